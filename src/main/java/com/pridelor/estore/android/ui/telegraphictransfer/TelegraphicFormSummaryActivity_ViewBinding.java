/*
 * Connects TelegraphicFormSummaryActivity's bound fields to the views in its layout and wires the
 * proceed button. The one-argument constructor looks views up under the window's decor view. The
 * two-argument one assigns each field with a required, type-checked lookup and sends button clicks
 * through a debouncing listener to onClickProceed. unbind reverses this a single time: it nulls
 * the target, every field and the click listener, and a second call throws IllegalStateException.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class TelegraphicFormSummaryActivity_ViewBinding implements Unbinder {
  private TelegraphicFormSummaryActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnProceedView;

  public TelegraphicFormSummaryActivity_ViewBinding(TelegraphicFormSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TelegraphicFormSummaryActivity_ViewBinding(final TelegraphicFormSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view is
    // of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.valBeneficiaryBankName = Utils.findRequiredViewAsType(source, R.id.valBeneficiaryBankName, "field 'valBeneficiaryBankName'", TextView.class);
    target.valBeneficiaryBankAddress = Utils.findRequiredViewAsType(source, R.id.valBeneficiaryBankAddress, "field 'valBeneficiaryBankAddress'", TextView.class);
    target.valCountry = Utils.findRequiredViewAsType(source, R.id.valCountry, "field 'valCountry'", TextView.class);
    target.valSwiftCode = Utils.findRequiredViewAsType(source, R.id.valSwiftCode, "field 'valSwiftCode'", TextView.class);
    target.valAccountHolderName = Utils.findRequiredViewAsType(source, R.id.valAccountHolderName, "field 'valAccountHolderName'", TextView.class);
    target.valIBANNo = Utils.findRequiredViewAsType(source, R.id.valIBANNo, "field 'valIBANNo'", TextView.class);
    target.valAccountCurrency = Utils.findRequiredViewAsType(source, R.id.valAccountCurrency, "field 'valAccountCurrency'", TextView.class);
    target.valTTAmount = Utils.findRequiredViewAsType(source, R.id.valTTAmount, "field 'valTTAmount'", TextView.class);
    target.valBankCharge = Utils.findRequiredViewAsType(source, R.id.valBankCharge, "field 'valBankCharge'", TextView.class);
    target.valTotalAmount = Utils.findRequiredViewAsType(source, R.id.valTotalAmount, "field 'valTotalAmount'", TextView.class);
    target.labelTTAmount = Utils.findRequiredViewAsType(source, R.id.labelTTAmount, "field 'labelTTAmount'", TextView.class);
    target.labelBankCharge = Utils.findRequiredViewAsType(source, R.id.labelBankCharge, "field 'labelBankCharge'", TextView.class);
    target.labelTotalAmount = Utils.findRequiredViewAsType(source, R.id.labelTotalAmount, "field 'labelTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnProceed, "method 'onClickProceed'");
    btnProceedView = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not open
    // two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind() {
    TelegraphicFormSummaryActivity target = this.target;
    // target is cleared first, which is how a second unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.valBeneficiaryBankName = null;
    target.valBeneficiaryBankAddress = null;
    target.valCountry = null;
    target.valSwiftCode = null;
    target.valAccountHolderName = null;
    target.valIBANNo = null;
    target.valAccountCurrency = null;
    target.valTTAmount = null;
    target.valBankCharge = null;
    target.valTotalAmount = null;
    target.labelTTAmount = null;
    target.labelBankCharge = null;
    target.labelTotalAmount = null;

    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
