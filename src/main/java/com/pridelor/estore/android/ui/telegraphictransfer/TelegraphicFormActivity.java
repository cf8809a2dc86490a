/*
 * Drives a form that gathers beneficiary bank details for an order: it loads a country list, then
 * the currencies for the chosen country, then the order's saved bank information, and fills the
 * fields and a list of corresponding-bank items from it. The loads are chained: getCountryList
 * fills the country spinner, the spinner's selection listener calls getCurrencyList, and only the
 * first currency response starts getBankInfo, which closes the loader opened in onCreate.
 * finalData collects the spinner choices as they change and the checked text fields from hasError.
 * On proceed, the collected values go to shared preferences and the summary screen opens with the
 * order number.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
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
import com.pridelor.estore.android.data.model.QABankCountry;
import com.pridelor.estore.android.data.model.QABankCurrency;
import com.pridelor.estore.android.data.model.TTBankInfo;
import com.pridelor.estore.android.data.model.TTBankInfo2;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.telegraphictransfer.items.CorrespondingBankItem;
import com.pridelor.estore.android.ui.telegraphictransfer.items.SpinnerCountriesAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelegraphicFormActivity extends BaseActivity {

    /**
     * Set by getComponent().inject in onCreate, which must happen before getCountryList runs.
     */
    @Inject
    DataManager dataManager;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.labelBenBankName)         TextView labelBenBankName;
    @BindView(R.id.labelBenBankAddress)      TextView labelBenBankAddress;
    @BindView(R.id.labelCountry)             TextView labelCountry;
    @BindView(R.id.labelSwiftCode)           TextView labelSwiftCode;
    @BindView(R.id.labelIbanNo)              TextView labelIbanNo;
    @BindView(R.id.labelTTAmount)            TextView labelTTAmount;
    @BindView(R.id.labelBankCharge)          TextView labelBankCharge;
    @BindView(R.id.labelTotalAmount)         TextView labelTotalAmount;

    @BindView(R.id.valBeneficiaryBankName)    TextView valBeneficiaryBankName;
    @BindView(R.id.valBeneficiaryBankAddress) TextView valBeneficiaryBankAddress;
    @BindView(R.id.spinnerCountries)          Spinner  spinnerCountries;
    @BindView(R.id.valSwiftCode)              TextView valSwiftCode;
    @BindView(R.id.valAccountHolderName)      TextView valAccountHolderName;
    @BindView(R.id.valIBANNo)                 TextView valIBANNo;
    @BindView(R.id.spinnerAccountCurrencies)  Spinner  spinnerAccountCurrencies;
    @BindView(R.id.valTTAmount)               TextView valTTAmount;
    @BindView(R.id.valBankCharge)             TextView valBankCharge;
    @BindView(R.id.valTotalAmount)            TextView valTotalAmount;

    /**
     * showLoader(true) replaces this reference each time, so showLoader(false) dismisses only the
     * most recently shown dialog.
     */
    private ProgressDialog progressDialog;
    private FastItemAdapter<IItem> adapter       = new FastItemAdapter<>();
    /**
     * Pairs of (country code, country name), refilled in place by getCountryList and shared with
     * the spinner adapter and every CorrespondingBankItem.
     */
    private ArrayList<Pair<String, String>> countryList  = new ArrayList<Pair<String, String>>();
    /**
     * Pairs of (position as text, currency); only the currency text is ever stored in finalData.
     */
    private ArrayList<Pair<String, String>> currencyList = new ArrayList<Pair<String, String>>();

    private SharedPreferences preferences;

    /**
     * Replaced by the intent extra in onCreate; getStringExtra returns null when the extra is
     * absent, so the empty default does not survive then.
     */
    private String orderNum = "";
    /**
     * Written only by getTTBankLists; otherwise the empty string is what onClickProceed saves.
     */
    private String ttBankListForDisp = "";

    /**
     * Gathers the country and currency from the spinner listeners and bank name, address, swift
     * code and number from hasError.
     */
    private TTBankInfo finalData = new TTBankInfo();

    /**
     * getCurrencyList runs on every country selection, including the one getBankInfo makes itself;
     * this flag lets only the first response start getBankInfo.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegraphic_form);
        // Views must be bound before appendAsterisks and the toolbar setup below touch them.
        ButterKnife.bind(TelegraphicFormActivity.this);

        getComponent().inject(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // Stays open until getBankInfo finishes or an error handler calls showLoader(false).
        showLoader(true);
        addAnalytics();
        appendAsterisks();

        orderNum = getIntent().getStringExtra("TT_ORDER_NO");

        toolbar.setTitle(R.string.telegraphic_transfer_form);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        // Each country selection records its code and name and reloads the currency list for that
        // code.
        spinnerCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                finalData.setBankCountryCode(countryList.get(position).first);
                finalData.setBankCountryName(countryList.get(position).second);
                getCurrencyList(countryList.get(position).first);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        spinnerAccountCurrencies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
               // Stores the currency text (second), not the position string held in first.
               finalData.setBankCurrency(currencyList.get(position).second);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Starts the country, currency, bank-info chain; nothing else calls getCurrencyList or
        // getBankInfo.
        getCountryList();
    }

    @OnClick(R.id.btnProceed)
    public void onClickProceed() {
        try {

            showLoader(true);

            // hasError also copies the four checked fields into finalData, so it has to run before
            // the preference writes that read them.
            if (!hasError()) {

                showLoader(false);

                // Account holder and the three amounts are read straight from the views, so the
                // amounts are saved as their formatted display text; apply writes to disk in the
                // background, but the new values are readable from these preferences at once.
                preferences.edit()
                        .putString("TT_BANK_NAME",           finalData.getBankName())
                        .putString("TT_BANK_ADDRESS",        finalData.getBankAddress())
                        .putString("TT_COUNTRY_CODE",        finalData.getBankCountryCode())
                        .putString("TT_COUNTRY_NAME",        finalData.getBankCountryName())
                        .putString("TT_SWIFT_CODE",          finalData.getSwiftCode())
                        .putString("TT_ACCOUNT_HOLDER_NAME", valAccountHolderName.getText().toString())
                        .putString("TT_IBAN_NO",             finalData.getBankNo())
                        .putString("TT_CURRENCY",            finalData.getBankCurrency())
                        .putString("TT_BANKLIST", "")
                        .putString("TT_BANKLIST_FOR_DISPLAY",    ttBankListForDisp)
                        .putString("TT_AMOUNT",              valTTAmount.getText().toString())
                        .putString("TT_BANK_CHARGE",         valBankCharge.getText().toString())
                        .putString("TT_TOTAL_AMOUNT",        valTotalAmount.getText().toString())
                        .apply();

                Intent intent = new Intent(this, TelegraphicFormSummaryActivity.class);
                intent.putExtra("TT_ORDER_NO", orderNum);
                startActivity(intent);

            }
            else {
                showLoader(false);

                // The empty button handler only lets the dialog dismiss; the form stays as it was.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage(R.string.msg_missing_input)
                        .setPositiveButton(R.string.msg_okay, (dialog1, which) -> {
                        })
                        .setCancelable(false)
                        .create();

                alertDialog.show();
            }

        }
        catch (Exception e) {
            showExceptionError(e);
        }
    }

    /**
     * Removes the first item whose item number equals itemNo and stops; with no match the adapter
     * is unchanged. The cast holds because getBankInfo adds only CorrespondingBankItem objects.
     * Remaining items are not renumbered: removing "2" from 1, 2, 3 leaves 1 and 3.
     */
    public void removeItem(String itemNo) {
        try {

            for (int i=0; i<adapter.getAdapterItemCount(); i++) {
                CorrespondingBankItem cbi = (CorrespondingBankItem) adapter.getAdapterItem(i);
                if (cbi.getItemNo().equals(itemNo)) {
                    Log.i("spinner-logs", "TO REMOVE - B : " + itemNo);
                    adapter.remove(i);
                    adapter.notifyItemChanged(i);
                    adapter.notifyItemRangeRemoved(i, 1);
                    break;
                }
            }

        }
        catch (Exception e) {
            showExceptionError(e);
        }
    }

    @Override
    public void onBackPressed() {
        // No dismisses through the null listener; Yes returns to MainActivity2 with FRAGMENT 23,
        // and CLEAR_TOP closes the activities above an existing instance of it.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog1, which) -> {
                    Intent intent = new Intent(TelegraphicFormActivity.this, MainActivity2.class);
                    intent.putExtra("FRAGMENT", 23);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setCancelable(false)
                .create();

        alertDialog.show();
    }

    public void getCountryList() {
        try {

            // subscribeOn(io) keeps the request off the main thread, observeOn(main) lets the
            // callback touch views, and bindToLifecycle ends the subscription with the activity.
            // Request failures go to showThrowableError, failures while handling the response to
            // showExceptionError.
            dataManager.getQABankCountries()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                                try {

                                    // With a null list the spinner gets no adapter, so no
                                    // selection fires and the currency and bank-info loads never
                                    // start.
                                    if (resp.getCountries() != null) {
                                        List<QABankCountry> countries = resp.getCountries();

                                        countryList.clear();

                                        for (int i=0; i<countries.size(); i++)  {

                                            countryList.add(new Pair<>(countries.get(i).getmCountryCode(), countries.get(i).getmCountryName()));

                                        }

                                        // Once the spinner reports its first selection from this
                                        // adapter, the listener set in onCreate starts
                                        // getCurrencyList for that country.
                                        SpinnerCountriesAdapter adapter = new SpinnerCountriesAdapter(this, android.R.layout.simple_spinner_dropdown_item, countryList);
                                        spinnerCountries.setAdapter(adapter);
                                    }

                                }
                                catch (Exception e) {
                                    showExceptionError(e);
                                }

                            },
                            throwable -> showThrowableError(throwable));
        }
        catch (Exception e) {
            showExceptionError(e);
        }
    }

    /**
     * Each call replaces currencyList and the spinner's adapter, so changing country resets the
     * currency choice to the first entry of the new list.
     */
    public void getCurrencyList(String countryCode) {
        try {

            dataManager.getQABankCurrencies(countryCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                                try {

                                    if (resp.getCurrencies() != null) {

                                        List<QABankCurrency> currencies = resp.getCurrencies();

                                        currencyList.clear();

                                        for (int i=0; i<currencies.size(); i++)  {

                                            // The position becomes the key: currencies A and B
                                            // give ("0", A) and ("1", B).
                                            currencyList.add(new Pair<>(String.valueOf(i), currencies.get(i).getCurrency()));

                                        }

                                        SpinnerCountriesAdapter adapter = new SpinnerCountriesAdapter(this, android.R.layout.simple_spinner_dropdown_item, currencyList);
                                        spinnerAccountCurrencies.setAdapter(adapter);

                                    }

                                    // Checked even when the currency list is null, so bank info
                                    // still loads on the first response.
                                    if (isFirstLoad) {
                                        isFirstLoad = false;
                                        getBankInfo();
                                    }

                                }
                                catch (Exception e) {
                                    showExceptionError(e);
                                }

                            },
                            throwable -> showThrowableError(throwable));
        }
        catch (Exception e) {
            showExceptionError(e);
        }
    }

    public void getBankInfo() {
        try {

            dataManager.getTTBankInfo(orderNum)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                                try {

                                    if (resp.getTtBankInfo() != null) {
                                        TTBankInfo ttBankInfo = resp.getTtBankInfo();

                                        valBeneficiaryBankName.setText(ttBankInfo.getBankName());
                                        valBeneficiaryBankAddress.setText(ttBankInfo.getBankAddress());
                                        valSwiftCode.setText(ttBankInfo.getSwiftCode());
                                        valAccountHolderName.setText(ttBankInfo.getAccountName());
                                        valIBANNo.setText(ttBankInfo.getBankNo());

                                        //set correct country
                                        if (ttBankInfo.getBankCountryCode() != null) {
                                            // Only the response code is trimmed; both sides are
                                            // lower-cased, so " Ab " matches "AB". The loop does
                                            // not stop, so the last match wins, and setSelection
                                            // fires the country listener, which updates finalData
                                            // and reloads currencies without reloading bank info.
                                            String bankCountryCode = ttBankInfo.getBankCountryCode().toLowerCase().trim();
                                            for (int i = 0; i < countryList.size(); i++) {
                                                if (bankCountryCode.equals(countryList.get(i).first.toLowerCase())) {
                                                    spinnerCountries.setSelection(i);
                                                }
                                            }
                                        }

                                        //append planbase currency in label
                                        String qaPlanbaseCurrency = preferences.getString("QA_PLANBASE_CURRENCY", "-");
                                        String withPlanbaseCurrencyLabelTTAmount  = getString(R.string.tt_amount)+ " (" + qaPlanbaseCurrency + ")";
                                        String withPlanbaseCurrencyLabelBankCharge = getString(R.string.bank_charge)+ " (" + qaPlanbaseCurrency + ")";
                                        String withPlanbaseCurrencyLabelTotalAmount = getString(R.string.total_amount)+ " (" + qaPlanbaseCurrency + ")";

                                        labelTTAmount.setText(withPlanbaseCurrencyLabelTTAmount);
                                        labelBankCharge.setText(withPlanbaseCurrencyLabelBankCharge);
                                        labelTotalAmount.setText(withPlanbaseCurrencyLabelTotalAmount);

                                        //no need to append planbase
                                        valTTAmount.setText(Utils.formatNumberWithComma(ttBankInfo.getTtAmount()));
                                        valBankCharge.setText(Utils.formatNumberWithComma(ttBankInfo.getAdminFee()));
                                        valTotalAmount.setText(Utils.formatNumberWithComma(ttBankInfo.getTotalAmount()));

                                    }

                                    // Items are numbered from "1" in list order; a null list adds
                                    // one blank item numbered "1", while an empty list adds none.
                                    if (resp.getTtBankInfo2List() != null) {
                                        List<TTBankInfo2> ttBankInfo2List = resp.getTtBankInfo2List();

                                        for (int i=0; i<ttBankInfo2List.size(); i++) {
                                            adapter.add(new CorrespondingBankItem(this, ttBankInfo2List.get(i), String.valueOf(i+1), countryList));
                                        }
                                    }
                                    else {
                                        adapter.add(new CorrespondingBankItem(this, new TTBankInfo2(), String.valueOf(1), countryList));
                                    }

                                    // Reached only after a successful response; otherwise an error
                                    // handler hides the loader.
                                    showLoader(false);

                                }
                                catch (Exception e) {
                                    showExceptionError(e);
                                }

                            },
                            throwable -> showThrowableError(throwable));
        }
        catch (Exception e) {
            showExceptionError(e);
        }
    }

    /**
     * Checks fields in order and stops at the first empty one, copying each into finalData only
     * after it passes. With a name filled and the address empty it returns true, and only the bank
     * name has been stored.
     */
    public boolean hasError() {
        try {

            if (valBeneficiaryBankName.getText().toString().isEmpty()) return true;
            finalData.setBankName(valBeneficiaryBankName.getText().toString());
            if (valBeneficiaryBankAddress.getText().toString().isEmpty()) return true;
            finalData.setBankAddress(valBeneficiaryBankAddress.getText().toString());
            if (valSwiftCode.getText().toString().isEmpty()) return true;
            finalData.setSwiftCode(valSwiftCode.getText().toString());
            if (valIBANNo.getText().toString().isEmpty()) return true;
            finalData.setBankNo(valIBANNo.getText().toString());

        }
        catch (Exception e) {
            showExceptionError(e);
            // Any exception while reading the views also counts as an error, so proceed is
            // refused.
            return true;
        }

        return false;
    }

    /**
     * Builds one pipe-separated entry per adapter item in two layouts, then strips the leading
     * pipe: two items give "1;A;X;c1|2;B;Y;c2". With no items, substring(1, 0) throws, the catch
     * shows the error, ttBankListForDisp keeps its old value, and "" is returned.
     */
    public String getTTBankLists() {
        try {

            int index = 0;
            StringBuilder ttBankListBuilder = new StringBuilder();
            StringBuilder ttBankListForDispBuilder = new StringBuilder();
            for (int i=0; i<adapter.getAdapterItemCount(); i++) {
                CorrespondingBankItem cbi = (CorrespondingBankItem) adapter.getAdapterItem(i);
                //format: |1;bank;address;country
                ttBankListBuilder.append("|").append(++index).append(";")
                        .append(cbi.getBankName()).append(";")
                        .append(cbi.getBankAddress()).append(";")
                        .append(cbi.getBankCountryCode());

                ttBankListForDispBuilder.append("|")
                        .append(cbi.getBankCountry()).append(";")
                        .append(cbi.getBankName()).append(";")
                        .append(cbi.getBankAddress()).append(";")
                        .append(cbi.getBankCountryCode());
                //format: |country;bank;address;code
            }

            // The display variant goes into the field saved by onClickProceed; only the numbered
            // variant is returned.
            ttBankListForDisp = ttBankListForDispBuilder.substring(1, ttBankListForDispBuilder.length()); //this is for display only

            return ttBankListBuilder.substring(1, ttBankListBuilder.length());

        }
        catch (Exception e) {
            showExceptionError(e);
        }

        return "";
    }

    /**
     * Marks the five required labels; called once from onCreate, so each gets a single asterisk.
     */
    public void appendAsterisks() {
        labelBenBankName.setText((labelBenBankName.getText() + "*"));
        labelBenBankAddress.setText((labelBenBankAddress.getText() + "*"));
        labelCountry.setText((labelCountry.getText() +"*"));
        labelSwiftCode.setText((labelSwiftCode.getText() +"*"));
        labelIbanNo.setText((labelIbanNo.getText() +"*"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the empty menu so the toolbar still handles the home button.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon set in onCreate leads to the same cancel confirmation as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every show builds a new dialog, while a hide dismisses whatever progressDialog holds at that
     * moment.
     */
    private void showLoader(boolean isShow) {
        try {
            if (isShow) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }

        }
        catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Hides the loader and shows the throwable's message in a dialog that only its button closes.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                })
                .setCancelable(false)
                .create();

        alertDialog.show();
    }

    /**
     * Hides the loader and shows the exception message in a snackbar anchored to the toolbar.
     */
    private void showExceptionError(Exception exception) {
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(toolbar, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    //FOR ANALYTICS USE
    private void addAnalytics() {

        // The cast requires the application object to be App.
        App app = (App) this.getApplication();
        app.firebaseTrackScreen(this, "Telegraphic Transfer - Telegraphic Transfer Form AND");

    }

}
