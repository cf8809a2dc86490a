/*
 * Lets the member enter a transfer amount, has the server price it, and checks it locally before
 * moving on. On creation it requests the balance and the Q-account info in parallel; their results
 * fill balance and the min/max limits that getAmount and onClickProceed check. Calculate sends the
 * cleaned amount and records which amount the fees belong to, and any edit of the amount clears
 * them, so Proceed passes only after Calculate has succeeded for the amount now typed. Every
 * server call runs on the io scheduler and is handled on the main thread, with errors shown in a
 * dialog.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.QABalance;
import com.pridelor.estore.android.data.model.QAIrInfo;
import com.pridelor.estore.android.data.model.TTCalculatorFee;
import com.pridelor.estore.android.data.model.TTValidateBank;
import com.pridelor.estore.android.ui.base.BaseFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Start of a telegraphic transfer, shown by MainActivity2 after the PIN step: the Q-account
 * balance, the amount to transfer and its fees. It stores the member's Q-account details
 * (qairinfo) under the "QA_*" keys the contact, OTP and verification screens read. Proceed stores
 * the amounts under the "TT_*" keys the next screens read, checks the bank with the server, and
 * opens the bank form (when the server asks the member to check the bank details) or the
 * agreement.
 */
public class TelegraphicTransferFragment extends BaseFragment {

    /**
     * Null until getComponent().inject runs in onCreateView, so no request can start before that.
     */
    @Inject
    DataManager mDataManager;

    @BindView(R.id.valQABalance) TextView valQABalance;
    @BindView(R.id.valTTAmount) EditText valTTAmount;
    @BindView(R.id.valAdminFee) TextView valAdminFee;
    @BindView(R.id.valTranFee) TextView valTranFee;
    @BindView(R.id.valBankFee) TextView valBankFee;
    @BindView(R.id.valTotalAmount) TextView valTotalAmount;

    /**
     * Private preferences file opened in onCreateView; every write here goes through apply(), so
     * it is saved in the background and not waited for.
     */
    private SharedPreferences preferences;
    /**
     * Only the dialog from the most recent showLoader(true) is kept, and that is the one
     * showLoader(false) dismisses.
     */
    private ProgressDialog progressDialog;

    /**
     * Stays 0 until getQABalance succeeds, so before then any positive total is refused as more
     * than the balance; e.g. a total of 105 is greater than 0.
     */
    private double balance = 0;
    /**
     * The transfer limits from qairinfo; 0 while unknown (no check).
     */
    private double minLimit = 0, maxLimit = 0;
    /**
     * Assigned only by showFees; null means no fees are shown and Proceed is refused.
     */
    private TTCalculatorFee fee;
    /**
     * The amount the shown fees were calculated for; null until a calculation succeeds, and reset
     * when the amount changes.
     */
    private String feeAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telegraphic_transfer, container, false);
        // Views are bound and the DataManager injected before the requests below start, because
        // the callbacks use both.
        ButterKnife.bind(this, view);
        getComponent().inject(this);
        preferences = requireActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // Any change to the text, even adding a comma, drops the calculated fees; e.g. after
        // Calculate for 100, typing 1000 blanks the fee fields and Proceed asks for a new
        // calculation.
        valTTAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                feeAmount = null;
                showFees(null);
            }
        });

        getQABalance();
        getQAIrInfo();
        return view;
    }

    public void getQABalance() {
        showLoader(true);
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where views may be updated.
        mDataManager.getQABalance()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // The loader closes for every response, even one with neither a message nor a
                    // balance, which changes nothing on screen.
                    showLoader(false);
                    QABalance qaBalance = resp.getQaBalance();
                    if (resp.getmResults() != null) {
                        // The one result code DataManager lets through arrives here.
                        Snackbar.make(valTTAmount, String.valueOf(resp.getmResults().getDisplayMessage()),
                                Snackbar.LENGTH_LONG).show();
                    } else if (qaBalance != null) {
                        // parse strips commas and turns a missing or bad value into 0; e.g.
                        // "1,234.50" becomes 1234.5.
                        balance = parse(qaBalance.getQaBalance());
                        valQABalance.setText(qaBalance.getCurrency() + " " + Utils.formatNumberWithComma(balance));
                    }
                }, this::showThrowableError);
    }

    public void getQAIrInfo() {
        mDataManager.getQAIrInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    QAIrInfo info = resp.getQaIrInfo();
                    if (resp.getmResults() != null) {
                        // The one result code DataManager lets through arrives here.
                        Snackbar.make(valTTAmount, String.valueOf(resp.getmResults().getDisplayMessage()),
                                Snackbar.LENGTH_LONG).show();
                    } else if (info != null) {
                        // A missing or unparsable limit becomes 0, which getAmount reads as no
                        // bound on that side.
                        minLimit = parse(info.getTtMinLimit());
                        maxLimit = parse(info.getTtMaxLimit());
                        // The form, summary and settlement advice label their amounts with the
                        // plan base currency; the contact, OTP and verification screens read the
                        // rest. The switches are stored as "true"/"false", as those screens compare.
                        preferences.edit()
                                .putString("QA_PLANBASE_CURRENCY", info.getPlanBaseCurrency())
                                .putString("QA_CUSTOMER_NAME", info.getCheckName())
                                .putString("QA_ADDRESS", info.getFullAddress())
                                .putString("QA_CONTACT_NO", info.getMobile())
                                .putString("QA_CONTACT_NO_MASKED", info.getMaskedMobile())
                                .putString("QA_EMAIL_ADDRESS", info.getEmail())
                                .putString("QA_EMAIL_ADDRESS_MASKED", info.getMaskedEmail())
                                .putString("QA_ENABLE_SQSW", isOn(info.getEnableSQSW()))
                                .putString("QA_ENABLE_SMS_OTP", isOn(info.getEnableSMSOTP()))
                                .putString("QA_ENABLE_EMAIL_OTP", isOn(info.getEnableEmailOTP()))
                                .apply();
                    }
                }, this::showThrowableError);
    }

    @OnClick(R.id.btnCalculate)
    public void onClickCalculate() {
        String amount = getAmount();
        if (amount == null) {
            return;
        }
        showLoader(true);
        mDataManager.ttCalculateFee(amount)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    showLoader(false);
                    if (resp.getTtCalculatorFee() != null) {
                        // feeAmount must be set before showFees, because the total it shows comes
                        // from getTotal, which reads feeAmount. A response without fees leaves the
                        // previous fees and feeAmount as they were.
                        feeAmount = amount;
                        showFees(resp.getTtCalculatorFee());
                    }
                }, this::showThrowableError);
    }

    /**
     * Refuses an amount whose fees are not shown yet, or whose total exceeds the balance.
     */
    @OnClick(R.id.btnProceed)
    public void onClickProceed() {
        String amount = getAmount();
        if (amount == null) {
            return;
        }
        // Beyond the text watcher's reset, this also catches fees that arrive after the amount was
        // edited: Calculate for "100", then typing "200" before the reply, leaves feeAmount at
        // "100", so Proceed is refused.
        if (fee == null || !amount.equals(feeAmount)) {
            Snackbar.make(valTTAmount, R.string.msg_calculate_fee_first, Snackbar.LENGTH_LONG).show();
            return;
        }
        // The amount plus the three fees; e.g. 1000 + 10 + 5 + 20 = 1035, which is refused against
        // a balance of 1030 but accepted at exactly 1035.
        double total = getTotal();
        if (total > balance) {
            Snackbar.make(valTTAmount, R.string.msg_insufficient_q_account_balance_transfer, Snackbar.LENGTH_LONG).show();
            return;
        }

        // Written before the bank check, so the values stay stored even if that check fails or the
        // notice is cancelled. A missing fee is stored as "0.00", and the total is a Java double
        // string such as "1035.0".
        preferences.edit()
                .putString("TT_AMOUNT", amount)
                .putString("TT_ADMIN_FEE", number(fee.getAdminFee()))
                .putString("TT_TRAN_FEE", number(fee.getTranFee()))
                .putString("TT_BANK_CHARGE", number(fee.getBankFee()))
                .putString("TT_TOTAL_AMOUNT", String.valueOf(total))
                .apply();

        showLoader(true);
        mDataManager.validateTTBank()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    showLoader(false);
                    TTValidateBank validateBank = resp.getTtValidateBank();
                    // The notice appears only for a display value of "y" in any case; a missing
                    // response or any other value goes straight to the agreement.
                    if (validateBank != null && validateBank.getDisplay() != null
                            && validateBank.getDisplay().toLowerCase().equals("y")) {
                        showBankNotice(validateBank);
                    } else {
                        startActivity(new Intent(requireActivity(), TelegraphicAgreementActivity.class));
                    }
                }, this::showThrowableError);
    }

    /**
     * The server's notice about the bank details, its "here" linked to the SSP page; continuing
     * fetches the order number for the stored amounts, as the agreement does, and opens the bank
     * form with it.
     */
    private void showBankNotice(TTValidateBank validateBank) {
        // A missing link or missing content becomes an empty string, so the dialog still builds.
        String link = validateBank.getSspLink() == null ? "" : validateBank.getSspLink();
        SpannableString message = new SpannableString(Html.fromHtml(
                validateBank.getContent() == null ? "" : validateBank.getContent()));
        // The localized "here" text is compiled as a regular expression, and each match becomes a
        // link. The transform returns the link itself, and because that link is also passed as the
        // scheme, Linkify finds the URL already prefixed and does not add it again.
        Linkify.addLinks(message, java.util.regex.Pattern.compile(getString(R.string.here)), link, null,
                (match, url) -> link);

        // Cancel only closes the dialog; nothing stored in onClickProceed is undone.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.msg_continue, (d, which) -> {
                    showLoader(true);
                    // Reads back the amount and two fees just stored by onClickProceed, with
                    // "0.00" if absent; the bank charge and the total are not sent.
                    mDataManager.getQAOrderNumber(preferences.getString("TT_AMOUNT", "0.00"),
                            preferences.getString("TT_ADMIN_FEE", "0.00"), preferences.getString("TT_TRAN_FEE", "0.00"))
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .subscribe(resp -> {
                                showLoader(false);
                                Intent intent = new Intent(requireActivity(), TelegraphicFormActivity.class);
                                // Without an order number the form still opens, with an empty
                                // TT_ORDER_NO extra.
                                intent.putExtra("TT_ORDER_NO", resp.getQaOrderNumber() == null
                                        ? "" : resp.getQaOrderNumber().getOrderNo());
                                startActivity(intent);
                            }, this::showThrowableError);
                })
                .create();
        // The message view exists only after show(), so the movement method that makes the links
        // clickable is set after this call.
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The typed amount without separators, or null (with the field's error set) when it is empty
     * or not above zero.
     */
    private String getAmount() {
        // e.g. " 1,000 " becomes "1000"; text that does not parse counts as 0 and gets the
        // invalid-amount error.
        String amount = valTTAmount.getText().toString().replace(",", "").trim();
        if (amount.isEmpty()) {
            valTTAmount.setError(getString(R.string.msg_input_required));
            return null;
        }
        if (parse(amount) <= 0) {
            valTTAmount.setError(getString(R.string.msg_invalid_tt_amount));
            return null;
        }
        // A bound of 0 is skipped. With limits 100 and 5000, both 50 and 6000 are rejected while
        // 100 passes; the message shows both limits, including a 0 when one is unknown.
        if ((minLimit > 0 && parse(amount) < minLimit) || (maxLimit > 0 && parse(amount) > maxLimit)) {
            valTTAmount.setError(getString(R.string.msg_tt_amount_limits,
                    Utils.formatNumberWithComma(minLimit), Utils.formatNumberWithComma(maxLimit)));
            return null;
        }
        return amount;
    }

    private void showFees(TTCalculatorFee calculatorFee) {
        // Replaces the stored fees on every call; null, as passed by the text watcher, blanks all
        // four fields.
        fee = calculatorFee;
        if (fee == null) {
            valAdminFee.setText("");
            valTranFee.setText("");
            valBankFee.setText("");
            valTotalAmount.setText("");
        } else {
            valAdminFee.setText(Utils.formatNumberWithComma(parse(fee.getAdminFee())));
            valTranFee.setText(Utils.formatNumberWithComma(parse(fee.getTranFee())));
            valBankFee.setText(Utils.formatNumberWithComma(parse(fee.getBankFee())));
            valTotalAmount.setText(Utils.formatNumberWithComma(getTotal()));
        }
    }

    /**
     * Needs a non-null fee, and both callers reach it only after checking that. The fees arrive as
     * strings and are parsed the same way as the amount.
     */
    private double getTotal() {
        return parse(feeAmount) + parse(fee.getAdminFee()) + parse(fee.getTranFee()) + parse(fee.getBankFee());
    }

    /**
     * " Y ", "y" and "TRUE" give "true"; null, "N" and "1" give "false".
     */
    private static String isOn(String value) {
        return value != null && (value.trim().equalsIgnoreCase("y") || value.trim().equalsIgnoreCase("true"))
                ? "true" : "false";
    }

    private static String number(String value) {
        return value == null ? "0.00" : value;
    }

    private static double parse(String value) {
        try {
            // A null value throws in replace and is caught along with the parse errors, so null,
            // "" and "abc" all give 0.
            return Double.parseDouble(value.replace(",", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    private void showThrowableError(Throwable throwable) {
        // Closes the loader first, since every request that opened one sends its errors here.
        showLoader(false);
        throwable.printStackTrace();
        new AlertDialog.Builder(requireActivity())
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, null)
                .create().show();
    }

    private void showLoader(boolean isShow) {
        if (isShow) {
            // Each call builds a new non-cancelable dialog, so the member cannot dismiss it and
            // must wait for showLoader(false).
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
