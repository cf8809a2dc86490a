/*
 * Finds the seven views of a redemption cart row by id in the given root view, checks each one's
 * type and stores it in the matching holder field; unbind clears those fields and works only once.
 */
package com.pridelor.estore.android.ui.redemptionstore.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.R;

public class RedemptionShoppingCartItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeat call is detected.
   */
  private RedemptionShoppingCartItem.ViewHolder target;

  public RedemptionShoppingCartItem$ViewHolder_ViewBinding(RedemptionShoppingCartItem.ViewHolder target,
      View source) {
    this.target = target;

    // Any absent id or mismatched view type throws, and the quoted field name appears in the
    // message.
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.textProductName, "field 'textProductName'", TextView.class);
    // The quantity field must be a TextInputEditText, since the holder attaches text, focus and
    // key listeners to it.
    target.textQty = Utils.findRequiredViewAsType(source, R.id.textQty, "field 'textQty'", TextInputEditText.class);
    target.textEvoucherPts = Utils.findRequiredViewAsType(source, R.id.textEvoucherPts, "field 'textEvoucherPts'", TextView.class);
    target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubtotal'", TextView.class);
    target.iconMinus = Utils.findRequiredViewAsType(source, R.id.iconMinus, "field 'iconMinus'", ImageView.class);
    target.iconPlus = Utils.findRequiredViewAsType(source, R.id.iconPlus, "field 'iconPlus'", ImageView.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.iconClose, "field 'iconClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    RedemptionShoppingCartItem.ViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the holder got from the constructor.
    target.textProductName = null;
    target.textQty = null;
    target.textEvoucherPts = null;
    target.textSubtotal = null;
    target.iconMinus = null;
    target.iconPlus = null;
    target.iconClose = null;
  }
}
