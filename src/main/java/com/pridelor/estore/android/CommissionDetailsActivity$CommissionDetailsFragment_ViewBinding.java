/*
 * Looks up the commission list and the total label in the fragment's inflated root view and writes
 * them into the fragment's fields. onCreateView needs both before it sets the total or the
 * adapter; unbind() clears both fields and throws if called a second time.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class CommissionDetailsActivity$CommissionDetailsFragment_ViewBinding implements Unbinder {
  private CommissionDetailsActivity.CommissionDetailsFragment target;

  public CommissionDetailsActivity$CommissionDetailsFragment_ViewBinding(CommissionDetailsActivity.CommissionDetailsFragment target,
      View source) {
    this.target = target;

    // Both lookups fail fast with an exception naming the field if the layout lacks the id.
    target.recyclerCommissions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_commissions, "field 'recyclerCommissions'", RecyclerView.class);
    target.textTotalValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_total_value, "field 'textTotalValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionDetailsActivity.CommissionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCommissions = null;
    target.textTotalValue = null;
  }
}
