/*
 * Connects EcardCheckerFragment's annotated fields to views in the inflated layout and wires the
 * add and clear-all clicks to its handler methods. The constructor looks up each view by id, and
 * unbind undoes every assignment and listener. Each binding instance can be unbound exactly once.
 */
package com.pridelor.estore.android.ui.ecards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class EcardCheckerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private EcardCheckerFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View buttonAddEcardView;

  private View textClearAllView;

  public EcardCheckerFragment_ViewBinding(final EcardCheckerFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an error whose text names the field given
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ecards, "field 'recyclerView'", RecyclerView.class);
    target.textEcardNumberValue = Utils.findRequiredViewAsType(source, R.id.text_ecard_number_value, "field 'textEcardNumberValue'", EditText.class);
    target.textInputEcardNumber = Utils.findRequiredViewAsType(source, R.id.text_input_ecard_number, "field 'textInputEcardNumber'", TextInputLayout.class);
    View view = Utils.findRequiredView(source, R.id.button_add_ecard, "field 'buttonAddEcard' and method 'onClickAddEcard'");
    target.buttonAddEcard = Utils.castView(view, R.id.button_add_ecard, "field 'buttonAddEcard'", Button.class);
    buttonAddEcardView = view;
    // DebouncingOnClickListener lets a rapid double tap run onClickAddEcard once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddEcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_clear_all, "field 'textClearAll' and method 'onClickClear'");
    target.textClearAll = Utils.castView(view, R.id.text_clear_all, "field 'textClearAll'", TextView.class);
    textClearAllView = view;
    // Same debouncing for clear-all, so one burst of taps clears only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    // Looked up last; it has no click handler, so only the field is set.
    target.layoutEcardChecker = Utils.findRequiredViewAsType(source, R.id.layoutEcardChecker, "field 'layoutEcardChecker'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcardCheckerFragment target = this.target;
    // Guards against a second unbind, which would otherwise find the stored views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textEcardNumberValue = null;
    target.textInputEcardNumber = null;
    target.buttonAddEcard = null;
    target.textClearAll = null;
    target.layoutEcardChecker = null;

    // Listeners are detached so the views stop calling the fragment once it is unbound.
    buttonAddEcardView.setOnClickListener(null);
    buttonAddEcardView = null;
    textClearAllView.setOnClickListener(null);
    textClearAllView = null;
  }
}
