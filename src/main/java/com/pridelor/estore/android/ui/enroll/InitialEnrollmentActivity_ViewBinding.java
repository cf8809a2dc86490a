/*
 * Finds each view of the enrollment activity inside a source view, casts it to its field type and
 * stores it in the activity. A missing ID or a wrong type fails in findRequiredView or
 * findRequiredViewAsType, with a message naming the field. The two send buttons and the
 * orientation text also get click listeners that forward to onViewClicked and
 * onClickOrientationVideo. Those three views are kept in fields so that unbind can remove the
 * listeners. unbind clears the target, every bound field and each listener, and may run only once.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class InitialEnrollmentActivity_ViewBinding implements Unbinder {
  private InitialEnrollmentActivity target;

  private View view7f0900b1;

  private View view7f0900b0;

  private View view7f090520;

  /**
   * Binds against the window's decor view, which covers the whole activity layout. setContentView
   * must already have run, as it does in onCreate.
   */
  public InitialEnrollmentActivity_ViewBinding(InitialEnrollmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitialEnrollmentActivity_ViewBinding(final InitialEnrollmentActivity target,
      View source) {
    this.target = target;

    // The local view holds each clickable view while it is cast for its field and its listener is
    // attached.
    View view;
    target.textReferrerId = Utils.findRequiredViewAsType(source, R.id.textReferrerId, "field 'textReferrerId'", EditText.class);
    target.textInputReferrerId = Utils.findRequiredViewAsType(source, R.id.text_input_referrer_id, "field 'textInputReferrerId'", TextInputLayout.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", Spinner.class);
    target.textMobilePrefix = Utils.findRequiredViewAsType(source, R.id.text_mobile_prefix, "field 'textMobilePrefix'", TextView.class);
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_number, "field 'textMobileNumber'", EditText.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", EditText.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
    // Each button is found once as a plain View, cast for its field and stored for listener
    // removal. onViewClicked receives the tapped view, so it can switch on the view's ID.
    view = Utils.findRequiredView(source, R.id.button_send_sms, "field 'buttonSendSms' and method 'onViewClicked'");
    target.buttonSendSms = Utils.castView(view, R.id.button_send_sms, "field 'buttonSendSms'", TextView.class);
    view7f0900b1 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send_email, "field 'buttonSendEmail' and method 'onViewClicked'");
    target.buttonSendEmail = Utils.castView(view, R.id.button_send_email, "field 'buttonSendEmail'", TextView.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The orientation text forwards to a handler that takes no arguments, so the clicked view is
    // dropped.
    view = Utils.findRequiredView(source, R.id.textOrientationVideo, "field 'textOrientationVideo' and method 'onClickOrientationVideo'");
    target.textOrientationVideo = Utils.castView(view, R.id.textOrientationVideo, "field 'textOrientationVideo'", TextView.class);
    view7f090520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrientationVideo();
      }
    });
  }

  @Override
  public void unbind() {
    InitialEnrollmentActivity target = this.target;
    // A second unbind throws because target was already nulled. The check comes before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.textReferrerId = null;
    target.textInputReferrerId = null;
    target.spinnerCountry = null;
    target.textMobilePrefix = null;
    target.textMobileNumber = null;
    target.textEmail = null;
    target.textInputEmail = null;
    target.buttonSendSms = null;
    target.buttonSendEmail = null;
    target.toolbar = null;
    target.textOrientationVideo = null;

    // Removing the listeners breaks the references that the anonymous listener classes hold to the
    // activity, through target, while the views themselves are still alive.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090520.setOnClickListener(null);
    view7f090520 = null;
  }
}
