/*
 * Shows a category's products in a list and lets the user sort, filter, search and open a
 * product's details. The injected presenter fetches data and calls back onFinishGetNote,
 * onFinishLoadProducts or onError. loadProducts starts a category load together with the note
 * request, while searchProducts reuses the same list callback with an empty id. Each non-empty
 * reply fills both the adapter and the static DataManager.originalList, and filtering and the
 * filter screen start from that list. Sorting swaps a comparator on the adapter, filtering
 * rebuilds the adapter from originalList, and onResume resyncs in-cart flags against the shared
 * cart set.
 */
package com.pridelor.estore.android.ui.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.ProductDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ShopNowFilterActivity;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.objects.FilterObject;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.shop.items.ShopNowProductItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;

public class ShopNowFragment extends BaseFragment implements ShopNowView {

    @BindView(R.id.recycler_products)
    RecyclerView recyclerProducts;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.card_bottom)
    CardView cardBottom;

    @BindView(R.id.textFirstPurchaseNote)
    TextView textFirstPurchaseNote;

    @BindView(R.id.imageRemoveNote)
    View buttonRemoveNote;

    @Inject
    ShopNowPresenter mPresenter;

    private String categoryId;
    /**
     * Pending search keywords. Only index 0 is read, and the list is then cleared. This happens
     * after a load finishes, or on resume when rows are already shown.
     */
    public ArrayList<String> queries = new ArrayList<>(1);
    /**
     * Holds the rows currently displayed. Sorting and filtering replace its contents, while
     * DataManager.originalList keeps the unfiltered rows of the latest non-empty load.
     */
    public FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private SharedPreferences preferences;
    /**
     * The category load in flight, or null once it finished or failed. It is kept so that a newer
     * load, or the sort dialog's Clear, can unsubscribe it first.
     */
    private Subscription productsLoadingSubs;
    private ShopComparator comparators = new ShopComparator();
    /**
     * Index into R.array.array_sort of the last chosen sort, from 0 to 7. It marks the checked
     * entry when the dialog is reopened.
     */
    private Integer selectedSorting = 0;
    /**
     * Created with no looper argument, so it posts LoadProductsRunnable retries to the looper of
     * the thread that built the fragment.
     */
    private Handler handler = new Handler();

    /**
     * True after a load fills the list and false after setFilter. It is sent to the filter screen
     * as the PRODUCT_LIST extra.
     */
    private Boolean isNewList = false;
    /**
     * disclaimerMessage and ids start empty rather than null, so the checks in
     * onFinishLoadProducts can call length and contains before any note has arrived.
     */
    private String disclaimerMessage = "";
    private String ids = "";

    public ShopNowFragment() {

    }

    /**
     * Must be set before loadProducts runs. LoadProductsRunnable keeps waiting while this is null.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @OnClick(R.id.text_filter)
    public void onClickFilter() {
        // Resets the shared productsList to the full latest load, not a filtered subset, before
        // the filter screen starts.
        DataManager.productsList.clear();
        DataManager.productsList.addAll(DataManager.originalList);
        Intent mIntent = new Intent(getActivity(), ShopNowFilterActivity.class);
        mIntent.putExtra("PRODUCT_LIST", isNewList);
        // Started through the activity, so the result with request code 4 arrives in the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(mIntent, 4);
    }

    @OnClick(R.id.imageRemoveNote)
    public void onClickRemoveNote() {
        textFirstPurchaseNote.setVisibility(View.GONE);
        buttonRemoveNote.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_sort)
    public void onClickSort() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.msg_sort)
                .setSingleChoiceItems(R.array.array_sort, selectedSorting, (d, i) -> {
                    // Dialog position i selects one of eight comparators in the order of
                    // R.array.array_sort. For example, choosing entry 2 sorts by current price
                    // ascending and stores 2, so that entry is checked next time.
                    switch (i) {
                        case 0:
                            adapter.getItemAdapter().withComparator(comparators.getAscendingNameComparator());
                            selectedSorting = 0;
                            break;
                        case 1:
                            adapter.getItemAdapter().withComparator(comparators.getDescendingNameComparator());
                            selectedSorting = 1;
                            break;
                        case 2:
                            adapter.getItemAdapter().withComparator(comparators.getAscendingPriceComparator());
                            selectedSorting = 2;
                            break;
                        case 3:
                            adapter.getItemAdapter().withComparator(comparators.getDescendingPriceComparator());
                            selectedSorting = 3;
                            break;
                        case 4:
                            adapter.getItemAdapter().withComparator(comparators.getAscendingBvComparator());
                            selectedSorting = 4;
                            break;
                        case 5:
                            adapter.getItemAdapter().withComparator(comparators.getDescendingBvComparator());
                            selectedSorting = 5;
                            break;
                        case 6:
                            adapter.getItemAdapter().withComparator(comparators.getAscendingRspComparator());
                            selectedSorting = 6;
                            break;
                        case 7:
                            adapter.getItemAdapter().withComparator(comparators.getDescendingRspComparator());
                            selectedSorting = 7;
                            break;
                    }
                    // refreshProducts re-adds the shown rows so they pass through the adapter
                    // again under the new comparator. The list then jumps to the top.
                    refreshProducts();
                    recyclerProducts.scrollToPosition(0);
                    d.dismiss();
                })
                .setPositiveButton(R.string.clear, (dialog, which) -> {
                    // Clear drops the comparator and restores the server order by cancelling any
                    // load in flight and fetching the category again. Unlike loadProducts, it does
                    // not refetch the note or show the loading overlay or progress bar.
                    adapter.getItemAdapter().withComparator(null);
                    if (productsLoadingSubs != null) {
                        productsLoadingSubs.unsubscribe();
                    }
                    productsLoadingSubs = mPresenter.loadProducts(categoryId);
                    recyclerProducts.scrollToPosition(0);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {

                })
                .create()
                .show();
    }

    /**
     * Copies the rows before clear() so the batch added back does not depend on the list the
     * adapter empties.
     */
    private void refreshProducts() {
        ArrayList<IItem> sortedItems = new ArrayList<>();
        sortedItems.addAll(adapter.getAdapterItems());

        adapter.clear();
        adapter.add(sortedItems);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because onCreateView calls
        // mPresenter.attachView.
        getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((App)getActivity().getApplication()).firebaseTrackScreen(requireActivity(),
                "Shop Now - Product List");

        // A non-empty adapter means rows were already shown, for example on returning from product
        // details. In-cart flags are then resynced with the shared cart set, which may have
        // changed elsewhere, and any queued search runs.
        if (adapter.getAdapterItemCount() > 0) {
            areProductsInCart();
            hideProgressBar();

            if (queries.size() > 0) {
                searchProducts(queries.get(0));
                queries.clear();
            }
        }
    }

    /**
     * Polls every 2000 ms until the presenter is injected and a category id is set. It then calls
     * loadProducts once and stops rescheduling.
     */
    private class LoadProductsRunnable implements Runnable {

        @Override
        public void run() {
            Logger.d("Handler Pass");
            if (mPresenter != null && categoryId != null) {
                loadProducts();
            } else {
                handler.postDelayed(this, 2000);
            }
        }
    }

    /*Update each product in cart state*/
    private void areProductsInCart() {
        // Only rows whose flag disagrees with DataManager.productsInCartTreeSet are changed and
        // notified, so rows already in sync are not rebound. Membership follows the TreeSet's
        // ordering, not equals.
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            // The cast assumes every adapter row is a ShopNowProductItem, which holds for every
            // row this class adds.
            final ShopNowProductItem p = (ShopNowProductItem) adapter.getAdapterItem(i);
            if (DataManager.productsInCartTreeSet.contains(p.getProduct()) && !p.getInCart()) {
                p.setInCart(true);
                adapter.notifyItemChanged(i);
            } else if (!DataManager.productsInCartTreeSet.contains(p.getProduct()) && p.getInCart()) {
                p.setInCart(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void hideProgressBar() {
        recyclerProducts.setVisibility(View.VISIBLE);
        cardBottom.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, which runs again if the view is recreated.
        mPresenter.detachView();
    }

    @Override
    public void onError(String errorMessage) {
        // Clears the failed load so nothing stale is unsubscribed later and dismisses the overlay
        // shown by loadProducts. It reveals whatever rows the adapter already held; the error
        // message itself is not shown.
        productsLoadingSubs = null;
        Utils.dismissLoading(getActivity());
        hideProgressBar();
    }

    @Override
    public void onFinishGetNote(String message, String disclaimerMessage, String ids) {
        // show the shop note only once
        if (preferences.getBoolean("SHOW_SHOP_NOW_NOTE", true)) {

            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setMessage(WebStringTranslator.translate(getActivity(), message))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    })
                    .create().show();

            // The flag is written only after the dialog is shown, and apply() saves
            // asynchronously. preferences is assigned in onCreateView, so this callback depends on
            // the view having been created.
            preferences.edit().putBoolean("SHOW_SHOP_NOW_NOTE", false).apply();
        }

        // A null ids keeps the previous value, so the contains test in onFinishLoadProducts is not
        // given null from here. disclaimerMessage is stored as given.
        this.disclaimerMessage = disclaimerMessage;
        if (ids != null) {
            this.ids = ids;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_shop_now, container, false);
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // The list stays hidden behind the progress bar until a load callback or onResume reveals
        // it.
        showProgressBar();

        recyclerProducts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerProducts.setItemAnimator(new DefaultItemAnimator());
        recyclerProducts.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider)).size(1).build());

        // adapter is a field created with the fragment, so it keeps its rows when the view is
        // recreated and onResume can re-show them without reloading.
        recyclerProducts.setAdapter(adapter);

        return view;
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        recyclerProducts.setVisibility(View.GONE);
        cardBottom.setVisibility(View.GONE);
    }

    /**
     * Requests the note and the products together. Any earlier load still in flight is
     * unsubscribed, so its late result cannot replace the newer list. The reference is cleared in
     * onFinishLoadProducts and in onError.
     */
    public Subscription loadProducts() {
        // The note request is not tracked, so it is never cancelled here. If the product reply
        // lands before the note reply, the disclaimer check uses the previous note's values.
        mPresenter.getNote(categoryId);

        // Matched by dismissLoading in onFinishLoadProducts and in onError.
        Utils.showLoading(getActivity());

        if (productsLoadingSubs != null) {
            productsLoadingSubs.unsubscribe();
        }

        // showProgressBar also hides the list and bottom card. It is skipped when the spinner is
        // already visible.
        if (mProgressBar.getVisibility() == View.GONE) {
            showProgressBar();
        }

        productsLoadingSubs = mPresenter.loadProducts(categoryId);
        return productsLoadingSubs;
    }

    public void searchProducts(String keyword) {
        // Results return through onFinishLoadProducts with an empty id, so the disclaimer is
        // skipped, and failures arrive as an empty list. The search is not stored in
        // productsLoadingSubs, so Clear and loadProducts do not unsubscribe it.
        mPresenter.searchProducts(keyword);
        showProgressBar();
    }

    @Override
    public void onFinishLoadProducts(String id, List<Product> products) {
        // Cleared first so a finished subscription is not unsubscribed later. The overlay is
        // dismissed even when the fragment is hidden and the list is left untouched.
        productsLoadingSubs = null;

        Utils.dismissLoading(getActivity());

        // show disclaimer message dialog if product is within given category ids
        if (!id.isEmpty() && ids.contains(id) && disclaimerMessage.length() != 0) {
            // ids.contains(id) is a substring test on the stored text: with ids "12,34", the id
            // "34" matches.
            Utils.showMessageDialog(getActivity(), disclaimerMessage);
        }

        /*Skip updating the list when the fragment is not visible*/
        if (!isVisible()) {
            return;
        }

        // An empty result leaves the previous rows and originalList in place. It only shows the
        // message and reveals the list.
        if (products.size() == 0) {
            Utils.showMessage(recyclerProducts, R.string.no_products_found);
            hideProgressBar();
        } else {
            // originalList is rebuilt alongside the adapter so later filtering starts from this
            // load. The two lists get separate item objects for each product.
            DataManager.originalList.clear();

            adapter.clear();

            isNewList = true;

            // Only the first product's fprFlag decides the first-purchase note for the whole list.
            // The remove button is hidden in both branches.
            if (products.get(0).getFprFlag().equals("1")) {
                textFirstPurchaseNote.setVisibility(View.VISIBLE);
                buttonRemoveNote.setVisibility(View.GONE);
            } else {
                textFirstPurchaseNote.setVisibility(View.GONE);
                buttonRemoveNote.setVisibility(View.GONE);
            }

            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                // The toolbar's menu is passed to each row item, and the toolbar is looked up
                // again for every product.
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                DataManager.originalList.add(new ShopNowProductItem
                        (getActivity().getApplication(), getActivity(), product, toolbar.getMenu()));
                adapter.add(new ShopNowProductItem
                        (getActivity().getApplication(), getActivity(), product, toolbar.getMenu()));
            }

            hideProgressBar();

            // The click listener is set again on each non-empty load, replacing the previous one.
            // It copies the row's fields into extras for ProductDetailsActivity, alongside the
            // parceled Product.
            adapter.withOnClickListener((view, adapter, item, position) -> {
                ShopNowProductItem item1 = ((ShopNowProductItem) item);
                Intent mIntent = new Intent(getActivity(), ProductDetailsActivity.class);

                Bundle mBundle = new Bundle();
                mBundle.putParcelable("PRODUCT", Parcels.wrap(item1.getProduct()));
                mIntent.putExtras(mBundle);
                mIntent.putExtra("PRODUCT_CODE", item1.getProductCode());
                mIntent.putExtra("PRODUCT_NAME", item1.getProductName());
                mIntent.putExtra("PRODUCT_FINAL_PRICE", item1.getCurrentPrice());
                mIntent.putExtra("PRODUCT_REGULAR_PRICE", item1.getRegularPrice());
                mIntent.putExtra("PRODUCT_FINAL_BV", item1.getCurrentBv());
                mIntent.putExtra("PRODUCT_RSP", item1.getRsp());
                mIntent.putExtra("PRODUCT_SHIPPING_FEE", item1.getShippingFee());
                mIntent.putExtra("PRODUCT_DISCOUNT", item1.getDiscountPercent());
                mIntent.putExtra("PRODUCT_REGULAR_BV", item1.getRegularBv());
                mIntent.putExtra("PRODUCT_IMAGE_URL", item1.getImageUrl());
                mIntent.putExtra("PRODUCT_STATE", item1.getRppState());
                mIntent.putExtra("PRODUCT_CATEGORY_ID", item1.getCategoryId());
                mIntent.putExtra("PRODUCT_LIMIT_QTY", item1.getLimitQty());
                mIntent.putExtra("PRODUCT_ALLOWED_QTY", item1.getAllowedQty());

                startActivity(mIntent);
                // Returning false reports the click to the adapter as not consumed.
                return false;
            });
        }

        // A keyword queued while the load ran is searched now. The category rows are replaced when
        // the search reply arrives.
        if (queries.size() > 0) {
            searchProducts(queries.get(0));
            queries.clear();
        }
    }

    //applies the given filter to the original product list
    public void setFilter(FilterObject filterObject) {
        // Always starts from originalList, not from the rows shown, so a new filter replaces the
        // previous one rather than narrowing it.
        adapter.clear();
        adapter.add(filterList(filterObject));
        isNewList = false;
    }

    private ArrayList<IItem> filterList(FilterObject mFilterObject) {
        ArrayList<IItem> items = new ArrayList<>();
        ArrayList<ShopNowProductItem> itemsToBeRemoved = new ArrayList<>();

        // Works on a copy, so DataManager.originalList itself is not modified.
        items.addAll(DataManager.originalList);
        //check the selected brands
        for (int i = 0; i < items.size(); i++) {
            ShopNowProductItem p = ((ShopNowProductItem) items.get(i));
            boolean matchFound = false;

            // handle brands
            for (int j = 0; j < mFilterObject.getBrands().size(); j++) {
                // An item matches when any selected brand string contains its category description
                // as a substring; for example, brand "Skin Care" matches description "Skin". With
                // no brands selected, nothing matches and every item is removed.
                if (mFilterObject.getBrands().get(j).contains(p.getCategoryDescription())) {
                    matchFound = true;
                }
            }

            // remove item if brand not selected
            if (!matchFound) {
                itemsToBeRemoved.add(p);
                continue;
            }

            // remove item if on promo not selected
            if (mFilterObject.getOnPromo()) {
                if (!p.getOnSale()) {
                    itemsToBeRemoved.add(p);
                }
                continue;
            }

            // remove item if price not within selected range
            if (p.getCurrentPrice() > mFilterObject.getMaxPrice()
                    || p.getCurrentPrice() < mFilterObject.getMinPrice()) {
                itemsToBeRemoved.add(p);
                continue;
            }

            // remove item if BV not within selected range
            if (p.getCurrentBv() > mFilterObject.getMaxBv()
                    || p.getCurrentBv() < mFilterObject.getMinBv()) {
                itemsToBeRemoved.add(p);
                continue;
            }

            // remove item if RSP not within selected range
            if (p.getRsp() > mFilterObject.getMaxRsp()
                    || p.getRsp() < mFilterObject.getMinRsp()) {
                itemsToBeRemoved.add(p);
                continue;
            }
        }

        //remove items
        for (int i = 0; i < itemsToBeRemoved.size(); i++) {
            // Removal matches by product code and deletes only the first item with that code for
            // each marked entry. The break also keeps j valid after remove shifts later items
            // down.
            for (int j = 0; j < items.size(); j++) {
                ShopNowProductItem p1 = itemsToBeRemoved.get(i);
                ShopNowProductItem p2 = (ShopNowProductItem) items.get(j);
                if (p1.getProductCode().equals(p2.getProductCode())) {
                    items.remove(j);
                    break;
                }
            }
        }

        ArrayList<IItem> filteredResults = new ArrayList<>();
        filteredResults.addAll(items);

        return filteredResults;

    }

    /**
     * Holds the eight comparators the sort dialog picks from. Each casts both rows to
     * ShopNowProductItem and compares one field, and the descending ones swap the operands instead
     * of negating the result.
     */
    private class ShopComparator {

        private Comparator<IItem> ascendingNameComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            // String.compareTo orders by UTF-16 code units and is case-sensitive, so "Zebra" (Z is
            // 90) sorts before "apple" (a is 97).
            return item1.getProductName().compareTo(item2.getProductName());
        };

        private Comparator<IItem> descendingNameComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            return item2.getProductName().compareTo(item1.getProductName());
        };

        private Comparator<IItem> ascendingPriceComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            // Price, BV and RSP use the boxed values' own compareTo, so equal values compare as 0
            // and keep no defined relative order from this comparator.
            return item1.getCurrentPrice().compareTo(item2.getCurrentPrice());
        };

        private Comparator<IItem> descendingPriceComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            return item2.getCurrentPrice().compareTo(item1.getCurrentPrice());
        };

        private Comparator<IItem> ascendingBvComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            return item1.getCurrentBv().compareTo(item2.getCurrentBv());
        };

        private Comparator<IItem> descendingBvComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            return item2.getCurrentBv().compareTo(item1.getCurrentBv());
        };

        private Comparator<IItem> ascendingRspComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            return item1.getRsp().compareTo(item2.getRsp());
        };

        private Comparator<IItem> descendingRspComparator = (o1, o2) -> {
            ShopNowProductItem item1 = (ShopNowProductItem) o1;
            ShopNowProductItem item2 = (ShopNowProductItem) o2;
            return item2.getRsp().compareTo(item1.getRsp());
        };

        public Comparator<IItem> getAscendingNameComparator() {
            return ascendingNameComparator;
        }

        public Comparator<IItem> getDescendingNameComparator() {
            return descendingNameComparator;
        }

        public Comparator<IItem> getAscendingPriceComparator() {
            return ascendingPriceComparator;
        }

        public Comparator<IItem> getDescendingPriceComparator() {
            return descendingPriceComparator;
        }

        public Comparator<IItem> getAscendingBvComparator() {
            return ascendingBvComparator;
        }

        public Comparator<IItem> getDescendingBvComparator() {
            return descendingBvComparator;
        }

        public Comparator<IItem> getAscendingRspComparator() {
            return ascendingRspComparator;
        }

        public Comparator<IItem> getDescendingRspComparator() {
            return descendingRspComparator;
        }
    }
}
