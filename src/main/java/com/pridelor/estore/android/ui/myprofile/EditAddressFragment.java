/*
 * Lets the user edit the shipping address and phone numbers in their profile, with the residential
 * address shown read-only. onCreateView fills the form from the static profile values held by
 * DataManager, then getCities loads the city list and chains into getStates. getStates binds the
 * state spinners, applies the "same as residential" flag, attaches the text watchers and locks the
 * residential fields. Every edit calls showUpdateButton, which compares the form with the stored
 * profile and sets doUpdate. Pressing update sends a one-time code, waits for
 * ContactVerificationActivity to return, then submits the shipping data and refreshes the stored
 * profile from the server.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.IndoState;
import com.pridelor.estore.android.data.model.StateCityZipModel;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.enroll.adapter.CityZipSpinnerAdapter;
import com.pridelor.estore.android.ui.enroll.adapter.StateSpinnerAdapter;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment hosted by EditProfileActivity. Its state lives in fields shared between Rx callbacks,
 * spinner listeners and text watchers, all of which run on the main thread.
 */
public class EditAddressFragment extends BaseFragment {

    /**
     * Injected in onCreate. It serves the network calls, while the profile values themselves are
     * read and written through DataManager's static getters and setters.
     */
    @Inject
    DataManager dataManager;
    /**
     * Created in getStates over the fetched state list. The residential state listener reads names
     * from it by position.
     */
    StateSpinnerAdapter resStatesSpinnerAdapter;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so no method that touches
     * a view may run before that call.
     */
    @BindView(R.id.textView124)
    TextView labelOfficeNo;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nestedScrollAddress)
    NestedScrollView nestedScrollAddress;

    @BindView(R.id.textLayoutResAddress1)
    TextInputLayout textLayoutResAddress1;
    @BindView(R.id.textLayoutResAddress2)
    TextInputLayout textLayoutResAddress2;
    @BindView(R.id.textLayoutResDistrict)
    TextInputLayout textLayoutResDistrict;
    @BindView(R.id.textLayoutResCity)
    TextInputLayout textLayoutResCity;
    @BindView(R.id.textLayoutResPostal)
    TextInputLayout textLayoutResPostal;
    @BindView(R.id.textLayoutResCountry)
    TextInputLayout textLayoutResCountry;
    @BindView(R.id.layoutOfficeNo)
    ConstraintLayout layoutOfficeNo;
    @BindView(R.id.textLayoutShipAddress1)
    TextInputLayout textLayoutShipAddress1;
    @BindView(R.id.textLayoutShipAddress2)
    TextInputLayout textLayoutShipAddress2;
    @BindView(R.id.textLayoutShipDistrict)
    TextInputLayout textLayoutShipDistrict;
    @BindView(R.id.textLayoutShipCity)
    TextInputLayout textLayoutShipCity;
    @BindView(R.id.textLayoutShipPostal)
    TextInputLayout textLayoutShipPostal;
    @BindView(R.id.textLayoutShipCountry)
    TextInputLayout textLayoutShipCountry;
    @BindView(R.id.textLayoutShipContact)
    TextInputLayout textLayoutShipContact;
    @BindView(R.id.textShipAddress1)
    EditText textShipAddress1;
    @BindView(R.id.textShipAddress2)
    EditText textShipAddress2;
    @BindView(R.id.textShipDistrict)
    EditText textShipDistrict;
    @BindView(R.id.textShipCity)
    EditText textShipCity;
    @BindView(R.id.textShipPostal)
    EditText textShipPostal;
    @BindView(R.id.textShipCountry)
    EditText textShipCountry;
    @BindView(R.id.textShipHomeNo)
    EditText textShipHomeNo;
    @BindView(R.id.textShipMobileNo)
    EditText textShipMobileNo;
    @BindView(R.id.textShipHomePrefix)
    TextView textShipHomePrefix;
    @BindView(R.id.textShipMobilePrefix)
    TextView textShipMobilePrefix;
    @BindView(R.id.button_update_address)
    TextView updateButton;
    @BindView(R.id.shipCitySpinner)
    Spinner shipCitySpinner;
    @BindView(R.id.shipStateSpinner)
    Spinner shipStateSpinner;
    @BindView(R.id.resCitySpinner)
    Spinner resCitySpinner;
    @BindView(R.id.resStateSpinner)
    Spinner resStateSpinner;
    @BindView(R.id.checkBoxSameAsRes)
    CheckBox checkBoxSameAsRes;
    @BindView(R.id.textShipContact)
    EditText textShipContact;
    @BindView(R.id.labelSpinnerCity)
    TextView labelSpinnerCity;
    @BindView(R.id.labelShipSpinnerCity)
    TextView labelShipSpinnerCity;
    @BindView(R.id.textWait)
    TextView textWait;
    @BindView(R.id.textResHomePrefix)
    TextView textResHomePrefix;
    @BindView(R.id.textResPostal)
    EditText textResPostal;
    @BindView(R.id.textResCountry)
    EditText textResCountry;
    @BindView(R.id.textResHomeNo)
    EditText textResHomeNo;
    @BindView(R.id.textOfficeNo)
    EditText textOfficeNo;
    @BindView(R.id.textOfficeNoPrefix)
    TextView textOfficeNoPrefix;
    @BindView(R.id.textResDistrict)
    EditText textResDistrict;
    @BindView(R.id.textResCity)
    EditText textResCity;

    @BindView(R.id.textResAddress1)
    EditText textResAddress1;
    @BindView(R.id.textResAddress2)
    EditText textResAddress2;

    private App app;
    /**
     * Opened in onCreateView. It is read only for the stored "LANGUAGE" value passed to
     * fetchIRInfo after a successful update.
     */
    private SharedPreferences preferences;
    /**
     * True while an OTP send or an address update is in flight. onClickUpdateAddress refuses to
     * start another one while it is set.
     */
    private boolean isProcessing = false;
    /**
     * Recomputed from scratch by every showUpdateButton call. It gates onClickUpdateAddress, so
     * the update flow starts only when the form differs from the stored profile.
     */
    private boolean doUpdate = false;
    /**
     * Holds the dialog from the most recent showLoader(true). showLoader(false) dismisses this
     * instance, so show and hide must come in pairs.
     */
    private ProgressDialog progressDialog;
    /**
     * Both city spinners get their own adapter over the same sorted city list, so a position means
     * the same city in either spinner.
     */
    private CityZipSpinnerAdapter shipCitySpinnerAdapter;
    private StateSpinnerAdapter shipStateSpinnerAdapter;
    private CityZipSpinnerAdapter resCitySpinnerAdapter;
    /**
     * Set in onCreateView: false when DataManager.getpNature() equals "i" ignoring case, true
     * otherwise. When true, the office number row is shown and included in change detection.
     */
    private boolean isCompanyIr = false;
    /**
     * When true, the residential city comes from resCitySpinner instead of textResCity. It is set
     * whenever the residential state resolves to the literal "maharashtra".
     */
    boolean isResMaharashtra = false;
    /**
     * Same role as isResMaharashtra, for the shipping side. It also decides whether
     * verifiedFromOtp reads the ship city from the spinner or from the text field.
     */
    private boolean isShipMaharashtra = false;
    private int selectedResStateIndex = 0;
    int newSelectedResStateIndex = 0;
    private int selectedShipStateIndex = 0;
    private int newSelectedShipStateIndex = 0;
    private int selectedResCityIndex = 0;
    int newSelectedResCityIndex = 0;
    private int selectedShipCityIndex = 0;
    private int newSelectedShipCityIndex = 0;



    /**
     * Holds the verification code from the latest sendOtp response. The same code is also passed
     * to ContactVerificationActivity in the intent.
     */
    private String finalVerificationCode;


    /**
     * Host activity, used as the Context for dialogs, adapters and loaders. It comes from the
     * one-argument constructor or, failing that, from onAttach.
     */
    EditProfileActivity activity;

    /**
     * No-argument constructor for framework re-creation. In that case activity is filled only by
     * onAttach.
     */
    public EditAddressFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps an activity already passed to the constructor. Only an EditProfileActivity context
        // is accepted, so any other host leaves activity null.
        if (activity == null && context instanceof EditProfileActivity) {
            activity = (EditProfileActivity) context;
        }
    }

    /**
     * Sets activity before attachment, so it is usable even before onAttach runs.
     */
    public EditAddressFragment(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Decides whether the form differs from the stored profile and colours the update button
     * orange if it does, light grey if not. Each check only sets doUpdate to true, so one
     * differing field is enough. The comparisons are exact and case-sensitive, so adding or
     * removing a trailing space counts as a change.
     */
    final void showUpdateButton() {

        doUpdate = false;


        // The contact person is always compared because the same-as-residential mode never copies
        // or disables it.
        if (!textShipContact.getText().toString().equals(DataManager.getpShipContactPerson())) {
            doUpdate = true;
        }

        // While the checkbox is on, the ship fields hold copies of the residential ones, so their
        // text is not compared. The checkbox flag itself is compared further down.
        if (!checkBoxSameAsRes.isChecked()) {

            if (!textShipAddress1.getText().toString().equals(DataManager.getpShipAddress1())) {
                doUpdate = true;
            }

            if (!textShipAddress2.getText().toString().equals(DataManager.getpShipAddress2())) {
                doUpdate = true;
            }

            // For the spinner-based city, the text field is ignored and the index comparison below
            // decides instead.
            if (!isShipMaharashtra) {

                if (!textShipCity.getText().toString().equals(DataManager.getpShipCity())) {
                    doUpdate = true;
                }
            }

            if (!textShipDistrict.getText().toString().equals(DataManager.getpShipDistrict())) {
                doUpdate = true;
            }

            if (!textShipPostal.getText().toString().equals(DataManager.getpShipZipCode())) {
                doUpdate = true;
            }
        }

        // The state index is compared whether or not same-as-residential is on, because
        // isSameAsRes copies the residential indices into the ship ones.
        if (selectedShipStateIndex != newSelectedShipStateIndex) {
            doUpdate = true;
        }

        if (isShipMaharashtra) {
            if (selectedShipCityIndex != newSelectedShipCityIndex) {
                doUpdate = true;
            }
        }

        // Stored numbers include the country code, so the code is prefixed to the digits typed
        // before comparing. Example: code "+1" and entry "5551234" give "+15551234", which must
        // equal the stored value exactly.
        if (!(DataManager.getpMobileCountryCode() +
                textShipMobileNo.getText().toString()).equals(DataManager.getpShipMobileNo())) {
            doUpdate = true;
        }

        if (!(DataManager.getpMobileCountryCode() +
                textShipHomeNo.getText().toString()).equals(DataManager.getpShipHomeNo())) {
            doUpdate = true;
        }

        if (!(DataManager.getpMobileCountryCode() +
                textResHomeNo.getText().toString()).equals(DataManager.getpHomeNo())) {

            doUpdate = true;
        }

        // The office number only counts for profiles where isCompanyIr is true, matching when its
        // row is visible.
        if (isCompanyIr) {
            if (!(DataManager.getpMobileCountryCode() +
                    textOfficeNo.getText().toString()).equals(DataManager.getpOfficeNo())) {

                doUpdate = true;
            }
        }

        // The stored flag is a "1"/"0" string, so the checkbox is mapped to the same form before
        // comparing.
        String isSameAsRes;

        if (checkBoxSameAsRes.isChecked()) {
            isSameAsRes = "1";
        } else {
            isSameAsRes = "0";
        }


        if (!isSameAsRes.equals(DataManager.getpSameAsResidentialAddress())) {
            doUpdate = true;
        }

        // getColor(int) is the deprecated Resources call without a theme; the colour alone signals
        // whether pressing update will do anything.
        if (doUpdate) {
            updateButton.setBackgroundColor(getResources().getColor(R.color.material_orange_500));
        } else {
            updateButton.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
        }
    }

    /**
     * Opens MainActivity2 with a "FRAGMENT" extra telling it which screen to show.
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing MainActivity2
     * instead of stacking a new one on top.
     */
    private void proceedToMyProfile() {
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.putExtra("FRAGMENT", 25);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * By the time this runs the click has already toggled the checkbox, so its new state is passed
     * on. isSameAsRes sets the same state again and updates the ship fields to match.
     */
    @OnClick(R.id.checkBoxSameAsRes)
    public void onClickCheckBox() {
        if (checkBoxSameAsRes.isChecked()) {
            isSameAsRes(true);
        } else {
            isSameAsRes(false);
        }
    }

    /**
     * Builds the form from the stored profile and starts the loading chain. The loader shown here
     * stays up until getStates finishes, or until an error dialog from either fetch replaces it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_address, container, false);
        ButterKnife.bind(this, rootView);
        // Needs activity to be set already, because showLoader builds its ProgressDialog on it.
        showLoader(true);
        Utils.addToAnalytics(activity, "Edit Profile - Address AND");
        preferences = activity.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        updateButton.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
        // Any value other than "i" (ignoring case), including an empty one, marks the profile as a
        // company profile.
        if (DataManager.getpNature().equalsIgnoreCase("i")) {
            isCompanyIr = false;
        } else {
            isCompanyIr = true;
        }

        textLayoutResCountry.setHint(Utils.setAsMandatory(getString(R.string.msg_country)));
        textLayoutShipCountry.setHint(Utils.setAsMandatory(getString(R.string.msg_country)));
        // Exceptions from the profile fields are only printed, so a failure part-way leaves the
        // remaining fields blank while loading still goes on.
        try {
            textResAddress1.setText(DataManager.getpResAddress1());
            textResAddress2.setText(DataManager.getpResAddress2());
            textResDistrict.setText(DataManager.getpDistrict());
            textResPostal.setText(DataManager.getpResZipCode());
            textShipContact.setText(DataManager.getpShipContactPerson());
            textShipAddress1.setText(DataManager.getpShipAddress1());
            textShipAddress2.setText(DataManager.getpShipAddress2());
            textShipDistrict.setText(DataManager.getpShipDistrict());
            textShipPostal.setText(DataManager.getpShipZipCode());
            textShipMobilePrefix.setText(DataManager.getpMobileCountryCode());
            // Stored phone numbers begin with the country code, so the prefix's length is cut off
            // to leave only the digits for editing. Example: a 3-character prefix and a
            // 10-character stored number leave the last 7 characters. An empty stored number
            // leaves the field blank.
            if (!DataManager.getpShipMobileNo().isEmpty()) {
                textShipMobileNo.setText(DataManager.getpShipMobileNo().substring(textShipMobilePrefix.getText().length()));
            }
            textShipHomePrefix.setText(DataManager.getpMobileCountryCode());
            if (!DataManager.getpShipHomeNo().isEmpty()) {
                textShipHomeNo.setText(DataManager.getpShipHomeNo().substring(textShipHomePrefix.getText().length()));
            }
            textResCountry.setText(DataManager.getpResCountryName());
            textShipCountry.setText(DataManager.getpShipCountryName());


            textResHomePrefix.setText(DataManager.getpMobileCountryCode());
            if (!DataManager.getpHomeNo().isEmpty()) {
                textResHomeNo.setText(DataManager.getpHomeNo().substring(textResHomePrefix.getText().length()));
            }

            textOfficeNoPrefix.setText(DataManager.getpMobileCountryCode());
            if (!DataManager.getpOfficeNo().isEmpty()) {
                textOfficeNo.setText(DataManager.getpOfficeNo().substring(textOfficeNoPrefix.getText().length()));
            }

            // The office number is only shown, and marked mandatory in its label, for company
            // profiles. Its field is disabled later in disableResidentialAddressFields.
            if (isCompanyIr) {
                labelOfficeNo.setText(Utils.setAsMandatory(activity.getString(R.string.office_no)));
                layoutOfficeNo.setVisibility(View.VISIBLE);
            } else {
                layoutOfficeNo.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must come last: the state and city lookups rely on the residential and ship values
        // already placed in the form.
        getCities();


        return rootView;
    }

    /**
     * Fetches the city/zip list for the account's country, sorts it by city name and binds both
     * city spinners. It then pre-selects the entries matching the stored residential and ship
     * cities. getStates runs only after this succeeds, because isSameAsRes and the state handling
     * use these adapters and indices.
     */
    private void getCities() {
        dataManager.getCountryCity(DataManager.getCountryCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getCityResp -> {
                    // The TreeSet uses a comparator on city name alone, so entries with the same
                    // city but different zips collapse into the first one added. The ordering is
                    // case-sensitive String.compareTo, so "B" sorts before "a".
                    ArrayList<StateCityZipModel> cityList = new ArrayList<>(getCityResp.getCityZips());
                    Comparator<StateCityZipModel> stateCityZipModelComparator = (StateCityZipModel stateCityZipModel, StateCityZipModel t1) -> stateCityZipModel.getCity().compareTo(t1.getCity());
                    Set<StateCityZipModel> sortedSet = new TreeSet<>(stateCityZipModelComparator);
                    sortedSet.addAll(cityList);
                    // Now "cityList" is sorted
                    cityList = new ArrayList<>();
                    cityList.addAll(sortedSet);
                    // The match against the stored city ignores case. If none matches,
                    // selectedResCityIndex stays 0 and the first city is pre-selected.
                    for (int i = 0; i < cityList.size(); i++) {

                        if (cityList.get(i).getCity().toLowerCase().equals(DataManager.getpResCity().toLowerCase())) {

                            selectedResCityIndex = i;
                            break;
                        }
                    }
                    // The residential city spinner is hidden later unless the residential state is
                    // "maharashtra". It is still populated here so switching states can reveal it
                    // right away.
                    resCitySpinnerAdapter = new CityZipSpinnerAdapter(activity, R.layout.item_spinner_01, cityList);

                    resCitySpinner.setAdapter(resCitySpinnerAdapter);
                    resCitySpinner.setSelection(selectedResCityIndex);


                    // The listener is attached after setSelection and only records the position.
                    // Nothing compares the residential city index in showUpdateButton, because the
                    // residential section is locked.
                    resCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            newSelectedResCityIndex = position;
                            showUpdateButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });



                    // ship city
                    for (int i = 0; i < cityList.size(); i++) {

                        if (cityList.get(i).getCity().toLowerCase().equals(DataManager.getpShipCity().toLowerCase())) {

                            selectedShipCityIndex = i;
                            break;
                        }
                    }

                    // A second adapter over the same list keeps the ship spinner's positions
                    // aligned with the residential spinner's. isSameAsRes depends on this when it
                    // copies a residential city index to the ship spinner.
                    shipCitySpinnerAdapter = new CityZipSpinnerAdapter(activity, R.layout.item_spinner_01, cityList);

                    shipCitySpinner.setAdapter(shipCitySpinnerAdapter);
                    shipCitySpinner.setSelection(selectedShipCityIndex);



                    shipCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            newSelectedShipCityIndex = position;
                            showUpdateButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });


                    // Chained here so the state step runs only after both city adapters exist.
                    getStates();
                }, e -> {
                    // A failure ends the chain, so getStates, the text watchers and the
                    // residential locking never run for this view.
                    showThrowableError(e);
                });


    }

    /**
     * Fetches the state list, resolves the stored residential and ship states to indices, and
     * shows either the city spinner or the free-text city for each side. It then applies the
     * stored same-as-residential flag. At the end it closes the loader, attaches the text watchers
     * and locks the residential section.
     */
    private void getStates() {
        dataManager.getIndoState(DataManager.getCountryCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(indoStateResp -> {

                    ArrayList<IndoState> stateArrayList = new ArrayList<>(indoStateResp.getIndoState());

                    for (int i = 0; i < stateArrayList.size(); i++) {

                        // The match ignores case. If no state matches, selectedResStateIndex stays
                        // 0 and the city widgets keep their layout defaults.
                        if (stateArrayList.get(i).getStateName().toLowerCase().equals(DataManager.getpResState().toLowerCase())) {
                            selectedResStateIndex = i;

                            // Only this literal state name switches to the city spinner. Every
                            // other state uses the free-text city, filled from the stored
                            // residential city.
                            if (stateArrayList.get(i).getStateName().toLowerCase().equals("maharashtra")) {
                                isResMaharashtra = true;
                                labelSpinnerCity.setVisibility(View.VISIBLE);
                                resCitySpinner.setVisibility(View.VISIBLE);
                                textLayoutResCity.setVisibility(View.GONE);
                            } else {
                                isResMaharashtra = false;
                                labelSpinnerCity.setVisibility(View.GONE);
                                resCitySpinner.setVisibility(View.GONE);
                                textLayoutResCity.setVisibility(View.VISIBLE);
                                textResCity.setText(DataManager.getpResCity());
                            }
                            break;
                        }
                    }


                    // Both state spinners share stateArrayList, so an index from one names the
                    // same state in the other.
                    resStatesSpinnerAdapter = new StateSpinnerAdapter(activity, R.layout.item_spinner_01, stateArrayList);

                    resStateSpinner.setAdapter(resStatesSpinnerAdapter);

                    resStateSpinner.setSelection(selectedResStateIndex);

                    // Records the new position and swaps between the city spinner and the text
                    // city to suit the chosen state, then re-checks for changes.
                    resStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            newSelectedResStateIndex = position;

                            if (resStatesSpinnerAdapter.getStateName(position).toLowerCase().equals("maharashtra")) {
                                isResMaharashtra = true;
                                labelSpinnerCity.setVisibility(View.VISIBLE);
                                resCitySpinner.setVisibility(View.VISIBLE);
                                textLayoutResCity.setVisibility(View.GONE);
                            } else {
                                isResMaharashtra = false;
                                labelSpinnerCity.setVisibility(View.GONE);
                                resCitySpinner.setVisibility(View.GONE);
                                textLayoutResCity.setVisibility(View.VISIBLE);

                            }

                            showUpdateButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // This runs before the ship-state loop below. The selectedShipStateIndex that
                    // isSameAsRes copies from the residential side is therefore replaced by the
                    // index matched from the stored shipping state. That loop can also overwrite
                    // textShipCity with the stored ship city.
                    if (DataManager.getpSameAsResidentialAddress().equals("1")) {
                        isSameAsRes(true);
                    } else {
                        isSameAsRes(false);
                    }


                    // Resolves the stored shipping state the same way as the residential one,
                    // case-insensitively with index 0 as the fallback. Here the "maharashtra"
                    // check sets isShipMaharashtra and the ship city widgets.
                    for (int i = 0; i < stateArrayList.size(); i++) {

                        if (stateArrayList.get(i).getStateName().toLowerCase().equals(DataManager.getpShipState().toLowerCase())) {
                            selectedShipStateIndex = i;

                            if (stateArrayList.get(i).getStateName().toLowerCase().equals("maharashtra")) {
                                isShipMaharashtra = true;
                                labelShipSpinnerCity.setVisibility(View.VISIBLE);
                                shipCitySpinner.setVisibility(View.VISIBLE);
                                textLayoutShipCity.setVisibility(View.GONE);
                            } else {
                                isShipMaharashtra = false;
                                labelShipSpinnerCity.setVisibility(View.GONE);
                                shipCitySpinner.setVisibility(View.GONE);
                                textLayoutShipCity.setVisibility(View.VISIBLE);
                                textShipCity.setText(DataManager.getpShipCity());
                            }
                            break;
                        }
                    }


                    // Bound only now, so a setSelection made earlier by isSameAsRes applied to a
                    // spinner without this adapter. The setSelection below fixes the shown state.
                    shipStateSpinnerAdapter = new StateSpinnerAdapter(activity, R.layout.item_spinner_01, stateArrayList);

                    shipStateSpinner.setAdapter(shipStateSpinnerAdapter);

                    shipStateSpinner.setSelection(selectedShipStateIndex);

                    shipStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            newSelectedShipStateIndex = position;
                            // Mirrors the residential listener for the ship side. The chosen state
                            // decides whether verifiedFromOtp takes the city from shipCitySpinner
                            // or textShipCity.
                            if (shipStateSpinnerAdapter.getStateName(position).toLowerCase().equals("maharashtra")) {
                                isShipMaharashtra = true;
                                labelShipSpinnerCity.setVisibility(View.VISIBLE);
                                shipCitySpinner.setVisibility(View.VISIBLE);
                                textLayoutShipCity.setVisibility(View.GONE);
                            } else {
                                isShipMaharashtra = false;
                                labelShipSpinnerCity.setVisibility(View.GONE);
                                shipCitySpinner.setVisibility(View.GONE);
                                textLayoutShipCity.setVisibility(View.VISIBLE);

                            }
                            showUpdateButton();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });



                    // Text watchers are attached only after all programmatic setText calls are
                    // done, so loading the form does not fire them. Each later user edit calls
                    // showUpdateButton.
                    showLoader(false);
                    setupTextWatchers();
                    disableResidentialAddressFields();
                }, e -> {
                    showThrowableError(e);
                });
    }

    /**
     * Turns same-as-residential on or off. When on, it copies the residential address, district,
     * postal code, home number, city and state into the ship fields and disables them. When off,
     * it re-enables those fields and keeps whatever text they hold. Neither branch touches the
     * contact person or the ship mobile number.
     */
    private void isSameAsRes(boolean isSame) {
        if (isSame) {
            checkBoxSameAsRes.setChecked(true);
            textShipAddress1.setEnabled(false);
            textShipAddress2.setEnabled(false);
            textShipDistrict.setEnabled(false);
            textShipPostal.setEnabled(false);
            // Copies the current text, not the stored profile values, so the ship fields show
            // whatever the residential fields display at this moment.
            textShipAddress1.setText(textResAddress1.getText().toString());
            textShipAddress2.setText(textResAddress2.getText().toString());
            textShipDistrict.setText(textResDistrict.getText().toString());
            textShipPostal.setText(textResPostal.getText().toString());
            // The home number is copied but its field stays enabled, so it can still be edited
            // while the checkbox is on.
            textShipHomeNo.setText(textResHomeNo.getText().toString());

            // Copies the city the way the residential side holds it: a spinner index when the
            // residential state uses the city spinner, otherwise the text.
            if (isResMaharashtra) {
                selectedShipCityIndex = selectedResCityIndex;
                newSelectedShipCityIndex = newSelectedResCityIndex;
                shipCitySpinner.setSelection(newSelectedResCityIndex);
                shipCitySpinner.setEnabled(false);
            } else {
                textShipCity.setEnabled(false);
                textShipCity.setText(textResCity.getText().toString());
            }


            // Copying both the selected and new indices keeps the ship pair equal to the
            // residential pair. showUpdateButton then sees a state change only if the residential
            // pair itself differs.
            selectedShipStateIndex = selectedResStateIndex;
            newSelectedShipStateIndex = newSelectedResStateIndex;
            shipStateSpinner.setSelection(newSelectedResStateIndex);

            shipStateSpinner.setEnabled(false);

        } else {
            // setChecked keeps the box in step when this is called from getStates rather than from
            // a click.
            checkBoxSameAsRes.setChecked(false);
            textShipAddress1.setEnabled(true);
            textShipAddress2.setEnabled(true);

            textShipDistrict.setEnabled(true);
            textShipPostal.setEnabled(true);
            shipStateSpinner.setEnabled(true);

            // Re-enables the city control that matches the residential state's mode, not the ship
            // state's.
            if (isResMaharashtra) {
                shipCitySpinner.setEnabled(true);
            } else {
                textShipCity.setEnabled(true);
            }
        }
        // Recomputes doUpdate, because the copied values and the checkbox flag may now differ from
        // the stored profile.
        showUpdateButton();
    }

    /**
     * Makes the residential section and the office number read-only. It runs at the end of
     * getStates so the city control chosen there is the one disabled.
     */
    public void disableResidentialAddressFields() {
        textResAddress1.setEnabled(false);
        textResAddress2.setEnabled(false);
        if (isResMaharashtra) {
            resCitySpinner.setEnabled(false);
        } else {
            textResCity.setEnabled(false);
        }
        textResDistrict.setEnabled(false);
        resStateSpinner.setEnabled(false);
        textResPostal.setEnabled(false);
        textOfficeNo.setEnabled(false);
        textResHomeNo.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateView, which starts getCities through dataManager.
        getComponent().inject(this);
    }

    /**
     * Starts the update flow: nothing happens unless doUpdate is set, no other task is running and
     * every required field is filled. It then asks the user where the verification code should go.
     */
    @OnClick(R.id.button_update_address)
    public void onClickUpdateAddress() {
        if (doUpdate) {
            if (isProcessing) {
                Utils.showShortMessage(getView(), getString(R.string.msg_previous_task_is_in_progress));
                return;
            }

            // hasError also marks each empty field on screen, so the user sees every missing input
            // at once.
            if (hasError()) {
                return;
            }



            String msgContent = getString(R.string.msg_receive_verification_code);
            String sms = getString(R.string.msg_sms);
            String email = getString(R.string.msg_email);
            // Shows the masked mobile and email from the profile so the user knows where each
            // option delivers the code.
            String details = "\n\n" + sms + ": " + DataManager.getpMaskedMobile() + "\n"
                    + email + ": " + DataManager.getpMaskedEmail();
            // The dialog can't be dismissed, so the user must pick one: the positive button sends
            // by email, the negative by SMS.
            new AlertDialog.Builder(activity)
                    .setMessage(msgContent + details)
                    .setPositiveButton(R.string.msg_send_email, (dialogInterface, i) -> {
                        sendOtp("EMAIL");
                    })
                    .setNegativeButton(R.string.msg_send_sms, (dialogInterface, i) -> {
                        sendOtp("SMS");
                    }).setCancelable(false)
                    .create().show();

        }
    }

    /**
     * Requests a verification code through the given channel ("EMAIL" or "SMS"), then opens
     * ContactVerificationActivity with request code 19. onActivityResult picks the result up under
     * that code. The email and mobile are read before the request and passed along with the
     * returned code.
     */
    public void sendOtp(String type) {
        // Set before the request so a second tap on update is refused until the response or the
        // error arrives.
        isProcessing = true;
        showProgress(true, 1);

        final String email = DataManager.getEmail();
        final String mobile = DataManager.getMobileNumber();

        dataManager.sendOTP("0", type, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resp) -> {
                    // A response without a SentOTP object makes this lambda throw, and the error
                    // handler is not invoked for that, so isProcessing would stay true.
                    String verificationCode = resp.getSentOTP().getVerificationCode();
                    finalVerificationCode = verificationCode;
                    isProcessing = false;
                    showProgress(false, 1);
                    Intent intent = new Intent(getContext(),
                            ContactVerificationActivity.class);
                    intent.putExtra("IS_CONTACT_DETAILS", "106");
                    intent.putExtra("EMAIL", email);
                    intent.putExtra("MOBILE_NUMBER", mobile);
                    intent.putExtra("OTP_TYPE", type);
                    intent.putExtra("VERIFICATION_CODE", verificationCode);
                    intent.putExtra("NEW_EMAIL", "");
                    intent.putExtra("NEW_MOBILE", "");
                    intent.putExtra("HAS_BOTH_RESENDS", true);
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, 19);


                }, (e) -> {
                    // On failure the flags are reset so the user can try again, and the error
                    // message is shown briefly.
                    isProcessing = false;
                    showProgress(false, 1);
                    e.printStackTrace();
                    Utils.showShortMessage(getView(), e.getMessage());
                });
    }
    /**
     * Runs after successful verification. It sends only the shipping fields to updateAddress, then
     * refetches the profile so the static DataManager values match the server. Finally it shows
     * the server's message and returns to the profile screen. The residential values are not part
     * of the request.
     */
    public void verifiedFromOtp() {
        isProcessing = true;

        showProgress(true);

        String resShipContact = textShipContact.getText().toString();
        String resAddress1 = textShipAddress1.getText().toString();
        String resAddress2 = textShipAddress2.getText().toString();
        // The state name comes from the ship spinner's current position, which isSameAsRes keeps
        // equal to the residential position when the checkbox is on.
        String resShipState = shipStateSpinnerAdapter.getStateName(newSelectedShipStateIndex);
        String resShipPostal = textShipPostal.getText().toString();
        // Rebuilds the full numbers by joining the displayed prefix and the entered digits, the
        // inverse of the substring split done in onCreateView.
        String resShipMobile = textShipMobilePrefix.getText().toString() + textShipMobileNo.getText().toString();
        String resShipHome = textShipHomePrefix.getText().toString() + textShipHomeNo.getText().toString();
        String resShipDistrict = textShipDistrict.getText().toString();
        String resShipCity = "";


        // The city source follows isShipMaharashtra: the spinner's city name at
        // newSelectedShipCityIndex, or the free text otherwise.
        if (isShipMaharashtra) {
            resShipCity = shipCitySpinnerAdapter.getCityName(newSelectedShipCityIndex);
        } else {
            resShipCity = textShipCity.getText().toString();
        }


        dataManager.updateAddress(resShipContact, resAddress1, resAddress2, resShipCity,
                resShipState, resShipPostal, resShipMobile, resShipHome, resShipDistrict)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(enrollSenderResp -> {
                    // isProcessing is cleared as soon as the update succeeds, before the profile
                    // refresh finishes.
                    isProcessing = false;
                    showProgress(false);
                    // Prefers the display message and falls back to the description when it is
                    // null. The chosen text is translated just before it is shown.
                    final String message = enrollSenderResp.getmTable1().getDisplayMessage() != null
                            ? enrollSenderResp.getmTable1().getDisplayMessage()
                            : enrollSenderResp.getmTable1().getDescription();
                    // Uses the stored "LANGUAGE" preference, defaulting to "en". If this refresh
                    // fails, the update has already been applied, but the user gets only an error
                    // message and stays on this screen.
                    dataManager.fetchIRInfo(this.preferences.getString("LANGUAGE", "en"))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(result -> {

                                // Overwrites every address and phone field in the static profile
                                // with the server's values. Both this form and showUpdateButton
                                // compare against these values, so the next visit starts with no
                                // pending changes.
                                DataManager.setpResidentialAddress(result.getIrInfo().getmResidentialAddress());
                                DataManager.setpResAddress1(result.getIrInfo().getmResAddress1());
                                DataManager.setpResAddress2(result.getIrInfo().getmResAddress2());
                                DataManager.setpResCity(result.getIrInfo().getmResCity());
                                DataManager.setpResState(result.getIrInfo().getmResState());
                                DataManager.setpResZipCode(result.getIrInfo().getmResZipcode());
                                DataManager.setpShipContactPerson(result.getIrInfo().getmShipContactName());
                                DataManager.setpShippingAddress(result.getIrInfo().getmShippingAddress());
                                DataManager.setpShipAddress1(result.getIrInfo().getmShipAddress1());
                                DataManager.setpShipAddress2(result.getIrInfo().getmShipAddress2());
                                DataManager.setpShipCity(result.getIrInfo().getmShipCity());
                                DataManager.setpShipState(result.getIrInfo().getmShipState());
                                DataManager.setpShipZipCode(result.getIrInfo().getmShipZipCode());
                                DataManager.setpShipMobileNo(result.getIrInfo().getmShipMobileNo());
                                DataManager.setpShipHomeNo(result.getIrInfo().getmShipHomeNo());
                                DataManager.setpHomeNo(result.getIrInfo().getmHomeno());
                                DataManager.setpDistrict(result.getIrInfo().getDistrict());
                                DataManager.setpShipDistrict(result.getIrInfo().getShipDistrict());
                                DataManager.setpOfficeNo(result.getIrInfo().getmOfficeno());

                                DataManager.setpSameAsResidentialAddress(result.getIrInfo().getIsSameAsResidentialAddr());
                                // The dialog can't be cancelled, so the user always leaves through
                                // OK, which calls proceedToMyProfile.
                                new AlertDialog.Builder(activity)
                                        .setMessage(WebStringTranslator.translate(activity, message))
                                        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                            proceedToMyProfile();
                                        }).setCancelable(false)
                                        .create()
                                        .show();
                            }, throwable -> {
                                throwable.printStackTrace();
                                Utils.showMessage(getView(), throwable.getMessage());
                            });





                }, throwable -> {
                    // A failed update clears the flags and shows the error in a dialog, so the
                    // form stays as it was for another try.
                    isProcessing = false;
                    showProgress(false);
                    throwable.printStackTrace();
                    Utils.showMessageDialog(activity, throwable.getMessage());

                });
    }


    /**
     * Progress display with two styles: type 0 uses Utils' loading indicator, type 1 a "sending"
     * dialog through BaseActivity. Any other type does nothing.
     */
    public void showProgress(boolean show, int type) {
        switch (type) {
            case 0:
                if (show) {
                    Utils.showLoading(activity);
                } else {
                    Utils.dismissLoading(activity);
                }
                break;

            case 1:
                if (show) {
                    // The type 1 dialog appears only when the host is a BaseActivity, and hiding
                    // it goes through Utils.dismissLoading like type 0.
                    if (activity instanceof BaseActivity) {
                        final BaseActivity baseActivity = (BaseActivity) activity;
                        baseActivity.showDialog(baseActivity.progressDialog()
                                .title(R.string.msg_sending)
                                .content(R.string.msg_please_wait)
                                .show());
                    }
                } else {
                    Utils.dismissLoading(activity);
                }
                break;
        }
    }

    /**
     * Links every editable ship text field to showUpdateButton, so the button colour follows each
     * keystroke. Residential fields and the office number get no watcher, because they are locked.
     */
    private void setupTextWatchers() {


        // Each watcher re-checks in onTextChanged; the before and after callbacks are
        // intentionally empty.
        textShipContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

        textShipAddress1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

        textShipAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

        textShipCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

        textShipPostal.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

        textShipMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

        textShipHomeNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

        textShipDistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showUpdateButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });

    }

    public boolean hasError() {
        boolean isError = false;


        // Length is checked without trimming, so a field holding only spaces passes as filled.
        if (textShipContact.getText().length() == 0) {
            textLayoutShipContact.setError(getString(R.string.msg_input_required));
            // TextInputLayout.setError with non-null text turns the error display on, so
            // isErrorEnabled returns true here and flags the form.
            isError = textLayoutShipContact.isErrorEnabled();
        } else {
            textLayoutShipContact.setErrorEnabled(false);
        }

        if (textShipAddress1.getText().length() == 0) {
            textLayoutShipAddress1.setError(getString(R.string.msg_input_required));
            isError = textLayoutShipAddress1.isErrorEnabled();
        } else {
            textLayoutShipAddress1.setErrorEnabled(false);
        }

        if (!isShipMaharashtra) {
            if (textShipCity.getText().length() == 0) {
                textLayoutShipCity.setError(getString(R.string.msg_input_required));
                isError = textLayoutShipCity.isErrorEnabled();
            } else {
                textLayoutShipCity.setErrorEnabled(false);
            }
        }

        if (textShipPostal.getText().length() == 0) {
            textLayoutShipPostal.setError(getString(R.string.msg_input_required));
            isError = textLayoutShipPostal.isErrorEnabled();
        } else {
            textLayoutShipPostal.setErrorEnabled(false);
        }

        // These three fields report the error on the EditText itself rather than on a
        // TextInputLayout, and their error is not cleared here once they are filled.
        if (textShipMobileNo.getText().length() == 0) {
            textShipMobileNo.setError(getString(R.string.msg_input_required));
            isError = true;
        }

        if (textShipHomeNo.getText().length() == 0) {
            textShipHomeNo.setError(getString(R.string.msg_input_required));
            isError = true;
        }

        if (textShipDistrict.getText().length() == 0) {
            textShipDistrict.setError(getString(R.string.msg_input_required));
            isError = true;
        }

        // True if any required field was empty; onClickUpdateAddress then stops before sending a
        // code.
        return isError;

    }

    /**
     * Loading indicator used around the address update, the same as showProgress(show, 0).
     */
    public void showProgress(boolean show) {
        if (show) {

            Utils.showLoading(activity);
        } else {
            Utils.dismissLoading(activity);
        }
    }

    /**
     * Shows a fresh, non-cancelable ProgressDialog or dismisses the one held in progressDialog.
     * Errors are caught and sent to showExceptionError.
     */
    private void showLoader(boolean isShow) {
        try {
            if (isShow) {
                // A new dialog replaces the reference on each show, so a second show without a
                // hide leaves the first dialog without a way to dismiss it.
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Failure handler for both loading fetches: it closes the loader and shows the message in a
     * dialog whose OK button just closes it.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();

        new androidx.appcompat.app.AlertDialog.Builder(activity)
        .setMessage(throwable.getMessage())
        .setPositiveButton(R.string.msg_okay, (dialogInterface, i) -> {

        }).setCancelable(false)
        .create()
        .show();

    }

    /**
     * Reports a loader failure as a long Snackbar anchored to the residential address field.
     */
    private void showExceptionError(Exception exception) {
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(textLayoutResAddress1, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Handles the result of ContactVerificationActivity, started by sendOtp with request code 19.
     * Any other request code, or any result besides OK and CANCELED, is ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 19:
                // RESULT_OK means the code was verified, so the address update is submitted now.
                if (resultCode == Activity.RESULT_OK) {
                    verifiedFromOtp();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled verification submits nothing and tells the user the record was
                    // not updated. The form keeps its edits for another try.
                    new AlertDialog.Builder(activity)
                            .setMessage(getString(R.string.msg_update_record_fail))
                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {

                            }).setCancelable(false)
                            .create().show();
                }
                break;

        }
    }

}
