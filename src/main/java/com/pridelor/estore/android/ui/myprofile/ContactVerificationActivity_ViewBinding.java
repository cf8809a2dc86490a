/*
 * Connects ContactVerificationActivity to its layout. Six views are looked up by id into the
 * activity's fields. Three clickable views are kept here so their listeners can forward to
 * onClickVerify, onClickResendSms and onClickResendEmail. unbind reverses both parts: it drops the
 * target, nulls the fields, then removes the listeners.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class ContactVerificationActivity_ViewBinding implements Unbinder {
  private ContactVerificationActivity target;

  private View btnProceedView;
  private View buttonResendSmsView;
  private View buttonResendEmailView;

  public ContactVerificationActivity_ViewBinding(ContactVerificationActivity target) {
    // Needs the content view already set, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Either constructor fails at the first required id that is missing or has the wrong type.
   */
  public ContactVerificationActivity_ViewBinding(ContactVerificationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textOtpMessage = Utils.findRequiredViewAsType(source, R.id.textOtpMessage, "field 'textOtpMessage'", TextView.class);
    target.textInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_input_verification_code, "field 'textInputVerificationCode'", TextInputLayout.class);
    target.valVerificationCode = Utils.findRequiredViewAsType(source, R.id.valVerificationCode, "field 'valVerificationCode'", TextInputEditText.class);
    // Both resend buttons are looked up twice, once here as typed fields and again below for their
    // click handlers; both lookups return the same view.
    target.buttonResendSms = Utils.findRequiredViewAsType(source, R.id.button_resend_sms, "field 'buttonResendSms'", Button.class);
    target.buttonResendEmail = Utils.findRequiredViewAsType(source, R.id.button_resend_email, "field 'buttonResendEmail'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnProceed, "method 'onClickVerify'");
    btnProceedView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap on
    // proceed does not send two validate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_resend_sms, "method 'onClickResendSms'");
    buttonResendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_resend_email, "method 'onClickResendEmail'");
    buttonResendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendEmail();
      }
    });
  }

  @Override
  public void unbind() {
    ContactVerificationActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind fails at the check
    // instead of with a NullPointerException on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textOtpMessage = null;
    target.textInputVerificationCode = null;
    target.valVerificationCode = null;
    target.buttonResendSms = null;
    target.buttonResendEmail = null;
    // Removing the listeners stops a later click from calling into an activity whose bindings are
    // gone.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    buttonResendSmsView.setOnClickListener(null);
    buttonResendSmsView = null;
    buttonResendEmailView.setOnClickListener(null);
    buttonResendEmailView = null;
  }
}
