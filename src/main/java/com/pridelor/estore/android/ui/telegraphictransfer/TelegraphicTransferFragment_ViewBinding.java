/*
 * Connects TelegraphicTransferFragment to its six amount and fee views and routes its two buttons
 * to onClickCalculate and onClickProceed; unbind clears the fields and detaches the listeners.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class TelegraphicTransferFragment_ViewBinding implements Unbinder {
  private TelegraphicTransferFragment target;

  private View btnCalculateView;

  private View btnProceedView;

  /**
   * The only constructor takes a source view, here the layout the fragment inflated and passed to
   * ButterKnife.bind.
   */
  public TelegraphicTransferFragment_ViewBinding(final TelegraphicTransferFragment target, View source) {
    this.target = target;

    View view;
    target.valQABalance = Utils.findRequiredViewAsType(source, R.id.valQABalance, "field 'valQABalance'", TextView.class);
    target.valTTAmount = Utils.findRequiredViewAsType(source, R.id.valTTAmount, "field 'valTTAmount'", EditText.class);
    target.valAdminFee = Utils.findRequiredViewAsType(source, R.id.valAdminFee, "field 'valAdminFee'", TextView.class);
    target.valTranFee = Utils.findRequiredViewAsType(source, R.id.valTranFee, "field 'valTranFee'", TextView.class);
    target.valBankFee = Utils.findRequiredViewAsType(source, R.id.valBankFee, "field 'valBankFee'", TextView.class);
    target.valTotalAmount = Utils.findRequiredViewAsType(source, R.id.valTotalAmount, "field 'valTotalAmount'", TextView.class);
    // The buttons have no fields on the fragment; their views are kept only here so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'onClickCalculate'");
    btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProceed, "method 'onClickProceed'");
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  @Override
  public void unbind() {
    TelegraphicTransferFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valQABalance = null;
    target.valTTAmount = null;
    target.valAdminFee = null;
    target.valTranFee = null;
    target.valBankFee = null;
    target.valTotalAmount = null;

    // The listeners hold the fragment, so they are removed before the view references go.
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
