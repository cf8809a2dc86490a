/*
 * Binds the login screen's views from an inflated root view into a LoginFragment2 and connects
 * eight of them to the fragment's click handlers; unbind undoes both. The constructor looks up
 * each view by id, casts it to the field's type and assigns it to the target. Each clickable view
 * is also kept in a field of this object, so unbind can still reach it to detach its listener
 * after the target's fields are cleared. The constructor runs once per layout, and unbind may be
 * called only once after it.
 */
package com.pridelor.estore.android.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class LoginFragment2_ViewBinding implements Unbinder {
  /**
   * Needed by unbind to clear the fragment's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private LoginFragment2 target;

  /**
   * Holds the view behind btnEnroll so unbind can remove its listener even after target.btnEnroll
   * has been nulled; each view field below plays the same role for one other clickable view.
   */
  private View view7f090077;

  private View view7f090078;

  private View view7f090079;

  private View view7f0901d0;

  private View view7f090531;

  private View view7f09057a;

  private View view7f090579;

  private View view7f090073;

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in the message,
   * when source has no view with that id or the view is not of the expected class, so a layout
   * that drops or retypes one of these views fails here at bind time.
   */
  public LoginFragment2_ViewBinding(final LoginFragment2 target, View source) {
    this.target = target;

    target.imgLogoQnet = Utils.findRequiredViewAsType(source, R.id.imgLogoQnet, "field 'imgLogoQnet'", ImageView.class);
    // Reused for every clickable view: the view is found into it, cast into the target field, then
    // copied into its own field for unbind.
    View view;
    target.btnEnroll = Utils.castView(view = Utils.findRequiredView(source, R.id.btnEnroll, "field 'btnEnroll' and method 'onEnrollClicked'"), R.id.btnEnroll, "field 'btnEnroll'", Button.class);
    view7f090077 = view;
    // The debouncing listener ignores further clicks that arrive while a click is still being
    // handled, so a quick double tap on enroll reaches onEnrollClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnrollClicked();
      }
    });
    target.icUsername = Utils.findRequiredViewAsType(source, R.id.icUsername, "field 'icUsername'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextInputEditText.class);
    target.inputLayoutUsername = Utils.findRequiredViewAsType(source, R.id.inputLayoutUsername, "field 'inputLayoutUsername'", TextInputLayout.class);
    target.icPassword = Utils.findRequiredViewAsType(source, R.id.icPassword, "field 'icPassword'", ImageView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.inputLayoutPassword, "field 'inputLayoutPassword'", TextInputLayout.class);
    target.btnFingerprintLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btnFingerprintLogin, "field 'btnFingerprintLogin' and method 'onClickFingerprintLogin'"), R.id.btnFingerprintLogin, "field 'btnFingerprintLogin'", ImageButton.class);
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprintLogin();
      }
    });
    target.btnLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'"), R.id.btnLogin, "field 'btnLogin'", Button.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    target.imgTrustE = Utils.castView(view = Utils.findRequiredView(source, R.id.imgTrustE, "field 'imgTrustE' and method 'onClickTrustLogo'"), R.id.imgTrustE, "field 'imgTrustE'", ImageView.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrustLogo();
      }
    });
    // textPrivacyPolicy, textTermsOfUse and textTermsAndConditions all call onViewClicked with the
    // clicked view, so the fragment must tell the three apart from that argument.
    target.textPrivacyPolicy = Utils.castView(view = Utils.findRequiredView(source, R.id.textPrivacyPolicy, "field 'textPrivacyPolicy' and method 'onViewClicked'"), R.id.textPrivacyPolicy, "field 'textPrivacyPolicy'", TextView.class);
    view7f090531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTermsOfUse = Utils.castView(view = Utils.findRequiredView(source, R.id.textTermsOfUse, "field 'textTermsOfUse' and method 'onViewClicked'"), R.id.textTermsOfUse, "field 'textTermsOfUse'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTermsAndConditions = Utils.castView(view = Utils.findRequiredView(source, R.id.textTermsAndConditions, "field 'textTermsAndConditions' and method 'onViewClicked'"), R.id.textTermsAndConditions, "field 'textTermsAndConditions'", TextView.class);
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textQuickDashboard = Utils.findRequiredViewAsType(source, R.id.textQuickDashboard, "field 'textQuickDashboard'", TextView.class);
    target.imgSwipeLeft = Utils.findRequiredViewAsType(source, R.id.imgSwipeLeft, "field 'imgSwipeLeft'", ImageView.class);
    target.checkBoxRemember = Utils.findRequiredViewAsType(source, R.id.checkBoxRemember, "field 'checkBoxRemember'", CheckBox.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The button calls the fragment's own onBackPressed.
    target.btnBack = Utils.castView(view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackPressed'"), R.id.btnBack, "field 'btnBack'", Button.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // The layout id here is imageProfile while the field is imgProfile; the description names the
    // field, so a missing view is reported as 'imgProfile'.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imgProfile'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment2 target = this.target;
    // The check comes before target is cleared, so a second unbind throws instead of nulling
    // fields of a fragment it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to views from the torn-down layout.
    target.imgLogoQnet = null;
    target.btnEnroll = null;
    target.icUsername = null;
    target.username = null;
    target.inputLayoutUsername = null;
    target.icPassword = null;
    target.password = null;
    target.inputLayoutPassword = null;
    target.btnFingerprintLogin = null;
    target.btnLogin = null;
    target.imgTrustE = null;
    target.textPrivacyPolicy = null;
    target.textTermsOfUse = null;
    target.textTermsAndConditions = null;
    target.textQuickDashboard = null;
    target.imgSwipeLeft = null;
    target.checkBoxRemember = null;
    target.progressBar = null;
    target.btnBack = null;
    target.imgProfile = null;
    target.textName = null;

    // Listeners are removed through the saved views because the target's fields are already null;
    // each anonymous listener captures target, so leaving it attached would keep the fragment
    // reachable from the view.
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f090531.setOnClickListener(null);
    view7f090531 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
  }
}
