/*
 * Wires the retail cart fragment to its layout: it finds the cart RecyclerView and stores it in
 * the fragment's field, and routes taps on the checkout button to onClickCheckout; unbind undoes
 * both.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShoppingCartRetailFragment_ViewBinding implements Unbinder {
  private ShoppingCartRetailFragment target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View buttonCheckout;

  @UiThread
  public ShoppingCartRetailFragment_ViewBinding(final ShoppingCartRetailFragment target,
      View source) {
    this.target = target;

    target.recyclerShoppingCart = Utils.findRequiredViewAsType(source, R.id.recycler_shopping_cart, "field 'recyclerShoppingCart'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_checkout, "method 'onClickCheckout'");
    buttonCheckout = view;
    // The debouncing listener drops further taps until the current one has been handled, so
    // checkout is not started twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartRetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerShoppingCart = null;

    buttonCheckout.setOnClickListener(null);
    buttonCheckout = null;
  }
}
