/*
 * Screen where the user enters a registration verification code sent by SMS or email, then moves
 * on to the next screen. onCreate starts a 60-second countdown that keeps the resend button
 * disabled. resend() offers SMS or email, and a successful resend restarts that countdown.
 * Verifying from the menu sends the code and delivery method, saves the user's profile to shared
 * preferences, may check review permission, and then lets getIrTerminationPopup pick the next
 * screen. isProcessing is shared by resend and verify, so a tap while one is pending only shows a
 * snackbar; tries counts verify attempts.
 */
package com.pridelor.estore.android.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.PopupDisplay;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.widget.Progress;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginVerificationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_verification_code)
    EditText textVerificationCode;
    @BindView(R.id.text_input_verification_code)
    TextInputLayout textInputVerificationCode;
    @BindView(R.id.button_resend)
    Button buttonResend;
    @BindView(R.id.activationContainer)
    NestedScrollView activationContainer;
    @BindView(R.id.loadingContainer)
    ConstraintLayout loadingContainer;
    @Inject
    DataManager mDataManager;

    /**
     * Launch intent, read for the IR_ID, PASSWORD, MOBILE_NUMBER, METHOD and VERIFICATION_CODE
     * extras.
     */
    Intent intent;

    /**
     * Set true when a resend or verify request starts and set false in that request's success or
     * error handler.
     */
    private boolean isProcessing = false;
    private SharedPreferences preferences;
    private App app;
    /**
     * Delivery method passed to verifyRegCode: 1 after an SMS resend, 0 after an email resend,
     * otherwise the METHOD extra, or -1 if that extra is absent.
     */
    private int method = -1;
    /**
     * Seconds left before resend is allowed. Each countdown tick lowers it by one, and takeWhile
     * stops the ticks once it reaches 0.
     */
    private int cooldown = 60;
    /**
     * Held so a running countdown can be cancelled before a new one starts and when the activity
     * is destroyed.
     */
    private Subscription countdownSubscription;
    /**
     * Counts verify attempts; the verify error handler forces a return to login once this reaches
     * 3.
     */
    private int tries= 0;

    @Override
    protected void onResume() {
        super.onResume();
        // app is assigned here, not in onCreate; the click handlers that call app.sendEvent can
        // only run after the activity has resumed.
        app = (App) getApplication();
        app.firebaseTrackScreen(this, "Mobile Registration - Verification Code");
    }

    @OnClick(R.id.button_resend)
    public void resend() {
        // The positive button resends by email and the negative button by SMS, whichever way the
        // code was last sent.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.msg_send_email, (dialogInterface, i) -> remail())
                .setNegativeButton(R.string.msg_send_sms, (dialogInterface, i) -> resendSms()).create();

        // Only method 1 gets the SMS wording; 0 and -1 both get the email wording.
        if (method == 1) {
            dialog.setMessage(getString(R.string.msg_resend_sms_verification_code));
        } else {
            dialog.setMessage(getString(R.string.msg_resend_email_verification_code));
        }
        dialog.show();
    }

    private void resendSms() {
        // The analytics event takes IR_ID from shared preferences, while the request below takes
        // IR_ID from the intent extra.
        app.sendEvent("Mobile Registration", "send_code_sms", preferences.getString("IR_ID", ""), 1L);
        if(isProcessing) {
            Snackbar.make(toolbar, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
        }
        else {
            Progress.showLoading(toolbar);
            isProcessing = true;
            method = 1;
            // Cooldown goes back to 60 and the old countdown is cancelled first. Two live
            // intervals would each decrement the shared cooldown, so it would drop by 2 per
            // second.
            cooldown = 60;
            if (countdownSubscription != null) countdownSubscription.unsubscribe();
            mDataManager.resendRegCode(intent.getStringExtra("IR_ID"), intent.getStringExtra("PASSWORD"),
                    intent.getStringExtra("MOBILE_NUMBER"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        isProcessing = false;
                        Progress.stop();
                        // A non-null results object is treated as a failed SMS send and offers
                        // email instead. Only a null results object disables the button and starts
                        // a new countdown.
                        if(response.getResults() != null) {
                            new AlertDialog.Builder(this)
                                    .setMessage(getString(R.string.msg_error_sending_sms))
                                    .setPositiveButton(R.string.msg_send_email, (dialog, which) -> remail())
                                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();

                        }
                        else {
                            buttonResend.setEnabled(false);
                            Utils.showMessageDialog(this, getString(R.string.msg_login_verification_resend_fail_sms));
                            // The interval ticks off the main thread, so observeOn moves the
                            // updates to the main thread before views are touched. Starting from
                            // 60, the label reads (59) down to (0); the tick that reaches 0
                            // restores the plain label and enables the button, and the next tick
                            // fails takeWhile and ends the stream.
                            countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .takeWhile(l -> cooldown > 0)
                                    .subscribe(s -> {
                                        cooldown--;
                                        String text = getString(R.string.resend_code) + " (" + cooldown + ")";
                                        buttonResend.setText(text);
                                        if (cooldown == 0) {
                                            buttonResend.setEnabled(true);
                                            buttonResend.setText(R.string.resend_code);
                                        }
                                    });
                        }

                    }, throwable -> {
                        // No countdown restarts on error, so the resend button keeps whatever
                        // state it had when the old countdown was cancelled.
                        isProcessing = false;
                        Progress.stop();
                        Logger.e(throwable.getMessage());
                    });
        }
    }

    private void remail() {
        app.sendEvent("Mobile Registration", "send_code_email", preferences.getString("IR_ID", ""), 1L);
        if(isProcessing) {
            Snackbar.make(toolbar, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
        }else {
            Progress.showLoading(toolbar);
            isProcessing = true;
            method = 0;
            cooldown = 60;
            if (countdownSubscription != null) countdownSubscription.unsubscribe();
            // The email resend takes no arguments, unlike the SMS resend, which passes the
            // intent's IR_ID, password and mobile number.
            mDataManager.remailRegCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Any successful email reply counts as sent; there is no results check
                        // like the SMS path has.
                        buttonResend.setEnabled(false);
                        isProcessing = false;
                        Progress.stop();
                        Utils.showMessageDialog(this, getString(R.string.msg_login_verification_resend_fail_email));
                        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .takeWhile(l -> cooldown > 0)
                                .subscribe(s -> {
                                    cooldown--;
                                    String text = getString(R.string.resend_code) + " (" + cooldown + ")";
                                    buttonResend.setText(text);
                                    if (cooldown == 0) {
                                        buttonResend.setEnabled(true);
                                        buttonResend.setText(R.string.resend_code);
                                    }
                                });
                    }, throwable -> {
                        isProcessing = false;
                        Progress.stop();
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything reads mDataManager.
        getComponent().inject(this);
        setContentView(R.layout.activity_login_verification);
        // Binding has to come after setContentView so the annotated views exist to be looked up.
        ButterKnife.bind(this);
        // Same preferences file the verify step and getIrTerminationPopup read and write; keys
        // such as IR_ID and LANGUAGE are expected to be there already.
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        loadingContainer.setVisibility(View.GONE);
        intent = getIntent();
        // Set to true every time this screen is created.
        preferences.edit().putBoolean("SHOW_GST_POPUP", true).apply();
        method = intent.getIntExtra("METHOD", -1);
        toolbar.setTitle(R.string.msg_mobile_registration);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The first countdown starts at the initial cooldown of 60, so resend stays locked for the
        // first minute.
        buttonResend.setEnabled(false);
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(s -> cooldown > 0)
                .subscribe(s -> {
                    cooldown--;
                    String text = getString(R.string.resend_code) + " (" + cooldown + ")";
                    buttonResend.setText(text);
                    if (cooldown == 0) {
                        buttonResend.setEnabled(true);
                        buttonResend.setText(R.string.resend_code);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they cannot update views after the activity is gone.
        if (countdownSubscription != null) countdownSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login_verification, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_verify:
                if(isProcessing) {
                    Snackbar.make(toolbar, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
                }
                else if (!hasInputErrors()) {
                    // Hides the keyboard using the window token of the currently focused view.
                    View view = getCurrentFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    String verificationCode = textVerificationCode.getText().toString();
                    // The form is swapped for the loading view here. It comes back only on an
                    // error path; a success hands off to the next screen.
                    activationContainer.setVisibility(View.GONE);
                    loadingContainer.setVisibility(View.VISIBLE);
                    // Counted on every attempt, but only checked in the error handler.
                    tries++;
                    isProcessing = true;
                    // Test accounts entering "0000" use the code passed in with the intent
                    if(verificationCode.equals("0000")) {
                        // The email is lowercased so the address match ignores case. For a
                        // matching account, "0000" is swapped for the VERIFICATION_CODE extra; for
                        // any other account "0000" is sent as typed.
                        String email = DataManager.getEmail().toLowerCase();
                        if (email.equals("tester@company.example") || email.contains("@consultant.example")
                                || email.contains("@testlab.example")) {
                            verificationCode = intent.getStringExtra("VERIFICATION_CODE");
                        }
                    }
                    mDataManager.verifyRegCode(verificationCode, getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE), method)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // Cleared as soon as the reply arrives, before the language save,
                                // review check and popup calls that follow.
                                isProcessing = false;
                                // With null menus nothing else runs, and the loading container
                                // stays visible.
                                if (response.getMenus() != null) {

                                    SharedPreferences sharedPreferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
                                    // The language save runs without waiting for it. The flag is
                                    // cleared only when the save succeeds; on failure it stays set
                                    // and the stack trace is printed.
                                    if(sharedPreferences.getBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false)) {
                                        mDataManager.saveLanguage(sharedPreferences.getString("LANGUAGE", "en")).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(resp -> sharedPreferences.edit().putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false).apply(),
                                                        Throwable::printStackTrace);
                                    }

                                    // Copies profile values from DataManager into preferences for
                                    // later screens.
                                    sharedPreferences.edit()
                                            .putString("NAME", DataManager.getName())
                                            .putString("MOBILE_NUMBER", DataManager.getMobileNumber())
                                            .putString("DEVICE_ID", mDataManager.getDeviceID())
                                            .putString("EMAIL", DataManager.getEmail())
                                            .putString("LIVE_CHAT_KEY", DataManager.getLiveChatKey())
                                            .putString("DISPLAY_NAME", DataManager.getDisplayName())
                                            .apply();

                                    // Remember-me turns on auto login and turns off fingerprint
                                    // login and the quick dashboard.
                                    if (sharedPreferences.getBoolean("IS_CHECKBOX_REMEMBER_CHECKED", false)) {
                                        sharedPreferences.edit()
                                                .putBoolean("AUTO_LOGIN", true)
                                                .putBoolean("IS_FIRST_TIME_REMEMBER_ME", true)
                                                .putBoolean("FINGERPRINT_LOGIN", false)
                                                .putBoolean("QUICK_DASHBOARD", false)
                                                .apply();
                                    }

                                    if(method == 1)
                                        app.sendEvent("Mobile Registration", "success_code_verification_sms", sharedPreferences.getString("IR_ID", ""), 1L);
                                    else
                                        app.sendEvent("Mobile Registration", "success_code_verification_email", sharedPreferences.getString("IR_ID", ""), 1L);

                                    List<MenuModel> menus = response.getMenus();
                                    boolean found = false;
                                    // Stops at the first menu whose function code is "2400"; an
                                    // empty list leaves found false. With codes ["1000","2400"],
                                    // found becomes true at index 1.
                                    for (int i = 0; i < menus.size(); i++) {
                                        found = menus.get(i).getFuncCode().equals("2400");
                                        if (found) break;
                                    }

                                    if (found) {
                                        mDataManager.isReviewAllowed()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(reviewAllowedResp -> {
                                                    // Only the exact description "True" allows review.
                                                    // Any other value, or an error, stores false, and
                                                    // every path still calls getIrTerminationPopup so
                                                    // navigation goes on.
                                                    if(reviewAllowedResp.reviewAllowed().getDescription().equals("True")) {
                                                        sharedPreferences.edit().putBoolean("IS_REVIEW_ALLOWED", true).apply();
                                                    } else {
                                                        sharedPreferences.edit().putBoolean("IS_REVIEW_ALLOWED", false).apply();
                                                    }
                                                    getIrTerminationPopup();
                                                }, throwable -> {
                                                    throwable.printStackTrace();
                                                    sharedPreferences.edit().putBoolean("IS_REVIEW_ALLOWED", false).apply();
                                                    getIrTerminationPopup();
                                                });
                                    } else {
                                        getIrTerminationPopup();
                                    }
                                }
                            }, throwable -> {
                                // Brings the code form back so the user can try again.
                                loadingContainer.setVisibility(View.GONE);
                                activationContainer.setVisibility(View.VISIBLE);
                                // From the third failed attempt on, a non-cancellable dialog
                                // appears whose OK button returns to login. The snackbar below is
                                // shown and isProcessing cleared whether or not this dialog
                                // appears.
                                if(tries >= 3) {
                                    new AlertDialog.Builder(LoginVerificationActivity.this)
                                            .setMessage(throwable.getMessage() + " " + getString(R.string.msg_redirect_to_login))
                                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                                preferences.edit().putBoolean("IS_REDIRECTED_TO_LOGIN", true).apply();
                                                preferences.edit().putBoolean("FIRST_TIME", false).apply();
                                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                                // CLEAR_TASK together with NEW_TASK empties the back
                                                // stack, so Back cannot return to this screen.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }).setCancelable(false).show();
                                }
                                isProcessing = false;
                                throwable.printStackTrace();
                                Utils.showMessage(toolbar, throwable.getMessage());
                            });
                }
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the termination popup settings and stores its display flag and content in
     * preferences. A display of "n" means no popup, so the user goes to the KYC notice or the main
     * screen; any other value opens IrTerminationPopupActivity. Both an exception while reading
     * the reply and a request error bring the code form back and show the message.
     */
    private void getIrTerminationPopup() {
        mDataManager.getIrTerminationPopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(terminationPopupResp -> {
                    try {
                        PopupDisplay popupDisplay = terminationPopupResp.getPopupDisplay();
                        preferences.edit().putString("POPUP_DISPLAY", popupDisplay.getDisplay())
                                .putString("POPUP_CONTENT", popupDisplay.getContent()).apply();

                        // Lowercasing means "N" also counts as no popup.
                        if (popupDisplay.getDisplay().toLowerCase().equals("n")) {
                            if(preferences.getBoolean("SHOW_KYC", false)) {
                                // The KYC notice is shown through NewVersionActivity with a code
                                // and message extra, and the task is cleared so this screen is
                                // dropped.
                                Intent intent = new Intent(LoginVerificationActivity.this, NewVersionActivity.class);
                                intent.putExtra("CODE", "923");
                                intent.putExtra("MESSAGE", getString(R.string.msg_require_kyc_verification));
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                // Only this activity is finished before the main screen opens; the
                                // rest of the back stack is kept.
                                finish();
                                startActivity(intent);
                            }

                        } else {
                            // This activity is not finished here, and its loading container stays
                            // visible behind the popup.
                            Intent intent = new Intent(getApplicationContext(), IrTerminationPopupActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingContainer.setVisibility(View.GONE);
                        activationContainer.setVisibility(View.VISIBLE);
                        Utils.showMessage(toolbar, e.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    loadingContainer.setVisibility(View.GONE);
                    activationContainer.setVisibility(View.VISIBLE);
                    Utils.showMessage(toolbar, throwable.getMessage());
                });
    }

    /**
     * Only checks that the field is not empty; a non-empty value clears any error shown before.
     */
    private boolean hasInputErrors() {
        boolean hasErrors = false;
        if (textVerificationCode.getText().length() == 0) {
            hasErrors = true;
            textInputVerificationCode.setError(getString(R.string.msg_input_required));
            textInputVerificationCode.setErrorEnabled(true);
        } else {
            textInputVerificationCode.setErrorEnabled(false);
        }
        return hasErrors;
    }
}
