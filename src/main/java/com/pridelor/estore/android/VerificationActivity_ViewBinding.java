/*
 * Connects VerificationActivity to its layout. The constructor looks up the toolbar, the input
 * layout and the code field by ID, stores them in the activity's package-private fields, and
 * routes clicks on button_verify to onClickVerify. unbind reverses both steps and may run only
 * once per binding.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View verifyButton;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the activity
    // has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    // The quoted text names the member in the exception thrown when a view is missing or has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_input_verification_code, "field 'textInputVerificationCode'", TextInputLayout.class);
    target.textVerificationCode = Utils.findRequiredViewAsType(source, R.id.text_verification_code, "field 'textVerificationCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_verify, "method 'onClickVerify'");
    verifyButton = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap calls onClickVerify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerify();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textInputVerificationCode = null;
    target.textVerificationCode = null;

    // Removing the listener means the button no longer holds a reference to the activity.
    verifyButton.setOnClickListener(null);
    verifyButton = null;
  }
}
