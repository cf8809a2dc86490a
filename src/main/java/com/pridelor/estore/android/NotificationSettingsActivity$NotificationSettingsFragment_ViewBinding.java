/*
 * Binds the notification settings fragment's single RecyclerView from its inflated root view, so
 * onCreateView can set the layout manager, divider and adapter on it. unbind() clears the field
 * and throws if called twice.
 */
package com.pridelor.estore.android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class NotificationSettingsActivity$NotificationSettingsFragment_ViewBinding implements Unbinder {
  private NotificationSettingsActivity.NotificationSettingsFragment target;

  public NotificationSettingsActivity$NotificationSettingsFragment_ViewBinding(NotificationSettingsActivity.NotificationSettingsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_notification_settings, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationSettingsActivity.NotificationSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
