/*
 * Collects card, contact and bank details for an enrollment and runs a chain of server calls that
 * pays for the registration and, when products are ordered, for them as well. The enrollment
 * record arrives as a parcelled extra, gets payment code "CC", is updated along the chain and is
 * parcelled again for the next screen. Confirming from the menu validates the form, fetches a card
 * agreement and asks the user to accept it. Acceptance runs savePaymentOption, then
 * confirmPayment, which either charges the card or, when nothing is payable, takes
 * startFreeEnrollment; order payment continues through saveOrderPaymentOption and confirmPurchase.
 * The static App.isBusy flag is set when the chain starts and is cleared on its ending, declining
 * and failure paths, so a second start is refused meanwhile.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.data.network.response.GetCardAgreementResp;
import com.pridelor.estore.android.data.network.response.GetEnrollTotalPayableResp;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnrollPaymentCreditActivity extends BaseActivity {

    /**
     * Filled by getComponent().inject in onCreate. Every server call in the chain goes through it.
     */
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
     * Unwrapped from the intent in onCreate. The chain then writes the payment code, receipt
     * numbers and the purchase-failed flag into it before it is parcelled to the next screen.
     */
    private EnrollmentData mEnrollmentData;
    /**
     * Holds the eleven year strings built in onCreate. onActivityResult searches it by text to
     * select a scanned expiry year.
     */
    private ArrayAdapter yearsAdapter;
    private App app;
    /**
     * Set by the card number watcher from the first digit. Null means an unsupported card, and
     * hasErrors rejects that case. The value is sent unchanged to both card payment calls.
     */
    private String cardType;

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Enrol - Credit Card Payment");
    }

    /**
     * Keeps the card number field grouped in blocks of four digits and derives cardType and the
     * brand icon from the first digit.
     */
    private void setupCreditCardNumberWatchers() {
        textCardNumber.addTextChangedListener(new TextWatcher() {
            // Rewriting the Editable inside afterTextChanged fires afterTextChanged again. The
            // flag makes that nested call skip the reformat so it does not recurse.
            private boolean isEditing = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isEditing) {
                    isEditing = true;
                    StringBuilder sb = new StringBuilder();
                    // Removes all spaces so the grouping is rebuilt from the digits alone. This
                    // also keeps the grouping right after the user deletes or inserts in the
                    // middle of the number.
                    sb.append(s.toString().replace(" ", ""));
                    if (sb.length() > 0) {
                        imageCreditCard.setVisibility(View.VISIBLE);
                    } else {
                        imageCreditCard.setVisibility(View.INVISIBLE);
                    }

                    // Group the digits in blocks of four
                    if (sb.length() > 4) {
                        sb.insert(4, " ");
                    }

                    // The insert positions 4, 9 and 14 count the spaces already added. For
                    // "4111111111111111" the first insert gives "4111 111111111111", the next puts
                    // a space at 9 and the last at 14, giving "4111 1111 1111 1111". Digits after
                    // the sixteenth get no more spaces.
                    if (sb.length() > 9) {
                        sb.insert(9, " ");
                    }

                    if (sb.length() > 14) {
                        sb.insert(14, " ");
                    }
                    // Replaces the whole content with the grouped text. This re-enters the
                    // watcher, and the isEditing flag absorbs that call.
                    s.replace(0, s.length(), sb.toString());
                    isEditing = false;
                }

                // Runs on every call, including the nested one, so cardType always matches the
                // current text. A leading 4 gives VISA and a leading 5 gives Mastercard. Any other
                // start hides the icon again, even though it was made visible above, and sets
                // cardType to null.
                if (s.toString().startsWith("4")) {
                    cardType = "VISA";
                    imageCreditCard.setImageResource(R.drawable.cctype_visa);
                } else if (s.toString().startsWith("5")) {
                    cardType = "Mastercard";
                    imageCreditCard.setImageResource(R.drawable.cctype_mc);
                } else {
                    imageCreditCard.setVisibility(View.INVISIBLE);
                    cardType = null;
                }
            }
        });
    }

    /**
     * Opens the card scanner with manual entry suppressed. The result comes back through
     * onActivityResult under request code 9.
     */
    @OnClick(R.id.fab)
    public void onClickFab() {

        Intent scanIntent = new Intent(this, CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        startActivityForResult(scanIntent, 9);
    }

    @OnClick(R.id.privacy_policy)
    public void onClickPrivacyPolicy() {
        startActivity(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.store.example/en/footer/privacy_policy/")
                )
        );
    }

    /**
     * Copies a scan result into the form. Only request code 9 with a scan-result extra is handled;
     * a cancelled scan, which has no such extra, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == 9 && intent != null && intent.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard creditCard = intent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            creditCard.getFormattedCardNumber().split(" ");

            // Setting the text fires the number watcher, which regroups the digits and sets
            // cardType and the icon just as typing would.
            textCardNumber.setText(creditCard.getFormattedCardNumber());
            if(creditCard.cardholderName != null){
                textName.setText(creditCard.cardholderName);
            }
            // Maps months 1–12 to spinner positions 0–11, for example March (3) to position 2.
            // This is the inverse of the position + 1 that confirmPayment sends.
            if(creditCard.expiryMonth > 0) {
                spinnerMonth.setSelection(creditCard.expiryMonth - 1);
            }
            if(creditCard.expiryYear > 0){
                // Compares the year as text with each adapter entry. A scanned year outside the
                // eleven listed years leaves the current selection in place.
                for(int i=0; i<yearsAdapter.getCount();i++) {
                    if (String.valueOf(creditCard.expiryYear).equals(yearsAdapter.getItem(i).toString())){
                        spinnerYear.setSelection(i);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_payment_credit_card);
        // Views must be bound before setupCreditCardNumberWatchers, because that method attaches
        // to textCardNumber.
        ButterKnife.bind(this);
        getComponent().inject(this);

        app = (App) getApplication();
        setupCreditCardNumberWatchers();

        // Expects the intent extras to carry the record under ENROLLMENT_PARCEL. The same key is
        // used when the record is passed on to later screens.
        mEnrollmentData = Parcels.unwrap(getIntent().getExtras().getParcelable("ENROLLMENT_PARCEL"));
        // The payment code is written into the shared record here, before any server call in the
        // chain sends it.
        mEnrollmentData.getPurchaseDetails().setPaymentCode("CC");
        toolbar.setTitle(R.string.msg_credit_card_payment);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Offers eleven expiry years, from the current year Y through Y + 10, as strings so they
        // can be matched against scanned years by text.
        int year = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
        ArrayList<String> yearsList = new ArrayList<String>();
        for (int i = 0; i < 11; i++) {
            yearsList.add(String.valueOf(year + i));
        }
        yearsAdapter = new YearsArrayAdapter(this, R.layout.item_spinner, yearsList);
        yearsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerYear.setAdapter(yearsAdapter);

        ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource(this, R.array.months, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        ArrayAdapter<CharSequence> cardTypeAdapter = ArrayAdapter.createFromResource(this, R.array.credit_card_types, R.layout.item_spinner);
        cardTypeAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerMonth.setAdapter(monthAdapter);

        // Shows the currency with getTotalFee when the currency is INR or the default currency is
        // EUR. Every other combination reaches the second branch and shows getTotalFee2 instead.
        String amount = "";
        if (mEnrollmentData.getPurchaseDetails().getCurrency().equals("INR") || mEnrollmentData.getPurchaseDetails().getDefaultCurrency().equals("EUR")) {
            amount = mEnrollmentData.getPurchaseDetails().getCurrency() + " " + Utils.formatNumber(mEnrollmentData.getPurchaseDetails().getTotalFee());
        } else if (!mEnrollmentData.getPurchaseDetails().getCurrency().equals("INR") || !mEnrollmentData.getPurchaseDetails().getDefaultCurrency().equals("EUR")) {
            amount = mEnrollmentData.getPurchaseDetails().getCurrency() + " " + Utils.formatNumber(mEnrollmentData.getPurchaseDetails().getTotalFee2());
        }
        textAmountDue.setText(amount);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up button just closes this screen and leaves the enrollment record unchanged.
            case android.R.id.home:
                finish();
                break;
            case R.id.confirm:
                // hasErrors shows its own messages, so a failed check simply ends here.
                if (!hasErrors()) {
                    // App.isBusy is static and shared, so it also blocks a start while another
                    // busy operation is running elsewhere. From here it stays true until the user
                    // declines, a call fails, or the chain ends.
                    if (!App.isBusy) {
                        App.isBusy = true;
                        Utils.showLoading(this);
                        // Fetches the card agreement. Only the success of this call matters here;
                        // it opens the agreement dialog.
                        mDataManager.getEnrollCardAgreement()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe((GetCardAgreementResp resp) -> {
                                    Utils.dismissLoading(this);
                                    // The dialog cannot be dismissed by tapping outside it, so the
                                    // busy flag is always settled by one of its buttons. Cancel
                                    // clears the flag. OK moves on to savePaymentOption while the
                                    // flag stays set.
                                    new AlertDialog.Builder(this)
                                            .setMessage(R.string.msg_credit_card_agreement)
                                            .setNegativeButton(android.R.string.cancel, (DialogInterface dialogInterface, int i) -> {
                                                App.isBusy = false;
                                                dialogInterface.dismiss();
                                            })
                                            .setPositiveButton(android.R.string.ok, (DialogInterface dialogInterface, int i) -> {
                                                savePaymentOption();
                                                dialogInterface.dismiss();
                                            })
                                            .setCancelable(false)
                                            .show();
                                }, error -> {
                                    Utils.dismissLoading(this);
                                    App.isBusy = false;
                                    error.printStackTrace();
                                    Utils.showMessage(toolbar, error.getMessage());
                                });
                    } else {
                        Utils.showBusyMessage(toolbar);
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the form, marks empty name, CVV and bank fields inline on their input layouts, and
     * gathers card number, email and phone problems into one message. Returns true if anything is
     * missing or the email is invalid.
     */
    private boolean hasErrors() {
        boolean hasErrors = false;
        boolean hasMessage = false;
        boolean hasCardNumberError = false;
        boolean hasEmailError = false;
        StringBuilder sbMessage = new StringBuilder();

        // An unsupported brand adds its own line ahead of the "please input" list. Because
        // cardType is null, the card number check below also lists the card number.
        if (cardType == null) {
            sbMessage.append(getString(R.string.credit_card_not_supported));
            sbMessage.append("\n");
            hasErrors = true;
            hasMessage = true;
        }

        // The prefix is always appended, but the message is shown only when hasMessage is set.
        // Missing name, CVV or bank name alone show only the inline errors.
        sbMessage.append(getString(R.string.msg_please_input));

        if (textName.getText().length() == 0) {
            textInputName.setError(getString(R.string.msg_input_required));
            textInputName.setErrorEnabled(true);
            hasErrors = true;
        } else {
            textInputName.setErrorEnabled(false);
        }

        if (textCardNumber.getText().length() == 0 || cardType == null) {
            hasCardNumberError = true;
            hasMessage = true;
            sbMessage.append(" ");
            sbMessage.append(getString(R.string.msg_credit_card_number));
            hasErrors = true;
        }

        if (textCvv.getText().length() == 0) {
            textInputCvv.setError(getString(R.string.msg_input_required));
            textInputCvv.setErrorEnabled(true);
            hasErrors = true;
        } else {
            textInputCvv.setErrorEnabled(false);
        }

        if (textBankName.getText().length() == 0) {
            textInputBankName.setError(getString(R.string.msg_input_required));
            textInputBankName.setErrorEnabled(true);
            hasErrors = true;
        } else {
            textInputBankName.setErrorEnabled(false);
        }

        // Commas go only between listed items. With the card number and phone missing but the
        // email filled in, the text reads: prefix, card number, comma, mobile number. The phone
        // check still adds its comma because hasCardNumberError is set.
        if (textEmail.getText().length() == 0) {
            if (hasCardNumberError)
                sbMessage.append(",");
            sbMessage.append(" ");
            sbMessage.append(getString(R.string.msg_email));
            hasErrors = true;
            hasMessage = true;
            hasEmailError = true;
        }

        if (textPhone.getText().length() == 0) {
            if (hasCardNumberError || hasEmailError) {
                sbMessage.append(",");
            }
            sbMessage.append(" ");
            sbMessage.append(getString(R.string.msg_mobile_number));
            hasErrors = true;
            hasMessage = true;
        }

        if (hasMessage) {
            Utils.showMessage(toolbar, sbMessage.toString());
        }

        // The email format is checked only when every other check passed. That way its message is
        // the only one shown and does not replace the combined list.
        if (!hasErrors && !Utils.isEmailValid(textEmail.getText().toString())) {
            Utils.showMessage(toolbar, R.string.invalidEmail);
            hasErrors = true;
        }

        return hasErrors;
    }

    /**
     * Saves the chosen payment option on the server and shows the loading indicator again, since
     * it was dismissed before the agreement dialog. The response is not read; any success goes on
     * to confirmPayment. A failure stops the chain and clears the busy flag.
     */
    private void savePaymentOption() {
        Utils.showLoading(this);
        mDataManager.saveEnrollPaymentOption(mEnrollmentData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    confirmPayment();
                }, error -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    /**
     * Charges the registration. It first asks for the payable total; zero takes the free path, and
     * any other amount is sent with the card details.
     */
    private void confirmPayment() {
        // Two-digit expiry month
        StringBuilder sbMonth = new StringBuilder();
        // Positions 0–8 get a leading zero. Position 2 gives "03" and position 10 gives "11".
        if (spinnerMonth.getSelectedItemPosition() < 9) {
            sbMonth.append("0");
        }
        sbMonth.append((spinnerMonth.getSelectedItemPosition() + 1));

        // Requested with true here. confirmPurchase asks for its total with false.
        mDataManager.getEnrollTotalPayable(mEnrollmentData, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((GetEnrollTotalPayableResp resp) -> {

                    Double amount = Double.valueOf(resp.getPayable().getAmount());

                    // An exact zero total skips the card charge and switches to
                    // startFreeEnrollment.
                    if (amount == 0.0) {
                        startFreeEnrollment();
                    } else {
                        // Sends the two-digit month, the year text, the phone, email, digits-only
                        // card number, cardType, bank name, CVV, name and the fetched amount.
                        mDataManager.confirmEnrollPaymentCredit(
                                getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE),
                                mEnrollmentData,
                                sbMonth.toString(),
                                spinnerYear.getSelectedItem().toString(),
                                textPhone.getText().toString(),
                                textEmail.getText().toString(),
                                getCardNumber(),
                                cardType,
                                textBankName.getText().toString(),
                                textCvv.getText().toString(),
                                textName.getText().toString(),
                                amount)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(resp2 -> {


                                    // A 614 result shows the server's message and sends the user
                                    // to login. This branch clears the busy flag but does not
                                    // store a receipt.
                                    if(resp2.getResults() != null && resp2.getResults().getCode().equals("614")) {
                                        Utils.dismissLoading(this);
                                        App.isBusy = false;
                                        new AlertDialog.Builder(this)
                                                .setMessage(DataManager.getErrorMessage(resp2.getResults()))
                                                .setPositiveButton(android.R.string.ok, (DialogInterface dialogInterface, int i) -> {
                                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                })
                                                .setCancelable(false)
                                                .show();
                                    } else {
                                        // Strips the "Receipt No. " prefix from the display
                                        // message, so "Receipt No. 123" is stored as "123" in the
                                        // registration receipt number.
                                        app.sendEvent("Enrol", "confirm_payment_creditcard_registration", mEnrollmentData.getUserDetails().getUserIrId(), Long.valueOf("1"));

                                        String receiptNumber = resp2.getTable1().getDisplayMessage().replace("Receipt No. ", "");
                                        mEnrollmentData.getPurchaseDetails().setReceiptNumber(receiptNumber);

                                        // A non-zero products fee continues to the order payment
                                        // while loading and the busy flag stay on. Otherwise the
                                        // chain ends and opens the completion screen.
                                        if (mEnrollmentData.getPurchaseDetails().getProductsFee() != 0) {
                                            saveOrderPaymentOption();
                                        } else {
                                            Utils.dismissLoading(this);
                                            App.isBusy = false;

                                            Intent intent = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }

                                }, error -> {

                                    // A failed charge, or a failure to get the total, opens the
                                    // enrollment information screen with the record and a
                                    // payment-failed message. It also clears loading and the busy
                                    // flag and shows the error here.
                                    Intent intent = new Intent(getApplicationContext(), EnrollmentInformationActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                    intent.putExtras(bundle);
                                    intent.putExtra("MESSAGE", getString(R.string.msg_payment_failed));
                                    startActivity(intent);

                                    Utils.dismissLoading(this);
                                    App.isBusy = false;
                                    error.printStackTrace();
                                    Utils.showMessage(toolbar, error.getMessage());
                                });
                    }

                }, error -> {

                    Intent intent = new Intent(getApplicationContext(), EnrollmentInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                    intent.putExtras(bundle);
                    intent.putExtra("MESSAGE", getString(R.string.msg_payment_failed));
                    startActivity(intent);

                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    /**
     * Returns the number as digits only, with the grouping spaces added by the watcher removed, as
     * both payment calls send it.
     */
    private String getCardNumber() {
        return textCardNumber.getText().toString().replace(" ","");
    }

    /**
     * Shared by the card path and the free path. Success goes on to confirmPurchase with loading
     * still showing, and failure ends the chain with the busy flag cleared.
     */
    private void saveOrderPaymentOption() {
        mDataManager.saveEnrollOrderPaymentOption(mEnrollmentData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    confirmPurchase();
                }, error -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    /**
     * Free registration runs in two steps: save the free payment option, then confirm. A failure
     * at either step clears loading and the busy flag and sends the user to the login screen with
     * clear-top.
     */
    private void startFreeEnrollment() {
        mDataManager.saveFreeEnrollPaymentOption(mEnrollmentData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                            mDataManager.confirmFreeEnrollment(
                                    getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE),
                                    mEnrollmentData)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(resp1 -> {

                                        // As on the card path, the "Receipt No. " prefix is
                                        // removed before the registration receipt is stored.
                                        String receiptNumber = resp1.getTable1().getDisplayMessage().replace("Receipt No. ", "");
                                        mEnrollmentData.getPurchaseDetails().setReceiptNumber(receiptNumber);

                                        app.sendEvent("Enrol", "confirm_payment_free_registration", mEnrollmentData.getUserDetails().getUserIrId(), Long.valueOf("1"));

                                        // Unlike the card path, this always continues to the order
                                        // payment and never checks the products fee.
                                        saveOrderPaymentOption();
                                    }, error -> {
                                        Utils.dismissLoading(this);
                                        App.isBusy = false;

                                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    });
                        }
                        , error -> {
                            Utils.dismissLoading(this);
                            App.isBusy = false;

                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        });
    }

    /**
     * Charges the card for the ordered products after the registration has been confirmed. It uses
     * the same form values as confirmPayment and stores the result in the second receipt number.
     */
    private void confirmPurchase() {
        // Two-digit expiry month
        StringBuilder sbMonth = new StringBuilder();
        if (spinnerMonth.getSelectedItemPosition() < 9) {
            sbMonth.append("0");
        }
        sbMonth.append((spinnerMonth.getSelectedItemPosition() + 1));

        mDataManager.getEnrollTotalPayable(mEnrollmentData, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((GetEnrollTotalPayableResp resp) -> {

                    Double amount = Double.valueOf(resp.getPayable().getAmount());

                    mDataManager.confirmPurchaseWithCredit(
                            mEnrollmentData,
                            sbMonth.toString(),
                            spinnerYear.getSelectedItem().toString(),
                            textPhone.getText().toString(),
                            textEmail.getText().toString(),
                            getCardNumber().replace(" ",""),
                            cardType,
                            textBankName.getText().toString(),
                            textCvv.getText().toString(),
                            textName.getText().toString(),
                            amount)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(resp1 -> {
                                Utils.dismissLoading(this);

                                // Code 614 here shows the server message and, on OK, opens
                                // MainActivity2 with FRAGMENT 2 instead of the login screen. No
                                // second receipt is stored.
                                if(resp1.getResults() != null && resp1.getResults().getCode().equals("614")) {
                                    Utils.dismissLoading(this);
                                    App.isBusy = false;
                                    new AlertDialog.Builder(this)
                                            .setMessage(DataManager.getErrorMessage(resp1.getResults()))
                                            .setPositiveButton(android.R.string.ok, (DialogInterface dialogInterface, int i) -> {
                                                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("FRAGMENT", 2);
                                                startActivity(intent);
                                            })
                                            .setCancelable(false)
                                            .show();
                                } else {

                                    app.sendEvent("Enrol", "confirm_payment_creditcard_purchase", mEnrollmentData.getUserDetails().getUserIrId(), Long.valueOf("1"));

                                    Utils.dismissLoading(this);
                                    // This receipt comes from getReceipt rather than
                                    // getDisplayMessage, and only the "Receipt No. " prefix is
                                    // removed.
                                    String receipt = resp1.getTable1().getReceipt().replace("Receipt No. ", "");
                                    mEnrollmentData.getPurchaseDetails().setReceiptNumber2(receipt);
                                    App.isBusy = false;

                                    Intent intent = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                            }, error -> {
                                Utils.dismissLoading(this);
                                App.isBusy = false;
                                error.printStackTrace();

                                // By this point the registration is already confirmed, so a
                                // purchase failure still opens the completion screen. The record
                                // is first marked as purchase failed but registration complete.
                                mEnrollmentData.getPurchaseDetails().setPurchaseFailedButRegistrationIsComplete(true);
                                Intent intent = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                intent.putExtras(bundle);
                                startActivity(intent);
                            });
                }, error -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    error.printStackTrace();

                    // The same handling applies when the purchase total cannot be fetched.
                    mEnrollmentData.getPurchaseDetails().setPurchaseFailedButRegistrationIsComplete(true);
                    Intent intent = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
    }

    /**
     * Draws each closed-spinner year row with a fixed dark grey text colour. The layout must
     * contain a text_spinner TextView.
     */
    private class YearsArrayAdapter extends ArrayAdapter<String> {

        public YearsArrayAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses the recycled row when there is one and inflates item_spinner only for a new
            // row.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            }

            TextView textSpinner = (TextView) convertView.findViewById(R.id.text_spinner);
            textSpinner.setText(getItem(position));
            textSpinner.setTextColor(ContextCompat.getColor(getContext(), R.color.md_grey_900));

            return convertView;
        }
    }
}
