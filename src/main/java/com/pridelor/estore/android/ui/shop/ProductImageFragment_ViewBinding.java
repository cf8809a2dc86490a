/*
 * Binds ProductImageFragment's imgProduct field to the imgProduct view inside the fragment's own
 * view and clears it again in unbind. The lookup fails if that view is missing or is not an
 * ImageView.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ProductImageFragment_ViewBinding implements Unbinder {
  private ProductImageFragment target;

  public ProductImageFragment_ViewBinding(ProductImageFragment target, View source) {
    this.target = target;

    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductImageFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
  }
}
