/*
 * Lets a user change their QA pin in three stages, driven by taps and server replies.
 * onClickUpdateQaPin checks the fields through hasError and refuses an unchanged pin, then has the
 * server validate the old pin. On success a dialog offers email or SMS, and sendOtp requests a
 * code and opens ContactVerificationActivity for a result. onActivityResult then either calls
 * validatedFromOtp, which rereads the fields and sends the update, or reports failure. All three
 * requests share isProcessing, the loading indicator and mSubscription, and the fields must keep
 * their text until the verification screen returns.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.network.response.SendOTPResp;
import com.pridelor.estore.android.data.network.response.UpdateQaPinResp;
import com.pridelor.estore.android.data.network.response.ValidatePinResp;
import com.pridelor.estore.android.ui.base.BaseFragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditQaPinFragment extends BaseFragment {

    private App app;
    /**
     * Host activity used for dialogs, analytics, preferences and the loading indicator; set either
     * by the second constructor or in onAttach.
     */
    EditProfileActivity activity;
    /**
     * True while a server request runs; onClickUpdateQaPin refuses new work while it is set, and
     * every success and error handler clears it.
     */
    private boolean isProcessing = false;
    /**
     * Visibility flags for the three pin fields, each flipped by its own eye icon; false means the
     * field masks its text.
     */
    private boolean isOldPinShowing = false;
    private boolean isNewPinShowing = false;
    private boolean isConfNewPinShowing = false;
    private SharedPreferences preferences;

    /**
     * Filled when onCreate calls inject, so it stays null until onCreate has run.
     */
    @Inject
    DataManager dataManager;

    @BindView(R.id.nestedScrollQaPin)
    NestedScrollView nestedScrollQaPin;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.textOldQaPin)
    EditText textOldQaPin;

    @BindView(R.id.textNewQaPin)
    EditText textNewQaPin;

    @BindView(R.id.textConfirmQaPin)
    EditText textConfirmQaPin;

    @BindView(R.id.textLayoutOldQaPin)
    TextInputLayout textLayoutOldQaPin;

    @BindView(R.id.textLayoutNewQaPin)
    TextInputLayout textLayoutNewQaPin;

    @BindView(R.id.textLayoutConfirmQaPin)
    TextInputLayout textLayoutConfirmQaPin;

    @BindView(R.id.textWait)
    TextView textWait;

    @BindView(R.id.icOldQaPin)
    ImageView icOldQaPin;

    @BindView(R.id.icNewQaPin)
    ImageView icNewQaPin;

    @BindView(R.id.icConfNewQaPin)
    ImageView icConfNewQaPin;

    /**
     * Code taken from the send-OTP reply and forwarded to the verification screen.
     */
    private String finalVerificationCode;
    /**
     * Subscription of the latest request; each new request replaces it, and onDestroy cancels
     * whichever one is current.
     */
    private Subscription mSubscription;

    /**
     * Toggles the old pin field between masked and plain text and swaps the icon to match: while
     * the pin is shown the icon offers to hide it, and the reverse.
     */
    @OnClick(R.id.icOldQaPin)
    public void onClickIcOldPassword() {
        if (isOldPinShowing) {

            isOldPinShowing = false;
            icOldQaPin.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_48));
            textOldQaPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isOldPinShowing = true;
            icOldQaPin.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_48));
            textOldQaPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle as onClickIcOldPassword, for the new pin field and its own flag.
     */
    @OnClick(R.id.icNewQaPin)
    public void onClickIcNewPassword() {
        if (isNewPinShowing) {

            isNewPinShowing = false;
            icNewQaPin.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_48));
            textNewQaPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isNewPinShowing = true;
            icNewQaPin.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_48));
            textNewQaPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle again, for the confirmation field.
     */
    @OnClick(R.id.icConfNewQaPin)
    public void onClickIcConfNewPassword() {
        if (isConfNewPinShowing) {

            isConfNewPinShowing = false;
            icConfNewQaPin.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_48));
            textConfirmQaPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isConfNewPinShowing = true;
            icConfNewQaPin.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_48));
            textConfirmQaPin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    public EditQaPinFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets activity only while it is still null, so an activity passed to the constructor is
        // kept; a context of any other type leaves it unset.
        if (activity == null && context instanceof EditProfileActivity) {
            activity = (EditProfileActivity) context;
        }
    }

    public EditQaPinFragment(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_qapin, container, false);

        // Binding must happen before any click handler or hasError reads the views; activity must
        // already be set here because the analytics call and the preferences lookup use it.
        ButterKnife.bind(this, view);

        Utils.addToAnalytics(activity,"Edit Profile - CPA Pin AND");

        preferences = activity.getSharedPreferences("QNET_PREFERENCES",0);

        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling the current request stops its handlers from showing dialogs or touching views
        // after the fragment is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills dataManager; it must run before any click can start a request.
        getComponent().inject(this);

    }


    @OnClick(R.id.button_update_qapin)
    public void onClickUpdateQaPin() {

        // A tap during a running request only shows a message and starts nothing.
        if (isProcessing) {
            Utils.showShortMessage(getView(), getString(R.string.msg_previous_task_is_in_progress));
        } else {

            if (!hasError()) {

                String oldPin = textOldQaPin.getText().toString();
                String newPin = textNewQaPin.getText().toString();

                // Identical old and new pins end the flow here with a dialog, before any network
                // call; hasError has already required both to be at least six characters.
                if (oldPin.equals(newPin)) {

                    new AlertDialog.Builder(activity)
                            .setMessage(getString(R.string.msg_same_qa_pin))
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> { })
                            .setCancelable(false)
                            .create()
                            .show();


                } else {

                    isProcessing = true;

                    showProgress(true);

                    // The server checks the old pin first; only a successful reply leads on to
                    // choosing how the verification code is sent.
                    mSubscription = dataManager.validatePin(oldPin)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe((ValidatePinResp resp) -> {

                                isProcessing = false;

                                showProgress(false);

                                String msgPart1 = getString(R.string.msg_receive_verification_code);
                                // Lists the masked phone and email that can receive the code, two
                                // line breaks below the prompt.
                                String msgPart2 = "\n\n"
                                        + getString(R.string.msg_sms) +": " + DataManager.getpMaskedMobile() + "\n"
                                        + getString(R.string.msg_email) + ": " + DataManager.getpMaskedEmail();


                                // The dialog cannot be cancelled, so the user must pick email
                                // (positive button) or SMS (negative button); each choice passes
                                // its type string to sendOtp.
                                new AlertDialog.Builder(activity)
                                        .setMessage(msgPart1 + msgPart2)
                                        .setPositiveButton(R.string.msg_send_email, (dialog, which) -> sendOtp("EMAIL"))
                                        .setNegativeButton(R.string.msg_send_sms, (dialog, which) -> sendOtp("SMS"))

                                        .setCancelable(false)
                                        .create()
                                        .show();




                            },error -> {

                                // A failure clears the busy state and shows the error's message,
                                // leaving the fields as typed so the user can try again.
                                isProcessing = false;

                                showProgress(false);

                                error.printStackTrace();

                                Utils.showMessageDialog(activity,error.getMessage());

                            });

                }

            }


        }
    }

    /**
     * Requests a verification code through the given channel, "EMAIL" or "SMS". On success it
     * opens the verification screen with request code 19, the same code onActivityResult matches.
     */
    public void sendOtp(String otpType) {

        isProcessing = true;

        showProgress(true);

        // Email and mobile number are read once, before the request starts, and passed on
        // unchanged in the intent.
        final String mEmail = DataManager.getEmail();
        final String mMobileNumber = DataManager.getMobileNumber();


        mSubscription = dataManager.sendOTP("0",otpType,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SendOTPResp resp) -> {

                    finalVerificationCode = resp.getSentOTP().getVerificationCode();

                    isProcessing = false;

                    showProgress(false);

                    // The verification screen receives the current email and mobile, the chosen
                    // channel and the received code; both NEW_ extras are sent empty.
                    Intent intent = new Intent(getContext(), ContactVerificationActivity.class);
                    intent.putExtra("IS_CONTACT_DETAILS", "105");
                    intent.putExtra("EMAIL", mEmail);
                    intent.putExtra("MOBILE_NUMBER", mMobileNumber);
                    intent.putExtra("OTP_TYPE", otpType);
                    intent.putExtra("VERIFICATION_CODE", finalVerificationCode);
                    intent.putExtra("NEW_EMAIL", "");
                    intent.putExtra("NEW_MOBILE", "");
                    intent.putExtra("HAS_BOTH_RESENDS", true);
                    startActivityForResult(intent, 19);

                },error -> {

                    isProcessing = false;

                    showProgress(false);

                    error.printStackTrace();

                    // Errors from this step appear as a short message rather than a dialog.
                    Utils.showShortMessage(getView(),error.getMessage());

                });






    }


    /**
     * Runs after the verification screen returns RESULT_OK. It rereads all three fields, so their
     * text must survive the trip to the other activity, and sends the old, new and confirmation
     * pins in one update request.
     */
    public void validatedFromOtp() {

        String oldPin = textOldQaPin.getText().toString();
        String newPin = textNewQaPin.getText().toString();
        String confPin = textConfirmQaPin.getText().toString();

        isProcessing = true;

        showProgress(true);

        mSubscription = dataManager.updateQaPin(oldPin,newPin,confPin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((UpdateQaPinResp resp) -> {

                    isProcessing = false;

                    showProgress(false);

                    // Clearing the fields on success means a repeated tap fails validation with
                    // input-required errors instead of sending the same pins again.
                    textOldQaPin.setText("");
                    textNewQaPin.setText("");
                    textConfirmQaPin.setText("");

                    // Uses the reply's display message, falling back to its description when that
                    // is null; the chosen text goes through WebStringTranslator before it is
                    // shown.
                    String message = resp.getmTable1().getDisplayMessage() != null
                            ? resp.getmTable1().getDisplayMessage() :
                            resp.getmTable1().getDescription();

                    new AlertDialog.Builder(activity)
                            .setMessage(WebStringTranslator.translate(activity,message))
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> { })
                            .setCancelable(false)
                            .create()
                            .show();

                },error -> {
                    isProcessing = false;

                    showProgress(false);

                    error.printStackTrace();

                    Utils.showMessageDialog(activity,error.getMessage());

                });

    }

    /**
     * Checks all three fields independently so that each shows its own error at once: empty gives
     * input required, one to five characters gives too short, and six or more clears the error.
     * New and confirmation pins are compared only when every field passes. For example, 123456 and
     * 123457 both pass the length checks but differ, so a mismatch dialog appears and true is
     * returned.
     */
    public boolean hasError() {

        boolean hasError = false;

        if (textOldQaPin.getText().length() == 0) {
            textLayoutOldQaPin.setError(getString(R.string.msg_input_required));
            textLayoutOldQaPin.setErrorEnabled(true);
            hasError = true;
        } else {
            if (textOldQaPin.getText().length() < 6) {
                textLayoutOldQaPin.setError(getString(R.string.msg_qapin_too_short));
                textLayoutOldQaPin.setErrorEnabled(true);
                hasError = true;
            } else {
                textLayoutOldQaPin.setErrorEnabled(false);
            }
        }

        if (textNewQaPin.getText().length() == 0) {
            textLayoutNewQaPin.setError(getString(R.string.msg_input_required));
            textLayoutNewQaPin.setErrorEnabled(true);
            hasError = true;
        } else {
            if (textNewQaPin.getText().length() < 6) {
                textLayoutNewQaPin.setError(getString(R.string.msg_qapin_too_short));
                textLayoutNewQaPin.setErrorEnabled(true);
                hasError = true;
            } else {
                textLayoutNewQaPin.setErrorEnabled(false);
            }
        }

        if (textConfirmQaPin.getText().length() == 0) {
            textLayoutConfirmQaPin.setError(getString(R.string.msg_input_required));
            textLayoutConfirmQaPin.setErrorEnabled(true);
            hasError = true;
        } else {
            if (textConfirmQaPin.getText().length() < 6) {
                textLayoutConfirmQaPin.setError(getString(R.string.msg_qapin_too_short));
                textLayoutConfirmQaPin.setErrorEnabled(true);
                hasError = true;
            } else {
                textLayoutConfirmQaPin.setErrorEnabled(false);
            }
        }

        if (!hasError) {
            if (!textNewQaPin.getText().toString().equals(textConfirmQaPin.getText().toString())) {
                hasError = true;

                Utils.showMessageDialog(activity, R.string.qa_pin_do_not_match);
            }
        }

        return hasError;
    }

    /**
     * Shows or dismisses the loading indicator on the host activity; each request calls it with
     * true at the start and with false in both its success and error handlers.
     */
    public void showProgress(boolean isShow) {

        if (isShow) {

            Utils.showLoading(activity);

        } else {

            Utils.dismissLoading(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 19 from sendOtp is handled: OK continues with the pin update,
        // cancelled shows a failure dialog, and any other result code does nothing.
        if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
               validatedFromOtp();
            }

            else if (resultCode == Activity.RESULT_CANCELED) {
                new AlertDialog.Builder(activity)
                        .setMessage(getString(R.string.msg_update_record_fail))
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> { })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }
}
