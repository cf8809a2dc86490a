/*
 * Binds the activity's view fields and its confirm click handler to views looked up by id, and
 * undoes this in unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. Every lookup is required, so a missing view or one of the wrong type throws during
 * construction, naming the field. The confirm button reaches onClickConfirm through a debouncing
 * listener that ignores further clicks until the first has been handled.
 */
package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedeemDetailsActivity_ViewBinding implements Unbinder {
  private RedeemDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View confirmRedeemView;

  public RedeemDetailsActivity_ViewBinding(RedeemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedeemDetailsActivity_ViewBinding(final RedeemDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.labelQAccountBalance = Utils.findRequiredViewAsType(source, R.id.labelQAccountBalance, "field 'labelQAccountBalance'", TextView.class);
    target.qAccountBalance = Utils.findRequiredViewAsType(source, R.id.qAccountBalance, "field 'qAccountBalance'", TextView.class);
    target.labelWaivedBalance = Utils.findRequiredViewAsType(source, R.id.labelWaivedBalance, "field 'labelWaivedBalance'", TextView.class);
    target.waivedBalance = Utils.findRequiredViewAsType(source, R.id.waivedBalance, "field 'waivedBalance'", TextView.class);
    target.textAmountValue = Utils.findRequiredViewAsType(source, R.id.text_amount_value, "field 'textAmountValue'", TextView.class);
    target.redeemTotalValue = Utils.findRequiredViewAsType(source, R.id.redeemTotalValue, "field 'redeemTotalValue'", TextView.class);
    target.eCardNote = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'eCardNote'", TextView.class);
    target.recyclerRedeemDetails = Utils.findRequiredViewAsType(source, R.id.recyclerRedeemDetails, "field 'recyclerRedeemDetails'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirmRedeem, "method 'onClickConfirm'");
    confirmRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemDetailsActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them fails.
    target.toolbar = null;
    target.labelQAccountBalance = null;
    target.qAccountBalance = null;
    target.labelWaivedBalance = null;
    target.waivedBalance = null;
    target.textAmountValue = null;
    target.redeemTotalValue = null;
    target.eCardNote = null;
    target.recyclerRedeemDetails = null;

    confirmRedeemView.setOnClickListener(null);
    confirmRedeemView = null;
  }
}
