/*
 * Connects EditQaPinFragment's layout to its fields and click handlers. Plain views are looked up
 * as typed fields. Each of the three icons is found once, stored both as an ImageView field and in
 * this binding, and given a listener. The update button is kept only here, for its listener.
 * unbind drops the target first, nulls the fragment's fields, then removes all four listeners.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

/**
 * Fills the 12 bound views of EditQaPinFragment from source and wires onClickIcOldPassword,
 * onClickIcNewPassword, onClickIcConfNewPassword and onClickUpdateQaPin to its click listeners.
 * Every id is required; unbind() may run only once.
 */
public class EditQaPinFragment_ViewBinding implements Unbinder {
  private EditQaPinFragment target;

  private View icOldQaPinView;

  private View icNewQaPinView;

  private View icConfNewQaPinView;

  private View buttonUpdateQapinView;

  /**
   * Only a source-view constructor exists: the caller passes the fragment's inflated root, and
   * every id is looked up under it.
   */
  public EditQaPinFragment_ViewBinding(final EditQaPinFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not the expected
    // type, so no bound field is left null after binding.
    target.nestedScrollQaPin = Utils.findRequiredViewAsType(source, R.id.nestedScrollQaPin, "field 'nestedScrollQaPin'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textOldQaPin = Utils.findRequiredViewAsType(source, R.id.textOldQaPin, "field 'textOldQaPin'", EditText.class);
    target.textNewQaPin = Utils.findRequiredViewAsType(source, R.id.textNewQaPin, "field 'textNewQaPin'", EditText.class);
    target.textConfirmQaPin = Utils.findRequiredViewAsType(source, R.id.textConfirmQaPin, "field 'textConfirmQaPin'", EditText.class);
    target.textLayoutOldQaPin = Utils.findRequiredViewAsType(source, R.id.textLayoutOldQaPin, "field 'textLayoutOldQaPin'", TextInputLayout.class);
    target.textLayoutNewQaPin = Utils.findRequiredViewAsType(source, R.id.textLayoutNewQaPin, "field 'textLayoutNewQaPin'", TextInputLayout.class);
    target.textLayoutConfirmQaPin = Utils.findRequiredViewAsType(source, R.id.textLayoutConfirmQaPin, "field 'textLayoutConfirmQaPin'", TextInputLayout.class);
    target.textWait = Utils.findRequiredViewAsType(source, R.id.textWait, "field 'textWait'", TextView.class);
    // One lookup serves both the field and the handler; the description names both, so a failure
    // message shows which binding needed the id.
    view = Utils.findRequiredView(source, R.id.icOldQaPin, "field 'icOldQaPin' and method 'onClickIcOldPassword'");
    // castView checks the type of the view already found instead of searching again.
    target.icOldQaPin = Utils.castView(view, R.id.icOldQaPin, "field 'icOldQaPin'", ImageView.class);
    icOldQaPinView = view;
    // Each icon click goes to the fragment's matching handler; the debouncing listener ignores a
    // click that follows too closely on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcOldPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.icNewQaPin, "field 'icNewQaPin' and method 'onClickIcNewPassword'");
    target.icNewQaPin = Utils.castView(view, R.id.icNewQaPin, "field 'icNewQaPin'", ImageView.class);
    icNewQaPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.icConfNewQaPin, "field 'icConfNewQaPin' and method 'onClickIcConfNewPassword'");
    target.icConfNewQaPin = Utils.castView(view, R.id.icConfNewQaPin, "field 'icConfNewQaPin'", ImageView.class);
    icConfNewQaPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcConfNewPassword();
      }
    });
    // The fragment has no field for the update button; only this binding holds it, so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.button_update_qapin, "method 'onClickUpdateQaPin'");
    buttonUpdateQapinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateQaPin();
      }
    });
  }

  @Override
  public void unbind() {
    EditQaPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that touches them after
    // unbind would fail.
    target.nestedScrollQaPin = null;
    target.progressBar = null;
    target.textOldQaPin = null;
    target.textNewQaPin = null;
    target.textConfirmQaPin = null;
    target.textLayoutOldQaPin = null;
    target.textLayoutNewQaPin = null;
    target.textLayoutConfirmQaPin = null;
    target.textWait = null;
    target.icOldQaPin = null;
    target.icNewQaPin = null;
    target.icConfNewQaPin = null;

    // Removing each listener stops the views, if they outlive this binding, from calling back into
    // the fragment.
    icOldQaPinView.setOnClickListener(null);
    icOldQaPinView = null;
    icNewQaPinView.setOnClickListener(null);
    icNewQaPinView = null;
    icConfNewQaPinView.setOnClickListener(null);
    icConfNewQaPinView = null;
    // The update button's listener is removed like the icons' listeners, since it was also set
    // here.
    buttonUpdateQapinView.setOnClickListener(null);
    buttonUpdateQapinView = null;
  }
}
