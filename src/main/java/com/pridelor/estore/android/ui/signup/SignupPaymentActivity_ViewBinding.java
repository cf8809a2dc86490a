/*
 * Finds the toolbar, progress bar, body layout, currency and payment-option radio groups and the
 * EUR and USD buttons in the activity's view tree and stores them in its fields; unbind nulls each
 * one again.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the 7 bound views of SignupPaymentActivity from source. Every id is required; unbind() may
 * run only once.
 */
public class SignupPaymentActivity_ViewBinding implements Unbinder {
  private SignupPaymentActivity target;

  public SignupPaymentActivity_ViewBinding(SignupPaymentActivity target) {
    // Uses the window's decor view as lookup root, which requires the content view to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignupPaymentActivity_ViewBinding(SignupPaymentActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop with an exception at the first missing or mistyped view,
    // leaving earlier fields assigned and later ones null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.radioGroupCurrency = Utils.findRequiredViewAsType(source, R.id.radioGroup_currency, "field 'radioGroupCurrency'", RadioGroup.class);
    target.radioEUR = Utils.findRequiredViewAsType(source, R.id.radioEUR, "field 'radioEUR'", RadioButton.class);
    target.radioUSD = Utils.findRequiredViewAsType(source, R.id.radioUSD, "field 'radioUSD'", RadioButton.class);
    target.radioGroupPaymentOption = Utils.findRequiredViewAsType(source, R.id.radioGroup_payment_option, "field 'radioGroupPaymentOption'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    SignupPaymentActivity target = this.target;
    // A null target means the bindings were already released; clearing it before the fields makes
    // any repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.layoutBody = null;
    target.radioGroupCurrency = null;
    target.radioEUR = null;
    target.radioUSD = null;
    target.radioGroupPaymentOption = null;
  }
}
