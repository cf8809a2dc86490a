/*
 * Connects a cart product row's view holder to the widgets in its inflated layout, and later
 * releases them. The constructor fills all eight holder fields by view id. Each lookup is
 * required, so a layout lacking any of these ids fails when the holder is built. unbind may run
 * only once, and it clears the same eight fields so the holder stops referencing the row's views.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShoppingCartFragment$ShoppingCartItem$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartFragment.ShoppingCartItem.ViewHolder target;

  public ShoppingCartFragment$ShoppingCartItem$ViewHolder_ViewBinding(
      ShoppingCartFragment.ShoppingCartItem.ViewHolder target, View source) {
    this.target = target;

    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textProductPriceValue = Utils.findRequiredViewAsType(source, R.id.text_price_value, "field 'textProductPriceValue'", TextView.class);
    target.textProductBvValue = Utils.findRequiredViewAsType(source, R.id.text_bv_value, "field 'textProductBvValue'", TextView.class);
    target.textRspValue = Utils.findRequiredViewAsType(source, R.id.text_rsp_value, "field 'textRspValue'", TextView.class);
    // The quantity field is looked up as an EditText, so this id must name an editable view in the
    // row layout.
    target.textProductQuantityValue = Utils.findRequiredViewAsType(source, R.id.text_quantity_value, "field 'textProductQuantityValue'", EditText.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'imageDelete'", ImageView.class);
    target.textRppFrequency = Utils.findRequiredViewAsType(source, R.id.text_rpp_frequency, "field 'textRppFrequency'", TextView.class);
    target.spinnerRppFrequency = Utils.findRequiredViewAsType(source, R.id.spinner_rpp_frequency, "field 'spinnerRppFrequency'", Spinner.class);
  }

  @Override
  public void unbind() {
    ShoppingCartFragment.ShoppingCartItem.ViewHolder target = this.target;
    // Clearing the target before the fields means a repeated unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProductName = null;
    target.textProductPriceValue = null;
    target.textProductBvValue = null;
    target.textRspValue = null;
    target.textProductQuantityValue = null;
    target.imageDelete = null;
    target.textRppFrequency = null;
    target.spinnerRppFrequency = null;
  }
}
