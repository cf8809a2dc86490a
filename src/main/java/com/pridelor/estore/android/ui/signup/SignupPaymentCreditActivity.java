/*
 * Takes a prospect's card details, validates them and submits the signup payment through
 * DataManager; an optional card.io scan can fill in the number, name and expiry. Confirming first
 * fetches the credit agreement and shows it in a dialog, and accepting calls confirmPayment, whose
 * result leads either to the completion screen or back to the main screen. The shared App.isBusy
 * flag is raised when the flow starts and lowered on each failure, on cancel and when the payment
 * request returns, so a second confirm while it runs only shows a busy message.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.pridelor.estore.android.ui.main.MainActivity2;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays the signup amount (DataManager.sSignupAmount, in "DEFAULT_CURRENCY") by credit card: the
 * card agreement, then the card confirmation, then the completion screen.
 */
public class SignupPaymentCreditActivity extends BaseActivity {

    /**
     * Request code that lets onActivityResult recognise the result coming back from the card
     * scanner.
     */
    private static final int REQUEST_SCAN = 9;

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_input_name)
    TextInputLayout textInputName;
    @BindView(R.id.text_email)
    EditText textEmail;
    @BindView(R.id.text_phone)
    EditText textPhone;
    @BindView(R.id.text_card_number_value)
    EditText textCardNumber;
    @BindView(R.id.text_name)
    EditText textName;
    @BindView(R.id.image_credit_card)
    ImageView imageCreditCard;
    @BindView(R.id.spinner_month)
    Spinner spinnerMonth;
    @BindView(R.id.spinner_year)
    Spinner spinnerYear;
    @BindView(R.id.text_input_cvv)
    TextInputLayout textInputCvv;
    @BindView(R.id.text_input_bank_name)
    TextInputLayout textInputBankName;
    @BindView(R.id.text_cvv)
    EditText textCvv;
    @BindView(R.id.text_bank_name)
    EditText textBankName;
    @BindView(R.id.text_amount_due)
    TextView textAmountDue;

    /**
     * Kept as a field so onActivityResult can look up the scanned expiry year's position in the
     * list.
     */
    private ArrayAdapter<String> yearsAdapter;
    /**
     * Set by the card number watcher to "VISA", "Mastercard" or null; hasErrors rejects null and
     * confirmPayment sends the value as is.
     */
    private String cardType;
    private App app;

    /**
     * Reports the screen view each time the activity comes to the foreground, not only on
     * creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Signup Prospect - Credit Card Payment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_payment_credit_card);
        // Views are bound and DataManager injected before anything below uses them.
        ButterKnife.bind(this);
        getComponent().inject(this);
        app = (App) getApplication();

        toolbar.setTitle(R.string.msg_credit_card_payment);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The current year and the next ten.
        int year = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
        ArrayList<String> yearsList = new ArrayList<>();
        // For a current year Y the spinner holds Y to Y+10 as strings, so a scanned expiry further
        // out than ten years cannot be selected.
        for (int i = 0; i < 11; i++) {
            yearsList.add(String.valueOf(year + i));
        }
        yearsAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, yearsList);
        yearsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerYear.setAdapter(yearsAdapter);

        // onActivityResult and confirmPayment both treat a spinner position as the month number
        // minus one, so the months array must list twelve months in calendar order.
        ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource(this, R.array.months, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerMonth.setAdapter(monthAdapter);

        // Without a DEFAULT_CURRENCY extra the amount is labelled INR; the value itself comes from
        // the static DataManager.sSignupAmount, not from the intent.
        String currency = getIntent().getStringExtra("DEFAULT_CURRENCY") != null ? getIntent().getStringExtra("DEFAULT_CURRENCY") : "INR";
        textAmountDue.setText(String.format("%s %s", currency, Utils.formatNumber(DataManager.sSignupAmount)));

        setupCreditCardNumberWatcher();
    }

    /**
     * Groups the number in blocks of four and takes the card type from its first digit: 4 is
     * VISA, 5 Mastercard, anything else is not supported.
     */
    private void setupCreditCardNumberWatcher() {
        textCardNumber.addTextChangedListener(new TextWatcher() {
            private boolean isEditing = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the text below fires afterTextChanged again on the same Editable; the
                // flag makes that nested call skip the regrouping, while the card-type check still
                // runs in both calls.
                if (!isEditing) {
                    isEditing = true;
                    // Stripping spaces first makes the grouping repeatable. Example:
                    // 4111111111111111 becomes 4111 1111 11111111 after the first two inserts and
                    // 4111 1111 1111 1111 after the third; a 19-digit number keeps seven digits in
                    // its last group.
                    StringBuilder sb = new StringBuilder(s.toString().replace(" ", ""));
                    if (sb.length() > 4) {
                        sb.insert(4, " ");
                    }
                    if (sb.length() > 9) {
                        sb.insert(9, " ");
                    }
                    if (sb.length() > 14) {
                        sb.insert(14, " ");
                    }
                    s.replace(0, s.length(), sb.toString());
                    isEditing = false;
                }

                // Only the first character decides the type, so a single typed digit already shows
                // or hides the logo.
                if (s.toString().startsWith("4")) {
                    cardType = "VISA";
                    imageCreditCard.setImageResource(R.drawable.cctype_visa);
                    imageCreditCard.setVisibility(View.VISIBLE);
                } else if (s.toString().startsWith("5")) {
                    cardType = "Mastercard";
                    imageCreditCard.setImageResource(R.drawable.cctype_mc);
                    imageCreditCard.setVisibility(View.VISIBLE);
                } else {
                    cardType = null;
                    imageCreditCard.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.fab)
    public void onClickFab() {
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        // The scanner is opened with its logo hidden and manual entry suppressed, so the user can
        // only scan the card there.
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        startActivityForResult(scanIntent, REQUEST_SCAN);
    }

    @OnClick(R.id.trustArcPrivacyPolicy)
    public void onClickPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.store.example/en/footer/privacy_policy/")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Without the scan-result extra, for example when the returned intent is null, the form is
        // left as it was.
        if (requestCode == REQUEST_SCAN && intent != null && intent.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard creditCard = intent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            // Setting the text goes through the number watcher, which regroups the digits and sets
            // the card type from the first one.
            textCardNumber.setText(creditCard.getFormattedCardNumber());
            if (creditCard.cardholderName != null) {
                textName.setText(creditCard.cardholderName);
            }
            if (creditCard.expiryMonth > 0) {
                // Expiry months 1 to 12 map to spinner positions 0 to 11, so month 3 selects
                // position 2.
                spinnerMonth.setSelection(creditCard.expiryMonth - 1);
            }
            if (creditCard.expiryYear > 0) {
                // getPosition returns -1 for a year outside the listed range, and the check leaves
                // the year spinner unchanged then.
                int position = yearsAdapter.getPosition(String.valueOf(creditCard.expiryYear));
                if (position >= 0) {
                    spinnerYear.setSelection(position);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.confirm:
                // Validation runs first and shows its own messages; the busy flag is only examined
                // when the form passes.
                if (!hasErrors()) {
                    if (!App.isBusy) {
                        // The flag is raised before the request, so taps that arrive while the
                        // agreement loads or the dialog is open get the busy message instead of a
                        // second request.
                        App.isBusy = true;
                        Utils.showLoading(this);
                        // The request runs on an IO thread and results are delivered on the main
                        // thread, which the dialog and loading calls need; the response body
                        // itself is not read.
                        mDataManager.getSignupCreditAgreement()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(resp -> {
                                    Utils.dismissLoading(this);
                                    new AlertDialog.Builder(this)
                                            .setMessage(R.string.msg_credit_card_agreement)
                                            .setNegativeButton(android.R.string.cancel, (DialogInterface dialogInterface, int i) -> {
                                                App.isBusy = false;
                                                dialogInterface.dismiss();
                                            })
                                            .setPositiveButton(android.R.string.ok, (DialogInterface dialogInterface, int i) -> {
                                                dialogInterface.dismiss();
                                                confirmPayment();
                                            })
                                            .setCancelable(false)
                                            .show();
                                }, error -> {
                                    Utils.dismissLoading(this);
                                    // Lowering the flag after a failed agreement request lets the
                                    // user confirm again.
                                    App.isBusy = false;
                                    error.printStackTrace();
                                    Utils.showMessage(toolbar, error.getMessage());
                                });
                    } else {
                        Utils.showBusyMessage(toolbar);
                    }
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Up and back both end here; the activity finishes only when the snackbar's yes action is
     * tapped.
     */
    @Override
    public void onBackPressed() {
        Snackbar.make(toolbar, R.string.cancelSignup, Snackbar.LENGTH_SHORT)
                .setAction(R.string.yes, view -> finish())
                .show();
    }

    private boolean hasErrors() {
        // The three required fields are all checked before any early return, so every empty one
        // shows its error at the same time.
        boolean hasErrors = false;

        if (textName.getText().length() == 0) {
            textInputName.setErrorEnabled(true);
            textInputName.setError(getString(R.string.msg_input_required));
            hasErrors = true;
        } else {
            textInputName.setErrorEnabled(false);
        }
        if (textCvv.getText().length() == 0) {
            textInputCvv.setErrorEnabled(true);
            textInputCvv.setError(getString(R.string.msg_input_required));
            hasErrors = true;
        } else {
            textInputCvv.setErrorEnabled(false);
        }
        if (textBankName.getText().length() == 0) {
            textInputBankName.setErrorEnabled(true);
            textInputBankName.setError(getString(R.string.msg_input_required));
            hasErrors = true;
        } else {
            textInputBankName.setErrorEnabled(false);
        }

        // From here on the first failing check shows a message and returns at once; an unsupported
        // card is reported even when fields above were empty.
        if (cardType == null) {
            Utils.showMessage(toolbar, R.string.credit_card_not_supported);
            return true;
        }
        if (textEmail.getText().length() == 0 || textPhone.getText().length() == 0) {
            // When both are empty the message names the email, since the email test comes first.
            Utils.showMessage(toolbar, getString(R.string.msg_please_input) + " "
                    + getString(textEmail.getText().length() == 0 ? R.string.msg_email : R.string.msg_mobile_number));
            return true;
        }
        // The email format is checked only when no field error is pending.
        if (!hasErrors && !Utils.isEmailValid(textEmail.getText().toString())) {
            Utils.showMessage(toolbar, R.string.invalidEmail);
            return true;
        }
        return hasErrors;
    }

    private void confirmPayment() {
        // Spinner positions 0 to 11 are sent as "01" to "12".
        String month = String.format(Locale.US, "%02d", spinnerMonth.getSelectedItemPosition() + 1);

        Utils.showLoading(this);
        mDataManager.confirmSignupPaymentCredit(
                month,
                spinnerYear.getSelectedItem().toString(),
                textPhone.getText().toString(),
                textEmail.getText().toString(),
                textCardNumber.getText().toString().replace(" ", ""),
                cardType,
                textBankName.getText().toString(),
                DataManager.sSignupAmount,
                textCvv.getText().toString(),
                textName.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    Utils.dismissLoading(this);
                    // Lowered on every returned response before branching, so either outcome frees
                    // the confirm action again.
                    App.isBusy = false;

                    // A 614 result comes through with the server's message; the user goes back
                    // to the main screen instead of the completion screen.
                    if (resp.getResults() != null && "614".equals(resp.getResults().getCode())) {
                        new AlertDialog.Builder(this)
                                .setMessage(DataManager.getErrorMessage(resp.getResults()))
                                .setPositiveButton(android.R.string.ok, (DialogInterface dialogInterface, int i) -> {
                                    Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                    // If the main screen is already in this task, CLEAR_TOP closes
                                    // the activities above it, this one included.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                })
                                .setCancelable(false)
                                .show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), SignupCompleteActivity.class));
                        // The analytics event carries the stored IR_ID preference, or an empty
                        // string when none is saved, with a value of 1.
                        app.sendEvent("Signup", "confirm_payment_creditcard", getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("IR_ID", ""), 1L);
                    }
                }, error -> {
                    Utils.dismissLoading(this);
                    // Lowering the flag on failure lets the user retry; the error's own message is
                    // shown against the toolbar.
                    App.isBusy = false;
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }
}
