/*
 * Looks up each bound view of a ShipmentStatusActivity by its id, writes it into the matching
 * field, and clears all of them again on unbind. ButterKnife.bind(activity) reaches the
 * one-argument constructor, which searches from the window's decor view.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShipmentStatusActivity_ViewBinding implements Unbinder {
  private ShipmentStatusActivity target;

  public ShipmentStatusActivity_ViewBinding(ShipmentStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when the id is missing from the layout or its
   * view is not of the expected type, so setContentView must run before binding.
   */
  public ShipmentStatusActivity_ViewBinding(ShipmentStatusActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDateGenerated = Utils.findRequiredViewAsType(source, R.id.txtDateGenerated, "field 'txtDateGenerated'", TextView.class);
    target.txtShipMethod = Utils.findRequiredViewAsType(source, R.id.txtShipMethod, "field 'txtShipMethod'", TextView.class);
    target.txtCour = Utils.findRequiredViewAsType(source, R.id.txtCour, "field 'txtCour'", TextView.class);
    target.lblCour = Utils.findRequiredViewAsType(source, R.id.lblCour, "field 'lblCour'", TextView.class);
    target.txtShipTo = Utils.findRequiredViewAsType(source, R.id.txtShipTo, "field 'txtShipTo'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txtOrderNo, "field 'txtOrderNo'", TextView.class);
    target.txtAwbNo = Utils.findRequiredViewAsType(source, R.id.txtAwbNo, "field 'txtAwbNo'", TextView.class);
    target.lblAwb = Utils.findRequiredViewAsType(source, R.id.lblAwb, "field 'lblAwb'", TextView.class);
    target.lblClickTrackShipment = Utils.findRequiredViewAsType(source, R.id.lblClickTrackShipment, "field 'lblClickTrackShipment'", TextView.class);
    target.linearVerticalBar = Utils.findRequiredViewAsType(source, R.id.linearVerticalBar, "field 'linearVerticalBar'", LinearLayout.class);
    target.linearShipmentInfo = Utils.findRequiredViewAsType(source, R.id.linearShipmentInfo, "field 'linearShipmentInfo'", LinearLayout.class);
    target.layoutActivityShipmentStatus = Utils.findRequiredViewAsType(source, R.id.layoutActivityShipmentStatus, "field 'layoutActivityShipmentStatus'", LinearLayout.class);
    target.recyclerShipmentStatus = Utils.findRequiredViewAsType(source, R.id.recyclerShipmentStatus, "field 'recyclerShipmentStatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShipmentStatusActivity target = this.target;
    // A second unbind throws; the target reference is cleared first so this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views even if the activity object outlives its layout.
    target.toolbar = null;
    target.txtDateGenerated = null;
    target.txtShipMethod = null;
    target.txtCour = null;
    target.lblCour = null;
    target.txtShipTo = null;
    target.txtOrderNo = null;
    target.txtAwbNo = null;
    target.lblAwb = null;
    target.lblClickTrackShipment = null;
    target.linearVerticalBar = null;
    target.linearShipmentInfo = null;
    target.layoutActivityShipmentStatus = null;
    target.recyclerShipmentStatus = null;
  }
}
