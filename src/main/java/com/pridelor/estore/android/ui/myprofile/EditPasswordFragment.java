/*
 * Lets the user change their password. The update handler validates the three fields and rejects a
 * new password equal to the old one or an old password that differs from the stored value. It then
 * offers a code by email or SMS. sendOtp opens ContactVerificationActivity with request code 19,
 * and an OK result triggers validatedFromOtp, which sends the passwords to the server and shows
 * its reply. isProcessing blocks overlapping requests, and mSubscription is released in onDestroy.
 */
package com.pridelor.estore.android.ui.myprofile;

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
import com.pridelor.estore.android.ui.base.BaseFragment;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPasswordFragment extends BaseFragment {

    @Inject
    DataManager dataManager;
    @BindView(R.id.nestedScrollPassword)
    NestedScrollView nestedScrollPassword;
    @BindView(R.id.icOldPassword)
    ImageView icOldPassword;
    @BindView(R.id.textOldPassword)
    EditText textOldPassword;
    @BindView(R.id.textLayoutOldPassword)
    TextInputLayout textLayoutOldPassword;
    @BindView(R.id.icNewPassword)
    ImageView icNewPassword;
    @BindView(R.id.textNewPassword)
    EditText textNewPassword;
    @BindView(R.id.textLayoutNewPassword)
    TextInputLayout textLayoutNewPassword;
    @BindView(R.id.icConfNewPassword)
    ImageView icConfNewPassword;
    @BindView(R.id.textConfirmPassword)
    EditText textConfirmPassword;
    @BindView(R.id.textLayoutConfirmPassword)
    TextInputLayout textLayoutConfirmPassword;
    @BindView(R.id.textWait)
    TextView textWait;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private App app;
    private SharedPreferences preferences;
    private boolean isProcessing = false;
    /**
     * Each flag records whether its field currently shows plain text; the matching icon click
     * flips it.
     */
    private boolean isOldPassShowing = false;
    private boolean isNewPassShowing = false;
    private boolean isConfNewPassShowing = false;
    private String finalVerificationCode;
    private Subscription mSubscription;

    EditProfileActivity activity;

    public EditPasswordFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike EditMobileFragment, the host is taken only when the constructor did not already
        // set activity.
        if (activity == null && context instanceof EditProfileActivity) {
            activity = (EditProfileActivity) context;
        }
    }

    public EditPasswordFragment(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_edit_password, container,
                false);

        Utils.addToAnalytics(activity, "Edit Profile - Address AND");

        ButterKnife.bind(this, view);

        preferences = activity.getSharedPreferences("QNET_PREFERENCES", 0);

        return view;
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    /**
     * When text is visible, it switches back to PasswordTransformationMethod and the show icon;
     * otherwise HideReturnsTransformationMethod displays the characters as typed and the hide icon
     * appears.
     */
    @OnClick(R.id.icOldPassword)
    public void onClickIcOldPassword() {

        if (this.isOldPassShowing) {

            this.isOldPassShowing = false;
            icOldPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_48));
            textOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {

            this.isOldPassShowing = true;
            icOldPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_48));
            textOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle as the old-password field, for the new-password field and its own flag.
     */
    @OnClick(R.id.icNewPassword)
    public void onClickIcNewPassword() {

        if (this.isNewPassShowing) {

            this.isNewPassShowing = false;
            icNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_48));
            textNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {

            this.isNewPassShowing = true;
            icNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_48));
            textNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle again, for the confirmation field.
     */
    @OnClick(R.id.icConfNewPassword)
    public void onClickIcConfNewPassword() {

        if (this.isConfNewPassShowing) {

            this.isConfNewPassShowing = false;
            icConfNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_48));
            textConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {

            this.isConfNewPassShowing = true;
            icConfNewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_48));
            textConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.button_update_password)
    public void onClickUpdatePassword() {

        if (this.isProcessing) {
            Utils.showShortMessage(getView(), getString(R.string.msg_previous_task_is_in_progress));

        } else if (!hasError()) {

            String OLD_PASSWORD = textOldPassword.getText().toString();
            String NEW_PASSWORD = textNewPassword.getText().toString();

            // The identical-password check runs first, so old and new both equal to a wrong old
            // password produce the same-password message, not the incorrect-password one.
            if (OLD_PASSWORD.equals(NEW_PASSWORD)) {

                String msg = getString(R.string.msg_same_password);
                new AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                        })
                        .setCancelable(false)
                        .create().show();

            } else if (!OLD_PASSWORD.equals(DataManager.getIrpw())) {

                // The typed old password is compared with the value held by DataManager.getIrpw()
                // before any request, so a mismatch never reaches the server.
                String msg = getString(R.string.msg_ir_password_incorrect);
                new AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                        })
                        .setCancelable(false)
                        .create().show();

            } else {

                String msg1 = getString(R.string.msg_receive_verification_code);
                // Only masked forms of the stored mobile and email are shown.
                String msg2 = "\n\n" + getString(R.string.msg_sms) + ": " + DataManager.getpMaskedMobile()
                        + "\n" + getString(R.string.msg_email) + ": " + DataManager.getpMaskedEmail();
                // The positive button sends by email and the negative by SMS; the dialog cannot be
                // dismissed, so one of the two must be chosen.
                new AlertDialog.Builder(activity)
                        .setMessage(msg1 + msg2)
                        .setPositiveButton(R.string.msg_send_email, (dialog, which) -> sendOtp("EMAIL"))
                        .setNegativeButton(R.string.msg_send_sms, (dialog, which) -> sendOtp("SMS"))
                        .setCancelable(false)
                        .create().show();
            }
        }
    }

    public void sendOtp(final String MEDIA) {

        this.isProcessing = true;
        showProgress(true);

        final String BRANCH = DataManager.getEmail();
        final String AM = DataManager.getMobileNumber();

        // Both trailing arguments are empty, so no new contact is given and the code goes to an
        // existing contact.
        mSubscription = this.dataManager.sendOTP("0", MEDIA, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {

                    finalVerificationCode = resp.getSentOTP().getVerificationCode();

                    isProcessing = false;
                    showProgress(false);

                    Intent intent = new Intent(getContext(), ContactVerificationActivity.class);
                    intent.putExtra("IS_CONTACT_DETAILS", "104");
                    intent.putExtra("EMAIL", BRANCH);
                    intent.putExtra("MOBILE_NUMBER", AM);
                    intent.putExtra("OTP_TYPE", MEDIA);
                    intent.putExtra("VERIFICATION_CODE", finalVerificationCode);
                    intent.putExtra("NEW_EMAIL", "");
                    intent.putExtra("NEW_MOBILE", "");
                    // Passed as true here, unlike the mobile flow, which passes false.
                    intent.putExtra("HAS_BOTH_RESENDS", true);
                    startActivityForResult(intent, 19);

                }, e -> {

                    isProcessing = false;
                    showProgress(false);

                    e.printStackTrace();
                    Utils.showShortMessage(getView(), e.getMessage());
                });
    }

    /**
     * Reads the three fields when the verification result arrives, so they must still hold what
     * the user entered; they are cleared only after the server accepts the change.
     */
    public void validatedFromOtp() {

        String oldPass = textOldPassword.getText().toString();
        String newPass = textNewPassword.getText().toString();
        String confNewPass = textConfirmPassword.getText().toString();

        this.isProcessing = true;
        showProgress(true);

        // subscribeOn takes effect wherever it appears in the chain, so the request still runs on
        // io while results are delivered on the main thread.
        mSubscription = this.dataManager.updatePassword(oldPass, newPass, confNewPass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {

                    isProcessing = false;
                    showProgress(false);

                    textOldPassword.setText("");
                    textNewPassword.setText("");
                    textConfirmPassword.setText("");

                    // The server's display message is preferred, with the description as fallback;
                    // either is passed through WebStringTranslator before display.
                    String msg = resp.getmTable1().getDisplayMessage() != null ?
                            resp.getmTable1().getDisplayMessage() : resp.getmTable1().getDescription();

                    new AlertDialog.Builder(activity)
                            .setMessage(WebStringTranslator.translate(activity, msg))
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                            })
                            .setCancelable(false)
                            .create().show();

                }, e -> {

                    isProcessing = false;
                    showProgress(false);

                    e.printStackTrace();
                    // Failures show the raw error message in a dialog and leave the fields filled
                    // for another attempt.
                    Utils.showMessageDialog(activity, e.getMessage());
                });
    }

    /**
     * Checks all three fields without stopping at the first failure, so every field shows its own
     * error. An empty field gets "required", 1 to 5 characters get "too short", and 6 or more
     * clear the error, e.g. old "abc" and an empty new field flag both at once.
     */
    public boolean hasError() {

        boolean hasError = false;

        if (textOldPassword.getText().length() == 0) {

            textLayoutOldPassword.setError(getString(R.string.msg_input_required));
            textLayoutOldPassword.setErrorEnabled(true);
            hasError = true;

        } else if (textOldPassword.getText().length() < 6) {

            textLayoutOldPassword.setError(getString(R.string.msg_password_too_short));
            textLayoutOldPassword.setErrorEnabled(true);
            hasError = true;

        } else {

            textLayoutOldPassword.setErrorEnabled(false);
        }

        if (textNewPassword.getText().length() == 0) {

            textLayoutNewPassword.setError(getString(R.string.msg_input_required));
            textLayoutNewPassword.setErrorEnabled(true);
            hasError = true;

        } else if (textNewPassword.getText().length() < 6) {

            textLayoutNewPassword.setError(getString(R.string.msg_password_too_short));
            textLayoutNewPassword.setErrorEnabled(true);
            hasError = true;

        } else {

            textLayoutNewPassword.setErrorEnabled(false);
        }

        if (textConfirmPassword.getText().length() == 0) {

            textLayoutConfirmPassword.setError(getString(R.string.msg_input_required));
            textLayoutConfirmPassword.setErrorEnabled(true);
            hasError = true;

        } else if (textConfirmPassword.getText().length() < 6) {

            textLayoutConfirmPassword.setError(getString(R.string.msg_password_too_short));
            textLayoutConfirmPassword.setErrorEnabled(true);
            hasError = true;

        } else {

            textLayoutConfirmPassword.setErrorEnabled(false);
        }


        // The match check runs only when every length check passed, so at most one problem type is
        // reported per tap for new and confirmation.
        if (!hasError && !textNewPassword.getText().toString().equals(textConfirmPassword.getText().toString())) {

            Utils.showMessageDialog(activity, R.string.passwordsDoNotMatch);
            hasError = true;
        }

        return hasError;
    }


    /**
     * Both show and hide go through the shared Utils loading helpers tied to activity.
     */
    public void showProgress(boolean show) {

        if (show) {
            Utils.showLoading(activity);

        } else {
            Utils.dismissLoading(activity);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // An OK result for request 19 performs the actual update; a cancelled result shows the
        // failure message, and other codes do nothing.
        if (requestCode == 19) {

            if (resultCode == -1) {

                validatedFromOtp();

            } else if (resultCode == 0) {

                String msg = this.getString(R.string.msg_update_record_fail);
                new AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                        })
                        .setCancelable(false)
                        .create().show();
            }
        }
    }
}
