/*
 * Runs a one-time-code check before a telegraphic transfer order moves on to the settlement advice
 * screen. On creation it fetches account info, shows the masked mobile number and requests a code
 * by SMS. When the user dismisses the server's reply dialog, a 60-second timer keeps Resend
 * disabled. Proceed submits the typed code, and on success the order number read from the
 * launching intent is forwarded to the next screen. Each network call runs on an IO thread and
 * delivers on the main thread. One shared progress dialog is shown before each call and dismissed
 * in its callbacks or error handlers.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.QAIrInfo;
import com.pridelor.estore.android.data.network.response.QAIrInfoResp;
import com.pridelor.estore.android.data.network.response.SendOTPResp;
import com.pridelor.estore.android.data.network.response.ValidateOTPResp;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelegraphicOTPVerificationActivity extends BaseActivity {

    @Inject
    DataManager dataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnProceed)
    Button btnProceed;
    @BindView(R.id.btnResend)
    Button btnResend;
    @BindView(R.id.valVerificationCode)
    TextInputEditText valVerificationCode;
    @BindView(R.id.textOtpMessage)
    TextView textOtpMessage;

    /**
     * Holds only the latest dialog created by showLoader(true), and showLoader(false) dismisses
     * that one.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until the first startTimer call; cancelTimer checks for that.
     */
    private android.os.CountDownTimer cTimer = null;
    private SharedPreferences preferences;

    /**
     * Code returned by the last send-OTP response that carried one; read only by the test-account
     * shortcut in validateOTP.
     */
    private String verificationCode = "";
    /**
     * True for the automatic first send from onQAIrInfoCallback and false for a resend; the OK
     * handler in onSendOTPCallback disables Resend whether it is true or false.
     */
    private boolean isSendOtp = false;
    /**
     * Set from the TT_ORDER_NO intent extra in onCreate and passed on unchanged to the settlement
     * advice screen; null if the extra is absent.
     */
    private String orderNum = "";

    @OnClick(R.id.btnProceed)
    public void onClickVerify(){
        try {

            // An empty field sends nothing and shows no loader; any non-empty text, even spaces,
            // is submitted.
            if(!valVerificationCode.getText().toString().isEmpty()){
                showLoader(true);
                validateOTP();
            }


        } catch (Exception e) {
            showExceptionError(e);

        }
    }

    @OnClick(R.id.btnResend)
    public void onClickResend() {
        showLoader(true);
        // Marks this send as a resend before the request; the otp type passed here is "1", while
        // the first send passes "0".
        isSendOtp = false;
        sendOTP("1","SMS");
    }

    //Dialog
    @Override
    public void onBackPressed(){
        // Back asks for confirmation. Yes returns to MainActivity2 with FRAGMENT 23, and CLEAR_TOP
        // removes the activities above an existing instance. No only closes the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent intent = new Intent(this, MainActivity2.class);
                    intent.putExtra("FRAGMENT", 23);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setCancelable(false).create().show();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecard_otp_verification);

        // Views are bound before injection and before any view is touched below; this also
        // attaches the Proceed and Resend click handlers.
        ButterKnife.bind(this);
        getComponent().inject(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        // This loader stays up through the info call and its send-OTP follow-up. It is dismissed
        // by onSendOTPCallback, by the code 305 branch, or by an error handler.
        showLoader(true);
        addAnalytics();

        toolbar.setTitle(R.string.msg_verification);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        orderNum = getIntent().getStringExtra("TT_ORDER_NO");
        getQAIrinfo();
    }

    //API
    private void getQAIrinfo() {
        try {

            // The request is subscribed on an IO scheduler and observed on the main thread, so the
            // callbacks can touch views; sendOTP and validateOTP use the same chain.
            dataManager.getQAIrInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onQAIrInfoCallback,this::showThrowableError);

        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    private void onQAIrInfoCallback(QAIrInfoResp resp) {

        try {
            // When info is present, the masked mobile is appended to the prompt and the first code
            // is sent automatically, keeping the loader up. Both branches below can run for one
            // response.
            if(resp.getQaIrInfo() != null) {
                QAIrInfo qaIrInfo = resp.getQaIrInfo();
                String msg = getString(R.string.msg_otp_verification);
                msg = msg + " " + qaIrInfo.getMaskedMobile();
                textOtpMessage.setText(msg);

                isSendOtp = true;
                sendOTP("0","SMS");
            }

            // Code 305 hides the loader. After OK it opens the same confirmation dialog as
            // onBackPressed rather than leaving at once.
            if(resp.getmResults() != null && resp.getmResults().getCode().equals("305")) {
                showLoader(false);
                new AlertDialog.Builder(this).setMessage(WebStringTranslator.translate(this, resp.getmResults().getDisplayMessage())).setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    onBackPressed();
                }).setCancelable(false).create().show();
            }
        } catch (Exception e) {
            showExceptionError(e);
        }

    }

    private void sendOTP(String otpType, String reqType) {

        try {

            // The two trailing arguments are always empty strings from this screen.
            dataManager.sendOTP(otpType,reqType,"","")
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onSendOTPCallback,this::showThrowableError);

        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    private void onSendOTPCallback(SendOTPResp resp) {

        try {
            // When the response carries no sent code, this method neither hides the loader nor
            // starts the timer.
            if(resp.getSentOTP() != null) {
                verificationCode = resp.getSentOTP().getVerificationCode();
                showLoader(false);
                // Resend is disabled and the countdown starts only when the user taps OK, not when
                // the response arrives.
                new AlertDialog.Builder(this).setMessage(resp.getSentOTP().getDisplayMessage()).setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    if(isSendOtp) {
                        enableResendOtp(false);
                    }
                    enableResendOtp(false);
                    startTimer(); //Resend otp timer
                }).setCancelable(false).create().show();
            }
        } catch (Exception e) {
            showExceptionError(e);
        }

    }

    /**
     * Switches both the enabled state and the background drawable, so the button's look matches
     * whether it can be tapped.
     */
    private void enableResendOtp(boolean isEnable) {
        if(isEnable) {
            btnResend.setEnabled(true);
            btnResend.setBackground(ContextCompat.getDrawable(this, R.drawable.round_button_accent));
        } else {
            btnResend.setEnabled(false);
            btnResend.setBackground(ContextCompat.getDrawable(this, R.drawable.round_button_disabled));
        }
    }

    private void startTimer() {
        // Runs for 60 000 ms with 1 000 ms ticks. Each tick shows whole seconds left, so 42 500 ms
        // remaining gives "(42)" after the resend text. onFinish restores the plain text and
        // enables Resend.
        cTimer = new android.os.CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                String time = "(" + millisUntilFinished / 1000 + ")";
                String otpString = getString(R.string.resend_code) + " " + time;
                btnResend.setText(otpString);
            }

            public void onFinish() {
                String otpString = getString(R.string.resend_code);
                btnResend.setText(otpString);
                enableResendOtp(true);
            }
        };
        cTimer.start();
    }

    /**
     * Cancels the current countdown if one was started; a null timer is skipped.
     */
    private void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
    }

    private void validateOTP() {

        try {
            String otpNumber = valVerificationCode.getText().toString();

            // Test accounts may enter "0000" to submit the code returned by the server
            if(otpNumber.equals("0000")) {
                String QA_EMAIL = preferences.getString("QA_EMAIL_ADDRESS", "").toLowerCase();

                // Only one exact address and two email domains qualify. For any other account,
                // "0000" is submitted as typed.
                if(QA_EMAIL.equals("tester@vendor-one.example") || QA_EMAIL.contains("@vendor-two.example") || QA_EMAIL.contains("@vendor-three.example"))
                    otpNumber = verificationCode;
            }

            dataManager.validateOTP(otpNumber,"")
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onValidateOTPCallback,this::showThrowableError);

        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    private void onValidateOTPCallback(ValidateOTPResp resp) {

        try {
            // A validated response hides the loader and opens the settlement advice screen for the
            // same order. This activity is not finished, so pressing back there returns here.
            if(resp.getValidatedOTP() != null) {
                showLoader(false);
                Intent intent = new Intent(this, TelegraphicSettlementAdviceActivity.class);
                intent.putExtra("TT_ORDER_NO", orderNum);
                startActivity(intent);
            }

            // Code 107 shows the server message. If the message contains the character "3", OK
            // returns to MainActivity2 with FRAGMENT 23; otherwise the user stays here to retry.
            // The loader is hidden only when OK is tapped.
            if(resp.getmResults() != null && resp.getmResults().getCode().equals("107")) {
                String msg = resp.getmResults().getDisplayMessage();
                new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    if(msg.contains("3")) {
                        Intent intent = new Intent(this, MainActivity2.class);
                        intent.putExtra("FRAGMENT", 23);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    showLoader(false);
                }).setCancelable(false).create().show();
            }
        } catch (Exception e) {
            showExceptionError(e);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The close icon set in onCreate also goes through the confirmation dialog, and the call
        // still falls through to the superclass.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    //////////////////////////////////Utilities/////////////////////////////////

    private void showLoader(boolean value) {

        try {
            if(value) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                // Dismisses only the dialog from the latest showLoader(true) call.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Handles failed network calls. It hides the loader and shows the throwable's message in a
     * dialog whose OK only closes it.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        new AlertDialog.Builder(this).setMessage(throwable.getMessage()).setPositiveButton(R.string.msg_okay, (dialog, which) -> {
        }).setCancelable(false).create().show();
    }

    /**
     * Handles exceptions thrown directly or inside callbacks, showing the message in a long
     * Snackbar anchored to the toolbar.
     */
    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen name once, from onCreate, through the App class's tracking method.
     */
    private void addAnalytics() {
        App app = (App) getApplication();
        app.firebaseTrackScreen(this,"Telegraphic Transfer - Security Verification Option AND");
    }
}
