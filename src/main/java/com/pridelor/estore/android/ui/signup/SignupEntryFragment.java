/*
 * Collects a signup prospect's country, mobile number and email, and asks the server to send a
 * verification code by SMS or by email. On success it opens SignupVerifyActivity. Each onResume
 * clears both inputs and, unless a load is still running, reloads the country list. Until that
 * list arrives, the country label and spinner stay hidden and the progress bar shows.
 * mSubscription holds whichever region or country load ran last, and the send buttons work only
 * after it has ended and a country adapter exists. itemPosition records the last accepted country,
 * which both send calls use for the country code.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Country;
import com.pridelor.estore.android.data.model.Region;
import com.pridelor.estore.android.data.network.response.CountryListResp;
import com.pridelor.estore.android.data.network.response.GetSignupRegionResp;
import com.pridelor.estore.android.data.network.response.SignUpSendCodeEmailResp;
import com.pridelor.estore.android.data.network.response.SignUpSendCodeSmsResp;
import com.pridelor.estore.android.ui.base.BaseFragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignupEntryFragment extends BaseFragment {

    /**
     * Index into countryAdapter of the last country the selection listener accepted. It starts at
     * 0, and the listener never sets it to a blocked entry.
     */
    private int itemPosition = 0;
    private App app;
    private SharedPreferences preferences;

    @BindView(R.id.text_region)
    TextView textRegion;

    @BindView(R.id.spinner_region)
    Spinner spinnerRegion;

    @BindView(R.id.text_country)
    TextView textCountry;

    @BindView(R.id.spinner_country)
    Spinner spinnerCountry;

    @BindView(R.id.text_mobile_prefix_value)
    TextView textMobilePrefixValue;

    @BindView(R.id.text_mobile_number_value)
    EditText textMobileNumberValue;

    @BindView(R.id.text_email_value)
    TextInputEditText textEmailValue;

    @BindView(R.id.text_input_email)
    TextInputLayout textInputEmail;

    @BindView(R.id.button_send_sms)
    TextView buttonSendSms;

    @BindView(R.id.button_send_email)
    TextView buttonSendEmail;

    private ArrayAdapter<Region> regionAdapter;
    /**
     * Created only by a successful country load. It stays null until then, which onViewClicked
     * checks before sending.
     */
    private ArrayAdapter<Country> countryAdapter;

    @BindView(R.id.bottom_send_sms_or_email)
    ConstraintLayout bottomSendSmsOrEmail;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.rootLayout)
    ViewGroup rootLayout;

    @Inject
    DataManager mDataManager;

    /**
     * The last region or country load. isUnsubscribed tells onResume and onViewClicked whether it
     * has ended, since RxJava 1 unsubscribes on completion or error.
     */
    private Subscription mSubscription;

    /**
     * The last send request. It stays null until the first send, hence the null check in
     * onDestroyView.
     */
    private Subscription mSendSubscription;

    public SignupEntryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup_entry, container, false);
        ButterKnife.bind(this, rootView);
        // Injection runs here, before onResume calls getCountries through mDataManager.
        getComponent().inject(this);
        app = (App) getActivity().getApplication();
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        showRegionInput(View.GONE);
        showCountryInput(View.GONE);

        // Both inputs were just hidden, so this shows the progress bar until a country list
        // arrives.
        isRegionAndCountryInputVisible();

        return rootView;
    }

    private void showRegionInput(int isVisible) {
        textRegion.setVisibility(isVisible);
        spinnerRegion.setVisibility(isVisible);
    }

    private void showCountryInput(int isVisible) {
        textCountry.setVisibility(isVisible);
        spinnerCountry.setVisibility(isVisible);
    }

    /**
     * Looks only at the country label and spinner and ignores the region ones. The progress bar is
     * hidden when both are VISIBLE and shown in every other case.
     */
    private void isRegionAndCountryInputVisible() {
        boolean isRegionDataVisible = textCountry.getVisibility() == View.VISIBLE && spinnerCountry.getVisibility() == View.VISIBLE;
        if (isRegionDataVisible) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the region list into the region spinner and reveals the region input. A region
     * selection then reloads the countries through OnRegionItemSelectedListener.
     */
    private void getRegions() {
        Utils.showShortMessage(rootLayout, R.string.msg_retrieving_regions);
        mSubscription = mDataManager.getSignupRegion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((GetSignupRegionResp resp) -> {
                    // Results arriving while the fragment is hidden or its view is gone are
                    // dropped, so no view is touched after it has been removed.
                    if (isVisible()) {
                        regionAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, resp.getRegion());
                        regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerRegion.setAdapter(regionAdapter);
                        spinnerRegion.setOnItemSelectedListener(new OnRegionItemSelectedListener());
                        showRegionInput(View.VISIBLE);
                    }
                }, (Throwable e) -> {
                    if (isVisible()) {
                        e.printStackTrace();
                        Snackbar.make(textRegion, e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((App) getActivity().getApplication()).firebaseTrackScreen(requireActivity(), "Signup Prospect - Verification Details");
        // The fields are emptied every time the fragment resumes, including when the user comes
        // back from SignupVerifyActivity.
        textMobileNumberValue.setText("");
        textEmailValue.setText("");

        // A load still in flight is left to finish. Otherwise both inputs are hidden and the
        // country list is fetched again.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            showRegionInput(View.GONE);
            showCountryInput(View.GONE);
            getCountries();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping both streams keeps their callbacks from running against views that are about to
        // be unbound.
        mSubscription.unsubscribe();
        if (mSendSubscription != null) {
            mSendSubscription.unsubscribe();
        }
    }

    /**
     * Hides the country input and shows the progress bar, then fetches the countries for this
     * device's IPv4 address. The BYPASS_IR preference is passed along, or "" when it is unset.
     */
    private void getCountries() {
        showCountryInput(View.GONE);
        isRegionAndCountryInputVisible();
        Utils.showShortMessage(rootLayout, R.string.msg_retrieving_countries);

        mSubscription = mDataManager.fetchCountryList(
                DataManager.getIPv4(),
                getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("BYPASS_IR", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((CountryListResp resp) -> {
                    if (isVisible()) {
                        // Revealing the country input before the check below hides the progress
                        // bar.
                        showCountryInput(View.VISIBLE);
                        isRegionAndCountryInputVisible();
                        countryAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, resp.getCountries());
                        countryAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                        spinnerCountry.setAdapter(countryAdapter);
                        // A new listener starts with firstTry set, so the spinner's first
                        // selection on this fresh adapter is accepted even for a blocked country.
                        spinnerCountry.setOnItemSelectedListener(new OnCountryItemSelectedListener());
                    }
                }, (Throwable e) -> {
                    if (isVisible()) {
                        e.printStackTrace();
                        // On failure the country input stays hidden and the progress bar keeps
                        // showing. The next onResume retries, because the stream has ended.
                        Utils.showMessage(rootLayout, e.getMessage());
                    }
                });
    }

    @OnClick({R.id.button_send_sms, R.id.button_send_email})
    public void onViewClicked(View view) {
        if (!hasErrors()) {
            // RxJava 1 unsubscribes once a stream completes or fails, so sending is only possible
            // after the country request has finished and a country list has loaded. The send calls
            // below do not replace mSubscription.
            if (mSubscription.isUnsubscribed() && countryAdapter != null) {
                // The prefix and number are joined with nothing between them. For example, prefix
                // "65" and number "81234567" give "6581234567".
                String fullMobileNumber = textMobilePrefixValue.getText().toString()
                        + textMobileNumberValue.getText().toString();
                Utils.showLoading(getActivity());
                switch (view.getId()) {
                    case R.id.button_send_sms:
                        app.sendEvent("Signup", "send_code_sms", preferences.getString("IR_ID", ""), 1L);
                        Utils.showShortMessage(rootLayout, R.string.msg_sending_verification_code);
                        // Argument order differs between the two calls. SMS takes country code,
                        // mobile number, email, while the email call below takes email, country
                        // code, mobile number.
                        mSendSubscription = mDataManager.signUpSendCodeSms(
                                countryAdapter.getItem(itemPosition).getCountryCode(),
                                fullMobileNumber,
                                textEmailValue.getText().toString())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe((SignUpSendCodeSmsResp resp) -> {
                                    // The verification screen opens on top, and this fragment
                                    // stays underneath. When it resumes again its inputs are
                                    // cleared.
                                    Utils.dismissLoading(getActivity());
                                    Intent intent = new Intent(getActivity(), SignupVerifyActivity.class);
                                    startActivity(intent);
                                }, (Throwable e) -> {
                                    Utils.dismissLoading(getActivity());
                                    e.printStackTrace();
                                    // Loading is dismissed and the server's message is shown, so
                                    // the user can correct the input and send again.
                                    Utils.showMessage(rootLayout, e.getMessage());
                                });
                        break;
                    case R.id.button_send_email:
                        app.sendEvent("Signup", "send_code_email", preferences.getString("IR_ID", ""), 1L);
                        Utils.showShortMessage(rootLayout, R.string.msg_sending_verification_code);
                        mSendSubscription = mDataManager.signUpSendCodeEmail(
                                textEmailValue.getText().toString(),
                                countryAdapter.getItem(itemPosition).getCountryCode(),
                                fullMobileNumber)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe((SignUpSendCodeEmailResp resp) -> {
                                    Utils.dismissLoading(getActivity());
                                    Intent intent = new Intent(getActivity(), SignupVerifyActivity.class);
                                    startActivity(intent);
                                }, (Throwable e) -> {
                                    Utils.dismissLoading(getActivity());
                                    e.printStackTrace();
                                    Utils.showMessage(rootLayout, e.getMessage());
                                });
                        break;
                }
            } else {
                // The country list is still loading, or no list has loaded yet.
                Utils.showBusyMessage(rootLayout);
            }
        }
    }

    /**
     * Checks every field instead of stopping at the first problem, so all messages show at once.
     * The mobile number is only checked for being non-empty, and an empty one gives a short
     * message. Email errors appear on its TextInputLayout and are cleared once the address passes
     * Utils.isEmailValid.
     */
    private boolean hasErrors() {
        boolean hasErrors = false;

        if (textMobileNumberValue.getText().length() == 0) {
            Utils.showShortMessage(rootLayout, R.string.msg_invalid_mobile);
            hasErrors = true;
        }

        if (textEmailValue.getText().length() == 0) {
            textInputEmail.setError(getString(R.string.msg_input_required));
            textInputEmail.setErrorEnabled(true);
            hasErrors = true;
        } else {
            if (!Utils.isEmailValid(textEmailValue.getText().toString())) {
                textInputEmail.setError(getString(R.string.invalidEmail));
                textInputEmail.setErrorEnabled(true);
                hasErrors = true;
            } else {
                textInputEmail.setErrorEnabled(false);
            }
        }

        return hasErrors;
    }

    /**
     * Each region selection starts a fresh country load, which replaces mSubscription.
     */
    private class OnRegionItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            getCountries();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * The first callback is the spinner's automatic initial selection, and it is accepted even for
     * a blocked country. After that, a blocked country ("true" in any letter case) restores the
     * previous selection and shows its message and URL. Any other country updates the prefix and
     * itemPosition.
     */
    private class OnCountryItemSelectedListener implements AdapterView.OnItemSelectedListener {
        private boolean firstTry;

        {
            firstTry = true;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Country country = countryAdapter.getItem(i);
            if (!firstTry) {
                // Blocking ignores letter case, so "TRUE" and "True" block, while null or "false"
                // do not.
                if (country.getIsBlocked() != null && country.getIsBlocked().toLowerCase().equals("true")) {
                    // Restoring the previous index leaves itemPosition and the prefix unchanged,
                    // so sends keep using the last allowed country.
                    adapterView.setSelection(itemPosition);
                    Utils.showDialogWithUrlRedirection(getActivity(),
                            country.getDisplayMessage(), country.getURL());
                } else {
                    textMobilePrefixValue.setText(country.getMobileCountryCode());
                    itemPosition = i;
                }
            } else {
                firstTry = false;
                textMobilePrefixValue.setText(country.getMobileCountryCode());
                itemPosition = i;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
