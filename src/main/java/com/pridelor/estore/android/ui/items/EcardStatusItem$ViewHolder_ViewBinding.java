/*
 * Finds the number, date, original balance, remaining balance and status texts of an e-card status
 * row and stores them in the view holder. unbind nulls all five fields and releases the holder, so
 * a second unbind throws IllegalStateException.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EcardStatusItem$ViewHolder_ViewBinding implements Unbinder {
  private EcardStatusItem.ViewHolder target;

  public EcardStatusItem$ViewHolder_ViewBinding(EcardStatusItem.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing from source, findRequiredViewAsType raises an error that names the
    // quoted field.
    target.textEcardNumberValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_number_value, "field 'textEcardNumberValue'", TextView.class);
    target.textEcardDateValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_date_value, "field 'textEcardDateValue'", TextView.class);
    target.textOriginalBalanceValue = Utils.findRequiredViewAsType(source, R.id.text_original_balance_value, "field 'textOriginalBalanceValue'", TextView.class);
    target.textRemainingBalanceValue = Utils.findRequiredViewAsType(source, R.id.text_remaining_balance_value, "field 'textRemainingBalanceValue'", TextView.class);
    target.textEcardStatus = Utils.findRequiredViewAsType(source, R.id.text_ecard_status, "field 'textEcardStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EcardStatusItem.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEcardNumberValue = null;
    target.textEcardDateValue = null;
    target.textOriginalBalanceValue = null;
    target.textRemainingBalanceValue = null;
    target.textEcardStatus = null;
  }
}
