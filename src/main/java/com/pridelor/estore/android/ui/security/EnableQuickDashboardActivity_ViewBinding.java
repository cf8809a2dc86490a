/*
 * Connects the views of EnableQuickDashboardActivity to its @BindView fields and clears them
 * again. The one-argument constructor looks the views up under the activity window's decor view.
 * The two-argument constructor takes any root view, fills each field with a required, type-checked
 * lookup, and keeps the target for unbind. unbind works only once: it nulls the stored target
 * before clearing every field, and a second call throws IllegalStateException.
 */
package com.pridelor.estore.android.ui.security;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EnableQuickDashboardActivity_ViewBinding implements Unbinder {
  private EnableQuickDashboardActivity target;

  public EnableQuickDashboardActivity_ViewBinding(EnableQuickDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnableQuickDashboardActivity_ViewBinding(EnableQuickDashboardActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the view tree or the view has
    // another type; the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radioFingerprint = Utils.findRequiredViewAsType(source, R.id.radioFingerprint, "field 'radioFingerprint'", RadioButton.class);
    target.radioPin = Utils.findRequiredViewAsType(source, R.id.radioPin, "field 'radioPin'", RadioButton.class);
    target.textPin = Utils.findRequiredViewAsType(source, R.id.textPin, "field 'textPin'", EditText.class);
    target.textPin2 = Utils.findRequiredViewAsType(source, R.id.textPin2, "field 'textPin2'", EditText.class);
    target.layoutPinInput = Utils.findRequiredViewAsType(source, R.id.layoutPinInput, "field 'layoutPinInput'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.radioGroupSecurityOptions = Utils.findRequiredViewAsType(source, R.id.radioGroupSecurityOptions, "field 'radioGroupSecurityOptions'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EnableQuickDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.radioFingerprint = null;
    target.radioPin = null;
    target.textPin = null;
    target.textPin2 = null;
    target.layoutPinInput = null;
    target.coordinatorLayout = null;
    target.radioGroupSecurityOptions = null;
  }
}
