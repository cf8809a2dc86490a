/*
 * Binds the BV allocation list fragment's RecyclerView field to the view with id recyclerBvList;
 * unbind sets that field and its own target to null, and throws IllegalStateException if called a
 * second time.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class BvAllocationListFragment_ViewBinding implements Unbinder {
  private BvAllocationListFragment target;

  @UiThread
  public BvAllocationListFragment_ViewBinding(BvAllocationListFragment target, View source) {
    this.target = target;

    target.recyclerBvList = Utils.findRequiredViewAsType(source, R.id.recyclerBvList, "field 'recyclerBvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BvAllocationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBvList = null;
  }
}
