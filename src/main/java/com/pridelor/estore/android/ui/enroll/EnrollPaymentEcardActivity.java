/*
 * Takes payment for an enrollment from one or more e-cards, each added by number and PIN. Each
 * card is checked by the server, and its balance is applied against an amount due that is shown on
 * screen. Confirm works only once that amount is zero. It then runs a chain of server calls: save
 * the payment option, confirm the registration with the cards split against the enrollment fee,
 * and, when there is a products fee, save the order option and confirm the purchase with what is
 * left on the cards. The static App.isBusy flag blocks overlapping requests, and each error
 * handler clears it. The enrollment data arrives as a parcel, gains receipt numbers and is passed
 * on to the completion screen.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rows in the list call back onRemoveClicked when the user removes a card.
 */
public class EnrollPaymentEcardActivity extends BaseActivity implements EnrollEcardItem.OnRemoveListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_total_payable_due)
    TextView textTotalPayableDue;
    @BindView(R.id.text_total_paid)
    TextView textTotalPaid;
    @BindView(R.id.recycler_ecards)
    RecyclerView recyclerEcards;
    @BindView(R.id.text_ecard_number)
    EditText textEcardNumber;
    @BindView(R.id.text_input_ecard_number)
    TextInputLayout textInputEcardNumber;
    @BindView(R.id.text_ecard_pin)
    EditText textEcardPin;
    @BindView(R.id.text_input_ecard_pin)
    TextInputLayout textInputEcardPin;
    @BindView(R.id.button_add_ecard)
    Button buttonAddEcard;
    @BindView(R.id.textNote)
    TextView textNote;

    @Inject
    DataManager dataManager;

    /**
     * Holds only EnrollEcardItem rows, which every method casts back. The row order is the order
     * in which card balances are used up.
     */
    FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * Amount due before any card is applied. onCreate picks it from the purchase details by
     * currency.
     */
    private double originalTotal = 0;
    /**
     * Sum of the amounts taken from added cards. validateEcard increases it and onRemoveClicked
     * decreases it.
     */
    private double totalPaid = 0;
    private App app;

    /**
     * Unwrapped from the launching intent, then changed in place (payment code, receipt numbers)
     * and passed on to EnrollmentCompleteActivity.
     */
    private EnrollmentData mEnrollmentData;

    /**
     * Shows the same reminder dialog that onCreate opens on entry.
     */
    @OnClick(R.id.imageInfo)
    public void onClickImageInfo() {
        Utils.showMessageDialog(this, R.string.ecard_payment_information, R.string.important_reminder);
    }

    /**
     * Reports the screen name to analytics each time the activity comes to the front, not only
     * when it is created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((App)getApplication()).firebaseTrackScreen(this, "Enrol - ECard Payment");
    }

    /**
     * Opens the privacy policy page in whatever app handles ACTION_VIEW for the URI.
     */
    @OnClick(R.id.textPrivacyPolicy)
    public void onClickPrivacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.estore.example/en/footer/privacy_policy/"));
        startActivity(intent);
    }

    /**
     * Undoes one card's share by reading the due amount back from its text view. For example, due
     * 0.00 with the card's paid value 40 gives due 40.00 and takes 40 off totalPaid. The row is
     * then removed from the adapter.
     */
    @Override
    public void onRemoveClicked(int position) {
        EnrollEcardItem item = (EnrollEcardItem) adapter.getAdapterItem(position);
        double remainingBalance = Double.valueOf(textTotalPayableDue.getText().toString()) + Double.valueOf(item.getPaid());
        totalPaid = totalPaid - Double.valueOf(item.getPaid());
        textTotalPaid.setText(Utils.formatNumber(totalPaid));
        textTotalPayableDue.setText(Utils.formatNumber(remainingBalance));
        adapter.remove(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_payment_ecard);
        ButterKnife.bind(this);
        // Must run before any dataManager call. The field stays null until the injector sets it.
        getComponent().inject(this);

        app = (App) getApplication();

        // Shows the reminder every time the activity is created, before any input.
        Utils.showMessageDialog(this, R.string.ecard_payment_information, R.string.important_reminder);

        toolbar.setTitle(R.string.msg_ecard_payment);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The launching intent must carry extras with "ENROLLMENT_PARCEL". With no extras, bun is
        // null and the next line throws.
        Bundle bun = getIntent().getExtras();
        mEnrollmentData = Parcels.unwrap(bun.getParcelable("ENROLLMENT_PARCEL"));
        // Sets the payment code on the purchase details before they are sent by any later server
        // call.
        mEnrollmentData.getPurchaseDetails().setPaymentCode("QE");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerEcards.setLayoutManager(layoutManager);
        recyclerEcards.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext())
                .color(ContextCompat.getColor(getApplicationContext(), R.color.colorDivider))
                .size(1)
                .build());
        recyclerEcards.setAdapter(adapter);

        // For INR the total fee is used. Otherwise the note's "USD" is replaced with "EUR", and
        // the first total fee is used when the default currency is EUR, else the second.
        // confirmRegistration and confirmPurchase follow the same rule.
        if (mEnrollmentData.getPurchaseDetails().getCurrency().equals("INR")) {
            originalTotal = mEnrollmentData.getPurchaseDetails().getTotalFee();
        } else {
            String note = textNote.getText().toString().replace("USD", "EUR");
            textNote.setText(note);

            if (mEnrollmentData.getPurchaseDetails().getDefaultCurrency().equals("EUR")) {
                originalTotal = mEnrollmentData.getPurchaseDetails().getTotalFee();
            } else {
                originalTotal = mEnrollmentData.getPurchaseDetails().getTotalFee2();
            }
        }
        // The due amount starts at the full total and the paid amount at zero. Later steps parse
        // these texts back as numbers.
        textTotalPayableDue.setText(Utils.formatNumber(originalTotal));
        textTotalPaid.setText(Utils.formatNumber(0.0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home just closes the screen. Confirm saves only when the formatted due amount parses to
        // exactly zero, for example "0.00" gives 0.0; any other amount asks for more cards.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.confirm:
                if (Double.valueOf(Utils.formatNumber(textTotalPayableDue.getText().toString())).equals(0d)) {
                    saveMembershipPayment();
                } else {
                    Utils.showShortMessage(toolbar, R.string.msg_need_more_ecards);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses App.isBusy as a guard. The flag and the loading dialog set here stay on through
     * confirmRegistration and the calls that follow it.
     */
    private void saveMembershipPayment() {
        if (!App.isBusy) {
            App.isBusy = true;
            Utils.showLoading(this);
            // Runs the request on the io scheduler and delivers results on the main thread, so the
            // callbacks can touch views. Every call in this class uses the same pattern.
            dataManager.saveEnrollPaymentOption(mEnrollmentData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        confirmRegistration();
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

    /**
     * Taken when the server reports nothing payable. It saves the free payment option, then
     * confirms the free enrollment, then moves on to the order step.
     */
    private void startFreeEnrollment() {
        dataManager.saveFreeEnrollPaymentOption(mEnrollmentData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
            dataManager.confirmFreeEnrollment(getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE), mEnrollmentData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp2 -> {
                        // Keeps only what follows the "Receipt No. " prefix, so "Receipt No. 123"
                        // is stored as "123".
                        String receiptNumber = resp2.getTable1().getDisplayMessage().replace("Receipt No. ", "");
                        mEnrollmentData.getPurchaseDetails().setReceiptNumber(receiptNumber);

                        // Logs an analytics event tagged with the user's ID and a value of 1.
                        app.sendEvent("Enrol", "confirm_payment_free_registration", mEnrollmentData.getUserDetails().getUserIrId(), Long.valueOf("1"));

                        saveOrderPaymentOption();
                    }, error -> {
                        Utils.dismissLoading(this);
                        App.isBusy = false;
                        // Failure at either step of the free path sends the user to the login
                        // screen, with CLEAR_TOP, instead of showing an error.
                        Intent newIntent = new Intent(getApplicationContext(), LoginActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(newIntent);
                    });
        }, error -> {
            Utils.dismissLoading(this);
            App.isBusy = false;
            Intent newIntent = new Intent(getApplicationContext(), LoginActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(newIntent);
        });
    }

    /**
     * Spreads the enrollment fee, not the total, over the added cards and confirms the
     * registration. The fee is picked with the same currency rule as onCreate.
     */
    private void confirmRegistration() {
        double original = 0;
        if (mEnrollmentData.getPurchaseDetails().getCurrency().equals("INR") ||
                mEnrollmentData.getPurchaseDetails().getDefaultCurrency().equals("EUR")) {
            original = mEnrollmentData.getPurchaseDetails().getEnrollmentFee();
        } else {
            original = mEnrollmentData.getPurchaseDetails().getEnrollmentFee2();
        }

        // Shows a message and returns when no card has been added.
        if (adapter.getAdapterItemCount() == 0) {
            Utils.showMessage(toolbar, R.string.msg_input_ecard);
            return;
        }

        // Each entry: index;card number;balance;amount used;amount left, entries joined by "|"
        StringBuilder cards = new StringBuilder();
        // Each card, in list order, covers as much of the remaining fee as its balance allows. For
        // example, fee 100 with balances 60 and 70: the first card uses 60 and keeps 0, leaving
        // 40; the second uses 40 and keeps 30, leaving 0.
        double amount_used = 0, amount_left = 0;
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            EnrollEcardItem item = (EnrollEcardItem) adapter.getAdapterItem(i);

            if (Double.valueOf(item.getBalance()) >= original) {
                amount_used = original;
                amount_left = Double.valueOf(item.getBalance()) - original;
                original = original - amount_used;
            } else {
                amount_used = Double.valueOf(item.getBalance());
                amount_left = 0;
                original = original - amount_used;
            }

            cards.append(i);
            cards.append(";");
            cards.append(item.getCardNumber());
            cards.append(";");
            cards.append(item.getBalance());
            cards.append(";");
            cards.append(amount_used);
            cards.append(";");
            cards.append(amount_left);
            // Replaces the row with one showing the amount left and the amount used.
            // confirmPurchase later reads these replaced rows.
            adapter.set(i, new EnrollEcardItem(dataManager, this, item.getCardNumber(), Utils.formatNumber(amount_left), Utils.formatNumber(amount_used)));
            // Puts "|" only between entries. Once the fee is covered, the loop stops, so later
            // cards stay out of the string and their rows stay unchanged.
            if (i + 1 < adapter.getAdapterItemCount()) {
                if (!(original > 0)) {
                    break;
                }
                cards.append("|");
            }
        }

        // A server total of zero takes the free path. Otherwise the registration is confirmed with
        // the card string and the formatted total.
        dataManager.getEnrollTotalPayable(mEnrollmentData, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(totalPayable -> {
                    double total = Double.valueOf(totalPayable.getPayable().getAmount());
                    if (total == 0) {
                        startFreeEnrollment();
                    } else {
                        dataManager.confirmRegistrationEcard(getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE), cards.toString(), Utils.formatNumber(total), mEnrollmentData)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(resp -> {
                                    app.sendEvent("Enrol", "confirm_payment_ecard_registration", mEnrollmentData.getUserDetails().getUserIrId(), Long.valueOf("1"));

                                    String receiptNumber = resp.getTable1().getDisplayMessage().replace("Receipt No. ", "");
                                    mEnrollmentData.getPurchaseDetails().setReceiptNumber(receiptNumber);

                                    // When there are no products to pay for, the flow ends here on
                                    // the completion screen; otherwise the order step follows.
                                    if (mEnrollmentData.getPurchaseDetails().getProductsFee() == 0) {
                                        Utils.dismissLoading(this);
                                        App.isBusy = false;

                                        Intent i2 = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                                        Bundle bun = new Bundle();
                                        bun.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                        i2.putExtras(bun);
                                        startActivity(i2);
                                    } else {
                                        saveOrderPaymentOption();
                                    }
                                }, error -> {
                                    Utils.dismissLoading(this);
                                    App.isBusy = false;
                                    error.printStackTrace();
                                    Utils.showMessage(toolbar, error.getMessage());
                                });
                    }
                }, error -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    error.printStackTrace();
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    /**
     * Saves the order payment option, then hands off to confirmPurchase. On failure it only shows
     * the error.
     */
    private void saveOrderPaymentOption() {
        dataManager.saveEnrollOrderPaymentOption(mEnrollmentData)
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
     * Repeats the card split for the products fee. It works on the rows as confirmRegistration
     * left them, and returns silently when the list is empty.
     */
    private void confirmPurchase() {
        double original = 0;
        if (mEnrollmentData.getPurchaseDetails().getCurrency().equals("INR") ||
                mEnrollmentData.getPurchaseDetails().getDefaultCurrency().equals("EUR")) {
            original = mEnrollmentData.getPurchaseDetails().getProductsFee();
        } else {
            original = mEnrollmentData.getPurchaseDetails().getProductsFee2();
        }

        if (adapter.getAdapterItemCount() == 0) {
            return;
        }

        StringBuilder cards = new StringBuilder();
        double amount_used = 0, amount_left = 0;
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            EnrollEcardItem item = (EnrollEcardItem) adapter.getAdapterItem(i);

            if (Double.valueOf(item.getBalance()) >= original) {
                amount_used = original;
                amount_left = Double.valueOf(item.getBalance()) - original;
                original = original - amount_used;
            } else {
                amount_used = Double.valueOf(item.getBalance());
                amount_left = 0;
                original = original - amount_used;
            }

            cards.append(i);
            cards.append(";");
            cards.append(item.getCardNumber());
            cards.append(";");
            cards.append(item.getBalance());
            cards.append(";");
            cards.append(amount_used);
            cards.append(";");
            cards.append(amount_left);
            item = new EnrollEcardItem(dataManager, this, item.getCardNumber(), Utils.formatNumber(amount_left), Utils.formatNumber(amount_used));
            adapter.set(i, item);
            if (i < adapter.getAdapterItemCount()) {
                if (!(original > 0)) {
                    break;
                }
                cards.append(";");
            }
        }

        // Passes false where confirmRegistration passes true, and sends the total as a number
        // rather than as formatted text.
        dataManager.getEnrollTotalPayable(mEnrollmentData, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(totalPayable -> {
                    double total = Double.valueOf(totalPayable.getPayable().getAmount());

                    dataManager.confirmPurchaseWithEcard(mEnrollmentData, cards.toString(), total)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(resp -> {
                                Utils.dismissLoading(this);

                                app.sendEvent("Enrol", "confirm_payment_ecard_purchase", mEnrollmentData.getUserDetails().getUserIrId(), Long.valueOf("1"));

                                // Stored as the second receipt number, apart from the registration
                                // receipt, after stripping the same prefix.
                                String receiptNumber = resp.getTable1().getReceipt().replace("Receipt No. ", "");
                                mEnrollmentData.getPurchaseDetails().setReceiptNumber2(receiptNumber);
                                App.isBusy = false;

                                Intent i2 = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                                Bundle bun = new Bundle();
                                bun.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                i2.putExtras(bun);
                                startActivity(i2);
                            }, error -> {
                                Utils.dismissLoading(this);
                                App.isBusy = false;
                                error.printStackTrace();
                                // By this point the registration has already gone through. A
                                // failed purchase is therefore flagged on the data, and the user
                                // still goes to the completion screen.
                                mEnrollmentData.getPurchaseDetails().setPurchaseFailedButRegistrationIsComplete(true);
                                Intent i2 = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                                Bundle bun = new Bundle();
                                bun.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                i2.putExtras(bun);
                                startActivity(i2);
                            });
                }, error -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    error.printStackTrace();
                    mEnrollmentData.getPurchaseDetails().setPurchaseFailedButRegistrationIsComplete(true);
                    Intent i2 = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                    Bundle bun = new Bundle();
                    bun.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                    i2.putExtras(bun);
                    startActivity(i2);
                });
    }

    /**
     * Clears both fields only after validateEcard has run. The PIN is read synchronously as an
     * argument inside that call, so clearing first would send an empty PIN.
     */
    @OnClick(R.id.button_add_ecard)
    public void onAddEcardClicked() {
        if (!hasErrors()) {
            if (!App.isBusy) {
                validateEcard(textEcardNumber.getText().toString());
                textEcardNumber.setText("");
                textEcardPin.setText("");
            } else {
                Utils.showBusyMessage(toolbar);
            }
        }
    }

    /**
     * Marks an empty card number or PIN on its input layout. It also blocks adding once the due
     * amount is zero, with a message.
     */
    private boolean hasErrors() {
        boolean hasError = false;
        if (textEcardNumber.getText().length() == 0) {
            textInputEcardNumber.setError(getString(R.string.msg_input_required));
            textInputEcardNumber.setErrorEnabled(true);
            hasError = true;
        } else {
            textInputEcardNumber.setErrorEnabled(false);
        }

        if (textEcardPin.getText().length() == 0) {
            textInputEcardPin.setError(getString(R.string.msg_input_required));
            textInputEcardPin.setErrorEnabled(true);
            hasError = true;
        } else {
            textInputEcardPin.setErrorEnabled(false);
        }

        if (Double.valueOf(textTotalPayableDue.getText().toString()).equals(0d)) {
            hasError = true;
        }
        if (Double.valueOf(Utils.formatNumber(textTotalPayableDue.getText().toString())).equals(0d)) {
            Utils.showShortMessage(toolbar, R.string.msg_amount_to_pay_reached);
            hasError = true;
        }
        return hasError;
    }

    /**
     * A number already in the list, compared without regard to case, is rejected with a message.
     * Otherwise the card is checked by the server.
     */
    private void validateEcard(String eCardNumber) {
        boolean isAddingEnabled = true;
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            EnrollEcardItem item = (EnrollEcardItem) adapter.getAdapterItem(i);
            if (item.getCardNumber().toUpperCase().equals(eCardNumber.toUpperCase())) {
                isAddingEnabled = false;
                break;
            }
        }

        if (!isAddingEnabled) {
            Utils.showMessage(toolbar, eCardNumber.toUpperCase() + " " + getString(R.string.msg_ecard_already_added));
        } else {
            // Set here, not behind the guard in saveMembershipPayment. Both outcomes of the
            // request clear it.
            App.isBusy = true;
            Utils.showShortMessage(toolbar, R.string.msg_adding);
            dataManager.validateEnrollEcard(eCardNumber, textEcardPin.getText().toString(), mEnrollmentData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        App.isBusy = false;
                        Double amount = Double.valueOf(Utils.formatNumber(resp.getEcardValidation().getAmount()));
                        Double totalPayableDue = Double.valueOf(Utils.formatNumber(textTotalPayableDue.getText().toString()));
                        Double paid = amount;
                        // A card can pay at most the current due amount. For example, due 150: a
                        // card of 100 pays 100 and leaves 50, and a next card of 80 pays 50 and
                        // sets due to 0.
                        if (amount >= totalPayableDue) {
                            paid = totalPayableDue;
                            textTotalPayableDue.setText(Utils.formatNumber(0.0));
                        } else {
                            Double remaining = totalPayableDue - amount;
                            textTotalPayableDue.setText(Utils.formatNumber(remaining.doubleValue()));
                        }
                        totalPaid = totalPaid + paid;
                        textTotalPaid.setText(Utils.formatNumber(totalPaid));
                        // The row records the card's full amount and the part actually applied.
                        // onRemoveClicked reads the applied part back.
                        adapter.add(new EnrollEcardItem(dataManager, this, eCardNumber, Utils.formatNumber(amount.doubleValue()), Utils.formatNumber(paid.doubleValue())));
                    }, error -> {
                        App.isBusy = false;
                        error.printStackTrace();
                        Utils.showMessage(toolbar, error.getMessage());
                    });
        }
    }
}
