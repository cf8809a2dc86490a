/*
 * Connects the order summary activity's views and its shipping-details click to its fields and
 * handler. Views are found by id under the given root view. The button's listener calls
 * onClickShippingDetails. unbind nulls the fields and removes that listener, and it can be called
 * only once.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionOrderSummaryActivity_ViewBinding implements Unbinder {
  private RedemptionOrderSummaryActivity target;

  private View shippingDetailsView;

  public RedemptionOrderSummaryActivity_ViewBinding(RedemptionOrderSummaryActivity target) {
    // Uses the window's decor view as root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionOrderSummaryActivity_ViewBinding(final RedemptionOrderSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerOrderSummary = Utils.findRequiredViewAsType(source, R.id.recyclerOrderSummary, "field 'recyclerOrderSummary'", RecyclerView.class);
    target.labelTotal = Utils.findRequiredViewAsType(source, R.id.labelTotal, "field 'labelTotal'", TextView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.totalValue, "field 'totalValue'", TextView.class);
    target.textRedemptionNo = Utils.findRequiredViewAsType(source, R.id.textRedemptionNo, "field 'textRedemptionNo'", TextView.class);
    target.valEVoucherPoints = Utils.findRequiredViewAsType(source, R.id.valEVoucherPoints, "field 'valEVoucherPoints'", TextView.class);
    // The layout id differs from the field name and must match the id in the field's binding
    // annotation.
    target.labelEvPoints = Utils.findRequiredViewAsType(source, R.id.textView109, "field 'labelEvPoints'", TextView.class);
    // An untyped lookup is enough, since only a click listener is attached; the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btnShippingDetails, "method 'onClickShippingDetails'");
    shippingDetailsView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap starts the next screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShippingDetails();
      }
    });
  }

  @Override
  public void unbind() {
    RedemptionOrderSummaryActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerOrderSummary = null;
    target.labelTotal = null;
    target.totalValue = null;
    target.textRedemptionNo = null;
    target.valEVoucherPoints = null;
    target.labelEvPoints = null;

    // Removing the listener stops the button from calling into the activity once it is unbound.
    shippingDetailsView.setOnClickListener(null);
    shippingDetailsView = null;
  }
}
