/*
 * Drives payment of a shop order in three stages. First, onCreate builds the forms and calls
 * loadPaymentOptions, which fills the spinner and then chains into loadTotalPayable. Next, picking
 * a spinner entry calls showPaymentOption, which shows one form and may fetch card types or the
 * Q-account validation method. Finally, the confirm menu item routes by selectedCode to the
 * matching payment path. E-card payment is built up card by card, with totalDue and totalPaid
 * tracking how much of the total the listed cards cover. Flags and lists filled by background
 * replies are read only at confirm time, and every mode except digital currency saves the payment
 * mode before its confirm call.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.PaymentOption;
import com.pridelor.estore.android.data.model.ValidationMethod;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyData;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyPaymentActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.shop.items.ShopEcardItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * Last step of a shop order. The payment options come from getpaymentoption and the amount from
 * estoregettotalpayable; the order is then paid by e-cards (QE), credit card (CC), Q-account (QA)
 * or digital currency (CN, on CoinifyPaymentActivity). A confirmed payment opens
 * ReceiptDetailsActivity with PAID_AMOUNT and NEW_RETAIL.
 */
public class PaymentOptionsActivity extends BaseActivity implements ShopEcardItem.OnRemoveListener {

    /**
     * Codes as returned by PaymentOption.getCode; selectedCode is compared against them in both
     * the form switch and the confirm switch.
     */
    private static final String CODE_ECARD = "QE";
    private static final String CODE_CREDIT_CARD = "CC";
    private static final String CODE_Q_ACCOUNT = "QA";
    private static final String CODE_DIGITAL_CURRENCY = "CN";
    /**
     * Request code for the card.io scan; onActivityResult ignores results under any other code.
     */
    private static final int REQUEST_SCAN_CARD = 9;

    @Inject
    DataManager dataManager;

    @BindView(R.id.spinner_payment_option)
    Spinner paymentOption;
    @BindView(R.id.image_payment_icon)
    ImageView paymentIcon;
    @BindView(R.id.card_payment_ecard)
    CardView eCardView;
    @BindView(R.id.card_payment_credit_card)
    CardView creditCardView;
    @BindView(R.id.card_payment_qaccount)
    CardView qAccountView;
    @BindView(R.id.button_scan_credit_card)
    TextView scanCreditCard;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_body)
    ConstraintLayout layoutBody;
    @BindView(R.id.text_ecard_number_value)
    EditText textEcardNumberValue;
    @BindView(R.id.text_ecard_pin_value)
    EditText textEcardPinValue;
    @BindView(R.id.text_total_payable_value)
    TextView textTotalPayableValue;
    @BindView(R.id.text_total_paid_value)
    TextView textTotalPaidValue;
    @BindView(R.id.recycler_ecard_details)
    RecyclerView recyclerEcardDetails;
    @BindView(R.id.text_card_holder_name_value)
    EditText textCardHolderNameValue;
    @BindView(R.id.text_card_number_value)
    EditText textCardNumberValue;
    @BindView(R.id.image_credit_card)
    ImageView imageCreditCard;
    @BindView(R.id.text_cvv_value)
    EditText textCvvValue;
    @BindView(R.id.text_bank_name_value)
    EditText textBankValue;
    @BindView(R.id.spinner_month)
    Spinner spinnerMonth;
    @BindView(R.id.spinner_year)
    Spinner spinnerYear;
    @BindView(R.id.text_email_value)
    EditText textEmailValue;
    @BindView(R.id.text_phone_number_value)
    EditText textPhoneNumberValue;
    @BindView(R.id.text_credit_total_payable_value)
    TextView textCreditTotalPayableValue;
    @BindView(R.id.text_q_total_payable_due_value)
    TextView textQTotalPayableValue;
    @BindView(R.id.text_input_qaccount_pin)
    TextInputLayout textInputQaccountPinValue;
    @BindView(R.id.text_qaccount_pin)
    EditText textQAccountPinValue;
    @BindView(R.id.text_input_security_question)
    TextInputLayout textInputSecurityQuestion;
    @BindView(R.id.text_security_answer_value)
    EditText textSecurityAnswerValue;
    @BindView(R.id.text_security_value_1)
    EditText textSecurityValue1;
    @BindView(R.id.text_security_value_2)
    EditText textSecurityValue2;
    @BindView(R.id.text_security_value_3)
    EditText textSecurityValue3;
    @BindView(R.id.layout_security_word)
    ConstraintLayout layoutSecurityWord;
    @BindView(R.id.buttonFingerprint)
    ImageButton buttonFingerprint;
    @BindView(R.id.layoutFAToken)
    ViewGroup layoutToken;
    @BindView(R.id.textInputToken)
    TextInputLayout textInputToken;
    @BindView(R.id.textToken)
    EditText textToken;
    @BindView(R.id.textNoteCurrency)
    TextView textNoteCurrency;
    @BindView(R.id.textInputEcardNumber)
    TextInputLayout textInputEcardNumber;
    @BindView(R.id.textInputEcardPin)
    TextInputLayout textInputEcardPin;

    /**
     * Holds the listed e-cards. Only ShopEcardItem rows are ever added, which is why the code
     * casts each item to ShopEcardItem. Its rows are what confirmEcardPayment sends and what
     * onBackPressed checks before leaving.
     */
    private final FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Filled in the same order as the spinner's names, so a spinner position indexes this list
     * directly.
     */
    private final List<PaymentOption> paymentOptions = new ArrayList<>();
    /**
     * Upper-cased card types from sccardtypelist. When empty, hasCreditCardErrors accepts any
     * detected type.
     */
    private final List<String> supportedCardTypes = new ArrayList<>();
    /**
     * Collects failures while a pasted batch is checked. They are shown in one dialog and cleared
     * at the end.
     */
    private final ArrayList<String> eCardErrorMessages = new ArrayList<>();
    /**
     * Kept so onActivityResult can find a scanned expiry year among the spinner entries.
     */
    private ArrayAdapter<String> yearsAdapter;
    private SharedPreferences preferences;
    /**
     * From SHOP_CURRENCY, "INR" when unset. It prefixes every shown amount and is passed to the
     * Coinify payment.
     */
    private String currency;
    /**
     * Empty until a spinner choice arrives, and onClickConfirm's default branch reports that case.
     */
    private String selectedCode = "";
    /**
     * Set by the card number watcher from the first digit. It is null when the number starts with
     * neither 4 nor 5.
     */
    private String cardType;
    /**
     * The total from estoregettotalpayable as the server sent it, and as a number.
     */
    private String totalPayableText = "0";
    private double totalPayable = 0;
    /**
     * Part of the total not yet covered by listed e-cards. Since a card never pays more than what
     * is due, addEcard never drives this below zero.
     */
    private double totalDue = 0;
    /**
     * Sum of the listed cards' paid shares. addEcard and onRemoveClicked keep totalDue + totalPaid
     * equal to totalPayable, and loadTotalPayable resets both.
     */
    private double totalPaid = 0;
    /**
     * Both flags are reset before each validation-method request and set from its reply. They
     * decide which extra fields hasQAccountErrors requires and which check validateQAccount runs.
     */
    private boolean isSecurityWordRequired = false;
    private boolean isTokenRequired = false;
    /**
     * Passed on to the receipt screen unchanged.
     */
    private boolean isNewRetail;
    /**
     * Tokens of the pasted text; arrayCounter points at the next card number, and its PIN sits at
     * arrayCounter + 1.
     */
    private String[] eCardArray;
    private int arrayCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_options);
        ButterKnife.bind(this);
        // Injection must happen before loadPaymentOptions below uses dataManager.
        getComponent().inject(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        currency = preferences.getString("SHOP_CURRENCY", "INR");
        isNewRetail = getIntent().getBooleanExtra("NEW_RETAIL", false);

        toolbar.setTitle(R.string.msg_payment_options);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        textNoteCurrency.setText(getString(R.string.msg_note_currency, currency));

        recyclerEcardDetails.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        recyclerEcardDetails.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext())
                .color(ContextCompat.getColor(getApplicationContext(), R.color.colorDivider))
                .size(1)
                .build());
        recyclerEcardDetails.setAdapter(adapter);

        // The spinners and the number watcher are set up once here; choosing an option later only
        // shows or hides the credit-card form.
        setupCreditCardForm();

        if (!preferences.getBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false)) {
            buttonFingerprint.setVisibility(View.GONE);
        }

        paymentOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position can index paymentOptions directly because the spinner names were
                // built from that list in the same order.
                showPaymentOption(paymentOptions.get(position).getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Starts the request chain; the body stays hidden until both replies are in.
        loadPaymentOptions();
    }

    /**
     * getpaymentoption fills the spinner, then estoregettotalpayable gives the amount to pay; the
     * form stays hidden until both have answered.
     */
    private void loadPaymentOptions() {
        progressBar.setVisibility(View.VISIBLE);
        layoutBody.setVisibility(View.GONE);
        // HAS_REPEAT_PRODUCT defaults to false. subscribeOn takes effect at the source wherever it
        // sits in the chain, so the request runs on the IO scheduler and the reply arrives on the
        // main thread.
        dataManager.getPaymentOption(getIntent().getBooleanExtra("HAS_REPEAT_PRODUCT", false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Cleared first so the list holds exactly this reply's options, keeping
                    // spinner positions and list indices aligned.
                    paymentOptions.clear();
                    // A reply with no option list leaves the spinner empty, so no form is ever
                    // shown.
                    if (resp.getPaymentOptions() != null) {
                        paymentOptions.addAll(resp.getPaymentOptions());
                    }
                    List<String> names = new ArrayList<>();
                    for (PaymentOption option : paymentOptions) {
                        names.add(option.getName());
                    }
                    ArrayAdapter<String> optionsAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, names);
                    optionsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    paymentOption.setAdapter(optionsAdapter);
                    // Runs only after the options arrived. If the options request fails, showError
                    // runs instead and the total is never fetched.
                    loadTotalPayable();
                }, this::showError);
    }

    private void loadTotalPayable() {
        dataManager.getTotalPayable(preferences)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    totalPayableText = resp.getTotalPayable().getAmount();
                    // Thousands separators are stripped before parsing, so "1,234.50" becomes
                    // 1234.5.
                    totalPayable = Double.parseDouble(totalPayableText.replace(",", ""));
                    // Resets e-card coverage so that the whole total is due and nothing is paid.
                    totalDue = totalPayable;
                    totalPaid = 0;
                    // The credit-card and Q-account forms both show the full total, while the
                    // e-card form shows what is still due.
                    String amount = currency + " " + Utils.formatNumberWithComma(totalPayable);
                    textCreditTotalPayableValue.setText(amount);
                    textQTotalPayableValue.setText(amount);
                    showEcardTotals();

                    progressBar.setVisibility(View.GONE);
                    layoutBody.setVisibility(View.VISIBLE);
                }, this::showError);
    }

    /**
     * Shared by both load steps. It hides the progress bar but does not show the body, so after a
     * load failure only the message is visible.
     */
    private void showError(Throwable throwable) {
        throwable.printStackTrace();
        progressBar.setVisibility(View.GONE);
        Utils.showMessage(toolbar, throwable.getMessage());
    }

    /**
     * Shows the form of the chosen option. Choosing the credit card loads the accepted card types
     * (sccardtypelist), choosing the Q-account loads how the payment is checked
     * (estoregetvalidationmethod).
     */
    private void showPaymentOption(String code) {
        // A null code becomes "" because a switch on a null String throws. With "" no form card is
        // shown, and the default icon is used.
        selectedCode = code == null ? "" : code;
        // At most one form is visible. Digital currency and unknown codes show none, since their
        // payment needs no form on this screen.
        eCardView.setVisibility(selectedCode.equals(CODE_ECARD) ? View.VISIBLE : View.GONE);
        creditCardView.setVisibility(selectedCode.equals(CODE_CREDIT_CARD) ? View.VISIBLE : View.GONE);
        qAccountView.setVisibility(selectedCode.equals(CODE_Q_ACCOUNT) ? View.VISIBLE : View.GONE);

        switch (selectedCode) {
            case CODE_ECARD:
                paymentIcon.setImageResource(R.drawable.ic_purchase);
                break;
            case CODE_CREDIT_CARD:
                paymentIcon.setImageResource(R.drawable.cctype_visa);
                // Fetched again each time the credit card is chosen; each reply replaces the
                // previous list.
                loadCardTypes();
                break;
            case CODE_Q_ACCOUNT:
                paymentIcon.setImageResource(R.drawable.ic_nav_qaccount);
                // Fetched again on every choice of the Q-account, so the required fields follow
                // the latest reply.
                loadValidationMethod();
                break;
            default:
                paymentIcon.setImageResource(R.drawable.ic_nav_estore);
                break;
        }
    }

    private void loadCardTypes() {
        dataManager.getCardAgreement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Cleared before filling, so a reply without card types leaves the list empty
                    // and every detected type is accepted.
                    supportedCardTypes.clear();
                    if (resp.getCardAgreement() != null && resp.getCardAgreement().getCardTypes() != null) {
                        // e.g. "VISA|MASTERCARD"
                        for (String type : resp.getCardAgreement().getCardTypes().split("\\|")) {
                            // Stored upper-cased and trimmed, so a detected "Mastercard" matches a
                            // listed "MASTERCARD".
                            supportedCardTypes.add(type.trim().toUpperCase());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                });
    }

    /**
     * Method "2" asks for the security question and three characters of the security word, method
     * "3" for a 2FA token; the PIN is always asked.
     */
    private void loadValidationMethod() {
        // Everything is reset before the request, so a failed request or a reply without a method
        // leaves only the PIN required.
        layoutSecurityWord.setVisibility(View.GONE);
        textInputSecurityQuestion.setVisibility(View.GONE);
        layoutToken.setVisibility(View.GONE);
        isSecurityWordRequired = false;
        isTokenRequired = false;
        dataManager.getEstoreValidationMethod()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    ValidationMethod method = resp.getValidationMethod();
                    // No method in the reply: the flags stay false and only the PIN is asked for.
                    if (method == null) {
                        return;
                    }
                    // Any value other than "2" or "3" leaves both flags false, which also means
                    // PIN only.
                    isSecurityWordRequired = "2".equals(method.getMethod());
                    isTokenRequired = "3".equals(method.getMethod());
                    if (isSecurityWordRequired) {
                        textInputSecurityQuestion.setHint(method.getSecurityQuestion());
                        // e.g. "2,5,7": the 2nd, 5th and 7th characters of the security word.
                        String[] positions = method.getSecurityWord().split(",");
                        String[] ordinals = getResources().getStringArray(R.array.ordinal_array);
                        // Positions are 1-based, so "2,5,7" gives the hints ordinals[1],
                        // ordinals[4] and ordinals[6].
                        textSecurityValue1.setHint(ordinals[Integer.parseInt(positions[0].trim()) - 1]);
                        textSecurityValue2.setHint(ordinals[Integer.parseInt(positions[1].trim()) - 1]);
                        textSecurityValue3.setHint(ordinals[Integer.parseInt(positions[2].trim()) - 1]);
                        textInputSecurityQuestion.setVisibility(View.VISIBLE);
                        layoutSecurityWord.setVisibility(View.VISIBLE);
                    }
                    // The token field is shown only for method "3"; method "2" shows the security
                    // fields above instead.
                    layoutToken.setVisibility(isTokenRequired ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu's only action is confirm, which onOptionsItemSelected sends to onClickConfirm.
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
                onClickConfirm();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onClickConfirm() {
        // App.isBusy is a static flag raised around the add and confirm requests of this screen.
        // While it is set, confirm only shows the busy notice.
        if (App.isBusy) {
            Utils.showBusyMessage(toolbar);
            return;
        }
        switch (selectedCode) {
            case CODE_ECARD:
                // The e-card checks (at least one card listed, nothing left due) live inside
                // confirmEcardPayment rather than here.
                confirmEcardPayment();
                break;
            case CODE_CREDIT_CARD:
                if (!hasCreditCardErrors()) {
                    // The agreement dialog opens only when the form passes; the charge itself
                    // waits for the dialog's OK.
                    showCardAgreement();
                }
                break;
            case CODE_Q_ACCOUNT:
                if (!hasQAccountErrors()) {
                    // The security word or token check runs inside validateQAccount's request
                    // chain, after the local field checks pass.
                    validateQAccount();
                }
                break;
            case CODE_DIGITAL_CURRENCY:
                // Digital currency hands the order to CoinifyPaymentActivity without saving the
                // payment mode here and without closing this screen. The order number comes from
                // DataManager.sOrderNumber; TC_PLACEMENT and BV_ALLOCATION come from preferences.
                Intent intent = new Intent(getApplicationContext(), CoinifyPaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("COINIFY_PAYMENT_DATA", Parcels.wrap(new CoinifyData(CoinifyData.CALL_SHOP_NOW,
                        DataManager.sOrderNumber, currency, totalPayable,
                        preferences.getString("TC_PLACEMENT", ""), preferences.getString("BV_ALLOCATION", ""))));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                // Reached when nothing has been chosen yet or the server sent an unknown code.
                Utils.showMessage(toolbar, R.string.msg_no_payment_option_selected);
                break;
        }
    }

    /**
     * Saves the chosen payment mode, then runs the confirm call of that mode; the receipt number is
     * kept by DataManager for ReceiptDetailsActivity.
     */
    private void savePaymentOptionAndConfirm(String code, Func0<Observable<String>> confirm) {
        // Raised before the request and lowered on both outcomes, so onClickConfirm and
        // onClickAddEcard refuse new work in the meantime.
        App.isBusy = true;
        Utils.showLoading(this);
        // The confirm call is built only after the save, because it sends the saved payment mode.
        dataManager.savePaymentOption(code)
                .flatMap(resp -> confirm.call())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(receipt -> {
                    // On success an analytics event labelled "confirm_payment_" plus the mode, for
                    // example "confirm_payment_QA", is sent with the stored IR_ID before the
                    // receipt opens.
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    ((App) getApplication()).sendEvent("Shop Now", "confirm_payment_" + code,
                            preferences.getString("IR_ID", ""), 1L);
                    showReceipt();
                }, throwable -> {
                    // On failure the screen stays as it is, with the message shown, so the user
                    // can correct the input and confirm again.
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                });
    }

    private void showReceipt() {
        Intent intent = new Intent(getApplicationContext(), ReceiptDetailsActivity.class);
        // PAID_AMOUNT is always the full total, whichever mode paid it.
        intent.putExtra("PAID_AMOUNT", totalPayable);
        intent.putExtra("NEW_RETAIL", isNewRetail);
        startActivity(intent);
        // Finished so that going back from the receipt skips this screen.
        finish();
    }

    // ---- e-card ----

    private void showEcardTotals() {
        // The "payable" line of the e-card form shows the remaining due, not the original total;
        // both update after every add and remove.
        textTotalPayableValue.setText(currency + " " + Utils.formatNumberWithComma(totalDue));
        textTotalPaidValue.setText(currency + " " + Utils.formatNumberWithComma(totalPaid));
    }

    /**
     * The listed e-cards must cover the whole amount. Each card is sent as
     * "index;number;balance;paid;balance left", the cards joined by "|".
     */
    private void confirmEcardPayment() {
        // An order cannot go to the e-card confirm without at least one listed card.
        if (adapter.getAdapterItemCount() == 0) {
            Utils.showMessage(toolbar, R.string.msg_input_ecard);
            return;
        }
        // The due amount is compared after Utils.formatNumber and re-parsing rather than as the
        // raw double.
        if (Double.parseDouble(Utils.formatNumber(totalDue)) != 0) {
            Utils.showShortMessage(toolbar, R.string.msg_need_more_ecards);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            ShopEcardItem item = (ShopEcardItem) adapter.getAdapterItem(i);
            // Row values are kept as formatted strings, so separators are stripped before parsing.
            double balance = Double.parseDouble(item.geteCardBalance().replace(",", ""));
            double paid = Double.parseDouble(item.geteCardPaid().replace(",", ""));
            // Floored at zero. For example, a 150 balance with 100 paid leaves 50.
            double balanceLeft = Math.max(balance - paid, 0);
            // The leading index is the row position starting at 0, and "|" is written between
            // cards but never after the last.
            builder.append(i)
                    .append(";")
                    .append(item.geteCardNumber())
                    .append(";")
                    .append(Utils.formatNumber(balance))
                    .append(";")
                    .append(Utils.formatNumber(paid))
                    .append(";")
                    .append(Utils.formatNumber(balanceLeft));
            if (i + 1 < adapter.getAdapterItemCount()) {
                builder.append("|");
            }
        }
        String eCardDetails = builder.toString();
        // confirmPayment gets the card text and an empty second argument. The receipt is mapped
        // out of the reply, or "" when the reply has no payment.
        savePaymentOptionAndConfirm(CODE_ECARD, () -> dataManager.confirmPayment(eCardDetails, "", preferences)
                .map(resp -> resp.getPayment() == null ? "" : resp.getPayment().getReceipt()));
    }

    @OnClick(R.id.button_add_ecard)
    public void onClickAddEcard() {
        // Field checks run before the busy check, so empty fields are flagged even while a request
        // is running.
        if (hasEcardErrors()) {
            return;
        }
        if (App.isBusy) {
            Utils.showBusyMessage(toolbar);
            return;
        }
        String eCardNumber = textEcardNumberValue.getText().toString();
        String eCardPin = textEcardPinValue.getText().toString();
        // A number already listed is rejected without a request; the match ignores case, so "ab12"
        // and "AB12" are the same card.
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            ShopEcardItem item = (ShopEcardItem) adapter.getAdapterItem(i);
            if (item.geteCardNumber().equalsIgnoreCase(eCardNumber)) {
                Utils.showMessage(toolbar, eCardNumber.toUpperCase() + " " + getString(R.string.msg_ecard_already_added));
                return;
            }
        }
        App.isBusy = true;
        // Only a short message is shown here, not the loading dialog that the confirm paths use.
        Utils.showShortMessage(toolbar, R.string.msg_adding);
        dataManager.eStoreValidateEcard(eCardNumber, eCardPin, preferences)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    App.isBusy = false;
                    // The amount the server reports for the card goes to addEcard, which decides
                    // how much of it pays.
                    addEcard(eCardNumber, resp.getEcardValidation().getAmount());
                    // The fields are cleared only on success, so a rejected number and PIN stay in
                    // place for correction.
                    textEcardNumberValue.setText("");
                    textEcardPinValue.setText("");
                }, throwable -> {
                    App.isBusy = false;
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                });
    }

    /**
     * A card pays the smaller of its amount and what is still due: with 100 due, a 30 card pays
     * 30 and a 150 card pays 100.
     */
    private void addEcard(String eCardNumber, String amountText) {
        // The server's amount may contain thousands separators, so they are stripped before
        // parsing.
        double amount = Double.parseDouble(amountText.replace(",", ""));
        double paid = Math.min(amount, totalDue);
        totalDue = totalDue - paid;
        totalPaid = totalPaid + paid;
        showEcardTotals();
        // The new row gets this screen as its remove listener, the card's amount, and the share it
        // pays, both formatted.
        adapter.add(new ShopEcardItem(dataManager, this, eCardNumber,
                Utils.formatNumber(amount), Utils.formatNumber(paid)));
    }

    private boolean hasEcardErrors() {
        boolean hasErrors = false;
        // Both fields are checked before returning, so both error hints can show at once.
        if (textEcardNumberValue.getText().length() == 0) {
            textInputEcardNumber.setError(getString(R.string.msg_input_required));
            textInputEcardNumber.setErrorEnabled(true);
            hasErrors = true;
        } else {
            textInputEcardNumber.setErrorEnabled(false);
        }
        if (textEcardPinValue.getText().length() == 0) {
            textInputEcardPin.setError(getString(R.string.msg_input_required));
            textInputEcardPin.setErrorEnabled(true);
            hasErrors = true;
        } else {
            textInputEcardPin.setErrorEnabled(false);
        }
        // Checked only once both fields are filled. A fully covered order refuses further cards.
        if (!hasErrors && Double.parseDouble(Utils.formatNumber(totalDue)) == 0) {
            Utils.showShortMessage(toolbar, R.string.msg_amount_to_pay_reached);
            hasErrors = true;
        }
        return hasErrors;
    }

    /**
     * Called by a row after its e-card was released: its paid share goes back onto the due.
     */
    @Override
    public void onRemoveClicked(int position) {
        // The row is read before removal so its paid share can be restored. With 0 due and 100
        // paid, removing a row that paid 30 gives 30 due and 70 paid.
        ShopEcardItem item = (ShopEcardItem) adapter.getAdapterItem(position);
        double paid = Double.parseDouble(item.geteCardPaid().replace(",", ""));
        totalDue = totalDue + paid;
        totalPaid = totalPaid - paid;
        showEcardTotals();
        // Removed only after the totals are updated, because the position would no longer point at
        // this row afterwards.
        adapter.remove(position);
    }

    /**
     * Pasted text holds number and PIN pairs: "N1::P1::N2::P2". The cards are checked one after
     * the other; failures are shown together at the end.
     */
    @OnClick(R.id.button_paste_ecards)
    public void onClickPasteEcards() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service, an empty clip or a clip without text ends silently.
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString();
        // Text without "::" is ignored, so ordinary clipboard contents do nothing.
        if (!text.contains("::")) {
            return;
        }
        // "A::1::B::2" splits into the tokens A, 1, B and 2, giving the pairs (A, 1) and (B, 2).
        eCardArray = text.split("::");
        // The counter and error list are reset for every paste, so failures from an earlier batch
        // do not carry over.
        arrayCounter = 0;
        eCardErrorMessages.clear();
        // The loading dialog stays up until validatePastedEcards reaches its final branch.
        Utils.showLoading(this);
        validatePastedEcards();
    }

    private void validatePastedEcards() {
        // Continues while a full number/PIN pair remains and something is still due. With 5 tokens
        // the pairs start at 0 and 2, and the walk stops at 4 because 4 + 1 is not below 5. Once
        // nothing is due, the remaining pairs are left unchecked.
        if (arrayCounter + 1 < eCardArray.length && Double.parseDouble(Utils.formatNumber(totalDue)) != 0) {
            // Tokens are trimmed, so "A :: 1" still yields "A" and "1".
            String eCardNumber = eCardArray[arrayCounter].trim();
            String eCardPin = eCardArray[arrayCounter + 1].trim();
            boolean isListed = false;
            // Same case-insensitive duplicate rule as onClickAddEcard, so a pasted card already in
            // the list is caught before any request.
            for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
                if (((ShopEcardItem) adapter.getAdapterItem(i)).geteCardNumber().equalsIgnoreCase(eCardNumber)) {
                    isListed = true;
                }
            }
            // A listed card is recorded as an error and skipped without a request, then the next
            // pair is tried.
            if (isListed) {
                eCardErrorMessages.add(eCardNumber.toUpperCase() + " " + getString(R.string.msg_ecard_already_added));
                arrayCounter = arrayCounter + 2;
                validatePastedEcards();
                return;
            }
            // The next pair starts only from this request's callbacks, so cards are checked one at
            // a time in pasted order.
            dataManager.eStoreValidateEcard(eCardNumber, eCardPin, preferences)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        // On success the card is added and then counts toward the due check of the
                        // next pair.
                        addEcard(eCardNumber, resp.getEcardValidation().getAmount());
                        arrayCounter = arrayCounter + 2;
                        validatePastedEcards();
                    }, throwable -> {
                        // On failure the card number and the server message are recorded, and the
                        // walk goes on with the next pair.
                        eCardErrorMessages.add(eCardNumber + ": " + throwable.getMessage());
                        arrayCounter = arrayCounter + 2;
                        validatePastedEcards();
                    });
        } else {
            // Reached when the pairs run out or nothing is due; the loading dialog closes in both
            // cases.
            Utils.dismissLoading(this);
            if (eCardErrorMessages.size() > 0) {
                // All collected failures appear in one dialog, separated by blank lines.
                new AlertDialog.Builder(this)
                        .setMessage(android.text.TextUtils.join("\n\n", eCardErrorMessages))
                        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                        })
                        .create()
                        .show();
                // Cleared after showing, so the next paste starts without old messages.
                eCardErrorMessages.clear();
            }
        }
    }

    @OnClick(R.id.button_view_ecards)
    public void onClickViewEcards() {
        // Opens ShopNowViewEcardsActivity; this screen stays open underneath.
        startActivity(new Intent(getApplicationContext(), ShopNowViewEcardsActivity.class));
    }

    @OnClick(R.id.imageInfo)
    public void onClickImageInfo() {
        Utils.showMessageDialog(this, R.string.ecard_payment_information, R.string.important_reminder);
    }

    @OnClick(R.id.trustArcPrivacyPolicy)
    public void onClickPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.shop.example/en/footer/privacy_policy/")));
    }

    @Override
    public void onBackPressed() {
        // E-cards already listed are held for this order; leaving needs the snackbar's yes.
        if (adapter.getAdapterItemCount() > 0) {
            // Leaving happens only through the snackbar's yes action. If the snackbar times out,
            // the screen stays open.
            Snackbar.make(toolbar, R.string.unreleasedEcardsDetected, Snackbar.LENGTH_SHORT)
                    .setAction(R.string.yes, v -> finish())
                    .show();
        } else {
            // With no e-cards listed, back closes the screen at once.
            finish();
        }
    }

    // ---- credit card ----

    private void setupCreditCardForm() {
        // Eleven entries: the current year and the next ten.
        int year = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            years.add(String.valueOf(year + i));
        }
        yearsAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, years);
        yearsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerYear.setAdapter(yearsAdapter);

        // Spinner position 0 stands for month 1. confirmCreditCardPayment adds 1 to the position
        // and onActivityResult subtracts 1 from the month.
        ArrayAdapter<CharSequence> monthAdapter = ArrayAdapter.createFromResource(this, R.array.months, R.layout.item_spinner);
        monthAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerMonth.setAdapter(monthAdapter);

        // Groups the number in fours and tells the card type from its first digit.
        textCardNumberValue.addTextChangedListener(new TextWatcher() {
            // s.replace below triggers this watcher again. The flag makes that nested call return
            // at once instead of looping.
            private boolean isEditing = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEditing) {
                    return;
                }
                isEditing = true;
                // Spaces are stripped and then inserted again at 4, 9 and 14, positions that
                // already count the earlier inserts. "4111111111111111" becomes "4111 1111 1111
                // 1111", and no more than three spaces are ever added.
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

                // The type is decided after regrouping, from the first character: "4" means VISA,
                // "5" means Mastercard. Anything else clears cardType and hides the icon while
                // keeping its space in the layout.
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

    @OnClick(R.id.button_scan_credit_card)
    public void onClickScanCreditCard() {
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        // Hides the card.io logo and turns off its manual entry screen, so only a camera scan can
        // fill the form.
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        startActivityForResult(scanIntent, REQUEST_SCAN_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result code is accepted as long as the scan result extra is present.
        if (requestCode == REQUEST_SCAN_CARD && intent != null && intent.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard creditCard = intent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            // The formatted number passes through the watcher, which regroups it and sets cardType
            // as if it had been typed.
            textCardNumberValue.setText(creditCard.getFormattedCardNumber());
            if (creditCard.cardholderName != null) {
                textCardHolderNameValue.setText(creditCard.cardholderName);
            }
            if (creditCard.expiryMonth > 0) {
                // card.io months start at 1 and spinner positions at 0, hence the minus one.
                spinnerMonth.setSelection(creditCard.expiryMonth - 1);
            }
            if (creditCard.expiryYear > 0) {
                // A year outside the spinner's eleven entries gives -1 and leaves the spinner
                // where it was.
                int position = yearsAdapter.getPosition(String.valueOf(creditCard.expiryYear));
                if (position >= 0) {
                    spinnerYear.setSelection(position);
                }
            }
        }
    }

    private boolean hasCreditCardErrors() {
        // A number of unknown type always fails. A known type fails only when the fetched list is
        // non-empty and lacks it, so a list holding only VISA refuses a number starting with 5.
        if (cardType == null || (supportedCardTypes.size() > 0
                && !supportedCardTypes.contains(cardType.toUpperCase()))) {
            Utils.showMessage(toolbar, R.string.credit_card_not_supported);
            return true;
        }
        // Collects the names of all empty fields, separated by commas, so a single message lists
        // every gap.
        StringBuilder missing = new StringBuilder();
        appendIfEmpty(missing, textCardHolderNameValue, R.string.msg_card_holder_name);
        appendIfEmpty(missing, textCvvValue, R.string.msg_cvv);
        appendIfEmpty(missing, textBankValue, R.string.msg_bank_name);
        appendIfEmpty(missing, textEmailValue, R.string.msg_email);
        appendIfEmpty(missing, textPhoneNumberValue, R.string.msg_mobile_number);
        if (missing.length() > 0) {
            Utils.showMessage(toolbar, getString(R.string.msg_please_input) + " " + missing);
            return true;
        }
        // The email format is checked only after every field is filled.
        if (!Utils.isEmailValid(textEmailValue.getText().toString())) {
            Utils.showMessage(toolbar, R.string.invalidEmail);
            return true;
        }
        return false;
    }

    /**
     * A separator is added only when a name is already listed, so the text never starts with a
     * comma.
     */
    private void appendIfEmpty(StringBuilder missing, EditText field, int name) {
        if (field.getText().length() == 0) {
            if (missing.length() > 0) {
                missing.append(", ");
            }
            missing.append(getString(name));
        }
    }

    /**
     * The card agreement (pccardagreement) must be accepted before the card is charged.
     */
    private void showCardAgreement() {
        // Busy from the agreement request until its reply. The charge that follows raises the flag
        // again on its own.
        App.isBusy = true;
        Utils.showLoading(this);
        dataManager.getShopNowCardAgreement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    // The built-in text is used when the reply carries no agreement; server text
                    // is rendered from HTML.
                    CharSequence agreement = getString(R.string.msg_credit_card_agreement);
                    if (resp.getCardAgreement() != null && resp.getCardAgreement().getAgreement() != null) {
                        agreement = Html.fromHtml(resp.getCardAgreement().getAgreement());
                    }
                    // Not cancelable. Only OK goes on to confirmCreditCardPayment; Cancel just
                    // closes the dialog.
                    new AlertDialog.Builder(this)
                            .setMessage(agreement)
                            .setNegativeButton(android.R.string.cancel, (DialogInterface dialog, int i) -> dialog.dismiss())
                            .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int i) -> confirmCreditCardPayment())
                            .setCancelable(false)
                            .show();
                }, throwable -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                });
    }

    /**
     * A reply with code 614 is passed on by confirmPaymentCredit instead of failing: its message
     * is shown and the user goes back to the shop.
     */
    private void confirmCreditCardPayment() {
        String name = textCardHolderNameValue.getText().toString();
        // The month is sent unpadded, so position 2 sends "3".
        String month = String.valueOf(spinnerMonth.getSelectedItemPosition() + 1);
        String year = spinnerYear.getSelectedItem().toString();
        String phone = textPhoneNumberValue.getText().toString();
        String email = textEmailValue.getText().toString();
        // The spaces added by the grouping watcher are removed before the number is sent.
        String cardNumber = textCardNumberValue.getText().toString().replace(" ", "");
        String bank = textBankValue.getText().toString();
        String cvv = textCvvValue.getText().toString();
        App.isBusy = true;
        Utils.showLoading(this);
        // Same save-then-confirm order as savePaymentOptionAndConfirm, but the reply is checked
        // for code 614 instead of being mapped to a receipt. The amount is sent as the server's
        // original text, totalPayableText.
        dataManager.savePaymentOption(CODE_CREDIT_CARD)
                .flatMap(resp -> dataManager.confirmPaymentCredit(preferences, name, totalPayableText,
                        CODE_CREDIT_CARD, month, year, phone, email, cardNumber, cardType, bank, cvv))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    if (resp.getResults() != null && "614".equals(resp.getResults().getCode())) {
                        new AlertDialog.Builder(this)
                                .setMessage(DataManager.getErrorMessage(resp.getResults()))
                                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int i) -> {
                                    // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an
                                    // existing MainActivity2 instance, including this screen, and
                                    // FRAGMENT 2 is passed to it.
                                    Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FRAGMENT", 2);
                                    startActivity(intent);
                                })
                                .setCancelable(false)
                                .show();
                    } else {
                        ((App) getApplication()).sendEvent("Shop Now", "confirm_payment_" + CODE_CREDIT_CARD,
                                preferences.getString("IR_ID", ""), 1L);
                        // Any reply other than code 614 is treated as a confirmed payment.
                        showReceipt();
                    }
                }, throwable -> {
                    Utils.dismissLoading(this);
                    App.isBusy = false;
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                });
    }

    // ---- Q-account ----

    private boolean hasQAccountErrors() {
        boolean hasErrors = false;
        // The PIN is required in every validation method.
        if (textQAccountPinValue.getText().length() == 0) {
            textInputQaccountPinValue.setError(getString(R.string.msg_input_required));
            textInputQaccountPinValue.setErrorEnabled(true);
            hasErrors = true;
        } else {
            textInputQaccountPinValue.setErrorEnabled(false);
        }
        if (isSecurityWordRequired) {
            if (textSecurityAnswerValue.getText().length() == 0) {
                textInputSecurityQuestion.setError(getString(R.string.msg_input_required));
                textInputSecurityQuestion.setErrorEnabled(true);
                hasErrors = true;
            } else {
                textInputSecurityQuestion.setErrorEnabled(false);
            }
            // The three word characters are checked only when no earlier field failed, so their
            // message does not stack on top of the field errors.
            if (!hasErrors && (textSecurityValue1.getText().length() == 0
                    || textSecurityValue2.getText().length() == 0
                    || textSecurityValue3.getText().length() == 0)) {
                Utils.showMessage(toolbar, R.string.msg_security_word_required);
                hasErrors = true;
            }
        }
        // The token is required only when the validation method asked for it.
        if (isTokenRequired) {
            if (textToken.getText().length() == 0) {
                textInputToken.setError(getString(R.string.msg_token_required));
                textInputToken.setErrorEnabled(true);
                hasErrors = true;
            } else {
                textInputToken.setErrorEnabled(false);
            }
        }
        return hasErrors;
    }

    /**
     * The security answer (estorevalidateqawswa) or the token (estorevalidatetoken) is checked
     * first when the validation method asks for it; then the payment mode is saved and the
     * Q-account is charged.
     */
    private void validateQAccount() {
        // All field values are read now on the main thread, before the request chain exists. The
        // three characters are joined in order, so "a", "b" and "c" give "abc".
        String pin = textQAccountPinValue.getText().toString();
        String answer = textSecurityAnswerValue.getText().toString();
        String word = textSecurityValue1.getText().toString() + textSecurityValue2.getText().toString()
                + textSecurityValue3.getText().toString();
        String token = textToken.getText().toString();
        // This lambda runs only after savePaymentOption succeeds. The answer or token check
        // therefore comes after the mode is saved and before the charge.
        savePaymentOptionAndConfirm(CODE_Q_ACCOUNT, () -> {
            Observable<?> validation;
            if (isSecurityWordRequired) {
                validation = dataManager.eStoreValidateQaSec(pin, answer, word);
            } else if (isTokenRequired) {
                validation = dataManager.validationShopNow2FAToken(pin, token);
            } else {
                // When no check is required, the chain starts from the PIN itself and goes
                // straight to the charge.
                validation = Observable.just(pin);
            }
            // A failed check ends the chain before confirmPaymentQa, and its error reaches the
            // failure handler of savePaymentOptionAndConfirm.
            return validation
                    .flatMap(resp -> dataManager.confirmPaymentQa(preferences, pin))
                    .map(resp -> resp.getPayment() == null ? "" : resp.getPayment().getReceipt());
        });
    }

    /**
     * Fills the PIN with the one kept behind the fingerprint.
     */
    @OnClick(R.id.buttonFingerprint)
    public void onClickFingerprint() {
        Secret secret = new Secret();
        // The listener only fills the PIN on success; the user still confirms the payment
        // separately.
        secret.setDecryptionListener(new Secret.DecryptionListener() {
            @Override
            public void onDecryptionSuccess(@NonNull String decryptedPin) {
                textQAccountPinValue.setText(decryptedPin);
            }
        });
        // The same identifier is used as the key name for decryption and as the preference key
        // under which the encrypted value is stored.
        try {
            secret.decryptStringWithAuthentication(this, getSupportFragmentManager(), "oDA33v5Qo0Xf",
                    preferences.getString("oDA33v5Qo0Xf", ""));
        } catch (Exception e) {
            // After any exception the fingerprint button stays hidden for the rest of this
            // screen's life, leaving manual PIN entry.
            Utils.showMessage(buttonFingerprint, R.string.msg_error_on_fingerprint);
            buttonFingerprint.setVisibility(View.GONE);
        }
    }
}
