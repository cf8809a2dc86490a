/*
 * Drives the enrollment step where the user enters a verification code sent to them. On create it
 * reads the enrollment data passed in the intent and starts a 60-second countdown that keeps the
 * SMS resend button disabled. The resend buttons ask for a new code by SMS or email. The toolbar
 * verify action validates the code, fetches enrollment currency, and hands the same enrollment
 * data on to EnrollmentInformationActivity. Every request is gated by the static App.isBusy flag,
 * which is set before a request and cleared in its result handlers, and the latest request is kept
 * so onDestroy can cancel it.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyEnrollmentActivity extends BaseActivity {

    @BindView(R.id.text_verification_code_value)
    EditText textVerificationCodeValue;
    @BindView(R.id.text_input_verification_code)
    TextInputLayout textInputVerificationCode;

    @BindView(R.id.button_resend_sms)
    Button buttonResendSms;

    @BindView(R.id.button_resend_email)
    Button buttonResendEmail;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Enrollment data unwrapped from the launching intent; passed unchanged to every request and
     * forwarded to the next screen.
     */
    private EnrollmentData mEnrollmentData;
    private App app;

    /**
     * Attempt counts kept only for this activity's lifetime; each is incremented just before its
     * request is sent, so result handlers see a count that includes the current attempt, and
     * reaching 3 triggers the limit behaviour below.
     */
    private int verifyTries = 0;
    private int smsTries = 0;
    private int emailTries = 0;

    /**
     * Seconds left before SMS resend is allowed again; decremented once per countdown tick and
     * reset to 60 on each SMS resend click.
     */
    private int cooldown = 60;

    /**
     * The running countdown timer and the latest network request, kept so both can be cancelled;
     * requestSubscription is always replaced by the newest stage of a chained request.
     */
    private Subscription countdownSubscription;
    private Subscription requestSubscription;

    @Inject
    DataManager manager;

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Enrol - Verification Code");
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its main-thread ticks no longer touch this activity's views after
        // destruction.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        // Only a request still in flight is cancelled here, and the busy flag is released with it,
        // because a cancelled request never reaches the handler that would clear the flag and
        // every later request would be refused.
        if (requestSubscription != null && !requestSubscription.isUnsubscribed()) {
            requestSubscription.unsubscribe();
            App.isBusy = false;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup_verify);
        ButterKnife.bind(this);

        // Fills the injected manager field; this must run before any button or menu handler can
        // send a request.
        getComponent().inject(this);

        app = (App) getApplication();

        // Precondition: the launching intent must carry extras with an ENROLLMENT_PARCEL entry,
        // otherwise getExtras() or the unwrap fails here.
        mEnrollmentData = Parcels.unwrap(getIntent().getExtras().getParcelable("ENROLLMENT_PARCEL"));

        toolbar.setTitle(R.string.msg_enrol);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // SMS resend starts disabled, since a code was just sent, with the remaining seconds in
        // the label, e.g. "(60)".
        buttonResendSms.setText(String.format("%s (%s)", getString(R.string.resend_code), String.valueOf(cooldown)));
        buttonResendSms.setEnabled(false);
        // Ticks once a second, and takeWhile sits after observeOn so its check runs on the main
        // thread alongside the decrement. Trace: tick 1 takes cooldown from 60 to 59, tick 60
        // takes it from 1 to 0, enabling the button and dropping the number, and tick 61 fails the
        // check and completes the stream, so the button unlocks after about 60 seconds.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                takeWhile(aLong -> cooldown > 0).
                subscribe(aLong -> {
                    cooldown--;
                    buttonResendSms.setText(String.format("%s (%s)", getString(R.string.resend_code), String.valueOf(cooldown)));

                    if (cooldown == 0) {
                        buttonResendSms.setEnabled(true);
                        buttonResendSms.setText(R.string.resend_code);
                    }
                });
    }

    @OnClick({R.id.button_resend_sms, R.id.button_resend_email})
    public void onViewClicked(View view) {

        // Both resend buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.button_resend_sms:

                // Disabled and counted down again before the busy check, so the cooldown restarts
                // even when the request itself is refused because another is in flight.
                buttonResendSms.setEnabled(false);

                cooldown = 60;
                // Cancelling the previous timer first keeps two timers from decrementing cooldown
                // at once, which would halve the wait.
                if (countdownSubscription != null) {
                    countdownSubscription.unsubscribe();
                }
                // At 0 the button is re-enabled only while fewer than three SMS resends have been
                // counted; smsTries is incremented below before any tick runs, so after the third
                // click the button stays disabled.
                countdownSubscription = Observable.interval(1, TimeUnit.SECONDS).
                        observeOn(AndroidSchedulers.mainThread()).
                        takeWhile(aLong -> cooldown > 0).
                        subscribe(aLong -> {
                            cooldown--;
                            buttonResendSms.setText(String.format("%s %s", getString(R.string.resend_code), String.valueOf(cooldown)));
                            buttonResendSms.setVisibility(View.VISIBLE);

                            if (cooldown == 0) {
                                // Stays disabled once the SMS resend limit is reached
                                buttonResendSms.setEnabled(smsTries < 3);
                                buttonResendSms.setText(R.string.resend_code);
                            }
                        });

                // A refused tap does not count toward smsTries; only requests actually sent are
                // counted and logged.
                if (!App.isBusy) {

                    app.sendEvent("Enrol", "send_code_sms", mEnrollmentData.getUserDetails().getReferrerId(), 1L);

                    smsTries = smsTries + 1;

                    // Set before the request and cleared in both the success and error handlers,
                    // so any further tap on this screen is refused until this request finishes.
                    App.isBusy = true;
                    Utils.showShortMessage(toolbar, R.string.msg_resending_verification_code);
                    // The resend runs on the io scheduler and its result arrives on the main
                    // thread, where views and dialogs can be touched.
                    requestSubscription = manager.resendEnrollCodeSms(mEnrollmentData).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribeOn(Schedulers.io()).
                            subscribe(resp -> {

                                App.isBusy = false;

                                // The success dialog depends on the attempt number: the first,
                                // second and third resends each show their own message, and from
                                // the third on the button is kept disabled.
                                if (smsTries >= 3) {
                                    buttonResendSms.setEnabled(false);
                                }

                                if (smsTries == 1) {
                                    Utils.showMessageDialog(this, R.string.msg_sms_try_1);
                                }

                                if (smsTries == 2) {
                                    Utils.showMessageDialog(this, R.string.msg_sms_try_2);
                                }

                                if (smsTries == 3) {
                                    Utils.showMessageDialog(this, R.string.msg_sms_try_3);
                                }

                            }, e -> {

                                // A failed resend still counts toward smsTries, since the counter
                                // was bumped before sending; only the error text is shown.
                                App.isBusy = false;
                                e.printStackTrace();
                                Utils.showMessage(toolbar, e.getMessage());
                            });

                } else {
                    Utils.showBusyMessage(toolbar);
                }

                break;

            case R.id.button_resend_email:


                // Email resend has no cooldown; it is limited by the busy flag and by disabling
                // its button once a success arrives with emailTries at 3 or more.
                if (!App.isBusy) {

                    app.sendEvent("Enrol", "send_code_email", mEnrollmentData.getUserDetails().getReferrerId(), 1L);

                    emailTries = emailTries + 1;

                    App.isBusy = true;
                    Utils.showShortMessage(toolbar, R.string.msg_resending_verification_code);
                    requestSubscription = manager.resendEnrollCodeEmail(mEnrollmentData).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribeOn(Schedulers.io()).
                            subscribe(resp -> {

                                App.isBusy = false;

                                if (emailTries >= 3) {
                                    buttonResendEmail.setEnabled(false);
                                }

                                if (emailTries == 1) {
                                    Utils.showMessageDialog(this, R.string.msg_email_try_1);
                                }

                                if (emailTries == 2) {
                                    Utils.showMessageDialog(this, R.string.msg_email_try_2);
                                }

                                if (emailTries == 3) {
                                    Utils.showMessageDialog(this, R.string.msg_email_try_3);
                                }

                            }, e -> {

                                App.isBusy = false;
                                e.printStackTrace();
                                Utils.showMessage(toolbar, e.getMessage());
                            });

                } else {
                    Utils.showBusyMessage(toolbar);
                }

            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the verify action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_signup_verify, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Up navigation just closes this screen.
            case android.R.id.home:
                finish();
                break;

            case R.id.verify:


                if (!App.isBusy) {
                    // Precondition: the intent must carry REFERRERS_EMAIL, or toLowerCase fails on
                    // null; lowercasing makes the address checks below case-insensitive.
                    String referrerEmail = getIntent().getStringExtra("REFERRERS_EMAIL").toLowerCase();
                    String validationCode = "000000";

                    // Test accounts skip code validation when entering the fixed code
                    if ((referrerEmail.equals("qa@company.example") || referrerEmail.contains("@test-domain.example") || referrerEmail.contains("@partner.example")) && textVerificationCodeValue.getText().toString().equals(validationCode)) {

                        // This path skips validateEnrollCode and goes straight to fetching
                        // enrollment currency, then on to the next screen just as a validated code
                        // does.
                        Utils.showLoading(this);
                        requestSubscription = manager.getEnrollCurrency(mEnrollmentData).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribeOn(Schedulers.io()).
                                subscribe(resp -> {

                                    App.isBusy = false;
                                    Utils.dismissLoading(this);
                                    // The same enrollment data is wrapped again for
                                    // EnrollmentInformationActivity, and finish() closes this
                                    // screen so back does not return to it.
                                    Intent intent = new Intent(getApplicationContext(), EnrollmentInformationActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();

                                }, e -> {

                                    App.isBusy = false;
                                    Utils.dismissLoading(this);
                                    e.printStackTrace();
                                    Utils.showMessage(toolbar, e.getMessage());
                                });
                    } else {

                        // An empty code is rejected locally with an error on the input layout;
                        // nothing is sent and it does not count as a verify attempt.
                        if (textVerificationCodeValue.getText().length() == 0) {
                            textInputVerificationCode.setErrorEnabled(true);
                            textInputVerificationCode.setError(getString(R.string.msg_input_required));
                        } else {

                            // Counted before the request so the error handler below sees the
                            // current attempt number.
                            verifyTries = verifyTries + 1;

                            textInputVerificationCode.setErrorEnabled(false);

                            // Busy stays set across both chained requests and is cleared only by
                            // whichever stage ends the chain.
                            App.isBusy = true;
                            Utils.showLoading(this);
                            Utils.showShortMessage(toolbar, R.string.msg_verifying);
                            requestSubscription = manager.validateEnrollCode(mEnrollmentData, textVerificationCodeValue.getText().toString()).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    subscribeOn(Schedulers.io()).
                                    subscribe(resp -> {


                                        // A valid code is followed by the currency request;
                                        // requestSubscription is reassigned so onDestroy cancels
                                        // whichever stage is running.
                                        requestSubscription = manager.getEnrollCurrency(mEnrollmentData).
                                                observeOn(AndroidSchedulers.mainThread()).
                                                subscribeOn(Schedulers.io()).
                                                subscribe(getEnrollCurrencyResp -> {

                                                    App.isBusy = false;
                                                    Utils.dismissLoading(this);
                                                    Intent intent = new Intent(getApplicationContext(), EnrollmentInformationActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    finish();

                                                }, e -> {
                                                    App.isBusy = false;
                                                    Utils.dismissLoading(this);
                                                    e.printStackTrace();
                                                    Utils.showMessage(toolbar, e.getMessage());
                                                });
                                    }, e -> {

                                        App.isBusy = false;
                                        Utils.dismissLoading(this);
                                        e.printStackTrace();

                                        // Failures one and two show the error text; the third
                                        // (verifyTries 3) shows a non-cancellable dialog whose OK
                                        // button finishes this activity.
                                        if (verifyTries < 3) {
                                            Utils.showMessage(toolbar, e.getMessage());
                                        } else {

                                            new AlertDialog.Builder(this).
                                                    setMessage(R.string.youHaveFailedToVerify).
                                                    setCancelable(false).
                                                    setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                                        dialogInterface.dismiss();
                                                        finish();
                                                    }).
                                                    show();
                                        }


                                    });
                        }
                    }


                } else {
                    Utils.showBusyMessage(toolbar);
                }
                break;

            default:
                break;
        }

        // Returns the superclass result for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }
}
