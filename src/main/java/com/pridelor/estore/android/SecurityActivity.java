/*
 * Runs a second verification step before an operation continues and reports the outcome to the
 * caller with setResult. onCreate reads the MODE extra. INPUT_PIN_ONLY shows just the PIN field;
 * any other mode hides all input groups and lets fetchSecurityMethods learn the server's method
 * ("0", "1" or "2") and reveal the matching groups. The toolbar confirm item and a
 * fingerprint-decrypted PIN both lead to the verify method chosen by securityMethod and mode. Each
 * verify method validates its inputs, shows the progress view, calls DataManager on the io
 * scheduler and handles the reply on the main thread, finishing with RESULT_OK when the server
 * code is "000".
 */
package com.pridelor.estore.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecurityActivity extends BaseActivity {

  /**
   * Intent extra key read in onCreate; its value is compared with DEFAULT, INPUT_PIN_ONLY and
   * SKIP_PIN, and a missing extra counts as DEFAULT.
   */
  public static final String MODE = "MODE";

  public static final int DEFAULT = 0;
  public static final int INPUT_PIN_ONLY = 1;
  public static final int SKIP_PIN = 2;

  @BindView(R.id.layoutSecurityPin) ViewGroup layoutSecurityPin;
  @BindView(R.id.layoutSecurityToken) ViewGroup layoutSecurityToken;
  @BindView(R.id.layoutSecurityQuestion) ViewGroup layoutSecurityQuestion;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.textInputSecurityQuestion) TextInputLayout textInputSecurityQuestion;
  @BindView(R.id.textSecurityQuestion) TextInputEditText textSecurityQuestion;
  @BindView(R.id.textSecurity1) EditText textSecurity1;
  @BindView(R.id.textSecurity2) EditText textSecurity2;
  @BindView(R.id.textSecurity3) EditText textSecurity3;
  @BindView(R.id.textInputToken) TextInputLayout textInputToken;
  @BindView(R.id.textToken) TextInputEditText textToken;
  @BindView(R.id.textInputPin) TextInputLayout textInputPin;
  @BindView(R.id.textPin) TextInputEditText textPin;
  @BindView(R.id.buttonFingerprint) ImageButton buttonFingerprint;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.layoutBody) ViewGroup layoutBody;

  @Inject
  DataManager dataManager;

  /**
   * Opened in onCreate and read for the stored encrypted PIN, the fingerprint flags, the
   * PIN-expired flag and the back-navigation flags.
   */
  private SharedPreferences preferences;

  /**
   * Set from the MODE extra in onCreate, where SKIP_PIN is replaced by DEFAULT right after
   * setupFingerprint runs.
   */
  private int mode = DEFAULT;

  /**
   * Server code for the validation method, filled by fetchSecurityMethods; while it is still "",
   * confirm does nothing unless mode is INPUT_PIN_ONLY.
   */
  private String securityMethod = "";
  /**
   * These hold copies taken from the views by isPinInputValid, isTokenInputValid and
   * isSecurityWordValid; the verify methods read the copies, so the matching validator must run
   * before a request is built.
   */
  private String pin = "";
  private String token = "";
  private String securityWord = "";
  private String securityValue1 = "";
  private String securityValue2 = "";
  private String securityValue3 = "";
  private boolean hasFingerprintBeenUsed = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_security);
    ButterKnife.bind(this);
    getComponent().inject(this);

    preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

    mode = getIntent().getIntExtra(MODE, DEFAULT);

    // Both setup calls come before the mode branches, so with fingerprint login enabled the
    // decryption prompt starts before the security methods are fetched.
    setupToolbar();
    setupFingerprint();

    if (mode == SKIP_PIN) {
      mode = DEFAULT;
    }

    // PIN-only mode needs no server lookup, so it hides the progress view here; the other branch
    // hides every group and leaves fetchSecurityMethods to show the right ones.
    if (mode == INPUT_PIN_ONLY) {
      layoutSecurityToken.setVisibility(View.GONE);
      layoutSecurityQuestion.setVisibility(View.GONE);
      hideProgress();
    } else if (mode == DEFAULT || mode == SKIP_PIN) {
      layoutSecurityPin.setVisibility(View.GONE);
      layoutSecurityToken.setVisibility(View.GONE);
      layoutSecurityQuestion.setVisibility(View.GONE);

      fetchSecurityMethods();
    }
  }

  /**
   * Decrypts the stored PIN behind an authentication prompt, using a fixed key together with the
   * ciphertext saved in preferences under that same key. On success the listener writes the PIN
   * into textPin and runs onClickConfirm, so the PIN goes through the same validation as typed
   * input.
   */
  @OnClick(R.id.buttonFingerprint)
  public void onClickFingerprint() {
    hasFingerprintBeenUsed = true;
    Secret secret = new Secret();
    secret.setDecryptionListener(pin -> {
      // textPin is set as well because isPinInputValid re-reads the PIN from that view and
      // overwrites this field.
      SecurityActivity.this.pin = pin;
      textPin.setText(pin);
      onClickConfirm();
    });

    try {
      secret.decryptStringWithAuthentication(SecurityActivity.this, getSupportFragmentManager(),
          "oDA33v5Qo0Xf", preferences.getString("oDA33v5Qo0Xf", ""));
    } catch (Exception e) {
      // If starting decryption throws, both fingerprint flags are switched off and the button is
      // hidden, so setupFingerprint will not start the prompt on later launches.
      hasFingerprintBeenUsed = false;
      Utils.showMessage(toolbar, R.string.msg_error_on_fingerprint);
      preferences.edit().putBoolean("FINGERPRINT_LOGIN", false)
              .putBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false)
              .apply();
      buttonFingerprint.setVisibility(View.GONE);
    }
  }

  /**
   * The order of checks matters: "0" or PIN-only mode comes first, so mode INPUT_PIN_ONLY with
   * method "1" runs verifyPinOnly and never checks a token. SKIP_PIN with "2" is tested before
   * plain "2".
   */
  public void onClickConfirm() {
    if (securityMethod.equals("0") || mode == INPUT_PIN_ONLY) {
      verifyPinOnly();
    } else if (securityMethod.equals("1")) {
      verifyToken();
    } else if (mode == SKIP_PIN && securityMethod.equals("2")) {
      verifySecurityWordOnly();
    } else if (securityMethod.equals("2")) {
      verifyPin();
    }
  }

  /**
   * When FINGERPRINT_Q_ACCOUNT_BALANCE is false the button is hidden; otherwise the prompt opens
   * at once instead of waiting for a tap.
   */
  private void setupFingerprint() {
    if (!preferences.getBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false)) {
      buttonFingerprint.setVisibility(View.GONE);
    } else {
      onClickFingerprint();
    }
  }

  private void setupToolbar() {
    toolbar.setTitle(R.string.msg_validation);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    toolbar.inflateMenu(R.menu.menu_confirm_only);
    // This repeats the branching of onClickConfirm, so the two must be kept in step; returning
    // false leaves the menu event unconsumed.
    toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.confirm) {
        if (securityMethod.equals("0") || mode == INPUT_PIN_ONLY) {
          verifyPinOnly();
        } else if (securityMethod.equals("1")) {
          verifyToken();
        } else if (mode == SKIP_PIN && securityMethod.equals("2")) {
          verifySecurityWordOnly();
        } else if (securityMethod.equals("2")) {
          verifyPin();
        }
      }
      return false;
    });
  }

  /**
   * Only makes groups visible that onCreate hid; an unrecognised method code shows no input group.
   */
  private void showSecurityViews() {
    if (securityMethod.equals("0")) {
      layoutSecurityPin.setVisibility(View.VISIBLE);
    } else if (securityMethod.equals("1")) {
      layoutSecurityPin.setVisibility(View.VISIBLE);
      layoutSecurityToken.setVisibility(View.VISIBLE);
    } else if (mode == SKIP_PIN && securityMethod.equals("2")) {
      layoutSecurityQuestion.setVisibility(View.VISIBLE);
    } else if (securityMethod.equals("2")) {
      layoutSecurityPin.setVisibility(View.VISIBLE);
      layoutSecurityQuestion.setVisibility(View.VISIBLE);
    }
  }

  /**
   * If an e-card or telegraphic-transfer flag is set, both flags are cleared and MainActivity2 is
   * opened with FRAGMENT 1 and CLEAR_TOP, and this activity is not finished. Because the flags are
   * now clear, a later back press cancels with RESULT_CANCELED.
   */
  @Override
  public void onBackPressed() {
    boolean isECardSelected = preferences.getBoolean("IS_ECARDS_SELECTED", false);
    boolean isTelegraphicTransfer = preferences.getBoolean("IS_TELEGRAPHIC_TRANSFER_SELECTED", false);
    if (isECardSelected || isTelegraphicTransfer) {
      preferences.edit()
              .putBoolean("IS_ECARDS_SELECTED", false)
              .putBoolean("IS_TELEGRAPHIC_TRANSFER_SELECTED", false)
              .apply();
      Intent intent = new Intent(this, MainActivity2.class);
      intent.putExtra("FRAGMENT", 1);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    } else {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  /**
   * A "000" reply gives RESULT_OK unless IS_PIN_EXPIRED is true; in that case a non-cancelable
   * dialog appears and the activity stays open. Any other code just hides the progress view
   * without a message, and a request error shows its message in a dialog.
   */
  private void verifyPinOnly() {
    if (isPinInputValid()) {
      showProgress();
      // The work is subscribed on the io scheduler and observed on the main thread, which the
      // callbacks need because they touch views.
      dataManager.validatePin(pin)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(resp -> {
            hideProgress();
            if (resp.getTable1().getCode().equals("000")) {
              boolean isPinExpired = preferences.getBoolean("IS_PIN_EXPIRED", false);
              if (isPinExpired) {
                new AlertDialog.Builder(this).setMessage(getString(R.string.msg_pin_expired))
                    .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    })
                    .setCancelable(false).create().show();
              } else {
                setResult(RESULT_OK);
                finish();
              }
            }
          }, e -> {
            hideProgress();
            e.printStackTrace();
            new android.app.AlertDialog.Builder(this)
                    .setMessage(e.getMessage())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    }).show();
          });
    }
  }

  /**
   * Copies textPin into pin and flags only an empty value; a single space has length 1 and passes.
   */
  private boolean isPinInputValid() {
    pin = textPin.getText().toString();

    if (pin.length() == 0) {
      textInputPin.setError(getString(R.string.msg_input_required));
      textInputPin.setErrorEnabled(true);
      return false;
    } else {
      textInputPin.setErrorEnabled(false);
    }
    return true;
  }

  /**
   * With && the token field is only checked once the PIN is non-empty, so a stale token error
   * stays shown while the PIN is empty.
   */
  private void verifyToken() {
    if (isPinInputValid() && isTokenInputValid()) {
      showProgress();
      // The token request is issued only after the PIN call returns "000". Token errors go to a
      // toolbar message, PIN errors to a dialog.
      dataManager.validatePin(pin)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(resp -> {
            // A PIN code other than "000" stops here without sending the token and without a
            // message.
            if (!resp.getTable1().getCode().equals("000")) {
              hideProgress();
              return;
            }
            // The token is read from textToken again rather than from the token field; both hold
            // the same text after isTokenInputValid.
            dataManager.validate2FAToken(textToken.getText().toString())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(resp1 -> {
                hideProgress();
                if (resp1.getTable1().getCode().equals("000")) {
                  boolean isPinExpired = preferences.getBoolean("IS_PIN_EXPIRED", false);
                  if (isPinExpired) {
                    new AlertDialog.Builder(this).setMessage(getString(R.string.msg_pin_expired))
                        .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                        })
                        .setCancelable(false).create().show();
                  } else {
                    setResult(RESULT_OK);
                    finish();
                  }
                }
              }, e -> {
                hideProgress();
                e.printStackTrace();
                Utils.showMessage(toolbar, e.getMessage());
              });
          }, e -> {
            hideProgress();
            e.printStackTrace();
                  new android.app.AlertDialog.Builder(this)
                          .setMessage(e.getMessage())
                          .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                          }).show();
          });
    }
  }

  /**
   * Every request outcome must call this, or layoutBody stays hidden behind the spinner.
   */
  private void hideProgress() {
    layoutBody.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Swaps the body for the spinner; hideProgress reverses both visibilities.
   */
  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
    layoutBody.setVisibility(View.GONE);
  }

  /**
   * Same rule as isPinInputValid: only an empty string fails, and the field error is cleared
   * otherwise.
   */
  private boolean isTokenInputValid() {
    token = textToken.getText().toString();

    if (token.length() == 0) {
      textInputToken.setError(getString(R.string.msg_input_required));
      textInputToken.setErrorEnabled(true);
      return false;
    } else {
      textInputToken.setErrorEnabled(false);
    }
    return true;
  }

  /**
   * Used for method "2": the PIN is checked first, and only a valid, non-expired PIN goes on to
   * the security-word call. An expired PIN shows the dialog and skips the word check.
   */
  private void verifyPin() {
    if (isPinInputValid() && isSecurityWordValid()) {
      showProgress();
      // The progress view stays up when the PIN is valid and not expired, because
      // verifySecurityWord hides it when the second call finishes.
      dataManager.validatePin(pin)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(resp -> {
            if (resp.getTable1().getCode().equals("000")) {
              boolean isPinExpired = preferences.getBoolean("IS_PIN_EXPIRED", false);
              if (isPinExpired) {
                hideProgress();
                new AlertDialog.Builder(this).setMessage(getString(R.string.msg_pin_expired))
                    .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    })
                    .setCancelable(false).create().show();
              } else {
                verifySecurityWord();
              }
            } else {
              hideProgress();
            }
          }, e -> {
            hideProgress();
            e.printStackTrace();
            new android.app.AlertDialog.Builder(this)
                    .setMessage(e.getMessage())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    }).show();
          });
    }
  }

  /**
   * Checks only the security word, with no PIN. Request errors appear in a Snackbar rather than a
   * dialog.
   */
  private void verifySecurityWordOnly() {
    if (isSecurityWordValid()) {
      showProgress();
      // The three values are joined in order with no separator, for example "a", "b", "c" gives
      // "abc".
      String securityAnswer = securityValue1 + securityValue2 + securityValue3;
      dataManager.validationMethod2(securityWord, securityAnswer)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(resp -> {
                hideProgress();
                if (resp.getTable1().getCode().equals("000")) {
                  setResult(RESULT_OK);
                  finish();
                }
              }, e -> {
                hideProgress();
                e.printStackTrace();
                Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
              });
    }
  }

  /**
   * Runs no validation of its own; it relies on verifyPin having just run isSecurityWordValid,
   * which filled these fields. It also hides the progress view that verifyPin left visible.
   */
  private void verifySecurityWord() {
    String securityAnswer = securityValue1 + securityValue2 + securityValue3;
    dataManager.validationMethod2(securityWord, securityAnswer)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(resp -> {
          hideProgress();
          if (resp.getTable1().getCode().equals("000")) {
            setResult(RESULT_OK);
            finish();
          }
        }, e -> {
          hideProgress();
          e.printStackTrace();
          Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
        });
  }

  /**
   * All four views are copied before any check, so the fields update even when validation fails.
   * Both checks run without an early return, so the question error and the toolbar message can
   * appear together.
   */
  private boolean isSecurityWordValid() {
    securityWord = textSecurityQuestion.getText().toString();
    securityValue1 = textSecurity1.getText().toString();
    securityValue2 = textSecurity2.getText().toString();
    securityValue3 = textSecurity3.getText().toString();
    boolean valid = true;

    if (securityWord.length() == 0) {
      textInputSecurityQuestion.setError(getString(R.string.msg_input_required));
      textInputSecurityQuestion.setErrorEnabled(true);
      valid = false;
    } else {
      textInputSecurityQuestion.setErrorEnabled(false);
    }

    if (securityValue1.length() == 0 || securityValue2.length() == 0 || securityValue3.length() == 0) {
      Utils.showMessage(toolbar, R.string.msg_security_word_required);
      valid = false;
    }

    return valid;
  }

  /**
   * The callback ignores resp and reads the static DataManager.sValidationMethod, so that object
   * must hold the result by the time the callback runs.
   */
  private void fetchSecurityMethods() {
    showProgress();
    dataManager.getValidationMethod()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(resp -> {
              hideProgress();
              securityMethod = DataManager.sValidationMethod.getMethod();

              // SKIP_PIN with method "0" returns RESULT_OK without asking for any input.
              if (mode == SKIP_PIN && securityMethod.equals("0")) {
                setResult(RESULT_OK);
                finish();
              } else {
                showSecurityViews();

                if (securityMethod.equals("2")) {
                  textInputSecurityQuestion.setHint(DataManager.sValidationMethod.getSecurityQuestion());
                  // getSecurityWord is a comma-separated list of 1-based positions; each is
                  // reduced by 1 to index ordinal_array. For example, "2,5,7" gives the hints
                  // ordinals[1], ordinals[4] and ordinals[6]. It needs at least three numeric
                  // entries, each between 1 and the array length.
                  String[] securityWords = DataManager.sValidationMethod.getSecurityWord().split(",");
                  String[] ordinals = getResources().getStringArray(R.array.ordinal_array);

                  textSecurity1.setHint(ordinals[Integer.valueOf(securityWords[0]) - 1]);
                  textSecurity2.setHint(ordinals[Integer.valueOf(securityWords[1]) - 1]);
                  textSecurity3.setHint(ordinals[Integer.valueOf(securityWords[2]) - 1]);
                }
              }
            }, e -> {
              // Lookup errors show as a toolbar message, and no input group is revealed.
              hideProgress();
              e.printStackTrace();
              Utils.showMessage(toolbar, e.getMessage());
            });
  }

}
