/*
 * Binds the two text views of a commission row's ViewHolder from the row's view and clears them
 * again. ButterKnife.bind(this, view) in the ViewHolder constructor reaches this class; the
 * constructor fills the fields, and unbind() nulls them and may run only once.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class CommissionDetailsActivity$CommissionDetailsFragment$CommissionDetailsItem$ViewHolder_ViewBinding implements Unbinder {
  private CommissionDetailsActivity.CommissionDetailsFragment.CommissionDetailsItem.ViewHolder target;

  public CommissionDetailsActivity$CommissionDetailsFragment$CommissionDetailsItem$ViewHolder_ViewBinding(CommissionDetailsActivity.CommissionDetailsFragment.CommissionDetailsItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, and the quoted
    // field name goes into that error message.
    target.textCommissionType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_commission_type, "field 'textCommissionType'", TextView.class);
    target.textCommissionAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_commission_amount, "field 'textCommissionAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionDetailsActivity.CommissionDetailsFragment.CommissionDetailsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCommissionType = null;
    target.textCommissionAmount = null;
  }
}
