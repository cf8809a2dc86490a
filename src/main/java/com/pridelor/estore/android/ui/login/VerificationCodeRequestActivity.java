/*
 * Lets the user have a registration verification code sent by email or by SMS. The actual send is
 * left to an injected presenter, and the outcome comes back through the
 * VerificationCodeRequestView callbacks. Each button handler records the chosen channel in method
 * before calling the presenter. On success, the screen forwards that channel, the launching
 * intent's IR_ID and PASSWORD extras, the presenter's mobile number and the received code to
 * LoginVerificationActivity. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.pridelor.estore.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class VerificationCodeRequestActivity extends BaseActivity implements VerificationCodeRequestView {


    @BindView(R.id.textEmail) TextView textEmail;
    @BindView(R.id.textMobileNumber) TextView textMobileNumber;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject VerificationCodeRequestPresenter presenter;
    /**
     * Launching intent, stored in onCreate. showSendRegCodeSuccess reads IR_ID and PASSWORD from
     * it, so that callback must not run before onCreate.
     */
    private Intent intent;

    /**
     * Channel of the last request: -1 before any button press, 0 for email, 1 for SMS. It is sent
     * on as the METHOD extra and decides how errors are shown.
     */
    private int method = -1;

    @OnClick(R.id.button_email)
    public void onClickSendToEmail(){

        method = 0;

        presenter.emailRegCode();
    }

    @OnClick(R.id.button_sms)
    public void onClickSendToSms(){

        method = 1;


        String mobileNumber = textEmail.getText().toString();

        presenter.sendRegCode();
    }

    public void showSendRegCodeSuccess(String verificationCode) {

        dismissDialog();

        Intent intent = new Intent(getApplicationContext(), LoginVerificationActivity.class);
        intent.putExtra("METHOD", method);
        intent.putExtra("IR_ID", this.intent.getStringExtra("IR_ID"));
        intent.putExtra("PASSWORD", this.intent.getStringExtra("PASSWORD"));
        intent.putExtra("MOBILE_NUMBER", presenter.getMobileNumber());
        intent.putExtra("VERIFICATION_CODE", verificationCode);
        // Finishing before starting removes this screen from the back stack, so going back from
        // the verification screen does not return here.
        finish();
        startActivity(intent);

    }

    public void showSendRegCodeError(String message) {
        dismissDialog();


        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.msg_send_email, (di, i) -> {

                    // The email retry goes through the same handler, so method becomes 0. A second
                    // failure then shows a snackbar instead of this dialog.
                    onClickSendToEmail();

                })
                .setNegativeButton(android.R.string.cancel, (di, i) -> {
                    di.dismiss();
                })
                .create();

        // Only an SMS failure shows the dialog. For method 0 or -1 the built dialog is never
        // shown, and the message goes to a snackbar on the toolbar.
        if (method == 1) {
            dialog.setMessage(getString(R.string.msg_error_sending_sms));
            dialog.show();
        } else {

            Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
        }


    }

    public void showLoading() {
        showDialog(progressDialog()
                .title(R.string.msg_sending)
                .content(R.string.msg_please_wait)
                .show());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView and the presenter reads below, since all of them
        // use the presenter field.
        getComponent().inject(this);
        setContentView(R.layout.activity_mobile_registration_2);
        ButterKnife.bind(this);

        presenter.attachView(this);

        toolbar.setTitle(R.string.msg_mobile_registration);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        textEmail.setText(presenter.getMaskedEmail());
        textMobileNumber.setText(presenter.getMaskedMobileNumber());

        intent = getIntent();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();

    }
}
