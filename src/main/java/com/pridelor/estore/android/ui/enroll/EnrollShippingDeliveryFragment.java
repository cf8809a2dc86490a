/*
 * Shows a shipping-address form for enrollment, prefilled from the user's own details, and hands
 * its contents back to the hosting activity. onCreateView unwraps the enrollment from the fragment
 * arguments, fills the text fields, and locks the country spinner to the user's country. The state
 * spinner is shown only when that country code is "ID". The checkbox switches between copying the
 * user's details and an empty form, and sets the alternative address's active flag to match. The
 * host calls inputHasErrors and then getEnrollmentData, which write into the same enrollment
 * object, so both need the view bound, between onCreateView and onDestroyView.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.data.model.Country;
import com.pridelor.estore.android.objects.ShippingObject;

import java.util.List;

import org.parceler.Parcels;

public class EnrollShippingDeliveryFragment extends Fragment {

    /**
     * Holds the last object built by getShippingObject; each call replaces it.
     */
    private ShippingObject mShippingObject;
    /**
     * Set from the arguments in onCreateView and null before that; getEnrollmentData changes and
     * returns this same instance.
     */
    private EnrollmentData mEnrollmentData;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Toggling this rewrites all seven text fields and the alternative address's active flag.
     */
    @BindView(R.id.checkBoxSame) CheckBox checkBoxSame;

    /**
     * Each EditText is paired with the TextInputLayout that shows its required-field error in
     * inputHasErrors.
     */
    @BindView(R.id.textFirstName) EditText textFirstName;
    @BindView(R.id.textInputFirstName) TextInputLayout textInputFirstName;
    @BindView(R.id.textLastName) EditText textLastName;
    @BindView(R.id.textInputLastName) TextInputLayout textInputLastName;
    @BindView(R.id.textEmail) EditText textEmail;
    @BindView(R.id.textInputEmail) TextInputLayout textInputEmail;
    @BindView(R.id.textAddress) EditText textAddress;
    @BindView(R.id.textInputAddress) TextInputLayout textInputAddress;
    @BindView(R.id.textCity) EditText textCity;
    @BindView(R.id.textInputCity) TextInputLayout textInputCity;
    /**
     * Holds Country objects through CountryAdapter and is disabled after its first selection, so
     * it always reflects the user's country.
     */
    @BindView(R.id.spinnerCountry) Spinner spinnerCountry;
    @BindView(R.id.textMobileNumber) EditText textMobileNumber;
    @BindView(R.id.textInputMobileNumber) TextInputLayout textInputMobileNumber;
    @BindView(R.id.textZipCode) EditText textZipCode;
    @BindView(R.id.textInputZipCode) TextInputLayout textInputZipCode;

    /**
     * The state spinner and its label are hidden unless the user's country code is "ID".
     */
    @BindView(R.id.spinnerState) Spinner spinnerState;
    @BindView(R.id.labelState) TextView labelState;

    /**
     * Copies the current text of every field, the selected country's code and, when present, the
     * selected state into the alternative shipping address, then returns the enrollment object
     * itself. It does no validation, so the activity calls inputHasErrors first.
     */
    public EnrollmentData getEnrollmentData() {

        // The spinner is disabled, so this is the country matched to the user's code in
        // onCreateView, or the first item if none matched.
        Country selectedCountry = (Country) spinnerCountry.getSelectedItem();

        mEnrollmentData.getAlternativeShippingAddress().setAddress(textAddress.getText().toString());
        mEnrollmentData.getAlternativeShippingAddress().setCity(textCity.getText().toString());
        mEnrollmentData.getAlternativeShippingAddress().setFirstName(textFirstName.getText().toString());
        mEnrollmentData.getAlternativeShippingAddress().setLastName(textLastName.getText().toString());
        mEnrollmentData.getAlternativeShippingAddress().setEmail(textEmail.getText().toString());
        mEnrollmentData.getAlternativeShippingAddress().setMobileNumber(textMobileNumber.getText().toString());
        mEnrollmentData.getAlternativeShippingAddress().setZipCode(textZipCode.getText().toString());
        // Stores the country code, not the name that the spinner displays.
        mEnrollmentData.getAlternativeShippingAddress().setCountryCode(selectedCountry.getCountryCode());
        // Visibility does not affect this check, so a hidden spinner that has items still supplies
        // a state. With an empty adapter the previous state value is left unchanged.
        if(spinnerState.getSelectedItem() != null) {
            mEnrollmentData.getAlternativeShippingAddress().setState(spinnerState.getSelectedItem().toString());
        }

        return mEnrollmentData;
    }

    /**
     * Marks each of the seven text fields that is empty with the required-input message, clears
     * the error on filled ones, and returns true if any field was empty. Every field is checked
     * without stopping early, so all empty fields show errors at once. For example, with first
     * name and city empty, those two layouts show errors and the result is true. Only length zero
     * counts as missing, and the country and state are not checked.
     */
    public boolean inputHasErrors() {

        boolean hasErrors = false;

        if(textFirstName.getText().length() == 0) {
            textInputFirstName.setError(getString(R.string.msg_input_required));
            textInputFirstName.setErrorEnabled(true);
            hasErrors = true;
        }
        else {
            // Disabling the error removes a message left by an earlier failed check once the user
            // has filled the field.
            textInputFirstName.setErrorEnabled(false);
        }

        if(textLastName.getText().length() == 0) {
            textInputLastName.setError(getString(R.string.msg_input_required));
            textInputLastName.setErrorEnabled(true);
            hasErrors = true;
        }
        else {
            textInputLastName.setErrorEnabled(false);
        }

        if(textEmail.getText().length() == 0) {
            textInputEmail.setError(getString(R.string.msg_input_required));
            textInputEmail.setErrorEnabled(true);
            hasErrors = true;
        }
        else {
            textInputEmail.setErrorEnabled(false);
        }

        if(textAddress.getText().length() == 0) {
            textInputAddress.setError(getString(R.string.msg_input_required));
            textInputAddress.setErrorEnabled(true);
            hasErrors = true;
        }
        else {
            textInputAddress.setErrorEnabled(false);
        }

        if(textCity.getText().length() == 0) {
            textInputCity.setError(getString(R.string.msg_input_required));
            textInputCity.setErrorEnabled(true);
            hasErrors = true;
        }
        else {
            textInputCity.setErrorEnabled(false);
        }

        if(textMobileNumber.getText().length() == 0) {
            textInputMobileNumber.setError(getString(R.string.msg_input_required));
            textInputMobileNumber.setErrorEnabled(true);
            hasErrors = true;
        }
        else {
            textInputMobileNumber.setErrorEnabled(false);
        }

        if(textZipCode.getText().length() == 0) {
            textInputZipCode.setError(getString(R.string.msg_input_required));
            textInputZipCode.setErrorEnabled(true);
            hasErrors = true;
        }
        else {
            textInputZipCode.setErrorEnabled(false);
        }

        return hasErrors;
    }

    /**
     * Inflates and binds the layout, then loads the enrollment, prefills the form, sets up both
     * spinners and attaches the checkbox listener. Binding must come first because every later
     * step uses the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enroll_shipping_delivery, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The arguments must contain an "ENROLLMENT_PARCEL" entry; the activity passes its own
        // intent extras here.
        mEnrollmentData = Parcels.unwrap(getArguments().getParcelable("ENROLLMENT_PARCEL"));

        // The form starts with the user's own details, the same values the checkbox restores when
        // it is checked.
        textFirstName.setText(mEnrollmentData.getUserDetails().getFirstName());
        textLastName.setText(mEnrollmentData.getUserDetails().getLastName());
        textEmail.setText(mEnrollmentData.getUserDetails().getEmailAddress());
        textAddress.setText(mEnrollmentData.getUserDetails().getAddress1());
        textCity.setText(mEnrollmentData.getUserDetails().getCity());
        textMobileNumber.setText(mEnrollmentData.getUserDetails().getMobileNumber());
        textZipCode.setText(mEnrollmentData.getUserDetails().getZipCode());

        // The country list comes from DataManager; CountryAdapter shows each entry by its country
        // name.
        CountryAdapter countryAdapter = new CountryAdapter(getActivity(), R.layout.item_spinner, DataManager.getCountries());
        spinnerCountry.setAdapter(countryAdapter);

        // The loop does not break, so if several entries share the code the last one wins. With no
        // match the spinner keeps its default first position.
        for(int i = 0; i < countryAdapter.getCount(); i++) {
            if(countryAdapter.getItem(i).getCountryCode().equals(mEnrollmentData.getUserDetails().getCountryCode())) {
                spinnerCountry.setSelection(i);
            }
        }
        // Disabled after the selection is set, so the user cannot change the country on this
        // screen.
        spinnerCountry.setEnabled(false);

        // State names are plain strings; the closed spinner uses item_spinner and the open list
        // uses the platform dropdown layout.
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner, DataManager.getIndoStates());
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerState.setAdapter(stateAdapter);

        // Matches the saved state by string equality; as with the country, the last match wins and
        // no match leaves the first entry selected.
        for(int i = 0; i < stateAdapter.getCount(); i++) {
            if(stateAdapter.getItem(i).equals(mEnrollmentData.getUserDetails().getState())) {
                spinnerState.setSelection(i);
            }
        }

        // The equals call is on the user's country code, so that code must be non-null here.
        if(!mEnrollmentData.getUserDetails().getCountryCode().equals("ID")) {
            spinnerState.setVisibility(View.GONE);
            labelState.setVisibility(View.GONE);
        }

        // When checked, the alternative address is marked inactive and the fields return to the
        // user's details. When unchecked, it is marked active and the fields are cleared for a new
        // address. The listener only reacts to later changes, not to the checkbox's state when it
        // is attached.
        checkBoxSame.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                mEnrollmentData.getAlternativeShippingAddress().setActive(false);
                textFirstName.setText(mEnrollmentData.getUserDetails().getFirstName());
                textLastName.setText(mEnrollmentData.getUserDetails().getLastName());
                textEmail.setText(mEnrollmentData.getUserDetails().getEmailAddress());
                textAddress.setText(mEnrollmentData.getUserDetails().getAddress1());
                textCity.setText(mEnrollmentData.getUserDetails().getCity());
                textMobileNumber.setText(mEnrollmentData.getUserDetails().getMobileNumber());
                textZipCode.setText(mEnrollmentData.getUserDetails().getZipCode());
            } else {
                mEnrollmentData.getAlternativeShippingAddress().setActive(true);
                textFirstName.setText("");
                textLastName.setText("");
                textEmail.setText("");
                textAddress.setText("");
                textCity.setText("");
                textMobileNumber.setText("");
                textZipCode.setText("");
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, so the getters and inputHasErrors must not be
        // called after this point.
        unbinder.unbind();
    }

    /**
     * Builds a new ShippingObject from the current field text and the selected country's display
     * name, not its code. The zip code and state are not passed. The result is stored in
     * mShippingObject and returned.
     */
    public ShippingObject getShippingObject() {
        Country selectedCountry = (Country) spinnerCountry.getSelectedItem();
        mShippingObject = new ShippingObject(
                textFirstName.getText().toString(),
                textLastName.getText().toString(),
                textEmail.getText().toString(),
                textAddress.getText().toString(),
                textCity.getText().toString(),
                textMobileNumber.getText().toString(),
                selectedCountry.getCountryName());

        return mShippingObject;
    }

    /**
     * Shows each Country by getCountryName in both the closed spinner and its dropdown, reusing
     * the recycled row when one is given.
     */
    private class CountryAdapter extends ArrayAdapter<Country> {

        public CountryAdapter(Context context, int resource, List<Country> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is supplied; otherwise only its text is
            // replaced.
            if(convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.text_spinner)).setText(getItem(position).getCountryName());
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if(convertView == null) {
                // The dropdown uses its own layout, but that layout must also contain a
                // text_spinner TextView.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.text_spinner)).setText(getItem(position).getCountryName());
            return convertView;
        }
    }

}
