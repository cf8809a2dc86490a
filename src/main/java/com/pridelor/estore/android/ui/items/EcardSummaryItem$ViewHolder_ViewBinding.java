/*
 * Binds the e-card summary number TextView in an inflated row to an EcardSummaryItem.ViewHolder
 * and clears it again. ButterKnife.bind in that holder creates this object, and unbind may run
 * only once.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EcardSummaryItem$ViewHolder_ViewBinding implements Unbinder {
  private EcardSummaryItem.ViewHolder target;

  public EcardSummaryItem$ViewHolder_ViewBinding(EcardSummaryItem.ViewHolder target, View source) {
    this.target = target;

    target.textEcardSummaryNumber = Utils.findRequiredViewAsType(source, R.id.text_ecard_summary_number, "field 'textEcardSummaryNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    EcardSummaryItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEcardSummaryNumber = null;
  }
}
