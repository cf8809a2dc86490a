package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EcardRedeemSummaryActivity_ViewBinding implements Unbinder {
  private EcardRedeemSummaryActivity target;

  private View btnConfirmView;

  public EcardRedeemSummaryActivity_ViewBinding(EcardRedeemSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EcardRedeemSummaryActivity_ViewBinding(final EcardRedeemSummaryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerRedeemSummary = Utils.findRequiredViewAsType(source, R.id.recyclerRedeemSummary, "field 'recyclerRedeemSummary'", RecyclerView.class);
    target.textSubtotalValue = Utils.findRequiredViewAsType(source, R.id.textSubtotalValue, "field 'textSubtotalValue'", TextView.class);
    target.labelGtfFee = Utils.findRequiredViewAsType(source, R.id.labelGtfFee, "field 'labelGtfFee'", TextView.class);
    target.textGtfFeeValue = Utils.findRequiredViewAsType(source, R.id.textGtfFeeValue, "field 'textGtfFeeValue'", TextView.class);
    target.textTotalValue = Utils.findRequiredViewAsType(source, R.id.textTotalValue, "field 'textTotalValue'", TextView.class);
    target.textQAccountBalanceValue = Utils.findRequiredViewAsType(source, R.id.textQAccountBalanceValue, "field 'textQAccountBalanceValue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickConfirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    EcardRedeemSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerRedeemSummary = null;
    target.textSubtotalValue = null;
    target.labelGtfFee = null;
    target.textGtfFeeValue = null;
    target.textTotalValue = null;
    target.textQAccountBalanceValue = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
