/*
 * Binds SignupPaymentCreditActivity's view fields and two click handlers to views found under a
 * root view, and undoes this in unbind. The constructor looks up each field's view by id, then
 * gives the fab and privacy-policy views listeners that call onClickFab and onClickPrivacyPolicy
 * on the target. unbind may run only once: it nulls every field set here and detaches both
 * listeners.
 */
package com.pridelor.estore.android.ui.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class SignupPaymentCreditActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it back to null and uses that null to detect a second
     * call.
     */
    private SignupPaymentCreditActivity target;

    private View fabView;
    private View privacyPolicyView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs, or the required lookups fail.
     */
    public SignupPaymentCreditActivity_ViewBinding(SignupPaymentCreditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignupPaymentCreditActivity_ViewBinding(final SignupPaymentCreditActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent under source or the
        // view is not of the given class. A layout change that drops or retypes one of these views
        // therefore stops the activity at binding time.
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", EditText.class);
        target.textInputName = Utils.findRequiredViewAsType(source, R.id.text_input_name, "field 'textInputName'", TextInputLayout.class);
        target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.text_card_number_value, "field 'textCardNumber'", EditText.class);
        target.imageCreditCard = Utils.findRequiredViewAsType(source, R.id.image_credit_card, "field 'imageCreditCard'", ImageView.class);
        target.textCvv = Utils.findRequiredViewAsType(source, R.id.text_cvv, "field 'textCvv'", EditText.class);
        target.textInputCvv = Utils.findRequiredViewAsType(source, R.id.text_input_cvv, "field 'textInputCvv'", TextInputLayout.class);
        target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", EditText.class);
        target.textInputBankName = Utils.findRequiredViewAsType(source, R.id.text_input_bank_name, "field 'textInputBankName'", TextInputLayout.class);
        target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", Spinner.class);
        target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", EditText.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", EditText.class);
        target.textAmountDue = Utils.findRequiredViewAsType(source, R.id.text_amount_due, "field 'textAmountDue'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        fabView = Utils.findRequiredView(source, R.id.fab, "method 'onClickFab'");
        // A tap that arrives before the main looper re-enables clicks after an accepted one is
        // dropped, so a quick double tap runs onClickFab once.
        fabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFab();
            }
        });
        privacyPolicyView = Utils.findRequiredView(source, R.id.trustArcPrivacyPolicy, "method 'onClickPrivacyPolicy'");
        privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivacyPolicy();
            }
        });
    }

    @Override
    public void unbind() {
        SignupPaymentCreditActivity target = this.target;
        // A second unbind throws here rather than nulling the fields of an activity already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.textInputName = null;
        target.textCardNumber = null;
        target.imageCreditCard = null;
        target.textCvv = null;
        target.textInputCvv = null;
        target.textBankName = null;
        target.textInputBankName = null;
        target.spinnerMonth = null;
        target.spinnerYear = null;
        target.textEmail = null;
        target.textPhone = null;
        target.textAmountDue = null;
        target.toolbar = null;

        // Detaching the listeners stops later taps from reaching the released activity.
        fabView.setOnClickListener(null);
        fabView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
    }
}
