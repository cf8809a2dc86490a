/*
 * Binds an activity's views in one constructor pass and undoes that in unbind(). The one-argument
 * constructor searches the activity's decor view, so the content view must already be set; the
 * two-argument form takes any root. Both resend buttons feed one handler. Their views are also
 * kept in this binding's own fields, because unbind() clears the activity's fields before it
 * detaches the listeners.
 */
package com.pridelor.estore.android.ui.enroll;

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
 * Fills the 5 bound views of VerifyEnrollmentActivity from source and wires onViewClicked to its
 * click listeners. Every id is required; unbind() may run only once.
 */
public class VerifyEnrollmentActivity_ViewBinding implements Unbinder {
  private VerifyEnrollmentActivity target;

  private View buttonResendSmsView;

  private View buttonResendEmailView;

  public VerifyEnrollmentActivity_ViewBinding(VerifyEnrollmentActivity target) {
    // getDecorView() is the window's root, so ids anywhere in the activity's layout are found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyEnrollmentActivity_ViewBinding(final VerifyEnrollmentActivity target, View source) {
    this.target = target;

    View view;
    target.textVerificationCodeValue = Utils.findRequiredViewAsType(source, R.id.text_verification_code_value, "field 'textVerificationCodeValue'", EditText.class);
    target.textInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_input_verification_code, "field 'textInputVerificationCode'", TextInputLayout.class);
    // The description names both the field and the handler, so a missing button's error says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.button_resend_sms, "field 'buttonResendSms' and method 'onViewClicked'");
    target.buttonResendSms = Utils.castView(view, R.id.button_resend_sms, "field 'buttonResendSms'", Button.class);
    buttonResendSmsView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked can tell the SMS button from the email
        // button by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_resend_email, "field 'buttonResendEmail' and method 'onViewClicked'");
    target.buttonResendEmail = Utils.castView(view, R.id.button_resend_email, "field 'buttonResendEmail'", Button.class);
    buttonResendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VerifyEnrollmentActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textVerificationCodeValue = null;
    target.textInputVerificationCode = null;
    target.buttonResendSms = null;
    target.buttonResendEmail = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a view that
    // outlives the binding does not keep it reachable.
    buttonResendSmsView.setOnClickListener(null);
    buttonResendSmsView = null;
    buttonResendEmailView.setOnClickListener(null);
    buttonResendEmailView = null;
  }
}
