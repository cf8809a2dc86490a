/*
 * Binds EcardRedeemFragment's five view fields to the views with matching ids under the given
 * root, and clears them on unbind. Binding throws if an id is missing or its view has another
 * type; the quoted field name only labels that error.
 */
package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EcardRedeemFragment_ViewBinding implements Unbinder {
  private EcardRedeemFragment target;

  public EcardRedeemFragment_ViewBinding(EcardRedeemFragment target, View source) {
    this.target = target;

    target.valQAccountBalance = Utils.findRequiredViewAsType(source, R.id.valQAccountBalance, "field 'valQAccountBalance'", TextView.class);
    target.labelWaivedBalance = Utils.findRequiredViewAsType(source, R.id.labelWaivedBalance, "field 'labelWaivedBalance'", TextView.class);
    target.valWaivedBalance = Utils.findRequiredViewAsType(source, R.id.valWaivedBalance, "field 'valWaivedBalance'", TextView.class);
    target.spinnerCurrency = Utils.findRequiredViewAsType(source, R.id.spinnerCurrency, "field 'spinnerCurrency'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EcardRedeemFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the fragment be collected even if this binding object is still
    // held.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that has been torn
    // down.
    target.valQAccountBalance = null;
    target.labelWaivedBalance = null;
    target.valWaivedBalance = null;
    target.spinnerCurrency = null;
    target.progressBar = null;
  }
}
