/*
 * Looks up the toolbar, the extension spinner and the left radio button of
 * SignupIrPlacementActivity by id and assigns them to its fields; unbind sets all three back to
 * null.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills toolbar, spinnerTcExtensions and radioButtonLeft from source. Every id is required;
 * unbind() may run only once.
 */
public class SignupIrPlacementActivity_ViewBinding implements Unbinder {
  private SignupIrPlacementActivity target;

  public SignupIrPlacementActivity_ViewBinding(SignupIrPlacementActivity target) {
    // Searching the decor view means this constructor only works after the activity has its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public SignupIrPlacementActivity_ViewBinding(SignupIrPlacementActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws if the id is missing or the view is not the expected class, so a layout
    // change that drops one of these views stops binding at this point.
    target.spinnerTcExtensions = Utils.findRequiredViewAsType(source, R.id.spinner_tc_extensions, "field 'spinnerTcExtensions'", Spinner.class);
    target.radioButtonLeft = Utils.findRequiredViewAsType(source, R.id.radio_button_left, "field 'radioButtonLeft'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SignupIrPlacementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerTcExtensions = null;
    target.radioButtonLeft = null;
  }
}
