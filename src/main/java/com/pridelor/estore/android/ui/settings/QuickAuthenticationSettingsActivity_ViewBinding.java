/*
 * Puts the toolbar and the fingerprint switch of QuickAuthenticationSettingsActivity into its
 * fields, looking them up either under the window's decor view or under a given root. unbind
 * clears both fields.
 */
package com.pridelor.estore.android.ui.settings;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class QuickAuthenticationSettingsActivity_ViewBinding implements Unbinder {
  private QuickAuthenticationSettingsActivity target;

  public QuickAuthenticationSettingsActivity_ViewBinding(QuickAuthenticationSettingsActivity target) {
    // Needs the content view already set, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuickAuthenticationSettingsActivity_ViewBinding(QuickAuthenticationSettingsActivity target, View source) {
    this.target = target;

    // Both ids must exist with these exact types, or the lookup throws naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switchFingerprintLogin = Utils.findRequiredViewAsType(source, R.id.switchFingerprintLogin, "field 'switchFingerprintLogin'", Switch.class);
  }

  @Override
  public void unbind() {
    QuickAuthenticationSettingsActivity target = this.target;
    // The target is nulled by the first unbind, so a repeated call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.switchFingerprintLogin = null;
  }
}
