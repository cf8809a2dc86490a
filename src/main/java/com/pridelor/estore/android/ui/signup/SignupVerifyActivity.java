/*
 * Lets a signup prospect enter a verification code, or ask for a new one by email or SMS, with
 * each request sent through DataManager on an io thread and its result handled on the main thread.
 * The static App.isBusy flag is set before each request and cleared in both its success and error
 * callbacks, so a second request is refused while one is pending. Per-screen counters track
 * attempts: the resend buttons are disabled after three resends, and a third failed verification
 * forces the user off the screen. pendingRequest keeps the latest subscription so onDestroy can
 * cancel it and reset the shared busy state.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class SignupVerifyActivity extends BaseActivity {

  private App app;
  private SharedPreferences preferences;

  @BindView(R.id.button_resend_email)
  Button buttonResendEmail;

  @BindView(R.id.button_resend_sms)
  Button buttonResendSms;

  @BindView(R.id.text_input_verification_code)
  TextInputLayout textInputVerificationCode;

  @BindView(R.id.text_verification_code_value)
  EditText textVerificationCodeValue;

  @Inject
  DataManager manager;


  @BindView(R.id.toolbar)
  Toolbar toolbar;
  
  /**
   * Counters start at zero for each activity instance and are incremented before the request is
   * sent, so a failed attempt still counts toward the limit of three.
   */
  private int verifyTries = 0, smsTries = 0, emailTries = 0;

  /**
   * Only the most recent request is kept; the isBusy check ensures at most one request from this
   * screen is in flight when it is replaced.
   */
  private Subscription pendingRequest;
  
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_signup_verify);
    ButterKnife.bind(this);
    // manager stays null until this injection, so it must run in onCreate before any click or menu
    // handler can call the server.
    getComponent().inject(this);

    app = (App) getApplication();
    // Only the IR_ID entry of this preferences file is read here, as the label for analytics
    // events.
    preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
  }

  @Override protected void onResume() {
    super.onResume();
    ((App) getApplication()).firebaseTrackScreen(this, "Signup Prospect - Verification Details");
  }

  @Override protected void onStart() {
    super.onStart();
    
    toolbar.setTitle(R.string.msg_signup_prospect);
    setSupportActionBar(toolbar);
    if(getSupportActionBar()!=null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
     
    }
    
  }

  @Override protected void onDestroy() {
    // Unsubscribing stops both callbacks from running, so the loading indicator and the global
    // busy flag would otherwise stay set for the next screen; they are reset here for that reason.
    if (pendingRequest != null && !pendingRequest.isUnsubscribed()) {
      pendingRequest.unsubscribe();
      Utils.dismissLoading(this);
      App.isBusy = false;
    }
    super.onDestroy();
  }

  @OnClick({R.id.button_resend_email, R.id.button_resend_sms}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.button_resend_email:
        // The analytics event is sent on every tap, including taps that are refused because a
        // request is already running.
        app.sendEvent("Signup", "send_code_email", preferences.getString("IR_ID", ""), 1L);
        if (!App.isBusy) {
          // Example: a failed first attempt followed by a successful one leaves emailTries at 2,
          // so the try_2 dialog is shown.
          emailTries +=1;
          Utils.showLoading(this);
          App.isBusy = true;
          Utils.showShortMessage(toolbar, R.string.msg_resending_verification_code);
          // subscribeOn moves the network call to the io scheduler; observeOn brings the callbacks
          // back to the main thread, because they update views and dialogs.
          pendingRequest = manager.postGlobal("signupresendcodetoemail")
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe((resp) -> {
                Utils.dismissLoading(this);
                App.isBusy = false;
                // The button is disabled only inside the success callback. If the third attempt
                // fails, the button stays enabled; a later success then reaches 4, which disables
                // the button and matches none of the dialog branches.
                if(emailTries >= 3){
                 buttonResendEmail.setEnabled(false);
                }
                if(emailTries == 1){
                  Utils.showMessageDialog(this, R.string.msg_email_signup_try_1);
                }
                if(emailTries == 2){
                  Utils.showMessageDialog(this, R.string.msg_email_signup_try_2);
                }
                if(emailTries == 3){
                  Utils.showMessageDialog(this, R.string.msg_email_signup_try_3);
                }
              }, (e) -> {
                // Clearing the busy flag on error lets the user tap again, and that next tap also
                // increments the counter.
                Utils.dismissLoading(this);
                App.isBusy = false;
                e.printStackTrace();
                Utils.showMessage(toolbar, e.getMessage());
              });
        } else {
          // A refused tap does not increment the counter.
          Utils.showBusyMessage(toolbar);
        }
        break;
      // Same flow as the email branch, but it calls the SMS endpoint, uses its own counter, and
      // shows the SMS messages.
      case R.id.button_resend_sms:
        app.sendEvent("Signup", "send_code_sms", preferences.getString("IR_ID", ""), 1L);
        if (!App.isBusy) {
          smsTries +=1;
          Utils.showLoading(this);
          App.isBusy = true;
          Utils.showShortMessage(toolbar, R.string.msg_resending_verification_code);
          pendingRequest = manager.postGlobal("signupcoderesend")
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe((resp) -> {
                Utils.dismissLoading(this);
                App.isBusy = false;
                // Same threshold rule as email: three or more successful replies disable the SMS
                // button.
                if(smsTries >= 3){
                  buttonResendSms.setEnabled(false);
                }
                if(smsTries == 1){
                  Utils.showMessageDialog(this, R.string.msg_sms_signup_try_1);
                }
                if(smsTries == 2){
                  Utils.showMessageDialog(this, R.string.msg_sms_signup_try_2);
                }
                if(smsTries == 3){
                  Utils.showMessageDialog(this, R.string.msg_sms_signup_try_3);
                }
              }, (e) -> {
                Utils.dismissLoading(this);
                App.isBusy = false;
                e.printStackTrace();
                Utils.showMessage(toolbar, e.getMessage());
              });
        } else {
          Utils.showBusyMessage(toolbar);
        }
        break;
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    
    getMenuInflater().inflate(R.menu.menu_signup_verify, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      // Unlike the other case, this one has no break; it is the last case, so control simply
      // leaves the switch.
      case R.id.verify:
        if (!App.isBusy) {
          // An empty field shows an inline error instead of sending a request, and does not count
          // as a try.
          if (textVerificationCodeValue.getText().length() == 0) {
            textInputVerificationCode.setErrorEnabled(true);
            textInputVerificationCode.setError(getString(R.string.msg_input_required));
          } else {
            // The try is counted before the server replies, so verifyTries equals the number of
            // codes submitted.
            verifyTries +=1;
            textInputVerificationCode.setErrorEnabled(false);
            App.isBusy = true;
            Utils.showLoading(this);
            Utils.showShortMessage(toolbar, R.string.msg_verifying);
            pendingRequest = manager.signupCodeCheck(textVerificationCodeValue.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((resp) -> {
                  Utils.dismissLoading(this);
                  App.isBusy = false;
                  // finish() removes this screen from the back stack, so pressing back on the
                  // information screen does not return to verification.
                  startActivity(new Intent(getApplicationContext(), SignupInformationActivity.class));
                  finish();
                }, (e) -> {
                  Utils.dismissLoading(this);
                  App.isBusy= false;
                  e.printStackTrace();
                  // verifyTries 1 and 2 show the server's error message and allow another try; at
                  // 3 or more, the blocking dialog below ends the screen.
                  if(verifyTries < 3) {
                    Utils.showMessage(toolbar, e.getMessage());
                  }else
                  {
                    // Too many failed attempts: leave the screen after confirmation
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.youHaveFailedToVerify)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (di,i) ->{
                              di.dismiss();
                              finish();
                            }).show();
                  }
                  
                });
          }
        } else {
          Utils.showBusyMessage(toolbar);
        }
    }
    // Every item, including home and verify, is also passed to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    // Back does not close the screen directly; the Snackbar's yes action calls finish(). The
    // toolbar home button goes through this same confirmation.
    Snackbar.make(toolbar, R.string.cancelSignup, Snackbar.LENGTH_SHORT).setAction(R.string.yes, (view) ->{ finish();}).show();
  }
}
