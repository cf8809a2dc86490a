/*
 * Connects the shop list fragment to its layout. It assigns the recycler view field and attaches
 * click listeners to the filter and sort labels, which call onClickFilter and onClickSort. The two
 * label views are kept in fields so unbind can detach their listeners. unbind works once and then
 * throws.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RetailShopNowFragment_ViewBinding implements Unbinder {
  private RetailShopNowFragment target;

  /**
   * This is kept only so unbind can remove the filter label's listener; view7f0906ea plays the
   * same role for the sort label.
   */
  private View view7f090660;

  private View view7f0906ea;

  public RetailShopNowFragment_ViewBinding(final RetailShopNowFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerProducts = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'recyclerProducts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_filter, "method 'onClickFilter'");
    view7f090660 = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has handled the first
    // one. A quick double tap therefore starts the filter screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_sort, "method 'onClickSort'");
    view7f0906ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
  }

  @Override
  public void unbind() {
    RetailShopNowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerProducts = null;

    // Listeners are removed before the references are dropped, so the labels can no longer call
    // into a fragment whose bindings are cleared.
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
  }
}
