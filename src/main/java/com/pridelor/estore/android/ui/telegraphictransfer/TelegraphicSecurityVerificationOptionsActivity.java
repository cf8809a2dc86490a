/*
 * Runs the verification step that must be passed before a transfer order moves on to the
 * settlement advice screen. The spinner is filled from flags in shared preferences and sets
 * optionSelected (0 none, 1 security question and word, 2 email code, 3 SMS code). That value
 * decides which layout shows and what the send, resend and proceed buttons do. Each server call
 * goes through DataManager on an IO thread, is observed on the main thread and is bound to the
 * activity lifecycle, with a progress dialog opened before the call and closed in its response or
 * error handler. After a code is sent, a 60-second countdown keeps resend disabled until it
 * finishes.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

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
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.telegraphictransfer.items.SpinnerVerificationOptionsAdapter;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelegraphicSecurityVerificationOptionsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinnerVerificationOptions)
    Spinner spinnerVerificationOptions;
    @BindView(R.id.textView216)
    TextView labelResendVerificationCode;
    @BindView(R.id.valVerificationCode)
    TextInputEditText valVerificationCode;
    @BindView(R.id.textTimer)
    TextView textTimer;
    @BindView(R.id.textChancesRemaining)
    TextView textChancesRemaining;
    @BindView(R.id.btnResendVerification)
    Button btnResendVerification;
    @BindView(R.id.btnSendCode)
    Button btnSendCode;
    @BindView(R.id.layoutVerification1)
    View layoutVerification1;
    @BindView(R.id.layoutVerification2)
    View layoutVerification2;
    @BindView(R.id.textInputSecurityQuestion)
    TextInputLayout textInputSecurityQuestion;
    @BindView(R.id.textSecurityQuestion)
    TextInputEditText textSecurityQuestion;
    @BindView(R.id.textSecurity1)
    EditText textSecurity1;
    @BindView(R.id.textSecurity2)
    EditText textSecurity2;
    @BindView(R.id.textSecurity3)
    EditText textSecurity3;

    /**
     * Private preferences file that holds the QA_ flags and masked contact details read by
     * setupSpinnerOptions.
     */
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    @SuppressWarnings("FieldCanBeLocal")
    @Inject
    DataManager dataManager;

    /**
     * Holds the resend countdown so that a new spinner selection or onDestroy can cancel it; it is
     * null until the first code is sent.
     */
    private CountDownTimer cTimer = null;
    /**
     * Spinner entries as (option id, label) pairs, with the placeholder id "0" always at index 0,
     * so a spinner position indexes this list directly.
     */
    private ArrayList<Pair<String, String>> verificationOptions = new ArrayList<>();
    private String orderNum = "";
    /**
     * 0 means nothing chosen, 1 security question and word, 2 email code, 3 SMS code; only the
     * spinner listener sets it.
     */
    private int optionSelected = 0;
    /**
     * The security answer and the three character boxes are captured by isSecurityWordValid and
     * sent by validateSQSW.
     */
    private String securityWord = "";
    private String securityValue1 = "";
    private String securityValue2 = "";
    private String securityValue3 = "";
    private String verificationCode = "";
    /**
     * True for a first send and false for a resend; the send dialog's OK handler reads it so that
     * only the first send reveals the code section.
     */
    private boolean isSendOtp = false;

    /**
     * A first send passes send count "0"; option 2 uses EMAIL and any other option uses SMS.
     */
    @OnClick(R.id.btnSendCode)
    public void onClickSendCode(){
        isSendOtp = true;
        showLoader(true);
        if (optionSelected == 2){ // email
            sendOTP("0", "EMAIL");
        }else {
            sendOTP("0", "SMS");
        }
    }

    /**
     * Same as a first send but with send count "1", and it leaves the layout as it is after the
     * dialog.
     */
    @OnClick(R.id.btnResendVerification)
    public void onClickResendVerification(){
        isSendOtp = false;
        showLoader(true);
        if (optionSelected == 2){ // email
            sendOTP("1", "EMAIL");
        }else {
            sendOTP("1", "SMS");
        }
    }

    /**
     * Routes by optionSelected: 0 shows a prompt, 1 validates the question and word, and any other
     * value validates the typed code, doing nothing when the code box is empty.
     */
    @OnClick(R.id.btnProceedStartTT)
    public void onClickProceed(){
        try {
            //Check verification method selected and authentication
            if (optionSelected == 0) {
                new AlertDialog.Builder(TelegraphicSecurityVerificationOptionsActivity.this)
                        .setMessage(R.string.selectVerificationMethod)
                        .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                        }).setCancelable(false)
                        .create()
                        .show();
            } else if (optionSelected == 1) {
                // Besides checking, this copies the inputs into the fields that validateSQSW
                // sends, so it must run first.
                if (isSecurityWordValid()) {
                    showLoader(true);
                    validateSQSW();
                }
            } else {
                if (!valVerificationCode.getText().toString().isEmpty()){
                    showLoader(true);
                    validateOTP();
                }
            }
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    /**
     * Asks the user to confirm cancelling; on yes it opens MainActivity2 with extra FRAGMENT 23,
     * and CLEAR_TOP closes activities above an existing instance of it.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent intent = new Intent(this, MainActivity2.class);
                    intent.putExtra("FRAGMENT", 23);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update this screen's views after it is
        // destroyed.
        cancelTimer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_verification_option);

        // Views must be bound and dataManager injected before any code below uses them.
        ButterKnife.bind(this);
        getComponent().inject(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        // This loader is closed at the end of setupSpinnerOptions.
        showLoader(true);

        addAnalytics();

        // The order number is passed unchanged to the settlement advice screen after verification
        // succeeds.
        orderNum = getIntent().getStringExtra("TT_ORDER_NO");

        // Starts with only the send button shown; code entry, resend and timer stay hidden until a
        // code is sent.
        showResendOtp(false);
        enableSendOtp(true);

        toolbar.setTitle(R.string.security_verification_option);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        //setup spinner selection change listener
        spinnerVerificationOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // Changing the option stops any running countdown.
                    cancelTimer();

                    // The branch is chosen by the pair's id, not the position; for example, with
                    // only email enabled, position 1 yields id "2".
                    String optionVerification = verificationOptions.get(position).first;
                    switch (optionVerification){
                        case "1": //security question and Security word
                            // The loader stays up until getValidationMethod's response fills in
                            // the hints.
                            showLoader(true);
                            optionSelected = 1;
                            layoutVerification2.setVisibility(View.GONE);
                            layoutVerification1.setVisibility(View.VISIBLE);

                            //Get Validation Method
                            getValidationMethod();
                            break;

                        case "2": //sendOTP Email
                            optionSelected = 2;
                            layoutVerification1.setVisibility(View.GONE);
                            layoutVerification2.setVisibility(View.VISIBLE);
                            // Resets the code section to its pre-send state, so a code must be
                            // sent again after switching options.
                            showResendOtp(false);
                            enableSendOtp(true);

                            break;

                        case "3": //sendOTP SMS
                            optionSelected = 3;
                            layoutVerification1.setVisibility(View.GONE);
                            layoutVerification2.setVisibility(View.VISIBLE);
                            showResendOtp(false);
                            enableSendOtp(true);

                            break;

                            // Covers the placeholder and any unknown id: both layouts are hidden,
                            // so proceed only shows a prompt.
                            default:
                                optionSelected = 0;
                                layoutVerification1.setVisibility(View.GONE);
                                layoutVerification2.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    showExceptionError(e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Setup spinner options
        setupSpinnerOptions();
    }

    /**
     * Rebuilds the options from string flags that default to "false" and match "true" in any case.
     * The placeholder comes first, then question and word, email and SMS in that order when
     * enabled. Email and SMS labels append " - " plus the stored masked address or number, with an
     * empty suffix when nothing is stored.
     */
    public void setupSpinnerOptions(){
        try{
            verificationOptions.clear();
            verificationOptions.add(new Pair<>("0", getString(R.string.choose_security_verification_option)));

            if (preferences.getString("QA_ENABLE_SQSW", "false").toLowerCase().equals("true")){
                verificationOptions.add(new Pair<>("1", getString(R.string.security_question_and_answer)));
            }

            if (preferences.getString("QA_ENABLE_EMAIL_OTP", "false").toLowerCase().equals("true")){
                String strValue = getString(R.string.by_email) + " - " + preferences.getString("QA_EMAIL_ADDRESS_MASKED", "");
                verificationOptions.add(new Pair<>("2", strValue));
            }

            if (preferences.getString("QA_ENABLE_SMS_OTP", "false").toLowerCase().equals("true")){
                String strValue = getString(R.string.by_sms) + " - " + preferences.getString("QA_CONTACT_NO_MASKED", "");
                verificationOptions.add(new Pair<>("3", strValue));
            }

            SpinnerVerificationOptionsAdapter spinnerVerificationOptionsAdapter = new SpinnerVerificationOptionsAdapter(
                    this, android.R.layout.simple_spinner_dropdown_item, verificationOptions);
            spinnerVerificationOptions.setAdapter(spinnerVerificationOptionsAdapter);

        }catch (Exception e){
            showExceptionError(e);
        }

        // Runs after the catch as well, so the loader from onCreate is closed even when building
        // the list fails.
        showLoader(false);
    }

    /**
     * Fetches the security question and which word characters to ask for. The response is only
     * checked for a non-null validation method, and the hints are read from the static
     * DataManager.sValidationMethod.
     */
    public void getValidationMethod(){
        try {
            dataManager.getValidationMethod()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(validationMethodResp -> {
                        try{
                            if (validationMethodResp.getValidationMethod() != null){
                                textInputSecurityQuestion.setHint(DataManager.sValidationMethod.getSecurityQuestion());

                                // Holds comma-separated 1-based positions, and at least three are
                                // read; for example, "2,5,7" takes ordinal_array entries 1, 4 and
                                // 6 as the three hints.
                                String[] sqswPositions = DataManager.sValidationMethod.getSecurityWord().split(",");
                                String[] sqswOrdinal = getResources().getStringArray(R.array.ordinal_array);

                                // A position of 0, a position past the ordinal array or a
                                // non-numeric value throws here and is reported by
                                // showExceptionError.
                                textSecurity1.setHint(sqswOrdinal[Integer.parseInt(sqswPositions[0]) - 1]);
                                textSecurity2.setHint(sqswOrdinal[Integer.parseInt(sqswPositions[1]) - 1]);
                                textSecurity3.setHint(sqswOrdinal[Integer.parseInt(sqswPositions[2]) - 1]);

                                showLoader(false);
                            } else {
                                showLoader(false);
                            }

                        }catch (Exception e){
                            showExceptionError(e);
                        }

                    }, this::showThrowableError);

        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    /**
     * Rejects an empty answer without a message and any empty character box with a message;
     * returns true only when all four inputs are non-empty.
     */
    private boolean isSecurityWordValid(){
        try {
            securityWord = Objects.requireNonNull(textSecurityQuestion.getText()).toString();
            securityValue1 = textSecurity1.getText().toString();
            securityValue2 = textSecurity2.getText().toString();
            securityValue3 = textSecurity3.getText().toString();

            if (securityWord.length() == 0){
                return false;
            }

            if (securityValue1.length() == 0 || securityValue2.length() == 0 || securityValue3.length() == 0){
                Utils.showMessage(toolbar, R.string.msg_security_word_required);
                return false;
            }

            return true;

        } catch (Exception e) {
            showExceptionError(e);
            return false;
        }
    }

    /**
     * Sends the answer and the three characters joined in box order, so "a", "b" and "c" become
     * "abc". A response with Table1 opens settlement advice for orderNum; otherwise only the
     * loader closes.
     */
    private void validateSQSW() {
        try {
            dataManager.validationMethod2(securityWord, securityValue1 + securityValue2 + securityValue3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(validationMethod2Resp -> {
                        try {
                            if (validationMethod2Resp.getTable1() != null){
                                //Proceed to next activity
                                showLoader(false);

                                Intent intent = new Intent(TelegraphicSecurityVerificationOptionsActivity.this, TelegraphicSettlementAdviceActivity.class);
                                intent.putExtra("TT_ORDER_NO", orderNum);
                                startActivity(intent);
                            } else {
                                showLoader(false);
                            }
                        } catch (Exception e) {
                            showExceptionError(e);
                        }

                    }, this::showThrowableError);

        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    //Send OTP
    private void sendOTP(String sendCount, String otpMethod) {
        try {
            // sendCount is "0" or "1" and otpMethod is EMAIL or SMS. A response with SentOTP
            // stores its code and shows its message in a dialog; a response without it only closes
            // the loader.
            dataManager.sendOTP(sendCount, otpMethod, "", "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(sendOTPResp -> {
                        try {
                            if (sendOTPResp.getSentOTP() != null) {
                                verificationCode = sendOTPResp.getSentOTP().getVerificationCode();

                                showLoader(false);

                                new AlertDialog.Builder(TelegraphicSecurityVerificationOptionsActivity.this)
                                        .setMessage(sendOTPResp.getSentOTP().getDisplayMessage())
                                        .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                                            // Only a first send reveals the code entry and resend
                                            // section and removes the send button. Both paths then
                                            // disable resend and start the 60-second timer.
                                            if (isSendOtp) {
                                                showResendOtp(true);
                                                enableResendOtp(false);
                                                enableSendOtp(false);
                                                btnSendCode.setVisibility(View.GONE);
                                            }
                                            enableResendOtp(false);
                                            showTimer(true);
                                        }).setCancelable(false)
                                        .create()
                                        .show();
                            } else {
                                showLoader(false);
                            }
                        } catch (Exception e) {
                            showExceptionError(e);
                        }
                    }, this::showThrowableError);
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    //Enable or disable send code button
    private void enableSendOtp(boolean enable) {
        // Enabling also makes the send button visible again after sendOTP hid it; disabling leaves
        // its visibility unchanged.
        if (enable) {
            btnSendCode.setVisibility(View.VISIBLE);
            btnSendCode.setEnabled(true);
            btnSendCode.setBackground(getResources().getDrawable(R.drawable.round_button_accent));
        } else {
            btnSendCode.setEnabled(false);
            btnSendCode.setBackground(getResources().getDrawable(R.drawable.round_button_disabled));
        }
    }

    //Enable or disable RESEND OTP button
    private void enableResendOtp(boolean enable) {
        // Only changes enabled state and background; visibility is handled by showResendOtp.
        if (enable) {
            btnResendVerification.setEnabled(true);
            btnResendVerification.setBackground(getResources().getDrawable(R.drawable.round_button_accent));
        } else {
            btnResendVerification.setEnabled(false);
            btnResendVerification.setBackground(getResources().getDrawable(R.drawable.round_button_disabled));
        }
    }

    /**
     * Shows or hides the code entry, its label, the chances text and the resend button together,
     * and in both cases hides the timer text. The countdown itself is stopped only by cancelTimer.
     */
    private void showResendOtp(boolean show){
        if (show){
            labelResendVerificationCode.setVisibility(View.VISIBLE);
            valVerificationCode.setVisibility(View.VISIBLE);
            textChancesRemaining.setVisibility(View.VISIBLE);
            btnResendVerification.setVisibility(View.VISIBLE);
        }else{
            labelResendVerificationCode.setVisibility(View.GONE);
            valVerificationCode.setVisibility(View.GONE);
            textChancesRemaining.setVisibility(View.GONE);
            btnResendVerification.setVisibility(View.GONE);
        }

        showTimer(false);
    }

    /**
     * Showing starts a new countdown each time; hiding changes only visibility.
     */
    private void showTimer(boolean show){
        if (show) {
            textTimer.setVisibility(View.VISIBLE);

            startTimer();
        }else {
            textTimer.setVisibility(View.GONE);
        }
    }

    /**
     * Counts 60 seconds in 1-second ticks and shows the whole seconds left, so 59,400 ms left
     * displays "(59)". When it finishes, it hides the timer and enables resend.
     */
    private void startTimer(){
        cTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                String remainingSecs = "("+ (millisUntilFinished/1000) +")";
                textTimer.setText(remainingSecs);
            }
            public void onFinish() {
                showTimer(false);
                enableResendOtp(true);
            }

        };
        cTimer.start();
    }

    /**
     * Does nothing before the first timer is created.
     */
    private void cancelTimer(){
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    /**
     * Sends the typed code. A non-null ValidatedOTP opens settlement advice, and the result block
     * is then checked separately, so both paths can run on one response.
     */
    private void validateOTP() {
        try {
            String enteredVerificationCode = Objects.requireNonNull(valVerificationCode.getText()).toString();

            dataManager.validateOTP(enteredVerificationCode, "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(validateOTPResp -> {
                        try {
                            if (validateOTPResp.getValidatedOTP() != null) {
                                //Proceed to next activity
                                showLoader(false);

                                Intent intent = new Intent(TelegraphicSecurityVerificationOptionsActivity.this, TelegraphicSettlementAdviceActivity.class);
                                intent.putExtra("TT_ORDER_NO", orderNum);
                                startActivity(intent);
                            }

                            //Display error message
                            if (validateOTPResp.getmResults() != null){
                                // For result code "107", a message containing the character "3"
                                // gets the failed text appended in a dialog whose OK returns to
                                // MainActivity2 with FRAGMENT 23. Any other 107 message is shown
                                // in the chances text.
                                if (validateOTPResp.getmResults().getCode().equals("107")){
                                    //TODO: search for three times in display message
                                    String messageFeedback = validateOTPResp.getmResults().getDisplayMessage();
                                    if (messageFeedback.contains("3")){
                                        messageFeedback = messageFeedback + "\n\n" + getString(R.string.msg_failed_or_cancelled);
                                        new AlertDialog.Builder(TelegraphicSecurityVerificationOptionsActivity.this)
                                                .setMessage(messageFeedback)
                                                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                                                    //Go to Dashboard or Landing page
                                                    Intent intent = new Intent(TelegraphicSecurityVerificationOptionsActivity.this, MainActivity2.class);
                                                    intent.putExtra("FRAGMENT", 23);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);

                                                }).setCancelable(false)
                                                .create()
                                                .show();
                                    }else{
                                        textChancesRemaining.setText(messageFeedback);
                                    }

                                    showLoader(false);
                                } else if (validateOTPResp.getValidatedOTP() == null) {
                                    showLoader(false);
                                    textChancesRemaining.setText(validateOTPResp.getmResults().getDisplayMessage());
                                }
                            } else {
                                // A response with no result block just closes the loader,
                                // including after a successful navigation.
                                showLoader(false);
                            }

                        } catch (Exception e) {
                            showExceptionError(e);
                        }
                    }, this::showThrowableError);
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates an empty menu; returning true still makes the toolbar show the menu.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon set in onCreate is the home button, so it gets the same cancel
        // confirmation as back.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each show builds a new dialog and overwrites progressDialog, and a hide dismisses only the
     * dialog that field currently refers to.
     */
    private void showLoader(boolean show) {
        try {
            if (show) {
                progressDialog = new ProgressDialog(this);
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
     * Used as the error callback of every Rx call: it closes the loader and shows the throwable's
     * message in a dialog that cannot be cancelled.
     */
    private void showThrowableError(final Throwable e) {
        showLoader(false);
        e.printStackTrace();

        new AlertDialog.Builder(TelegraphicSecurityVerificationOptionsActivity.this)
                .setMessage(e.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                }).setCancelable(false)
                .create()
                .show();
    }

    /**
     * For caught exceptions: it closes the loader and shows the message, or toString when the
     * message is null, in a long snackbar on the toolbar.
     */
    private void showExceptionError(final Exception e) {
        showLoader(false);
        e.printStackTrace();
        Snackbar.make(toolbar, e.getMessage() != null ? e.getMessage() : e.toString(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen's name to Firebase analytics through the App class.
     */
    private void addAnalytics(){
        //firebase analytics
        ((App)getApplication()).firebaseTrackScreen(this, "Telegraphic Transfer - Security Verification Option AND");
    }
}
