/*
 * Looks up the activity's views in a source view, stores them in its bound fields, and routes
 * clicks on Proceed and Resend to their handler methods. unbind undoes all of it, once. The click
 * listeners are debouncing, so rapid repeat taps are filtered before they reach the handlers.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.R;

public class TelegraphicOTPVerificationActivity_ViewBinding implements Unbinder {
  private TelegraphicOTPVerificationActivity target;

  private View btnProceedView;

  private View btnResendView;

  public TelegraphicOTPVerificationActivity_ViewBinding(
      TelegraphicOTPVerificationActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the content
    // view is set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public TelegraphicOTPVerificationActivity_ViewBinding(
      final TelegraphicOTPVerificationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, naming the field in its
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onClickVerify'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    // The raw views are kept so that unbind can clear their listeners after the activity fields
    // are nulled.
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResend, "field 'btnResend' and method 'onClickResend'");
    target.btnResend = Utils.castView(view, R.id.btnResend, "field 'btnResend'", Button.class);
    btnResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResend();
      }
    });
    target.valVerificationCode = Utils.findRequiredViewAsType(source, R.id.valVerificationCode, "field 'valVerificationCode'", TextInputEditText.class);
    target.textOtpMessage = Utils.findRequiredViewAsType(source, R.id.textOtpMessage, "field 'textOtpMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TelegraphicOTPVerificationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnProceed = null;
    target.btnResend = null;
    target.valVerificationCode = null;
    target.textOtpMessage = null;

    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    btnResendView.setOnClickListener(null);
    btnResendView = null;
  }
}
