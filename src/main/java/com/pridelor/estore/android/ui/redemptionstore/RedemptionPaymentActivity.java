/*
 * Runs the payment step of a redemption order. It reads the order number, order list and extra
 * email from the launching intent and a stored total from preferences, then requests e-voucher
 * data for them and lists the returned vouchers with totals from the first one. The request is
 * subscribed on an IO scheduler, observed on the main thread and passed through the base class's
 * bindToLifecycle transformer. A blocking progress dialog is shown in onCreate and dismissed when
 * the response or an error arrives. Confirming forwards the order list and number to the receipt
 * screen, and leaving asks for confirmation before returning to MainActivity2.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pridelor.estore.android.data.model.RedemptionEVoucher;
import com.pridelor.estore.android.data.network.response.RedemptionEVoucherResp;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.redemptionstore.items.RedemptionPaymentItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedemptionPaymentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.textRedemptionNo)
    TextView textRedemptionNo;

    @BindView(R.id.recyclerEVouchers)
    RecyclerView recyclerEVouchers;

    @Inject
    DataManager dataManager;
    /**
     * Private preference store opened in onCreate; its only use here is to read the total sent
     * with the voucher request.
     */
    private SharedPreferences preferences;
    @BindView(R.id.valTotalProdPoints)
    TextView valTotalProdPoints;
    @BindView(R.id.valTotalAcceptedeVoucher)
    TextView valTotalAcceptedeVoucher;
    @BindView(R.id.valNetBalance)
    TextView valNetBalance;
    /**
     * Reused for every response and cleared before refilling, so a repeated emission replaces rows
     * instead of appending them.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * These defaults are replaced in onCreate by getStringExtra, which returns null for any extra
     * the launching intent did not carry.
     */
    private String orderNumber = "", totalEvp = "", addlEmail = "", orderList = "";
    /**
     * A new dialog is created on each showLoader(true); it is closed by showLoader(false) or by
     * onDestroy.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        // Back does not finish directly. Only the positive button leaves, and CLEAR_TOP removes
        // the activities above an existing MainActivity2 in the task, this one included.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (arg0, arg1) -> {
                    Intent intent = new Intent(RedemptionPaymentActivity.this, MainActivity2.class);
                    intent.putExtra("FRAGMENT", 201);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }).setCancelable(false).create().show();
    }

    @OnClick(R.id.btnConfirmOrder)
    public void onClickConfirmOrder() {
        // These keys end with a space, the same as those read in onCreate, so the receipt screen
        // must use identical strings.
        Intent intent = new Intent(RedemptionPaymentActivity.this, RedemptionReceiptActivity.class);
        intent.putExtra("REDEMPTION_ORDER_LIST ", orderList);
        intent.putExtra("REDEMPTION_ORDER_NUMBER ", orderNumber);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_payment);
        // Binding must come before any view field is used, and injection before setupEVoucherList
        // reads dataManager.
        ButterKnife.bind(this);
        getComponent().inject(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        // Shown before the request starts; the subscriber or one of the error handlers hides it.
        showLoader(true);
        addAnalytics();
        toolbar.setTitle(R.string.msg_payment);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }
        // If reading the extras or starting the request fails, the loader is hidden and the
        // message appears in a snackbar.
        try {
            orderList = getIntent().getStringExtra("REDEMPTION_ORDER_LIST ");
            addlEmail = getIntent().getStringExtra("REDEMPTION_ADDITIONAL_EMAIL ");
            orderNumber = getIntent().getStringExtra("REDEMPTION_ORDER_NUMBER ");
            String textOrder = getString(R.string.redemption_no) + ": " + orderNumber;
            textRedemptionNo.setText(textOrder);
            // Falls back to "0.00" when no total has been stored under this key.
            totalEvp = preferences.getString("REDEMPTION_TOTAL_EVP ", "0.00");
            setupEVoucherList();
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    private void setupEVoucherList() {
        try {
            RedemptionPaymentActivity redemptionPage = RedemptionPaymentActivity.this;
            Observable<RedemptionEVoucherResp> returned = dataManager.getRedemptionEVoucher(orderNumber, totalEvp, addlEmail, orderList);
            // subscribeOn affects the source wherever it appears in the chain, so the network call
            // runs on IO while observeOn delivers results on the main thread.
            returned
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        try {
                            // With a null list, no rows or totals are set, but the loader is still
                            // dismissed below.
                            if (resp.getRedemptionEVoucherList() != null) {
                                List<RedemptionEVoucher> redemptionEVoucherList = resp.getRedemptionEVoucherList();
                                adapter.clear();
                                for (int i = 0; i < redemptionEVoucherList.size(); i++) {
                                    // Only the first entry supplies the totals, so an empty list
                                    // leaves the three total fields unchanged.
                                    if (i == 0) {
                                        updateTotals(redemptionEVoucherList.get(0));
                                    }
                                    adapter.add(new RedemptionPaymentItem(this, redemptionEVoucherList.get(i)));
                                }
                                // The layout manager and adapter are attached again after each
                                // response.
                                recyclerEVouchers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                recyclerEVouchers.setAdapter(adapter);
                            }
                            showLoader(false);
                        } catch (Exception e) {
                            showExceptionError(e);
                        }
                    }, redemptionPage::showThrowableError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats three numbers with comma grouping into the summary fields; on any failure it shows a
     * snackbar.
     */
    public void updateTotals(RedemptionEVoucher totals) {
        try {
            String totProdPoints = Utils.formatNumberWithComma(totals.getTotalProdPoints());
            String acceptedeVoucher = Utils.formatNumberWithComma(totals.getTotalEvPoints());
            String netBalance = Utils.formatNumberWithComma(totals.getNetBalance());
            valTotalProdPoints.setText(totProdPoints);
            valTotalAcceptedeVoucher.setText(acceptedeVoucher);
            valNetBalance.setText(netBalance);
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates an empty menu, so the toolbar's only action is the close icon set as home.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon goes through the same confirmation dialog as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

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
     * Shows a dialog that cannot be cancelled with the throwable's message; OK returns to
     * MainActivity2 the same way a confirmed back press does.
     */
    private void showThrowableError(Throwable e) {
        showLoader(false);
        e.printStackTrace();
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(e.getMessage())
                .setPositiveButton(R.string.msg_okay, (arg0, arg1) -> {
                    Intent intent = new Intent(RedemptionPaymentActivity.this, MainActivity2.class);
                    intent.putExtra("FRAGMENT", 201);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }).setCancelable(false).create().show();
    }

    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        // Anchored on the toolbar; the text is the exception's message.
        Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void addAnalytics() {
        ((App) getApplication()).firebaseTrackScreen(this, "Redemption Store - Payment AND");
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }



}
