/*
 * Finds the referral name, id and location TextViews in a referral row, stores them on
 * NewReferralItem.ViewHolder, and clears all three on unbind so the holder no longer points at the
 * views.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class NewReferralItem$ViewHolder_ViewBinding implements Unbinder {
  private NewReferralItem.ViewHolder target;

  public NewReferralItem$ViewHolder_ViewBinding(NewReferralItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or is not a
    // TextView.
    target.textReferralName = Utils.findRequiredViewAsType(source, R.id.text_referral_name, "field 'textReferralName'", TextView.class);
    target.textReferralId = Utils.findRequiredViewAsType(source, R.id.text_referral_id, "field 'textReferralId'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    NewReferralItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textReferralName = null;
    target.textReferralId = null;
    target.textLocation = null;
  }
}
