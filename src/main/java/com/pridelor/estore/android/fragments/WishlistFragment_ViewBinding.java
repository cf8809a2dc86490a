/*
 * Attaches a WishlistFragment to its inflated layout: the list, the empty-state image and text,
 * and the shop-now button go into the fragment's fields, and a click on that button calls the
 * fragment's onClickShopNow. unbind() undoes both the field assignments and the listener.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills recyclerView, imageEmpty, textEmpty and buttonShopNow from source and wires onClickShopNow
 * to its click listener. Every id is required; unbind() may run only once.
 */
public class WishlistFragment_ViewBinding implements Unbinder {
  private WishlistFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the button after the fragment's field
   * has been cleared.
   */
  private View buttonShopNowView;

  public WishlistFragment_ViewBinding(final WishlistFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imageEmpty = Utils.findRequiredViewAsType(source, R.id.image_empty_wishlist, "field 'imageEmpty'", ImageView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    // Looked up as a plain View first because it serves both the field and the listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.button_shop_now, "field 'buttonShopNow' and method 'onClickShopNow'");
    target.buttonShopNow = Utils.castView(view, R.id.button_shop_now, "field 'buttonShopNow'", Button.class);
    buttonShopNowView = view;
    // Drops further clicks until the next main-thread pass, so a quick double tap calls
    // onClickShopNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopNow();
      }
    });
  }

  @Override
  public void unbind() {
    WishlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imageEmpty = null;
    target.textEmpty = null;
    target.buttonShopNow = null;

    buttonShopNowView.setOnClickListener(null);
    buttonShopNowView = null;
  }
}
