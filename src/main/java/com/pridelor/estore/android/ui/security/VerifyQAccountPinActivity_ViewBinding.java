/*
 * Binds VerifyQAccountPinActivity's view fields and wires both buttons to its click methods. The
 * two clickable views are kept in fields of their own so that unbind() can detach their listeners,
 * in addition to nulling the activity's references. Construction must happen after the layout is
 * set, and unbind() can run only once.
 */
package com.pridelor.estore.android.ui.security;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class VerifyQAccountPinActivity_ViewBinding implements Unbinder {
  private VerifyQAccountPinActivity target;
  private View buttonConfirmView;
  private View buttonFingerprintView;

  /**
   * Uses the decor view as the root so the search covers the whole window.
   */
  public VerifyQAccountPinActivity_ViewBinding(VerifyQAccountPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyQAccountPinActivity_ViewBinding(final VerifyQAccountPinActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textQAccountPinValue = Utils.findRequiredViewAsType(source, R.id.text_q_account_pin_value, "field 'textQAccountPinValue'", EditText.class);
    target.textInputQAccountPin = Utils.findRequiredViewAsType(source, R.id.text_input_q_account_pin, "field 'textInputQAccountPin'", TextInputLayout.class);
    View view;
    // The view is found once and then used for both the typed field and the click listener. The
    // error text names both so a missing id points to the right members.
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClickConfirm'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    // Debouncing drops repeated taps that arrive in quick succession, so one burst of taps does
    // not send several validatePin requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFingerprint, "field 'buttonFingerprint' and method 'onClickFingerprint'");
    target.buttonFingerprint = Utils.castView(view, R.id.buttonFingerprint, "field 'buttonFingerprint'", ImageButton.class);
    buttonFingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFingerprint();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyQAccountPinActivity target = this.target;
    // The first call clears target, so a second call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textQAccountPinValue = null;
    target.textInputQAccountPin = null;
    target.buttonConfirm = null;
    target.buttonFingerprint = null;

    // Removing the listeners keeps the views from holding anonymous classes that still reference
    // the activity.
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
    buttonFingerprintView.setOnClickListener(null);
    buttonFingerprintView = null;
  }
}
