/*
 * Screen that asks for the account PIN and returns it to the calling activity once the server
 * accepts it. There are two paths. In the first, the typed PIN goes through checkInputs and then
 * to DataManager.validatePin. In the second, Secret decrypts a value stored in SharedPreferences
 * after fingerprint authentication, and the decrypted token is then validated the same way. On the
 * success code, both paths call setResult(RESULT_OK) with the PIN in the "Q_ACCOUNT_PIN" extra and
 * then finish. When the fingerprint path fails, it clears the preference flag so the fingerprint
 * button stays hidden on later visits. Both subscriptions are stored so that onDestroy can cancel
 * requests still in flight.
 */
package com.pridelor.estore.android.ui.security;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyQAccountPinActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.text_q_account_pin_value)
  EditText textQAccountPinValue;
  @BindView(R.id.text_input_q_account_pin)
  TextInputLayout textInputQAccountPin;
  @BindView(R.id.button_confirm)
  Button buttonConfirm;
  @BindView(R.id.buttonFingerprint)
  ImageButton buttonFingerprint;
  @Inject
  DataManager mDataManager;
  /**
   * Set to true by the fingerprint path and to false by the confirm path. The fingerprint error
   * handler reads it to decide whether to disable fingerprint use.
   */
  private boolean hasUsedFingerprint = false;
  private Subscription pinSubscription;
  private Subscription fingerprintPinSubscription;
  /**
   * Holds both the flag that enables fingerprint use and the stored value that is decrypted on the
   * fingerprint path.
   */
  private SharedPreferences preferences;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verify_qaccount_pin);
    getComponent().inject(this);
    ButterKnife.bind(this);
    preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
    // The flag defaults to false, so the button is shown only after something has stored true
    // under this key.
    if (!preferences.getBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false))
      buttonFingerprint.setVisibility(View.GONE);
    toolbar.setTitle(R.string.msg_validation);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
  }

  @Override
  protected void onDestroy() {
    // Cancelling here stops the subscribe callbacks from calling finish, setResult or opening
    // dialogs on an activity that has been destroyed.
    if (pinSubscription != null && !pinSubscription.isUnsubscribed())
      pinSubscription.unsubscribe();
    if (fingerprintPinSubscription != null && !fingerprintPinSubscription.isUnsubscribed())
      fingerprintPinSubscription.unsubscribe();
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow closes the screen without setting a result.
    if (item.getItemId() == android.R.id.home)
      finish();
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.button_confirm)
  public void onClickConfirm() {
    hasUsedFingerprint = false;
    // checkInputs returns true when there is an error, so the request is sent only when the PIN
    // field is not empty.
    if (!checkInputs()) {
      // The request runs on the io scheduler, and its callbacks run on the main thread so they can
      // touch views and finish the activity.
      pinSubscription = mDataManager.validatePin(textQAccountPinValue.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
          .subscribe(resp -> {
            // Only the code "000" ends the screen. For example, a reply with "000" returns
            // RESULT_OK carrying the same text the user typed.
            if (resp.getTable1().getCode().equals("000")) {
              Intent intent = new Intent();
              intent.putExtra("Q_ACCOUNT_PIN", textQAccountPinValue.getText().toString());
              setResult(RESULT_OK, intent);
              finish();
            }
          }, e -> {
            e.printStackTrace();
            // The throwable's message is shown as-is in a dialog that only offers an OK button.
            new AlertDialog.Builder(VerifyQAccountPinActivity.this).setMessage(e.getMessage()).setPositiveButton(android.R.string.ok, (dialog, which) -> {})
                .show();
          });
    }
  }

  @OnClick(R.id.buttonFingerprint)
  public void onClickFingerprint() {
    hasUsedFingerprint = true;
    Secret secret = new Secret();
    // The stored PIN is decrypted after fingerprint authentication and then validated
    Secret.DecryptionListener listener = token -> {
      fingerprintPinSubscription = mDataManager
          .validatePin(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(resp -> {
        if (resp.getTable1().getCode().equals("000")) {
          Intent intent = new Intent();
          // The decrypted token is returned, not the text field's contents, so the caller receives
          // the PIN even if the field is empty.
          intent.putExtra("Q_ACCOUNT_PIN", token);
          setResult(RESULT_OK, intent);
          finish();
        }
      }, error -> {
        error.printStackTrace();
        // A tap on confirm resets the flag. A fingerprint request that fails after such a tap
        // therefore shows only the dialog and leaves fingerprint use enabled.
        if (hasUsedFingerprint) {
          Utils.showMessage(buttonFingerprint, R.string.msg_qa_pin_changed);
          buttonFingerprint.setVisibility(View.GONE);
          // Clearing the flag also hides the button in onCreate the next time this screen opens.
          preferences.edit().putBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false).apply();
          buttonFingerprint.setVisibility(View.GONE);
        }
        new AlertDialog.Builder(VerifyQAccountPinActivity.this).setMessage(error.getMessage()).setPositiveButton(android.R.string.ok, (dialog, which) -> {})
            .show();
      });
    };
    try {
      secret.setDecryptionListener(listener);
      // When nothing is stored under this key, the empty-string default is passed.
      secret.decryptStringWithAuthentication(VerifyQAccountPinActivity.this, getSupportFragmentManager(), "oDA33v5Qo0Xf",
          preferences.getString("oDA33v5Qo0Xf", ""));
    } catch (Exception e) {
      // Any exception raised while starting decryption switches fingerprint use off, both for now
      // and in the stored flag.
      Utils.showMessage(buttonFingerprint, R.string.msg_error_on_fingerprint);
      preferences.edit().putBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false).apply();
      buttonFingerprint.setVisibility(View.GONE);
    }
  }

  /**
   * Returns true when the PIN field is empty. It shows a "required" error on the layout in that
   * case and clears the error otherwise.
   */
  private boolean checkInputs() {
    boolean hasError = false;
    if (textQAccountPinValue.getText().length() == 0) {
      textInputQAccountPin.setError(getString(R.string.msg_input_required));
      textInputQAccountPin.setErrorEnabled(true);
      hasError = true;
    } else
      textInputQAccountPin.setErrorEnabled(false);
    return hasError;
  }
}
