/*
 * Looks up the brand row's check box when a BrandItem.ViewHolder is built and clears that field in
 * unbind(). A layout without checkbox_brand, or with a non-CheckBox there, throws at construction.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class BrandItem$ViewHolder_ViewBinding implements Unbinder {
  private BrandItem.ViewHolder target;

  @UiThread
  public BrandItem$ViewHolder_ViewBinding(BrandItem.ViewHolder target, View source) {
    this.target = target;

    target.checkboxBrand = Utils.findRequiredViewAsType(source, R.id.checkbox_brand, "field 'checkboxBrand'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandItem.ViewHolder target = this.target;
    // A second unbind() throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxBrand = null;
  }
}
