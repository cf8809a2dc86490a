/*
 * Lets the signed-in user replace their email address. A tap on the update button checks both
 * inputs, confirms the typed current address matches the stored one, and asks the server to
 * validate the new address. If the user confirms the follow-up dialog, a one-time code is
 * requested and ContactVerificationActivity is started for result. Its result either opens the
 * profile screen or shows a failure dialog. isProcessing keeps OTP sends from overlapping, and
 * newEmailAdd carries the address through both requests. Both subscriptions are cancelled in
 * onDestroyView. Injection in onCreate must come before any click, because each request goes
 * through dataManager.
 */
package com.pridelor.estore.android.ui.myprofile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.Locale;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Its view fields are filled by EditEmailFragment_ViewBinding when onCreateView binds the layout,
 * and dataManager is filled by the members injector.
 */
public class EditEmailFragment extends BaseFragment {

    @BindView(R.id.button_update_contact)
    TextView updateButton;
    @BindView(R.id.textLayoutCurrentEmail)
    TextInputLayout textLayoutCurrentEmail;
    @BindView(R.id.textCurrentEmail)
    EditText textCurrentEmail;
    @BindView(R.id.textLayoutNewEmail)
    TextInputLayout textLayoutNewEmail;
    @BindView(R.id.textNewEmail)
    EditText textNewEmail;
    @BindView(R.id.textNoteEmail)
    TextView textNoteEmail;

    /**
     * Set by getComponent().inject(this) in onCreate; null before that.
     */
    @Inject
    DataManager dataManager;
    /**
     * Set true only at the start of sendOtp, and reset on that request's success or error and in
     * showThrowableError; while it is true, onClickUpdateContact only shows a message.
     */
    private boolean isProcessing = false;
    private boolean doUpdate = true;
    private String currentEmailAdd = "";
    /**
     * Captured from the input when the button is tapped, so later edits to the field do not change
     * what is validated, sent the code, or passed to the verification screen.
     */
    private String newEmailAdd = "";

    /**
     * Replaced on each showLoader(true); showLoader(false) dismisses only the most recent one.
     */
    private ProgressDialog progressDialog;
    /**
     * Taken from the OTP response and forwarded as the VERIFICATION_CODE extra.
     */
    private String finalVerificationCode="";
    private Subscription validateSubscription;
    private Subscription otpSubscription;

    /**
     * Host used for dialogs, resources and preferences; set by the one-argument constructor or
     * else in onAttach.
     */
    EditProfileActivity activity;
    private SharedPreferences preferences;
    private App app;

    /**
     * No-argument constructor for when the system recreates the fragment; activity is then picked
     * up in onAttach.
     */
    public EditEmailFragment() {
    }

    public EditEmailFragment(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a host passed to the constructor and only falls back to the context when that
        // context is an EditProfileActivity.
        if (activity == null && context instanceof EditProfileActivity) {
            activity = (EditProfileActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending request before the views are released, so no callback touches
        // unbound views or builds a dialog after this point.
        if (validateSubscription != null) {
            validateSubscription.unsubscribe();
            validateSubscription = null;
        }
        if (otpSubscription != null) {
            otpSubscription.unsubscribe();
            otpSubscription = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.button_update_contact)
    public void onClickUpdateContact() {
        // Held for the error callback, which routes failures to showThrowableError.
        final EditEmailFragment currentFragment = this;
        if (doUpdate) {
            if (isProcessing) {
                Utils.showShortMessage(getView(), getString(R.string.msg_previous_task_is_in_progress));
                return;
            }
            // hasError marks the first bad field; the current address must then match the stored
            // one, ignoring case, before any request is made.
            if (!hasError()) {
                if (isCurrentEmail()) {
                    currentEmailAdd = textCurrentEmail.getText().toString();
                    newEmailAdd = textNewEmail.getText().toString();
                    showLoader(true);
                    // Validates only the new email (the first argument is empty); the work runs on
                    // the io scheduler and results come back on the main thread so dialogs can be
                    // built.
                    validateSubscription = dataManager.validateContact("", newEmailAdd).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(validateContactResp -> {
                                showLoader(false);
                                // The confirmation appears only when the response carries a
                                // validate-contact object; otherwise the loader is hidden and
                                // nothing else happens. The message is the verification text, a
                                // blank line, then the email label followed by the new address.
                                if(validateContactResp.getValidateContact()!=null){
                                    String finalMsgUpdate = getString(R.string.receive_verification_email);
                                    String msgEmail = "\n\n"+getString(R.string.msg_email)+": "+newEmailAdd;
                                    AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                            .setMessage(finalMsgUpdate+msgEmail)
                                            .setPositiveButton(R.string.msg_send_email, (dialog, which)->{
                                                // The dialog has only this button and cannot be
                                                // cancelled, so dismissing it always sends the email
                                                // code.
                                                sendOtp("EMAIL");
                                            })
                                            .setCancelable(false)
                                            .create();
                                    alertDialog.show();
                                }
                            }, e -> {
                                // Any validation failure resets the flag and loader and shows the
                                // error in a dialog.
                                currentFragment.showThrowableError(e);
                            });
                } else {
                    // The typed current address differs from the stored one, so only a notice is
                    // shown and no request is made.
                    AlertDialog alertDialog = new AlertDialog.Builder(activity)
                            .setMessage(getString(R.string.msg_invalid_current_email))
                            .setPositiveButton(R.string.msg_okay, (dialog, which)->{})
                            .setCancelable(false)
                            .create();
                    alertDialog.show();
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_email, container, false);
        // Binding must happen before the field accesses below, which would otherwise hit null
        // views.
        ButterKnife.bind(this, view);
        Utils.addToAnalytics(activity,"Edit Profile - Address AND");
        preferences = activity.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        updateButton.setBackgroundColor(getResources().getColor(R.color.material_orange_500));
        textLayoutCurrentEmail.setHint(Utils.setAsMandatory(requireActivity().getString(R.string.current_email)));
        textLayoutNewEmail.setHint(Utils.setAsMandatory(requireActivity().getString(R.string.new_email)));
        // String.replace swaps every "*" in the note text for the masked email from DataManager.
        String finalTextNote = activity.getString(R.string.update_email_mobile_note)
                .replace("*",DataManager.getpMaskedEmail());
        textNoteEmail.setText(finalTextNote);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any request, since every call path uses dataManager.
        getComponent().inject(this);
    }

    /**
     * Called only from the confirmation dialog with "EMAIL". The stored email and mobile number
     * are read before the request, so the extras carry the values from send time. The request
     * sends "0", the type, the new address and an empty fourth argument.
     */
    public void sendOtp(String otpType) {
        isProcessing = true;
        showProgress(true, 1);
        String userEmail = DataManager.getEmail();
        String userPhoneNumber = DataManager.getMobileNumber();
        otpSubscription = dataManager.sendOTP("0", otpType, newEmailAdd, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendOTPResp -> {
                    finalVerificationCode=sendOTPResp.getSentOTP().getVerificationCode();
                    isProcessing = false;
                    showProgress(false, 1);

                    // Starts verification for result with request code 19, which onActivityResult
                    // matches. The extras mark an email-only change: NEW_MOBILE is empty and
                    // HAS_BOTH_RESENDS is false.
                    Intent intent = new Intent(getContext(), ContactVerificationActivity.class);
                    intent.putExtra("IS_CONTACT_DETAILS", "102");
                    intent.putExtra("EMAIL", userEmail);
                    intent.putExtra("MOBILE_NUMBER", userPhoneNumber);
                    intent.putExtra("OTP_TYPE", otpType);
                    intent.putExtra("VERIFICATION_CODE", finalVerificationCode);
                    intent.putExtra("NEW_EMAIL", newEmailAdd);
                    intent.putExtra("NEW_MOBILE", "");
                    intent.putExtra("HAS_BOTH_RESENDS", false);
                    startActivityForResult(intent, 19);
                }, throwable -> {
                    // On failure the flag is reset so the user can tap again, and the throwable's
                    // message is shown as a short message.
                    isProcessing = false;
                    showProgress(false, 1);
                    throwable.printStackTrace();
                    Utils.showShortMessage(getView(), throwable.getMessage());
                });
    }

    /**
     * Opens MainActivity2 with FRAGMENT set to 25. FLAG_ACTIVITY_CLEAR_TOP finishes the activities
     * above an existing MainActivity2 in the task instead of stacking a new one.
     */
    private void proceedToMyProfile(){
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.putExtra("FRAGMENT", 25);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Both sides are lower-cased with Locale.ENGLISH, so "ABC" typed against a stored "abc"
     * returns true whatever the device locale.
     */
    public boolean isCurrentEmail() {
        return textCurrentEmail.getText().toString().toLowerCase(Locale.ENGLISH).equals(DataManager.getEmail().toLowerCase(Locale.ENGLISH));
    }

    /**
     * Returns true at the first failing check, in this order: empty current address, empty new
     * address, invalid new-address format. Only a valid format clears the new-address error.
     */
    public boolean hasError() {

        if (textCurrentEmail.getText().length() == 0) {
            textLayoutCurrentEmail.setError(getString(R.string.msg_input_required));
            textLayoutCurrentEmail.isErrorEnabled();
            return true;
        }

        if (textNewEmail.getText().length() == 0) {
            textLayoutNewEmail.setError(getString(R.string.msg_input_required));
            textLayoutNewEmail.isErrorEnabled();
            return true;
        }

        if (Utils.isEmailValidNew(textNewEmail.getText().toString())) {
            textLayoutNewEmail.setErrorEnabled(false);
        } else {
            textLayoutNewEmail.setError(getString(R.string.invalid_new_email));
            textLayoutNewEmail.setErrorEnabled(true);
            return true;
        }
        return false;
    }

    /**
     * Action 0 uses the shared loading helper. Action 1 shows a "sending" dialog through
     * BaseActivity, and does nothing if the host is not one. Both actions hide through
     * Utils.dismissLoading, and any other action value does nothing.
     */
    public void showProgress(boolean state, int action) {
        switch (action) {
            case 0:
                if (state) {
                    Utils.showLoading(this.activity);
                } else {
                    Utils.dismissLoading(this.activity);
                }
                break;

            case 1:
                if (state) {
                    if (activity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        baseActivity.showDialog(baseActivity.progressDialog()
                                .title(R.string.msg_sending)
                                .content(R.string.msg_please_wait)
                                .show());
                    }
                } else {
                    Utils.dismissLoading(this.activity);
                }
                break;
        }
    }

    /**
     * Exceptions are caught and printed; for example, showLoader(false) before any
     * showLoader(true) throws a NullPointerException on the null dialog, which is caught here.
     */
    private void showLoader(boolean isShow) {
        try {
            if (isShow) {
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
     * Resets isProcessing and hides the loader. A server message containing "cannot be same", in
     * any case, is replaced by the localized same-email text; any other message, including null,
     * is shown as is.
     */
    private void showThrowableError(Throwable e) {
        isProcessing = false;
        showLoader(false);
        e.printStackTrace();
        String errorMessage=e.getMessage();
        if(errorMessage!=null && errorMessage.toLowerCase().contains("cannot be same")){
            errorMessage=activity.getString(R.string.cannot_be_same_email);
        }
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.msg_okay, (dialog, which)->{})
                .setCancelable(false)
                .create();
        alertDialog.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 19 is handled. RESULT_OK goes to the profile screen and RESULT_CANCELED
        // shows the save-failure dialog; other result codes do nothing.
        if (requestCode == 19) {
            if (resultCode== Activity.RESULT_OK) {
                proceedToMyProfile();
            }
            else if(resultCode==Activity.RESULT_CANCELED){
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setMessage(getString(R.string.msg_contact_save_fail))
                        .setPositiveButton(android.R.string.ok, (dialog, which)->{})
                        .setCancelable(false)
                        .create();
                alertDialog.show();
            }

        }
    }
}
