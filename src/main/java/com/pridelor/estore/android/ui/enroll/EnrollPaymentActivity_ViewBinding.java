package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills the activity's view fields and the shipping button's click handler, and clears them again
 * in unbind.
 */
public class EnrollPaymentActivity_ViewBinding implements Unbinder {
    private EnrollPaymentActivity target;

    private View buttonShippingHandlingView;

    public EnrollPaymentActivity_ViewBinding(EnrollPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnrollPaymentActivity_ViewBinding(final EnrollPaymentActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layoutBody, "field 'layoutBody'", ScrollView.class);
        target.textEnrollmentFee = Utils.findRequiredViewAsType(source, R.id.textEnrollmentFee, "field 'textEnrollmentFee'", TextView.class);
        target.layoutProducts = Utils.findRequiredView(source, R.id.layoutProducts, "field 'layoutProducts'");
        target.textProductsFee = Utils.findRequiredViewAsType(source, R.id.textProductsFee, "field 'textProductsFee'", TextView.class);
        target.textDeliveryOption = Utils.findRequiredViewAsType(source, R.id.textDeliveryOption, "field 'textDeliveryOption'", TextView.class);
        view = Utils.findRequiredView(source, R.id.buttonShippingHandling, "field 'buttonShippingHandling' and method 'onClickShippingHandling'");
        target.buttonShippingHandling = Utils.castView(view, R.id.buttonShippingHandling, "field 'buttonShippingHandling'", Button.class);
        buttonShippingHandlingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShippingHandling();
            }
        });
        target.textTotal = Utils.findRequiredViewAsType(source, R.id.textTotal, "field 'textTotal'", TextView.class);
        target.radioGroupPaymentOption = Utils.findRequiredViewAsType(source, R.id.radioGroupPaymentOption, "field 'radioGroupPaymentOption'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        EnrollPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.layoutBody = null;
        target.textEnrollmentFee = null;
        target.layoutProducts = null;
        target.textProductsFee = null;
        target.textDeliveryOption = null;
        target.buttonShippingHandling = null;
        target.textTotal = null;
        target.radioGroupPaymentOption = null;

        buttonShippingHandlingView.setOnClickListener(null);
        buttonShippingHandlingView = null;
    }
}
