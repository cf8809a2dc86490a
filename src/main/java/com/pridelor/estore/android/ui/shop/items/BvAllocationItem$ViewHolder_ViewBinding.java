/*
 * Binds a BV allocation row's holder to its layout, finding the container, four text views and the
 * add and deduct icons, each by its own id. Unbind clears all seven fields and the target
 * reference, and a second unbind throws IllegalStateException.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class BvAllocationItem$ViewHolder_ViewBinding implements Unbinder {
  private BvAllocationItem.ViewHolder target;

  @UiThread
  public BvAllocationItem$ViewHolder_ViewBinding(BvAllocationItem.ViewHolder target, View source) {
    this.target = target;

    // The container is found under the id linearLayout13 and stored in colQualifed; renaming
    // either side means changing this lookup and the holder's annotation together.
    target.colQualifed = Utils.findRequiredViewAsType(source, R.id.linearLayout13, "field 'colQualifed'", LinearLayout.class);
    target.textQualified = Utils.findRequiredViewAsType(source, R.id.textQualified, "field 'textQualified'", TextView.class);
    target.textTc = Utils.findRequiredViewAsType(source, R.id.textTc, "field 'textTc'", TextView.class);
    target.textCurrentBv = Utils.findRequiredViewAsType(source, R.id.textCurrentBv, "field 'textCurrentBv'", TextView.class);
    target.textNewBv = Utils.findRequiredViewAsType(source, R.id.textNewBv, "field 'textNewBv'", TextView.class);
    target.iconAdd = Utils.findRequiredViewAsType(source, R.id.iconAdd, "field 'iconAdd'", ImageView.class);
    // Every lookup is required: if any id is missing from the row layout, construction fails with
    // an exception naming the field instead of leaving it null.
    target.iconDeduct = Utils.findRequiredViewAsType(source, R.id.iconDeduct, "field 'iconDeduct'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BvAllocationItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colQualifed = null;
    target.textQualified = null;
    target.textTc = null;
    target.textCurrentBv = null;
    target.textNewBv = null;
    target.iconAdd = null;
    target.iconDeduct = null;
  }
}
