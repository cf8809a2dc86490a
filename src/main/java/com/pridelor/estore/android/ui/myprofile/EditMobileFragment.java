/*
 * Lets the user replace their stored mobile number. The button handler checks that both number
 * fields are filled and that the typed current number matches the stored one. It then asks the
 * server to validate the new number and, if a contact comes back, offers to send an SMS code.
 * sendOtp requests that code and opens ContactVerificationActivity with request code 19.
 * onActivityResult either returns to MainActivity2 or reports the failure. isProcessing rejects
 * taps while the code request runs, and both RxJava subscriptions are released in onDestroy.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditMobileFragment extends BaseFragment {

    @Inject
    DataManager dataManager;
    @BindView(R.id.button_update_contact)
    TextView updateButton;
    @BindView(R.id.textCurrentMobilePrefix)
    TextView textCurrentMobilePrefix;
    @BindView(R.id.textCurrentMobileNo)
    TextView textCurrentMobileNo;
    @BindView(R.id.textNewMobilePrefix)
    TextView textNewMobilePrefix;
    @BindView(R.id.textNewMobileNo)
    TextView textNewMobileNo;
    @BindView(R.id.textNoteMobile)
    TextView textNoteMobile;
    @BindView(R.id.labelCurrentMobile)
    TextView labelCurrentMobile;
    @BindView(R.id.labelNewMobile)
    TextView labelNewMobile;
    /**
     * Neither app nor preferences is read anywhere in this class after assignment.
     */
    private App app;
    private SharedPreferences preferences;
    private boolean isProcessing = false;
    private boolean doUpdate = true;
    private ProgressDialog progressDialog;
    /**
     * currentMobile and newMobile hold prefix plus number as captured on the last accepted tap, so
     * the SMS dialog, sendOtp and the verification intent all use the same new number.
     */
    private String currentMobile = "";
    private String newMobile = "";
    private String finalVerificationCode = "";
    private Subscription validateSubscription;
    private Subscription otpSubscription;

    /**
     * Set either by the one-argument constructor or by onAttach; every dialog, loader and
     * analytics call uses it as its Context.
     */
    EditProfileActivity activity;

    /**
     * The framework calls this no-argument constructor when it recreates the fragment, leaving
     * activity to be filled in onAttach.
     */
    public EditMobileFragment() {
    }

    public EditMobileFragment(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any value passed to the constructor is overwritten here whenever the host is an
        // EditProfileActivity.
        if (context instanceof EditProfileActivity) {
            this.activity = (EditProfileActivity) context;
        }
    }

    @OnClick(R.id.button_update_contact)
    public void onClickUpdateContact() {

        if (doUpdate) {

            // A tap while an OTP request is in flight only shows a message; validation and network
            // calls are skipped.
            if (this.isProcessing) {
                Utils.showShortMessage(getView(), getString(R.string.msg_previous_task_is_in_progress));
            } else if (!hasError()) {

                // The comparison is exact, so the current number must be typed exactly as stored,
                // e.g. prefix "60" and number "123456" give "60123456", which must equal
                // DataManager.getMobileNumber() character for character.
                if (isCurrentMobile()) {

                    currentMobile = textCurrentMobilePrefix.getText().toString()
                            + textCurrentMobileNo.getText().toString();
                    newMobile = textNewMobilePrefix.getText().toString()
                            + textNewMobileNo.getText().toString();

                    // isProcessing is only set once sendOtp starts, so during validation it is the
                    // non-cancelable loader that stops further taps.
                    showLoader(true);

                    final EditMobileFragment fragment = this;

                    // The new number is validated with an empty second argument; the work runs on
                    // the io scheduler and results return on the main thread so dialogs can be
                    // shown, while errors go to showThrowableError.
                    validateSubscription = this.dataManager.validateContact(newMobile, "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resp -> {

                                showLoader(false);

                                // A null validateContact result only closes the loader, leaving
                                // the form unchanged with no message.
                                if (resp.getValidateContact() != null) {

                                    String msg1 = getString(R.string.receive_verification_sms);
                                    String msg2 = "\n\n" + getString(R.string.msg_sms) + ": " + newMobile;
                                    // The dialog cannot be dismissed and has only the send button,
                                    // so the only way forward is sendOtp("SMS").
                                    new AlertDialog.Builder(activity)
                                            .setMessage(msg1 + msg2)
                                            .setPositiveButton(R.string.msg_send_sms, (dialog, which) -> sendOtp("SMS"))
                                            .setCancelable(false)
                                            .create().show();
                                }
                            }, e -> fragment.showThrowableError(e));

                } else {
                    // Shown when the typed current number differs from the stored one; no request
                    // is made.
                    new AlertDialog.Builder(activity)
                            .setMessage(getString(R.string.msg_invalid_current_mobile))
                            .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                            })
                            .setCancelable(false)
                            .create().show();
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_edit_mobile, container,
                false);

        ButterKnife.bind(this, view);
        Utils.addToAnalytics(activity, "Edit Profile - Address AND");

        preferences = activity.getSharedPreferences("QNET_PREFERENCES", 0);

        this.updateButton.setBackgroundColor(this.getResources().getColor(R.color.material_orange_500));

        // Both prefixes start as the stored country code, so the user normally edits only the
        // local number.
        textCurrentMobilePrefix.setText(DataManager.getpMobileCountryCode());
        textNewMobilePrefix.setText(DataManager.getpMobileCountryCode());

        labelCurrentMobile.setText(Utils.setAsMandatory(requireActivity().getString(R.string.current_mobile)));
        labelNewMobile.setText(Utils.setAsMandatory(requireActivity().getString(R.string.new_mobile)));

        // Every "*" in the note string is replaced by the masked stored mobile, e.g. a note "Code
        // sent to *" shows the masked number in place of the star.
        String edit_note = activity.getString(R.string.update_email_mobile_note);
        edit_note = edit_note.replace("*", DataManager.getpMaskedMobile());
        textNoteMobile.setText(edit_note);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before onCreateView and any click, so dataManager is set
        // when the button handler runs.
        getComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops late network callbacks from touching views or showing dialogs after
        // the fragment is gone.
        if (validateSubscription != null) {
            validateSubscription.unsubscribe();
        }
        if (otpSubscription != null) {
            otpSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * On success the returned verification code, the BRANCH and AM values read at call time, and
     * newMobile are passed to ContactVerificationActivity; on failure isProcessing is cleared and
     * the error text is shown as a short message.
     */
    public void sendOtp(final String MEDIA) {

        this.isProcessing = true;
        showProgress(true, 1);

        final String BRANCH = DataManager.getEmail();
        final String AM = DataManager.getMobileNumber();

        // The new mobile goes in the fourth argument, so the code is requested for the number
        // being added.
        otpSubscription = this.dataManager.sendOTP("0", MEDIA, "", newMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {

                    finalVerificationCode = resp.getSentOTP().getVerificationCode();

                    isProcessing = false;
                    showProgress(false, 1);

                    Intent intent = new Intent(getContext(), ContactVerificationActivity.class);
                    intent.putExtra("IS_CONTACT_DETAILS", "103");
                    intent.putExtra("EMAIL", BRANCH);
                    intent.putExtra("MOBILE_NUMBER", AM);
                    intent.putExtra("OTP_TYPE", MEDIA);
                    intent.putExtra("VERIFICATION_CODE", finalVerificationCode);
                    intent.putExtra("NEW_EMAIL", "");
                    intent.putExtra("NEW_MOBILE", newMobile);
                    // Passed as false here, whereas the password flow passes true.
                    intent.putExtra("HAS_BOTH_RESENDS", false);
                    startActivityForResult(intent, 19);

                }, e -> {

                    isProcessing = false;
                    showProgress(false, 1);

                    e.printStackTrace();
                    Utils.showShortMessage(getView(), e.getMessage());
                });
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity2 in the task is brought forward and
     * the activities above it, including this fragment's host, are finished.
     */
    private void proceedToMyProfile() {

        Intent intent = new Intent(activity, MainActivity2.class);
        intent.putExtra("FRAGMENT", 25);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public boolean isCurrentMobile() {

        String mobile = textCurrentMobilePrefix.getText().toString()
                + textCurrentMobileNo.getText().toString();

        return mobile.equals(DataManager.getMobileNumber());
    }

    /**
     * Only emptiness is checked, current field first; any non-empty text passes, and no field
     * error is shown.
     */
    public boolean hasError() {

        if (textCurrentMobileNo.getText().toString().equals("")) {
            return true;

        } else if (textNewMobileNo.getText().toString().equals("")) {
            return true;
        }

        return false;
    }


    /**
     * Type 0 shows the shared loading indicator, while type 1 shows a "sending" dialog only when
     * activity is a BaseActivity. Hiding uses Utils.dismissLoading for both types, and any other
     * type value does nothing.
     */
    public void showProgress(boolean show, int type) {

        switch (type) {

            case 0:
                if (show) {
                    Utils.showLoading(activity);
                } else {
                    Utils.dismissLoading(activity);
                }

                break;

            case 1:

                if (show) {

                    if (activity instanceof BaseActivity) {

                        BaseActivity baseActivity = (BaseActivity) activity;

                        baseActivity.showDialog(baseActivity.progressDialog()
                                .title(R.string.msg_sending)
                                .content(R.string.msg_please_wait)
                                .show());
                    }
                } else {

                    Utils.dismissLoading(activity);
                }

                break;
        }
    }

    /**
     * Each show builds a new ProgressDialog and replaces the field, and hide dismisses only the
     * latest one. A hide before any show hits a null field, and the exception is caught and
     * printed.
     */
    private void showLoader(boolean state) {

        try {
            if (state) {

                progressDialog = new ProgressDialog(activity);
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
        }
    }

    /**
     * Resets isProcessing and closes the loader, then shows the error in a dialog. Any message
     * containing "cannot be same", in any case, is replaced by the localized same-number text;
     * otherwise the raw message, possibly null, is shown.
     */
    private void showThrowableError(Throwable throwable) {

        isProcessing = false;
        showLoader(false);

        throwable.printStackTrace();

        String msg = throwable.getMessage();

        if (msg != null && msg.toLowerCase().contains("cannot be same")) {

            msg = activity.getString(R.string.cannot_be_same_mobile);
        }

        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(R.string.msg_okay, ((dialog, which) -> {
                }))
                .setCancelable(false)
                .create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 19 matches the request code used in sendOtp; -1 and 0 are the values of
        // Activity.RESULT_OK and Activity.RESULT_CANCELED, and any other result shows nothing.
        if (requestCode == 19) {

            if (resultCode == -1) {

                proceedToMyProfile();

            } else if (resultCode == 0) {

                String msg = this.getString(R.string.msg_contact_save_fail);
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
