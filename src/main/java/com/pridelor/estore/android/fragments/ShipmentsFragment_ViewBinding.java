/*
 * Copies the fragment's RecyclerView out of the inflated layout into its recyclerView field, and
 * unbind() clears that field again so the fragment stops referencing the old view.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills recyclerView from source. Every id is required; unbind() may run only once.
 */
public class ShipmentsFragment_ViewBinding implements Unbinder {
  private ShipmentsFragment target;

  public ShipmentsFragment_ViewBinding(ShipmentsFragment target, View source) {
    this.target = target;

    // Throws if source has no recycler_view or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShipmentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
