/*
 * Looks up the four views of one shipping details row by ID and stores them in the holder's
 * fields, and clears those fields again on unbind.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class OrderShippingDetailsItem$ViewHolder_ViewBinding implements Unbinder {
  private OrderShippingDetailsItem.ViewHolder target;

  /**
   * Each lookup throws an exception that names the field if the layout lacks the view or the view
   * has a different type, so the layout must contain all four IDs.
   */
  public OrderShippingDetailsItem$ViewHolder_ViewBinding(OrderShippingDetailsItem.ViewHolder target,
      View source) {
    this.target = target;

    target.btnAwb = Utils.findRequiredViewAsType(source, R.id.btnAwb, "field 'btnAwb'", Button.class);
    target.btnShipmentStatus = Utils.findRequiredViewAsType(source, R.id.btnShipmentStatus, "field 'btnShipmentStatus'", Button.class);
    target.msgStatus = Utils.findRequiredViewAsType(source, R.id.msgStatus, "field 'msgStatus'", TextView.class);
    target.noticeStatus = Utils.findRequiredViewAsType(source, R.id.noticeStatus, "field 'noticeStatus'", CardView.class);
  }

  @Override
  public void unbind() {
    OrderShippingDetailsItem.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently nulling fields of a holder that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAwb = null;
    target.btnShipmentStatus = null;
    target.msgStatus = null;
    target.noticeStatus = null;
  }
}
