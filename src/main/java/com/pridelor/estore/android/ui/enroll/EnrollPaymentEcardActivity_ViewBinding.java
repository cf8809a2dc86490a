/*
 * Connects the e-card payment screen's views to the activity's fields and sends three clicks to
 * its handler methods, then undoes all of it in unbind. The one-argument constructor looks views
 * up in the window's decor view, and the two-argument one looks each up by resource id. A lookup
 * fails with an error naming the field or method when the view is missing or has the wrong type.
 * Clicked views are kept in fields so unbind can detach their listeners. unbind works once; a
 * second call throws.
 */
package com.pridelor.estore.android.ui.enroll;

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

public class EnrollPaymentEcardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private EnrollPaymentEcardActivity target;

  /**
   * Keeps the add-ecard button so unbind can remove its click listener.
   */
  private View view7f0900a3;

  private View view7f090186;

  private View view7f090725;

  /**
   * Binds against the whole window, so the activity must have set its content view before this
   * runs.
   */
  public EnrollPaymentEcardActivity_ViewBinding(EnrollPaymentEcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnrollPaymentEcardActivity_ViewBinding(final EnrollPaymentEcardActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textTotalPayableDue = Utils.findRequiredViewAsType(source, R.id.text_total_payable_due, "field 'textTotalPayableDue'", TextView.class);
    target.textTotalPaid = Utils.findRequiredViewAsType(source, R.id.text_total_paid, "field 'textTotalPaid'", TextView.class);
    target.textEcardNumber = Utils.findRequiredViewAsType(source, R.id.text_ecard_number, "field 'textEcardNumber'", EditText.class);
    target.textInputEcardNumber = Utils.findRequiredViewAsType(source, R.id.text_input_ecard_number, "field 'textInputEcardNumber'", TextInputLayout.class);
    target.textEcardPin = Utils.findRequiredViewAsType(source, R.id.text_ecard_pin, "field 'textEcardPin'", EditText.class);
    // This view is both stored in buttonAddEcard and given a click listener, so it is looked up
    // once and then cast, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.button_add_ecard, "field 'buttonAddEcard' and method 'onAddEcardClicked'");
    target.buttonAddEcard = Utils.castView(view, R.id.button_add_ecard, "field 'buttonAddEcard'", Button.class);
    view7f0900a3 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while the previous one
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEcardClicked();
      }
    });
    target.recyclerEcards = Utils.findRequiredViewAsType(source, R.id.recycler_ecards, "field 'recyclerEcards'", RecyclerView.class);
    target.textInputEcardPin = Utils.findRequiredViewAsType(source, R.id.text_input_ecard_pin, "field 'textInputEcardPin'", TextInputLayout.class);
    target.textNote = Utils.findRequiredViewAsType(source, R.id.textNote, "field 'textNote'", TextView.class);
    // Only a handler is bound here and no field, so the view is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.imageInfo, "method 'onClickImageInfo'");
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.trustArcPrivacyPolicy, "method 'onClickPrivacyPolicy'");
    view7f090725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    EnrollPaymentEcardActivity target = this.target;
    // A second unbind would otherwise null the fields again and call setOnClickListener on views
    // that were already released.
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

    // Detaching the listeners stops the views from calling into the activity after unbind.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090725.setOnClickListener(null);
    view7f090725 = null;
  }
}
