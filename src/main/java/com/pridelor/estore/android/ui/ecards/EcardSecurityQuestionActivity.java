/*
 * Asks the user to answer a security question and fill three values of a security word, then, once
 * the user agrees to a deduction prompt, sends a validation request and, only if it succeeds, an
 * e-card redemption request. The question text and the positions labelling the three values come
 * from the static DataManager.sValidationMethod, which must be set before this screen opens. While
 * the requests run, the form is hidden behind a progress bar. A refusal or an error shows the form
 * again with a message, and a successful redemption opens EcardRedeemCompleteActivity.
 */
package com.pridelor.estore.android.ui.ecards;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EcardSecurityQuestionActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the answer to the question; checkInputs flags it when empty, and its text is sent
     * unchanged.
     */
    @BindView(R.id.text_security_answer_value)
    EditText textSecurityAnswerValue;
    @BindView(R.id.text_input_security_question)
    TextInputLayout textInputSecurityQuestion;
    /**
     * The three value fields are labelled in onCreate with ordinals taken from the security-word
     * positions, and their texts are joined in field order to form the word that is sent.
     */
    @BindView(R.id.text_security_value_1)
    EditText textSecurityValue1;
    @BindView(R.id.text_security_value_2)
    EditText textSecurityValue2;
    @BindView(R.id.text_security_value_3)
    EditText textSecurityValue3;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Hidden, with the progress bar shown, while requests run, and made visible again on each
     * refusal or error.
     */
    @BindView(R.id.constraintLayout_security_question)
    ConstraintLayout constraintLayoutSecurityQuestion;

    /**
     * Set by getComponent().inject(this) in onCreate and used for both the validation request and
     * the redemption request.
     */
    @Inject
    DataManager mDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each bound view in it and
        // fails if a view is absent.
        setContentView(R.layout.activity_security_question);
        getComponent().inject(this);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_security_question);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The question text becomes the hint of the answer field; a null sValidationMethod makes
        // this line throw.
        textInputSecurityQuestion.setHint(DataManager.sValidationMethod.getSecurityQuestion());

        // The security-word setting is read as comma-separated 1-based positions; it needs at
        // least three entries, each an integer from 1 to the length of ordinal_array, or the lines
        // below throw.
        String[] securityWordNums = DataManager.sValidationMethod.getSecurityWord().split(",");
        String[] ordinalArray = getResources().getStringArray(R.array.ordinal_array);

        // Each position is reduced by one to index the array, so the setting "2,5,7" gives hints
        // from entries 1, 4 and 6 of ordinal_array.
        textSecurityValue1.setHint(ordinalArray[Integer.valueOf(securityWordNums[0]) - 1]);
        textSecurityValue2.setHint(ordinalArray[Integer.valueOf(securityWordNums[1]) - 1]);
        textSecurityValue3.setHint(ordinalArray[Integer.valueOf(securityWordNums[2]) - 1]);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_security_question, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up closes the screen. Done checks the inputs and, when none is missing, asks the user to
     * agree to the deduction before any request is made.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.done:
                // checkInputs returns true when an input is missing, so the negation opens the
                // dialog only when all four fields are filled.
                if(!checkInputs()) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.msg_authorize_deduction)
                            .setPositiveButton(R.string.i_agree, (dialogInterface, i) -> {
                                // The form is hidden while the validation and redemption requests
                                // run. It is shown again when either fails or is refused.
                                progressBar.setVisibility(View.VISIBLE);
                                constraintLayoutSecurityQuestion.setVisibility(View.GONE);

                                // The three values are joined without separators in field order,
                                // so "a", "b" and "c" are sent as "abc".
                                String securityWord = textSecurityValue1.getText().toString()
                                        + textSecurityValue2.getText().toString()
                                        + textSecurityValue3.getText().toString();
                                // Sends the answer and the joined word; results are handled on the
                                // main thread so the views can be changed there.
                                mDataManager.validationMethod2(textSecurityAnswerValue.getText().toString(), securityWord)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(validationMethod2Resp -> {
                                            // Only the success code "000" moves on to redemption;
                                            // any other code shows the form again with its message.
                                            if (validationMethod2Resp.getTable1().getCode().equals("000")) {
                                                redeem();
                                            } else {
                                                constraintLayoutSecurityQuestion.setVisibility(View.VISIBLE);
                                                progressBar.setVisibility(View.GONE);
                                                Snackbar.make(toolbar, validationMethod2Resp.getTable1().getDisplayMessage(), Snackbar.LENGTH_LONG).show();
                                            }
                                        }, throwable -> {
                                            // A failed request shows the form again with the
                                            // exception's message.
                                            constraintLayoutSecurityQuestion.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.GONE);
                                            throwable.printStackTrace();
                                            Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                                        });
                            })
                            .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {})
                            .create()
                            .show();
                }
                break;
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    // Returns true when any required input is missing.
    private boolean checkInputs() {
        // Both checks always run, so an empty answer and a missing security value are reported
        // together.
        boolean returnValue = false;

        if(textSecurityAnswerValue.getText().length() == 0) {
            textInputSecurityQuestion.setError(getString(R.string.msg_input_required));
            textInputSecurityQuestion.setErrorEnabled(true);
            returnValue = true;
        } else {
            // Clearing the error once the answer is filled removes a message left by an earlier
            // attempt.
            textInputSecurityQuestion.setErrorEnabled(false);
        }

        // One message covers all three value fields and does not say which one is empty.
        if(textSecurityValue1.getText().length() == 0 || textSecurityValue2.getText().length() == 0 || textSecurityValue3.getText().length() == 0) {
            Snackbar.make(toolbar, R.string.msg_security_word_required, Snackbar.LENGTH_LONG).show();
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * This is the second request, made only after validation returns "000". On "000" it opens the
     * completion screen; any other code shows the form again with its message.
     */
    private void redeem() {
        mDataManager.redeemEcard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ecardRedeemResp -> {
                    if (ecardRedeemResp.getTable1().getCode().equals("000")) {
                        Intent intent = new Intent(getApplicationContext(), EcardRedeemCompleteActivity.class);
                        // The display message of the successful response is passed to the
                        // completion screen under the extra "SETTLEMENT_NUMBER".
                        intent.putExtra("SETTLEMENT_NUMBER", ecardRedeemResp.getTable1().getDisplayMessage());
                        startActivity(intent);
                    } else {
                        constraintLayoutSecurityQuestion.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Snackbar.make(toolbar, ecardRedeemResp.getTable1().getDisplayMessage(), Snackbar.LENGTH_LONG).show();
                    }
                }, throwable -> {
                    // As with validation, a failed redemption shows the form again with the
                    // exception's message.
                    constraintLayoutSecurityQuestion.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    throwable.printStackTrace();
                    Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                });
    }
}
