/*
 * Connects TelegraphicFormActivity's annotated fields to the views of its layout and wires the
 * proceed button to onClickProceed. The constructor looks up each view by id inside the given root
 * and assigns it, and unbind later nulls the same fields and detaches the click listener. An
 * instance holds the target reference until unbind, which may run only once.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class TelegraphicFormActivity_ViewBinding implements Unbinder {
  private TelegraphicFormActivity target;

  private View btnProceed;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole content view;
   * it must run after setContentView, as onCreate does by calling ButterKnife.bind afterwards.
   */
  public TelegraphicFormActivity_ViewBinding(TelegraphicFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TelegraphicFormActivity_ViewBinding(final TelegraphicFormActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has the wrong type, so a layout mismatch fails here rather than as a
    // later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.labelBenBankName = Utils.findRequiredViewAsType(source, R.id.labelBenBankName, "field 'labelBenBankName'", TextView.class);
    target.labelBenBankAddress = Utils.findRequiredViewAsType(source, R.id.labelBenBankAddress, "field 'labelBenBankAddress'", TextView.class);
    target.labelCountry = Utils.findRequiredViewAsType(source, R.id.labelCountry, "field 'labelCountry'", TextView.class);
    target.labelSwiftCode = Utils.findRequiredViewAsType(source, R.id.labelSwiftCode, "field 'labelSwiftCode'", TextView.class);
    target.labelIbanNo = Utils.findRequiredViewAsType(source, R.id.labelIbanNo, "field 'labelIbanNo'", TextView.class);
    target.labelTTAmount = Utils.findRequiredViewAsType(source, R.id.labelTTAmount, "field 'labelTTAmount'", TextView.class);
    target.labelBankCharge = Utils.findRequiredViewAsType(source, R.id.labelBankCharge, "field 'labelBankCharge'", TextView.class);
    target.labelTotalAmount = Utils.findRequiredViewAsType(source, R.id.labelTotalAmount, "field 'labelTotalAmount'", TextView.class);
    target.valBeneficiaryBankName = Utils.findRequiredViewAsType(source, R.id.valBeneficiaryBankName, "field 'valBeneficiaryBankName'", TextView.class);
    target.valBeneficiaryBankAddress = Utils.findRequiredViewAsType(source, R.id.valBeneficiaryBankAddress, "field 'valBeneficiaryBankAddress'", TextView.class);
    target.spinnerCountries = Utils.findRequiredViewAsType(source, R.id.spinnerCountries, "field 'spinnerCountries'", Spinner.class);
    target.valSwiftCode = Utils.findRequiredViewAsType(source, R.id.valSwiftCode, "field 'valSwiftCode'", TextView.class);
    target.valAccountHolderName = Utils.findRequiredViewAsType(source, R.id.valAccountHolderName, "field 'valAccountHolderName'", TextView.class);
    target.valIBANNo = Utils.findRequiredViewAsType(source, R.id.valIBANNo, "field 'valIBANNo'", TextView.class);
    target.spinnerAccountCurrencies = Utils.findRequiredViewAsType(source, R.id.spinnerAccountCurrencies, "field 'spinnerAccountCurrencies'", Spinner.class);
    target.valTTAmount = Utils.findRequiredViewAsType(source, R.id.valTTAmount, "field 'valTTAmount'", TextView.class);
    target.valBankCharge = Utils.findRequiredViewAsType(source, R.id.valBankCharge, "field 'valBankCharge'", TextView.class);
    target.valTotalAmount = Utils.findRequiredViewAsType(source, R.id.valTotalAmount, "field 'valTotalAmount'", TextView.class);
    // The button is kept in a field so unbind can clear its listener; DebouncingOnClickListener
    // ignores further clicks until the next frame, which keeps a quick double tap from calling
    // onClickProceed twice.
    btnProceed = Utils.findRequiredView(source, R.id.btnProceed, "method 'onClickProceed'");
    btnProceed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind() {
    TelegraphicFormActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.labelBenBankName = null;
    target.labelBenBankAddress = null;
    target.labelCountry = null;
    target.labelSwiftCode = null;
    target.labelIbanNo = null;
    target.labelTTAmount = null;
    target.labelBankCharge = null;
    target.labelTotalAmount = null;
    target.valBeneficiaryBankName = null;
    target.valBeneficiaryBankAddress = null;
    target.spinnerCountries = null;
    target.valSwiftCode = null;
    target.valAccountHolderName = null;
    target.valIBANNo = null;
    target.spinnerAccountCurrencies = null;
    target.valTTAmount = null;
    target.valBankCharge = null;
    target.valTotalAmount = null;

    // Clearing the listener drops the anonymous class's reference to the activity through the
    // captured target parameter.
    btnProceed.setOnClickListener(null);
    btnProceed = null;
  }
}
