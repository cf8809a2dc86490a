/*
 * Connects each widget of a retail product row to the row's holder fields, and clears those fields
 * again. The constructor finds every widget in the row's view tree by resource id and assigns it
 * to the matching ViewHolder field. unbind nulls the same fields so the holder no longer
 * references the views. Construction must come first, and unbind may run only once per instance.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RetailShopNowFragment$ProductItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets this field to null, which is how a second unbind
   * call is detected.
   */
  private RetailShopNowFragment.ProductItem.ViewHolder target;

  public RetailShopNowFragment$ProductItem$ViewHolder_ViewBinding(
      RetailShopNowFragment.ProductItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a description of its field. If the id is missing or the widget has the
    // wrong type, the error names the field at bind time instead of surfacing later as a
    // NullPointerException.
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productName'", TextView.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    target.textTagRpp = Utils.findRequiredViewAsType(source, R.id.text_tag_rpp, "field 'textTagRpp'", TextView.class);
    target.textTagPickup = Utils.findRequiredViewAsType(source, R.id.text_tag_pick_up, "field 'textTagPickup'", TextView.class);
    target.textProductFinalValue = Utils.findRequiredViewAsType(source, R.id.text_product_final_value, "field 'textProductFinalValue'", TextView.class);
    target.textProductRegularValue = Utils.findRequiredViewAsType(source, R.id.text_product_regular_value, "field 'textProductRegularValue'", TextView.class);
    target.textProductDiscount = Utils.findRequiredViewAsType(source, R.id.text_product_discount_percent, "field 'textProductDiscount'", TextView.class);
    target.textProductSnhValue = Utils.findRequiredViewAsType(source, R.id.text_product_snh_value, "field 'textProductSnhValue'", TextView.class);
    target.textProductBvFinalValue = Utils.findRequiredViewAsType(source, R.id.text_product_bv_final_value, "field 'textProductBvFinalValue'", TextView.class);
    target.textProductBvRegularValue = Utils.findRequiredViewAsType(source, R.id.text_product_bv_regular_value, "field 'textProductBvRegularValue'", TextView.class);
    target.textProductRspValue = Utils.findRequiredViewAsType(source, R.id.text_product_rsp_value, "field 'textProductRspValue'", TextView.class);
    target.inCart = Utils.findRequiredViewAsType(source, R.id.checkbox_cart, "field 'inCart'", CheckBox.class);
    target.textUnavailable = Utils.findRequiredViewAsType(source, R.id.text_unavailable, "field 'textUnavailable'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailShopNowFragment.ProductItem.ViewHolder target = this.target;
    // The first call already cleared target, so any later call throws instead of silently
    // repeating the reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are reset in the same order as the constructor, so each assigned view has a
    // matching reset.
    target.imageProduct = null;
    target.productName = null;
    target.layoutTags = null;
    target.textTagRpp = null;
    target.textTagPickup = null;
    target.textProductFinalValue = null;
    target.textProductRegularValue = null;
    target.textProductDiscount = null;
    target.textProductSnhValue = null;
    target.textProductBvFinalValue = null;
    target.textProductBvRegularValue = null;
    target.textProductRspValue = null;
    target.inCart = null;
    target.textUnavailable = null;
  }
}
