/*
 * Binds OrderDetailsActivity's toolbar, order header texts, product container and shipment list.
 * Clicks on the receipt button go to onClickReceipt through a debouncing listener. The
 * one-argument form searches the activity's decor view, so ButterKnife.bind(this) must follow
 * setContentView, as it does in onCreate. unbind clears the six fields, detaches the receipt
 * listener, and throws if run twice.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * The receipt button has no field in the activity; this reference exists only so unbind can
   * remove its listener.
   */
  private View btnReceiptView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textOrderNumberValue = Utils.findRequiredViewAsType(source, R.id.textOrderNumberValue, "field 'textOrderNumberValue'", TextView.class);
    target.textOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.textOrderStatusValue, "field 'textOrderStatusValue'", TextView.class);
    target.textPurchaseDateValue = Utils.findRequiredViewAsType(source, R.id.textPurchaseDateValue, "field 'textPurchaseDateValue'", TextView.class);
    // layoutProducts is typed as ViewGroup, so any container view with this id passes the type
    // check.
    target.layoutProducts = Utils.findRequiredViewAsType(source, R.id.layoutProducts, "field 'layoutProducts'", ViewGroup.class);
    target.recyclerShipments = Utils.findRequiredViewAsType(source, R.id.recyclerShipments, "field 'recyclerShipments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnReceipt, "method 'onClickReceipt'");
    btnReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReceipt();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Rejects a second unbind, which would otherwise try to clear an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textOrderNumberValue = null;
    target.textOrderStatusValue = null;
    target.textPurchaseDateValue = null;
    target.layoutProducts = null;
    target.recyclerShipments = null;

    btnReceiptView.setOnClickListener(null);
    btnReceiptView = null;
  }
}
