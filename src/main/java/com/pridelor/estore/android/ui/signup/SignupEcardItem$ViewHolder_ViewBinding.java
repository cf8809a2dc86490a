/*
 * Connects the four views of one e-card row to the fields of a SignupEcardItem.ViewHolder, and
 * clears them again on unbind. Each lookup is required: a view that is missing or of another class
 * throws an error naming the field.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class SignupEcardItem$ViewHolder_ViewBinding implements Unbinder {
  private SignupEcardItem.ViewHolder target;

  public SignupEcardItem$ViewHolder_ViewBinding(SignupEcardItem.ViewHolder target, View source) {
    this.target = target;

    // The fields are package-private in ViewHolder, which lets this same-package class assign them
    // directly.
    target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.textCardNumber, "field 'textCardNumber'", TextView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.textBalance, "field 'textBalance'", TextView.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'buttonDelete'", ImageView.class);
    target.textPaid = Utils.findRequiredViewAsType(source, R.id.textPaid, "field 'textPaid'", TextView.class);
  }

  @Override
  public void unbind() {
    SignupEcardItem.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCardNumber = null;
    target.textBalance = null;
    target.buttonDelete = null;
    target.textPaid = null;
  }
}
