/*
 * Binds the views of an EcardSecurityQuestionActivity layout to its fields by id and later clears
 * them. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each id under the given view and casts the view to the field's type,
 * failing if a view is missing or of another type. unbind sets every bound field to null and
 * allows only one call per binding.
 */
package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class EcardSecurityQuestionActivity_ViewBinding implements Unbinder {
  private EcardSecurityQuestionActivity target;

  public EcardSecurityQuestionActivity_ViewBinding(EcardSecurityQuestionActivity target) {
    // The decor view is the root of the whole window, so views added by setContentView are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public EcardSecurityQuestionActivity_ViewBinding(EcardSecurityQuestionActivity target,
      View source) {
    this.target = target;

    // Each text names the field for the error raised when its view is missing or of the wrong
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textSecurityAnswerValue = Utils.findRequiredViewAsType(source, R.id.text_security_answer_value, "field 'textSecurityAnswerValue'", EditText.class);
    target.textInputSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.text_input_security_question, "field 'textInputSecurityQuestion'", TextInputLayout.class);
    target.textSecurityValue1 = Utils.findRequiredViewAsType(source, R.id.text_security_value_1, "field 'textSecurityValue1'", EditText.class);
    target.textSecurityValue2 = Utils.findRequiredViewAsType(source, R.id.text_security_value_2, "field 'textSecurityValue2'", EditText.class);
    target.textSecurityValue3 = Utils.findRequiredViewAsType(source, R.id.text_security_value_3, "field 'textSecurityValue3'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.constraintLayoutSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.constraintLayout_security_question, "field 'constraintLayoutSecurityQuestion'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EcardSecurityQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // clearing the fields twice.
    this.target = null;

    target.toolbar = null;
    target.textSecurityAnswerValue = null;
    target.textInputSecurityQuestion = null;
    target.textSecurityValue1 = null;
    target.textSecurityValue2 = null;
    target.textSecurityValue3 = null;
    target.progressBar = null;
    target.constraintLayoutSecurityQuestion = null;
  }
}
