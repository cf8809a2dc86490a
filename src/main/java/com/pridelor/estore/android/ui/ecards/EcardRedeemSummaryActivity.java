/*
 * Builds the redeem summary in onCreate by walking DataManager.preRedeemedEcards once: each eCard
 * adds its member-currency amount to the subtotal and its fee to the fee sum, and becomes one list
 * row. The total and fee texts are saved to preferences under REDEEM_TOTAL_VALUE and
 * GTF_TOTAL_FEE, while the shown subtotal and Q-account balance are read from preferences written
 * earlier. onClickConfirm checks the total against that balance before finishing.
 */
package com.pridelor.estore.android.ui.ecards;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.EcardPreredeem;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.ecards.items.RedeemCompleteItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * Summary of the eCards the pre-redeem step accepted (DataManager.preRedeemedEcards): subtotal,
 * fee and total in the member's currency. Confirm returns RESULT_OK (MainActivity2 then asks for
 * the OTP); back returns RESULT_CANCELED (MainActivity2 reopens the redeem details).
 */
public class EcardRedeemSummaryActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerRedeemSummary) RecyclerView recyclerRedeemSummary;
    @BindView(R.id.textSubtotalValue) TextView textSubtotalValue;
    @BindView(R.id.labelGtfFee) TextView labelGtfFee;
    @BindView(R.id.textGtfFeeValue) TextView textGtfFeeValue;
    @BindView(R.id.textTotalValue) TextView textTotalValue;
    @BindView(R.id.textQAccountBalanceValue) TextView textQAccountBalanceValue;

    private SharedPreferences preferences;
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Kept from onCreate so onClickConfirm can compare it with the balance.
     */
    private double total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecard_redeem_summary);
        ButterKnife.bind(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        ((App) getApplication()).firebaseTrackScreen(this, "Redeem Ecard - Summary");

        toolbar.setTitle(R.string.redeem_summary);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        double subtotal = 0, fee = 0;
        // The first non-null IR currency among the eCards labels every amount; it stays empty if
        // no eCard has one.
        String currency = "";
        for (EcardPreredeem ecard : DataManager.preRedeemedEcards) {
            if (currency.equals("") && ecard.getIrCurrency() != null) {
                currency = ecard.getIrCurrency();
            }
            // parse turns a missing or unreadable amount into 0 instead of failing; for example
            // "1,250.50" adds 1250.5.
            subtotal += parse(ecard.getIrCurrencyAmount());
            fee += parse(ecard.getGtfTotal());
            adapter.add(new RedeemCompleteItem(ecard));
        }
        // Example: two eCards of 100 and 50 with fees 2 and 0 give subtotal 150, fee 2 and total
        // 152.
        total = subtotal + fee;

        recyclerRedeemSummary.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerRedeemSummary.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(ContextCompat.getColor(this, R.color.colorDivider))
                .build());
        recyclerRedeemSummary.setAdapter(adapter);

        // With an empty currency the text starts with a space, e.g. " 152".
        String totalText = currency + " " + Utils.formatNumberWithComma(total);
        // The receipt screen hides the fee row only for the exact string "0".
        String feeText = fee == 0 ? "0" : currency + " " + Utils.formatNumberWithComma(fee);

        textSubtotalValue.setText(preferences.getString("REDEEM_SUBTOTAL_VALUE", "0.00"));
        textGtfFeeValue.setText(feeText);
        // The fee label and value hide together when every eCard's fee parsed to 0.
        labelGtfFee.setVisibility(fee == 0 ? View.GONE : View.VISIBLE);
        textGtfFeeValue.setVisibility(fee == 0 ? View.GONE : View.VISIBLE);
        textTotalValue.setText(totalText);
        textQAccountBalanceValue.setText(preferences.getString("REDEEM_Q_ACCOUNT_BALANCE", "0.00"));

        // apply writes to disk in the background, but the new values are readable from these
        // preferences at once.
        preferences.edit()
                .putString("REDEEM_TOTAL_VALUE", totalText)
                .putString("GTF_TOTAL_FEE", feeText)
                .apply();
    }

    /**
     * Refuses a total above the stored Q-account balance; otherwise hands on to the OTP step.
     */
    @OnClick(R.id.btnConfirm)
    public void onClickConfirm() {
        // A missing balance defaults to "0", so any positive total is refused; commas in the
        // stored balance, as in "1,000.00", are stripped by parse.
        if (total > parse(preferences.getString("REDEEM_Q_ACCOUNT_BALANCE", "0"))) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.msg_insufficient_q_account_balance_redemption)
                    .setPositiveButton(R.string.msg_okay, null)
                    .create().show();
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as Back, and since setResult was not called the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes thousands separators before parsing; null, empty or non-numeric text gives 0 because
     * every exception is caught, including the NullPointerException from null.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value.replace(",", ""));
        } catch (Exception e) {
            return 0;
        }
    }
}
