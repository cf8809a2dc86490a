/*
 * Connects a payment screen's views to the fields and click handlers of a PaymentOptionsActivity,
 * and later disconnects them. The constructor finds each view by resource id under a root view,
 * assigns it to the matching activity field, and attaches click listeners that call the activity's
 * onClick methods. The binding keeps the activity and every clicked view in its own fields so that
 * unbind can later null the activity's view fields and remove those listeners. unbind may run only
 * once per binding; a second call throws.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the instance returned at bind time calls
 * unbind to release the views, typically when the activity is destroyed.
 */
public class PaymentOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind, where it is set to null; that null is
   * how a repeated unbind is detected.
   */
  private PaymentOptionsActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener, because five of the
   * seven click targets are never stored in an activity field.
   */
  private View scanCreditCardView;

  private View fingerprintView;

  private View imageInfoView;

  private View addEcardButtonView;

  private View viewEcardsButtonView;

  private View privacyPolicyView;

  private View pasteEcardsButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public PaymentOptionsActivity_ViewBinding(PaymentOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Requires every listed id to exist under source with the expected type; ButterKnife's Utils
   * throws IllegalStateException naming the field when a view is missing or has the wrong class,
   * so a layout change that drops or retypes a view fails here rather than later.
   */
  public PaymentOptionsActivity_ViewBinding(final PaymentOptionsActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the lookup fails.
    target.paymentOption = Utils.findRequiredViewAsType(source, R.id.spinner_payment_option, "field 'paymentOption'", Spinner.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.image_payment_icon, "field 'paymentIcon'", ImageView.class);
    target.eCardView = Utils.findRequiredViewAsType(source, R.id.card_payment_ecard, "field 'eCardView'", CardView.class);
    target.creditCardView = Utils.findRequiredViewAsType(source, R.id.card_payment_credit_card, "field 'creditCardView'", CardView.class);
    target.qAccountView = Utils.findRequiredViewAsType(source, R.id.card_payment_qaccount, "field 'qAccountView'", CardView.class);
    // This view serves both a field and a click method, so it is looked up once as a plain View
    // and then cast separately; the description mentions both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.button_scan_credit_card, "field 'scanCreditCard' and method 'onClickScanCreditCard'");
    // castView checks the found view against TextView before assigning it to the field.
    target.scanCreditCard = Utils.castView(view, R.id.button_scan_credit_card, "field 'scanCreditCard'", TextView.class);
    scanCreditCardView = view;
    // DebouncingOnClickListener from ButterKnife ignores a repeat click that arrives before the
    // earlier one has finished being handled, so a fast double tap runs onClickScanCreditCard
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanCreditCard();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.textEcardNumberValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_number_value, "field 'textEcardNumberValue'", EditText.class);
    target.textEcardPinValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_pin_value, "field 'textEcardPinValue'", EditText.class);
    target.textTotalPayableValue = Utils.findRequiredViewAsType(source, R.id.text_total_payable_value, "field 'textTotalPayableValue'", TextView.class);
    target.textTotalPaidValue = Utils.findRequiredViewAsType(source, R.id.text_total_paid_value, "field 'textTotalPaidValue'", TextView.class);
    target.recyclerEcardDetails = Utils.findRequiredViewAsType(source, R.id.recycler_ecard_details, "field 'recyclerEcardDetails'", RecyclerView.class);
    target.textCardHolderNameValue = Utils.findRequiredViewAsType(source, R.id.text_card_holder_name_value, "field 'textCardHolderNameValue'", EditText.class);
    target.textCardNumberValue = Utils.findRequiredViewAsType(source, R.id.text_card_number_value, "field 'textCardNumberValue'", EditText.class);
    target.imageCreditCard = Utils.findRequiredViewAsType(source, R.id.image_credit_card, "field 'imageCreditCard'", ImageView.class);
    target.textCvvValue = Utils.findRequiredViewAsType(source, R.id.text_cvv_value, "field 'textCvvValue'", EditText.class);
    target.textBankValue = Utils.findRequiredViewAsType(source, R.id.text_bank_name_value, "field 'textBankValue'", EditText.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", Spinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
    target.textEmailValue = Utils.findRequiredViewAsType(source, R.id.text_email_value, "field 'textEmailValue'", EditText.class);
    target.textPhoneNumberValue = Utils.findRequiredViewAsType(source, R.id.text_phone_number_value, "field 'textPhoneNumberValue'", EditText.class);
    target.textCreditTotalPayableValue = Utils.findRequiredViewAsType(source, R.id.text_credit_total_payable_value, "field 'textCreditTotalPayableValue'", TextView.class);
    target.textQTotalPayableValue = Utils.findRequiredViewAsType(source, R.id.text_q_total_payable_due_value, "field 'textQTotalPayableValue'", TextView.class);
    target.textInputQaccountPinValue = Utils.findRequiredViewAsType(source, R.id.text_input_qaccount_pin, "field 'textInputQaccountPinValue'", TextInputLayout.class);
    target.textQAccountPinValue = Utils.findRequiredViewAsType(source, R.id.text_qaccount_pin, "field 'textQAccountPinValue'", EditText.class);
    target.textInputSecurityQuestion = Utils.findRequiredViewAsType(source, R.id.text_input_security_question, "field 'textInputSecurityQuestion'", TextInputLayout.class);
    target.textSecurityAnswerValue = Utils.findRequiredViewAsType(source, R.id.text_security_answer_value, "field 'textSecurityAnswerValue'", EditText.class);
    target.textSecurityValue1 = Utils.findRequiredViewAsType(source, R.id.text_security_value_1, "field 'textSecurityValue1'", EditText.class);
    target.textSecurityValue2 = Utils.findRequiredViewAsType(source, R.id.text_security_value_2, "field 'textSecurityValue2'", EditText.class);
    target.textSecurityValue3 = Utils.findRequiredViewAsType(source, R.id.text_security_value_3, "field 'textSecurityValue3'", EditText.class);
    target.layoutSecurityWord = Utils.findRequiredViewAsType(source, R.id.layout_security_word, "field 'layoutSecurityWord'", ConstraintLayout.class);
    // The local view variable is reused for each view that gets a listener; its value is copied
    // into a dedicated field before it is reassigned.
    view = Utils.findRequiredView(source, R.id.buttonFingerprint, "field 'buttonFingerprint' and method 'onClickFingerprint'");
    target.buttonFingerprint = Utils.castView(view, R.id.buttonFingerprint, "field 'buttonFingerprint'", ImageButton.class);
    fingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprint();
      }
    });
    // The token layout is bound as a generic ViewGroup, so the activity can only rely on ViewGroup
    // methods for it.
    target.layoutToken = Utils.findRequiredViewAsType(source, R.id.layoutFAToken, "field 'layoutToken'", ViewGroup.class);
    target.textInputToken = Utils.findRequiredViewAsType(source, R.id.textInputToken, "field 'textInputToken'", TextInputLayout.class);
    target.textToken = Utils.findRequiredViewAsType(source, R.id.textToken, "field 'textToken'", EditText.class);
    target.textNoteCurrency = Utils.findRequiredViewAsType(source, R.id.textNoteCurrency, "field 'textNoteCurrency'", TextView.class);
    target.textInputEcardNumber = Utils.findRequiredViewAsType(source, R.id.textInputEcardNumber, "field 'textInputEcardNumber'", TextInputLayout.class);
    target.textInputEcardPin = Utils.findRequiredViewAsType(source, R.id.textInputEcardPin, "field 'textInputEcardPin'", TextInputLayout.class);
    // This view is bound only for its click handler; the activity has no field for it, so the
    // binding's imageInfoView is its only stored reference.
    view = Utils.findRequiredView(source, R.id.imageInfo, "method 'onClickImageInfo'");
    imageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageInfo();
      }
    });
    // From here to the end of the constructor, each remaining view is looked up only to receive a
    // listener, using the same store-then-listen pattern.
    view = Utils.findRequiredView(source, R.id.button_add_ecard, "method 'onClickAddEcard'");
    addEcardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddEcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_view_ecards, "method 'onClickViewEcards'");
    viewEcardsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewEcards();
      }
    });
    view = Utils.findRequiredView(source, R.id.trustArcPrivacyPolicy, "method 'onClickPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_paste_ecards, "method 'onClickPasteEcards'");
    pasteEcardsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPasteEcards();
      }
    });
  }

  /**
   * Reverses the constructor: it first clears the activity's view fields, then removes the
   * listeners from the stored views and drops those references.
   */
  @Override
  public void unbind() {
    PaymentOptionsActivity target = this.target;
    // A second unbind, or one after the first has finished, throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, the binding is
    // already marked as cleared.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind; code in the
    // activity that reads these fields afterwards will get null.
    target.paymentOption = null;
    target.paymentIcon = null;
    target.eCardView = null;
    target.creditCardView = null;
    target.qAccountView = null;
    target.scanCreditCard = null;
    target.toolbar = null;
    target.progressBar = null;
    target.layoutBody = null;
    target.textEcardNumberValue = null;
    target.textEcardPinValue = null;
    target.textTotalPayableValue = null;
    target.textTotalPaidValue = null;
    target.recyclerEcardDetails = null;
    target.textCardHolderNameValue = null;
    target.textCardNumberValue = null;
    target.imageCreditCard = null;
    target.textCvvValue = null;
    target.textBankValue = null;
    target.spinnerMonth = null;
    target.spinnerYear = null;
    target.textEmailValue = null;
    target.textPhoneNumberValue = null;
    target.textCreditTotalPayableValue = null;
    target.textQTotalPayableValue = null;
    target.textInputQaccountPinValue = null;
    target.textQAccountPinValue = null;
    target.textInputSecurityQuestion = null;
    target.textSecurityAnswerValue = null;
    target.textSecurityValue1 = null;
    target.textSecurityValue2 = null;
    target.textSecurityValue3 = null;
    target.layoutSecurityWord = null;
    target.buttonFingerprint = null;
    target.layoutToken = null;
    target.textInputToken = null;
    target.textToken = null;
    target.textNoteCurrency = null;
    target.textInputEcardNumber = null;
    target.textInputEcardPin = null;

    // The anonymous listeners capture the activity, so removing them breaks the link from each
    // view back to the activity; nulling the stored views then releases the binding's own
    // references.
    scanCreditCardView.setOnClickListener(null);
    scanCreditCardView = null;
    fingerprintView.setOnClickListener(null);
    fingerprintView = null;
    imageInfoView.setOnClickListener(null);
    imageInfoView = null;
    addEcardButtonView.setOnClickListener(null);
    addEcardButtonView = null;
    viewEcardsButtonView.setOnClickListener(null);
    viewEcardsButtonView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    pasteEcardsButtonView.setOnClickListener(null);
    pasteEcardsButtonView = null;
  }
}
