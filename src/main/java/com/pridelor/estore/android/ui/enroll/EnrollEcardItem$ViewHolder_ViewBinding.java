/*
 * Binds the card number, balance and paid text views and the delete icon of an
 * EnrollEcardItem.ViewHolder to views in the inflated row, and clears them on unbind. All lookups
 * happen in the constructor. unbind works once and throws if the bindings were already cleared.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EnrollEcardItem$ViewHolder_ViewBinding implements Unbinder {
  private EnrollEcardItem.ViewHolder target;

  public EnrollEcardItem$ViewHolder_ViewBinding(EnrollEcardItem.ViewHolder target, View source) {
    this.target = target;

    target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.textCardNumber, "field 'textCardNumber'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.textBalance, "field 'textBalance'", TextView.class);
    // The field buttonDelete maps to the id button_delete, while the other fields use ids that
    // match their names.
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'buttonDelete'", ImageView.class);
    target.textPaid = Utils.findRequiredViewAsType(source, R.id.textPaid, "field 'textPaid'", TextView.class);
  }

  @Override
  public void unbind() {
    EnrollEcardItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCardNumber = null;
    target.textBalance = null;
    target.buttonDelete = null;
    target.textPaid = null;
  }
}
