/*
 * Connects a ReferralManagementItem.ViewHolder to its row view. The UI-thread constructor finds
 * the id, time, name and placement views and assigns them to the holder's four fields. unbind
 * nulls the four fields and the target, and a repeated call throws.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ReferralManagementItem$ViewHolder_ViewBinding implements Unbinder {
  private ReferralManagementItem.ViewHolder target;

  @UiThread
  public ReferralManagementItem$ViewHolder_ViewBinding(ReferralManagementItem.ViewHolder target,
      View source) {
    this.target = target;

    target.textIrId = Utils.findRequiredViewAsType(source, R.id.textIrId, "field 'textIrId'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    // buttonPlaceTc is looked up as a TextView, so the layout view only needs to be a TextView or
    // a subclass of one.
    target.buttonPlaceTc = Utils.findRequiredViewAsType(source, R.id.buttonPlaceTc, "field 'buttonPlaceTc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralManagementItem.ViewHolder target = this.target;
    // Nulling target here is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIrId = null;
    target.textTime = null;
    target.textName = null;
    target.buttonPlaceTc = null;
  }
}
