/*
 * Connects the password-editing fragment to its layout: the constructor finds each required view
 * in the given root, stores it in the fragment's fields, and attaches debounced click listeners
 * that call the fragment's handler methods. unbind reverses this by clearing those fields and
 * detaching the listeners. Each binding can be unbound once only, because a second call finds
 * target null and throws. The four private View fields keep the clickable views so unbind can
 * still reach them to remove their listeners after the fragment's own references are gone.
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

public class EditPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditPasswordFragment target;

  private View view7f090171;

  private View view7f09016f;

  private View view7f09016d;

  private View view7f0900b8;

  public EditPasswordFragment_ViewBinding(final EditPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view is not of the
    // stated class; the quoted text names the field in that failure message.
    target.textLayoutOldPassword = Utils.findRequiredViewAsType(source, R.id.textLayoutOldPassword, "field 'textLayoutOldPassword'", TextInputLayout.class);
    target.textOldPassword = Utils.findRequiredViewAsType(source, R.id.textOldPassword, "field 'textOldPassword'", EditText.class);
    target.textLayoutNewPassword = Utils.findRequiredViewAsType(source, R.id.textLayoutNewPassword, "field 'textLayoutNewPassword'", TextInputLayout.class);
    target.textNewPassword = Utils.findRequiredViewAsType(source, R.id.textNewPassword, "field 'textNewPassword'", EditText.class);
    target.textLayoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.textLayoutConfirmPassword, "field 'textLayoutConfirmPassword'", TextInputLayout.class);
    target.textConfirmPassword = Utils.findRequiredViewAsType(source, R.id.textConfirmPassword, "field 'textConfirmPassword'", EditText.class);
    target.nestedScrollPassword = Utils.findRequiredViewAsType(source, R.id.nestedScrollPassword, "field 'nestedScrollPassword'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textWait = Utils.findRequiredViewAsType(source, R.id.textWait, "field 'textWait'", TextView.class);
    // Clickable views are found first as plain views and then cast for the field, so the same view
    // can both be stored on the fragment and receive the listener.
    view = Utils.findRequiredView(source, R.id.icOldPassword, "field 'icOldPassword' and method 'onClickIcOldPassword'");
    target.icOldPassword = Utils.castView(view, R.id.icOldPassword, "field 'icOldPassword'", ImageView.class);
    view7f090171 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before the first has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcOldPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.icNewPassword, "field 'icNewPassword' and method 'onClickIcNewPassword'");
    target.icNewPassword = Utils.castView(view, R.id.icNewPassword, "field 'icNewPassword'", ImageView.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.icConfNewPassword, "field 'icConfNewPassword' and method 'onClickIcConfNewPassword'");
    target.icConfNewPassword = Utils.castView(view, R.id.icConfNewPassword, "field 'icConfNewPassword'", ImageView.class);
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIcConfNewPassword();
      }
    });
    // The update button is not stored on the fragment; only its listener is bound, so unbind
    // reaches it solely through view7f0900b8.
    view = Utils.findRequiredView(source, R.id.button_update_password, "method 'onClickUpdatePassword'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdatePassword();
      }
    });
  }

  @Override
  public void unbind() {
    EditPasswordFragment target = this.target;
    // Guards against double unbinding; target is cleared before any other work so a second call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the views be released with the layout.
    target.textLayoutOldPassword = null;
    target.textOldPassword = null;
    target.textLayoutNewPassword = null;
    target.textNewPassword = null;
    target.textLayoutConfirmPassword = null;
    target.textConfirmPassword = null;
    target.nestedScrollPassword = null;
    target.progressBar = null;
    target.textWait = null;
    target.icOldPassword = null;
    target.icNewPassword = null;
    target.icConfNewPassword = null;

    // Listeners are detached from the kept views so later clicks no longer call into the fragment,
    // then the references themselves are dropped.
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
