/*
 * Connects CheckoutActivity to its layout: the constructor finds fifteen views and stores them in
 * the activity's fields, and gives the delivery option card a click listener that calls
 * onClickDeliveryOption. unbind reverses both steps, nulling the fields and detaching the
 * listener, so binding must come first and unbind may run at most once.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
  private CheckoutActivity target;

  /**
   * Kept only so unbind can remove the listener from the delivery option card; the card is not
   * stored in any activity field.
   */
  private View view7f0900d1;

  /**
   * Uses the decor view as the search root, so setContentView must have run first.
   */
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textSubHeader = Utils.findRequiredViewAsType(source, R.id.text_delivery_sub_header, "field 'textSubHeader'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_checkout_list, "field 'recyclerView'", RecyclerView.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textShippingFeeLabel = Utils.findRequiredViewAsType(source, R.id.text_shipping_fee, "field 'textShippingFeeLabel'", TextView.class);
    target.textShippingFeeValue = Utils.findRequiredViewAsType(source, R.id.text_shipping_fee_value, "field 'textShippingFeeValue'", TextView.class);
    target.textTotalAmountValue = Utils.findRequiredViewAsType(source, R.id.text_total_amount_value, "field 'textTotalAmountValue'", TextView.class);
    target.textRfDonation = Utils.findRequiredViewAsType(source, R.id.text_rf_donation, "field 'textRfDonation'", TextView.class);
    target.textDonationValue = Utils.findRequiredViewAsType(source, R.id.text_rf_donation_value, "field 'textDonationValue'", TextView.class);
    target.labelVat = Utils.findRequiredViewAsType(source, R.id.labelVat, "field 'labelVat'", TextView.class);
    target.textVat = Utils.findRequiredViewAsType(source, R.id.textVat, "field 'textVat'", TextView.class);
    target.textNoteCurrency = Utils.findRequiredViewAsType(source, R.id.text_note_amounts_in_usd, "field 'textNoteCurrency'", TextView.class);
    target.labelEurTotal = Utils.findRequiredViewAsType(source, R.id.text_eur_converted_total_label, "field 'labelEurTotal'", TextView.class);
    target.textEurTotal = Utils.findRequiredViewAsType(source, R.id.text_eur_converted_total, "field 'textEurTotal'", TextView.class);
    // Only presence is checked, since the card is used just for its click; the message names the
    // method that depends on it.
    view = Utils.findRequiredView(source, R.id.card_delivery_option, "method 'onClickDeliveryOption'");
    view7f0900d1 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // calls onClickDeliveryOption once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeliveryOption();
      }
    });
  }

  /**
   * A second call throws because target is already null. Detaching the listener matters: otherwise
   * the card would keep calling into an activity whose view fields are now null.
   */
  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textSubHeader = null;
    target.recyclerView = null;
    target.layoutBody = null;
    target.progressBar = null;
    target.textShippingFeeLabel = null;
    target.textShippingFeeValue = null;
    target.textTotalAmountValue = null;
    target.textRfDonation = null;
    target.textDonationValue = null;
    target.labelVat = null;
    target.textVat = null;
    target.textNoteCurrency = null;
    target.labelEurTotal = null;
    target.textEurTotal = null;

    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
