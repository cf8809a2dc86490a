/*
 * Binds the header row's view holder to its inflated layout and releases it again. The constructor
 * stores the looked-up header text view on the holder, and unbind nulls it along with the held
 * target.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShoppingCartFragment$HeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartFragment.HeaderItem.ViewHolder target;

  public ShoppingCartFragment$HeaderItem$ViewHolder_ViewBinding(
      ShoppingCartFragment.HeaderItem.ViewHolder target, View source) {
    this.target = target;

    target.textHeader = Utils.findRequiredViewAsType(source, R.id.text_shopping_cart_header, "field 'textHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartFragment.HeaderItem.ViewHolder target = this.target;
    // Nulling the target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeader = null;
  }
}
