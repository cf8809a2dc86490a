/*
 * Binds the signup entry fragment's views by ID into its package-private fields, and routes clicks
 * on both send buttons to onViewClicked. unbind undoes all of this. Each lookup is required: a
 * view that is missing or of the wrong class throws with a message naming the field, and for the
 * buttons also the method. The two button views are kept in their own fields, so unbind can still
 * clear their click listeners after the fragment's fields have been nulled. unbind works once, and
 * a second call throws.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class SignupEntryFragment_ViewBinding implements Unbinder {
  private SignupEntryFragment target;

  /**
   * Kept apart from target.buttonSendSms because unbind nulls the target's fields before it
   * removes the listeners.
   */
  private View sendSmsView;

  private View sendEmailView;

  public SignupEntryFragment_ViewBinding(final SignupEntryFragment target, View source) {
    this.target = target;

    View view;
    target.textRegion = Utils.findRequiredViewAsType(source, R.id.text_region, "field 'textRegion'", TextView.class);
    target.spinnerRegion = Utils.findRequiredViewAsType(source, R.id.spinner_region, "field 'spinnerRegion'", Spinner.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", Spinner.class);
    target.textMobilePrefixValue = Utils.findRequiredViewAsType(source, R.id.text_mobile_prefix_value, "field 'textMobilePrefixValue'", TextView.class);
    target.textMobileNumberValue = Utils.findRequiredViewAsType(source, R.id.text_mobile_number_value, "field 'textMobileNumberValue'", EditText.class);
    target.textEmailValue = Utils.findRequiredViewAsType(source, R.id.text_email_value, "field 'textEmailValue'", TextInputEditText.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
    // The view is looked up once as a plain View for the listener, then cast to TextView for the
    // field. A wrong class fails in castView with the field named.
    view = Utils.findRequiredView(source, R.id.button_send_sms, "field 'buttonSendSms' and method 'onViewClicked'");
    target.buttonSendSms = Utils.castView(view, R.id.button_send_sms, "field 'buttonSendSms'", TextView.class);
    sendSmsView = view;
    // ButterKnife's debouncer ignores further clicks until the main thread runs a re-enable step
    // posted after the first click. A double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, and onViewClicked tells them apart by view ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send_email, "field 'buttonSendEmail' and method 'onViewClicked'");
    target.buttonSendEmail = Utils.castView(view, R.id.button_send_email, "field 'buttonSendEmail'", TextView.class);
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomSendSmsOrEmail = Utils.findRequiredViewAsType(source, R.id.bottom_send_sms_or_email, "field 'bottomSendSmsOrEmail'", ConstraintLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SignupEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.textRegion = null;
    target.spinnerRegion = null;
    target.textCountry = null;
    target.spinnerCountry = null;
    target.textMobilePrefixValue = null;
    target.textMobileNumberValue = null;
    target.textEmailValue = null;
    target.textInputEmail = null;
    target.buttonSendSms = null;
    target.buttonSendEmail = null;
    target.bottomSendSmsOrEmail = null;
    target.mProgressBar = null;
    target.rootLayout = null;

    // Removing the listeners drops the views' reference to the fragment, which the anonymous
    // listeners captured as target.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
  }
}
