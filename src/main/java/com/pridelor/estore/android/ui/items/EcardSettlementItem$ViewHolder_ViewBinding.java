/*
 * Finds the selection checkbox and the number, PIN and value texts of a settlement row and stores
 * them in the view holder. unbind nulls all four fields and releases the holder. A second unbind
 * throws because the target is already gone.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EcardSettlementItem$ViewHolder_ViewBinding implements Unbinder {
  private EcardSettlementItem.ViewHolder target;

  public EcardSettlementItem$ViewHolder_ViewBinding(EcardSettlementItem.ViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox_selected, "field 'checkBox'", CheckBox.class);
    target.textEcardNumberValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_number_value, "field 'textEcardNumberValue'", TextView.class);
    target.textEcardPinValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_pin_value, "field 'textEcardPinValue'", TextView.class);
    target.textEcardValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_value, "field 'textEcardValue'", TextView.class);
  }

  @Override
  public void unbind() {
    EcardSettlementItem.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.textEcardNumberValue = null;
    target.textEcardPinValue = null;
    target.textEcardValue = null;
  }
}
