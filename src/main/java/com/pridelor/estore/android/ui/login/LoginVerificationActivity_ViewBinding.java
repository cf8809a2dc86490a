/*
 * ButterKnife binding that looks up each annotated view of LoginVerificationActivity by id, casts
 * it to the field's type and assigns it. It also wires the resend button to resend() through a
 * debouncing click listener. The one-argument constructor binds against the window's decor view,
 * so it must run after setContentView. unbind() clears every bound field and the listener, and it
 * works only once.
 */
package com.pridelor.estore.android.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class LoginVerificationActivity_ViewBinding implements Unbinder {
  private LoginVerificationActivity target;

  private View buttonResendView;

  public LoginVerificationActivity_ViewBinding(LoginVerificationActivity target) {
    // The decor view is the window's root, so every view in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginVerificationActivity_ViewBinding(final LoginVerificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_verification_code, "field 'textVerificationCode'", EditText.class);
    target.textInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_input_verification_code, "field 'textInputVerificationCode'", TextInputLayout.class);
    View view = Utils.findRequiredView(source, R.id.button_resend, "field 'buttonResend' and method 'resend'");
    target.buttonResend = Utils.castView(view, R.id.button_resend, "field 'buttonResend'", Button.class);
    // Kept so unbind can detach the click listener.
    buttonResendView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks opens only one
    // resend dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.activationContainer = Utils.findRequiredViewAsType(source, R.id.activationContainer, "field 'activationContainer'", NestedScrollView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loadingContainer, "field 'loadingContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoginVerificationActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textVerificationCode = null;
    target.textInputVerificationCode = null;
    target.buttonResend = null;
    target.activationContainer = null;
    target.loadingContainer = null;

    buttonResendView.setOnClickListener(null);
    buttonResendView = null;
  }
}
