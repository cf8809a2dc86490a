/*
 * Runs the login screen. It checks the typed ID and password, stores them encrypted through
 * Secret, and passes them to LoginPresenter either as a login or as a registration check. It then
 * answers the presenter's callbacks by opening MainActivity2 or TermsAndConditionsActivity, or by
 * showing a dialog. Credentials saved earlier can come back instead through fingerprint decryption
 * or startAutoLogin, and both feed the presenter the same way. All state is kept in the
 * "QNET_PREFERENCES" SharedPreferences file, which onCreateView loads together with mSecret and
 * the bound views before any handler can run.
 */
package com.pridelor.estore.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.ReviewAllowed;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.enroll.InitialEnrollmentActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.misc.TermsAndConditionActivity;
import com.squareup.picasso.Picasso;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements LoginView so the presenter can report results back, and Secret.DecryptionListener so
 * a fingerprint-decrypted credential string arrives in onDecryptionSuccess.
 */
@Deprecated
public class LoginFragment extends BaseFragment implements LoginView, Secret.DecryptionListener {

    /**
     * Filled by getComponent().inject in onCreate, attached to this view in onCreateView and
     * detached in onDestroyView.
     */
    @Inject
    LoginPresenter mPresenter;

    @BindView(R.id.button_login)
    Button buttonLogin;

    @BindView(R.id.checkBoxRemember)
    CheckBox checkBoxRememberMe;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.text_terms_n_conditions)
    TextView textTermsNConditions;

    @BindView(R.id.text_terms_of_use)
    TextView textTermsOfUse;

    @BindView(R.id.text_privacy_policy)
    TextView textPrivacyPolicy;

    @BindView(R.id.text_enroll)
    TextView textEnroll;

    @BindView(R.id.textName)
    TextView textName;

    @BindView(R.id.imageProfile)
    ImageView imageProfile;

    @BindView(R.id.image_fingerprint)
    ImageView imageFingerprint;

    @BindView(R.id.image_ir_id)
    ImageView imageIrId;

    @BindView(R.id.text_input_ir_id)
    TextInputLayout textInputIrId;

    @BindView(R.id.text_input_password)
    TextInputLayout textInputPassword;

    @BindView(R.id.text_ir_id_value)
    EditText textIrIdValue;

    @BindView(R.id.text_password)
    EditText textPassword;

    @BindView(R.id.image_swipe_left)
    ImageView imageSwipeLeft;

    /**
     * initViews hides this logo when the view is built.
     */
    @BindView(R.id.imageTrustE)
    View trustLogo;

    @OnClick(R.id.imageTrustE)
    public void onClickTrustLogo() {

        // Opens a fixed validation page in a Custom Tab whose toolbar uses colorPrimary.
        String triteUrl = "http://privacy.truste.com/privacy-seal/validation?rid=TRUSTE_RID_PLACEHOLDER";
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        CustomTabsIntent shareTabsIntent = builder.build();
        shareTabsIntent.launchUrl(getActivity(), Uri.parse(triteUrl));
    }

    /**
     * Set in initFragment; every handler reads through this, preferences and deviceId, so they are
     * only usable once onCreateView has run.
     */
    private App app;
    private SharedPreferences preferences;
    /**
     * Read from DEVICE_ID, or the literal "NULL" when none is stored, and sent with every login
     * and auto-login call.
     */
    private String deviceId;

    private Secret mSecret;
    /**
     * Holds [ID, password] recovered by fingerprint or auto-login. While it stays null, the error
     * handlers fall back to whatever is in the text fields.
     */
    private String[] decryptedStringArray;

    /**
     * Snapshot of HAS_LOGON taken in initFragment. It chooses between a login and a registration
     * check, and between the two screen layouts.
     */
    private boolean hasLogon = false;

    @Override
    public void onDecryptionSuccess(String decryptedString) {
        // Set before the presenter call so that onLoginError can tell a failed fingerprint login
        // apart and switch that feature off.
        hasUsedFingerprintToLogin = true;
        // The limit of 2 splits only at the first ';', so a password that contains ';' stays
        // whole: "AB12;pa;ss" gives ["AB12", "pa;ss"].
        decryptedStringArray = decryptedString.split(";", 2);
        app.sendEvent("Login", "fingerprint_login", decryptedStringArray[0].toUpperCase(), 1L);
        // The ID is upper-cased here, as it is on the manual login path. The string "null" is sent
        // when no MOBILE_NUMBER is stored.
        mPresenter.login(preferences,
                decryptedStringArray[0].toUpperCase(),
                decryptedStringArray[1],
                preferences.getString("MOBILE_NUMBER", "null"),
                deviceId);
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Reads HAS_LOGON live instead of using hasLogon, and does nothing once that flag is set. The
     * isAdded check keeps views from being touched after the fragment has been detached.
     */
    public void showEnrollmentText(boolean value) {
        if (!preferences.getBoolean("HAS_LOGON", false) && isAdded()) {
            if (value) {
                textEnroll.setVisibility(View.VISIBLE);
            } else {
                textEnroll.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.image_fingerprint)
    public void onClickFingerprintLogin() {
        try {
            // The listener has to be registered before decryption starts, or the result never
            // reaches onDecryptionSuccess.
            mSecret.setDecryptionListener(this);
            mSecret.decryptStringWithAuthentication(getActivity(),
                    getFragmentManager(),
                    "n1456MDEjiDo",
                    preferences.getString("n1456MDEjiDo", ""));
        } catch (Exception e) {
            // Any failure turns FINGERPRINT_LOGIN off and hides the icon, so fingerprint login is
            // not offered again until that flag is set once more.
            Utils.showMessage(textTermsNConditions, R.string.msg_error_on_fingerprint);
            preferences.edit().putBoolean("FINGERPRINT_LOGIN", false).apply();
            imageFingerprint.setVisibility(View.GONE);
        }
    }

    /**
     * True only after a fingerprint decryption. Every manual submit path resets it to false.
     */
    private boolean hasUsedFingerprintToLogin = false;

    @OnClick(R.id.button_login)
    public void onClickLogin() {

        // All three branches do the same submission. The only difference is that, when remember-me
        // is checked and IS_FIRST_TIME_REMEMBER_ME is unset, a confirmation dialog must be
        // accepted first.
        if (checkBoxRememberMe.isChecked()) {
            boolean firstTimeInfo = preferences.getBoolean("IS_FIRST_TIME_REMEMBER_ME", false);
            if (!firstTimeInfo) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.remember_me)
                        .setMessage(R.string.msg_enable_remember_me_first_time)
                        .setNegativeButton(R.string.not_now, (dialog, which) -> {
                            // Declining clears AUTO_LOGIN, unchecks the box and submits nothing.
                            preferences.edit().putBoolean("AUTO_LOGIN", false).apply();
                            checkBoxRememberMe.setChecked(false);
                        })
                        .setPositiveButton(R.string.msg_continue, (dialog, which) -> {
                            // checkInputs returns true when a field is empty, which is why the
                            // submit below runs only on its negation.
                            hasUsedFingerprintToLogin = false;
                            // check whether there are inputs in the fields
                            if (!checkInputs()) {
                                // get input values
                                String[] dataString = new String[2];
                                dataString[0] = textIrIdValue.getText().toString().toUpperCase();
                                dataString[1] = textPassword.getText().toString();

                                app.sendEvent("Login", "user_login", dataString[0], 1L);
                                // The saved ID pre-fills the field in onResume and the name line
                                // in initViews.
                                preferences.edit().putString("IR_ID", dataString[0]).apply();

                                // encrypt the [irId;password] string
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                    try {
                                        mSecret.encryptStringAndStore(preferences, dataString, "Qv236Lr7hT1x");
                                    } catch (Exception e) {
                                        // cannot proceed, so stay silent
                                        e.printStackTrace();
                                    }
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    mSecret.supportEncrypt(getActivity(), dataString);
                                }

                                // whether the user has already logged on on this device or not
                                if (hasLogon) {
                                    mPresenter.login(preferences,
                                            textIrIdValue.getText().toString().toUpperCase(),
                                            textPassword.getText().toString(),
                                            preferences.getString("MOBILE_NUMBER", "null"),
                                            deviceId);
                                } else {
                                    mPresenter.registerCheck(textIrIdValue.getText().toString(), textPassword.getText().toString());
                                }
                            }
                        })
                        .create()
                        .show();
            } else {
                // The first-time notice has already been acknowledged, so the same steps as the
                // dialog's continue action run at once.
                hasUsedFingerprintToLogin = false;
                // check whether there are inputs in the fields
                if (!checkInputs()) {
                    // get input values
                    String[] dataString = new String[2];
                    dataString[0] = textIrIdValue.getText().toString().toUpperCase();
                    dataString[1] = textPassword.getText().toString();

                    app.sendEvent("Login", "user_login", dataString[0], 1L);
                    preferences.edit().putString("IR_ID", dataString[0]).apply();

                    // encrypt the [irId;password] string
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        try {
                            mSecret.encryptStringAndStore(preferences, dataString, "Qv236Lr7hT1x");
                        } catch (Exception e) {
                            // cannot proceed, so stay silent
                            e.printStackTrace();
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                            && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                        mSecret.supportEncrypt(getActivity(), dataString);
                    }

                    // whether the user has already logged on on this device or not
                    if (hasLogon) {
                        mPresenter.login(preferences,
                                textIrIdValue.getText().toString().toUpperCase(),
                                textPassword.getText().toString(),
                                preferences.getString("MOBILE_NUMBER", "null"),
                                deviceId);
                    } else {
                        mPresenter.registerCheck(textIrIdValue.getText().toString(), textPassword.getText().toString());
                    }
                }
            }
        } else {
            // Remember-me is unchecked: the same submission runs without a dialog, and the
            // credentials are still encrypted and stored.
            hasUsedFingerprintToLogin = false;
            // check whether there are inputs in the fields
            if (!checkInputs()) {
                // get input values
                String[] dataString = new String[2];
                dataString[0] = textIrIdValue.getText().toString().toUpperCase();
                dataString[1] = textPassword.getText().toString();

                app.sendEvent("Login", "user_login", dataString[0], 1L);
                preferences.edit().putString("IR_ID", dataString[0]).apply();

                // encrypt the [irId;password] string
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    try {
                        mSecret.encryptStringAndStore(preferences, dataString, "Qv236Lr7hT1x");
                    } catch (Exception e) {
                        // cannot proceed, so stay silent
                        e.printStackTrace();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                        && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                    mSecret.supportEncrypt(getActivity(), dataString);
                }

                // whether the user has already logged on on this device or not
                if (hasLogon) {
                    mPresenter.login(preferences,
                            textIrIdValue.getText().toString().toUpperCase(),
                            textPassword.getText().toString(),
                            preferences.getString("MOBILE_NUMBER", "null"),
                            deviceId);
                } else {
                    mPresenter.registerCheck(textIrIdValue.getText().toString(), textPassword.getText().toString());
                }
            }
        }

    }

    /**
     * The return value is inverted: it is true when at least one field is empty. Both fields are
     * always checked so that both errors can show together. For example, ID "AB12" with an empty
     * password clears the ID error, sets the password error and returns true.
     */
    private boolean checkInputs() {
        boolean flag = false;
        if (textIrIdValue.getText().length() == 0) {
            textInputIrId.setError(getString(R.string.msg_input_required));
            textInputIrId.setErrorEnabled(true);
            flag = true;
        } else {
            textInputIrId.setErrorEnabled(false);
        }

        if (textPassword.getText().length() == 0) {
            textInputPassword.setError(getString(R.string.msg_input_required));
            textInputPassword.setErrorEnabled(true);
            flag = true;
        } else {
            textInputPassword.setErrorEnabled(false);
        }

        return flag;
    }

    /*
     * ###############################################
     * Fragment Stuffs
     * ###############################################
     * */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onCreateView, which uses mPresenter to attach the view.
        getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the ID field from IR_ID on every resume, replacing any text the user typed.
        // Because IR_ID is written on each submit, the field shows the last submitted ID.
        textIrIdValue.setText(preferences.getString("IR_ID", ""));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the button and hides the spinner, so a screen returning from another activity
        // is not left in the loading state.
        progressBar.setVisibility(View.INVISIBLE);
        buttonLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    private void initFragment() {
        app = (App) getActivity().getApplication();
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        // Read once here, so changes to HAS_LOGON made elsewhere do not reach hasLogon until the
        // view is created again.
        hasLogon = preferences.getBoolean("HAS_LOGON", false);
        deviceId = preferences.getString("DEVICE_ID", "NULL");
        preferences.edit().putBoolean("IS_LOGIN_ACTIVE", false).apply();
    }

    private void initViews() {
        trustLogo.setVisibility(View.GONE);
        // Builds "ID - NAME" from preferences, for example "AB12 - " when no NAME is stored.
        String userNameId = preferences.getString("IR_ID", "") + " - " + preferences.getString("NAME", "");
        textName.setText(userNameId);
        // A returning user sees the profile picture and name, with the ID entry and enroll link
        // hidden. A new user sees the ID entry and enroll link, with the profile and name hidden.
        if (hasLogon) {
            textEnroll.setVisibility(View.GONE);
            imageIrId.setVisibility(View.GONE);
            textInputIrId.setVisibility(View.GONE);
        } else {
            textEnroll.setVisibility(View.VISIBLE);
            imageProfile.setVisibility(View.GONE);
            textName.setVisibility(View.GONE);
        }
        textEnroll.setText(Utils.fromHtml(getResources(), R.string.msg_want_to_enroll));
        Picasso.get().load(R.drawable.ic_swipe_left).placeholder(R.drawable.ic_swipe_left).into(imageSwipeLeft);


        // if the user has not turned on fingerprint recognition in settings then hide the fingerprint icon
        boolean fingerprintEnabled = preferences.getBoolean("FINGERPRINT_LOGIN", false);
        // The fingerprint icon stays visible only while FINGERPRINT_LOGIN is true.
        if (!fingerprintEnabled) {
            imageFingerprint.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The order matters. mSecret and the view bindings must exist before the handlers run, and
        // initFragment must run before initViews because initViews reads preferences and hasLogon.
        mSecret = new Secret();
        View view = inflater.inflate(R.layout.fragment_login3, container, false);
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
        initFragment();
        initViews();

        textIrIdValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the current ID text to BYPASS_IR after every edit.
                preferences.edit().putString("BYPASS_IR", s.toString()).apply();
            }
        });

        // has the user given us permission to do auto-login ?
        if (preferences.getBoolean("AUTO_LOGIN", false)) {
            // Once auto-login is granted, the box is locked in the checked state so it cannot be
            // turned off here.
            checkBoxRememberMe.setEnabled(false);
            checkBoxRememberMe.setChecked(true);
        }

        try {
            FileInputStream fin;
            // Loads the profile picture from the app-private "profile" file. A missing file or a
            // null activity is ignored, and the layout's default image stays.
            fin = getActivity().openFileInput("profile");
            Bitmap bitmap = BitmapFactory.decodeStream(fin);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            imageProfile.setImageDrawable(drawable);
        } catch (FileNotFoundException | NullPointerException ignore) {
        }

        return view;
    }

    // Auto - login
    public void startAutoLogin() {
        // has the user given us permission to do auto-login ?
        if (preferences.getBoolean("AUTO_LOGIN", false)) {
            AutoLogin autoLogin = new AutoLogin();
            decryptedStringArray = autoLogin.startLogin();
        }
    }

    /**
     * Reads the stored credentials back in the same format the submit path wrote, then starts the
     * presenter's auto-login.
     */
    private class AutoLogin {

        // we must first retrieve irId, password
        private String[] getDecryptedData() {
            // Stays empty when the API level is below 18, when AUTO_LOGIN is off, or when
            // decryption on API 23 and above throws.
            String[] credentials = new String[]{};
            // sdk version should be greater than or equal to android M (23)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // is auto-login on.
                if (preferences.getBoolean("AUTO_LOGIN", false)) {
                    try {
                        // Uses the same preference key that encryptStringAndStore was given on the
                        // submit path.
                        String s = mSecret.getDecryptedString(preferences, "Qv236Lr7hT1x");
                        credentials = s.split(";", 2);
                    } catch (Exception e) {
                        // cannot proceed
                        e.printStackTrace();
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    && preferences.getBoolean("AUTO_LOGIN", false)) {
                // On API 18 to 22, takes the stored string under that key and passes it to
                // supportDecrypt.
                String s = mSecret.supportDecrypt(getActivity(), preferences.getString("Qv236Lr7hT1x", ""));
                credentials = s.split(";", 2);
            }
            return credentials;
        }

        String[] startLogin() {
            String[] credentials = getDecryptedData();
            // Sends index 0 as the ID and index 1 as the password, together with the stored mobile
            // number and device ID.
            mPresenter.autoLogin(preferences, credentials[0], credentials[1],
                    preferences.getString("MOBILE_NUMBER", "null"), deviceId);
            return credentials;
        }

    }

    @Override
    public void showLoading() {
        // The button is hidden while the request runs. onLoginComplete, both registration-check
        // callbacks and onStop show it again.
        buttonLogin.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginComplete(List<MenuModel> menuItems) {
        progressBar.setVisibility(View.INVISIBLE);
        buttonLogin.setVisibility(View.VISIBLE);
        // A successful remembered login turns AUTO_LOGIN on and both FINGERPRINT_LOGIN and
        // QUICK_DASHBOARD off.
        if (checkBoxRememberMe.isChecked()) {
            preferences.edit()
                    .putBoolean("AUTO_LOGIN", true)
                    .putBoolean("FINGERPRINT_LOGIN", false)
                    .putBoolean("QUICK_DASHBOARD", false)
                    .apply();
        }

        boolean isEnrolled = false;
        // isEnrolled is reassigned on every pass, so the break is needed to keep a match. An empty
        // list leaves it false, which leads straight to MainActivity2.
        for (int i = 0; i < menuItems.size(); i++) {
            isEnrolled = menuItems.get(i).getFuncCode().equals("2400");
            if (isEnrolled) {
                break;
            }
        }

        if (isEnrolled) {
            // Navigation is deferred to isReviewAllowed, which the presenter calls once it has the
            // answer.
            mPresenter.isReviewAllowed();
        } else {
            Intent intent = new Intent(getActivity(), MainActivity2.class);
            startActivity(intent);
        }

    }

    @Override
    public void onLoginError(String message) {

        // no internet
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (!isConnected) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.msg_internet_is_dead)
                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                        /*no-op*/
                    })
                    .setCancelable(false)
                    .create()
                    .show();
            return;
        }

        // internet is there
        if (hasUsedFingerprintToLogin) {
            // Failed credentials from a fingerprint login turn that feature off and hide its icon.
            Utils.showMessage(textTermsNConditions, R.string.msg_login_details_changed);
            preferences.edit().putBoolean("FINGERPRINT_LOGIN", false).apply();
            imageFingerprint.setVisibility(View.GONE);
        }

        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    // An incorrect-password or server-busy message only restores the button. Any
                    // other message starts a registration check, preferring the decrypted
                    // credentials over the fields.
                    if (message.equals("The IR password is incorrect") || message.equals(getString(R.string.msg_server_is_busy))) {
                        progressBar.setVisibility(View.INVISIBLE);
                        buttonLogin.setVisibility(View.VISIBLE);
                    } else {
                        if (decryptedStringArray == null) {
                            mPresenter.registerCheck(textIrIdValue.getText().toString(), textPassword.getText().toString());
                        } else {
                            mPresenter.registerCheck(decryptedStringArray[0], decryptedStringArray[1]);
                        }
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onRegistrationCheckComplete() {
        progressBar.setVisibility(View.INVISIBLE);
        buttonLogin.setVisibility(View.VISIBLE);
        // Stores the ID the presenter reports and, if remember-me is checked, records that. The
        // typed ID and password are passed as extras to the next screen.
        preferences.edit().putString("IR_ID", mPresenter.getIrId()).apply();
        if (checkBoxRememberMe.isChecked()) {
            preferences.edit().putBoolean("IS_CHECKBOX_REMEMBER_CHECKED", true).apply();
        }
        Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
        intent.putExtra("IR_ID", textIrIdValue.getText().toString());
        intent.putExtra("PASSWORD", textPassword.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onRegistrationCheckError(String message) {
        // Replaces one support contact address in the server message with another before showing
        // it.
        String msg = message.replace("global.support@company.example", "support.centre@company-regional.example");
        progressBar.setVisibility(View.INVISIBLE);
        buttonLogin.setVisibility(View.VISIBLE);
        if (checkBoxRememberMe.isChecked()) {
            preferences.edit().putBoolean("IS_CHECKBOX_REMEMBER_CHECKED", true).apply();
        }
        // Clears the password so that a failed check cannot be resubmitted unchanged.
        textPassword.setText("");
        Utils.showMessageDialog(getActivity(), msg);
    }

    @OnClick({R.id.text_terms_n_conditions, R.id.text_terms_of_use, R.id.text_privacy_policy})
    public void onViewClicked(View view) {

        // The Custom Tab is built for every click but only used for terms of use. Terms and
        // conditions opens an in-app activity, and the privacy policy opens in the default
        // browser.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        builder.setShowTitle(false);
        CustomTabsIntent customTabsIntent = builder.build();

        switch (view.getId()) {
            case R.id.text_terms_n_conditions:
                Intent intent = new Intent(getActivity(), TermsAndConditionActivity.class);
                startActivity(intent);
                break;
            case R.id.text_terms_of_use:
                customTabsIntent.launchUrl(getActivity(), Uri.parse("http://www.company-regional.example/en/footer/terms_of_use/"));
                break;
            case R.id.text_privacy_policy:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.company-regional.example/en/footer/privacy_policy/"));
                startActivity(browserIntent);
                break;
        }
    }

    @OnClick(R.id.text_enroll)
    public void onEnrollClicked() {
        Intent intent = new Intent(getActivity(), InitialEnrollmentActivity.class);
        startActivity(intent);
    }

    @Override
    public void onAutoLoginComplete(List<MenuModel> menuItems) {
        // The same scan as onLoginComplete, but with no UI reset and no remember-me preferences
        // written.
        boolean isEnrolled = false;
        for (int i = 0; i < menuItems.size(); i++) {
            isEnrolled = menuItems.get(i).getFuncCode().equals("2400");
            if (isEnrolled) {
                break;
            }
        }
        if (isEnrolled) {
            mPresenter.isReviewAllowed();
        } else {
            Intent intent = new Intent(getActivity(), MainActivity2.class);
            startActivity(intent);
        }
    }

    @Override
    public void isReviewAllowed(ReviewAllowed isAllowed) {
        // Always clears KYC_AND_IDC_FAILED. IS_REVIEW_ALLOWED becomes true only for the exact,
        // case-sensitive description "True", so "true" stores false. Both cases then open
        // MainActivity2.
        preferences.edit().putBoolean("KYC_AND_IDC_FAILED", false).apply();
        if (isAllowed.getDescription().equals("True")) {
            preferences.edit().putBoolean("IS_REVIEW_ALLOWED", true).apply();
        } else {
            preferences.edit().putBoolean("IS_REVIEW_ALLOWED", false).apply();
        }
        Intent intent = new Intent(getActivity(), MainActivity2.class);
        startActivity(intent);
    }

    @Override
    public void onAutoLoginError(String message) {
        // Ignores the message and shows a fixed device-not-associated text. Pressing OK starts a
        // registration check, preferring the decrypted credentials over the fields.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.msg_device_not_associated)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    if (decryptedStringArray == null) {
                        mPresenter.registerCheck(textIrIdValue.getText().toString(), textPassword.getText().toString());
                    } else {
                        mPresenter.registerCheck(decryptedStringArray[0], decryptedStringArray[1]);
                    }
                })
                .create()
                .show();

    }

}
