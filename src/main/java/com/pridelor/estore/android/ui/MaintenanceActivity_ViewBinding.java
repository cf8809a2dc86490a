/*
 * Binds the TextView with id textView into MaintenanceActivity.message, taking the root either
 * from the activity's window or from a given View, and clears that field on unbind(). A second
 * unbind() throws IllegalStateException.
 */
package com.pridelor.estore.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  private MaintenanceActivity target;

  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView has attached
    // the layout, or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceActivity_ViewBinding(MaintenanceActivity target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.textView, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
  }
}
