/*
 * Binds the settings screen's toolbar by id from the activity's decor view or a given view, and
 * clears it on unbind.
 */
package com.pridelor.estore.android;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

/**
 * Fills toolbar from source. Every id is required; unbind() may run only once.
 */
public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target,
      View source) {
    this.target = target;

    // Throws when the toolbar id is missing or its view is not a Toolbar.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
