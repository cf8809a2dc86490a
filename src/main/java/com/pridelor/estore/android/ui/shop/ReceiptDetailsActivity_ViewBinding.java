/*
 * Connects ReceiptDetailsActivity's view fields to the views in its layout. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each id
 * under the given root, requires it to exist with the expected type, and stores it in the matching
 * field. unbind reverses this by setting every field to null, and it may be called only once.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ReceiptDetailsActivity_ViewBinding implements Unbinder {
  private ReceiptDetailsActivity target;

  public ReceiptDetailsActivity_ViewBinding(ReceiptDetailsActivity target) {
    // The whole window is the search root, so the layout must be set before binding; onCreate does
    // this by calling setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailsActivity_ViewBinding(ReceiptDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textIridValue = Utils.findRequiredViewAsType(source, R.id.text_irid_value, "field 'textIridValue'", TextView.class);
    target.textOrderNumberValue = Utils.findRequiredViewAsType(source, R.id.text_order_number_value, "field 'textOrderNumberValue'", TextView.class);
    target.textReceiptNumberValue = Utils.findRequiredViewAsType(source, R.id.text_receipt_number_value, "field 'textReceiptNumberValue'", TextView.class);
    target.textTransactionDateValue = Utils.findRequiredViewAsType(source, R.id.text_transaction_date_value, "field 'textTransactionDateValue'", TextView.class);
    target.textTransactionDescriptionValue = Utils.findRequiredViewAsType(source, R.id.text_transaction_description_value, "field 'textTransactionDescriptionValue'", TextView.class);
    target.textCustomerNameValue = Utils.findRequiredViewAsType(source, R.id.text_customer_name_value, "field 'textCustomerNameValue'", TextView.class);
    target.textShippingAddressValue = Utils.findRequiredViewAsType(source, R.id.text_shipping_address_value, "field 'textShippingAddressValue'", TextView.class);
    target.textShippingContactValue = Utils.findRequiredViewAsType(source, R.id.text_shipping_contact_value, "field 'textShippingContactValue'", TextView.class);
    target.textEmailAddressValue = Utils.findRequiredViewAsType(source, R.id.text_email_address_value, "field 'textEmailAddressValue'", TextView.class);
    target.textPaymentModeValue = Utils.findRequiredViewAsType(source, R.id.text_payment_mode_value, "field 'textPaymentModeValue'", TextView.class);
    target.textTotalAmountPaidValue = Utils.findRequiredViewAsType(source, R.id.text_total_amount_paid_value, "field 'textTotalAmountPaidValue'", TextView.class);
    target.textVat = Utils.findRequiredViewAsType(source, R.id.text_payment_vat, "field 'textVat'", TextView.class);
    // layout_vat only needs to be a ViewGroup, since the activity only changes its visibility.
    target.layoutVat = Utils.findRequiredViewAsType(source, R.id.layout_vat, "field 'layoutVat'", ViewGroup.class);
    target.textVatLabel = Utils.findRequiredViewAsType(source, R.id.textVatLabel, "field 'textVatLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptDetailsActivity target = this.target;
    // A second unbind finds a null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so after this call the binding no longer refers to
    // the activity.
    this.target = null;

    target.toolbar = null;
    target.textIridValue = null;
    target.textOrderNumberValue = null;
    target.textReceiptNumberValue = null;
    target.textTransactionDateValue = null;
    target.textTransactionDescriptionValue = null;
    target.textCustomerNameValue = null;
    target.textShippingAddressValue = null;
    target.textShippingContactValue = null;
    target.textEmailAddressValue = null;
    target.textPaymentModeValue = null;
    target.textTotalAmountPaidValue = null;
    target.textVat = null;
    target.layoutVat = null;
    target.textVatLabel = null;
  }
}
