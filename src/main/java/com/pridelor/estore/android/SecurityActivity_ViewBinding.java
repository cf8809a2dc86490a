/*
 * Finds each bound view of SecurityActivity by id under a root view, checks its type and stores it
 * in the activity's fields. It also connects the fingerprint button's clicks to onClickFingerprint
 * through a debouncing listener. unbind reverses all of this: it nulls every field and removes the
 * listener, and it may run only once per binding.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  private View buttonFingerprintView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; onCreate
   * calls setContentView before ButterKnife.bind.
   */
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    // The description text names the field in the error raised when the id is missing from the
    // layout or the view has a different type.
    target.layoutSecurityPin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutSecurityPin, "field 'layoutSecurityPin'", ViewGroup.class);
    target.layoutSecurityToken = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutSecurityToken, "field 'layoutSecurityToken'", ViewGroup.class);
    target.layoutSecurityQuestion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutSecurityQuestion, "field 'layoutSecurityQuestion'", ViewGroup.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textInputSecurityQuestion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textInputSecurityQuestion, "field 'textInputSecurityQuestion'", TextInputLayout.class);
    target.textSecurityQuestion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textSecurityQuestion, "field 'textSecurityQuestion'", TextInputEditText.class);
    target.textSecurity1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textSecurity1, "field 'textSecurity1'", EditText.class);
    target.textSecurity2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textSecurity2, "field 'textSecurity2'", EditText.class);
    target.textSecurity3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textSecurity3, "field 'textSecurity3'", EditText.class);
    target.textInputToken = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textInputToken, "field 'textInputToken'", TextInputLayout.class);
    target.textToken = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textToken, "field 'textToken'", TextInputEditText.class);
    target.textInputPin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textInputPin, "field 'textInputPin'", TextInputLayout.class);
    target.textPin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textPin, "field 'textPin'", TextInputEditText.class);
    // The button is looked up untyped first because the same view is kept in
    // buttonFingerprintView, so unbind can remove its listener.
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.buttonFingerprint, "field 'buttonFingerprint' and method 'onClickFingerprint'");
    target.buttonFingerprint = butterknife.internal.Utils.castView(view, R.id.buttonFingerprint, "field 'buttonFingerprint'", ImageButton.class);
    buttonFingerprintView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts one decryption prompt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprint();
      }
    });
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutBody = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutBody, "field 'layoutBody'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SecurityActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails instead of clearing
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSecurityPin = null;
    target.layoutSecurityToken = null;
    target.layoutSecurityQuestion = null;
    target.progressBar = null;
    target.textInputSecurityQuestion = null;
    target.textSecurityQuestion = null;
    target.textSecurity1 = null;
    target.textSecurity2 = null;
    target.textSecurity3 = null;
    target.textInputToken = null;
    target.textToken = null;
    target.textInputPin = null;
    target.textPin = null;
    target.buttonFingerprint = null;
    target.toolbar = null;
    target.layoutBody = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // click class.
    buttonFingerprintView.setOnClickListener(null);
    buttonFingerprintView = null;
  }
}
