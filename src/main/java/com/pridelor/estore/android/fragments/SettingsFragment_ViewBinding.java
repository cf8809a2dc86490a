/*
 * Butter Knife view binding for SettingsFragment: the constructor assigns the three switches, then
 * attaches click listeners on the three settings rows that forward to the fragment's click
 * methods; unbind() nulls the switches and removes and forgets each row listener, and a second
 * unbind() throws.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Row views are kept only so unbind() can detach the listeners set on them.
   */
  private View itemLanguageView;
  private View itemNotificationPreferencesView;
  private View itemQuickAuthenticationView;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.switchNotifications = Utils.findRequiredViewAsType(source, R.id.switch_enabled, "field 'switchNotifications'", Switch.class);
    target.switchQuickDashboard = Utils.findRequiredViewAsType(source, R.id.switchQuickDashboard, "field 'switchQuickDashboard'", Switch.class);
    target.switchFingerprintQAccount = Utils.findRequiredViewAsType(source, R.id.switchFingerprintQAccount, "field 'switchFingerprintQAccount'", Switch.class);
    // One local is reused for each row lookup; a missing row id throws and aborts the remaining
    // bindings.
    View view;
    view = Utils.findRequiredView(source, R.id.itemLanguage, "method 'onClickLanguage'");
    itemLanguageView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in close succession, so a quick
    // double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's fragment parameter, which stays reachable until unbind() removes
        // this listener.
        target.onClickLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemNotificationPreferences, "method 'onClickNotificationPreferences'");
    itemNotificationPreferencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationPreferences();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemQuickAuthentication, "method 'onClickQuickAuthentication'");
    itemQuickAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuickAuthentication();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchNotifications = null;
    target.switchQuickDashboard = null;
    target.switchFingerprintQAccount = null;
    // Listeners are removed as well as nulled so the row views no longer call into the fragment
    // after unbinding.
    itemLanguageView.setOnClickListener(null);
    itemLanguageView = null;
    itemNotificationPreferencesView.setOnClickListener(null);
    itemNotificationPreferencesView = null;
    itemQuickAuthenticationView.setOnClickListener(null);
    itemQuickAuthenticationView = null;
  }
}
