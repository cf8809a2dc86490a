/*
 * Runs an extra verification step: it asks the server which validation method applies, then shows
 * either a token field or a security question with three security-word entries. Once the server
 * accepts the answer, it reports RESULT_OK. getValidationMethod leads to the static
 * DataManager.sValidationMethod, which onOptionsItemSelected, checkInputs and both validate
 * methods read afterwards. Each submission passes checkInputs, then a confirmation dialog, then a
 * DataManager call subscribed on the io scheduler and observed on the main thread.
 */
package com.pridelor.estore.android.ui.security;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class SecurityQuestionActivity extends BaseActivity {

  @Inject DataManager mDataManager;
  /**
   * Holds only the method lookup, which onDestroy unsubscribes.
   */
  private Subscription mValidationSubscription;
  @BindView(R.id.tokenLayout) ViewGroup tokenLayout;
  @BindView(R.id.text_input_security_question) TextInputLayout textInputSecurityQuestion;
  @BindView(R.id.constraintLayout_security_question) ConstraintLayout
      constraintLayoutSecurityQuestion;
  @BindView(R.id.text_security_value_1) EditText textSecurityValue1;
  @BindView(R.id.text_security_value_2) EditText textSecurityValue2;
  @BindView(R.id.text_security_value_3) EditText textSecurityValue3;
  @BindView(R.id.text_security_answer_value) EditText textSecurityAnswerValue;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.textToken) EditText textToken;
  @BindView(R.id.textInputToken) TextInputLayout textInputToken;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_security_question);
    getComponent().inject(this);
    ButterKnife.bind(this);

    toolbar.setTitle(R.string.msg_security_question);
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Both input forms stay hidden behind the progress bar until the method is known.
    tokenLayout.setVisibility(View.GONE);
    constraintLayoutSecurityQuestion.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    getValidationMethod();
  }

  private void getValidationMethod() {
    mValidationSubscription = mDataManager.getValidationMethod()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(resp -> {
              // The switch reads the static DataManager.sValidationMethod, not resp.
              switch (DataManager.sValidationMethod.getMethod()) {
                // A method code other than "1" or "2" means no extra check, so the activity
                // finishes with RESULT_OK at once.
                default:
                  setResult(Activity.RESULT_OK);
                  this.finish();
                  break;
                case "1":
                  progressBar.setVisibility(View.GONE);
                  tokenLayout.setVisibility(View.VISIBLE);
                  break;
                case "2":
                  textInputSecurityQuestion.setHint(DataManager.sValidationMethod
                      .getSecurityQuestion());
                  // The security word holds comma-separated 1-based positions. For example,
                  // "2,5,7" gives the three fields the ordinal_array entries at indexes 1, 4 and 6
                  // as hints.
                  String[] positions = DataManager.sValidationMethod.getSecurityWord().split(",");
                  String[] position = getResources().getStringArray(R.array.ordinal_array);
                  textSecurityValue1.setHint(position[Integer.valueOf(positions[0]) - 1]);
                  textSecurityValue2.setHint(position [Integer.valueOf(positions[1]) - 1]);
                  textSecurityValue3.setHint(position[Integer.valueOf(positions[2]) - 1]);
                  progressBar.setVisibility(View.GONE);
                  constraintLayoutSecurityQuestion.setVisibility(View.VISIBLE);
                  break;
              }
            },
            throwable -> {
              // On failure only the progress bar is hidden, so neither form appears.
              throwable.printStackTrace();
              Utils.showMessage(toolbar, throwable.getMessage());
              progressBar.setVisibility(View.GONE);
            });
  }

  @Override protected void onDestroy() {
    if (mValidationSubscription != null) {
      // Unsubscribing keeps a late lookup result from reaching views after destruction.
      mValidationSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_security_question, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        setResult(Activity.RESULT_CANCELED);
        this.finish();
        break;
      case R.id.done:
        // Done picks the validation by method code and does nothing for any other code.
        if (DataManager.sValidationMethod.getMethod().equals("2")) {
          validateMethod2();
        } else if (DataManager.sValidationMethod.getMethod().equals("1")) {
          validateMethod1();
        }
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  private void validateMethod2() {
    // The request is sent only when checkInputs reports nothing missing and the user agrees in the
    // dialog.
    if (!checkInputs()) {
      new AlertDialog.Builder(this).setMessage(R.string.msg_authorize_deduction)
          .setPositiveButton(R.string.i_agree, (dialog, which) -> {
            // The three entries are joined in field order, so "a", "b", "c" become "abc", and sent
            // together with the question answer.
            final String securityAnswer = textSecurityValue1.getText().toString() +
                textSecurityValue2.getText().toString() + textSecurityValue3.getText().toString();
            mDataManager.validationMethod2(textSecurityAnswerValue.getText().toString(),
                securityAnswer)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                  // Code "000" means accepted; any other code shows the server's display message
                  // and leaves the form open for another try.
                  if (resp.getTable1().getCode().equals("000")) {
                    setResult(Activity.RESULT_OK);
                    this.finish();
                  } else {
                    Snackbar.make(toolbar, resp.getTable1().getDisplayMessage(), Snackbar.LENGTH_LONG).show();
                  }
                }, throwable -> {
                  // On error the question form is shown again and the progress bar hidden.
                  constraintLayoutSecurityQuestion.setVisibility(View.VISIBLE);
                  progressBar.setVisibility(View.GONE);
                  throwable.printStackTrace();
                  Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                });
          })
          .setNegativeButton(android.R.string.cancel, (dialog, which) -> {

          })
          .create().show();
    }
  }

  // Returns true if a required input is missing
  private boolean checkInputs() {
    // For method 2 an empty answer sets missing but checking goes on, so the answer error and the
    // security-word snackbar can both appear; any empty word entry returns true at once.
    boolean missing = false;
    if (DataManager.sValidationMethod.getMethod().equals("2")) {
      if (textSecurityAnswerValue.getText().length() == 0) {
        textInputSecurityQuestion.setError(getString(R.string.msg_input_required));
        textInputSecurityQuestion.setErrorEnabled(true);
        missing = true;
      } else {
        textInputSecurityQuestion.setErrorEnabled(false);
      }

      if (textSecurityValue1.getText().length() == 0 || textSecurityValue2.getText().length() == 0
          || textSecurityValue3.getText().length() == 0) {
        Snackbar.make(toolbar, R.string.msg_security_word_required, Snackbar.LENGTH_LONG).show();
        return true;
      }
    } else if (DataManager.sValidationMethod.getMethod().equals("1")) {
      // For method 1 an empty token returns true immediately.
      if (textToken.getText().length() == 0) {
        textInputToken.setError(getString(R.string.msg_input_required));
        textInputToken.setErrorEnabled(true);
        return true;
      }
    }

    // Method codes other than "1" and "2" never report missing input.
    return missing;
  }

  private void validateMethod1() {
    if (!checkInputs()) {
      // The token is sent as typed. Responses are handled as in validateMethod2, except that an
      // error restores the token form.
      new AlertDialog.Builder(this).setMessage(R.string.msg_authorize_deduction)
          .setPositiveButton(R.string.i_agree, (dialog, which) ->
              mDataManager.validate2FAToken(textToken.getText().toString())
                  .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                  .subscribe(resp -> {
                    if (resp.getTable1().getCode().equals("000")) {
                      setResult(Activity.RESULT_OK);
                      this.finish();
                    } else {
                      Snackbar.make(toolbar, resp.getTable1().getDisplayMessage(), Snackbar.LENGTH_LONG).show();
                    }
                  }, throwable -> {
                    tokenLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    throwable.printStackTrace();
                    Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                  }))
          .setNegativeButton(android.R.string.cancel, (dialog, which) -> {

          })
          .create().show();
    }
  }
}
