/*
 * onCreate binds views, injects the data manager, picks the IR or retail price bar, wires the
 * image pager with its dot indicator and the description tabs, then reads the product from the
 * intent and, when present, fills the views from the extras and requests getproductinfo. The
 * response replaces the image list and rebuilds one tab per description row; selecting a tab loads
 * that row's HTML into the WebView. Cart and wishlist boxes edit DataManager's static product sets
 * and pass the compiled lists to Utils. The request's subscription is released in onDestroy.
 */
package com.pridelor.estore.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.ProductInfo;
import com.pridelor.estore.android.data.model.ProductInfo2;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.shop.ProductImageFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.parceler.Parcels;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Details of one shop product: its images, prices, BV, RSP and shipping fee, its description from
 * getproductinfo, and the add-to-cart, wishlist and share actions. Opened with the PRODUCT parcel
 * and the PRODUCT_* extras, or with RETAIL for the retail view.
 */
public class ProductDetailsActivity extends BaseActivity {

    /**
     * Filled by getComponent().inject in onCreate, which runs before getProductInfo needs it.
     */
    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_price_discount_value)
    TextView textPriceDiscountValue;
    @BindView(R.id.text_bv_discount_value)
    TextView textBvDiscountValue;
    @BindView(R.id.text_shipping_discount_value)
    TextView textShippingDiscountValue;
    @BindView(R.id.text_rsp_discount_value)
    TextView textRspDiscountValue;
    @BindView(R.id.layout_bv)
    LinearLayout layoutBv;
    @BindView(R.id.layout_rsp)
    LinearLayout layoutRsp;
    @BindView(R.id.layout_ir_toolbar)
    LinearLayout toolbarIr;
    @BindView(R.id.layout_retail_toolbar)
    LinearLayout toolbarRetail;
    @BindView(R.id.text_product_name)
    TextView textProductName;
    @BindView(R.id.text_product_final_price)
    TextView textProductFinalPrice;
    @BindView(R.id.label_rpp)
    TextView labelRpp;
    @BindView(R.id.label_pickup_only)
    TextView labelPickupOnly;
    @BindView(R.id.text_shipping_fee)
    TextView textShippingFee;
    @BindView(R.id.text_bv)
    TextView textBv;
    @BindView(R.id.text_rsp)
    TextView textRsp;
    @BindView(R.id.checkbox_wishlist)
    CheckBox checkboxWishlist;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.checkbox_add_to_cart)
    CheckBox checkboxAddToCart;
    @BindView(R.id.textTabName)
    TabLayout textTabName;
    @BindView(R.id.textTabDetails)
    WebView textTabDetails;
    @BindView(R.id.layoutCart)
    ViewGroup layoutCart;
    @BindView(R.id.pagerProductImages)
    ViewPager pagerProductImages;
    @BindView(R.id.indicatorDots)
    CircleIndicator indicator;
    @BindView(R.id.label_limit_purchase)
    TextView labelLimitPurchase;

    /**
     * Stays null when the intent has no PRODUCT parcel; onCreate then returns before any method
     * that reads it is called or wired.
     */
    private Product product;
    /**
     * Set by showProduct and read by onClickAddToCart to decide whether the allowed-quantity check
     * applies.
     */
    private boolean hasQtyLimit = false;
    /**
     * Backs the image pager; holds one fallback URL from showProduct until a response with images
     * replaces it.
     */
    private final List<String> imageUrls = new ArrayList<>();
    /**
     * One description row per tab, in tab order, so a tab position indexes this list directly.
     */
    private final List<ProductInfo> productInfoList = new ArrayList<>();
    private ImagePagerAdapter imagePagerAdapter;
    /**
     * Kept so onDestroy can unsubscribe from the getproductinfo request.
     */
    private Subscription productInfoSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);
        getComponent().inject(this);

        toolbar.setTitle(R.string.msg_product_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Retail customers see the retail price bar; IRs see the one with BV.
        boolean isRetail = getIntent().getBooleanExtra("RETAIL", false);
        toolbarIr.setVisibility(isRetail ? View.GONE : View.VISIBLE);
        toolbarRetail.setVisibility(isRetail ? View.VISIBLE : View.GONE);

        imagePagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        pagerProductImages.setAdapter(imagePagerAdapter);
        indicator.setViewPager(pagerProductImages);
        // Registering the indicator's observer makes the dots follow the page count whenever
        // notifyDataSetChanged runs.
        imagePagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());

        // Only selection matters; unselect and reselect need no action.
        textTabName.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDetails(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable("PRODUCT") != null) {
            // Parcels.unwrap turns the wrapped parcelable back into a Product.
            product = Parcels.unwrap(getIntent().getExtras().getParcelable("PRODUCT"));
        }

        // Without a product there is nothing to add, keep or share.
        if (product == null) {
            layoutCart.setVisibility(View.GONE);
            return;
        }

        // showProduct runs first so the name, prices and one image appear before the request
        // returns.
        showProduct();
        getProductInfo();
    }

    private void showProduct() {
        // A null currency gives no prefix; otherwise the code and a space precede every amount.
        String currency = product.getCurrency() == null ? "" : product.getCurrency() + " ";
        // Missing price, BV and RSP extras read as zero, which hides the matching rows below.
        double finalPrice = getIntent().getDoubleExtra("PRODUCT_FINAL_PRICE", 0);
        double regularPrice = getIntent().getDoubleExtra("PRODUCT_REGULAR_PRICE", 0);
        double shippingFee = getIntent().getDoubleExtra("PRODUCT_SHIPPING_FEE", 0);
        int finalBv = getIntent().getIntExtra("PRODUCT_FINAL_BV", 0);
        int regularBv = getIntent().getIntExtra("PRODUCT_REGULAR_BV", 0);
        int rsp = getIntent().getIntExtra("PRODUCT_RSP", 0);
        String discount = getIntent().getStringExtra("PRODUCT_DISCOUNT");

        textProductName.setText(getIntent().getStringExtra("PRODUCT_NAME"));
        textProductFinalPrice.setText(currency + Utils.formatCurrency(finalPrice));

        // On sale: the regular price struck through, then the discount, e.g. "INR 1,500.00 -30%".
        if (discount != null && !discount.equals("0%") && regularPrice > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(currency + Utils.formatCurrency(regularPrice));
            builder.setSpan(new StrikethroughSpan(), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ").append(discount);
            textPriceDiscountValue.setText(builder);
            textPriceDiscountValue.setVisibility(View.VISIBLE);
        } else {
            textPriceDiscountValue.setVisibility(View.GONE);
        }

        String shipping = currency + Utils.formatCurrency(shippingFee);
        textShippingFee.setText(shipping);
        // The same fee text feeds both the IR and the retail price bars.
        textShippingDiscountValue.setText(shipping);

        // The BV row hides only when both values are zero. The regular BV is shown struck out only
        // when it is positive and below the final one, e.g. final 40 and regular 30 show 40 with a
        // struck 30, while regular 50 shows 40 alone.
        if (finalBv == 0 && regularBv == 0) {
            layoutBv.setVisibility(View.GONE);
        } else {
            textBv.setText(Utils.formatNumberOnly(String.valueOf(finalBv)));
            if (regularBv > 0 && regularBv < finalBv) {
                SpannableStringBuilder builder = new SpannableStringBuilder(Utils.formatNumberOnly(String.valueOf(regularBv)));
                builder.setSpan(new StrikethroughSpan(), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textBvDiscountValue.setText(builder);
                textBvDiscountValue.setVisibility(View.VISIBLE);
            } else {
                textBvDiscountValue.setVisibility(View.GONE);
            }
        }

        // An RSP of zero or below hides both the row and the retail bar's RSP text.
        if (rsp <= 0) {
            layoutRsp.setVisibility(View.GONE);
            textRspDiscountValue.setVisibility(View.GONE);
        } else {
            textRsp.setText(String.valueOf(rsp));
            textRspDiscountValue.setText(String.valueOf(rsp));
        }

        // Only the exact string "1" shows the RPP label; pickup-only shows for "yes" in any case.
        labelRpp.setVisibility("1".equals(product.getIsRpp()) ? View.VISIBLE : View.GONE);
        labelPickupOnly.setVisibility(product.getPickUpOnly() != null
                && product.getPickUpOnly().toLowerCase().equals("yes") ? View.VISIBLE : View.GONE);

        // "na" (any case) means no limit; any other value is the number allowed per order.
        hasQtyLimit = product.getLimitQty() != null && !product.getLimitQty().toLowerCase().equals("na");
        if (hasQtyLimit) {
            // A non-numeric limit parses to 0 through parseInt, which picks the zero form of the
            // plural.
            int limit = parseInt(product.getLimitQty());
            labelLimitPurchase.setText(getResources().getQuantityString(R.plurals.msg_qty_limit, limit, limit));
            labelLimitPurchase.setVisibility(View.VISIBLE);
        } else {
            labelLimitPurchase.setVisibility(View.GONE);
        }

        // A product that is temporarily not available cannot be added to the cart.
        checkboxAddToCart.setVisibility("1".equals(product.getIsTna()) ? View.GONE : View.VISIBLE);
        // TreeSet membership follows the set's ordering of Product, so a product from another
        // screen matches when it compares equal, not only when it is the same object.
        checkboxAddToCart.setChecked(DataManager.productsInCartTreeSet.contains(product));
        checkboxAddToCart.setOnClickListener(v -> onClickAddToCart());

        checkboxWishlist.setChecked(DataManager.productsInWishlistTreeSet.contains(product));
        checkboxWishlist.setOnClickListener(v -> onClickWishlist());

        imageShare.setOnClickListener(v -> onClickShare());

        // Falls back to the PRODUCT_IMAGE_URL extra when the product has no big image name, so the
        // pager has one page before the response.
        String imageUrl = product.getBigImageFileName();
        if (imageUrl == null || imageUrl.length() == 0) {
            imageUrl = getIntent().getStringExtra("PRODUCT_IMAGE_URL");
        }
        imageUrls.add(imageUrl);
        imagePagerAdapter.notifyDataSetChanged();
    }

    /**
     * getproductinfo gives the description rows (one tab each) and the product's images.
     */
    private void getProductInfo() {
        // The PRODUCT_CODE extra takes priority over the product's own code.
        String productCode = getIntent().getStringExtra("PRODUCT_CODE");
        if (productCode == null) {
            productCode = product.getProdCode();
        }
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks may touch views.
        productInfoSubscription = mDataManager.getProductInfo(productCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Images are replaced only when the response has at least one; otherwise the
                    // single image from showProduct stays.
                    if (resp.getProductInfo2List() != null && resp.getProductInfo2List().size() > 0) {
                        imageUrls.clear();
                        for (ProductInfo2 image : resp.getProductInfo2List()) {
                            imageUrls.add(image.getImageUrl());
                        }
                        imagePagerAdapter.notifyDataSetChanged();
                    }
                    // Tabs are cleared and rebuilt on every response, one per description row, all
                    // with the same title.
                    productInfoList.clear();
                    textTabName.removeAllTabs();
                    if (resp.getProductInfoList() != null) {
                        productInfoList.addAll(resp.getProductInfoList());
                        for (int i = 0; i < productInfoList.size(); i++) {
                            textTabName.addTab(textTabName.newTab().setText(R.string.msg_product_description));
                        }
                    }
                    // Loads the first row directly so the WebView has content as soon as the tabs
                    // appear.
                    if (productInfoList.size() > 0) {
                        showDetails(0);
                    }
                }, error -> {
                    // The error is printed and its message shown from the toolbar; the views keep
                    // what showProduct set.
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    /**
     * Out-of-range positions are ignored and a null description loads an empty page; the HTML is
     * loaded with no base URL.
     */
    private void showDetails(int position) {
        if (position >= 0 && position < productInfoList.size()) {
            String description = productInfoList.get(position).getDescription();
            textTabDetails.loadDataWithBaseURL(null, description == null ? "" : description, "text/html", "UTF-8", null);
        }
    }

    /**
     * Same rules as the cart box on a product row: travel shield products cannot be added, and a
     * quantity-limited product with no allowed quantity left shows the limit notice.
     */
    private void onClickAddToCart() {
        // Both refusals set the box unchecked again, since the click has already toggled it. The
        // limit check runs only when adding: with hasQtyLimit, not in the cart and an allowed
        // quantity of 0, below, or non-numeric, the notice appears, so removing an item never hits
        // it.
        boolean isInCart = DataManager.productsInCartTreeSet.contains(product);
        String productName = product.getProdName() == null ? "" : product.getProdName();
        if (productName.toLowerCase().contains("travel shield")) {
            checkboxAddToCart.setChecked(false);
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.msg_travel_shield_01) + " "
                            + productName + " " + getString(R.string.msg_travel_shield_02))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    })
                    .create()
                    .show();
        } else if (hasQtyLimit && !isInCart && parseInt(product.getAllowedQty()) <= 0) {
            checkboxAddToCart.setChecked(false);
            // The notice text has its "*" placeholder replaced by the product name, and it cannot
            // be dismissed by tapping outside.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.important_notice)
                    .setMessage(getString(R.string.prod_limit_note).replace("*", productName))
                    .setPositiveButton(R.string.continue_to_shop, (dialog, which) -> {
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } else {
            // Toggles membership, sets the box to the new state and passes the compiled cart list
            // to Utils.updateCartList.
            if (isInCart) {
                DataManager.productsInCartTreeSet.remove(product);
            } else {
                DataManager.productsInCartTreeSet.add(product);
            }
            checkboxAddToCart.setChecked(!isInCart);
            Utils.updateCartList(this, Utils.compileCartList());
        }
    }

    /**
     * No rules apply to the wishlist; the box is set from the set after the toggle, then
     * Utils.updateWishlist gets the compiled list.
     */
    private void onClickWishlist() {
        if (DataManager.productsInWishlistTreeSet.contains(product)) {
            DataManager.productsInWishlistTreeSet.remove(product);
        } else {
            DataManager.productsInWishlistTreeSet.add(product);
        }
        checkboxWishlist.setChecked(DataManager.productsInWishlistTreeSet.contains(product));
        Utils.updateWishlist(this, Utils.compileWishlist());
    }

    private void onClickShare() {
        // The share text is the name alone, or the name, a space and the link when the link is
        // non-empty.
        String text = product.getProdName();
        if (product.getProdLink() != null && product.getProdLink().length() > 0) {
            text = text + " " + product.getProdLink();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping in a chooser lets the user pick the target app each time, titled by the share
        // string.
        startActivity(Intent.createChooser(intent, getString(R.string.msg_share_product_with)));
    }

    /**
     * Any failure, including a null or non-numeric string, gives 0, e.g. "3" gives 3 and "na"
     * gives 0.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late response from touching the views of a destroyed activity.
        if (productInfoSubscription != null) {
            productInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One ProductImageFragment per image URL. POSITION_NONE makes the pager rebuild its pages when
     * getproductinfo replaces the list.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is made for each position from the URL at that index.
            return ProductImageFragment.newInstance(imageUrls.get(position));
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
