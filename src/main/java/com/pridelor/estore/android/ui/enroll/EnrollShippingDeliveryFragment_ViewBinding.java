/*
 * Connects EnrollShippingDeliveryFragment's annotated fields to the views inside an inflated
 * layout and clears them again. The constructor looks up each view by id and checks its type
 * before assigning it. unbind sets every field to null and can be called only once.
 */
package com.pridelor.estore.android.ui.enroll;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

public class EnrollShippingDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings have already been cleared.
   */
  private EnrollShippingDeliveryFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * quoted field name is included in the error message.
   */
  public EnrollShippingDeliveryFragment_ViewBinding(EnrollShippingDeliveryFragment target,
      View source) {
    this.target = target;

    target.checkBoxSame = Utils.findRequiredViewAsType(source, R.id.checkBoxSame, "field 'checkBoxSame'", CheckBox.class);
    target.textFirstName = Utils.findRequiredViewAsType(source, R.id.textFirstName, "field 'textFirstName'", EditText.class);
    target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.textInputFirstName, "field 'textInputFirstName'", TextInputLayout.class);
    target.textLastName = Utils.findRequiredViewAsType(source, R.id.textLastName, "field 'textLastName'", EditText.class);
    target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.textInputLastName, "field 'textInputLastName'", TextInputLayout.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", EditText.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.textInputEmail, "field 'textInputEmail'", TextInputLayout.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", EditText.class);
    target.textInputAddress = Utils.findRequiredViewAsType(source, R.id.textInputAddress, "field 'textInputAddress'", TextInputLayout.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.textCity, "field 'textCity'", EditText.class);
    target.textInputCity = Utils.findRequiredViewAsType(source, R.id.textInputCity, "field 'textInputCity'", TextInputLayout.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinnerCountry, "field 'spinnerCountry'", Spinner.class);
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.textMobileNumber, "field 'textMobileNumber'", EditText.class);
    target.textInputMobileNumber = Utils.findRequiredViewAsType(source, R.id.textInputMobileNumber, "field 'textInputMobileNumber'", TextInputLayout.class);
    target.textZipCode = Utils.findRequiredViewAsType(source, R.id.textZipCode, "field 'textZipCode'", EditText.class);
    target.textInputZipCode = Utils.findRequiredViewAsType(source, R.id.textInputZipCode, "field 'textInputZipCode'", TextInputLayout.class);
    target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinnerState, "field 'spinnerState'", Spinner.class);
    target.labelState = Utils.findRequiredViewAsType(source, R.id.labelState, "field 'labelState'", TextView.class);
  }

  /**
   * Sets all eighteen view fields of the fragment to null so it no longer holds the views after
   * its view is destroyed.
   */
  @Override
  public void unbind() {
    EnrollShippingDeliveryFragment target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the field clearing below after the reference
    // is dropped.
    this.target = null;

    target.checkBoxSame = null;
    target.textFirstName = null;
    target.textInputFirstName = null;
    target.textLastName = null;
    target.textInputLastName = null;
    target.textEmail = null;
    target.textInputEmail = null;
    target.textAddress = null;
    target.textInputAddress = null;
    target.textCity = null;
    target.textInputCity = null;
    target.spinnerCountry = null;
    target.textMobileNumber = null;
    target.textInputMobileNumber = null;
    target.textZipCode = null;
    target.textInputZipCode = null;
    target.spinnerState = null;
    target.labelState = null;
  }
}
