/*
 * Connects a ShipmentStatusItem.ViewHolder to the views in its row layout. The constructor looks
 * up five views by id and stores them in the holder's fields. unbind clears those fields again.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShipmentStatusItem$ViewHolder_ViewBinding implements Unbinder {
  private ShipmentStatusItem.ViewHolder target;

  @UiThread
  public ShipmentStatusItem$ViewHolder_ViewBinding(ShipmentStatusItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has the wrong
    // type, instead of leaving a null field.
    target.txtShipmentInfoDate = Utils.findRequiredViewAsType(source, R.id.txtShipmentInfoDate, "field 'txtShipmentInfoDate'", TextView.class);
    target.txtShipmentInfoTime = Utils.findRequiredViewAsType(source, R.id.txtShipmentInfoTime, "field 'txtShipmentInfoTime'", TextView.class);
    // circleShipmentStatus is stored as a plain View, so no type cast is checked for it.
    target.circleShipmentStatus = Utils.findRequiredView(source, R.id.circleShipmentStatus, "field 'circleShipmentStatus'");
    target.txtShipmentStatus = Utils.findRequiredViewAsType(source, R.id.txtShipmentStatus, "field 'txtShipmentStatus'", TextView.class);
    target.txtShipmentStatusDescription = Utils.findRequiredViewAsType(source, R.id.txtShipmentStatusDescription, "field 'txtShipmentStatusDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentStatusItem.ViewHolder target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShipmentInfoDate = null;
    target.txtShipmentInfoTime = null;
    target.circleShipmentStatus = null;
    target.txtShipmentStatus = null;
    target.txtShipmentStatusDescription = null;
  }
}
