/*
 * Binds the form's toolbar and its four text fields with their input layouts into the activity's
 * fields, and unbind clears them again. Each view is found by id in the source view and must exist
 * with the stated type.
 */
package com.pridelor.estore.android;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class AddNewRetailCustomerActivity_ViewBinding implements Unbinder {
  private AddNewRetailCustomerActivity target;

  /**
   * With only the activity given, the source is its window's decor view, which holds the whole
   * content layout.
   */
  public AddNewRetailCustomerActivity_ViewBinding(AddNewRetailCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewRetailCustomerActivity_ViewBinding(AddNewRetailCustomerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputFirstName'", TextInputLayout.class);
    target.textFirstName = Utils.findRequiredViewAsType(source, R.id.text_first_name, "field 'textFirstName'", EditText.class);
    target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputLastName'", TextInputLayout.class);
    target.textLastName = Utils.findRequiredViewAsType(source, R.id.text_last_name, "field 'textLastName'", EditText.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", EditText.class);
    target.textInputMobile = Utils.findRequiredViewAsType(source, R.id.text_input_mobile, "field 'textInputMobile'", TextInputLayout.class);
    target.textMobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'textMobile'", EditText.class);
  }

  @Override
  public void unbind() {
    AddNewRetailCustomerActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference before clearing the fields, so it no longer holds the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.textInputFirstName = null;
    target.textFirstName = null;
    target.textInputLastName = null;
    target.textLastName = null;
    target.textInputEmail = null;
    target.textEmail = null;
    target.textInputMobile = null;
    target.textMobile = null;
  }
}
