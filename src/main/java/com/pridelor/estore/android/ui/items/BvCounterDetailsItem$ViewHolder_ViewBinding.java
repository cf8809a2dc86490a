/*
 * Fills the name and CUV text fields of a BV counter details row holder from its item view and
 * nulls them in unbind(). Either id missing, or bound to a non-TextView, throws at construction.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class BvCounterDetailsItem$ViewHolder_ViewBinding implements Unbinder {
  private BvCounterDetailsItem.ViewHolder target;

  @UiThread
  public BvCounterDetailsItem$ViewHolder_ViewBinding(BvCounterDetailsItem.ViewHolder target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textCuv = Utils.findRequiredViewAsType(source, R.id.text_cuv, "field 'textCuv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BvCounterDetailsItem.ViewHolder target = this.target;
    // Only one unbind() per binding: target is the flag, and it is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textCuv = null;
  }
}
