/*
 * Collects a sign-up prospect's first and last name and a cheque-name order, checks that both
 * names are filled, and sends them through DataManager.signupSaveInfo before opening the placement
 * step. onCreate binds the views and injects the manager, and onStart fills the email and mobile
 * fields from static DataManager values. The Next menu item drives validation and the save call,
 * which runs on an IO thread and reports back on the main thread. Either outcome dismisses the
 * loading dialog and clears the shared App.isBusy flag, and onDestroy does the same for a save
 * still pending when the screen goes away.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignupInformationActivity extends BaseActivity {

    /**
     * Assigned during getComponent().inject(this) in onCreate; it stays null until that call.
     */
    @Inject
    DataManager manager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_last_name)
    EditText textLastName;

    @BindView(R.id.text_input_last_name)
    TextInputLayout textInputLastName;

    @BindView(R.id.text_first_name)
    EditText textFirstName;

    @BindView(R.id.text_input_first_name)
    TextInputLayout textInputFirstName;

    @BindView(R.id.text_email)
    EditText textEmail;

    @BindView(R.id.text_mobile_number)
    EditText textMobileNumber;

    @BindView(R.id.radio_first_name_last_name)
    RadioButton radioFirstNameLastName;

    @BindView(R.id.radio_last_name_first_name)
    RadioButton radioLastNameFirstName;

    @BindView(R.id.radioGroup_cheque_name)
    RadioGroup radioGroupChequeName;

    /**
     * Stays assigned after the save ends, so onDestroy tests isUnsubscribed as well as null.
     */
    private Subscription saveSubscription;

    @Override
    protected void onResume() {
        // Runs on every resume, so each return to this screen is reported again under the same
        // screen name.
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(SignupInformationActivity.this, "Signup Prospect - Personal Information");
    }

    @Override
    protected void onDestroy() {
        // Only a save that is still running needs cleanup here: unsubscribing drops both
        // callbacks, so neither would dismiss the dialog or clear App.isBusy, and without these
        // lines later screens would keep seeing the app as busy.
        if (saveSubscription != null && !saveSubscription.isUnsubscribed()) {
            saveSubscription.unsubscribe();
            Utils.dismissLoading(SignupInformationActivity.this);
            App.isBusy = false;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_information);
        // Binding comes before the message below because Utils.showMessage anchors on toolbar,
        // which is null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        getComponent().inject(this);

        // An absent "MESSAGE" extra gives null, and then nothing is shown.
        String mMessage = getIntent().getStringExtra("MESSAGE");
        if (mMessage != null) {
            Utils.showMessage(toolbar, mMessage);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, so returning to the screen copies DataManager.signupEmail and
        // signupMobile into the fields again and replaces any edits made to them.
        toolbar.setTitle(R.string.msg_signup_prospect);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        textEmail.setText(DataManager.signupEmail);
        textMobileNumber.setText(DataManager.signupMobile);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signup_information, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home asks for the same cancel confirmation as the back key; Next validates first and
        // then saves only if no other request holds App.isBusy.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.next:
                if (!hasErrors()) {
                    if (!App.isBusy) {
                        // The order is sent as "0" for first-last and "1" for last-first; unless
                        // the last-first button is checked, including when neither is, the value
                        // stays "0".
                        String chequeName = "0";
                        if (radioLastNameFirstName.isChecked()) {
                            chequeName = "1";
                        }

                        Utils.showLoading(SignupInformationActivity.this);

                        // Set before subscribing, so a second Next tap during the request takes
                        // the busy branch instead of starting a duplicate save.
                        App.isBusy = true;
                        Utils.showShortMessage(toolbar, R.string.msg_processing);
                        // The names are sent exactly as typed, without trimming, in the order
                        // first name, last name, cheque code.
                        saveSubscription = manager.signupSaveInfo(textFirstName.getText().toString(), textLastName.getText().toString(), chequeName)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(resp -> {
                                    Utils.dismissLoading(SignupInformationActivity.this);
                                    App.isBusy = false;

                                    Intent intent = new Intent(getApplicationContext(), SignupIrPlacementActivity.class);
                                    startActivity(intent);
                                    // finish removes this step from the back stack, so pressing
                                    // back on the placement screen does not return here.
                                    finish();
                                }, e -> {
                                    Utils.dismissLoading(SignupInformationActivity.this);
                                    App.isBusy = false;

                                    e.printStackTrace();
                                    Utils.showMessage(toolbar, e.getMessage());
                                });


                    } else {
                        Utils.showBusyMessage(toolbar);
                    }
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves at once: only the snackbar's Yes action finishes the activity, and if
        // it is ignored the screen stays open.
        Snackbar.make(toolbar, R.string.cancelSignup, Snackbar.LENGTH_SHORT)
                .setAction(R.string.yes, view -> finish())
                .show();
    }

    /**
     * Checks both fields without stopping at the first failure, so every empty field shows its
     * error together, and a filled field has any earlier error cleared. Only the length is tested,
     * so a name made of spaces counts as filled.
     */
    private boolean hasErrors() {
        boolean hasError = false;

        if (textLastName.getText().length() == 0) {
            textInputLastName.setError(getString(R.string.msg_input_required));
            textInputLastName.setErrorEnabled(true);
            hasError = true;
        } else {
            textInputLastName.setErrorEnabled(false);
        }

        if (textFirstName.getText().length() == 0) {
            textInputFirstName.setError(getString(R.string.msg_input_required));
            textInputFirstName.setErrorEnabled(true);
            hasError = true;
        } else {
            textInputFirstName.setErrorEnabled(false);
        }
        return hasError;
    }
}
