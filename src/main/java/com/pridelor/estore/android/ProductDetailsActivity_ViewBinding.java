/*
 * Binds 25 views from the product details layout onto fields of ProductDetailsActivity, then
 * clears them again on request. One of the constructors looks up each view by id under a root
 * view, casts it to the field's declared type and stores it straight on the activity. unbind()
 * reverses this by nulling every field, so the activity stops holding the view tree. An instance
 * serves one bind and one unbind; the target field doubles as the flag that shows whether bindings
 * are still live.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); while null, the bindings count as already
   * released.
   */
  private ProductDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window; this only works after the activity has set its content view.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: ButterKnife throws IllegalStateException when an id is missing under
   * source or the view is not of the requested class, and the quoted field text names the field in
   * that message. Fields are assigned in order, so a failure part way leaves the earlier fields
   * set on the target.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textPriceDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_price_discount_value, "field 'textPriceDiscountValue'", TextView.class);
    target.textBvDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_bv_discount_value, "field 'textBvDiscountValue'", TextView.class);
    target.textShippingDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_shipping_discount_value, "field 'textShippingDiscountValue'", TextView.class);
    target.textRspDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_rsp_discount_value, "field 'textRspDiscountValue'", TextView.class);
    target.layoutBv = Utils.findRequiredViewAsType(source, R.id.layout_bv, "field 'layoutBv'", LinearLayout.class);
    target.layoutRsp = Utils.findRequiredViewAsType(source, R.id.layout_rsp, "field 'layoutRsp'", LinearLayout.class);
    target.toolbarIr = Utils.findRequiredViewAsType(source, R.id.layout_ir_toolbar, "field 'toolbarIr'", LinearLayout.class);
    target.toolbarRetail = Utils.findRequiredViewAsType(source, R.id.layout_retail_toolbar, "field 'toolbarRetail'", LinearLayout.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textProductFinalPrice = Utils.findRequiredViewAsType(source, R.id.text_product_final_price, "field 'textProductFinalPrice'", TextView.class);
    target.labelRpp = Utils.findRequiredViewAsType(source, R.id.label_rpp, "field 'labelRpp'", TextView.class);
    target.labelPickupOnly = Utils.findRequiredViewAsType(source, R.id.label_pickup_only, "field 'labelPickupOnly'", TextView.class);
    target.textShippingFee = Utils.findRequiredViewAsType(source, R.id.text_shipping_fee, "field 'textShippingFee'", TextView.class);
    target.textBv = Utils.findRequiredViewAsType(source, R.id.text_bv, "field 'textBv'", TextView.class);
    target.textRsp = Utils.findRequiredViewAsType(source, R.id.text_rsp, "field 'textRsp'", TextView.class);
    target.checkboxWishlist = Utils.findRequiredViewAsType(source, R.id.checkbox_wishlist, "field 'checkboxWishlist'", CheckBox.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    target.checkboxAddToCart = Utils.findRequiredViewAsType(source, R.id.checkbox_add_to_cart, "field 'checkboxAddToCart'", CheckBox.class);
    // The types come from the layout contract rather than the names: textTabName must be a
    // TabLayout and textTabDetails a WebView, or the lookup throws.
    target.textTabName = Utils.findRequiredViewAsType(source, R.id.textTabName, "field 'textTabName'", TabLayout.class);
    target.textTabDetails = Utils.findRequiredViewAsType(source, R.id.textTabDetails, "field 'textTabDetails'", WebView.class);
    // Only the ViewGroup contract is required here, so any container type in the layout satisfies
    // it.
    target.layoutCart = Utils.findRequiredViewAsType(source, R.id.layoutCart, "field 'layoutCart'", ViewGroup.class);
    target.pagerProductImages = Utils.findRequiredViewAsType(source, R.id.pagerProductImages, "field 'pagerProductImages'", ViewPager.class);
    // The field name and the layout id differ; the id indicatorDots is what must exist in the
    // layout.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicatorDots, "field 'indicator'", CircleIndicator.class);
    target.labelLimitPurchase = Utils.findRequiredViewAsType(source, R.id.label_limit_purchase, "field 'labelLimitPurchase'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still has the
    // activity to work on.
    ProductDetailsActivity target = this.target;
    // A second unbind() call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity no longer references the
    // views after unbinding.
    target.toolbar = null;
    target.textPriceDiscountValue = null;
    target.textBvDiscountValue = null;
    target.textShippingDiscountValue = null;
    target.textRspDiscountValue = null;
    target.layoutBv = null;
    target.layoutRsp = null;
    target.toolbarIr = null;
    target.toolbarRetail = null;
    target.textProductName = null;
    target.textProductFinalPrice = null;
    target.labelRpp = null;
    target.labelPickupOnly = null;
    target.textShippingFee = null;
    target.textBv = null;
    target.textRsp = null;
    target.checkboxWishlist = null;
    target.imageShare = null;
    target.checkboxAddToCart = null;
    target.textTabName = null;
    target.textTabDetails = null;
    target.layoutCart = null;
    target.pagerProductImages = null;
    target.indicator = null;
    target.labelLimitPurchase = null;
  }
}
