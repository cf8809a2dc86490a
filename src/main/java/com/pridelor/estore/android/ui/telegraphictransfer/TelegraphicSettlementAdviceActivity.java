/*
 * Shows the settlement advice for a telegraphic transfer. onCreate takes the order number from the
 * intent, reads the amount and fees from the QNET_PREFERENCES file, and passes all of it to
 * DataManager.confirmTTTransaction. The returned confirmation fills the labels. A non-cancelable
 * progress dialog covers the screen from before the request until a result, an empty response or
 * an error arrives. Stream errors appear in an alert and other exceptions in a snackbar. Back, the
 * close icon and the transfer option all start MainActivity2 with FRAGMENT 23, while the other
 * options pass 2, 701 or 702.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.TTConfirmTransaction;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelegraphicSettlementAdviceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.labelQABalance)
    TextView labelQABalance;
    @BindView(R.id.labelQABalanceAfterSettlement)
    TextView labelQABalanceAfterSettlement;
    @BindView(R.id.valIrid)
    TextView valIrid;
    @BindView(R.id.valIrName)
    TextView valIrName;
    @BindView(R.id.valSettlementNo)
    TextView valSettlementNo;
    @BindView(R.id.valTransactionDate)
    TextView valTransactionDate;
    @BindView(R.id.valQABalance)
    TextView valQABalance;
    @BindView(R.id.valTotalAmtSettlement)
    TextView valTotalAmtSettlement;
    @BindView(R.id.valFees)
    TextView valFees;
    @BindView(R.id.valQABalanceAfterSettlement)
    TextView valQABalanceAfterSettlement;
    @BindView(R.id.valCustomerName)
    TextView valCustomerName;
    @BindView(R.id.valAddress)
    TextView valAddress;
    @BindView(R.id.valContactNum)
    TextView valContactNum;
    @BindView(R.id.valEmail)
    TextView valEmail;
    @BindView(R.id.labelAddlEmail)
    TextView labelAddlEmail;
    @BindView(R.id.valAdditionalEmail)
    TextView valAdditionalEmail;
    @BindView(R.id.textAdditionalNote)
    TextView textAdditionalNote;

    /**
     * Replaced with a new dialog on every showLoader(true). showLoader(false) dismisses only the
     * most recent one.
     */
    private ProgressDialog progressDialog;
    private SharedPreferences preferences;
    /**
     * Overwritten in onCreate by the TT_ORDER_NO extra, which is null when the intent does not
     * carry it.
     */
    private String orderNum = "";

    @Inject
    DataManager dataManager;

    /**
     * Does not call super. It starts MainActivity2 with FLAG_ACTIVITY_CLEAR_TOP, which clears the
     * activities above an existing MainActivity2, this one included.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity2.class);
        intent.putExtra("FRAGMENT", 23);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Opens MainActivity2 with FRAGMENT 2, clearing the back stack above it in the same way
     * onBackPressed does.
     */
    @OnClick(R.id.imgShopNow)
    public void onClickShopNow() {
        Intent intent = new Intent(this, MainActivity2.class);
        intent.putExtra("FRAGMENT", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same pattern as onClickShopNow, with FRAGMENT 701.
     */
    @OnClick(R.id.optionQABalance)
    public void onClickQABalance() {
        Intent intent = new Intent(this, MainActivity2.class);
        intent.putExtra("FRAGMENT", 701);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same pattern as onClickShopNow, with FRAGMENT 702.
     */
    @OnClick(R.id.optionECards)
    public void onClickECards() {
        Intent intent = new Intent(this, MainActivity2.class);
        intent.putExtra("FRAGMENT", 702);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Sends the user to the same destination as Back, FRAGMENT 23.
     */
    @OnClick(R.id.optionTelegraphicTransfer)
    public void onClickTelegraphicTransfer() {
        onBackPressed();
    }

    /**
     * The order matters. Views are bound and dataManager injected before confirmTransaction, which
     * uses both. `preferences` and orderNum must also be set first, because the request reads
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegraphic_settlement_advice);
        ButterKnife.bind(this);
        getComponent().inject(this);

        // The same file that confirmTransaction reads the transfer amounts and the additional
        // email from, and that clearPreference writes to.
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // The loader is shown before the request starts, so every result path in
        // confirmTransaction dismisses it.
        showLoader(true);
        addAnalytics();

        orderNum = getIntent().getStringExtra("TT_ORDER_NO");
        toolbar.setTitle(R.string.settlement_advice);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up button shows a close icon. A press on it goes through onOptionsItemSelected
            // to onBackPressed.
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        confirmTransaction();
    }

    /**
     * Sends the stored transfer values to be confirmed and fills the screen from the reply. A
     * missing key is sent with its default: the three amount and fee keys as "0", the additional
     * email as an empty string.
     */
    public void confirmTransaction() {
        try {
            String additionalEmail = preferences.getString("QA_ADDITIONAL_EMAIL", "");
            if (!additionalEmail.isEmpty()) {
                additionalEmail = preferences.getString("QA_ADDITIONAL_EMAIL", "");
            }

            // The work is subscribed on the io scheduler so the request stays off the main thread.
            // Results are observed on the main thread because the callbacks change views.
            // bindToLifecycle ties the subscription to this activity.
            dataManager.confirmTTTransaction(orderNum, preferences.getString("TT_AMOUNT", "0"),
                    preferences.getString("TT_ADMIN_FEE", "0"),
                    preferences.getString("TT_TRAN_FEE", "0"),
                    additionalEmail)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        try {
                            // A response without a confirmation fills no field and only
                            // dismisses the loader.
                            if (resp.getTtConfirmTransaction() != null) {
                                TTConfirmTransaction ttConfirmTransaction = resp.getTtConfirmTransaction();
                                // The currency is appended to both balance labels in parentheses.
                                // For a currency C the first label reads "<balance text> (C)". The
                                // balance values are then shown without a currency, while the
                                // total and the fees get "C " in front.
                                String planBaseCurrency = ttConfirmTransaction.getPlanBaseCurrency();

                                String qaBalance = getString(R.string.msg_q_account_balance) + " (" + planBaseCurrency + ")";
                                String qaBalanceAfterSettlement = getString(R.string.q_account_balance_after_settlement_usd) + " (" + planBaseCurrency + ")";
                                labelQABalance.setText(qaBalance);
                                labelQABalanceAfterSettlement.setText(qaBalanceAfterSettlement);
                                // The IR id field shows getTco. Both the IR name and the customer
                                // name show getCheckName.
                                valIrid.setText(ttConfirmTransaction.getTco());
                                valIrName.setText(ttConfirmTransaction.getCheckName());
                                valSettlementNo.setText(ttConfirmTransaction.getSettlementNo());
                                valTransactionDate.setText(ttConfirmTransaction.getTranDate());
                                valQABalance.setText(Utils.formatCurrency(ttConfirmTransaction.getBeforeQABal()));
                                valTotalAmtSettlement.setText(planBaseCurrency + " " +
                                        Utils.formatCurrency(ttConfirmTransaction.getTotalAmount()));
                                valFees.setText(planBaseCurrency + " " +
                                        Utils.formatCurrency(ttConfirmTransaction.getTotalFee()));
                                valQABalanceAfterSettlement.setText(Utils.formatCurrency(ttConfirmTransaction.getAfterQABal()));
                                valCustomerName.setText(ttConfirmTransaction.getCheckName());
                                valAddress.setText(ttConfirmTransaction.getIrAddress());
                                valContactNum.setText(ttConfirmTransaction.getIrContactNo());
                                valEmail.setText(ttConfirmTransaction.getEmailAddress());

                                // A null second email makes trim throw, and the catch hides the
                                // additional email rows. A value of only spaces trims to empty and
                                // is hidden as well.
                                try {
                                    String addlEmail = ttConfirmTransaction.getEmailAddress2().trim();
                                    if (addlEmail.isEmpty()) {
                                        hasAdditionalEmail(false);
                                    } else {
                                        hasAdditionalEmail(true);
                                        valAdditionalEmail.setText(addlEmail);
                                    }
                                } catch (Exception e) {
                                    hasAdditionalEmail(false);
                                }
                                // The stored additional email is cleared only after a confirmation
                                // has been shown. An empty response leaves it in place.
                                clearPreference();
                                showLoader(false);
                            } else {
                                showLoader(false);
                            }
                        } catch (Exception e) {
                            // Any failure while filling the views dismisses the loader and shows
                            // the message in a snackbar.
                            showExceptionError(e);
                        }
                    }, throwable -> showThrowableError(throwable));
        } catch (Exception e) {
            // Catches failures thrown while the request is being built or subscribed, before any
            // reply arrives.
            showExceptionError(e);
        }
    }

    /**
     * Resets only the additional email to an empty string and leaves the amount and fee keys
     * untouched. apply writes in the background without blocking.
     */
    public void clearPreference() {
        preferences.edit()
                .putString("QA_ADDITIONAL_EMAIL", "")
                .apply();
    }

    /**
     * The label, the value and the note always change visibility together. GONE also frees the
     * space they took up.
     */
    public void hasAdditionalEmail(boolean hasAdditionalEmail) {
        try {
            if (hasAdditionalEmail) {
                labelAddlEmail.setVisibility(View.VISIBLE);
                valAdditionalEmail.setVisibility(View.VISIBLE);
                textAdditionalNote.setVisibility(View.VISIBLE);
            } else {
                labelAddlEmail.setVisibility(View.GONE);
                valAdditionalEmail.setVisibility(View.GONE);
                textAdditionalNote.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu_empty menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home runs the same navigation as Back. The item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * true builds and shows a new non-cancelable dialog, so the user cannot dismiss it while
     * loading. false dismisses the current one. A failure is printed and then reported through
     * showExceptionError.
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
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Dismisses the loader, then shows the throwable's message in an alert that cannot be
     * cancelled. Its OK button does nothing beyond closing the alert, so the user stays on this
     * screen.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        new AlertDialog.Builder(this)
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialogInterface, i) -> {
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Dismisses the loader and shows the exception message in a long snackbar anchored to the
     * toolbar.
     */
    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen to analytics through the App object, using a fixed screen name.
     */
    private void addAnalytics() {
        ((App)getApplication()).firebaseTrackScreen(this, "Telegraphic Transfer - Settlement Advice AND");
    }
}
