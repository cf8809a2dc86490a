/*
 * Connects the product details screen's views to the activity's fields. The constructor looks up
 * each view id under a root view, checks its type, and assigns it to the matching activity field;
 * unbind later clears all those fields. The activity-only constructor uses the window's decor view
 * as the root, so the layout must already be set when it runs. Construction and unbind pair up
 * once each, and a second unbind throws.
 */
package com.pridelor.estore.android.ui.redemptionstore;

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
import com.pridelor.estore.android.R;

import me.relex.circleindicator.CircleIndicator;

public class RedemptionProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private RedemptionProductDetailsActivity target;

  public RedemptionProductDetailsActivity_ViewBinding(RedemptionProductDetailsActivity target) {
    // Delegates with the decor view as root, so all lookups search the whole window content;
    // calling this before the content view is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionProductDetailsActivity_ViewBinding(RedemptionProductDetailsActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class, and the quoted field description names the failing field in that error, so every id
    // listed here must exist in the layout in use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textPriceDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_price_discount_value, "field 'textPriceDiscountValue'", TextView.class);
    // Field names and layout ids differ here: rppValues and pricesValues come from generic layout
    // ids, so renaming either side must keep this mapping in step.
    target.rppValues = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'rppValues'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view type at this id is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.include11, "field 'line1'");
    target.pricesValues = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'pricesValues'", LinearLayout.class);
    target.layoutBtnWishlist = Utils.findRequiredViewAsType(source, R.id.layoutWishlist, "field 'layoutBtnWishlist'", LinearLayout.class);
    target.textProductFinalPrice = Utils.findRequiredViewAsType(source, R.id.text_product_final_price, "field 'textProductFinalPrice'", TextView.class);
    target.textBvDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_bv_discount_value, "field 'textBvDiscountValue'", TextView.class);
    target.textShippingDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_shipping_discount_value, "field 'textShippingDiscountValue'", TextView.class);
    target.textRspDiscountValue = Utils.findRequiredViewAsType(source, R.id.text_rsp_discount_value, "field 'textRspDiscountValue'", TextView.class);
    target.layoutBv = Utils.findRequiredViewAsType(source, R.id.layout_bv, "field 'layoutBv'", LinearLayout.class);
    target.layoutRsp = Utils.findRequiredViewAsType(source, R.id.layout_rsp, "field 'layoutRsp'", LinearLayout.class);
    target.toolbarIr = Utils.findRequiredViewAsType(source, R.id.layout_ir_toolbar, "field 'toolbarIr'", LinearLayout.class);
    target.toolbarRetail = Utils.findRequiredViewAsType(source, R.id.layout_retail_toolbar, "field 'toolbarRetail'", LinearLayout.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.labelRpp = Utils.findRequiredViewAsType(source, R.id.label_rpp, "field 'labelRpp'", TextView.class);
    target.labelPickupOnly = Utils.findRequiredViewAsType(source, R.id.label_pickup_only, "field 'labelPickupOnly'", TextView.class);
    target.textShippingFee = Utils.findRequiredViewAsType(source, R.id.text_shipping_fee, "field 'textShippingFee'", TextView.class);
    target.textBv = Utils.findRequiredViewAsType(source, R.id.text_bv, "field 'textBv'", TextView.class);
    target.textRsp = Utils.findRequiredViewAsType(source, R.id.text_rsp, "field 'textRsp'", TextView.class);
    target.checkboxWishlist = Utils.findRequiredViewAsType(source, R.id.checkbox_wishlist, "field 'checkboxWishlist'", CheckBox.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'imageShare'", ImageView.class);
    target.checkboxAddToCart = Utils.findRequiredViewAsType(source, R.id.checkbox_add_to_cart, "field 'checkboxAddToCart'", CheckBox.class);
    // Despite its name, this field holds a TabLayout, and the next one holds a WebView; code using
    // them must treat them as those types.
    target.textTabName = Utils.findRequiredViewAsType(source, R.id.textTabName, "field 'textTabName'", TabLayout.class);
    target.textTabDetails = Utils.findRequiredViewAsType(source, R.id.textTabDetails, "field 'textTabDetails'", WebView.class);
    // Only the ViewGroup type is required, so the layout may use any container class at this id.
    target.layoutCart = Utils.findRequiredViewAsType(source, R.id.layoutCart, "field 'layoutCart'", ViewGroup.class);
    target.pagerProductImages = Utils.findRequiredViewAsType(source, R.id.pagerProductImages, "field 'pagerProductImages'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicatorDots, "field 'indicator'", CircleIndicator.class);
    target.labelLimitPurchase = Utils.findRequiredViewAsType(source, R.id.label_limit_purchase, "field 'labelLimitPurchase'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionProductDetailsActivity target = this.target;
    // A repeated unbind fails here because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared so the activity no longer holds references to views of the released
    // layout.
    target.toolbar = null;
    target.textPriceDiscountValue = null;
    target.rppValues = null;
    target.line1 = null;
    target.pricesValues = null;
    target.layoutBtnWishlist = null;
    target.textProductFinalPrice = null;
    target.textBvDiscountValue = null;
    target.textShippingDiscountValue = null;
    target.textRspDiscountValue = null;
    target.layoutBv = null;
    target.layoutRsp = null;
    target.toolbarIr = null;
    target.toolbarRetail = null;
    target.textProductName = null;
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
