/*
 * Looks up each of the seven views of a redemption product row by id in the given root view,
 * checks its type and stores it in the matching holder field. unbind later clears those fields and
 * drops the holder.
 */
package com.pridelor.estore.android.ui.redemptionstore.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class RedemptionProductItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind call is detected.
   */
  private RedemptionProductItem.ViewHolder target;

  public RedemptionProductItem$ViewHolder_ViewBinding(RedemptionProductItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.textProductName, "field 'textProductName'", TextView.class);
    target.textEpValue = Utils.findRequiredViewAsType(source, R.id.textEpValue, "field 'textEpValue'", TextView.class);
    target.textDelayedShipment = Utils.findRequiredViewAsType(source, R.id.textDelayedShipment, "field 'textDelayedShipment'", TextView.class);
    target.textIsTna = Utils.findRequiredViewAsType(source, R.id.textIsTna, "field 'textIsTna'", TextView.class);
    // The field name differs from its id here: inCart is bound to checkBoxCart.
    target.inCart = Utils.findRequiredViewAsType(source, R.id.checkBoxCart, "field 'inCart'", CheckBox.class);
    target.textTagLimit = Utils.findRequiredViewAsType(source, R.id.text_tag_limit, "field 'textTagLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionProductItem.ViewHolder target = this.target;
    // Unbinding a second time fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the constructor stored, so the holder no longer points at the
    // row's views.
    target.imgProduct = null;
    target.textProductName = null;
    target.textEpValue = null;
    target.textDelayedShipment = null;
    target.textIsTna = null;
    target.inCart = null;
    target.textTagLimit = null;
  }
}
