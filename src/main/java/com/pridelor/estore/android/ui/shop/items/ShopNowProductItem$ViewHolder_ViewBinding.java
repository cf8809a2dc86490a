/*
 * Binds the row views for a shop product holder and later releases them. The constructor looks up
 * each view in the inflated row by resource id, casts it to the declared type and stores it in the
 * matching field of the holder. unbind then nulls those same fields so the holder stops referring
 * to the row's views. The holder's constructor runs this binding through ButterKnife.bind, and
 * unbind may be called at most once per binding.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShopNowProductItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set in the constructor and becomes null once unbind
   * runs, and that null is what marks the binding as spent.
   */
  private ShopNowProductItem.ViewHolder target;

  public ShopNowProductItem$ViewHolder_ViewBinding(ShopNowProductItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null. The quoted field name is used only in that error message.
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productName'", TextView.class);
    target.layoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'layoutTags'", LinearLayout.class);
    target.textTagRpp = Utils.findRequiredViewAsType(source, R.id.text_tag_rpp, "field 'textTagRpp'", TextView.class);
    target.textTagPickup = Utils.findRequiredViewAsType(source, R.id.text_tag_pick_up, "field 'textTagPickup'", TextView.class);
    target.textSnhLabel = Utils.findRequiredViewAsType(source, R.id.text_product_snh, "field 'textSnhLabel'", TextView.class);
    target.textProductFinalValue = Utils.findRequiredViewAsType(source, R.id.text_product_final_value, "field 'textProductFinalValue'", TextView.class);
    target.textProductRegularValue = Utils.findRequiredViewAsType(source, R.id.text_product_regular_value, "field 'textProductRegularValue'", TextView.class);
    target.textProductDiscount = Utils.findRequiredViewAsType(source, R.id.text_product_discount_percent, "field 'textProductDiscount'", TextView.class);
    target.textProductSnhValue = Utils.findRequiredViewAsType(source, R.id.text_product_snh_value, "field 'textProductSnhValue'", TextView.class);
    target.labelBv = Utils.findRequiredViewAsType(source, R.id.text_product_bv, "field 'labelBv'", TextView.class);
    target.labelRsp = Utils.findRequiredViewAsType(source, R.id.text_product_rsp, "field 'labelRsp'", TextView.class);
    target.textProductBvFinalValue = Utils.findRequiredViewAsType(source, R.id.text_product_bv_final_value, "field 'textProductBvFinalValue'", TextView.class);
    target.textProductBvRegularValue = Utils.findRequiredViewAsType(source, R.id.text_product_bv_regular_value, "field 'textProductBvRegularValue'", TextView.class);
    target.textProductRspValue = Utils.findRequiredViewAsType(source, R.id.text_product_rsp_value, "field 'textProductRspValue'", TextView.class);
    target.inCart = Utils.findRequiredViewAsType(source, R.id.checkbox_cart, "field 'inCart'", CheckBox.class);
    target.textUnavailable = Utils.findRequiredViewAsType(source, R.id.text_unavailable, "field 'textUnavailable'", TextView.class);
    target.textShipmentDelayed = Utils.findRequiredViewAsType(source, R.id.text_shipment_delayed, "field 'textShipmentDelayed'", TextView.class);
    target.textTagLimit = Utils.findRequiredViewAsType(source, R.id.text_tag_limit, "field 'textTagLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second call sees null and
    // throws rather than clearing the fields again.
    ShopNowProductItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields match the constructor's assignments one for one; a view added to the holder
    // needs a line in both places.
    target.imageProduct = null;
    target.productName = null;
    target.layoutTags = null;
    target.textTagRpp = null;
    target.textTagPickup = null;
    target.textSnhLabel = null;
    target.textProductFinalValue = null;
    target.textProductRegularValue = null;
    target.textProductDiscount = null;
    target.textProductSnhValue = null;
    target.labelBv = null;
    target.labelRsp = null;
    target.textProductBvFinalValue = null;
    target.textProductBvRegularValue = null;
    target.textProductRspValue = null;
    target.inCart = null;
    target.textUnavailable = null;
    target.textShipmentDelayed = null;
    target.textTagLimit = null;
  }
}
