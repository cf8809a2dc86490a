/*
 * Runs a login screen that switches between a collapsed state, with only the enroll button and
 * legal links, and an expanded state with username and password inputs. Credentials reach the
 * injected presenter by three paths: typed fields, a fingerprint-gated decryption through Secret,
 * and auto login from credentials stored on an earlier login. The presenter answers through the
 * LoginView2 callbacks. The stringArray field carries decrypted credentials from the fingerprint
 * and auto-login paths to the retry dialogs. loginType records which path finished so
 * getIrTerminationPopup can branch. Login state lives in a private SharedPreferences file, and
 * views are usable only between onCreateView and onDestroyView.
 */
package com.pridelor.estore.android.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.PopupDisplay;
import com.pridelor.estore.android.data.model.ReviewAllowed;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.enroll.InitialEnrollmentActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.misc.TermsAndConditionActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and also receives the result of the fingerprint-gated decryption
 * through onDecryptionSuccess.
 */
public class LoginFragment2 extends BaseFragment implements LoginView2, Secret.DecryptionListener {

    @Inject
    LoginPresenter2 presenter;

    @BindView(R.id.username)
    TextInputEditText username;

    @BindView(R.id.password)
    TextInputEditText password;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.btnEnroll)
    Button btnEnroll;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.textName)
    TextView textName;

    @BindView(R.id.inputLayoutUsername)
    TextInputLayout inputLayoutUsername;

    @BindView(R.id.inputLayoutPassword)
    TextInputLayout inputLayoutPassword;

    @BindView(R.id.checkBoxRemember)
    CheckBox checkBoxRemember;

    @BindView(R.id.imgTrustE)
    ImageView imgTrustE;

    @BindView(R.id.btnBack)
    Button btnBack;

    @BindView(R.id.textTermsAndConditions)
    TextView textTermsAndConditions;

    @BindView(R.id.textPrivacyPolicy)
    TextView textPrivacyPolicy;

    @BindView(R.id.textTermsOfUse)
    TextView textTermsOfUse;

    @BindView(R.id.icUsername)
    ImageView icUsername;

    @BindView(R.id.icPassword)
    ImageView icPassword;

    @BindView(R.id.btnFingerprintLogin)
    ImageButton btnFingerprintLogin;

    @BindView(R.id.imgLogoQnet)
    ImageView imgLogoQnet;

    @BindView(R.id.textQuickDashboard)
    TextView textQuickDashboard;

    @BindView(R.id.imgSwipeLeft)
    ImageView imgSwipeLeft;

    @BindView(R.id.imageProfile)
    ImageView imgProfile;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * A new instance is made for each created view. It handles fingerprint decryption and also the
     * storage and reading of the remembered credentials.
     */
    private Secret secret;

    /**
     * Replaced by both login-complete callbacks and scanned in getIrTerminationPopup.
     */
    private List<MenuModel> menuModelList = new ArrayList<>();
    /**
     * Set to 0 when presenter.login completes and to 1 when autoLogin completes.
     * getIrTerminationPopup branches on it.
     */
    private int loginType = 0;
    /**
     * Holds {id, password} after fingerprint or auto login, and is null after a typed sign-in.
     */
    private String[] stringArray;
    /**
     * Set only by a fingerprint success and cleared before typed attempts. onLoginError uses it to
     * decide whether to turn fingerprint login off.
     */
    private boolean fingerprintLoginUsed = false;

    @Override
    public void onDecryptionSuccess(String decryptedString) {
        fingerprintLoginUsed = true;
        // Splitting with limit 2 keeps later semicolons in the password. For example, "AB12;p;w"
        // gives ["AB12", "p;w"]. The text must contain a semicolon, because index 1 is read below.
        stringArray = decryptedString.split(";", 2);
        getApp().firebaseLogin(stringArray[0].toUpperCase(), "fingerprint_login");
        // The mobile number falls back to the literal string "null" when none is stored.
        presenter.login(getPreferences(), stringArray[0].toUpperCase(), stringArray[1], getPreferences().getString("MOBILE_NUMBER", "null"), getDeviceId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so the presenter already exists when onCreateView attaches the
        // view.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login5, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Views are bound before the presenter is attached, because presenter callbacks touch the
        // bound views.
        presenter.attachView(this);
        secret = new Secret();

        String photoUri = getPreferences().getString("IR_PHOTO", "");
        // An empty stored URI falls through to the default profile image in the else branch.
        if (!photoUri.equals("") && photoUri != null)
            Picasso.get().load(Uri.parse(photoUri)).into(imgProfile, new Callback() {
                @Override
                public void onSuccess() {
                    // Picasso has just placed a BitmapDrawable in the view, and it is rewrapped as
                    // a circle. The radius is half the larger side, so a 200x160 bitmap gives 100.
                    Bitmap bitmap = ((BitmapDrawable) imgProfile.getDrawable()).getBitmap();
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                    roundedBitmapDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                    roundedBitmapDrawable.setCircular(true);
                    imgProfile.setImageDrawable(roundedBitmapDrawable);
                }

                @Override
                public void onError(Exception e) {
                    imgProfile.setImageResource(R.drawable.img_profile_user);
                }
            });
        else imgProfile.setImageResource(R.drawable.img_profile_user);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupFragment();
        // Pager swiping follows whether the inputs are visible. setupFragment has just decided
        // that.
        enabledPagerScroll(isLoginInputShown());

        // When this stored flag is set, the fragment behaves as if the login button were tapped.
        // Collapsed inputs expand, and expanded ones submit.
        if (getPreferences().getBoolean("IS_REDIRECTED_TO_LOGIN", false))
            onClickLogin();
    }

    private void setupFragment() {
        setupLoginViews();
    }

    @OnClick(R.id.btnFingerprintLogin)
    public void onClickFingerprintLogin() {
        try {
            secret.setDecryptionListener(this);
            // The same string is both the alias passed to Secret and the preference key that holds
            // the ciphertext. A success arrives asynchronously in onDecryptionSuccess.
            secret.decryptStringWithAuthentication(getActivity(), getFragmentManager(), "n1456MDEjiDo", getPreferences().getString("n1456MDEjiDo", ""));
        } catch (Exception e) {
            // Any exception turns fingerprint login off persistently and hides its button.
            Utils.showMessage(textTermsAndConditions, R.string.msg_error_on_fingerprint);
            getPreferences().edit().putBoolean("FINGERPRINT_LOGIN", false).apply();
            btnFingerprintLogin.setVisibility(View.GONE);
        }
    }

    private void setupLoginViews() {
        // Signed-in users get the inputs at once. Everyone else starts collapsed.
        if (isSignedIn()) showLoginInput();
        else hideLoginInput();
    }

    private boolean isAutoLoginEnabled() {
        return getPreferences().getBoolean("AUTO_LOGIN", false);
    }

    private void setupFingerprintLogin() {
        if (isFingerprintSignInEnabled()) btnFingerprintLogin.setVisibility(View.VISIBLE);
        else btnFingerprintLogin.setVisibility(View.GONE);
    }

    private App getApp() {
        // These helpers throw instead of returning null once the fragment is detached, so callers
        // fail immediately.
        if (getActivity() == null) throw new RuntimeException("Activity not available");
        return (App) getActivity().getApplication();
    }

    private SharedPreferences getPreferences() {
        if (getActivity() == null) throw new RuntimeException("Activity not available");
        return getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * This is not a pure query. When HAS_LOGON is true, every call refills and locks the username
     * field and shows the name header again. Otherwise it re-enables the field. Callers such as
     * showLoginInput and onClickLogin run these side effects each time.
     */
    private boolean isSignedIn() {
        boolean isSignedIn = getPreferences().getBoolean("HAS_LOGON", false);
        if (isSignedIn) {
            username.setText(getPreferences().getString("IR_ID", ""));
            username.setEnabled(false);
            icUsername.setVisibility(View.GONE);
            inputLayoutUsername.setVisibility(View.GONE);
            // With IR_ID "A1" and no NAME stored, this shows "A1 - ".
            String name = getPreferences().getString("IR_ID", "") + " - " + getPreferences().getString("NAME", "");
            textName.setText(name);
            imgProfile.setVisibility(View.VISIBLE);
            textName.setVisibility(View.VISIBLE);
            textPrivacyPolicy.setVisibility(View.VISIBLE);
            textTermsOfUse.setVisibility(View.VISIBLE);
            textTermsAndConditions.setVisibility(View.VISIBLE);
            btnLogin.setBackgroundResource(R.drawable.button_round);
            btnLogin.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            username.setEnabled(true);
        }
        return isSignedIn;
    }

    private String getDeviceId() {
        // The literal "NULL" is sent to the presenter when no device id is stored.
        return getPreferences().getString("DEVICE_ID", "NULL");
    }

    private boolean isFingerprintSignInEnabled() {
        return getPreferences().getBoolean("FINGERPRINT_LOGIN", false);
    }

    private boolean isOreo() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @Override
    public void hideLoginInput() {
        btnEnroll.setVisibility(View.VISIBLE);
        icUsername.setVisibility(View.GONE);
        inputLayoutUsername.setVisibility(View.GONE);
        icPassword.setVisibility(View.GONE);
        inputLayoutPassword.setVisibility(View.GONE);
        btnFingerprintLogin.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        checkBoxRemember.setVisibility(View.GONE);
        textQuickDashboard.setVisibility(View.GONE);
        imgSwipeLeft.setVisibility(View.GONE);
        imgTrustE.setVisibility(View.GONE);
        textPrivacyPolicy.setVisibility(View.VISIBLE);
        textTermsOfUse.setVisibility(View.VISIBLE);
        textTermsAndConditions.setVisibility(View.VISIBLE);
    }

    private void enabledPagerScroll(boolean isEnabled) {
        // Only a LoginActivity host is told. Any other host is left unchanged.
        if (getActivity() instanceof LoginActivity) ((LoginActivity) getActivity()).setPagerScrollEnabled(isEnabled);
    }

    @Override
    public void showLoginInput() {
        btnLogin.setBackgroundResource(R.drawable.button_round);
        btnLogin.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        icUsername.setVisibility(View.VISIBLE);
        inputLayoutUsername.setVisibility(View.VISIBLE);
        icPassword.setVisibility(View.VISIBLE);
        inputLayoutPassword.setVisibility(View.VISIBLE);
        checkBoxRemember.setVisibility(View.VISIBLE);
        imgTrustE.setVisibility(View.GONE);
        // isSignedIn runs here and again in setupBackButton, and each run reapplies its view
        // changes.
        if (!isSignedIn()) {
            textPrivacyPolicy.setVisibility(View.GONE);
            textTermsOfUse.setVisibility(View.GONE);
            textTermsAndConditions.setVisibility(View.GONE);
        }
        textQuickDashboard.setVisibility(View.VISIBLE);
        imgSwipeLeft.setVisibility(View.VISIBLE);
        ((AnimationDrawable) imgSwipeLeft.getBackground()).start();

        setupFingerprintLogin();
        setupBackButton();
        btnEnroll.setVisibility(View.GONE);
        // This runs last so that auto login's disabling of the fields overrides the username
        // enabling done by isSignedIn.
        setupAutoLogin();
    }

    @OnClick(R.id.btnBack)
    public void onBackPressed() {
        // Non-signed-in users collapse the inputs first and leave on a second back. Signed-in
        // users leave at once.
        if (isLoginInputShown() && !isSignedIn()) {
            hideLoginInput();
            enabledPagerScroll(isLoginInputShown());
            setupLoginButtonBackground();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void setupLoginButtonBackground() {
        // The button is filled while the inputs are visible and uses the inverse style while
        // collapsed.
        if (isLoginInputShown()) {
            btnLogin.setBackgroundResource(R.drawable.button_round);
            btnLogin.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            btnLogin.setBackgroundResource(R.drawable.button_round_inverse);
            btnLogin.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }
    }

    private void setupBackButton() {
        if (isSignedIn()) btnBack.setVisibility(View.GONE);
        else btnBack.setVisibility(View.VISIBLE);
    }

    private boolean isLoginInputShown() {
        // Either layout counts. A signed-in user has the username layout hidden, so the password
        // layout alone marks the inputs as shown.
        return inputLayoutUsername.getVisibility() == View.VISIBLE || inputLayoutPassword.getVisibility() == View.VISIBLE;
    }

    private void setupAutoLogin() {
        // While auto login is on, both fields and the checkbox are locked, with the box forced
        // checked.
        if(isAutoLoginEnabled()){
            username.setEnabled(false);
            password.setEnabled(false);
            checkBoxRemember.setChecked(true);
            checkBoxRemember.setEnabled(false);
        }
    }

    public void startAutoLogin() {
        if (isAutoLoginEnabled()){
            AutoLogin autoLogin = new AutoLogin();
            // The pair is kept so the onAutoLoginError retry can reuse it. It becomes null when
            // decryption yields fewer than two parts.
            stringArray = autoLogin.startLogin();
        }
    }

    /**
     * An inner class, so it reads the fragment's preferences, secret and presenter directly.
     */
    private class AutoLogin {

        /**
         * Returns two items only when decryption succeeded. It is empty if AUTO_LOGIN is off, the
         * SDK is below 18, or decryption threw, and startLogin then returns null without
         * logging in.
         */
        private String[] getDecryptedData() {
            String[] array = new String[0];
            // The two branches mirror the two storage schemes written by
            // rememberUsernameAndPassword. Only the newer branch catches exceptions, so a
            // supportDecrypt failure propagates to the caller.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (getPreferences().getBoolean("AUTO_LOGIN", false)) {
                    try {
                        String data = secret.getDecryptedString(getPreferences(), "Qv236Lr7hT1x");
                        array = data.split(";", 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (getPreferences().getBoolean("AUTO_LOGIN", false)) {
                    String decode = secret.supportDecrypt(getActivity(), getPreferences().getString("Qv236Lr7hT1x", ""));
                    array = decode.split(";", 2);
                }
            }
            return array;
        }

        String[] startLogin() {
            String[] array = getDecryptedData();
            // This guards index 1. A stored value without a semicolon splits to length 1, and no
            // login is attempted.
            if (array.length < 2) return null;
            // The id is not uppercased here. rememberUsernameAndPassword already stored it
            // uppercased.
            getApp().firebaseLogin(array[0], "auto_login");
            presenter.autoLogin(getPreferences(), array[0], array[1], getPreferences().getString("MOBILE_NUMBER", "null"), getDeviceId());
            return array;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are cleared, so no callback may touch them until the
        // view is created again.
        unbinder.unbind();
    }

    @OnClick(R.id.imgTrustE)
    public void onClickTrustLogo() {

        if (getActivity() != null) {
            // The seal page opens in a custom tab tinted with the primary color.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            CustomTabsIntent browser = builder.build();

            String trustUrl = "http://privacy.truste.com/privacy-seal/validation?rid=YOUR_TRUSTE_RID";
            browser.launchUrl(getActivity(), Uri.parse(trustUrl));
        }
    }

    @OnClick({R.id.textTermsOfUse, R.id.textPrivacyPolicy, R.id.textTermsAndConditions})
    public void onViewClicked(View view) {

        // The builder is made even for the two branches that do not use the tab.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        builder.setShowTitle(false);
        CustomTabsIntent browser = builder.build();

        switch (view.getId()) {
            case R.id.textTermsOfUse:
                // Terms of use open in a custom tab, the privacy policy goes to any app that
                // handles ACTION_VIEW, and terms and conditions open an in-app activity.
                browser.launchUrl(getActivity(), Uri.parse("http://www.storefront.example/en/footer/terms_of_use/"));
                break;
            case R.id.textPrivacyPolicy:
                Uri uri = Uri.parse("http://www.storefront.example/en/footer/privacy_policy/");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.textTermsAndConditions:
                startActivity(new Intent(getActivity(), TermsAndConditionActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {
        btnLogin.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the progress bar's layout space, so the button reappears without the
        // layout shifting.
        progressBar.setVisibility(View.INVISIBLE);
        btnLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginComplete(List<MenuModel> menuModelList) {
        // Typed and fingerprint logins both end here, so both count as type 0. The flow continues
        // in the getIrTerminationPopup callback.
        loginType = 0;
        this.menuModelList = menuModelList;
        presenter.getIrTerminationPopup();
    }

    @Override
    public void onLoginError(String msg) {
        final String msgRetry = msg;

        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo counts as offline.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        if (isConnected) {

            // Stored fingerprint credentials were rejected, so fingerprint login is switched off
            // and its button hidden.
            if (fingerprintLoginUsed) {
                Utils.showMessage(textTermsAndConditions, R.string.msg_login_details_changed);
                getPreferences().edit().putBoolean("FINGERPRINT_LOGIN", false).apply();
                btnFingerprintLogin.setVisibility(View.GONE);
            }

            new AlertDialog.Builder(getActivity())
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                        // Only this exact text skips the retry, so any change in the server's
                        // wording sends that error down the retry path too.
                        if (!msgRetry.equals("The IR password is incorrect")) {
                            // stringArray is only ever assigned by fingerprint or auto login and
                            // is cleared when a manual login is sent, so a retry after a manual
                            // attempt sends the text fields.
                            if (stringArray == null) {
                                presenter.registerCheck(username.getText().toString(), password.getText().toString());
                            } else {
                                presenter.registerCheck(stringArray[0], stringArray[1]);
                            }
                        } else {
                            // Restores the button in place of the spinner for the no-retry case.
                            progressBar.setVisibility(View.INVISIBLE);
                            btnLogin.setVisibility(View.VISIBLE);
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.msg_internet_is_dead)
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> {

                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }

    }

    private ConnectivityManager getConnectivityManager() {
        ConnectivityManager connectivityManager;
        final Activity activity = getActivity();
        if (getActivity() != null)
            connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        else
            connectivityManager = null;
        return connectivityManager;
    }

    @Override
    public void isReviewAllowed(ReviewAllowed isAllowed) {
        // Only the exact string "True" enables reviews; "true" or "TRUE" store false. The
        // preference is written before the main screen starts.
        if (isAllowed.getDescription().equals("True")) {
            getPreferences().edit().putBoolean("IS_REVIEW_ALLOWED", true).apply();
        } else {
            getPreferences().edit().putBoolean("IS_REVIEW_ALLOWED", false).apply();
        }

        startActivity(new Intent(getActivity(), MainActivity2.class));
    }

    @Override
    public void onRegistrationCheckComplete() {

        hideLoading();

        // The id comes from the presenter, not from the text field.
        getPreferences().edit().putString("IR_ID", presenter.getIrId()).apply();

        // This only ever sets the flag. An unchecked box leaves any earlier true value in place.
        if (checkBoxRemember.isChecked()) {
            getPreferences().edit().putBoolean("IS_CHECKBOX_REMEMBER_CHECKED", true).apply();
        }

        Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
        // The extras always come from the text fields, even when the check was sent with
        // stringArray.
        intent.putExtra("IR_ID", username.getText().toString());
        intent.putExtra("PASSWORD", password.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onRegistrationCheckError(String error) {
        // Replaces one contact address in the server message with another before showing it. The
        // password field is cleared.
        String errorMsg = error.replace("contact@helpdesk-one.example", "contact@helpdesk-two.example");
        hideLoading();
        password.setText("");
        Utils.showMessageDialog(getActivity(), errorMsg);
    }

    @Override
    public void onAutoLoginComplete(List<MenuModel> menuModelList) {
        // Marks the auto-login path so getIrTerminationPopup skips the loading and remember-me
        // handling of type 0.
        loginType = 1;
        this.menuModelList = menuModelList;
        presenter.getIrTerminationPopup();
    }

    @Override
    public void onAutoLoginError(String msg) {

        final Activity activity = getActivity();
        // Every auto-login error shows the same device-not-associated message, and the server text
        // is not shown. OK starts a registration check with the stored pair when one exists.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.msg_device_not_associated)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (stringArray == null) {
                        presenter.registerCheck(username.getText().toString(), password.getText().toString());
                    } else {
                        presenter.registerCheck(stringArray[0], stringArray[1]);
                    }
                })
                .create()
                .show();

    }

    @Override
    public void getIrTerminationPopup(PopupDisplay display) {

        try {
            // The popup values are stored before branching, so the next screen can read them.
            getPreferences().edit()
                    .putString("POPUP_DISPLAY", display.getDisplay())
                    .putString("POPUP_CONTENT", display.getContent())
                    .apply();

            boolean isECheckerAvailable = false;

            if (loginType == 0) {
                hideLoading();
                // A successful typed login with the box checked turns auto login on and turns
                // fingerprint login and quick dashboard off.
                if (checkBoxRemember.isChecked()) {
                    getPreferences().edit()
                            .putBoolean("AUTO_LOGIN", true)
                            .putBoolean("FINGERPRINT_LOGIN", false)
                            .putBoolean("QUICK_DASHBOARD", false)
                            .apply();
                }

                // The break matters because the flag holds only the latest comparison. For codes
                // ["1000", "2400", "3000"] the loop stops at index 1 with true. Without the break
                // the result would be false from the last item.
                for (int i = 0; i < menuModelList.size(); i++) {
                    isECheckerAvailable = menuModelList.get(i).getFuncCode().equals("2400");
                    if (isECheckerAvailable) break;
                }

                if (isECheckerAvailable) presenter.isReviewAllowed();
                else showIrTermination(display.getDisplay().toLowerCase());
            } else if (loginType == 1) {

                for (int i = 0; i < menuModelList.size(); i++) {
                    isECheckerAvailable = menuModelList.get(i).getFuncCode().equals("2400");
                    if (isECheckerAvailable) break;
                }

                // A loginType other than 0 or 1 only stores the popup values.
                if (isECheckerAvailable) presenter.isReviewAllowed();
                else showIrTermination(display.getDisplay().toLowerCase());
            }
        } catch (Exception e) {
            // Any exception, such as a null display value, is only logged, and the user stays on
            // this screen.
            e.printStackTrace();
        }
    }

    public void showIrTermination(String display) {
        // Callers pass a lowercased value, so both "N" and "n" reach this branch.
        if (display.equals("n")) {
            if (getPreferences().getBoolean("SHOW_KYC", false)) {
                Intent intent = new Intent(requireActivity(), NewVersionActivity.class);
                intent.putExtra("CODE", "923");
                intent.putExtra("MESSAGE", getString(R.string.msg_require_kyc_verification));
                // Clearing the task with NEW_TASK keeps the back button from returning to login.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), MainActivity2.class));
            }
        } else {
            // Any display value other than "n" opens the termination popup.
            Intent irTerminationActivity = new Intent(getActivity(), IrTerminationPopupActivity.class);
            startActivity(irTerminationActivity);
        }
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        // The first tap on a collapsed screen only expands the inputs. Later taps validate and
        // submit.
        if (isLoginInputShown()) {
            if (isRememberMeChecked()) {
                if (isFirstTimeToRemember()) showRememberFirstTimeNotice();
                else {
                    fingerprintLoginUsed = false;
                    if (!isInputInvalid()) {
                        // Credentials are stored whether or not the remember box is checked.
                        rememberUsernameAndPassword();
                        // Signed-in users go straight to presenter.login. Others go through the
                        // registration check.
                        if (isSignedIn()) signIn();
                        else newSignIn();
                    }
                }
            } else {
                fingerprintLoginUsed = false;
                if (!isInputInvalid()) {
                    rememberUsernameAndPassword();
                    if (isSignedIn()) signIn();
                    else newSignIn();
                }
            }
        } else showLoginInput();

        // This is re-evaluated here because showLoginInput may have just changed the visibility.
        enabledPagerScroll(isLoginInputShown());
        setupLoginButtonBackground();
    }

    private boolean isInputInvalid() {
        boolean invalid = false;
        // Both fields are checked without stopping early, so both errors can appear at once.
        if (username.getText().length() == 0) {
            inputLayoutUsername.setError(getString(R.string.msg_input_required));
            inputLayoutUsername.setErrorEnabled(true);
            invalid =  true;
        } else {
            inputLayoutUsername.setErrorEnabled(false);
        }

        if (password.getText().length() == 0) {
            inputLayoutPassword.setError(getString(R.string.msg_input_required));
            inputLayoutPassword.setErrorEnabled(true);
            invalid = true;
        } else {
            inputLayoutPassword.setErrorEnabled(false);
        }
        return invalid;
    }

    private boolean isRememberMeChecked() {
        return checkBoxRemember.isChecked();
    }

    private boolean isFirstTimeToRemember() {
        return getPreferences().getBoolean("IS_FIRST_TIME_REMEMBER_ME", false);
    }

    private void showRememberFirstTimeNotice() {
        // "Not now" turns auto login off and unchecks the box. "Continue" runs the same submit
        // steps as the non-first-time branch of onClickLogin.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.remember_me)
                .setMessage(R.string.msg_enable_remember_me_first_time)
                .setNegativeButton(R.string.not_now, (dialog, which) -> {
                    getPreferences().edit().putBoolean("AUTO_LOGIN", false).apply();
                    checkBoxRemember.setChecked(false);
                })
                .setPositiveButton(R.string.msg_continue, (dialog, which) -> {
                    fingerprintLoginUsed = false;
                    if (!isInputInvalid()) {
                        rememberUsernameAndPassword();
                        if (isSignedIn()) signIn();
                        else newSignIn();
                    }
                })
                .create()
                .show();
    }

    private void signIn() {
        stringArray = null;
        // The id is uppercased for both the analytics call and the presenter.
        getApp().firebaseLogin(username.getText().toString().toUpperCase(), "user_login");
        presenter.login(getPreferences(), username.getText().toString().toUpperCase(), password.getText().toString(), getPreferences().getString("MOBILE_NUMBER", "null"), getDeviceId());
    }

    private void newSignIn() {
        stringArray = null;
        // Unlike signIn, the id is sent exactly as typed.
        getApp().firebaseLogin(username.getText().toString(), "user_login");
        presenter.registerCheck(username.getText().toString(), password.getText().toString());
    }

    private void rememberUsernameAndPassword() {
        String[] credentials = new String[2];

        credentials[0] = username.getText().toString().toUpperCase();
        credentials[1] = password.getText().toString();

        // The id passed here is read from DataManager, before the new IR_ID preference is written.
        getApp().firebaseLogin(DataManager.getIrId(), "user_login");
        getPreferences().edit().putString("IR_ID", credentials[0]).apply();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                // The pair is stored under the same key that AutoLogin.getDecryptedData reads.
                // Below API 18 nothing is stored.
                secret.encryptStringAndStore(getPreferences(), credentials, "Qv236Lr7hT1x");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            secret.supportEncrypt(getActivity(), credentials);
        }
    }

    @OnClick(R.id.btnEnroll)
    public void onEnrollClicked() {
        // Enrollment is a separate activity, and this fragment stays underneath it.
        startActivity(new Intent(getActivity(), InitialEnrollmentActivity.class));
    }
}
