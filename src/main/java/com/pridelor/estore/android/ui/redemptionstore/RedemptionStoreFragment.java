/*
 * Runs the redemption store screen: an EVP balance line, a category spinner, a product list for
 * the selected category, and an optional disclaimer dialog for each category. onCreateView binds
 * the views, injects mDataManager, reads the cart flag, and then starts two separate requests, one
 * for the balance and one for the categories. Filling the spinner makes Android select the first
 * item, which loads that category's products, and that load in turn requests the disclaimer. A
 * blocking ProgressDialog opened in setupSpinner is shared across this chain and is closed at its
 * end or by the error handlers. Every request runs on the IO scheduler, delivers on the main
 * thread and is bound to the fragment lifecycle.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionCategory;
import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.redemptionstore.items.RedemptionProductItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedemptionStoreFragment extends BaseFragment {

    /**
     * Set by RedemptionStoreFragment_MembersInjector through getComponent().inject. It must be set
     * before any request method runs.
     */
    @Inject
    DataManager mDataManager;

    @BindView(R.id.recyclerProducts)
    RecyclerView recyclerProducts;

    @BindView(R.id.spinnerCategories)
    Spinner spinnerCategories;

    @BindView(R.id.textNoProducts)
    TextView textNoProducts;

    @BindView(R.id.shopProgressBar)
    ProgressBar shopProgressBar;

    @BindView(R.id.labelEvp)
    TextView labelEvp;

    @BindView(R.id.valEvp)
    TextView valEvp;

    private SharedPreferences preferences;
    /**
     * A single adapter lives across category changes. getProductList clears it and refills it, and
     * updateRecyclerItems walks it.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Holds the most recent dialog created by showLoader(true). showLoader(false) and
     * onDestroyView dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * Pairs of (categoryId, description) in server order. A spinner position indexes this list
     * directly, because the same list object is handed to the spinner adapter.
     */
    private ArrayList<Pair<String, String>> categoryList = new ArrayList<>();
    /**
     * mentionFilter returns this value for every link match. getDisclaimer resets it before
     * linkifying.
     */
    private String disclaimerLink = "";
    /**
     * The trimmed, lower-cased REDEMPTION_ENABLE_CART preference. Each product item receives it.
     */
    private String isCartEnabled = "";

    /**
     * Ignores the matched text and the url it is given, so every link built with this filter
     * points at disclaimerLink.
     */
    Linkify.TransformFilter mentionFilter = new Linkify.TransformFilter() {
        @Override
        public final String transformUrl(final Matcher match, String url) {
            return disclaimerLink;
        }
    };

    /**
     * The order matters here. Views are bound before they are used, injection happens before
     * getEvpBalance and setupSpinner touch mDataManager, and preferences are read before
     * isCartEnabled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_redemption_store, container, false);
        ButterKnife.bind(this, rootView);
        getComponent().inject(this);
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        addAnalytics();

        // For example, a stored " TRUE " becomes "true". A missing key becomes "false".
        isCartEnabled = preferences.getString("REDEMPTION_ENABLE_CART", "false").trim().toLowerCase();
        Log.i("logs-only", "IS CART ENABLED " + isCartEnabled);

        // Tapping a product opens the details screen. The whole product travels as a
        // Parcels-wrapped parcelable, and key fields also go as separate extras.
        adapter.withOnClickListener(new FastAdapter.OnClickListener<IItem>() {
            @Override
            public boolean onClick(View v, IAdapter<IItem> adapter, IItem item, int position) {
                try {
                    // If the item is not a RedemptionProductItem, the cast throws. The catch below
                    // reports that as a snackbar.
                    RedemptionProductItem productItem = (RedemptionProductItem) item;
                    Intent intent = new Intent(getActivity(), RedemptionProductDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PRODUCT", Parcels.wrap(productItem.getProduct()));
                    intent.putExtras(bundle);

                    intent.putExtra("PRODUCT_CODE", productItem.getProductCode());
                    intent.putExtra("PRODUCT_NAME", productItem.getProductName());
                    intent.putExtra("PRODUCT_FINAL_PRICE", productItem.getEvp());
                    intent.putExtra("PRODUCT_REGULAR_PRICE", productItem.getRegularPrice());
                    intent.putExtra("PRODUCT_IMAGE_URL", productItem.getImageUrl());
                    intent.putExtra("PRODUCT_CATEGORY_ID", productItem.getCategoryId());
                    startActivity(intent);
                } catch (Exception exception) {
                    showExceptionError(exception);
                }
                return false;
            }
        });

        // The balance request and the category chain run independently of each other. An error in
        // either one reaches showThrowableError, which also closes the shared loader.
        getEvpBalance();
        setupSpinner();
        return rootView;
    }

    /**
     * The outer try catches only exceptions thrown while building the chain. Errors from the
     * request itself go to showThrowableError.
     */
    public void getEvpBalance() {
        try {
            mDataManager.getRedemptionEvpBalance()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                                try {
                                    if (resp.getRedemptionEvpBalance() != null) {
                                        // The balance is shown when isDisplay equals "y" in any
                                        // case, so "Y" shows it and "N" hides it. When the balance
                                        // object is null, the views stay as they were. A null
                                        // isDisplay throws, and the catch hides them.
                                        if (resp.getRedemptionEvpBalance().getIsDisplay().toLowerCase().equals("y")) {
                                            String formattedVal = Utils.formatNumberWithComma(resp.getRedemptionEvpBalance().getPoints());

                                            valEvp.setText(formattedVal);
                                            showEvp(true);
                                        } else {
                                            showEvp(false);
                                        }
                                    }
                                } catch (Exception exception) {
                                    showExceptionError(exception);
                                    showEvp(false);
                                }
                            }
                            , this::showThrowableError);
        } catch (Exception exception) {
            showExceptionError(exception);
        }
    }

    /**
     * The label and the value always change together. GONE also frees the space they take up.
     */
    public void showEvp(boolean isShow) {
        if (isShow) {
            labelEvp.setVisibility(View.VISIBLE);
            valEvp.setVisibility(View.VISIBLE);
        } else {
            labelEvp.setVisibility(View.GONE);
            valEvp.setVisibility(View.GONE);
        }
    }

    /**
     * On every return to this screen, the toolbar cart count and each item's in-cart flag are
     * refreshed, so changes made on other screens appear here. The activity layout must contain
     * R.id.toolbar.
     */
    @Override
    public void onResume() {
        super.onResume();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        Utils.updateRedemptionCount(requireContext(), toolbar.getMenu());
        updateRecyclerItems();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the blocking dialog from outliving the fragment's view.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Marks each loaded item as in cart or not, by membership in the shared
     * DataManager.productsInRedemptionCartTreeSet. TreeSet.contains compares with the set's
     * ordering, not with equals. An empty adapter leaves the loop with nothing to do, and failures
     * are only printed.
     */
    public void updateRecyclerItems() {
        try {
            for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
                RedemptionProduct product = ((RedemptionProductItem) adapter.getAdapterItem(i)).getProduct();

                if (DataManager.productsInRedemptionCartTreeSet.contains(product)) {
                    ((RedemptionProductItem) adapter.getAdapterItem(i)).setInCart(true);
                } else {
                    ((RedemptionProductItem) adapter.getAdapterItem(i)).setInCart(false);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setupSpinner() {
        // The blocking loader closes in getDisclaimer, on an empty category or product list, or in
        // the error handlers.
        showLoader(true);
        // The listener is registered before getProductCategories sets the adapter, so the
        // automatic first selection is handled.
        spinnerCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The inline progress bar stands in for the list until isProductFound decides what
                // to show.
                shopProgressBar.setVisibility(View.VISIBLE);
                recyclerProducts.setVisibility(View.GONE);

                // position is valid for categoryList because the spinner adapter is built on that
                // same list.
                String selectedCategoryId = categoryList.get(position).first;
                Log.i("spinner-logs", "SELECTED ITEM : " + selectedCategoryId + " | " + categoryList.get(position).second);
                getProductList(selectedCategoryId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        getProductCategories();
    }

    /**
     * Rebuilds categoryList from the response and gives the spinner a new adapter. An empty
     * category list closes the loader and leaves the spinner empty. A null list throws, and the
     * catch reports it.
     */
    public void getProductCategories() {
        mDataManager.getRedemptionCategoryList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                            try {
                                if (resp.getRedemptionCategories().size() > 0) {
                                    ArrayList<String> categoryList2 = new ArrayList<>();
                                    List<RedemptionCategory> redemptionCategory = resp.getRedemptionCategories();
                                    categoryList.clear();

                                    for (int i = 0; i < redemptionCategory.size(); i++) {
                                        categoryList.add(new Pair(redemptionCategory.get(i).getCategoryId(), redemptionCategory.get(i).getDescription()));
                                    }

                                    SpinnerCategoriesAdapter categoriesAdapter = new SpinnerCategoriesAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, categoryList);
                                    spinnerCategories.setAdapter(categoriesAdapter);
                                } else {
                                    showLoader(false);
                                }
                            } catch (Exception exception) {
                                showExceptionError(exception);
                            }
                        }, this::showThrowableError
                );
    }

    /**
     * Replaces the adapter contents with one item for each product of the category. Each item gets
     * the toolbar menu and isCartEnabled. On success the chain moves on to getDisclaimer, which
     * closes the loader. An empty result shows textNoProducts and closes the loader here instead.
     */
    public void getProductList(String categoryId) {
        mDataManager.getRedemptionProductList(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                            try {
                                if (resp.getRedemptionProducts().size() > 0) {
                                    Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                                    List<RedemptionProduct> redemptionProduct = resp.getRedemptionProducts();
                                    adapter.clear();

                                    for (int i = 0; i < redemptionProduct.size(); i++) {
                                        adapter.add(new RedemptionProductItem(requireActivity().getApplication(), requireActivity(), redemptionProduct.get(i), toolbar.getMenu(), isCartEnabled));
                                    }

                                    // A new layout manager is set on every load. The adapter is
                                    // also set again, so the list starts from the refilled items.
                                    recyclerProducts.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                                    // The divider is added only when no decoration exists yet, so
                                    // switching category does not stack dividers.
                                    if (recyclerProducts.getItemDecorationCount() == 0) {
                                        recyclerProducts.addItemDecoration(new HorizontalDividerItemDecoration.Builder(requireActivity())
                                                .size((int) 1).color(ContextCompat.getColor(requireActivity(), R.color.colorDivider)).build());
                                    }
                                    recyclerProducts.setAdapter(adapter);

                                    isProductFound(true);
                                    getDisclaimer(categoryId);
                                } else {
                                    isProductFound(false);
                                    showLoader(false);
                                }
                            } catch (Exception exception) {
                                showExceptionError(exception);
                            }
                        }, this::showThrowableError
                );
    }

    /**
     * When the disclaimer's display flag equals "y" in any case, a non-cancelable dialog shows the
     * HTML message. In every successful case the loader is closed at the end, and a null
     * disclaimer skips the dialog.
     */
    public void getDisclaimer(String categoryId) {
        mDataManager.getRedemptionDisclaimer(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                            try {
                                if (resp.getRedemptionDisclaimer() != null) {
                                    if (resp.getRedemptionDisclaimer().getDisplay().toLowerCase().equals("y")) {
                                        String disclaimerText = resp.getRedemptionDisclaimer().getDisclaimerMessage();
                                        disclaimerLink = "";
                                        // Html.fromHtml turns the server's HTML into styled text.
                                        // Wrapping it in a SpannableString lets Linkify add link
                                        // spans to it.
                                        SpannableString s = new SpannableString(Html.fromHtml(disclaimerText));

                                        Linkify.addLinks(s, Pattern.compile(""), disclaimerLink, null, mentionFilter);

                                        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                                                .setTitle(requireActivity().getString(R.string.important_announcement))
                                                .setMessage(s)
                                                .setPositiveButton("Continue to SHOP", (dialogInterface, i) -> {
                                                    showLoader(false);
                                                }).setCancelable(false).create();

                                        // The message TextView is reachable through findViewById
                                        // only after show. Setting LinkMovementMethod on it makes
                                        // the link spans respond to taps.
                                        dialog.show();

                                        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                                // This runs whether or not the dialog was shown. The button's own
                                // showLoader(false) then only dismisses an already closed dialog.
                                showLoader(false);
                            } catch (Exception exception) {
                                showExceptionError(exception);
                            }
                        }, this::showThrowableError
                );
    }

    /**
     * Ends the inline loading state and shows either the product list or the no-products text,
     * never both.
     */
    private void isProductFound(boolean isFound) {
        shopProgressBar.setVisibility(View.GONE);

        if (isFound) {
            textNoProducts.setVisibility(View.GONE);
            recyclerProducts.setVisibility(View.VISIBLE);
        } else {
            recyclerProducts.setVisibility(View.GONE);
            textNoProducts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each true call creates a new dialog and replaces the previous reference. A false call
     * dismisses whichever dialog the reference holds now.
     */
    private void showLoader(boolean isShow) {
        try {
            if (isShow) {
                progressDialog = new ProgressDialog(requireActivity());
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
     * Handles errors from any subscription. It clears both loading indicators and shows a blocking
     * dialog with the error message.
     */
    private void showThrowableError(Throwable throwable) {
        shopProgressBar.setVisibility(View.GONE);
        showLoader(false);
        throwable.printStackTrace();
        new AlertDialog.Builder(requireActivity())
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                }).setCancelable(false).create().show();
    }

    /**
     * Handles exceptions thrown inside the response handlers. It clears both loading indicators
     * and shows a snackbar anchored on the spinner.
     */
    private void showExceptionError(Exception exception) {
        shopProgressBar.setVisibility(View.GONE);
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(spinnerCategories, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen under a fixed screen name through the App's firebaseTrackScreen.
     */
    private void addAnalytics() {
        ((App) requireActivity().getApplication()).firebaseTrackScreen(requireActivity(), "Redemption Store AND");
    }
}
