/*
 * Wires the eleven row views of a wishlist item into the fields of its view holder and clears them
 * again on unbind. The constructor resolves each id under the given source view, checks its type
 * and throws if a required view is missing, so it must run on a row inflated from the matching
 * layout. unbind reverses this once, dropping every view reference from the holder.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class WishlistFragment$WishlistItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; set to null by unbind, which marks this binding as spent.
   */
  private WishlistFragment.WishlistItem.ViewHolder target;

  public WishlistFragment$WishlistItem$ViewHolder_ViewBinding(WishlistFragment.WishlistItem.ViewHolder target,
      View source) {
    this.target = target;

    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'imageDelete'", ImageView.class);
    target.checkboxInCart = Utils.findRequiredViewAsType(source, R.id.checkbox_in_cart, "field 'checkboxInCart'", CheckBox.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textProductRpp = Utils.findRequiredViewAsType(source, R.id.text_product_rpp, "field 'textProductRpp'", TextView.class);
    // The BV label is bound from the text_product_bv id, while the numeric BV value comes from
    // text_product_bv_value two lines below.
    target.labelBv = Utils.findRequiredViewAsType(source, R.id.text_product_bv, "field 'labelBv'", TextView.class);
    target.textProductRegularValue = Utils.findRequiredViewAsType(source, R.id.text_product_regular_value, "field 'textProductRegularValue'", TextView.class);
    target.textProductRppValue = Utils.findRequiredViewAsType(source, R.id.text_product_rpp_value, "field 'textProductRppValue'", TextView.class);
    target.textProductSnhValue = Utils.findRequiredViewAsType(source, R.id.text_product_snh_value, "field 'textProductSnhValue'", TextView.class);
    target.textProductBvValue = Utils.findRequiredViewAsType(source, R.id.text_product_bv_value, "field 'textProductBvValue'", TextView.class);
    target.textProductRspValue = Utils.findRequiredViewAsType(source, R.id.text_product_rsp_value, "field 'textProductRspValue'", TextView.class);
  }

  @Override
  public void unbind() {
    WishlistFragment.WishlistItem.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled the target, so each
    // binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the holder even if a later assignment
    // were to fail.
    this.target = null;

    target.imageProduct = null;
    target.imageDelete = null;
    target.checkboxInCart = null;
    target.textProductName = null;
    target.textProductRpp = null;
    target.labelBv = null;
    target.textProductRegularValue = null;
    target.textProductRppValue = null;
    target.textProductSnhValue = null;
    target.textProductBvValue = null;
    target.textProductRspValue = null;
  }
}
