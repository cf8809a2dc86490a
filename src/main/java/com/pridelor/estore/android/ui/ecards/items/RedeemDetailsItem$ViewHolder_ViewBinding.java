/*
 * Connects the quantity, subtotal and value text views and the add and deduct icons of a
 * RedeemDetailsItem.ViewHolder to views in the inflated row, and releases them in unbind. The
 * constructor resolves every field up front, so RedeemDetailsItem.bindView can set listeners on
 * the icons directly. A second unbind throws because the target has already been cleared.
 */
package com.pridelor.estore.android.ui.ecards.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedeemDetailsItem$ViewHolder_ViewBinding implements Unbinder {
  private RedeemDetailsItem.ViewHolder target;

  public RedeemDetailsItem$ViewHolder_ViewBinding(RedeemDetailsItem.ViewHolder target, View source) {
    this.target = target;

    target.textQty = Utils.findRequiredViewAsType(source, R.id.textQty, "field 'textQty'", TextView.class);
    target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubtotal'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.textValue, "field 'textValue'", TextView.class);
    // Both icons must be ImageViews in the layout, or the typed lookup fails.
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.iconAdd, "field 'iconAdd'", ImageView.class);
    target.iconDeduct = Utils.findRequiredViewAsType(source, R.id.iconDeduct, "field 'iconDeduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    RedeemDetailsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQty = null;
    target.textSubtotal = null;
    target.textValue = null;
    target.iconAdd = null;
    target.iconDeduct = null;
  }
}
