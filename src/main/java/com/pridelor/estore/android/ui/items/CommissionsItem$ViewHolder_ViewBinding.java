/*
 * Binds the commission TextView of a CommissionsItem.ViewHolder from its row view and clears it in
 * unbind(), which may run only once. A missing text_commission id, or a view of another type
 * there, throws when the binding is built.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CommissionsItem$ViewHolder_ViewBinding implements Unbinder {
  private CommissionsItem.ViewHolder target;

  @UiThread
  public CommissionsItem$ViewHolder_ViewBinding(CommissionsItem.ViewHolder target, View source) {
    this.target = target;

    target.textCommission = Utils.findRequiredViewAsType(source, R.id.text_commission, "field 'textCommission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCommission = null;
  }
}
