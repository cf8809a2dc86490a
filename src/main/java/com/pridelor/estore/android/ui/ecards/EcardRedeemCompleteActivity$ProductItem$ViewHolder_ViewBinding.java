/*
 * Binds each view field of the product-row holder to the child view with the matching id inside a
 * given row view, and clears those fields again in unbind. The constructor resolves every id with
 * a required, typed lookup, so a missing view or a view of the wrong class fails as soon as the
 * binding is built. unbind must be called at most once per binding, because the first call nulls
 * the stored holder and any later call then throws.
 */
package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EcardRedeemCompleteActivity$ProductItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound: set in the constructor and reset to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private EcardRedeemCompleteActivity.ProductItem.ViewHolder target;

  public EcardRedeemCompleteActivity$ProductItem$ViewHolder_ViewBinding(EcardRedeemCompleteActivity.ProductItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no child with the id or the child is not of the given
    // class, and the quoted field name goes into the error text, so renaming a field or an id
    // means keeping the layout, the holder and this string in step.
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
    // Copied to a local before the field is nulled, so the holder's views can still be cleared
    // after this.target is reset.
    EcardRedeemCompleteActivity.ProductItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to every view it was bound to, the same fourteen fields the
    // constructor filled.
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
