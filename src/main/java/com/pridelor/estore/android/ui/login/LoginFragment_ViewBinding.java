/*
 * Binds LoginFragment's login form from an inflated root view and connects seven of its views to
 * the fragment's click handlers; unbind clears both. The constructor finds each view by its
 * snake_case or camelCase id, casts it to the field's type and assigns it to the target. Clickable
 * views are also stored in this object's own fields so unbind can detach their listeners after the
 * target's fields are nulled. unbind may run only once per binding.
 */
package com.pridelor.estore.android.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private LoginFragment target;

  /**
   * Keeps the fingerprint image view so its listener can be detached in unbind; the other view
   * fields keep one clickable view each for the same purpose.
   */
  private View view7f0901b2;

  private View view7f0900aa;

  private View view7f09065b;

  private View view7f0906b0;

  private View view7f0906f5;

  private View view7f0906f4;

  private View view7f090190;

  /**
   * Every required lookup throws IllegalStateException naming the quoted field when the id is
   * absent from source or the view has the wrong class, so layout changes surface here.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.textIrIdValue = Utils.findRequiredViewAsType(source, R.id.text_ir_id_value, "field 'textIrIdValue'", EditText.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'textPassword'", EditText.class);
    View view;
    target.imageFingerprint = Utils.castView(view = Utils.findRequiredView(source, R.id.image_fingerprint, "field 'imageFingerprint' and method 'onClickFingerprintLogin'"), R.id.image_fingerprint, "field 'imageFingerprint'", ImageView.class);
    view7f0901b2 = view;
    // The debounced listener ignores extra clicks that arrive while one is still being handled, so
    // a double tap starts only one fingerprint login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprintLogin();
      }
    });
    target.buttonLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClickLogin'"), R.id.button_login, "field 'buttonLogin'", Button.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    target.textEnroll = Utils.castView(view = Utils.findRequiredView(source, R.id.text_enroll, "field 'textEnroll' and method 'onEnrollClicked'"), R.id.text_enroll, "field 'textEnroll'", TextView.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnrollClicked();
      }
    });
    target.imageSwipeLeft = Utils.findRequiredViewAsType(source, R.id.image_swipe_left, "field 'imageSwipeLeft'", ImageView.class);
    // The three legal-text views share onViewClicked and pass the clicked view, which is the only
    // way the fragment can tell which text was tapped.
    target.textPrivacyPolicy = Utils.castView(view = Utils.findRequiredView(source, R.id.text_privacy_policy, "field 'textPrivacyPolicy' and method 'onViewClicked'"), R.id.text_privacy_policy, "field 'textPrivacyPolicy'", TextView.class);
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTermsOfUse = Utils.castView(view = Utils.findRequiredView(source, R.id.text_terms_of_use, "field 'textTermsOfUse' and method 'onViewClicked'"), R.id.text_terms_of_use, "field 'textTermsOfUse'", TextView.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTermsNConditions = Utils.castView(view = Utils.findRequiredView(source, R.id.text_terms_n_conditions, "field 'textTermsNConditions' and method 'onViewClicked'"), R.id.text_terms_n_conditions, "field 'textTermsNConditions'", TextView.class);
    view7f0906f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textInputIrId = Utils.findRequiredViewAsType(source, R.id.text_input_ir_id, "field 'textInputIrId'", TextInputLayout.class);
    target.textInputPassword = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputPassword'", TextInputLayout.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.imageIrId = Utils.findRequiredViewAsType(source, R.id.image_ir_id, "field 'imageIrId'", ImageView.class);
    // The field is checkBoxRememberMe but the id is checkBoxRemember; errors name the field.
    target.checkBoxRememberMe = Utils.findRequiredViewAsType(source, R.id.checkBoxRemember, "field 'checkBoxRememberMe'", CheckBox.class);
    // trustLogo is taken as a plain View with no cast, so any view class at imageTrustE is
    // accepted; only its presence is checked.
    view = Utils.findRequiredView(source, R.id.imageTrustE, "field 'trustLogo' and method 'onClickTrustLogo'");
    target.trustLogo = view;
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrustLogo();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // target is cleared right after this check, so calling unbind twice throws rather than acting
    // on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIrIdValue = null;
    target.textPassword = null;
    target.imageFingerprint = null;
    target.buttonLogin = null;
    target.textEnroll = null;
    target.imageSwipeLeft = null;
    target.textPrivacyPolicy = null;
    target.textTermsOfUse = null;
    target.textTermsNConditions = null;
    target.progressBar = null;
    target.textInputIrId = null;
    target.textInputPassword = null;
    target.imageProfile = null;
    target.textName = null;
    target.imageIrId = null;
    target.checkBoxRememberMe = null;
    target.trustLogo = null;

    // The saved views are used here because the target's fields were nulled above; removing the
    // listeners stops the views from keeping the fragment reachable.
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
