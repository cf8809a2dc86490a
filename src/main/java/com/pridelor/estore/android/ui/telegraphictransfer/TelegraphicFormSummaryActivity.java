/*
 * Shows a read-only summary of a telegraphic transfer's beneficiary bank and payment amounts for
 * the order number passed in the launching intent, and lets the user confirm it. onCreate binds
 * the views, injects the data manager and calls setupInfoSummary. That method fetches the bank
 * info on an IO thread, fills the views on the main thread, keeps the response in bankInfo and
 * copies the values into shared preferences. Confirming the dialog from the proceed button calls
 * updateInformationSummary, which sends bankInfo back and opens the contact info screen when the
 * reply carries an update result. One progress dialog field is shown before each request and
 * dismissed on its reply and error paths.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.TTBankInfo;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelegraphicFormSummaryActivity extends BaseActivity  {

    /**
     * Set by the injector during getComponent().inject(this) in onCreate, so it is null until that
     * call; setupInfoSummary runs only after it.
     */
    @Inject DataManager dataManager;
    /**
     * Opened in onCreate; read for the plan currency and TT_BANKLIST, and written with the fetched
     * bank details under TT_ keys.
     */
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;

    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * Starts as an empty object and is replaced in setupInfoSummary only when the response carries
     * bank info; updateInformationSummary sends its fields, so confirming before that sends the
     * empty object's values.
     */
    private TTBankInfo bankInfo = new TTBankInfo();

    /**
     * Searched in setupInfoSummary for the bank country code; entries are compared on their first
     * value, lowercased.
     */
    private ArrayList<Pair<String, String>> countryList = new ArrayList<>();
    /**
     * Read from the TT_ORDER_NO extra in onCreate; it keys both the fetch and the update request
     * and is passed on to the next screen.
     */
    private String orderNum = "";

    /**
     * Saved under TT_BANKLIST_FOR_DISPLAY together with the other fetched bank details.
     */
    private String ttBankListForDisp = "";

    //"Beneficiary Bank Name" section
    @BindView(R.id.valBeneficiaryBankName) TextView valBeneficiaryBankName;
    @BindView(R.id.valBeneficiaryBankAddress) TextView valBeneficiaryBankAddress;
    @BindView(R.id.valCountry) TextView valCountry;
    @BindView(R.id.valSwiftCode) TextView valSwiftCode;
    @BindView(R.id.valAccountHolderName) TextView valAccountHolderName;
    @BindView(R.id.valIBANNo) TextView valIBANNo;
    @BindView(R.id.valAccountCurrency) TextView valAccountCurrency;

    //"Payment Details" section
    @BindView(R.id.valTTAmount) TextView valTTAmount;
    @BindView(R.id.valBankCharge) TextView valBankCharge;
    @BindView(R.id.valTotalAmount) TextView valTotalAmount;

    /**
     * These labels get the plan currency appended in parentheses by setupInfoSummary.
     */
    @BindView(R.id.labelTTAmount) TextView labelTTAmount;
    @BindView(R.id.labelBankCharge) TextView labelBankCharge;
    @BindView(R.id.labelTotalAmount) TextView labelTotalAmount;


    @BindView(R.id.toolbar) Toolbar toolbar;


    /**
     * Only the positive button starts the update; the dialog is not cancelable, so the user must
     * pick one of its two buttons.
     */
    @OnClick(R.id.btnProceed)
    public void onClickProceed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_telegraphic_summary)
                .setNegativeButton(R.string.chat_end_dialog_cancel_button, (dialog, which) -> {

                })
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                    // The loader goes up before the request. Any reply or an error takes it down
                    // again.
                    showLoader(true);
                    updateInformationSummary();

                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegraphic_summary);
        ButterKnife.bind(this);
        getComponent().inject(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        // The loader goes up before the fetch; setupInfoSummary's reply and error handlers take it
        // down.
        showLoader(true);
        addAnalytics();
        //setup page
        orderNum = getIntent().getStringExtra("TT_ORDER_NO");
        toolbar.setTitle(R.string.telegraphic_transfer_form);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupInfoSummary();


    }

    /**
     * Loads the bank details for orderNum and fills both sections. The chain is bound to the
     * activity lifecycle, so a reply arriving after the activity is gone is not delivered to the
     * views.
     */
    public void setupInfoSummary() {
        try {
            dataManager.getTTBankInfo(orderNum)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        try {
                            // When the response has no bank info, the views keep their layout text
                            // and only the loader is dismissed.
                            if(resp.getTtBankInfo() != null) {
                                TTBankInfo tt = resp.getTtBankInfo();
                                bankInfo = tt;
                                valBeneficiaryBankName.setText(tt.getBankName());
                                valBeneficiaryBankAddress.setText(tt.getBankAddress());
                                valSwiftCode.setText(tt.getSwiftCode());
                                valAccountHolderName.setText(tt.getAccountName());
                                valIBANNo.setText(tt.getBankNo());
                                //match the bank country code against the country list
                                if(tt.getBankCountryCode() != null) {
                                    // The response code is both trimmed and lowercased, while list
                                    // entries are only lowercased before the comparison.
                                    String code = tt.getBankCountryCode().toLowerCase().trim();
                                    for(int i=0; i<countryList.size(); i++) {
                                        if(code.equals(countryList.get(i).first.toLowerCase())) {
                                            valCountry.setText(countryList.get(i+1).first.toLowerCase());
                                        }

                                    }
                                }
                                // Falls back to "-" when no currency is stored; with "USD" the
                                // amount label reads the tt_amount string followed by " (USD)".
                                String cc = preferences.getString("QA_PLANBASE_CURRENCY", "-");
                                String ttAmount = getString(R.string.tt_amount) + " (" + cc + ")", bankCharge = getString(R.string.bank_charge) + " (" + cc + ")", totalAmount = getString(R.string.total_amount) + " (" + cc + ")";
                                labelTTAmount.setText(ttAmount);
                                labelBankCharge.setText(bankCharge);
                                labelTotalAmount.setText(totalAmount);
                                // The formatted text set here is what gets stored in preferences
                                // and later sent back by updateInformationSummary as the amount
                                // and charge.
                                valTTAmount.setText(Utils.formatNumberWithComma(tt.getTtAmount()));
                                valBankCharge.setText(Utils.formatNumberWithComma(tt.getAdminFee()));
                                valTotalAmount.setText(Utils.formatNumberWithComma(tt.getTotalAmount()));
                                // The country name from the response is the final text of
                                // valCountry, set after the list match above.
                                valCountry.setText(tt.getBankCountryName());
                                valAccountCurrency.setText(tt.getBankCurrency());


                                // The account holder name and the three amounts are taken from the
                                // views, so amounts are stored in their comma-formatted form.
                                // TT_BANKLIST is stored empty and is read back by
                                // updateInformationSummary. apply() writes the values in the
                                // background.
                                preferences.edit()
                                        .putString("TT_BANK_NAME", tt.getBankName())
                                        .putString("TT_BANK_ADDRESS", tt.getBankAddress())
                                        .putString("TT_COUNTRY_CODE", tt.getBankCountryCode())
                                        .putString("TT_COUNTRY_NAME", tt.getBankCountryName())
                                        .putString("TT_SWIFT_CODE", tt.getSwiftCode())
                                        .putString("TT_ACCOUNT_HOLDER_NAME", valAccountHolderName.getText().toString())
                                        .putString("TT_IBAN_NO", tt.getBankNo())
                                        .putString("TT_CURRENCY", tt.getBankCurrency())
                                        .putString("TT_BANKLIST", "")
                                        .putString("TT_BANKLIST_FOR_DISPLAY", ttBankListForDisp)
                                        .putString("TT_AMOUNT", valTTAmount.getText().toString())
                                        .putString("TT_BANK_CHARGE", valBankCharge.getText().toString())
                                        .putString("TT_TOTAL_AMOUNT", valTotalAmount.getText().toString()).apply();

                            }
                            // Reached on both branches, so the loader is dismissed whether or not
                            // bank info came back.
                            showLoader(false);
                        }
                        catch(Exception e) {
                            // An exception while filling the views dismisses the loader and shows
                            // its message in a snackbar.
                            showExceptionError(e);
                        }
                    }, throwable -> {
                        // A failed request dismisses the loader and shows the error in a dialog.
                        showThrowableError(throwable);
                    });
        }
        catch(Exception e) {
            // Catches exceptions thrown while building or subscribing the request chain itself.
            showExceptionError(e);
        }
    }

    /**
     * Sends bankInfo's fields together with TT_BANKLIST from preferences, and the amount and
     * charge as their displayed formatted text; the total is not part of the request.
     */
    public void updateInformationSummary()  {
        try{
            dataManager.updateTTBankDetails(orderNum, bankInfo.getBankName(), bankInfo.getBankAddress(), bankInfo.getBankCountryCode(), bankInfo.getSwiftCode(),
                    bankInfo.getAccountName(), bankInfo.getBankNo(), bankInfo.getBankCurrency(),
                    preferences.getString("TT_BANKLIST", ""), valTTAmount.getText().toString(),
                    valBankCharge.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        try {

                            // Navigation happens only when the response carries an update result.
                            if(resp.getTtUpdateBank() != null) {
                                showLoader(false);

                                Intent intent = new Intent(this, TelegraphicContactInfoActivity.class);
                                // Uses the same extra key that onCreate reads the order number
                                // from.
                                intent.putExtra("TT_ORDER_NO", orderNum);
                                startActivity(intent);


                            } else {
                                showLoader(false);
                            }
                        }
                        catch(Exception e) {
                            showExceptionError(e);
                        }
                    }, throwable -> {
                        showThrowableError(throwable);
                    });
        }
        catch(Exception e) {
            showExceptionError(e);
        }

    }

    /**
     * Inflates an empty menu; returning true still lets the action bar show the Up button.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here; the Home/Up button goes back.
        int id = item.getItemId();

        // Up is treated like Back, and the item is still passed to the superclass afterwards.
        if (id == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Showing creates a new dialog and stores it in progressDialog; hiding dismisses whichever
     * dialog is stored there. Exceptions from either branch are logged and passed to
     * showExceptionError.
     */
    private void showLoader(boolean isShow) {
        try {
            if (isShow) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                // Not cancelable, so the dialog stays until code dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Dismisses the loader, logs the stack trace and shows the throwable's message in a
     * non-cancelable alert whose only button closes it.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        new AlertDialog.Builder(this)
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {

                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Dismisses the loader, logs the stack trace and shows the exception message in a long
     * snackbar anchored to the toolbar.
     */
    private void showExceptionError(Exception exception) {
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(toolbar, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen's name through the application's screen tracking once for each onCreate.
     */
    private void addAnalytics() {
        App app = (App)getApplication();
        app.firebaseTrackScreen(TelegraphicFormSummaryActivity.this, "Telegraphic Transfer - Telegraphic Transfer Form Summary AND");
    }


}
