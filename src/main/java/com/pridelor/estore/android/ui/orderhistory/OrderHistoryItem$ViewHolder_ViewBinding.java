/*
 * Attaches the four order-row TextViews of an OrderHistoryItem.ViewHolder to the views with
 * matching ids under a source view, and detaches them again. Each lookup in the constructor throws
 * if the id is missing or the view is not a TextView. unbind can succeed only once.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class OrderHistoryItem$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryItem.ViewHolder target;

  public OrderHistoryItem$ViewHolder_ViewBinding(OrderHistoryItem.ViewHolder target, View source) {
    this.target = target;

    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'orderAmount'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.orderDate, "field 'orderDate'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryItem.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call finds null and throws
    // rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumber = null;
    target.orderAmount = null;
    target.orderDate = null;
    target.orderStatus = null;
  }
}
