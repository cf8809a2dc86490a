/*
 * Binds the BV text field of a BvToDistItem.ViewHolder from the row view and clears it in
 * unbind(). The row layout must contain text_bv as a TextView, or construction throws.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class BvToDistItem$ViewHolder_ViewBinding implements Unbinder {
  private BvToDistItem.ViewHolder target;

  @UiThread
  public BvToDistItem$ViewHolder_ViewBinding(BvToDistItem.ViewHolder target, View source) {
    this.target = target;

    target.textBv = Utils.findRequiredViewAsType(source, R.id.text_bv, "field 'textBv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is set to null.
    BvToDistItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBv = null;
  }
}
