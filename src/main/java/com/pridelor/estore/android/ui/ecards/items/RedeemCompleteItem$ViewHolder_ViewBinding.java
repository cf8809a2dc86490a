/*
 * Wires the four text views of a RedeemCompleteItem.ViewHolder to the views in an inflated row,
 * and clears them again on unbind. The constructor does every lookup at once. unbind works only
 * once per binding, because it nulls the target and throws on a second call.
 */
package com.pridelor.estore.android.ui.ecards.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedeemCompleteItem$ViewHolder_ViewBinding implements Unbinder {
  private RedeemCompleteItem.ViewHolder target;

  public RedeemCompleteItem$ViewHolder_ViewBinding(RedeemCompleteItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the row has no view with that id.
    target.textValue = Utils.findRequiredViewAsType(source, R.id.textValue, "field 'textValue'", TextView.class);
    target.textQty = Utils.findRequiredViewAsType(source, R.id.textQty, "field 'textQty'", TextView.class);
    target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubtotal'", TextView.class);
    target.textConvSubtotal = Utils.findRequiredViewAsType(source, R.id.textConvSubtotal, "field 'textConvSubtotal'", TextView.class);
  }

  @Override
  public void unbind() {
    RedeemCompleteItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textValue = null;
    target.textQty = null;
    target.textSubtotal = null;
    target.textConvSubtotal = null;
  }
}
