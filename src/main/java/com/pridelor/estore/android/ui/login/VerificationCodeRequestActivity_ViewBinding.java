/*
 * Binds VerificationCodeRequestActivity's views and click handlers from a layout root, and undoes
 * this on unbind. The constructor looks up the two text views and the toolbar into the activity's
 * fields. It then gives the email and SMS buttons debounced listeners that call the matching
 * handlers, keeping the button views so unbind can later remove those listeners.
 */
package com.pridelor.estore.android.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class VerificationCodeRequestActivity_ViewBinding implements Unbinder {
  private VerificationCodeRequestActivity target;

  private View buttonEmailView;

  private View buttonSmsView;

  public VerificationCodeRequestActivity_ViewBinding(VerificationCodeRequestActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeRequestActivity_ViewBinding(
    final VerificationCodeRequestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.textMobileNumber, "field 'textMobileNumber'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_email, "method 'onClickSendToEmail'");
    buttonEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendToEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sms, "method 'onClickSendToSms'");
    buttonSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendToSms();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeRequestActivity target = this.target;
    // Clearing target before the other fields makes a second unbind call throw instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEmail = null;
    target.textMobileNumber = null;
    target.toolbar = null;

    buttonEmailView.setOnClickListener(null);
    buttonEmailView = null;
    buttonSmsView.setOnClickListener(null);
    buttonSmsView = null;
  }
}
