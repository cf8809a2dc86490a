/*
 * Assigns RedemptionHistoryFragment's annotated fields from the inflated fragment view passed as
 * source. Each lookup fails if the id is missing or the view has another type. No click listener
 * is wired, and there is no constructor that takes only the target. unbind nulls all six fields
 * and throws if called twice.
 */
package com.pridelor.estore.android.ui.redemptionhistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionHistoryFragment_ViewBinding implements Unbinder {
  private RedemptionHistoryFragment target;

  @UiThread
  public RedemptionHistoryFragment_ViewBinding(RedemptionHistoryFragment target, View source) {
    this.target = target;

    target.valDateGenerated = Utils.findRequiredViewAsType(source, R.id.valDateGenerated, "field 'valDateGenerated'", TextView.class);
    target.recyclerRedemptionHistory = Utils.findRequiredViewAsType(source, R.id.recyclerRedemptionHistory, "field 'recyclerRedemptionHistory'", RecyclerView.class);
    target.valGrandTotalQty = Utils.findRequiredViewAsType(source, R.id.valGrandTotalQty, "field 'valGrandTotalQty'", TextView.class);
    target.valGrandTotalEvp = Utils.findRequiredViewAsType(source, R.id.valGrandTotalEvp, "field 'valGrandTotalEvp'", TextView.class);
    target.textNoRecordFound = Utils.findRequiredViewAsType(source, R.id.textNoRecordFound, "field 'textNoRecordFound'", TextView.class);
    // The layoutBottomTotals field is bound from the id linearLayout15, so that layout id must not
    // be renamed on its own.
    target.layoutBottomTotals = Utils.findRequiredViewAsType(source, R.id.linearLayout15, "field 'layoutBottomTotals'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedemptionHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valDateGenerated = null;
    target.recyclerRedemptionHistory = null;
    target.valGrandTotalQty = null;
    target.valGrandTotalEvp = null;
    target.textNoRecordFound = null;
    target.layoutBottomTotals = null;
  }
}
