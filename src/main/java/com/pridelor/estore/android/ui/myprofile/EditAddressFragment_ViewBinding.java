/*
 * Looks up the views of the address-editing layout, stores them in an EditAddressFragment's
 * fields, and connects two click handlers; unbind undoes all of it. The constructor finds each
 * view by resource id under the given root view and assigns it to the fragment, failing at once if
 * an id is missing or the view has the wrong type. The update button and the same-as-residential
 * checkbox get debounced listeners that call back into the fragment. Both are also kept here so
 * unbind can detach them. Construct once per inflated view and call unbind once; a second unbind
 * throws.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;

/**
 * Implements Unbinder so the fragment can drop every view reference when its view is destroyed.
 */
public class EditAddressFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private EditAddressFragment target;

  /**
   * Untyped references kept only so unbind can remove the click listeners; the fragment's typed
   * fields are nulled separately.
   */
  private View updateButtonView;
  private View checkBoxSameAsResView;

  /**
   * source must be the root of a layout that contains every id below. findRequiredViewAsType
   * throws IllegalStateException when a view is absent or not of the requested class, and the
   * quoted description names the field in that message.
   */
  public EditAddressFragment_ViewBinding(final EditAddressFragment target, View source) {
    this.target = target;

    target.textLayoutResAddress1 = Utils.findRequiredViewAsType(source, R.id.textLayoutResAddress1, "field 'textLayoutResAddress1'", TextInputLayout.class);
    target.textResAddress1 = Utils.findRequiredViewAsType(source, R.id.textResAddress1, "field 'textResAddress1'", EditText.class);
    target.textLayoutResAddress2 = Utils.findRequiredViewAsType(source, R.id.textLayoutResAddress2, "field 'textLayoutResAddress2'", TextInputLayout.class);
    target.textResAddress2 = Utils.findRequiredViewAsType(source, R.id.textResAddress2, "field 'textResAddress2'", EditText.class);
    target.textLayoutResCity = Utils.findRequiredViewAsType(source, R.id.textLayoutResCity, "field 'textLayoutResCity'", TextInputLayout.class);
    target.textResCity = Utils.findRequiredViewAsType(source, R.id.textResCity, "field 'textResCity'", EditText.class);
    target.textLayoutResPostal = Utils.findRequiredViewAsType(source, R.id.textLayoutResPostal, "field 'textLayoutResPostal'", TextInputLayout.class);
    target.textResPostal = Utils.findRequiredViewAsType(source, R.id.textResPostal, "field 'textResPostal'", EditText.class);
    target.textLayoutShipContact = Utils.findRequiredViewAsType(source, R.id.textLayoutShipContact, "field 'textLayoutShipContact'", TextInputLayout.class);
    target.textShipContact = Utils.findRequiredViewAsType(source, R.id.textShipContact, "field 'textShipContact'", EditText.class);
    target.textLayoutShipAddress1 = Utils.findRequiredViewAsType(source, R.id.textLayoutShipAddress1, "field 'textLayoutShipAddress1'", TextInputLayout.class);
    target.textShipAddress1 = Utils.findRequiredViewAsType(source, R.id.textShipAddress1, "field 'textShipAddress1'", EditText.class);
    target.textLayoutShipAddress2 = Utils.findRequiredViewAsType(source, R.id.textLayoutShipAddress2, "field 'textLayoutShipAddress2'", TextInputLayout.class);
    target.textShipAddress2 = Utils.findRequiredViewAsType(source, R.id.textShipAddress2, "field 'textShipAddress2'", EditText.class);
    target.textLayoutShipCity = Utils.findRequiredViewAsType(source, R.id.textLayoutShipCity, "field 'textLayoutShipCity'", TextInputLayout.class);
    target.textShipCity = Utils.findRequiredViewAsType(source, R.id.textShipCity, "field 'textShipCity'", EditText.class);
    target.textLayoutShipPostal = Utils.findRequiredViewAsType(source, R.id.textLayoutShipPostal, "field 'textLayoutShipPostal'", TextInputLayout.class);
    target.textShipPostal = Utils.findRequiredViewAsType(source, R.id.textShipPostal, "field 'textShipPostal'", EditText.class);
    target.textShipMobilePrefix = Utils.findRequiredViewAsType(source, R.id.textShipMobilePrefix, "field 'textShipMobilePrefix'", TextView.class);
    target.textShipMobileNo = Utils.findRequiredViewAsType(source, R.id.textShipMobileNo, "field 'textShipMobileNo'", EditText.class);
    target.textShipHomePrefix = Utils.findRequiredViewAsType(source, R.id.textShipHomePrefix, "field 'textShipHomePrefix'", TextView.class);
    target.textShipHomeNo = Utils.findRequiredViewAsType(source, R.id.textShipHomeNo, "field 'textShipHomeNo'", EditText.class);
    target.nestedScrollAddress = Utils.findRequiredViewAsType(source, R.id.nestedScrollAddress, "field 'nestedScrollAddress'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textWait = Utils.findRequiredViewAsType(source, R.id.textWait, "field 'textWait'", TextView.class);
    // Shared local for the two views that need both a typed field and a click listener.
    View view;
    // Finding the view untyped and then casting it lets the same reference be stored for listener
    // removal and assigned with its type to the fragment.
    view = Utils.findRequiredView(source, R.id.button_update_address, "field 'updateButton' and method 'onClickUpdateAddress'");
    target.updateButton = Utils.castView(view, R.id.button_update_address, "field 'updateButton'", TextView.class);
    updateButtonView = view;
    // The debouncing listener drops a repeat tap that arrives before its re-enable has run, so a
    // fast double tap calls onClickUpdateAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on; the fragment method takes no arguments.
        target.onClickUpdateAddress();
      }
    });
    target.textLayoutResCountry = Utils.findRequiredViewAsType(source, R.id.textLayoutResCountry, "field 'textLayoutResCountry'", TextInputLayout.class);
    target.textLayoutShipCountry = Utils.findRequiredViewAsType(source, R.id.textLayoutShipCountry, "field 'textLayoutShipCountry'", TextInputLayout.class);
    target.textResCountry = Utils.findRequiredViewAsType(source, R.id.textResCountry, "field 'textResCountry'", EditText.class);
    target.textShipCountry = Utils.findRequiredViewAsType(source, R.id.textShipCountry, "field 'textShipCountry'", EditText.class);
    // Uses a click listener rather than a checked-change listener; CheckBox toggles its state
    // before click listeners run, so onClickCheckBox sees the new checked value.
    view = Utils.findRequiredView(source, R.id.checkBoxSameAsRes, "field 'checkBoxSameAsRes' and method 'onClickCheckBox'");
    target.checkBoxSameAsRes = Utils.castView(view, R.id.checkBoxSameAsRes, "field 'checkBoxSameAsRes'", CheckBox.class);
    checkBoxSameAsResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox();
      }
    });
    target.textResHomePrefix = Utils.findRequiredViewAsType(source, R.id.textResHomePrefix, "field 'textResHomePrefix'", TextView.class);
    target.textResHomeNo = Utils.findRequiredViewAsType(source, R.id.textResHomeNo, "field 'textResHomeNo'", EditText.class);
    target.resStateSpinner = Utils.findRequiredViewAsType(source, R.id.resStateSpinner, "field 'resStateSpinner'", Spinner.class);
    target.shipStateSpinner = Utils.findRequiredViewAsType(source, R.id.shipStateSpinner, "field 'shipStateSpinner'", Spinner.class);
    target.textLayoutResDistrict = Utils.findRequiredViewAsType(source, R.id.textLayoutResDistrict, "field 'textLayoutResDistrict'", TextInputLayout.class);
    target.textResDistrict = Utils.findRequiredViewAsType(source, R.id.textResDistrict, "field 'textResDistrict'", EditText.class);
    target.textLayoutShipDistrict = Utils.findRequiredViewAsType(source, R.id.textLayoutShipDistrict, "field 'textLayoutShipDistrict'", TextInputLayout.class);
    target.textShipDistrict = Utils.findRequiredViewAsType(source, R.id.textShipDistrict, "field 'textShipDistrict'", EditText.class);
    target.layoutOfficeNo = Utils.findRequiredViewAsType(source, R.id.layoutOfficeNo, "field 'layoutOfficeNo'", ConstraintLayout.class);
    target.textOfficeNoPrefix = Utils.findRequiredViewAsType(source, R.id.textOfficeNoPrefix, "field 'textOfficeNoPrefix'", TextView.class);
    target.textOfficeNo = Utils.findRequiredViewAsType(source, R.id.textOfficeNo, "field 'textOfficeNo'", EditText.class);
    // The field name and the layout id differ here, so renaming that id in the layout means
    // changing this lookup too.
    target.labelOfficeNo = Utils.findRequiredViewAsType(source, R.id.textView124, "field 'labelOfficeNo'", TextView.class);
    target.labelSpinnerCity = Utils.findRequiredViewAsType(source, R.id.labelSpinnerCity, "field 'labelSpinnerCity'", TextView.class);
    target.resCitySpinner = Utils.findRequiredViewAsType(source, R.id.resCitySpinner, "field 'resCitySpinner'", Spinner.class);
    target.labelShipSpinnerCity = Utils.findRequiredViewAsType(source, R.id.labelShipSpinnerCity, "field 'labelShipSpinnerCity'", TextView.class);
    target.shipCitySpinner = Utils.findRequiredViewAsType(source, R.id.shipCitySpinner, "field 'shipCitySpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a repeated unbind
    // hits the IllegalStateException instead of running again.
    EditAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no references to a destroyed layout; fragment
    // code that reads these fields after unbind gets a NullPointerException.
    target.textLayoutResAddress1 = null;
    target.textResAddress1 = null;
    target.textLayoutResAddress2 = null;
    target.textResAddress2 = null;
    target.textLayoutResCity = null;
    target.textResCity = null;
    target.textLayoutResPostal = null;
    target.textResPostal = null;
    target.textLayoutShipContact = null;
    target.textShipContact = null;
    target.textLayoutShipAddress1 = null;
    target.textShipAddress1 = null;
    target.textLayoutShipAddress2 = null;
    target.textShipAddress2 = null;
    target.textLayoutShipCity = null;
    target.textShipCity = null;
    target.textLayoutShipPostal = null;
    target.textShipPostal = null;
    target.textShipMobilePrefix = null;
    target.textShipMobileNo = null;
    target.textShipHomePrefix = null;
    target.textShipHomeNo = null;
    target.nestedScrollAddress = null;
    target.progressBar = null;
    target.textWait = null;
    target.updateButton = null;
    target.textLayoutResCountry = null;
    target.textLayoutShipCountry = null;
    target.textResCountry = null;
    target.textShipCountry = null;
    target.checkBoxSameAsRes = null;
    target.textResHomePrefix = null;
    target.textResHomeNo = null;
    target.resStateSpinner = null;
    target.shipStateSpinner = null;
    target.textLayoutResDistrict = null;
    target.textResDistrict = null;
    target.textLayoutShipDistrict = null;
    target.textShipDistrict = null;
    target.layoutOfficeNo = null;
    target.textOfficeNoPrefix = null;
    target.textOfficeNo = null;
    target.labelOfficeNo = null;
    target.labelSpinnerCity = null;
    target.resCitySpinner = null;
    target.labelShipSpinnerCity = null;
    target.shipCitySpinner = null;

    // Removes the listeners because the anonymous listeners capture target and would otherwise
    // keep the fragment reachable from the views.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    checkBoxSameAsResView.setOnClickListener(null);
    checkBoxSameAsResView = null;
  }
}
