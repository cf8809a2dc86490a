/*
 * Wires the four text views of a redemption history summary row into its view holder, and unbinds
 * them again. The constructor finds each view by id under the row's root. unbind nulls the same
 * four fields and detaches the target.
 */
package com.pridelor.estore.android.ui.redemptionhistory.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionHistoryItem$ViewHolder_ViewBinding implements Unbinder {
  private RedemptionHistoryItem.ViewHolder target;

  public RedemptionHistoryItem$ViewHolder_ViewBinding(RedemptionHistoryItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView; the
    // quoted text names the field in the error.
    target.valRedemptionNumber = Utils.findRequiredViewAsType(source, R.id.valRedemptionNumber, "field 'valRedemptionNumber'", TextView.class);
    target.valDate = Utils.findRequiredViewAsType(source, R.id.valDate, "field 'valDate'", TextView.class);
    target.valEVPoints = Utils.findRequiredViewAsType(source, R.id.valEVPoints, "field 'valEVPoints'", TextView.class);
    target.valQty = Utils.findRequiredViewAsType(source, R.id.valQty, "field 'valQty'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionHistoryItem.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valRedemptionNumber = null;
    target.valDate = null;
    target.valEVPoints = null;
    target.valQty = null;
  }
}
