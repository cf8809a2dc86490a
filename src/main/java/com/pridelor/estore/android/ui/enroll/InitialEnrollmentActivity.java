/*
 * Collects a referrer ID, mobile number and email for the first enrollment step, checks them
 * locally, then asks the DataManager to validate the referrer by SMS or by email. Each request
 * subscribes on the io scheduler and delivers on the main thread. The result is copied into a new
 * EnrollmentData, and showReferrer shows the referrer's name in a dialog whose OK button passes
 * that data, wrapped with Parceler, to VerifyEnrollmentActivity. The static App.isBusy flag is
 * checked before a request and cleared on every success and error path, and App.subs holds the
 * latest subscription. Tapping the orientation text fetches a URL and opens it with ACTION_VIEW.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.data.model.Country;
import com.pridelor.estore.android.data.network.response.EnrollmentValidateReferrerResp;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InitialEnrollmentActivity extends BaseActivity {

    /**
     * Filled by the members injector when onCreate calls getComponent().inject(this). Every
     * network call on this screen goes through it, so it must not be private and must be set
     * before any click handler runs.
     */
    @Inject
    DataManager mDataManager;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind. They are null before binding, so nothing may touch them earlier in
     * onCreate.
     */
    @BindView(R.id.textReferrerId)
    EditText textReferrerId;
    @BindView(R.id.text_input_referrer_id)
    TextInputLayout textInputReferrerId;
    @BindView(R.id.spinner_country)
    Spinner spinnerCountry;
    @BindView(R.id.text_mobile_prefix)
    TextView textMobilePrefix;
    @BindView(R.id.text_mobile_number)
    EditText textMobileNumber;
    @BindView(R.id.text_email)
    EditText textEmail;
    @BindView(R.id.text_input_email)
    TextInputLayout textInputEmail;
    @BindView(R.id.button_send_sms)
    TextView buttonSendSms;
    @BindView(R.id.button_send_email)
    TextView buttonSendEmail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textOrientationVideo)
    TextView textOrientationVideo;

    /**
     * Index of the last country the spinner accepted. When a blocked country is picked, the
     * listener in getCountryList moves the spinner back to this index. It starts at 0, the first
     * item in the list.
     */
    int lastItemPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrollment_initial);

        // Binding has to follow setContentView, because it looks views up in the inflated layout,
        // and it has to precede the toolbar and text setup below, which would otherwise use null
        // fields.
        ButterKnife.bind(this);
        // Injection sets mDataManager. The orientation and send click handlers call it, so it must
        // run before the user can tap anything.
        getComponent().inject(this);

        toolbar.setTitle(R.string.msg_verification);

        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up-arrow setup is guarded. The arrow is
        // handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The prefix label starts at "91". onViewClicked joins this label text to the typed number
        // with no separator, so typing 9876543210 sends "919876543210". Only the spinner listener
        // in getCountryList changes the label.
        textMobilePrefix.setText("91");

        // Builds the orientation link text from three strings separated by single spaces. Only the
        // middle string is tinted with colorPrimary, through Utils.color.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.msg_orientation_video1));
        sb.append(" ");
        sb.append(Utils.color(ContextCompat.getColor(this, R.color.colorPrimary), getString(R.string.msg_orientation_video2)));
        sb.append(" ");
        sb.append(getString(R.string.msg_orientation_video3));

        textOrientationVideo.setText(sb);
    }

    @OnClick(R.id.textOrientationVideo)
    public void onClickOrientationVideo() {
        // Fetches the video URL off the main thread and starts a view intent on the main thread.
        // Uri.parse receives resp.getTable1().getUrl(), so the response has to carry Table1. A
        // failure is logged and its message is shown against the toolbar.
        mDataManager.getOrientationVideoUrl().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(resp -> {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resp.getTable1().getUrl())));

        }, e -> {
            e.printStackTrace();
            Utils.showMessage(toolbar, e.getMessage());
        });
    }

    /**
     * Loads countries for the device's IPv4 address and a BYPASS_IR value from private
     * preferences, with an empty string when the key is absent. It then fills the spinner through
     * CountryAdapter and installs a selection listener. App.isBusy is cleared on both success and
     * failure.
     */
    @Deprecated
    private void getCountryList() {
        App.subs = mDataManager.fetchCountryList(DataManager.getIPv4(),
                getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("BYPASS_IR", "")).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(resp -> {
            App.isBusy = false;

            CountryAdapter adapter = new CountryAdapter(this,
                    R.layout.item_spinner, resp.getCountries());

            spinnerCountry.setAdapter(adapter);

            spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    // Get select item
                    Country selectedItem = (Country) parent.getSelectedItem();
                    // A country counts as blocked only when its isBlocked string equals "true" in
                    // any letter case, so "TRUE" blocks and null does not. A blocked pick moves
                    // the spinner back to lastItemPosition and shows the country's message with
                    // its redirect URL. Any other pick copies the country's mobile code into the
                    // prefix label and remembers the position.
                    if (selectedItem.getIsBlocked() != null && selectedItem.getIsBlocked().toLowerCase().equals("true")) {
                        //Now set the current item again based on last selected option
                        parent.setSelection(lastItemPosition);

                        Utils.showDialogWithUrlRedirection(InitialEnrollmentActivity.this, selectedItem.getDisplayMessage(), selectedItem.getURL());

                    } else {
                        textMobilePrefix.setText(selectedItem.getMobileCountryCode());
                        lastItemPosition = position;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });

        }, e -> {
            App.isBusy = false;
            e.printStackTrace();

            Utils.showMessage(toolbar, e.getMessage());
        });
    }

    @Override
    protected void onResume() {
        // Reports this screen to the App's screen-tracking helper on every resume, so coming back
        // from another screen is counted again.
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(InitialEnrollmentActivity.this,"Enrol - Verification Details");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both send buttons share this handler, and the clicked view's ID decides between SMS and
     * email validation. The two paths build EnrollmentData from the same three inputs.
     */
    @OnClick({R.id.button_send_sms, R.id.button_send_email})
    public void onViewClicked(View view) {
        // Example: a prefix label of "91" and a typed number of "9876543210" give "919876543210".
        String mobileNumber = textMobilePrefix.getText().toString() + textMobileNumber.getText().toString();

        // The country is a fixed name and code built here. Every request and every EnrollmentData
        // on this screen uses these values, whatever the spinner shows.
        Country country = new Country();
        country.setCountryName("India (Vihaan)");
        country.setCountryCode("I4");
        // hasErrors shows its own messages, and nothing is sent when any field fails. When
        // App.isBusy is set, only the busy message appears and no request starts.
        if (!hasErrors()) {
            if (!App.isBusy) {
                // The loading indicator is shown before the request starts. Every branch of the
                // subscriber calls dismissLoading.
                Utils.showLoading(this);
                Utils.showShortMessage(toolbar, R.string.msg_sending_verification_code);

                switch (view.getId()) {
                    case R.id.button_send_sms:
                        // The SMS response can carry either a results block or a validation block,
                        // and the branches below read whichever is present.
                        App.subs = mDataManager.validateEnrollmentReferrerSms(textReferrerId.getText().toString(), mobileNumber, textEmail.getText().toString(), country.getCountryCode())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(resp -> {

                                    // Results path: only code "100" together with an email equal,
                                    // ignoring case, to the fixed address leads on. In that case
                                    // the data takes the referrer's email and name from results
                                    // and no verification code. Any other results response shows
                                    // its description and stays on this screen.
                                    if (resp.getResults() != null) {
                                        App.isBusy = false;
                                        Utils.dismissLoading(this);
                                        if (resp.getResults().getCode().equals("100")
                                                && resp.getResults().getEmail().toLowerCase().equals("tester@vendor.example")) {
                                            EnrollmentData enrollmentData1 = new EnrollmentData();
                                            enrollmentData1.getUserDetails().setReferrerId(textReferrerId.getText().toString());
                                            enrollmentData1.getUserDetails().setMobileNumber(mobileNumber);
                                            enrollmentData1.getUserDetails().setEmailAddress(textEmail.getText().toString());
                                            enrollmentData1.getUserDetails().setCountryCode(country.getCountryCode());
                                            enrollmentData1.getUserDetails().setCountry(country.getCountryName());
                                            enrollmentData1.getUserDetails().setReferrerEmail(resp.getResults().getEmail());
                                            enrollmentData1.getUserDetails().setReferrer(resp.getResults().getReferrer());

                                            showReferrer(resp, enrollmentData1);
                                        } else {
                                            App.isBusy = false;
                                            Utils.dismissLoading(this);
                                            Utils.showMessage(toolbar, resp.getResults().getDescription());
                                        }

                                    } else {

                                        // Validation path, which runs when results is null. With
                                        // code "000" and the fixed email, the data keeps the
                                        // referrer email and leaves the verification code unset.
                                        // Code "000" with any other email, and any code other than
                                        // "000", both store the sign-up code as the verification
                                        // code and omit the referrer email. Every validation
                                        // response therefore reaches showReferrer.
                                        if (resp.getValidation().getCode().equals("000")) {

                                            if (resp.getValidation().getEmail().toLowerCase().equals("tester@vendor.example")) {
                                                App.isBusy = false;
                                                Utils.dismissLoading(this);

                                                EnrollmentData enrollmentData1 = new EnrollmentData();
                                                enrollmentData1.getUserDetails().setReferrerId(textReferrerId.getText().toString());
                                                enrollmentData1.getUserDetails().setMobileNumber(mobileNumber);
                                                enrollmentData1.getUserDetails().setEmailAddress(textEmail.getText().toString());
                                                enrollmentData1.getUserDetails().setCountryCode(country.getCountryCode());
                                                enrollmentData1.getUserDetails().setCountry(country.getCountryName());
                                                enrollmentData1.getUserDetails().setReferrerEmail(resp.getValidation().getEmail());
                                                enrollmentData1.getUserDetails().setReferrer(resp.getValidation().getReferrer());

                                                showReferrer(resp, enrollmentData1);
                                            } else {
                                                App.isBusy = false;
                                                Utils.dismissLoading(this);
                                                EnrollmentData enrollmentData = new EnrollmentData();
                                                enrollmentData.getUserDetails().setReferrerId(textReferrerId.getText().toString());
                                                enrollmentData.getUserDetails().setMobileNumber(mobileNumber);
                                                enrollmentData.getUserDetails().setEmailAddress(textEmail.getText().toString());
                                                enrollmentData.getUserDetails().setCountryCode(country.getCountryCode());
                                                enrollmentData.getUserDetails().setVerificationCode(resp.getValidation().getSignUpCode());
                                                enrollmentData.getUserDetails().setCountry(country.getCountryName());
                                                enrollmentData.getUserDetails().setReferrer(resp.getValidation().getReferrer());

                                                showReferrer(resp, enrollmentData);
                                            }

                                        } else {
                                            App.isBusy = false;
                                            Utils.dismissLoading(this);
                                            EnrollmentData enrollmentData = new EnrollmentData();
                                            enrollmentData.getUserDetails().setReferrerId(textReferrerId.getText().toString());
                                            enrollmentData.getUserDetails().setMobileNumber(mobileNumber);
                                            enrollmentData.getUserDetails().setEmailAddress(textEmail.getText().toString());
                                            enrollmentData.getUserDetails().setCountryCode(country.getCountryCode());
                                            enrollmentData.getUserDetails().setVerificationCode(resp.getValidation().getSignUpCode());
                                            enrollmentData.getUserDetails().setCountry(country.getCountryName());
                                            enrollmentData.getUserDetails().setReferrer(resp.getValidation().getReferrer());

                                            showReferrer(resp, enrollmentData);
                                        }
                                    }

                                }, e -> {
                                    // A failed request clears the busy flag, hides the loading
                                    // indicator and shows the error message on the toolbar.
                                    App.isBusy = false;
                                    Utils.dismissLoading(this);
                                    Utils.showMessage(toolbar, e.getMessage());
                                });
                        break;
                    case R.id.button_send_email:
                        // Email path: any successful response is accepted without a code check.
                        // The sign-up code is read from the validation block, so that block must
                        // be present. Unlike the SMS branches, this path does not copy a referrer
                        // name into the data.
                        App.subs = mDataManager.validateEnrollmentReferrerEmail(textReferrerId.getText().toString(), mobileNumber, textEmail.getText().toString(), country.getCountryCode())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(resp -> {

                                    App.isBusy = false;
                                    Utils.dismissLoading(this);
                                    EnrollmentData enrollmentData = new EnrollmentData();
                                    enrollmentData.getUserDetails().setReferrerId(textReferrerId.getText().toString());
                                    enrollmentData.getUserDetails().setMobileNumber(mobileNumber);
                                    enrollmentData.getUserDetails().setEmailAddress(textEmail.getText().toString());
                                    enrollmentData.getUserDetails().setCountryCode(country.getCountryCode());
                                    enrollmentData.getUserDetails().setVerificationCode(resp.getValidation().getSignUpCode());
                                    enrollmentData.getUserDetails().setCountry(country.getCountryName());

                                    showReferrer(resp, enrollmentData);

                                }, e -> {
                                    // The error is logged here as well as shown, after the busy
                                    // flag and the loading indicator are cleared.
                                    App.isBusy = false;
                                    Utils.dismissLoading(this);
                                    e.printStackTrace();
                                    Utils.showMessage(toolbar, e.getMessage());
                                });
                        break;
                }
            } else {
                Utils.showBusyMessage(toolbar);
            }
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once. An
     * empty mobile number gives only a short toolbar message. The referrer and email fields use
     * inline TextInputLayout errors, which are switched off again when the field passes so that
     * old errors disappear.
     */
    private boolean hasErrors() {
        boolean hasErrors = false;

        if (textMobileNumber.getText().length() == 0) {
            hasErrors = true;
            Utils.showShortMessage(toolbar, R.string.msg_invalid_mobile);
        }

        if (textReferrerId.getText().length() == 0) {
            textInputReferrerId.setError(getString(R.string.msg_input_required));
            textInputReferrerId.setErrorEnabled(true);
            hasErrors = true;
        } else {
            textInputReferrerId.setErrorEnabled(false);
        }

        // An empty email gets the required message. A non-empty one must pass Utils.isEmailValid,
        // otherwise it gets the invalid-email message.
        if (textEmail.getText().length() == 0) {
            textInputEmail.setError(getString(R.string.msg_input_required));
            textInputEmail.setErrorEnabled(true);
            hasErrors = true;
        } else {
            if (!Utils.isEmailValid(textEmail.getText().toString())) {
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
     * The message is the prefix string, the referrer name and the suffix string, joined by single
     * spaces. Cancel only closes the dialog, which leaves the user here to retry with the same
     * inputs.
     */
    private void showReferrer(EnrollmentValidateReferrerResp resp, EnrollmentData enrollmentData) {
        String message = getString(R.string.msg_referrer_selected_prefix) + " " +
                enrollmentData.getUserDetails().getReferrer() + " " +
                getString(R.string.msg_referrer_selected_suffix);

        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(getApplicationContext(), VerifyEnrollmentActivity.class);
                    Bundle bundle = new Bundle();
                    // The data travels under the key "ENROLLMENT_PARCEL", so the receiving screen
                    // must unwrap it with Parcels under the same key.
                    bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(enrollmentData));
                    // Takes the email from the validation block when that block exists. Otherwise
                    // it uses the results block, the one the first SMS branch reads.
                    intent.putExtra("REFERRERS_EMAIL", resp.getValidation() != null ? resp.getValidation().getEmail() : resp.getResults().getEmail());
                    intent.putExtras(bundle);

                    startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {

                })
                .show();
    }

    /**
     * Shows each country's name in text_spinner. The closed spinner uses item_spinner and the open
     * list uses item_spinner_dropdown. A recycled view is reused, and only its label is updated.
     */
    private class CountryAdapter extends ArrayAdapter<Country> {

        public CountryAdapter(Context context, int resource, List<Country> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_spinner, parent, false);
            }
            TextView textLabel = (TextView) convertView.findViewById(R.id.text_spinner);
            textLabel.setText(getItem(position).getCountryName());

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_spinner_dropdown, parent, false);
            }
            TextView textLabel = (TextView) convertView.findViewById(R.id.text_spinner);
            textLabel.setText(getItem(position).getCountryName());

            return convertView;
        }

    }
}
