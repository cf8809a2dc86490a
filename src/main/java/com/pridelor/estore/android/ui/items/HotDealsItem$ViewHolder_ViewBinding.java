/*
 * Looks up the product image, name and cost views in a hot-deals row and stores them on
 * HotDealsItem.ViewHolder, then nulls all three on unbind. The strings passed in name each field
 * in the exception thrown when a view is missing or has another type.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class HotDealsItem$ViewHolder_ViewBinding implements Unbinder {
  private HotDealsItem.ViewHolder target;

  public HotDealsItem$ViewHolder_ViewBinding(HotDealsItem.ViewHolder target, View source) {
    this.target = target;

    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textProductCost = Utils.findRequiredViewAsType(source, R.id.text_product_cost, "field 'textProductCost'", TextView.class);
  }

  @Override
  public void unbind() {
    HotDealsItem.ViewHolder target = this.target;
    // Guards against a second unbind once target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProduct = null;
    target.textProductName = null;
    target.textProductCost = null;
  }
}
