/*
 * Connects a ShoppingCartFragment to the views of its layout, wires two buttons to its methods,
 * and undoes all of it on unbind. The constructor looks up each field's view in the source view
 * and stores the two button views so that unbind can detach their listeners. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  private View buttonCheckoutView;

  private View buttonTermsNConditionsView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. A layout change
    // therefore fails when the fragment binds, rather than later as a null field.
    target.recyclerShoppingCart = Utils.findRequiredViewAsType(source, R.id.recycler_shopping_cart, "field 'recyclerShoppingCart'", RecyclerView.class);
    target.checkboxTermsNConditions = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_n_conditions, "field 'checkboxTermsNConditions'", CheckBox.class);
    target.checkboxDonate = Utils.findRequiredViewAsType(source, R.id.checkbox_donate, "field 'checkboxDonate'", CheckBox.class);
    target.textNoteCurrency = Utils.findRequiredViewAsType(source, R.id.text_note_usd, "field 'textNoteCurrency'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.layoutCurrencySelection = Utils.findRequiredViewAsType(source, R.id.layoutCurrencySelection, "field 'layoutCurrencySelection'", ViewGroup.class);
    target.textDonationValue = Utils.findRequiredViewAsType(source, R.id.text_donation_value, "field 'textDonationValue'", EditText.class);
    target.radioUsd = Utils.findRequiredViewAsType(source, R.id.radioUsd, "field 'radioUsd'", RadioButton.class);
    target.radioEur = Utils.findRequiredViewAsType(source, R.id.radioEur, "field 'radioEur'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.button_checkout, "method 'onClickCheckout'");
    buttonCheckoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the current
    // one, so rapid taps do not run checkout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckout();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_terms_n_conditions, "method 'onViewClicked'");
    buttonTermsNConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the fragment and its anonymous click listeners from
    // holding views after the fragment's view is gone.
    target.recyclerShoppingCart = null;
    target.checkboxTermsNConditions = null;
    target.checkboxDonate = null;
    target.textNoteCurrency = null;
    target.textCurrency = null;
    target.layoutCurrencySelection = null;
    target.textDonationValue = null;
    target.radioUsd = null;
    target.radioEur = null;

    buttonCheckoutView.setOnClickListener(null);
    buttonCheckoutView = null;
    buttonTermsNConditionsView.setOnClickListener(null);
    buttonTermsNConditionsView = null;
  }
}
