/*
 * Connects the e-card payment activity to its layout: the constructor looks up each view by id,
 * writes it into the matching activity field, and attaches click listeners that forward to the
 * activity's handler methods. ButterKnife's findRequiredView throws when an id is absent, so a
 * layout missing any of these views fails at binding. The view of each clickable element is also
 * kept here so that unbind can detach its listener. unbind clears every field and listener, and it
 * may be called only once.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class SignupPaymentEcardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that are already
   * released.
   */
  private SignupPaymentEcardActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View viewAddEcard;

  private View viewViewEcards;

  private View viewPasteEcards;

  private View viewPrivacyPolicy;

  public SignupPaymentEcardActivity_ViewBinding(SignupPaymentEcardActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SignupPaymentEcardActivity_ViewBinding(final SignupPaymentEcardActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textTotalPayableDue = Utils.findRequiredViewAsType(source, R.id.text_total_payable_due, "field 'textTotalPayableDue'", TextView.class);
    target.textTotalPaid = Utils.findRequiredViewAsType(source, R.id.text_total_paid, "field 'textTotalPaid'", TextView.class);
    target.textEcardNumber = Utils.findRequiredViewAsType(source, R.id.text_ecard_number, "field 'textEcardNumber'", EditText.class);
    target.textInputEcardNumber = Utils.findRequiredViewAsType(source, R.id.text_input_ecard_number, "field 'textInputEcardNumber'", TextInputLayout.class);
    target.textEcardPin = Utils.findRequiredViewAsType(source, R.id.text_ecard_pin, "field 'textEcardPin'", EditText.class);
    // The add button is both a bound field and a click target, so it is found once, cast
    // separately, and given a listener.
    view = Utils.findRequiredView(source, R.id.button_add_ecard, "field 'buttonAddEcard' and method 'onAddEcardClicked'");
    target.buttonAddEcard = Utils.castView(view, R.id.button_add_ecard, "field 'buttonAddEcard'", Button.class);
    viewAddEcard = view;
    // DebouncingOnClickListener drops further clicks that arrive before its re-enable runs, which
    // limits repeated add requests from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEcardClicked();
      }
    });
    target.recyclerEcards = Utils.findRequiredViewAsType(source, R.id.recycler_ecards, "field 'recyclerEcards'", RecyclerView.class);
    target.textInputEcardPin = Utils.findRequiredViewAsType(source, R.id.text_input_ecard_pin, "field 'textInputEcardPin'", TextInputLayout.class);
    target.textNote = Utils.findRequiredViewAsType(source, R.id.textNote, "field 'textNote'", TextView.class);
    // The view, paste and privacy controls are click targets only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.button_view_ecards, "method 'onClickViewEcards'");
    viewViewEcards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewEcards();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_paste_ecards, "method 'onClickPasteEcards'");
    viewPasteEcards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasteEcards();
      }
    });
    view = Utils.findRequiredView(source, R.id.trustArcPrivacyPolicy, "method 'onClickPrivacyPolicy'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    SignupPaymentEcardActivity target = this.target;
    // A second unbind fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textTotalPayableDue = null;
    target.textTotalPaid = null;
    target.textEcardNumber = null;
    target.textInputEcardNumber = null;
    target.textEcardPin = null;
    target.buttonAddEcard = null;
    target.recyclerEcards = null;
    target.textInputEcardPin = null;
    target.textNote = null;

    // Listeners are removed so the views no longer hold references to the handlers that call into
    // the activity.
    viewAddEcard.setOnClickListener(null);
    viewAddEcard = null;
    viewViewEcards.setOnClickListener(null);
    viewViewEcards = null;
    viewPasteEcards.setOnClickListener(null);
    viewPasteEcards = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
