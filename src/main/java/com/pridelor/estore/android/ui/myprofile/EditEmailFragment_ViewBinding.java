/*
 * Connects the email-editing layout to an EditEmailFragment. The constructor finds the update
 * button, both input layouts, both inputs and the note view by id, and fails if any is missing or
 * of the wrong type. The button's click goes through a debounced listener to onClickUpdateContact.
 * unbind nulls every field and removes that listener, and throws if called twice.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class EditEmailFragment_ViewBinding implements Unbinder {
  private EditEmailFragment target;

  private View updateButtonView;

  /**
   * source must be the root of the layout inflated in onCreateView, which contains every id looked
   * up here.
   */
  public EditEmailFragment_ViewBinding(final EditEmailFragment target, View source) {
    this.target = target;

    View view;
    // Found untyped first so the same reference can be kept for removing the listener and cast for
    // the fragment field.
    view = Utils.findRequiredView(source, R.id.button_update_contact, "field 'updateButton' and method 'onClickUpdateContact'");
    target.updateButton = Utils.castView(view, R.id.button_update_contact, "field 'updateButton'", TextView.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateContact();
      }
    });
    target.textLayoutCurrentEmail = Utils.findRequiredViewAsType(source, R.id.textLayoutCurrentEmail, "field 'textLayoutCurrentEmail'", TextInputLayout.class);
    target.textCurrentEmail = Utils.findRequiredViewAsType(source, R.id.textCurrentEmail, "field 'textCurrentEmail'", EditText.class);
    target.textLayoutNewEmail = Utils.findRequiredViewAsType(source, R.id.textLayoutNewEmail, "field 'textLayoutNewEmail'", TextInputLayout.class);
    target.textNewEmail = Utils.findRequiredViewAsType(source, R.id.textNewEmail, "field 'textNewEmail'", EditText.class);
    target.textNoteEmail = Utils.findRequiredViewAsType(source, R.id.textNoteEmail, "field 'textNoteEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    EditEmailFragment target = this.target;
    // The null target marks the binding as cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateButton = null;
    target.textLayoutCurrentEmail = null;
    target.textCurrentEmail = null;
    target.textLayoutNewEmail = null;
    target.textNewEmail = null;
    target.textNoteEmail = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
