/*
 * Builds the detail screen for one redemption product out of its intent. The parcelled product
 * supplies the name, pick-up flag, quantity limits, "to be announced" flag and page URL, while the
 * final price and the image URL arrive as separate string extras. The add-to-cart box edits
 * DataManager.productsInRedemptionCartTreeSet, a static set, so other screens work on the same
 * cart. Because of that, onResume and each click set the box from the set's contents instead of
 * from the box's own state. The cart badge in the menu is refreshed through
 * Utils.updateRedemptionCount only after onCreateOptionsMenu has stored the menu, and that happens
 * only when the cart preference is on.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.parceler.Parcels;

/**
 * Details of one redemption store product, handed over by RedemptionStoreFragment as the
 * "PRODUCT" parcel: its image, name, e-voucher points, pick-up and quantity limits, its page, and
 * (when the redemption cart is enabled) the add-to-cart box the store's rows have. The shop-only
 * parts of the layout (BV, RSP, shipping, wishlist, retail) stay hidden.
 */
public class RedemptionProductDetailsActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.text_price_discount_value) TextView textPriceDiscountValue;
    @BindView(R.id.linearLayout7) LinearLayout rppValues;
    @BindView(R.id.include11) View line1;
    @BindView(R.id.linearLayout8) LinearLayout pricesValues;
    @BindView(R.id.layoutWishlist) LinearLayout layoutBtnWishlist;
    @BindView(R.id.text_product_final_price) TextView textProductFinalPrice;
    @BindView(R.id.text_bv_discount_value) TextView textBvDiscountValue;
    @BindView(R.id.text_shipping_discount_value) TextView textShippingDiscountValue;
    @BindView(R.id.text_rsp_discount_value) TextView textRspDiscountValue;
    @BindView(R.id.layout_bv) LinearLayout layoutBv;
    @BindView(R.id.layout_rsp) LinearLayout layoutRsp;
    @BindView(R.id.layout_ir_toolbar) LinearLayout toolbarIr;
    @BindView(R.id.layout_retail_toolbar) LinearLayout toolbarRetail;
    @BindView(R.id.text_product_name) TextView textProductName;
    @BindView(R.id.label_rpp) TextView labelRpp;
    @BindView(R.id.label_pickup_only) TextView labelPickupOnly;
    @BindView(R.id.text_shipping_fee) TextView textShippingFee;
    @BindView(R.id.text_bv) TextView textBv;
    @BindView(R.id.text_rsp) TextView textRsp;
    @BindView(R.id.checkbox_wishlist) CheckBox checkboxWishlist;
    @BindView(R.id.image_share) ImageView imageShare;
    @BindView(R.id.checkbox_add_to_cart) CheckBox checkboxAddToCart;
    @BindView(R.id.textTabName) TabLayout textTabName;
    @BindView(R.id.textTabDetails) WebView textTabDetails;
    @BindView(R.id.layoutCart) ViewGroup layoutCart;
    @BindView(R.id.pagerProductImages) ViewPager pagerProductImages;
    @BindView(R.id.indicatorDots) CircleIndicator indicator;
    @BindView(R.id.label_limit_purchase) TextView labelLimitPurchase;

    private RedemptionProduct product;
    private SharedPreferences preferences;
    /**
     * Read once in onCreate from the REDEMPTION_ENABLE_CART preference. It controls both the
     * add-to-cart box and whether the cart menu is inflated at all.
     */
    private boolean isCartEnabled;
    /**
     * Stays null unless the cart is enabled and the menu has been created, which is why every
     * badge refresh checks it first.
     */
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_product_details);
        ButterKnife.bind(this);
        getComponent().inject(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        ((App) getApplication()).firebaseTrackScreen(this, "Redemption Store - Product Details");

        // The PRODUCT extra is a precondition: every later step in onCreate and in the click
        // handler dereferences product.
        product = Parcels.unwrap(getIntent().getParcelableExtra("PRODUCT"));
        // Only the text "true", in any case and with surrounding spaces ignored, turns the cart
        // on. A missing preference falls back to "false", so the cart is off by default.
        isCartEnabled = preferences.getString("REDEMPTION_ENABLE_CART", "false").trim().toLowerCase().equals("true");

        toolbar.setTitle(R.string.msg_product_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Parts of the shared product-details design that redemption products do not have.
        rppValues.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        textPriceDiscountValue.setVisibility(View.GONE);
        layoutBv.setVisibility(View.GONE);
        layoutRsp.setVisibility(View.GONE);
        ((View) textShippingFee.getParent()).setVisibility(View.GONE);
        toolbarRetail.setVisibility(View.GONE);
        layoutBtnWishlist.setVisibility(View.GONE);

        textProductName.setText(product.getProductName());
        // The price comes from the PRODUCT_FINAL_PRICE extra, not from the product. It is shown
        // after the label_ep string and ": ".
        textProductFinalPrice.setText(getString(R.string.label_ep) + ": " + getIntent().getStringExtra("PRODUCT_FINAL_PRICE"));

        // A null pick-up flag counts as no. Otherwise "yes", "y" or "1", in any case and with
        // surrounding spaces, shows the pick-up-only label.
        String pickupOnly = product.getPickupOnly() == null ? "" : product.getPickupOnly().trim().toLowerCase();
        labelPickupOnly.setVisibility(pickupOnly.equals("yes") || pickupOnly.equals("y") || pickupOnly.equals("1")
                ? View.VISIBLE : View.GONE);

        // When a limit exists, getLimitQty must hold a whole number. That number picks the plural
        // form and fills it in, so "3" shows the quantity text for 3.
        if (hasQtyLimit()) {
            int limit = Integer.parseInt(product.getLimitQty());
            labelLimitPurchase.setText(getResources().getQuantityString(R.plurals.msg_qty_limit, limit, limit));
            labelLimitPurchase.setVisibility(View.VISIBLE);
        } else {
            labelLimitPurchase.setVisibility(View.GONE);
        }

        // The pager gets a single page when PRODUCT_IMAGE_URL is present and none when it is
        // absent. The indicator dots follow that pager.
        pagerProductImages.setAdapter(new ImagesAdapter(getIntent().getStringExtra("PRODUCT_IMAGE_URL")));
        indicator.setViewPager(pagerProductImages);

        textTabName.addTab(textTabName.newTab().setText(R.string.msg_product_details));
        // Without a product URL the web view is never loaded and stays blank.
        if (product.getUrl() != null) {
            textTabDetails.loadUrl(product.getUrl());
        }

        // Same rule as the store's rows: the box only when the cart is on and the product is not
        // "to be announced".
        layoutCart.setVisibility(isCartEnabled && !"1".equals(product.getIsTna()) ? View.VISIBLE : View.GONE);
        // The click reaches onClickAddToCart after the CheckBox has already toggled itself, and
        // that method then corrects the tick.
        checkboxAddToCart.setOnClickListener(view -> onClickAddToCart());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart screen may have removed the product meanwhile.
        checkboxAddToCart.setChecked(DataManager.productsInRedemptionCartTreeSet.contains(product));
        if (menu != null) {
            Utils.updateRedemptionCount(this, menu);
        }
    }

    /**
     * Adds the product to the redemption cart or takes it out; a limited product with no quantity
     * left is refused with the store's notice.
     */
    public void onClickAddToCart() {
        // Membership in the shared set decides the action. A listed product is removed with no
        // limit check; an unlisted one must pass the quantity check before it is added.
        if (DataManager.productsInRedemptionCartTreeSet.contains(product)) {
            DataManager.productsInRedemptionCartTreeSet.remove(product);
        } else if (hasQtyLimit() && allowedQty() <= 0) {
            // The dialog cannot be cancelled. Its only button unticks the box that the click had
            // already ticked.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.important_notice)
                    .setMessage(getString(R.string.prod_limit_note).replace("*", product.getProductName()))
                    .setPositiveButton(R.string.continue_to_shop, (dialog, which) -> checkboxAddToCart.setChecked(false))
                    .setCancelable(false)
                    .create().show();
            // Returns before the resync below, leaving the tick for the dialog's button to undo.
            return;
        } else {
            ((App) getApplication()).sendEvent("Shop Now", "add_to_cart", product.getProductName(), Long.valueOf("1"));
            DataManager.productsInRedemptionCartTreeSet.add(product);
        }
        // The box is re-derived from the set, whatever the click's own toggle did.
        checkboxAddToCart.setChecked(DataManager.productsInRedemptionCartTreeSet.contains(product));
        if (menu != null) {
            Utils.updateRedemptionCount(this, menu);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With the cart off, no menu is inflated and this.menu stays null, so every badge refresh
        // is skipped.
        if (isCartEnabled) {
            getMenuInflater().inflate(R.menu.menu_redemption_store, menu);
            this.menu = menu;
            Utils.updateRedemptionCount(this, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean hasQtyLimit() {
        // Null or "na", compared case-insensitively, means the product has no quantity limit.
        return product.getLimitQty() != null && !product.getLimitQty().toLowerCase().equals("na");
    }

    private int allowedQty() {
        try {
            // Any parse failure, including a null value, yields 0, which onClickAddToCart treats
            // as nothing left to order.
            return Integer.parseInt(product.getAllowedQty());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * One page per image URL (the product has one).
     */
    private class ImagesAdapter extends PagerAdapter {
        /**
         * May be null when the intent carried no image URL.
         */
        private final String imageUrl;

        ImagesAdapter(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public int getCount() {
            // Reports 0 pages for a null URL, so instantiateItem is never asked to load one.
            return imageUrl == null ? 0 : 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key returned by instantiateItem is the page's ImageView itself, so identity is
            // enough here.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a fresh ImageView, which Picasso fills asynchronously from the URL.
            ImageView imageView = new ImageView(container.getContext());
            Picasso.get().load(Uri.parse(imageUrl)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, using the key it returned.
            container.removeView((View) object);
        }
    }
}
