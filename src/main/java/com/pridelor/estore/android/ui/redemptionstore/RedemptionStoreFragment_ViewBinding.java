/*
 * Finds the store fragment's six views under the supplied root and assigns them to its fields.
 * There is no click wiring and no window-based constructor, so the caller must pass the inflated
 * fragment view. unbind nulls the fields and may run only once.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionStoreFragment_ViewBinding implements Unbinder {
  private RedemptionStoreFragment target;

  public RedemptionStoreFragment_ViewBinding(RedemptionStoreFragment target, View source) {
    this.target = target;

    target.spinnerCategories = Utils.findRequiredViewAsType(source, R.id.spinnerCategories, "field 'spinnerCategories'", Spinner.class);
    target.recyclerProducts = Utils.findRequiredViewAsType(source, R.id.recyclerProducts, "field 'recyclerProducts'", RecyclerView.class);
    target.textNoProducts = Utils.findRequiredViewAsType(source, R.id.textNoProducts, "field 'textNoProducts'", TextView.class);
    target.shopProgressBar = Utils.findRequiredViewAsType(source, R.id.shopProgressBar, "field 'shopProgressBar'", ProgressBar.class);
    target.labelEvp = Utils.findRequiredViewAsType(source, R.id.labelEvp, "field 'labelEvp'", TextView.class);
    target.valEvp = Utils.findRequiredViewAsType(source, R.id.valEvp, "field 'valEvp'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionStoreFragment target = this.target;
    // target is cleared first, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view tree be collected while the fragment instance
    // stays alive.
    target.spinnerCategories = null;
    target.recyclerProducts = null;
    target.textNoProducts = null;
    target.shopProgressBar = null;
    target.labelEvp = null;
    target.valEvp = null;
  }
}
