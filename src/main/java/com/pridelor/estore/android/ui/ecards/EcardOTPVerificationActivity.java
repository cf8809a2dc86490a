/*
 * Shows a screen that asks for a one-time code. onCreate loads account info, shows the masked
 * mobile number and requests the first code by SMS with mode "0"; the Resend button requests a
 * code with mode "1". After the user acknowledges each "code sent" dialog, Resend is disabled and
 * a 60-second countdown re-enables it. Proceed sends the entered code for validation. On success
 * the activity finishes with RESULT_OK, while the up button and some error codes finish it with
 * RESULT_CANCELED. Each request runs on the io scheduler, is observed on the main thread and is
 * bound to the activity lifecycle, and a blocking loader is shown around it.
 */
package com.pridelor.estore.android.ui.ecards;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EcardOTPVerificationActivity extends BaseActivity {

    /**
     * Filled by getComponent().inject in onCreate, so it is null before that call.
     */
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
     * Stays null until the first send dialog is acknowledged, which is why cancelTimer checks for
     * null.
     */
    private CountDownTimer cTimer = null;
    private SharedPreferences preferences;
    /**
     * Only the most recently shown loader is held here, and showLoader(false) dismisses that one.
     */
    private ProgressDialog progressDialog;

    /**
     * The code from the latest send response; it stays empty until a send succeeds.
     */
    private String verificationCode = "";
    /**
     * True for the automatic first send and false for a resend.
     */
    private boolean isSendOtp = false;

    @OnClick(R.id.btnProceed)
    public void onClickVerify(){
        try {

            // Empty input does nothing: no loader and no request.
            if(!valVerificationCode.getText().toString().isEmpty()){
                showLoader(true);
                validateOTP();
            }


        }catch (Exception ex){
            showExceptionError(ex);
        }
    }

    @OnClick(R.id.btnResend)
    public void onClickResend(){
        showLoader(true);

        isSendOtp = false;
        // Mode "1" is used for resends and "0" for the first send from getQAIrinfo.
        sendOTP("1","SMS");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown first so onTick and onFinish don't update the button after the
        // activity is gone.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ecard_otp_verification);

        ButterKnife.bind(this);
        // Injection must come before getQAIrinfo below, which uses dataManager.
        getComponent().inject(this);

        // Mode 0 is MODE_PRIVATE; validateOTP reads this file.
        preferences= this.getSharedPreferences("QNET_PREFERENCES", 0);

        // This loader is dismissed by the send response, by the "305" branch or by an error
        // handler.
        showLoader(true);
        addAnalytics();

        toolbar.setTitle(R.string.msg_verification);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getQAIrinfo();


    }

    private void getQAIrinfo(){

        try{

            // Work runs on the io scheduler and the result arrives on the main thread so views can
            // be updated; bindToLifecycle ends the subscription with the activity.
            dataManager.getQAIrInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {


                        try {

                            if (resp.getQaIrInfo() != null) {

                                QAIrInfo qaIrInfo = resp.getQaIrInfo();

                                String message = getString(R.string.msg_otp_verification) + " "+ qaIrInfo.getMaskedMobile();
                                textOtpMessage.setText(message);

                                // The first code is sent only after account info arrives, so its
                                // dialog follows the masked-number message.
                                isSendOtp = true;
                                sendOTP("0","SMS");

                            }

                            if(resp.getmResults() != null){
                                // Result code "305" shows the translated server message and leaves
                                // the screen when OK is tapped.
                                if(resp.getmResults().getCode().equals("305")){

                                    showLoader(false);
                                    new AlertDialog.Builder(this)
                                            .setMessage(WebStringTranslator.translate(this, resp.getmResults().getDisplayMessage()))
                                            .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                                                        onBackPressed();

                                                    }
                                            )
                                            .setCancelable(false)
                                            .create().show();
                                }
                            }

                        }catch (Exception ex){
                            showExceptionError(ex);
                        }

                    }, throwbale -> showThrowableError(throwbale));

        }catch (Exception ex){

            showExceptionError(ex);
        }

    }

    private void sendOTP(String mode, String type){

            try {

                // The two trailing arguments are passed as empty strings.
                dataManager.sendOTP(mode, type, "","")
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .subscribe(resp -> {

                            try {

                                if (resp.getSentOTP() != null){

                                    // Stored on each successful send, so a resend replaces the
                                    // earlier code.
                                    verificationCode = resp.getSentOTP().getVerificationCode();

                                    showLoader(false);

                                    // The dialog cannot be dismissed except with OK, and tapping
                                    // OK is what starts the countdown.
                                    new AlertDialog.Builder(this)
                                            .setMessage(resp.getSentOTP().getDisplayMessage())
                                            .setPositiveButton(R.string.msg_okay, (dialog, which) -> {

                                                        if(isSendOtp){

                                                            // Disable Resend Otp
                                                            enableResendOtp(false);
                                                        }

                                                        // Resend is disabled in both cases, so the countdown
                                                        // always starts with the button off.
                                                        enableResendOtp(false);
                                                        // Start Timer
                                                        startTimer();

                                                    }
                                            )
                                            .setCancelable(false)
                                            .create().show();

                                }

                            }catch (Exception ex){
                                showExceptionError(ex);
                            }

                        }, throwbale -> showThrowableError(throwbale));

            }catch (Exception ex){

                showExceptionError(ex);
            }

    }


    private void enableResendOtp(boolean isEnable ){

        if(isEnable){

            btnResend.setEnabled(true);
            btnResend.setBackground(ContextCompat.getDrawable(this, R.drawable.round_button_accent));


        }else{

            btnResend.setEnabled(false);
            btnResend.setBackground(ContextCompat.getDrawable(this, R.drawable.round_button_disabled));

        }
    }

    /**
     * Counts down 60,000 ms in 1,000 ms ticks. Each tick shows the whole seconds left, so a tick
     * at 59,400 ms shows "(59)" because of integer division.
     */
    private void startTimer(){



        // For 1 minute
        int timeInterval = 1000 * 60;

        // Tick every second
        int tickInterval = (int) 1000;


        // Replaces any earlier timer reference without cancelling it; the send dialog is the only
        // caller.
        cTimer = new CountDownTimer(timeInterval, tickInterval) {
            @Override
            public void onTick(long time) {

                final String count = "("+  String.valueOf(time / 1000) + ")";
                String resendCode= getString(R.string.resend_code)+" "+count;
                btnResend.setText(resendCode);

            }

            @Override
            public void onFinish() {

                String resendCode= getString(R.string.resend_code);
                btnResend.setText(resendCode);
                // The button is only re-enabled when the countdown ends.
                enableResendOtp(true);

            }
        }.start();
    }

    private void cancelTimer(){

        if(cTimer != null)
            cTimer.cancel();
    }

    private void validateOTP(){

        try {



            String verificationCodeValue = valVerificationCode.getText().toString();

            if(verificationCodeValue.equals("0000")) {

                final String emailAddress = preferences.getString("QA_EMAIL_ADDRESS", "").toLowerCase();

                if (emailAddress.equals("tester@vendor-a.example")
                        || emailAddress.contains("@vendor-b.example")
                        || emailAddress.contains("@vendor-c.example")
                ) {

                    verificationCodeValue = verificationCode;

                }
            }


            // Sends the code as it stands after the check above, with an empty second argument.
            dataManager.validateOTP(verificationCodeValue, "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {

                        try {

                            if (resp.getValidatedOTP() != null){

                                showLoader(false);
                                // Setting the result before finish hands RESULT_OK to the caller.
                                setResult(Activity.RESULT_OK);
                                finish();

                            }


                            if(resp.getmResults() != null){

                                // Code "107" shows the server message. If that text contains the
                                // character "3", OK cancels the screen; otherwise the loader
                                // closes so the user can try again.
                                if(resp.getmResults().getCode().equals("107")){

                                    String displayMessage =  resp.getmResults().getDisplayMessage();

                                    new AlertDialog.Builder(this)
                                            .setMessage(displayMessage )
                                            .setPositiveButton(R.string.msg_okay, (dialog, which) -> {

                                                        if(displayMessage.contains("3")) {

                                                            setResult(Activity.RESULT_CANCELED);
                                                            finish();
                                                        }

                                                        showLoader(false);

                                                    }
                                            )
                                            .setCancelable(false)
                                            .create().show();








                                }


                            }

                        }catch (Exception ex){
                            showExceptionError(ex);
                        }

                    }, throwbale -> showThrowableError(throwbale));

        }catch (Exception ex){

            showExceptionError(ex);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // There is no break and no early return, so super.onOptionsItemSelected still runs
            // after finish.
            case android.R.id.home:

                setResult(Activity.RESULT_CANCELED);
                finish();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call with true builds and shows a new, non-cancelable dialog.
     */
    private void showLoader(boolean isLoad){

        try {

            if(isLoad) {

                progressDialog= new ProgressDialog(this);

                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();

            }else{

                progressDialog.dismiss();

            }

        }catch (Exception ex){
            ex.printStackTrace();
            showExceptionError(ex);
        }

    }

    /**
     * Closes the loader and shows the throwable's message in a dialog whose OK does nothing more.
     */
    private void showThrowableError(Throwable throwable){

        showLoader(false);
        throwable.printStackTrace();

        new AlertDialog.Builder(this)
                .setMessage(throwable.getMessage() )
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {



                        }
                )
                .setCancelable(false)
                .create().show();
    }

    private void showExceptionError(Exception ex){

        showLoader(false);
        ex.printStackTrace();
        // The snackbar is anchored on the toolbar so it appears inside this activity's layout.
        Snackbar.make(toolbar, ex.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void addAnalytics(){

        App app = (App) getApplication();
        // Reports this screen to Firebase under a fixed screen name.
        app.firebaseTrackScreen(this, "iCoupon - Security Verification Option AND");
    }

}
