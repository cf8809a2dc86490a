/*
 * Loads the eCard currencies into a spinner and shows the Q-account balance held statically in
 * DataManager, plus a waived balance when shared preferences ask for it. onCreate injects the
 * DataManager; onCreateView binds the views, opens QNET_PREFERENCES and starts both tasks.
 * setupRedeemCurrency indexes currencyCodes by the spinner position, so hasErrors must pass first
 * and the two lists must stay in step.
 */
package com.pridelor.estore.android.ui.ecards;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.EcardCurrency;
import com.pridelor.estore.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The e-Cards "Redeem" tab: shows the Q-account balance checked by the PIN step and lets the
 * member pick the currency of the eCards. MainActivity2's "Next" checks hasErrors, stores the
 * choice with setupRedeemCurrency and opens RedeemDetailsActivity.
 */
public class EcardRedeemFragment extends BaseFragment {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.valQAccountBalance)
    TextView valQAccountBalance;

    @BindView(R.id.labelWaivedBalance)
    TextView labelWaivedBalance;

    @BindView(R.id.valWaivedBalance)
    TextView valWaivedBalance;

    @BindView(R.id.spinnerCurrency)
    Spinner spinnerCurrency;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Opened in onCreateView; it is null before that, which updateWaivedBalance checks for.
     */
    private SharedPreferences preferences;

    /**
     * Currency codes in spinner order.
     */
    private List<String> currencyCodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the host activity, because getComponent builds the component from it on
        // first use.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_card_redeem, container, false);
        ButterKnife.bind(this, view);
        preferences = requireActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        updateWaivedBalance();
        getEcardCurrencies();

        return view;
    }

    public void getEcardCurrencies() {
        progressBar.setVisibility(View.VISIBLE);
        // The request runs on an IO thread and the results come back on the main thread;
        // bindToLifecycle ends it with the fragment's lifecycle so the callbacks don't touch views
        // after they are gone.
        mDataManager.getEcardCurrencies()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    progressBar.setVisibility(View.GONE);
                    // Rebuilt on each response so entry i of currencyCodes always matches spinner
                    // row i; a null currency list leaves both lists empty, and hasErrors then
                    // returns true.
                    currencyCodes.clear();
                    List<String> names = new ArrayList<>();
                    if (resp.getCurrencies() != null) {
                        for (EcardCurrency currency : resp.getCurrencies()) {
                            currencyCodes.add(currency.getCurrency());
                            // Row text is "code - description", for example "USD - US Dollar";
                            // when there is no description, the row shows just the code.
                            names.add(currency.getDescription() == null ? currency.getCurrency()
                                    : currency.getCurrency() + " - " + currency.getDescription());
                        }
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(),
                            android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCurrency.setAdapter(adapter);
                }, e -> {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    // String.valueOf turns an exception without a message into the text "null"
                    // rather than passing null to the Snackbar.
                    Snackbar.make(spinnerCurrency, String.valueOf(e.getMessage()), Snackbar.LENGTH_LONG).show();
                });
    }

    /**
     * Shows the balance cached by the last PIN check, and the waived balance only when the stored
     * flag asks for it. Called again each time the tab is selected.
     */
    public void updateWaivedBalance() {
        // Returns quietly when called before onCreateView has bound the views and opened the
        // preferences.
        if (valQAccountBalance == null || preferences == null) {
            return;
        }
        String currency = DataManager.qAccountBalance == null ? null : DataManager.qAccountBalance.getCurrency();
        // Example: currency "USD" and balance "120.50" show as "USD 120.50"; with no cached
        // balance object the text is just "0.00".
        valQAccountBalance.setText(currency == null ? getBalance() : currency + " " + getBalance());

        // Both the flag and the value come from QNET_PREFERENCES; an unset flag hides the waived
        // row and an unset value shows "0.00".
        if (preferences.getBoolean("IS_SHOW_GTF_WAIVED_BALANCE", false)) {
            valWaivedBalance.setText(preferences.getString("GTF_WAIVED_BALANCE", "0.00"));
            labelWaivedBalance.setVisibility(View.VISIBLE);
            valWaivedBalance.setVisibility(View.VISIBLE);
        } else {
            labelWaivedBalance.setVisibility(View.GONE);
            valWaivedBalance.setVisibility(View.GONE);
        }
    }

    /**
     * True, with a message, while no currency is selected (the list not loaded yet or empty).
     */
    public boolean hasErrors() {
        // getSelectedItemPosition is -1 when the spinner has no rows, so an empty or unloaded
        // list, or a null spinner, counts as an error.
        if (spinnerCurrency == null || spinnerCurrency.getSelectedItemPosition() < 0
                || spinnerCurrency.getSelectedItemPosition() >= currencyCodes.size()) {
            if (spinnerCurrency != null) {
                Snackbar.make(spinnerCurrency, R.string.msg_select_ecard_currency, Snackbar.LENGTH_LONG).show();
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the chosen currency and the balance under the keys RedeemDetailsActivity reads.
     */
    public void setupRedeemCurrency() {
        // Call only after hasErrors returned false: with no valid selection, the get below throws
        // IndexOutOfBoundsException.
        preferences.edit()
                .putString("REDEEM_CURRENCY", currencyCodes.get(spinnerCurrency.getSelectedItemPosition()))
                .putString("CPA_BALANCE", getBalance())
                .apply();
    }

    private String getBalance() {
        // Falls back to "0.00" when no balance has been cached or it has no value, so callers
        // never get null.
        if (DataManager.qAccountBalance != null && DataManager.qAccountBalance.getBalance() != null) {
            return DataManager.qAccountBalance.getBalance();
        }
        return "0.00";
    }
}
