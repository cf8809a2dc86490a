/*
 * Connects SecurityQuestionActivity's view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by id and type and stores it in the
 * activity's field. Calling unbind() reverses this by nulling each field, and it can run only once
 * per binding object. The activity must set its content view before the binding is built, because
 * every lookup fails when the view is absent.
 */
package com.pridelor.estore.android.ui.security;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class SecurityQuestionActivity_ViewBinding implements Unbinder {
  private SecurityQuestionActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout,
   * including the toolbar.
   */
  public SecurityQuestionActivity_ViewBinding(SecurityQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type. The quoted field
   * name appears in that error message so the failing field can be identified.
   */
  public SecurityQuestionActivity_ViewBinding(SecurityQuestionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textSecurityAnswerValue = Utils.findRequiredViewAsType(source, R.id.text_security_answer_value, "field 'textSecurityAnswerValue'", EditText.class);
    target.textInputSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.text_input_security_question, "field 'textInputSecurityQuestion'", TextInputLayout.class);
    target.textSecurityValue1 = Utils.findRequiredViewAsType(source, R.id.text_security_value_1, "field 'textSecurityValue1'", EditText.class);
    target.textSecurityValue2 = Utils.findRequiredViewAsType(source, R.id.text_security_value_2, "field 'textSecurityValue2'", EditText.class);
    target.textSecurityValue3 = Utils.findRequiredViewAsType(source, R.id.text_security_value_3, "field 'textSecurityValue3'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.constraintLayoutSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.constraintLayout_security_question, "field 'constraintLayoutSecurityQuestion'", ConstraintLayout.class);

    target.textToken = Utils.findRequiredViewAsType(source, R.id.textToken, "field 'textToken'", EditText.class);
    target.textInputToken = Utils.findRequiredViewAsType(source, R.id.textInputToken, "field 'textInputToken'", TextInputLayout.class);
    // The field type is ViewGroup, so the layout can use any container class for this id.
    target.tokenLayout = Utils.findRequiredViewAsType(source, R.id.tokenLayout, "field 'tokenLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SecurityQuestionActivity target = this.target;
    // Nulling this.target before clearing the fields makes any second unbind() call fail here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This releases the activity's references to views from a layout that is being torn down.
    target.toolbar = null;
    target.textSecurityAnswerValue = null;
    target.textInputSecurityQuestion = null;
    target.textSecurityValue1 = null;
    target.textSecurityValue2 = null;
    target.textSecurityValue3 = null;
    target.progressBar = null;
    target.constraintLayoutSecurityQuestion = null;

    target.textToken = null;
    target.textInputToken = null;
    target.tokenLayout = null;
  }
}
