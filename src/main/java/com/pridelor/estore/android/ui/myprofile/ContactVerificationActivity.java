/*
 * Takes the code the user typed, checks it with the server and, for an e-mail or mobile edit,
 * saves the new contact before closing with a result. onCreate reads from the intent the edit
 * type, the channel the code went by, and the new contact values. These fields then drive the
 * "sent to" text, which resend buttons show, the validate call and the update call. Verify chains
 * validation into updateContact while one loading indicator stays up, and every path that closes
 * the screen sets a result first. A resend only refreshes the "sent to" text and shows the
 * server's message; the screen stays open.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The one-time-code step of every profile edit (request code 19). The edit screen has already
 * sent the code (op sendotp); this screen takes it, checks it (op validateotp) and, for a new
 * e-mail address (102) or mobile number (103), saves it (op updatecontact). RESULT_OK lets the
 * edit screen go on; RESULT_CANCELED tells it the record was not updated.
 */
public class ContactVerificationActivity extends BaseActivity {

    /**
     * For these edit types a valid code is followed by saving the new contact; any other edit type
     * just returns RESULT_OK.
     */
    public static final String EDIT_EMAIL = "102";
    public static final String EDIT_MOBILE = "103";

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.textOtpMessage)
    TextView textOtpMessage;

    @BindView(R.id.text_input_verification_code)
    TextInputLayout textInputVerificationCode;

    @BindView(R.id.valVerificationCode)
    TextInputEditText valVerificationCode;

    @BindView(R.id.button_resend_sms)
    Button buttonResendSms;

    @BindView(R.id.button_resend_email)
    Button buttonResendEmail;

    private String editType;
    private String otpType;
    private String newEmail;
    private String newMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_verification);
        // Here injection follows setContentView; mDataManager is first used on a click, after
        // onCreate has finished.
        getComponent().inject(this);
        ButterKnife.bind(this);

        editType = getIntent().getStringExtra("IS_CONTACT_DETAILS");
        otpType = getIntent().getStringExtra("OTP_TYPE");
        // Absent extras become "", so the isEmpty checks in showSentTo and updateContact never
        // meet null.
        newEmail = valueOf(getIntent().getStringExtra("NEW_EMAIL"));
        newMobile = valueOf(getIntent().getStringExtra("NEW_MOBILE"));

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setTitle(R.string.msg_verification);
        toolbar.setNavigationOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        // otpType may be null; showSentTo then treats it as e-mail.
        showSentTo(otpType);

        // Without both resends the code can only go again where it went first (the new contact).
        if (! getIntent().getBooleanExtra("HAS_BOTH_RESENDS", false)) {
            // Any type other than "SMS", a missing one included, hides the SMS button.
            if ("SMS".equals(otpType)) {
                buttonResendEmail.setVisibility(View.GONE);
            } else {
                buttonResendSms.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    private void showSentTo(String type) {
        String target;
        if ("SMS".equals(type)) {
            // With no new mobile, as in an e-mail edit, the label falls back to the masked number
            // already on record.
            target = ! newMobile.isEmpty() ? newMobile : DataManager.getpMaskedMobile();
        } else {
            target = ! newEmail.isEmpty() ? newEmail : DataManager.getpMaskedEmail();
        }
        // For example, an SMS code with new mobile "5550100" reads as the msg_otp_verification
        // text, a space, then 5550100.
        textOtpMessage.setText(getString(R.string.msg_otp_verification) + " " + target);
    }

    @OnClick(R.id.btnProceed)
    public void onClickVerify() {
        // A null or blank-only entry counts as empty and stops here with a field error; no request
        // is made.
        String code = valVerificationCode.getText() == null ? "" : valVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            textInputVerificationCode.setError(getString(R.string.msg_input_required));
            return;
        }
        // Clears an error left by an earlier empty attempt.
        textInputVerificationCode.setError(null);

        Utils.showLoading(this);
        // newMobile goes with the code, and is "" when no mobile is being changed.
        mDataManager.validateOTP(code, newMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    if (resp.getmResults() != null) {
                        // Code 107: wrong code; the reply says how many tries are left, and the
                        // third wrong code ends the edit.
                        Utils.dismissLoading(this);
                        String message = resp.getmResults().getDisplayMessage();
                        new AlertDialog.Builder(this)
                                .setMessage(message)
                                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                                    // The dialog closes the screen only when the server's message
                                    // text contains the character 3; any other message leaves the
                                    // screen open for another try.
                                    if (message != null && message.contains("3")) {
                                        setResult(Activity.RESULT_CANCELED);
                                        finish();
                                    }
                                })
                                .setCancelable(false)
                                .create().show();
                    } else if (EDIT_EMAIL.equals(editType) || EDIT_MOBILE.equals(editType)) {
                        // The loading indicator is left showing; updateContact dismisses it when
                        // the save ends.
                        updateContact();
                    } else {
                        Utils.dismissLoading(this);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, this::showError);
    }

    private void updateContact() {
        mDataManager.updateContact(newEmail, newMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    Utils.dismissLoading(this);
                    // The profile shows the saved contact from now on.
                    if (! newEmail.isEmpty()) {
                        // Only values that were actually given are copied into DataManager, so an
                        // e-mail edit leaves the stored mobile as it was.
                        DataManager.setpEmailAdd(newEmail);
                    }
                    if (! newMobile.isEmpty()) {
                        DataManager.setpMobileNo(newMobile);
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                }, e -> {
                    Utils.dismissLoading(this);
                    e.printStackTrace();
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
    }

    @OnClick(R.id.button_resend_sms)
    public void onClickResendSms() {
        resend("SMS");
    }

    @OnClick(R.id.button_resend_email)
    public void onClickResendEmail() {
        resend("EMAIL");
    }

    private void resend(String type) {
        Utils.showLoading(this);
        // Mode "1" asks for the code again.
        mDataManager.sendOTP("1", type, newEmail, newMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    Utils.dismissLoading(this);
                    // Points the "sent to" label at the channel just used, for example SMS after
                    // the first code went by e-mail.
                    showSentTo(type);
                    if (resp.getSentOTP() != null && resp.getSentOTP().getDisplayMessage() != null) {
                        Utils.showMessage(toolbar, resp.getSentOTP().getDisplayMessage());
                    }
                }, this::showError);
    }

    /**
     * Shared error path for validation and resend: it shows the throwable's message and keeps the
     * screen open so the user can retry.
     */
    private void showError(Throwable e) {
        Utils.dismissLoading(this);
        e.printStackTrace();
        new AlertDialog.Builder(this)
                .setMessage(e.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> { })
                .setCancelable(false)
                .create().show();
    }
}
