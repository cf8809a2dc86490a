/*
 * Shows the redemption cart, keeps item quantities and a running points total, and checks the
 * balance and checkboxes before confirming an order. Loading runs as a chain. onCreate shows the
 * loader and requests the EVP balance. A successful reply calls loadCartItems, which rebuilds rows
 * from DataManager's static cart set, restores saved quantities, recomputes the subtotal and then
 * requests terms for the current order list. The terms reply either drops unavailable products and
 * reloads, which repeats the chain, or fills the terms fields and ends in setupTnc, which hides
 * the loader.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.pridelor.estore.android.data.model.RedemptionTermsAndConditions;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.redemptionstore.items.RedemptionShoppingCartItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Cart contents and quantities live in DataManager's static collections rather than in this
 * activity, so they survive the screen being closed and reopened.
 */
public class RedemptionShoppingCartActivity extends BaseActivity {

    @Inject
    DataManager dataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.emptyShoppingCart)
    View layoutEmptyShoppingCart;

    @BindView(R.id.layoutRedemptionShoppingCart)
    View layoutRedemptionShoppingCart;

    @BindView(R.id.recyclerShoppingCart)
    RecyclerView recyclerShoppingCart;

    @BindView(R.id.totalValue)
    TextView totalValue;

    @BindView(R.id.checkBox)
    CheckBox tncCheckBox;

    @BindView(R.id.checkBox2)
    CheckBox tncQviCheckBox;

    @BindView(R.id.textTnc)
    TextView textTnc;

    @BindView(R.id.textTncQvi)
    TextView textTncQvi;

    @BindView(R.id.button_shop_now)
    Button btnGoToRedemption;

    /**
     * labelEvPoints, divider1 and valEVoucherPoints are shown and hidden together by showEvp.
     */
    @BindView(R.id.textView109)
    TextView labelEvPoints;

    @BindView(R.id.div10)
    View divider1;

    @BindView(R.id.valEVoucherPoints)
    TextView valEVoucherPoints;

    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    /**
     * Snapshot of DataManager.productsInRedemptionCartTreeSet, taken in that set's iteration
     * order; each row is built with its index in this list.
     */
    private ArrayList<RedemptionProduct> redemptionCartItems = new ArrayList<>();
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Recomputed from every terms reply; it decides whether validateTnc also requires the second
     * checkbox.
     */
    private boolean isQviProdExists = false;
    /**
     * isTncUrl and tnc are read when the link is tapped, not when the span is built, so a later
     * terms reply changes what the link opens without rebuilding the text.
     */
    private boolean isTncUrl = false;
    private boolean isQviTncUrl = false;
    private String qviTnc;
    private String tnc;
    /**
     * Parsed balance, compared with subTotal in onClickConfirmOrder; it stays 0.0 until a balance
     * reply is shown.
     */
    private Double evPoints = 0.0;
    /**
     * Numeric form of the total shown in totalValue, written by updateSubtotal.
     */
    private Double subTotal = 0.0;
    /**
     * True only after a balance reply whose display flag is "y" (case-insensitive); while false,
     * confirming skips the balance check.
     */
    private boolean isDisplayEvp = false;

    @OnClick(R.id.button_confirm_order)
    public void onClickConfirmOrder() {

        // The balance must cover the subtotal, with equality accepted: evPoints 650 and subTotal
        // 650 passes, while 500 against 650 shows the dialog and nothing else happens.
        if (isDisplayEvp) {
            if (evPoints >= subTotal) {
                validateTnc();
            } else {
                if (isDisplayEvp) {
                    new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.not_enough_evoucher_points))
                            .setPositiveButton(R.string.msg_okay, (dialog, which) -> {

                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } else {
            // Without a displayed balance, only the checkbox and cart checks in validateTnc apply.
            validateTnc();
        }
    }

    /**
     * The checks run in a fixed order: main checkbox, non-empty order list, the Qvi checkbox when
     * a Qvi product is present, and then at least one row. Each failure except the last shows its
     * own snackbar; an empty adapter does nothing.
     */
    public void validateTnc() {
        if (tncCheckBox.isChecked()) {
            // getProdOrderList returns "" when the adapter is empty or building the list throws.
            if (!getProdOrderList().isEmpty()) {
                if (isQviProdExists) {
                    if (tncQviCheckBox.isChecked()) {
                        if (adapter.getAdapterItemCount() > 0) {

                            Intent intent = new Intent(this, RedemptionOrderSummaryActivity.class);
                            // The key string, including its trailing space, is exactly what the
                            // receiving screen must look up.
                            intent.putExtra("REDEMPTION_ORDER_LIST ", getProdOrderList());
                            startActivity(intent);
                        }
                    } else {
                        Snackbar.make(recyclerShoppingCart, R.string.msg_agree_to_terms_n_conditions, Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    if (adapter.getAdapterItemCount() > 0) {

                        Intent intent = new Intent(this, RedemptionOrderSummaryActivity.class);
                        intent.putExtra("REDEMPTION_ORDER_LIST ", getProdOrderList());
                        startActivity(intent);
                    }
                }
            } else {
                Snackbar.make(recyclerShoppingCart, R.string.msg_invalid_data, Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(recyclerShoppingCart, R.string.msg_agree_to_terms_n_conditions, Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.button_shop_now)
    public void onClickShopNow() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Writing the rows back here lets the next instance restore the quantities changed on this
        // visit.
        saveRedemptionCartValues();

        // A dialog left showing while the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Replaces the whole static list, so rows removed on this visit are not restored later.
     */
    private void saveRedemptionCartValues() {
        DataManager.productsInRedemptionCartValues.clear();

        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            if (adapter.getAdapterItem(i) instanceof RedemptionShoppingCartItem) {
                DataManager.productsInRedemptionCartValues.add(adapter.getAdapterItem(i));
            }
        }
    }

    /**
     * Matches saved rows to current rows by product code and copies the saved quantity across. If
     * a code is saved twice, the later entry wins. Codes no longer in the cart are ignored.
     */
    private void updateRedemptionCartValues() {
        for (int i = 0; i < DataManager.productsInRedemptionCartValues.size(); i++) {

            RedemptionShoppingCartItem redemptionShoppingCartItemSaved =
                    (RedemptionShoppingCartItem) DataManager.productsInRedemptionCartValues.get(i);

            for (int x = 0; x < adapter.getAdapterItemCount(); x++) {
                if (adapter.getAdapterItem(x) instanceof RedemptionShoppingCartItem) {
                    RedemptionShoppingCartItem redemptionShoppingCartItem =
                            (RedemptionShoppingCartItem) adapter.getAdapterItem(x);

                    if (redemptionShoppingCartItemSaved.getProductCode()
                            .equals(redemptionShoppingCartItem.getProductCode())) {

                        redemptionShoppingCartItem.setQuantity(
                                redemptionShoppingCartItemSaved.getQty()
                        );

                        // Setting the row back into the adapter makes it rebind with the restored
                        // quantity.
                        adapter.set(x, redemptionShoppingCartItem);
                    }
                }
            }
        }

        // Runs even when nothing was restored, so every load recomputes the total and fetches
        // terms.
        updateSubtotal(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_shopping_cart);
        ButterKnife.bind(this);
        // Injection must happen before getEvpBalance, which uses dataManager.
        getComponent().inject(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        layoutEmptyShoppingCart.setVisibility(View.GONE);
        // This loader is dismissed later by setupTnc, by an empty cart, or by an error handler.
        showLoader(true);

        addAnalytics();

        toolbar.setTitle(R.string.msg_shopping_cart);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getEvpBalance();
    }

    public void getEvpBalance() {
        try {
            dataManager
                    .getRedemptionEvpBalance()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            redemptionEvpBalanceResp -> {
                                try {
                                    if (redemptionEvpBalanceResp.getRedemptionEvpBalance() != null) {
                                        // A null balance object skips both branches, so
                                        // isDisplayEvp stays false and the three balance views
                                        // keep their layout visibility.
                                        if (redemptionEvpBalanceResp.getRedemptionEvpBalance()
                                                .getIsDisplay().toLowerCase().equals("y")) {

                                            isDisplayEvp = true;
                                            String evpPoints =
                                                    Utils.formatNumberWithComma(
                                                            redemptionEvpBalanceResp.getRedemptionEvpBalance()
                                                                    .getPoints()
                                                    );

                                            // Commas are removed from the formatted text so that
                                            // parseDouble accepts it; the formatted text itself is
                                            // what is displayed.
                                            evPoints = Double.parseDouble(evpPoints.replace(",", ""));

                                            valEVoucherPoints.setText(evpPoints);
                                            showEvp(true);
                                        } else {
                                            isDisplayEvp = false;
                                            showEvp(false);
                                        }
                                    }
                                } catch (Exception e) {
                                    showExceptionError(e);
                                    showEvp(false);
                                }

                                // Cart loading continues after a parse failure, but not after a
                                // request failure: that goes to showThrowableError and the screen
                                // closes once the dialog is accepted.
                                loadCartItems();
                            },
                            this::showThrowableError);
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    public void showEvp(boolean isShow) {
        if (isShow) {
            labelEvPoints.setVisibility(View.VISIBLE);
            valEVoucherPoints.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
        } else {
            labelEvPoints.setVisibility(View.GONE);
            valEVoucherPoints.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        }
    }

    public void loadCartItems() {

        // Both the list and the adapter are cleared first, because filterAvailableProducts calls
        // this again to rebuild from the reduced set.
        redemptionCartItems.clear();
        redemptionCartItems.addAll(DataManager.productsInRedemptionCartTreeSet);
        adapter.clear();

        if (redemptionCartItems.size() > 0) {
            for (int i = 0; i < redemptionCartItems.size(); i++) {
                adapter.add(new RedemptionShoppingCartItem(this, redemptionCartItems.get(i), toolbar.getMenu(), i));
            }

            // The layout manager and adapter are attached again on every reload.
            recyclerShoppingCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerShoppingCart.setAdapter(adapter);

            updateRedemptionCartValues();

        } else {
            // An empty cart ends the loading chain here without any terms request.
            showEmptyList();
            showLoader(false);
        }
    }

    /**
     * Finds the row whose id equals the given id, removes it and refreshes the rows below it. The
     * subtotal is then recomputed and terms fetched again, even when no row matched. Exceptions
     * become a snackbar.
     */
    public void removeItem(int id) {
        try {
            for (int i = 0; i < redemptionCartItems.size(); i++) {
                RedemptionShoppingCartItem redemptionShoppingCartItem =
                        (RedemptionShoppingCartItem) adapter.getAdapterItem(i);

                if (redemptionShoppingCartItem.getId() == id) {
                    adapter.remove(i);
                    // Rows from i onward are rebound, since their positions moved up by one.
                    adapter.notifyItemRangeChanged(i, adapter.getItemCount() - i);
                    break;
                }
            }

            updateSubtotal(true);
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    /**
     * Sums the rows' subtotal strings after removing commas. For example, "1,200" and "300" give
     * 1500.0, which is formatted, parsed back into subTotal and shown with the points label. Both
     * calls in this class pass true, so terms are always refetched while rows remain.
     */
    public void updateSubtotal(boolean isItemRemoved) {
        Double subtotal = 0.0;

        try {
            for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
                RedemptionShoppingCartItem redemptionShoppingCartItem =
                        (RedemptionShoppingCartItem) adapter.getAdapterItem(i);
                Double price = Double.parseDouble(redemptionShoppingCartItem.getSubTotal().replace(",", ""));
                subtotal = subtotal + price;
            }

            String subTotalFormatted = Utils.formatNumberWithComma(String.valueOf(subtotal));
            subTotal = Double.parseDouble(subTotalFormatted.replace(",", ""));

            String subTotalString = subTotalFormatted + " " + getString(R.string.points);
            totalValue.setText(subTotalString);

            // When the last row is gone, the empty view replaces the cart and the loader closes.
            if (adapter.getAdapterItemCount() <= 0) {
                showEmptyList();
                showLoader(false);
            } else {

                if (isItemRemoved) {
                    getTermsAndConditions();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    public void getTermsAndConditions() {
        try {

            dataManager.getRedemptionTermsAndConditions(getProdOrderList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            redemptionTermsAndConditionsResp -> {
                                try {
                                    // Reset before parsing so that a cart whose Qvi items were
                                    // removed no longer requires the Qvi checkbox.
                                    isQviProdExists = false;

                                    List<RedemptionTermsAndConditions> redemptionTermsAndConditions =
                                            redemptionTermsAndConditionsResp.getRedemptionTermsAndConditions();

                                    // The first entry's in-shop codes decide availability for the
                                    // whole cart. An empty response list makes get(0) throw, and
                                    // the catch turns that into a snackbar.
                                    if (redemptionTermsAndConditions.get(0).getInShopProdCode() != null &&
                                            !redemptionTermsAndConditions.get(0).getInShopProdCode().isEmpty()) {

                                        // Spaces are removed before splitting, so "A1, B2" becomes
                                        // ["A1", "B2"].
                                        if (isEveryItemAvailable(
                                                redemptionTermsAndConditions.get(0).getInShopProdCode()
                                                        .replace(" ", ""))) { // every cart item is still available

                                            for (int i = 0; i < redemptionTermsAndConditions.size(); i++) {

                                                // Entries of type "qvi" (any case) fill the Qvi
                                                // fields and all other types fill the main fields. A
                                                // URL is preferred over inline text, and if several
                                                // entries share a kind, the last one wins.
                                                if (redemptionTermsAndConditions.get(i).getType()
                                                        .toLowerCase().equals("qvi")) {
                                                    isQviProdExists = true;

                                                    if (redemptionTermsAndConditions.get(i).getUrl() != null) {
                                                        isQviTncUrl = true;
                                                        qviTnc = redemptionTermsAndConditions.get(i).getUrl();
                                                    } else {
                                                        isQviTncUrl = false;
                                                        qviTnc = redemptionTermsAndConditions.get(i).getTnc();
                                                    }
                                                } else {

                                                    if (redemptionTermsAndConditions.get(i).getUrl() != null) {
                                                        isTncUrl = true;
                                                        tnc = redemptionTermsAndConditions.get(i).getUrl();
                                                    } else {
                                                        isTncUrl = false;
                                                        tnc = redemptionTermsAndConditions.get(i).getTnc();
                                                    }
                                                }
                                            }

                                            if (isQviProdExists) {
                                                tncQviCheckBox.setVisibility(View.VISIBLE);
                                                textTncQvi.setVisibility(View.VISIBLE);
                                            } else {
                                                tncQviCheckBox.setVisibility(View.GONE);
                                                textTncQvi.setVisibility(View.GONE);
                                            }

                                            // Reached only when every row is available; this is
                                            // the normal end of loading.
                                            setupTnc();

                                        } else { // we filter remaining available prods in orderlist

                                            // Removes missing products and reloads, which triggers
                                            // another terms request. The loop stops once every
                                            // remaining row is available or the cart is empty.
                                            filterAvailableProducts(
                                                    redemptionTermsAndConditions.get(0).getInShopProdCode()
                                                            .replace(" ", ""));
                                        }
                                    } else {
                                        // No in-shop codes means nothing can be ordered, so the
                                        // whole static cart is cleared as well as the rows.
                                        DataManager.productsInRedemptionCartTreeSet.clear();
                                        adapter.clear();

                                        showEmptyList();
                                        showLoader(false);
                                    }
                                } catch (Exception e) {
                                    showExceptionError(e);
                                }
                            },
                            this::showThrowableError);

        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    /**
     * Codes are compared as exact strings, so case and stray characters matter. An empty adapter
     * returns true.
     */
    private boolean isEveryItemAvailable(String inshopOrderList) {
        List<String> inshopItems = Arrays.asList(inshopOrderList.split(","));

        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            RedemptionShoppingCartItem redemptionShoppingCartItem =
                    (RedemptionShoppingCartItem) adapter.getAdapterItem(i);

            if (!inshopItems.contains(redemptionShoppingCartItem.getProductCode())) {
                return false;
            }
        }

        return true;
    }

    public void filterAvailableProducts(String inshopOrderList) {

        List<String> inshopItems = Arrays.asList(inshopOrderList.split(","));

        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            RedemptionShoppingCartItem redemptionShoppingCartItem =
                    (RedemptionShoppingCartItem) adapter.getAdapterItem(i);

            // Only the static set changes here; the rows themselves are rebuilt by loadCartItems.
            // The menu count is refreshed after each removal.
            if (!inshopItems.contains(redemptionShoppingCartItem.getProductCode())) {
                DataManager.productsInRedemptionCartTreeSet.remove(
                        redemptionShoppingCartItem.getProduct());
                Utils.updateRedemptionCount(this, toolbar.getMenu());
            }
        }

        loadCartItems();
    }

    /**
     * Builds "msg1 msg2" and makes the msg2 part a bold, underlined link. For example, a msg1 of
     * length 10 puts the span at 11 up to 11 plus the length of msg2; the +1 skips the joining
     * space.
     */
    public void setupTnc() {
        try {

            String tncMsg1 = getString(R.string.msg_partial_agreement);
            String tncMsg2 = getString(R.string.msg_terms_and_conditions);

            String fullTextMsg = (tncMsg1 + " " + tncMsg2);

            final int startPos = tncMsg1.length() + 1;
            final int endPos = startPos + tncMsg2.length();

            SpannableString spannableString = new SpannableString(fullTextMsg);
            spannableString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(RedemptionShoppingCartActivity.this,
                                    RedemptionTermsAndConditionsActivity.class);
                            intent.putExtra("IS_QVI_TNC", false);
                            intent.putExtra("R_TNC_IS_URL", isTncUrl);
                            intent.putExtra("R_TNC", tnc);
                            startActivity(intent);
                        }
                    },
                    startPos,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new UnderlineSpan(), startPos, endPos, 0);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, 0);

            textTnc.setText(spannableString);
            // ClickableSpan only receives taps when a LinkMovementMethod is set on the view.
            textTnc.setMovementMethod(LinkMovementMethod.getInstance());

            // The Qvi text is built only when a Qvi product exists; otherwise its views were
            // hidden by the terms reply.
            if (isQviProdExists) {

                String tncQviMsg1 = getString(R.string.qvi_tnc_note1);
                String tncQviMsg2 = getString(R.string.qvi_tnc_note2);

                String fullTextMsgQvi = (tncQviMsg1 + " " + tncQviMsg2);

                final int startPosQvi = tncQviMsg1.length() + 1;
                final int endPosQvi = startPosQvi + tncQviMsg2.length();

                SpannableString spannableStringQvi = new SpannableString(fullTextMsgQvi);
                spannableStringQvi.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(RedemptionShoppingCartActivity.this,
                                        RedemptionTermsAndConditionsActivity.class);
                                intent.putExtra("IS_QVI_TNC", true);
                                intent.putExtra("R_QVI_TNC_IS_URL", isQviTncUrl);
                                intent.putExtra("R_QVI_TNC", qviTnc);
                                startActivity(intent);
                            }
                        },
                        startPosQvi,
                        endPosQvi,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringQvi.setSpan(new UnderlineSpan(), startPosQvi, endPosQvi, 0);
                spannableStringQvi.setSpan(new StyleSpan(Typeface.BOLD), startPosQvi, endPosQvi, 0);

                textTncQvi.setText(spannableStringQvi);
                textTncQvi.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Closes the loader opened in onCreate, ending the load.
            showLoader(false);

        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Joins rows as "code;qty;parentCategoryId" separated by "|". For example, A1 with quantity 2
     * in category 5 and B2 with quantity 0 in category 7 give "A1;2;5|B2;1;7". A quantity of zero
     * or less, or one that throws when read, becomes 1.
     */
    public String getProdOrderList() {
        try {
            StringBuilder prodOrderList = new StringBuilder();

            if (adapter.getAdapterItemCount() > 0) {
                for (int i = 0; i < adapter.getAdapterItemCount(); i++) {

                    RedemptionShoppingCartItem redemptionShoppingCartItem =
                            (RedemptionShoppingCartItem) adapter.getAdapterItem(i);

                    int qty = 1;
                    try {
                        qty = redemptionShoppingCartItem.getQty();
                        if (qty <= 0) {
                            qty = 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (i == 0) {
                        prodOrderList.append(redemptionShoppingCartItem.getProductCode())
                                .append(";")
                                .append(qty)
                                .append(";")
                                .append(redemptionShoppingCartItem.getParentCategoryId());
                    } else {
                        prodOrderList.append("|")
                                .append(redemptionShoppingCartItem.getProductCode())
                                .append(";")
                                .append(qty)
                                .append(";")
                                .append(redemptionShoppingCartItem.getParentCategoryId());
                    }
                }
            }

            return prodOrderList.toString();
        } catch (Exception e) {
            showExceptionError(e);
            // Callers treat "" as an empty order; validateTnc shows the invalid-data snackbar for
            // it.
            return "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shopping_cart_redemption, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.menuRemoveAll:
                // Offered only while the cart is showing; once the empty view is visible, the item
                // does nothing.
                if (layoutEmptyShoppingCart.getVisibility() == View.GONE) {

                    new AlertDialog.Builder(this)
                            .setMessage(R.string.msg_confirm_empty_cart)
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                // Clears the static set, not just the rows, so the cart stays
                                // empty on later visits.
                                DataManager.productsInRedemptionCartTreeSet.clear();
                                adapter.clear();
                                showEmptyList();
                            })
                            .setNegativeButton(R.string.no, (dialog, which) -> {

                            })
                            .show();
                }
                break;

            default:
                break;
        }

        // Every case falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    private void showEmptyList() {
        // The button that returns to the store gets its empty-cart label here.
        btnGoToRedemption.setText(getString(R.string.redemption_store));

        recyclerShoppingCart.setVisibility(View.GONE);
        layoutRedemptionShoppingCart.setVisibility(View.GONE);
        layoutEmptyShoppingCart.setVisibility(View.VISIBLE);
    }

    private void showLoader(boolean show) {
        try {
            if (show) {
                // Each show creates a new dialog; hiding dismisses only the most recent one.
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Used for request failures. The dialog cannot be cancelled, and accepting it leaves the
     * screen.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();

        new AlertDialog.Builder(this)
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> onBackPressed())
                .setCancelable(false)
                .create()
                .show();
    }

    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();

        // Used for local failures: the message appears in a snackbar and the user stays on the
        // screen.
        Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Records a screen view with the application under a fixed screen name.
     */
    private void addAnalytics() {
        ((App) getApplication()).firebaseTrackScreen(this, "Redemption Store - Shopping Cart AND");
    }
}
