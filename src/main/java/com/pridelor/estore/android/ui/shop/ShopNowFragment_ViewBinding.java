/*
 * Binds the fragment's views and clicks for one inflated layout. The constructor finds each
 * required view by id in the source view, stores it in the fragment's fields and attaches click
 * listeners for remove-note, filter and sort. It keeps the three clicked views so unbind can
 * detach their listeners. unbind clears the fields and listeners once and throws on a second call.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

@SuppressWarnings("ALL")
public class ShopNowFragment_ViewBinding implements Unbinder {
  private ShopNowFragment target;

  private View removeNoteView;
  private View filterView;
  private View sortView;

  @UiThread
  public ShopNowFragment_ViewBinding(final ShopNowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the given field when the id is
    // missing or the view has another type, so a layout mismatch fails at bind time.
    target.recyclerProducts = Utils.findRequiredViewAsType(source, R.id.recycler_products, "field 'recyclerProducts'", RecyclerView.class);
    target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", CardView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.textFirstPurchaseNote = Utils.findRequiredViewAsType(source, R.id.textFirstPurchaseNote, "field 'textFirstPurchaseNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageRemoveNote, "field 'buttonRemoveNote' and method 'onClickRemoveNote'");
    target.buttonRemoveNote = view;
    removeNoteView = view;
    // DebouncingOnClickListener shares one enabled flag across instances and re-enables it with a
    // post to the main thread. A quick double tap on any of these views therefore triggers a
    // single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_filter, "method 'onClickFilter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_sort, "method 'onClickSort'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerProducts = null;
    target.cardBottom = null;
    target.mProgressBar = null;
    target.textFirstPurchaseNote = null;
    target.buttonRemoveNote = null;

    removeNoteView.setOnClickListener(null);
    removeNoteView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
