/*
 * Connects a cart product row's holder to its layout by finding the name text, the quantity field
 * and the delete icon in the row view; unbind nulls all three and its own target reference, so the
 * holder no longer points at those views.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShoppingCartRetailFragment$ShoppingCartItem$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartRetailFragment.ShoppingCartItem.ViewHolder target;

  @UiThread
  public ShoppingCartRetailFragment$ShoppingCartItem$ViewHolder_ViewBinding(
      ShoppingCartRetailFragment.ShoppingCartItem.ViewHolder target, View source) {
    this.target = target;

    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row or the view found is not an EditText.
    target.textProductQuantityValue = Utils.findRequiredViewAsType(source, R.id.text_quantity_value, "field 'textProductQuantityValue'", EditText.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'imageDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartRetailFragment.ShoppingCartItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textProductName = null;
    target.textProductQuantityValue = null;
    target.imageDelete = null;
  }
}
