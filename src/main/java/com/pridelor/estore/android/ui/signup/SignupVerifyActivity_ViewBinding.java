/*
 * Binds SignupVerifyActivity to its views. The two resend buttons are each found once, cast to
 * Button for the activity's fields and given a click listener. The code-entry layout, its text
 * field and the toolbar are then looked up by type. unbind() reverses this: it nulls the five
 * fields and detaches both listeners through the views this binding kept.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

/**
 * Fills the 5 bound views of SignupVerifyActivity from source and wires onViewClicked to its click
 * listeners. Every id is required; unbind() may run only once.
 */
public class SignupVerifyActivity_ViewBinding implements Unbinder {
  private SignupVerifyActivity target;

  private View buttonResendEmailView;

  private View buttonResendSmsView;

  public SignupVerifyActivity_ViewBinding(SignupVerifyActivity target) {
    // The decor view spans the whole window, so this form works only once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SignupVerifyActivity_ViewBinding(final SignupVerifyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.button_resend_email, "field 'buttonResendEmail' and method 'onViewClicked'");
    // castView checks the view found above against Button and throws if it is another type.
    target.buttonResendEmail = Utils.castView(view, R.id.button_resend_email, "field 'buttonResendEmail'", Button.class);
    // Kept here so unbind can detach the listener even after the activity's field has been
    // cleared.
    buttonResendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler with the clicked view, so the activity must tell them
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_resend_sms, "field 'buttonResendSms' and method 'onViewClicked'");
    target.buttonResendSms = Utils.castView(view, R.id.button_resend_sms, "field 'buttonResendSms'", Button.class);
    buttonResendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_input_verification_code, "field 'textInputVerificationCode'", TextInputLayout.class);
    target.textVerificationCodeValue = Utils.findRequiredViewAsType(source, R.id.text_verification_code_value, "field 'textVerificationCodeValue'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SignupVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonResendEmail = null;
    target.buttonResendSms = null;
    target.textInputVerificationCode = null;
    target.textVerificationCodeValue = null;
    target.toolbar = null;

    // The listeners capture the activity, so they are removed from the views before the references
    // are dropped.
    buttonResendEmailView.setOnClickListener(null);
    buttonResendEmailView = null;
    buttonResendSmsView.setOnClickListener(null);
    buttonResendSmsView = null;
  }
}
