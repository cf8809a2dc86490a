/*
 * Connects DeliveryOptionsActivity's annotated fields and click handler to the views in its
 * layout. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up every required view by id and casts it to the field type. For the three
 * radio buttons it also keeps the view and installs a listener that forwards to target.onClick.
 * unbind is single-use: it clears the target's fields and detaches those three listeners.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class DeliveryOptionsActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the single-use guard: unbind nulls it, and a second call finds it null.
     */
    private DeliveryOptionsActivity target;

    /**
     * The three radio views are kept here only so unbind can remove their click listeners later.
     */
    private View view7f0903b4;
    private View view7f0903b0;
    private View view7f0903b1;

    public DeliveryOptionsActivity_ViewBinding(DeliveryOptionsActivity target) {
        // Uses the decor view as the lookup root, so ids are found anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryOptionsActivity_ViewBinding(final DeliveryOptionsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails at once; the description string names the
        // field in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A single lookup serves both the pickup field and the click binding, so the description
        // names both.
        view = Utils.findRequiredView(source, R.id.radio_pickup, "field 'pickup' and method 'onClick'");
        target.pickup = Utils.castView(view, R.id.radio_pickup, "field 'pickup'", RadioButton.class);
        view7f0903b4 = view;
        // The debouncing listener filters rapid repeat clicks before they reach onClick, which
        // receives the clicked view to switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_deliver, "field 'deliver' and method 'onClick'");
        target.deliver = Utils.castView(view, R.id.radio_deliver, "field 'deliver'", RadioButton.class);
        view7f0903b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_deliver_to_retail, "field 'deliverToRetail' and method 'onClick'");
        target.deliverToRetail = Utils.castView(view, R.id.radio_deliver_to_retail, "field 'deliverToRetail'", RadioButton.class);
        view7f0903b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound to fields only and get no listeners.
        target.textDeliveryCostValue = Utils.findRequiredViewAsType(source, R.id.text_delivery_cost_value, "field 'textDeliveryCostValue'", TextView.class);
        target.textContactValue = Utils.findRequiredViewAsType(source, R.id.text_contact_value, "field 'textContactValue'", TextView.class);
        target.textEmailValue = Utils.findRequiredViewAsType(source, R.id.text_email_value, "field 'textEmailValue'", TextView.class);
        target.textAddressValue = Utils.findRequiredViewAsType(source, R.id.text_address_value, "field 'textAddressValue'", TextView.class);
        target.textZipCodeValue = Utils.findRequiredViewAsType(source, R.id.text_zip_code_value, "field 'textZipCodeValue'", TextView.class);
        target.textPhoneNumberValue = Utils.findRequiredViewAsType(source, R.id.text_phone_number_value, "field 'textPhoneNumberValue'", TextView.class);
        target.textPickupCostValue = Utils.findRequiredViewAsType(source, R.id.text_pickup_cost_value, "field 'textPickupCostValue'", TextView.class);
        target.spinnerBranches = Utils.findRequiredViewAsType(source, R.id.spinner_branches, "field 'spinnerBranches'", Spinner.class);
        target.textWillPickUp = Utils.findRequiredViewAsType(source, R.id.text_will_pick_up, "field 'textWillPickUp'", TextView.class);
        target.textDeliverToAddress = Utils.findRequiredViewAsType(source, R.id.text_deliver_to_address, "field 'textDeliverToAddress'", TextView.class);
        target.textContact = Utils.findRequiredViewAsType(source, R.id.text_contact, "field 'textContact'", TextView.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        target.textZipCode = Utils.findRequiredViewAsType(source, R.id.text_zip_code, "field 'textZipCode'", TextView.class);
        target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'textPhoneNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        DeliveryOptionsActivity target = this.target;
        // Throws when unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.pickup = null;
        target.deliver = null;
        target.deliverToRetail = null;
        target.textDeliveryCostValue = null;
        target.textContactValue = null;
        target.textEmailValue = null;
        target.textAddressValue = null;
        target.textZipCodeValue = null;
        target.textPhoneNumberValue = null;
        target.textPickupCostValue = null;
        target.spinnerBranches = null;
        target.textWillPickUp = null;
        target.textDeliverToAddress = null;
        target.textContact = null;
        target.textEmail = null;
        target.textAddress = null;
        target.textZipCode = null;
        target.textPhoneNumber = null;

        // Clearing the listeners drops the views' references to the anonymous classes that hold
        // the target.
        view7f0903b4.setOnClickListener(null);
        view7f0903b4 = null;
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;
        view7f0903b1.setOnClickListener(null);
        view7f0903b1 = null;
    }
}
