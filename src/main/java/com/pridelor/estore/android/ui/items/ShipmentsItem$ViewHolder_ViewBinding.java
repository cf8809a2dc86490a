/*
 * Binds text_status of a ShipmentsItem row into its holder and clears it on unbind, which throws
 * if run twice.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShipmentsItem$ViewHolder_ViewBinding implements Unbinder {
  private ShipmentsItem.ViewHolder target;

  @UiThread
  public ShipmentsItem$ViewHolder_ViewBinding(ShipmentsItem.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if source lacks text_status or that view is not a TextView.
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipmentsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textStatus = null;
  }
}
