/*
 * Fills the four text fields of a checkout line's holder from its row view and nulls them in
 * unbind(). The lookups run in field order, and the first missing id or non-TextView throws,
 * leaving the later fields unset.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CheckoutItem$ViewHolder_ViewBinding implements Unbinder {
  private CheckoutItem.ViewHolder target;

  @UiThread
  public CheckoutItem$ViewHolder_ViewBinding(CheckoutItem.ViewHolder target, View source) {
    this.target = target;

    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textQuantity = Utils.findRequiredViewAsType(source, R.id.text_quantity, "field 'textQuantity'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.text_subtotal, "field 'textSubtotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutItem.ViewHolder target = this.target;
    // Calling unbind() twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProductName = null;
    target.textQuantity = null;
    target.textPrice = null;
    target.textSubtotal = null;
  }
}
