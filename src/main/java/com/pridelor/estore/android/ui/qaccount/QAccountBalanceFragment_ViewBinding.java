/*
 * Wires the fields and click handlers of QAccountBalanceFragment to views in its inflated layout.
 * The constructor looks up each view by id and casts it to its field's type. For the confirm and
 * fingerprint buttons it also installs listeners that call onClickConfirm and onClickFingerprint.
 * The two button views are kept so that unbind can remove those listeners after nulling every
 * field. Any required id missing from the layout makes construction throw, naming the field in the
 * message.
 */
package com.pridelor.estore.android.ui.qaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class QAccountBalanceFragment_ViewBinding implements Unbinder {
  private QAccountBalanceFragment target;

  private View buttonConfirmView;
  private View buttonFingerprintView;

  @UiThread
  public QAccountBalanceFragment_ViewBinding(final QAccountBalanceFragment target,
      View source) {
    this.target = target;

    target.textQAccountPinValue = Utils.findRequiredViewAsType(source, R.id.text_q_account_pin_value, "field 'textQAccountPinValue'", EditText.class);
    // The button is found once as a plain View and then cast. That one lookup serves both the
    // field and the listener, and the description names both if the view is missing.
    View view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClickConfirm'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first. A quick double tap therefore does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    target.textTimeValue = Utils.findRequiredViewAsType(source, R.id.text_time_value, "field 'textTimeValue'", TextView.class);
    target.textQAccountBalanceValue = Utils.findRequiredViewAsType(source, R.id.text_q_account_balance_value, "field 'textQAccountBalanceValue'", TextView.class);
    target.textInputQAccountPin = Utils.findRequiredViewAsType(source, R.id.text_input_q_account_pin, "field 'textInputQAccountPin'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.buttonFingerprint, "field 'buttonFingerprint' and method 'onClickFingerprint'");
    target.buttonFingerprint = Utils.castView(view, R.id.buttonFingerprint, "field 'buttonFingerprint'", ImageButton.class);
    buttonFingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprint();
      }
    });
    target.textExpiryDays = Utils.findRequiredViewAsType(source, R.id.textExpiryDays, "field 'textExpiryDays'", TextView.class);
  }

  @Override
  public void unbind() {
    QAccountBalanceFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQAccountPinValue = null;
    target.buttonConfirm = null;
    target.textTimeValue = null;
    target.textQAccountBalanceValue = null;
    target.textInputQAccountPin = null;
    target.progressBar = null;
    target.buttonFingerprint = null;
    target.textExpiryDays = null;

    // Listeners are removed through the saved views, because the fragment fields pointing to the
    // same buttons were nulled above.
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
    buttonFingerprintView.setOnClickListener(null);
    buttonFingerprintView = null;
  }
}
