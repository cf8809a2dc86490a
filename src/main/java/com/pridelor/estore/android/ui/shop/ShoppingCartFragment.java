/*
 * Shows the shopping cart as one list of category header rows and product rows, and turns that
 * list into a terms request or a checkout. loadProducts sorts the products, interleaves headers
 * with product rows in a single adapter, and restores quantities saved in a shared static list.
 * Each product row writes its own quantity and repeat choice back to its item as the user edits.
 * The terms link and the checkout button both walk the adapter to build a "code;qty;repeatId|..."
 * string; checkout does so only after the next order number request succeeds. A static busy flag
 * guards the terms request, isProcessing guards checkout and row deletion, and onDestroyView
 * cancels pending requests and saves the product rows.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.TermsAndConditions;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.login.TermsAndConditionsActivity2;
import com.pridelor.estore.android.ui.shop.items.ShopNowProductItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The hosting activity must implement OnListEmptyChecker. All cart rows, headers included, live in
 * shoppingCartAdapter, so positions in it mix the two kinds of row.
 */
public class ShoppingCartFragment extends BaseFragment {

    /**
     * Filled in onCreate by component injection, so it is ready before the view and click handlers
     * exist.
     */
    @Inject
    DataManager mDataManager;

    @BindView(R.id.recycler_shopping_cart) RecyclerView recyclerShoppingCart;
    @BindView(R.id.text_donation_value) EditText textDonationValue;
    @BindView(R.id.text_currency) TextView textCurrency;
    @BindView(R.id.text_note_usd) TextView textNoteCurrency;
    @BindView(R.id.checkbox_donate) CheckBox checkboxDonate;
    @BindView(R.id.checkbox_terms_n_conditions) CheckBox checkboxTermsNConditions;
    @BindView(R.id.layoutCurrencySelection) ViewGroup layoutCurrencySelection;
    @BindView(R.id.radioEur) RadioButton radioEur;
    @BindView(R.id.radioUsd) RadioButton radioUsd ;

    /**
     * Only wraps shoppingCartAdapter for the RecyclerView; category headers are HeaderItem rows
     * inside shoppingCartAdapter, not entries of this adapter.
     */
    private HeaderAdapter<HeaderItem> headerAdapter = new HeaderAdapter<>();
    /**
     * Typed as IItem because it holds both HeaderItem and ShoppingCartItem rows; code that walks
     * it tells them apart by a failing cast or instanceof.
     */
    private FastItemAdapter<IItem> shoppingCartAdapter = new FastItemAdapter<>();

    private SharedPreferences preferences;
    /**
     * The attached activity, cast in onAttach; it is told when deleting a row leaves the list
     * empty.
     */
    private OnListEmptyChecker listEmptyChecker;
    /**
     * True while an order number request runs; it blocks a second checkout and any row deletion
     * until a callback clears it.
     */
    private boolean isProcessing = false;
    private boolean isUsdSelected = true;
    /**
     * Both subscriptions are kept so onDestroyView can cancel a request whose callbacks would
     * touch views that are gone.
     */
    private Subscription termsSubscription;
    private Subscription orderNumberSubscription;

    public ShoppingCartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement
        // OnListEmptyChecker, so every host must implement it.
        listEmptyChecker = (OnListEmptyChecker) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        // Binding has to happen before the setup below, which uses the bound views.
        ButterKnife.bind(this, view);

        recyclerShoppingCart.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        recyclerShoppingCart.setItemAnimator(new DefaultItemAnimator());
        recyclerShoppingCart.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .build());

        // Store settings shared with other screens; every read here falls back to INR when
        // DEFAULT_CURRENCY is unset.
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // Replaces the text USD in the note with the store currency; for example, with
        // DEFAULT_CURRENCY set to EUR, "prices in USD" becomes "prices in EUR".
        String currency = textNoteCurrency.getText().toString()
                .replace("USD",preferences.getString("DEFAULT_CURRENCY", "INR"));

        textNoteCurrency.setText(currency);
        textCurrency.setText(preferences.getString("DEFAULT_CURRENCY", "INR"));

        shoppingCartAdapter.setHasStableIds(true);
        // The adapter is attached while still empty; rows arrive later through loadProducts.
        recyclerShoppingCart.setAdapter(headerAdapter.wrap(shoppingCartAdapter));

        // Needs preferences, which is set above.
        setupCurrencies();

        return view;
    }

    /**
     * Runs on every view creation. It resets SHOP_CURRENCY to the store default and hides the
     * currency choice, so the EUR and USD radio buttons are never shown.
     */
    private void setupCurrencies(){
        // init shop currency to default store
        preferences.edit().putString("SHOP_CURRENCY",preferences.getString("DEFAULT_CURRENCY","INR")).apply();

        layoutCurrencySelection.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here, before onCreateView, means mDataManager is available to every click
        // handler.
        getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((App)getActivity().getApplication()).firebaseTrackScreen(requireActivity(), "Shop Now - Shopping Cart");
    }

    /**
     * Adds rows to shoppingCartAdapter without clearing it, so it expects a freshly created view.
     * An empty list adds no rows. For example, products with categories [B, A, B] become the rows
     * Header A, a1, Header B, b1, b2.
     */
    public void loadProducts(ArrayList<ShopNowProductItem> products) {
        // Sorts the caller's list in place. Sorting by category makes each category's products
        // contiguous, which the header loop below depends on.
        Collections.sort(products,
                (product, product2) -> product.getCategoryDescription()
                        .compareTo(product2.getCategoryDescription()));

        ArrayList<ShoppingCartItem> shoppingCartItems = new ArrayList<>();

        for (int i = 0; i<products.size(); i++) {
            // Price is formatted from a double, while BV and RSP go through intValue, which drops
            // any fraction before formatting.
            shoppingCartItems.add(new ShoppingCartItem(
                    products.get(i).getCategoryDescription(),
                    products.get(i).getProduct(),
                    products.get(i).getProductName(),
                    products.get(i).getProductCode(),
                    Utils.formatNumber(products.get(i).getCurrentPrice().doubleValue()),
                    Utils.formatNumber(products.get(i).getCurrentBv().intValue()),
                    Utils.formatNumber(products.get(i).getRsp().intValue())));
        }

        // The TreeSet removes duplicate categories and orders them by the same String ordering as
        // the sort, so sortedHeaders follows the sorted products one category at a time.
        TreeSet<String> headers = new TreeSet<>();

        for (int i = 0; i<products.size(); i++)
            headers.add(products.get(i).getCategoryDescription());

        ArrayList<String> sortedHeaders = new ArrayList<>();
        sortedHeaders.addAll(headers);

        // Index into sortedHeaders of the category being filled; it only moves forward, one step
        // at each category change.
        int headerIndex = 0;

        for (int i = 0; i<products.size(); i++) {
            // The first product always opens with its own header.
            if (i == 0) {
                shoppingCartAdapter.add(new HeaderItem(sortedHeaders.get(headerIndex)));
                shoppingCartAdapter.add(shoppingCartItems.get(i));
            } else {
                if (sortedHeaders.get(headerIndex).equals(shoppingCartItems.get(i).getCategory())) {
                    shoppingCartAdapter.add(shoppingCartItems.get(i));
                } else {
                    // A category change means the next sorted header is this product's category,
                    // because both lists share the same order.
                    headerIndex++;
                    shoppingCartAdapter.add(new HeaderItem(sortedHeaders.get(headerIndex)));
                    shoppingCartAdapter.add(shoppingCartItems.get(i));
                }
            }
        }

        // Runs after the rows exist, so saved quantities can be matched to them by product code.
        updateCartValues();
    }

    /**
     * Builds "code;qty;repeatId" per product, joined by "|", e.g. "A1;2;R1|B2;1;R3", and requests
     * the cart terms with it. Header rows fail the cast and are skipped. Quantity comes from the
     * item, which its row's EditText keeps up to date, so rows scrolled off screen count too.
     */
    @OnClick(R.id.text_terms_and_condition)
    public void onViewClicked() {
        StringBuilder skuList = new StringBuilder();
        for (int i = 0; i < shoppingCartAdapter.getAdapterItemCount(); i++) {
            try {
                // Get the repeat time sked
                String repeatList[] = new String[10];
                // If DataManager has an interval entry for this row's product code, its repeat
                // category ids, split on "|", replace the default array; the last matching entry
                // wins. The cast here throws for a header row before anything is appended, which
                // is how header rows are skipped.
                for (int a = 0; a < DataManager.sRepeatProductIntervals.size(); a++) {
                    if (((ShoppingCartItem) shoppingCartAdapter.getAdapterItem(i)).getProductCode()
                            .equals(DataManager.sRepeatProductIntervals.get(a).getProductCode())) {
                        repeatList = DataManager.sRepeatProductIntervals.get(a).getRepeatCategoryId().split("\\|");
                    }
                }

                ShoppingCartItem item = (ShoppingCartItem) shoppingCartAdapter.getAdapterItem(i);
                int position = item.getSelectedPosition();

                // append the SKU;Qty;RepeatId;
                skuList.append(item.getProductCode()).append(";");
                String qty = item.getQuantity();
                skuList.append(qty).append(";");
                // The spinner's selected position indexes the id list, so the descriptions and ids
                // must be in the same order. For example, ids "R1|R3" with position 1 append "R3".
                skuList.append(repeatList[position]);

                if ((i+1) < shoppingCartAdapter.getAdapterItemCount())
                    skuList.append("|");

            } catch (ClassCastException ex) {
                // do nothing
            }
        }

        // App.isBusy is global, so a request running elsewhere in the app also blocks this one;
        // the busy message is shown instead.
        if (!App.isBusy) {
            App.isBusy = true;
            Utils.showShortMessage(checkboxDonate, R.string.msg_loading_terms_n_conditions);

            // The request is subscribed on the io scheduler and its result is delivered on the
            // main thread, where the terms activity is started.
            termsSubscription = mDataManager.getShoppingCartTerms(skuList.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getShoppingCartTermsResp -> {
                        App.isBusy = false;
                        // Show terms and conditions
                        Intent intent = new Intent(getActivity(), TermsAndConditionsActivity2.class);
                        // Only the first terms entry in the response is passed on.
                        intent.putExtra("data",
                                ((TermsAndConditions) getShoppingCartTermsResp.getTermsAndConditions().get(0)).getTnc());
                        startActivity(intent);
                    }, throwable -> {
                        App.isBusy = false;
                        isProcessing = false;
                        throwable.printStackTrace();
                        Utils.showMessage(recyclerShoppingCart, R.string.no_terms_and_conditions);
                    });
        } else Utils.showBusyMessage(checkboxDonate);
    }

    /**
     * Checkout proceeds in stages. The terms box must be ticked, the user confirms a tax reminder,
     * and the next order number request must return code "000". Only then is the order string
     * built and CheckoutActivity opened; any other code ends silently.
     */
    @OnClick(R.id.button_checkout)
    public void onClickCheckout() {
        if (!isProcessing) {
            if (checkboxTermsNConditions.isChecked()) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.important_reminder)
                        .setMessage(R.string.taxReminder)
                        .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {

                            // Set only after the user confirms, so dismissing the dialog leaves
                            // checkout free; either callback clears it again.
                            isProcessing = true;

                        orderNumberSubscription = mDataManager.getNextOrderNumber()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(getNextOrderNumberResp -> {
                                    // Cleared as soon as the response arrives, before the order
                                    // string is built.
                                    isProcessing =  false;
                                    if (getNextOrderNumberResp.getNextOrderNumber().getCode().equals("000")) {
                                        // Build the sku string
                                        StringBuilder skuList = new StringBuilder();
                                        for (int i = 0; i < shoppingCartAdapter.getAdapterItemCount(); i++) {
                                            try {
                                                // Get the repeat time sked
                                                String repeatList[] = new String[10];
                                                for (int a = 0; a < DataManager.sRepeatProductIntervals.size(); a++) {
                                                    if (((ShoppingCartItem) shoppingCartAdapter.getAdapterItem(i)).getProductCode()
                                                            .equals(DataManager.sRepeatProductIntervals.get(a).getProductCode())) {
                                                        repeatList = DataManager.sRepeatProductIntervals.get(a).getRepeatCategoryId().split("\\|");
                                                    }
                                                }

                                                ShoppingCartItem item = (ShoppingCartItem) shoppingCartAdapter.getAdapterItem(i);
                                                int position = item.getSelectedPosition();

                                                skuList.append(item.getProductCode()).append(";");
                                                // As in onViewClicked, quantity comes from the item
                                                // itself, so rows scrolled off screen still count.
                                                String qty = ((ShoppingCartItem) shoppingCartAdapter
                                                        .getAdapterItem(i)).getQuantity();
                                                // An empty or "0" quantity is sent as 1, the same
                                                // value the row's focus listener would set; the
                                                // terms request sends the text as it stands.
                                                if (qty.length() == 0 || qty.equals("0")) {
                                                    qty = "1";
                                                }
                                                skuList.append(qty).append(";");

                                                skuList.append(repeatList[position]);

                                                if ((i+1) < shoppingCartAdapter.getAdapterItemCount())
                                                    skuList.append("|");
                                            } catch (ClassCastException ex) {
                                                // do nothing
                                            }
                                        }

                                        // With the donation box ticked, an empty or zero amount
                                        // shows a message and does not open checkout.
                                        if (checkboxDonate.isChecked()) {
                                            // An empty field counts as 0.0, so it takes the
                                            // message branch below.
                                            Double donation = textDonationValue.getText().length() == 0 ? 0.0
                                                    : Double.valueOf(textDonationValue.getText().toString());
                                            if (textDonationValue.getText().length() == 0
                                                    || donation == 0) {
                                                Utils.showMessage(checkboxDonate,
                                                        R.string.donation_amount_must_be_greater_than_zero);
                                            } else {
                                                // Checkout
                                                Intent intent = new Intent(getActivity(), CheckoutActivity.class);

                                                intent.putExtra("ORDER_LIST", String.valueOf(skuList));
                                                // Position 1 is read as a product because
                                                // loadProducts always puts a header at position 0.
                                                // FIRST_TIME is true when that product's fpr flag
                                                // equals "1".
                                                intent.putExtra("FIRST_TIME", ((ShoppingCartItem)
                                                        shoppingCartAdapter.getAdapterItem(1))
                                                        .getProduct().getFprFlag().equals("1"));
                                                // The donation is passed as the typed text, not as
                                                // the parsed number.
                                                intent.putExtra("DONATION", textDonationValue.getText().toString());
                                                startActivity(intent);
                                            }
                                        } else {
                                            Intent intent = new Intent(getActivity(), CheckoutActivity.class);
                                            intent.putExtra("ORDER_LIST", String.valueOf(skuList));
                                            intent.putExtra("FIRST_TIME", ((ShoppingCartItem)
                                                    shoppingCartAdapter.getAdapterItem(1))
                                                    .getProduct().getFprFlag().equals("1"));
                                            startActivity(intent);
                                        }
                                    }
                                }, throwable -> {
                                    isProcessing =  false;
                                    throwable.printStackTrace();
                                    Snackbar.make(recyclerShoppingCart, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                                });

                        }).create().show();

            } else {
                Snackbar.make(recyclerShoppingCart, R.string.msg_agree_to_terms_n_conditions,
                        Snackbar.LENGTH_LONG).show();
            }
        }
        else Snackbar.make(checkboxDonate, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Called after a row is deleted, to drop header rows that have no products. A header in the
     * last position is removed. When a later header is reached before any product has matched a
     * header, the earlier header at headerPosition is removed and the scan restarts. For example,
     * [Header A, Header B, b1] becomes [Header B, b1], and [Header A, a1, Header B] becomes
     * [Header A, a1].
     */
    private void checkHeaders() {
        // Row 0 is expected to be a header, as loadProducts builds the list, so this is set before
        // any product is compared.
        String header = null;
        boolean hasItem = false;
        int headerPosition = 0;
        for (int i = 0; i < shoppingCartAdapter.getAdapterItemCount(); i++) {
            try {
                if (i > 0) {
                    header = ((HeaderItem) shoppingCartAdapter
                            .getAdapterItem(i)).getHeader();
                    if (!hasItem) {
                        shoppingCartAdapter.remove(headerPosition);
                        // The removal shifts rows down by one, so the header just read now sits at
                        // position 0. With i set to 0, it is recorded as headerPosition below and
                        // the loop resumes at 1.
                        i = 0;
                    }
                } else {
                    header = ((HeaderItem) shoppingCartAdapter
                            .getAdapterItem(i)).getHeader();
                }

                // A header in the last row has no products under it.
                if ((i+1) == shoppingCartAdapter.getAdapterItemCount()) {
                    shoppingCartAdapter.remove(i);
                }

                headerPosition = i;
                // Header rows skip the product check below.
                continue;
            } catch (ClassCastException ex) {
                // not a header, check the product against the current header
            }

            // Only product rows reach here, because a header row's cast above succeeds and
            // continues, while a product row falls through the catch.
            ShoppingCartItem item = (ShoppingCartItem) shoppingCartAdapter.getAdapterItem(i);
            if (header.equals(item.getCategory()))
                hasItem = true;
        }
    }

    /**
     * Replaces the shared static list with the current product rows, leaving headers out, so a
     * later loadProducts can restore their quantities.
     */
    private void saveCartValues() {
        DataManager.productsInCartValues.clear();
        for (int i = 0; i < shoppingCartAdapter.getAdapterItemCount(); i++) {
            if (shoppingCartAdapter.getAdapterItem(i) instanceof ShoppingCartItem) {
                DataManager.productsInCartValues.add(shoppingCartAdapter.getAdapterItem(i));
            }
        }
    }

    /**
     * For each saved item, copies its quantity onto every product row with the same code and puts
     * that row back through set so it rebinds. For example, a saved A1 with quantity "3" turns row
     * A1's "1" into "3". The work grows as saved items times rows.
     */
    private void updateCartValues() {
        for (int i = 0; i < DataManager.productsInCartValues.size(); i++) {
            ShoppingCartItem sourceItem = (ShoppingCartItem) DataManager.productsInCartValues.get(i);
            // Edit values of matching item
            for (int a = 0; a < shoppingCartAdapter.getAdapterItemCount(); a++) {
                if (shoppingCartAdapter.getAdapterItem(a) instanceof ShoppingCartItem) {
                    ShoppingCartItem targetItem = (ShoppingCartItem) shoppingCartAdapter.getAdapterItem(a);
                    if (sourceItem.getProductCode().equals(targetItem.getProductCode())) {
                        targetItem.setQuantity(sourceItem.getQuantity());
                        shoppingCartAdapter.set(a, targetItem);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // A request still in flight is dropped with the view, and its guards are released.
        if (termsSubscription != null && !termsSubscription.isUnsubscribed()) {
            termsSubscription.unsubscribe();
            App.isBusy = false;
        }
        if (orderNumberSubscription != null && !orderNumberSubscription.isUnsubscribed()) {
            orderNumberSubscription.unsubscribe();
            isProcessing = false;
        }
        super.onDestroyView();
        // Saved while the adapter still holds the rows. Quantities typed into the rows were
        // already written to their items by the text watchers.
        saveCartValues();
    }

    /**
     * Implemented by the host activity; called when deleting a row leaves the adapter with no
     * rows.
     */
    public interface OnListEmptyChecker {
        void showEmptyList();
    }

    /**
     * Feeds repeat interval descriptions to a row's spinner. Only the dropdown list uses the
     * custom item layout; the closed spinner uses the layout passed to the constructor.
     */
    private class RppFrequencyAdapter extends ArrayAdapter<String> {
        public RppFrequencyAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // Reuses a recycled dropdown view when one is given, and inflates one only when it is
            // not.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
            }

            TextView itemSpinner = convertView.findViewById(R.id.text_spinner);
            itemSpinner.setText(getItem(position));

            return convertView;
        }
    }

    /**
     * One product row. It holds display strings, the quantity as typed text and the chosen repeat
     * position, and bindView wires the row's widgets so edits write back to these fields. As an
     * inner class it reaches the fragment's adapter, isProcessing flag and context. It compares to
     * a String by product name.
     */
    public class ShoppingCartItem extends AbstractItem<ShoppingCartItem, ShoppingCartItem.ViewHolder> implements Comparable<String> {

        /**
         * Each item owns a factory that builds its row's ViewHolder.
         */
        private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
        private String category;
        private Product product;
        private String productName;
        private String productCode;
        private String productPrice;
        private String productBv;
        private String productRsp;
        /**
         * Kept as text because it mirrors the EditText; it starts at "1".
         */
        private String quantity = "1";
        /**
         * Index of the chosen spinner entry, which the order builders use to pick a repeat
         * category id; it starts at 0.
         */
        private int selectedPosition;
        /**
         * When true, quantities above qtyAllowed are cut down to qtyAllowed by the row's
         * listeners.
         */
        private boolean hasQtyLimit = false;
        private int qtyAllowed = 0;

        public ShoppingCartItem(String category, Product product, String productName, String productCode,
                                String productPrice, String productBv, String productRsp) {
            super();
            this.category = category;
            this.product = product;
            this.productName = productName;
            this.productCode = productCode;
            this.productPrice = productPrice;
            this.productBv = Utils.formatNumberOnly(productBv);
            this.productRsp = Utils.formatNumberOnly(productRsp);

            // A limit of "na", in any letter case, means no cap; any other value turns the cap on
            // and reads the allowed count.
            if (product.getLimitQty().toLowerCase().equals("na")) {
                hasQtyLimit = false;
            } else {
                hasQtyLimit = true;
                try {
                    qtyAllowed = Integer.parseInt(product.getAllowedQty());
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }

        public Product getProduct() {
            return this.product;
        }

        public String getCategory() {
            return this.category;
        }

        @Override
        public int compareTo(String o) {
            return productName.compareTo(o);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getProductBv() {
            return productBv;
        }

        /**
         * Rows are recycled between items, so every widget and listener is reset from this item's
         * fields on each bind.
         */
        @Override
        public void bindView(ViewHolder holder, List payloads) {
            super.bindView(holder, payloads);

            // A watcher left from an earlier bind would write into another item's quantity.
            // Removing it before setText also keeps that call from firing it.
            if (holder.qtyWatcher != null) {
                holder.textProductQuantityValue.removeTextChangedListener(holder.qtyWatcher);
            }
            holder.textProductQuantityValue.setText(quantity);
            holder.textProductName.setText(productName);
            holder.textProductPriceValue.setText(productPrice);
            holder.textProductBvValue.setText(productBv);
            holder.textRspValue.setText(productRsp);

            // Descriptions are split on "|", the same way the order builders split ids, so spinner
            // positions line up with id positions.
            String[] repeatList = new String[10];
            for (int i = 0; i < DataManager.sRepeatProductIntervals.size(); i++) {
                if (DataManager.sRepeatProductIntervals.get(i).getProductCode().equals(productCode)) {
                    repeatList = DataManager.sRepeatProductIntervals.get(i).getRepeatDescription().split("\\|");
                }
            }

            RppFrequencyAdapter dataAdapter = new RppFrequencyAdapter(getContext(),
                    android.R.layout.simple_spinner_item, repeatList);

            // With a single option there is nothing to choose, so the label and spinner are
            // hidden.
            if (dataAdapter.getCount() == 1) {
                holder.textRppFrequency.setVisibility(View.GONE);
                holder.spinnerRppFrequency.setVisibility(View.GONE);
            } else {
                holder.textRppFrequency.setVisibility(View.VISIBLE);
                holder.spinnerRppFrequency.setVisibility(View.VISIBLE);
            }

            // The listener stores each selection in selectedPosition, which both order strings
            // read.
            holder.spinnerRppFrequency.setAdapter(dataAdapter);
            holder.spinnerRppFrequency
                    .setOnItemSelectedListener(new OnRepeatIntervalItemSelectedListener());

            // Deletion is refused while checkout is processing. Otherwise the row is removed at
            // its current layout position, the product leaves the shared cart set and the saved
            // cart list is updated, its repeat interval entries are dropped, checkHeaders removes
            // empty headers, and the host is told when no rows remain.
            holder.imageDelete.setOnClickListener(view -> {
                if (!isProcessing) {
                    int i = holder.getLayoutPosition();
                    shoppingCartAdapter.remove(i);

                    DataManager.productsInCartTreeSet.remove(product);
                    Utils.updateCartList(getActivity(), Utils.compileCartList());

                    // Remove from repeat time skeds
                    for (int a = 0; a < DataManager.sRepeatProductIntervals.size(); a++) {
                        if (DataManager.sRepeatProductIntervals.get(a).getProductCode().equals(productCode))
                            DataManager.sRepeatProductIntervals.remove(a);
                    }

                    checkHeaders();

                    // getItemCount counts header rows too, so this depends on checkHeaders having
                    // removed the last header.
                    if (shoppingCartAdapter.getItemCount() == 0) {
                        listEmptyChecker.showEmptyList();
                    }
                } else
                    Snackbar.make(checkboxDonate, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
            });

            // Runs on every keystroke, so the item's quantity tracks the field even after the row
            // scrolls away.
            holder.qtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    quantity = charSequence.toString();

                    try {
                        // Above the cap, the field is reset to the cap; for example, typing 12
                        // with a cap of 10 shows 10. That setText re-enters this method with "10",
                        // which passes. Empty or non-numeric text fails parsing and stays as
                        // typed.
                        if (hasQtyLimit && Integer.parseInt(charSequence.toString()) > qtyAllowed) {
                            holder.textProductQuantityValue.setText(String.valueOf(qtyAllowed));
                            quantity = String.valueOf(qtyAllowed);
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            holder.textProductQuantityValue.addTextChangedListener(holder.qtyWatcher);

            // Runs when focus is gained or lost. An empty or "0" field becomes 1, then the cap is
            // applied again.
            holder.textProductQuantityValue.setOnFocusChangeListener((view, hasFocus) -> {
                EditText quantityValue = (EditText) view;

                if (quantityValue.getText().length() == 0
                        || quantityValue.getText().toString().equals("0")) {
                    holder.textProductQuantityValue.setText("1");
                    quantity = "1";
                }

                try {
                    if (hasQtyLimit && Integer.parseInt(quantityValue.getText().toString()) > qtyAllowed) {
                        holder.textProductQuantityValue.setText(String.valueOf(qtyAllowed));
                        quantity = String.valueOf(qtyAllowed);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            });
        }

        @Override
        public ViewHolderFactory<? extends ViewHolder> getFactory() {
            return FACTORY;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_shopping_cart;
        }

        /**
         * This type id lets the adapter tell product rows apart from header rows.
         */
        @Override
        public int getType() {
            return R.id.item_shopping_cart;
        }

        class ItemFactory implements ViewHolderFactory<ShoppingCartItem.ViewHolder> {
            public ShoppingCartItem.ViewHolder create(View v) {
                return new ShoppingCartItem.ViewHolder(v);
            }
        }

        /**
         * our ViewHolder
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_product_name) TextView textProductName;
            @BindView(R.id.text_price_value) TextView textProductPriceValue;
            @BindView(R.id.text_bv_value) TextView textProductBvValue;
            @BindView(R.id.text_rsp_value) TextView textRspValue;
            @BindView(R.id.text_quantity_value) EditText textProductQuantityValue;
            @BindView(R.id.image_delete) ImageView imageDelete;
            @BindView(R.id.text_rpp_frequency) TextView textRppFrequency;
            @BindView(R.id.spinner_rpp_frequency) Spinner spinnerRppFrequency;
            /**
             * The watcher attached by the last bind, kept so the next bind can detach it.
             */
            TextWatcher qtyWatcher;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Writes the spinner's chosen index onto the enclosing item.
         */
        private class OnRepeatIntervalItemSelectedListener implements AdapterView.OnItemSelectedListener {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        }

    }

    /**
     * A category title row that binds only its text. loadProducts creates these rows, and
     * checkHeaders finds them by casting to this type.
     */
    public class HeaderItem extends AbstractItem<HeaderItem, HeaderItem.ViewHolder> {

        private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
        private String header;

        public HeaderItem(String header) {
            super();
            this.header = header;
        }

        public String getHeader() {
            return header;
        }

        @Override
        public void bindView(ViewHolder holder, List payloads) {
            super.bindView(holder, payloads);

            holder.textHeader.setText(header);
        }

        @Override
        public ViewHolderFactory<? extends ViewHolder> getFactory() {
            return FACTORY;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_shopping_cart_header;
        }

        @Override
        public int getType() {
            return R.id.item_shopping_cart_header;
        }

        class ItemFactory implements ViewHolderFactory<ViewHolder> {
            public ViewHolder create(View v) {
                return new ViewHolder(v);
            }
        }

        /**
         * our ViewHolder
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_shopping_cart_header) TextView textHeader;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
}
