/*
 * Shows the receipt screen after an ecard redemption: the settlement number from the launching
 * intent, the redeemed denominations with subtotal, fee and total read from shared preferences,
 * and, when the shop-now flag is on, wishlist, cashback promo and hot-deals sections. onCreate
 * raises a blocking progress dialog, then either calls setupDenomList directly or starts
 * loadHotDeals, which calls setupDenomList on both success and error; setupDenomList dismisses the
 * dialog on success or through its error handlers. Taps on wishlist or hot-deals products turn the
 * product's string fields into a ProductItem and pass its values as extras to
 * ProductDetailsActivity. The menu's done item returns RESULT_OK and finishes.
 */
package com.pridelor.estore.android.ui.ecards;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.ProductDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.ecards.items.RedeemCompleteItem;
import com.pridelor.estore.android.ui.items.HotDealsItem;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EcardRedeemCompleteActivity extends BaseActivity {

    /**
     * Filled by getComponent().inject(this) in onCreate, so it is null until then and every
     * request that uses it must start after that call.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Each showLoader(true) replaces this reference with a new dialog, and showLoader(false)
     * dismisses only the dialog currently referenced.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.buttonShopNow) Button buttonShopNow;
    @BindView(R.id.promoBanner) ImageView promoBanner;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.text_ecard_settlement_number) TextView textEcardSettlementNumber;
    @BindView(R.id.redeemCompleteTotalValue) TextView redeemCompleteTotalValue;
    @BindView(R.id.textSubtotalValue) TextView textSubtotalValue;
    @BindView(R.id.recyclerRedeemComplete) RecyclerView recyclerRedeemComplete;
    @BindView(R.id.layoutDenom) View layoutDenom;
    @BindView(R.id.layoutHotDeals) ViewGroup layoutHotDeals;
    @BindView(R.id.layoutWishlist) ViewGroup layoutWishlist;
    @BindView(R.id.layoutPromo) ViewGroup layoutPromo;
    @BindView(R.id.labelSubtotal) TextView labelSubtotal;
    @BindView(R.id.textPromoMessage) TextView textPromoMessage;
    @BindView(R.id.recycler_view_hot_deals) RecyclerView hotDealsRecycler;
    /**
     * Label and value for the fee total; both are hidden together or shown together by
     * setupDenomList, depending on the GTF_TOTAL_FEE preference.
     */
    @BindView(R.id.textView114) TextView totalGtfLabel;
    @BindView(R.id.redeemCompleteTotalGtfFeeValue) TextView totalGtfValue;

    @BindView(R.id.recyclerWishlist) RecyclerView recyclerWishlist;

    /**
     * Opened in onCreate; supplies the user id for analytics, the shop-now flag, the pre-redeem
     * request parameters and the total strings shown on the receipt.
     */
    private SharedPreferences preferences;

    /**
     * denomsAdapter feeds recyclerRedeemComplete via setupDenomList, adapter feeds
     * hotDealsRecycler via loadHotDeals, and wishlistAdapter feeds recyclerWishlist via
     * loadWishlist.
     */
    private FastItemAdapter<IItem> denomsAdapter = new FastItemAdapter<>();
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private FastItemAdapter<IItem> wishlistAdapter = new FastItemAdapter<>();

    @BindView(R.id.textViewAllWishlist) TextView textViewAllWishlist;
    @OnClick(R.id.textViewAllWishlist)
    public void onClickViewWishlist(){
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities stacked above an existing MainActivity2
        // in this task, this receipt included, and the FRAGMENT extra tells it which section to
        // show: 3 here, 2 for hot deals and shop now.
        Intent intent = new Intent(this, MainActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FRAGMENT", 3);
        startActivity(intent);
    }

    @OnClick(R.id.viewAllLayout)
    public void onClickViewHotDeals(){
        Intent intent = new Intent(this, MainActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FRAGMENT", 2);
        startActivity(intent);
    }

    @OnClick({R.id.buttonShopNow,R.id.buttonShop})
    public void onClickShopNow(){
        // Both shop buttons lead to the same section as the hot-deals "view all" link.
        Intent intent = new Intent(this, MainActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FRAGMENT", 2);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields would not find their
        // views.
        setContentView(R.layout.activity_ecard_redemption_complete);
        ButterKnife.bind(this);

        getComponent().inject(this);

        // Read before the analytics event below, which takes the user id from these preferences.
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        // The dialog is not cancelable, so the screen stays blocked until setupDenomList succeeds
        // or one of the error paths calls showLoader(false).
        showLoader(true);

        App application = (App) getApplication();
        application.firebaseTrackScreen(EcardRedeemCompleteActivity.this, "Redeem Ecard - Receipt");
        application.sendEvent("Ecard Redeem", "success_redeem", preferences.getString("IR_ID", ""), Long.valueOf(1));

        textEcardSettlementNumber.setText(getIntent().getStringExtra("SETTLEMENT_NUMBER"));
        toolbar.setTitle(R.string.msg_redeem_completion);
        setSupportActionBar(toolbar);

        // Every optional section starts hidden and is revealed only when its data arrives.
        promoBanner.setVisibility(View.GONE);
        layoutPromo.setVisibility(View.GONE);
        layoutHotDeals.setVisibility(View.GONE);
        layoutDenom.setVisibility(View.GONE);

        recyclerWishlist.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // Prices arrive as strings with thousands separators, so commas are stripped before
        // parsing, for example "1,299.00" becomes 1299.0; a value that still fails to parse throws
        // NumberFormatException inside this listener. When getIsRpp is "1" the regular price comes
        // from getPriceRegular, otherwise from getRegularPrice.
        wishlistAdapter.withOnClickListener((view, iAdapter, item, position) -> {

            Product product = ((HotDealsItem) item).getProduct();
            Double regularPrice;
            Double fullPrice = Double.valueOf(product.getFullPrice().replace(",", ""));


            if (product.getIsRpp().equals("1")) {
                regularPrice = Double.valueOf(product.getPriceRegular().replace(",", ""));
            }else{
                regularPrice = Double.valueOf(product.getRegularPrice().replace(",", ""));
            }

            Double percentage = 0d;
            // The percentage is computed only when the prices differ and stays 0 when they are
            // equal. Example: full price 80 and regular price 100 give (80 − 100) / 100 × 100 =
            // −20.
            if(!(fullPrice-regularPrice==0)){
                percentage = ((fullPrice-regularPrice)/regularPrice)*100;

            }

            // Only the constructor that takes a URL, product code, category id and brand is used;
            // Integer.valueOf(getIsRpp()) needs that field to be an integer string.
            ProductItem productItem = new ProductItem(
                    fullPrice,
                    regularPrice,
                    Double.valueOf(product.getShipFee().replace(",", "")),
                    Integer.valueOf(product.getBv().replace(",", "")),
                    Integer.valueOf(product.getRegularVolume().replace(",", "")),
                    Integer.valueOf(product.getDsp().replace(",", "")),
                    product.getImageFileName(),
                    product.getProdName(),
                    Utils.formatPercent(percentage),
                    Integer.valueOf(product.getIsRpp()),
                    true,
                    product.getProdCode(),
                    product.getParentCategoryId(),
                    product.getCategoryDescription()
            );
            productItem.setBigImageUrl(product.getImageFileName());

            Intent detailsIntent = new Intent(getApplicationContext(), ProductDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The whole product travels wrapped by Parceler under "PRODUCT", alongside the
            // individual values set below.
            bundle.putParcelable("PRODUCT", Parcels.wrap(product));

            detailsIntent.putExtras(bundle);

            detailsIntent.putExtra("PRODUCT_CODE", productItem.getProductCode());
            detailsIntent.putExtra("PRODUCT_NAME", productItem.getProductName());
            detailsIntent.putExtra("PRODUCT_FINAL_PRICE", productItem.getProductFinalValue());
            detailsIntent.putExtra("PRODUCT_REGULAR_PRICE", productItem.getProductRegularValue());
            detailsIntent.putExtra("PRODUCT_FINAL_BV", productItem.getProductFinalBvValue());
            detailsIntent.putExtra("PRODUCT_RSP", productItem.getProductRspValue());
            detailsIntent.putExtra("PRODUCT_SHIPPING_FEE", productItem.getProductSnhValue());
            detailsIntent.putExtra("PRODUCT_DISCOUNT", productItem.getProductDiscount());
            detailsIntent.putExtra("PRODUCT_REGULAR_BV", productItem.getProductRegularBvValue());
            detailsIntent.putExtra("PRODUCT_IMAGE_URL", productItem.getUrl());
            detailsIntent.putExtra("PRODUCT_STATE", productItem.getState());
            detailsIntent.putExtra("PRODUCT_CATEGORY_ID", productItem.getCategoryId());

            startActivity(detailsIntent);

            // Returns false so the click is not reported to the adapter as consumed.
            return false;
        });

        recyclerWishlist.setAdapter(wishlistAdapter);

        // Without shop-now, only the denomination list is loaded. With it, the list loads only
        // after the hot-deals request completes (see loadHotDeals).
        if (preferences.getBoolean("IS_SHOP_NOW_AVAILABLE", false)) {
            loadWishlist();
            retrievePromoMessage();
            loadHotDeals();
        } else {
            layoutHotDeals.setVisibility(View.GONE);
            layoutWishlist.setVisibility(View.GONE);
            promoBanner.setVisibility(View.GONE);
            layoutPromo.setVisibility(View.GONE);
            setupDenomList();
        }
    }


    /**
     * The response object of preRedeemEcards is not read; the rows come from the static
     * DataManager.preRedeemedEcards list, so this relies on that request having filled it before
     * the success callback runs. The request runs on the io scheduler, results are handled on the
     * main thread, and bindToLifecycle ties the subscription to this activity's lifecycle.
     */
    public void setupDenomList() {
        EcardRedeemCompleteActivity activity = this;
        mDataManager.preRedeemEcards(
            preferences.getString("PREREDEEM_TOTAL_AMOUNT", "0"),
            preferences.getString("PREREDEEM_CURRENCY", "USD"),
            preferences.getString("DENOM_LIST", "")
        ).observeOn(AndroidSchedulers.mainThread())
        .compose(activity.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .subscribe(resp -> {
            try {
                Double subtotal = 0d;
                String currency = "";
                // Each pre-redeemed ecard becomes one row; rows are appended, not replaced, and
                // every call also adds another divider decoration below, so the list assumes a
                // single call per screen.
                for (int i = 0; i < DataManager.preRedeemedEcards.size(); i++) {
                    if (currency.equals("")) {
                        currency = DataManager.preRedeemedEcards.get(i).getIrCurrency();
                    }

                    subtotal += Double.parseDouble(DataManager.preRedeemedEcards.get(i).getIrCurrencyAmount());

                    denomsAdapter.add(new RedeemCompleteItem(DataManager.preRedeemedEcards.get(i)));
                }

                recyclerRedeemComplete.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                recyclerRedeemComplete.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                    .size(1)
                    .color(ContextCompat.getColor(activity, R.color.colorDivider))
                    .build());
                recyclerRedeemComplete.setAdapter(denomsAdapter);

                // The figures shown come from preferences, not from the response, with "0.00" as
                // the default for subtotal and total.
                textSubtotalValue.setText(preferences.getString("REDEEM_SUBTOTAL_VALUE", "0.00"));
                // Only the exact string "0" hides the fee row: for example "0" hides both views,
                // while "12.50" is shown, and so would be "0.00".
                if (preferences.getString("GTF_TOTAL_FEE", "0").equals("0")) {
                    totalGtfLabel.setVisibility(View.GONE);
                    totalGtfValue.setVisibility(View.GONE);
                } else {
                    totalGtfValue.setText(preferences.getString("GTF_TOTAL_FEE", ""));
                    totalGtfLabel.setVisibility(View.VISIBLE);
                    totalGtfValue.setVisibility(View.VISIBLE);
                }

                redeemCompleteTotalValue.setText(preferences.getString("REDEEM_TOTAL_VALUE", "0.00"));

                // The subtotal is only shown when it differs from the total
                if (textSubtotalValue.getText().toString().equals(redeemCompleteTotalValue.getText().toString())) {
                    labelSubtotal.setVisibility(View.GONE);
                    textSubtotalValue.setVisibility(View.GONE);
                } else {
                    labelSubtotal.setVisibility(View.VISIBLE);
                    textSubtotalValue.setVisibility(View.VISIBLE);
                }

                // The denomination section is made visible only after every row and total above
                // has been set.
                layoutDenom.setVisibility(View.VISIBLE);

                showLoader(false);
            } catch (Exception e) {
                activity.showExceptionError(e);
            }
        }, e -> activity.showThrowableError(e));
    }

    private void retrievePromoMessage(){
        mDataManager.fetchCashbackMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(cashbackGetResp -> {
                    // Only result code "801" shows anything: an empty display message reveals the
                    // image banner, any other message reveals the text layout with the translated
                    // message. On any other code or a request error, both stay hidden and the
                    // error is only printed.
                    if(cashbackGetResp.getResults().getCode().equals("801")){
                        if(cashbackGetResp.getResults().getDisplayMessage().isEmpty()){
                            promoBanner.setVisibility(View.VISIBLE);
                        }else{
                            layoutPromo.setVisibility(View.VISIBLE);
                            textPromoMessage.setText(WebStringTranslator.translate(this, cashbackGetResp.getResults().getDisplayMessage()));
                        }
                    }
            }, Throwable::printStackTrace);
    }

    private void loadWishlist(){

        // The set is copied into a list so rows can be read by index in the set's iteration order;
        // the adapter is cleared first, so repeated calls from onResume do not duplicate rows. An
        // empty set hides the whole section.
        if(DataManager.productsInWishlistTreeSet.size() > 0){
            ArrayList<Product> wishlistProducts=new ArrayList<>();
            wishlistProducts.addAll(DataManager.productsInWishlistTreeSet);

            wishlistAdapter.clear();
            for(int i=0; i<DataManager.productsInWishlistTreeSet.size(); i++)
                wishlistAdapter.add(new HotDealsItem(this, wishlistProducts.get(i) ));
        }else{
            layoutWishlist.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the wishlist is filled twice on first launch and
        // refreshed when returning from a product detail screen; it runs even when shop-now is
        // off, in which case the section is already hidden.
        loadWishlist();
    }

    private void loadHotDeals(){
        // Hot-deal products are requested with a fixed argument, and each result becomes a row
        // built with the application context.
        mDataManager.loadProducts("5110000")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(productResp -> {

                    for (int i = 0; i < productResp.getProducts().size(); i++)
                        adapter.add(new HotDealsItem(getApplicationContext(), productResp.getProducts().get(i)));

                    // This click handler does the same parsing and conversion as the wishlist
                    // handler in onCreate, so a change to one should be mirrored in the other.
                    adapter.withOnClickListener((view, iAdapter, item, position) -> {

                        Product product = ((HotDealsItem) item).getProduct();
                        Double regularPrice;
                        Double fullPrice = Double.valueOf(product.getFullPrice().replace(",", ""));


                        if (product.getIsRpp().equals("1")) {
                            regularPrice = Double.valueOf(product.getPriceRegular().replace(",", ""));
                        }else{
                            regularPrice = Double.valueOf(product.getRegularPrice().replace(",", ""));
                        }

                        Double percentage = 0d;
                        if(!(fullPrice-regularPrice==0)){
                            percentage = ((fullPrice-regularPrice)/regularPrice)*100;

                        }

                        ProductItem productItem = new ProductItem(
                                fullPrice,
                                regularPrice,
                                Double.valueOf(product.getShipFee().replace(",", "")),
                                Integer.valueOf(product.getBv().replace(",", "")),
                                Integer.valueOf(product.getRegularVolume().replace(",", "")),
                                Integer.valueOf(product.getDsp().replace(",", "")),
                                product.getImageFileName(),
                                product.getProdName(),
                                Utils.formatPercent(percentage),
                                Integer.valueOf(product.getIsRpp()),
                                true,
                                product.getProdCode(),
                                product.getParentCategoryId(),
                                product.getCategoryDescription()
                        );
                        productItem.setBigImageUrl(product.getImageFileName());

                        Intent detailsIntent = new Intent(getApplicationContext(), ProductDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("PRODUCT", Parcels.wrap(product));

                        detailsIntent.putExtras(bundle);

                        detailsIntent.putExtra("PRODUCT_CODE", productItem.getProductCode());
                        detailsIntent.putExtra("PRODUCT_NAME", productItem.getProductName());
                        detailsIntent.putExtra("PRODUCT_FINAL_PRICE", productItem.getProductFinalValue());
                        detailsIntent.putExtra("PRODUCT_REGULAR_PRICE", productItem.getProductRegularValue());
                        detailsIntent.putExtra("PRODUCT_FINAL_BV", productItem.getProductFinalBvValue());
                        detailsIntent.putExtra("PRODUCT_RSP", productItem.getProductRspValue());
                        detailsIntent.putExtra("PRODUCT_SHIPPING_FEE", productItem.getProductSnhValue());
                        detailsIntent.putExtra("PRODUCT_DISCOUNT", productItem.getProductDiscount());
                        detailsIntent.putExtra("PRODUCT_REGULAR_BV", productItem.getProductRegularBvValue());
                        detailsIntent.putExtra("PRODUCT_IMAGE_URL", productItem.getUrl());
                        detailsIntent.putExtra("PRODUCT_STATE", productItem.getState());
                        detailsIntent.putExtra("PRODUCT_CATEGORY_ID", productItem.getCategoryId());

                        startActivity(detailsIntent);

                        return false;
                    });

                    layoutHotDeals.setVisibility(View.VISIBLE);
                    hotDealsRecycler.setVisibility(View.VISIBLE);
                    // The denomination list and the loader dismissal depend on this request
                    // completing when shop-now is enabled.
                    setupDenomList();

                }, e -> {
                    e.printStackTrace();
                    // Even when the request fails, the denomination list is still loaded, so the
                    // receipt and the loader dismissal never depend on hot deals succeeding.
                    setupDenomList();
                });

        // The layout manager and adapter are attached right away, before the response arrives;
        // rows added later in the callback go into this same adapter.
        hotDealsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        hotDealsRecycler.setItemAnimator(new DefaultItemAnimator());
        hotDealsRecycler.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ecard_redeem_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done reports RESULT_OK to the caller and closes the receipt.
        if (item.getItemId() == R.id.done) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showThrowableError(Throwable throwable) {
        // Dismisses the loader first so the error is not hidden behind the blocking dialog; the
        // snackbar is anchored on the denomination list.
        showLoader(false);
        throwable.printStackTrace();
        Snackbar.make(recyclerRedeemComplete, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void showExceptionError(Exception exception) {
        // Same as showThrowableError but for exceptions thrown while the success callback builds
        // the list.
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(recyclerRedeemComplete, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void showLoader(boolean isShow){
        // Any exception from creating, showing or dismissing the dialog is printed and swallowed,
        // so a loader failure never aborts the caller.
        try{
            if(isShow){
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Holds the prices, volumes and display values of one product and supplies them as extras to
     * the details screen. It is an inner class, so it can only be created from an activity
     * instance. The first constructor takes an image resource id and leaves code, category, brand
     * and URL null; the second takes a URL plus code, category and brand and leaves the resource
     * id at 0.
     */
    public class ProductItem {

        private Double productFinalValue;
        private Double productRegularValue;
        private Double productSnhValue;
        private Integer productFinalBvValue;
        private Integer productRegularBvValue;
        private Integer productRspValue;
        private int imageResourceId;
        private String url;

        private String productName;
        private String productDiscount;
        private String productCode;
        private String categoryId;
        private String brand;

        private int state;

        /**
         * Starts false and has no setter, so isInCart reports false for every item.
         */
        private boolean isInCart = false;
        private Boolean isAvailable;
        /**
         * Set separately from the constructors; the click handlers set it to the same image file
         * name as the URL.
         */
        private String bigImageUrl;

        ProductItem(double productFinalValue,
                    double productRegularValue,
                    double productSnhValue,
                    int productFinalBvValue,
                    int productRegularBvValue,
                    int productRspValue,
                    int imageResourceId,
                    String productName,
                    String productDiscount,
                    int state,
                    Boolean isAvailable) {
            this.productFinalValue = productFinalValue;
            this.productRegularValue = productRegularValue;
            this.productSnhValue = productSnhValue;
            this.productFinalBvValue = productFinalBvValue;
            this.productRegularBvValue = productRegularBvValue;
            this.productRspValue = productRspValue;
            this.imageResourceId = imageResourceId;
            this.productName = productName;
            this.productDiscount = productDiscount;
            this.state = state;
            this.isAvailable = isAvailable;
        }

        ProductItem(double productFinalValue,
                    double productRegularValue,
                    double productSnhValue,
                    int productFinalBvValue,
                    int productRegularBvValue,
                    int productRspValue,
                    String url,
                    String productName,
                    String productDiscount,
                    int state,
                    Boolean isAvailable,
                    String productCode,
                    String categoryId,
                    String brand) {
            this.productFinalValue = productFinalValue;
            this.productRegularValue = productRegularValue;
            this.productSnhValue = productSnhValue;
            this.productFinalBvValue = productFinalBvValue;
            this.productRegularBvValue = productRegularBvValue;
            this.productRspValue = productRspValue;
            this.url = url;
            this.productName = productName;
            this.productDiscount = productDiscount;
            this.state = state;
            this.isAvailable = isAvailable;
            this.productCode = productCode;
            this.categoryId = categoryId;
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }

        public String getBigImageUrl() {
            return bigImageUrl;
        }

        public void setBigImageUrl(String bigImageUrl) {
            this.bigImageUrl = bigImageUrl;
        }

        public Double getProductFinalValue() {
            return productFinalValue;
        }

        public Double getProductRegularValue() {
            return productRegularValue;
        }

        public Double getProductSnhValue() {
            return productSnhValue;
        }

        public Integer getProductFinalBvValue() {
            return productFinalBvValue;
        }

        public Integer getProductRegularBvValue() {
            return productRegularBvValue;
        }

        public Integer getProductRspValue() {
            return productRspValue;
        }

        public String getUrl() {
            return url;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDiscount() {
            return productDiscount;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getCategoryId() { return categoryId; }

        public int getState() {
            return state;
        }

        public Boolean getAvailable() {
            return isAvailable;
        }

        public int getImageResourceId() { return imageResourceId; }

        public boolean isInCart() { return isInCart; }

        /**
         * Row holder for a product card; binding its fields to the row's child views happens in
         * the constructor, and every listed id must exist in the row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image_product)
            ImageView imageProduct;
            @BindView(R.id.text_product_name)
            TextView productName;
            @BindView(R.id.layout_tags)
            LinearLayout layoutTags;
            @BindView(R.id.text_tag_rpp)
            TextView textTagRpp;
            @BindView(R.id.text_tag_pick_up)
            TextView textTagPickup;
            @BindView(R.id.text_product_final_value)
            TextView textProductFinalValue;
            @BindView(R.id.text_product_regular_value)
            TextView textProductRegularValue;
            @BindView(R.id.text_product_discount_percent)
            TextView textProductDiscount;
            @BindView(R.id.text_product_snh_value)
            TextView textProductSnhValue;
            @BindView(R.id.text_product_bv_final_value)
            TextView textProductBvFinalValue;
            @BindView(R.id.text_product_bv_regular_value)
            TextView textProductBvRegularValue;
            @BindView(R.id.text_product_rsp_value)
            TextView textProductRspValue;
            @BindView(R.id.checkbox_cart)
            CheckBox inCart;
            @BindView(R.id.text_unavailable)
            TextView textUnavailable;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }

}
