/*
 * Connects the security verification options screen to its layout by putting each view into a
 * field of the activity and sending clicks on three buttons to the activity's handlers. The
 * constructor fills every field first and then attaches the listeners. Each view it touches is
 * kept in a field of this class so that unbind can later detach its listener. unbind releases
 * everything once, and a second call throws. The activity's click handlers run only while this
 * object is bound.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class TelegraphicSecurityVerificationOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this class fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private TelegraphicSecurityVerificationOptionsActivity target;

  /**
   * Send-code button, kept only so unbind can remove its click listener.
   */
  private View view7f090083;

  /**
   * Resend-verification button, kept only so unbind can remove its click listener.
   */
  private View view7f090081;

  /**
   * Proceed button. The activity has no field for it, so this is the only reference that lets
   * unbind detach its listener.
   */
  private View view7f09007e;

  /**
   * Searches the activity's decor view, so the activity's content view must already be set or the
   * required lookups will not find their views.
   */
  public TelegraphicSecurityVerificationOptionsActivity_ViewBinding(
      TelegraphicSecurityVerificationOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches `source` for every view. The strings passed to each lookup describe which field or
   * method needed the view when a lookup fails.
   */
  public TelegraphicSecurityVerificationOptionsActivity_ViewBinding(
      final TelegraphicSecurityVerificationOptionsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the three views that get click listeners.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerVerificationOptions = Utils.findRequiredViewAsType(source, R.id.spinnerVerificationOptions, "field 'spinnerVerificationOptions'", Spinner.class);
    // Both verification layouts are bound as plain View, with no cast, because the activity only
    // needs them as views.
    target.layoutVerification1 = Utils.findRequiredView(source, R.id.layoutVerification1, "field 'layoutVerification1'");
    target.layoutVerification2 = Utils.findRequiredView(source, R.id.layoutVerification2, "field 'layoutVerification2'");
    target.textSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.textSecurityQuestion, "field 'textSecurityQuestion'", TextInputEditText.class);
    target.textInputSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.textInputSecurityQuestion, "field 'textInputSecurityQuestion'", TextInputLayout.class);
    target.textSecurity1 = Utils.findRequiredViewAsType(source, R.id.textSecurity1, "field 'textSecurity1'", EditText.class);
    target.textSecurity2 = Utils.findRequiredViewAsType(source, R.id.textSecurity2, "field 'textSecurity2'", EditText.class);
    target.textSecurity3 = Utils.findRequiredViewAsType(source, R.id.textSecurity3, "field 'textSecurity3'", EditText.class);
    target.valVerificationCode = Utils.findRequiredViewAsType(source, R.id.valVerificationCode, "field 'valVerificationCode'", TextInputEditText.class);
    target.textChancesRemaining = Utils.findRequiredViewAsType(source, R.id.textChancesRemaining, "field 'textChancesRemaining'", TextView.class);
    // This view feeds both a field and a click handler, so it is looked up once and then cast, and
    // the same instance is used for both jobs.
    view = Utils.findRequiredView(source, R.id.btnResendVerification, "field 'btnResendVerification' and method 'onClickResendVerification'");
    target.btnResendVerification = Utils.castView(view, R.id.btnResendVerification, "field 'btnResendVerification'", Button.class);
    view7f090081 = view;
    // A debouncing listener, so a fast repeated tap does not call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'onClickSendCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", Button.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendCode();
      }
    });
    target.textTimer = Utils.findRequiredViewAsType(source, R.id.textTimer, "field 'textTimer'", TextView.class);
    // This field is looked up by an id that differs from the field's name, so a layout change must
    // keep this id and this field paired.
    target.labelResendVerificationCode = Utils.findRequiredViewAsType(source, R.id.textView216, "field 'labelResendVerificationCode'", TextView.class);
    // Proceed only gets a click handler and no field, so the activity holds no direct reference to
    // this button.
    view = Utils.findRequiredView(source, R.id.btnProceed, "method 'onClickProceed'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
  }

  /**
   * Clears the target before anything else so that a second call hits the null check and throws.
   * Nulling the activity's fields stops it holding views after unbinding.
   */
  @Override
  public void unbind() {
    TelegraphicSecurityVerificationOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerVerificationOptions = null;
    target.layoutVerification1 = null;
    target.layoutVerification2 = null;
    target.textSecurityQuestion = null;
    target.textInputSecurityQuestion = null;
    target.textSecurity1 = null;
    target.textSecurity2 = null;
    target.textSecurity3 = null;
    target.valVerificationCode = null;
    target.textChancesRemaining = null;
    target.btnResendVerification = null;
    target.btnSendCode = null;
    target.textTimer = null;
    target.labelResendVerificationCode = null;

    // Listeners are removed through the saved views rather than the activity's fields. Proceed has
    // no field, and the fields were already nulled above.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}
