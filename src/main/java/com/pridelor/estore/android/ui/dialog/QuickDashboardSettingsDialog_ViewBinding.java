/*
 * Connects the six view fields of QuickDashboardSettingsDialog to views in the inflated layout by
 * id and type, and releases them again in unbind. findRequiredViewAsType throws if an id is absent
 * or its view has the wrong class.
 */
package com.pridelor.estore.android.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class QuickDashboardSettingsDialog_ViewBinding implements Unbinder {
  private QuickDashboardSettingsDialog target;

  /**
   * Each lookup is checked against its field's type: radioFingerPrint and radioPin must be
   * RadioButtons, and textPin and textPin2 must be EditTexts.
   */
  @UiThread
  public QuickDashboardSettingsDialog_ViewBinding(QuickDashboardSettingsDialog target,
      View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroupMethods, "field 'mRadioGroup'", RadioGroup.class);
    target.textPin = Utils.findRequiredViewAsType(source, R.id.textPin, "field 'textPin'", EditText.class);
    target.radioFingerprint = Utils.findRequiredViewAsType(source, R.id.radioFingerPrint, "field 'radioFingerprint'", RadioButton.class);
    target.radioPin = Utils.findRequiredViewAsType(source, R.id.radioPin, "field 'radioPin'", RadioButton.class);
    target.textPin2 = Utils.findRequiredViewAsType(source, R.id.textPin2, "field 'textPin2'", EditText.class);
    target.textPinError = Utils.findRequiredViewAsType(source, R.id.textPinError, "field 'textPinError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After unbind the dialog's view fields are null, so its handlers must not run after this
    // point; a second call throws because target was cleared.
    QuickDashboardSettingsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.textPin = null;
    target.radioFingerprint = null;
    target.radioPin = null;
    target.textPin2 = null;
    target.textPinError = null;
  }
}
