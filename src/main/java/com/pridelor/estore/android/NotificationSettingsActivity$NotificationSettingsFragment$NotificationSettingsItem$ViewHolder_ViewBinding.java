/*
 * Binds a notification setting row's header text and enable switch from the row view. It is
 * reached through ButterKnife.bind in the ViewHolder constructor, so both fields are set before
 * bindView writes to them. unbind() nulls the fields and then rejects any further call.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

public class NotificationSettingsActivity$NotificationSettingsFragment$NotificationSettingsItem$ViewHolder_ViewBinding implements Unbinder {
  private NotificationSettingsActivity.NotificationSettingsFragment.NotificationSettingsItem.ViewHolder target;

  public NotificationSettingsActivity$NotificationSettingsFragment$NotificationSettingsItem$ViewHolder_ViewBinding(NotificationSettingsActivity.NotificationSettingsFragment.NotificationSettingsItem.ViewHolder target,
      View source) {
    this.target = target;

    target.textHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_header, "field 'textHeader'", TextView.class);
    // The view must be an android.widget.Switch; any other widget type under switch_enabled makes
    // this lookup throw.
    target.switchIsEnabled = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_enabled, "field 'switchIsEnabled'", Switch.class);
  }

  @Override
  public void unbind() {
    NotificationSettingsActivity.NotificationSettingsFragment.NotificationSettingsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeader = null;
    target.switchIsEnabled = null;
  }
}
