/*
 * Connects RedemptionPersonalInformationActivity to its inflated layout. The constructor looks up
 * each annotated view by id, casts it to the field's type and assigns it, and wires click
 * listeners for the two radio buttons and the payment button. unbind reverses this once: it nulls
 * the fields and detaches the listeners, and the three listener views are kept in their own fields
 * for that step.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.R;

public class RedemptionPersonalInformationActivity_ViewBinding implements Unbinder {
    private RedemptionPersonalInformationActivity target;

    /**
     * Held only so unbind can remove the click listeners after the activity's fields are nulled.
     */
    private View radioBtnShippingAddressView;
    private View btnPaymentView;
    private View radioBtnPickUpView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public RedemptionPersonalInformationActivity_ViewBinding(RedemptionPersonalInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RedemptionPersonalInformationActivity_ViewBinding(final RedemptionPersonalInformationActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has a different type; the
        // description string names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textStateProvince = Utils.findRequiredViewAsType(source, R.id.textStateProvince, "field 'textStateProvince'", TextView.class);
        target.textPostalZip = Utils.findRequiredViewAsType(source, R.id.textPostalZip, "field 'textPostalZip'", TextView.class);
        target.textRedemptionNo = Utils.findRequiredViewAsType(source, R.id.textRedemptionNo, "field 'textRedemptionNo'", TextView.class);
        target.valLastName = Utils.findRequiredViewAsType(source, R.id.valLastName, "field 'valLastName'", TextView.class);
        target.valFirstName = Utils.findRequiredViewAsType(source, R.id.valFirstName, "field 'valFirstName'", TextView.class);
        target.valMiddleName = Utils.findRequiredViewAsType(source, R.id.valMiddleName, "field 'valMiddleName'", TextView.class);
        target.valCheckName = Utils.findRequiredViewAsType(source, R.id.valCheckName, "field 'valCheckName'", TextView.class);
        target.valAddress = Utils.findRequiredViewAsType(source, R.id.valAddress, "field 'valAddress'", TextView.class);
        target.valAddress2 = Utils.findRequiredViewAsType(source, R.id.valAddress2, "field 'valAddress2'", TextView.class);
        target.valTownCity = Utils.findRequiredViewAsType(source, R.id.valTownCity, "field 'valTownCity'", TextView.class);
        target.valStateProvince = Utils.findRequiredViewAsType(source, R.id.valStateProvince, "field 'valStateProvince'", TextView.class);
        target.valPostalZip = Utils.findRequiredViewAsType(source, R.id.valPostalZip, "field 'valPostalZip'", TextView.class);
        target.valCountry = Utils.findRequiredViewAsType(source, R.id.valCountry, "field 'valCountry'", TextView.class);
        target.valHomePhoneNo = Utils.findRequiredViewAsType(source, R.id.valHomePhoneNo, "field 'valHomePhoneNo'", TextView.class);
        target.valMobileNo = Utils.findRequiredViewAsType(source, R.id.valMobileNo, "field 'valMobileNo'", TextView.class);
        target.valOfficeNo = Utils.findRequiredViewAsType(source, R.id.valOfficeNo, "field 'valOfficeNo'", TextView.class);
        target.valFaxNo = Utils.findRequiredViewAsType(source, R.id.valFaxNo, "field 'valFaxNo'", TextView.class);
        target.valEmailAddress = Utils.findRequiredViewAsType(source, R.id.valEmailAddress, "field 'valEmailAddress'", TextView.class);
        target.valAdditionalEmail = Utils.findRequiredViewAsType(source, R.id.valAdditionalEmail, "field 'valAdditionalEmail'", TextInputEditText.class);
        target.invalidEmail = Utils.findRequiredViewAsType(source, R.id.invalidEmail, "field 'invalidEmail'", TextView.class);
        // The radio button is both a field and a click source, so it is found untyped, then cast,
        // then kept for unbind.
        view = Utils.findRequiredView(source, R.id.radioBtnShippingAddress, "field 'radioBtnShippingAddress' and method 'onClickShippingAddress'");
        target.radioBtnShippingAddress = Utils.castView(view, R.id.radioBtnShippingAddress, "field 'radioBtnShippingAddress'", RadioButton.class);
        radioBtnShippingAddressView = view;
        // The debouncing listener drops further clicks until it re-enables itself through a posted
        // callback, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShippingAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.radioBtnPickUp, "field 'radioBtnPickUp' and method 'onClickPickUp'");
        target.radioBtnPickUp = Utils.castView(view, R.id.radioBtnPickUp, "field 'radioBtnPickUp'", RadioButton.class);
        radioBtnPickUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPickUp();
            }
        });
        target.layoutShippingAddress = Utils.findRequiredViewAsType(source, R.id.layoutShippingAddress, "field 'layoutShippingAddress'", LinearLayout.class);
        target.layoutPickUp = Utils.findRequiredViewAsType(source, R.id.layoutPickUp, "field 'layoutPickUp'", ConstraintLayout.class);
        // The layout id is spinnerPickupOptions while the field is spinnerPickUpOptions; the
        // lookup goes by id.
        target.spinnerPickUpOptions = Utils.findRequiredViewAsType(source, R.id.spinnerPickupOptions, "field 'spinnerPickUpOptions'", Spinner.class);

        // The payment button has no field; only its click is bound, to onClickPayment.
        view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onClickPayment'");
        btnPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPayment();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        RedemptionPersonalInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.textStateProvince = null;
        target.textPostalZip = null;
        target.textRedemptionNo = null;
        target.valLastName = null;
        target.valFirstName = null;
        target.valMiddleName = null;
        target.valCheckName = null;
        target.valAddress = null;
        target.valAddress2 = null;
        target.valTownCity = null;
        target.valStateProvince = null;
        target.valPostalZip = null;
        target.valCountry = null;
        target.valHomePhoneNo = null;
        target.valMobileNo = null;
        target.valOfficeNo = null;
        target.valFaxNo = null;
        target.valEmailAddress = null;
        target.valAdditionalEmail = null;
        target.invalidEmail = null;
        target.radioBtnShippingAddress = null;
        target.radioBtnPickUp = null;
        target.layoutShippingAddress = null;
        target.layoutPickUp = null;
        target.spinnerPickUpOptions = null;

        // Detaching the listeners drops their references to the activity, so these views no longer
        // call into it.
        radioBtnShippingAddressView.setOnClickListener(null);
        radioBtnShippingAddressView = null;
        radioBtnPickUpView.setOnClickListener(null);
        radioBtnPickUpView = null;
        btnPaymentView.setOnClickListener(null);
        btnPaymentView = null;
    }
}
