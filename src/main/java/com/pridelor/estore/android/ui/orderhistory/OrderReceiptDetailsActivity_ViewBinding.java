/*
 * Looks up the receipt screen's fifteen views by id and stores them in
 * OrderReceiptDetailsActivity's fields, then sets those fields back to null on unbind. This lets
 * the activity use its annotated fields right after ButterKnife.bind(this) returns, and stops them
 * from holding views after unbinding.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class OrderReceiptDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and a null value marks the
   * bindings as already cleared.
   */
  private OrderReceiptDetailsActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * OrderReceiptDetailsActivity calls setContentView before binding.
   */
  public OrderReceiptDetailsActivity_ViewBinding(OrderReceiptDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view is not of the given class, and the quoted
   * field name appears in that error. Lookups run in order, so a failure leaves the earlier fields
   * set and the later ones untouched.
   */
  public OrderReceiptDetailsActivity_ViewBinding(OrderReceiptDetailsActivity target, View source) {
    this.target = target;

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
    // Typed as ViewGroup, so any container layout under this id qualifies; the activity only
    // toggles its visibility.
    target.layoutVat = Utils.findRequiredViewAsType(source, R.id.layout_vat, "field 'layoutVat'", ViewGroup.class);
    target.textVatLabel = Utils.findRequiredViewAsType(source, R.id.textVatLabel, "field 'textVatLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderReceiptDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of silently nulling
    // the fields again.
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
