/*
 * Wires the four text views of a redemption history detail row into its view holder, and unbinds
 * them again. The constructor looks up each view by id inside the row's root view. unbind nulls
 * the same four fields so the holder no longer refers to them.
 */
package com.pridelor.estore.android.ui.redemptionhistory.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionHistoryDetailsItem$ViewHolder_ViewBinding implements Unbinder {
  private RedemptionHistoryDetailsItem.ViewHolder target;

  public RedemptionHistoryDetailsItem$ViewHolder_ViewBinding(
      RedemptionHistoryDetailsItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView; the
    // quoted text names the field in that error.
    target.valProdName = Utils.findRequiredViewAsType(source, R.id.valProdName, "field 'valProdName'", TextView.class);
    // The id differs from the field name here and must match the id in the binding annotation on
    // the holder's field.
    target.valProdEvp = Utils.findRequiredViewAsType(source, R.id.valEp, "field 'valProdEvp'", TextView.class);
    target.valQty = Utils.findRequiredViewAsType(source, R.id.valQty, "field 'valQty'", TextView.class);
    target.valEvp = Utils.findRequiredViewAsType(source, R.id.valTotalEp, "field 'valEvp'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionHistoryDetailsItem.ViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valProdName = null;
    target.valProdEvp = null;
    target.valQty = null;
    target.valEvp = null;
  }
}
