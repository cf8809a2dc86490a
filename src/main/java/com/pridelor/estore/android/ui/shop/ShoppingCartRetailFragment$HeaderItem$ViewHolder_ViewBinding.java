/*
 * Binds the shopping-cart header row's holder to its layout: the constructor finds the header
 * TextView in the row view and stores it on the holder, and unbind clears that field and this
 * binder's own target reference.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShoppingCartRetailFragment$HeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartRetailFragment.HeaderItem.ViewHolder target;

  @UiThread
  public ShoppingCartRetailFragment$HeaderItem$ViewHolder_ViewBinding(ShoppingCartRetailFragment.HeaderItem.ViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.text_shopping_cart_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartRetailFragment.HeaderItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
