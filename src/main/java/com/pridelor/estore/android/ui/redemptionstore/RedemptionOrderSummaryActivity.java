/*
 * Shows the summary of a pending redemption order. It first fetches the user's Evp balance, then
 * saves the cart as a temporary order and lists the returned lines with their total. Control runs
 * onCreate, then getEvpBalance, then setupOrderList, then updateSubtotal. The balance request must
 * finish first, because updateSubtotal compares the order total with the evPoints and isDisplayEvp
 * that it sets. The loader shown in onCreate is hidden when the order list arrives, or by either
 * error helper. Back and the close icon both ask for confirmation before returning to the main
 * screen.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.pridelor.estore.android.data.model.RedemptionSaveTempOrder;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.redemptionstore.items.RedemptionOrderSummaryItem;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedemptionOrderSummaryActivity extends BaseActivity {

    /**
     * Filled by the injection call in onCreate; it must be set before getEvpBalance issues its
     * request.
     */
    @Inject DataManager dataManager;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.recyclerOrderSummary) RecyclerView recyclerOrderSummary;

    @BindView(R.id.labelTotal) TextView labelTotal;
    @BindView(R.id.totalValue) TextView totalValue;
    @BindView(R.id.textRedemptionNo) TextView textRedemptionNo;

    @BindView(R.id.valEVoucherPoints) TextView valEVoucherPoints;
    @BindView(R.id.textView109) TextView labelEvPoints;

    /**
     * Holds only order summary rows; updateSubtotal casts every item back to that type.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * orderList is read from the intent and passed on unchanged. orderNumber stays empty until the
     * saved order returns, which keeps the shipping button inert until then.
     */
    private String orderList = "";
    private String orderNumber = "";
    private ProgressDialog progressDialog;
    /**
     * Stays 0 when the balance is hidden, absent or failed to load.
     */
    private Double evPoints = (double) 0;
    private boolean isDisplayEvp = false;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_redemption_order_summary);
        ButterKnife.bind(this);
        // Injection comes after view binding and before any request, since getEvpBalance below
        // uses dataManager at once.
        getComponent().inject(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        showLoader(true);
        addAnalytics();
        toolbar.setTitle(R.string.order_summary);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        try {
            // The extra key ends in a space, so any sender must use the identical string; a
            // missing extra leaves orderList null.
            orderList = getIntent().getStringExtra("REDEMPTION_ORDER_LIST ");
            getEvpBalance();
        } catch (Exception ex) {
            showExceptionError(ex);
        }
    }

    public void getEvpBalance() {
        try{

            // The request runs on the io scheduler and delivers on the main thread so views can be
            // touched; bindToLifecycle ends the subscription with the activity.
            dataManager.getRedemptionEvpBalance()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        try {
                            if (resp.getRedemptionEvpBalance() != null) {
                                // Only a case-insensitive "y" shows the balance; any other flag
                                // hides it, and a null flag throws into the catch below, which
                                // also hides it.
                                if (resp.getRedemptionEvpBalance().getIsDisplay().toLowerCase().equals("y")) {
                                    isDisplayEvp = true;

                                    String points = Utils.formatNumberWithComma(resp.getRedemptionEvpBalance().getPoints());
                                    // The formatted text is parsed back by removing commas, e.g.
                                    // "2,500" gives 2500.0, for the later comparison with the
                                    // order total.
                                    evPoints = Double.parseDouble(points.replace(",", ""));
                                    valEVoucherPoints.setText(points);
                                    showEvp(true);
                                } else {
                                    isDisplayEvp = false;
                                    showEvp(false);
                                }
                            }


                        } catch (Exception ex) {
                            showExceptionError(ex);
                            showEvp(false);
                        }

                        // Runs after the try, so the order list still loads when handling the
                        // balance fails; only the error callback skips it.
                        setupOrderList();
                    }, throwable -> {
                        showThrowableError(throwable);
                    });

        } catch (Exception ex) {
            showExceptionError(ex);
        }
    }

    public void showEvp(boolean isShow) {
        if (isShow) {
            labelEvPoints.setVisibility(View.VISIBLE);
            valEVoucherPoints.setVisibility(View.VISIBLE);
        } else {
            labelEvPoints.setVisibility(View.GONE);
            valEVoucherPoints.setVisibility(View.GONE);
        }
    }

    private void setupOrderList() {
        // Saves the order list as a temporary order; the reply carries one entry per order line,
        // and the first line's order number stands for the whole order.
        dataManager.getRedemptionSaveTempOrder(orderList)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    try {
                        if (resp.getRedemptionSaveTempOrders() != null) {
                            List<RedemptionSaveTempOrder> redemptionSaveTempOrders = resp.getRedemptionSaveTempOrders();
                            // An empty line list throws here; the catch shows the error, and no
                            // rows or total are set.
                            orderNumber = redemptionSaveTempOrders.get(0).getOrderNum();
                            textRedemptionNo.setText(getString(R.string.redemption_no) + ": " + orderNumber);
                            // Clearing first means a repeated response replaces rows instead of
                            // adding duplicates.
                            adapter.clear();
                            for (int i = 0; i < redemptionSaveTempOrders.size(); i++) {
                                adapter.add(new RedemptionOrderSummaryItem(this, redemptionSaveTempOrders.get(i)));
                            }

                            recyclerOrderSummary.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            recyclerOrderSummary.setAdapter(adapter);

                            // Called only after the adapter is filled, because it sums the
                            // adapter's rows.
                            updateSubtotal();
                        }

                        // The loader is hidden whether or not lines arrived, before any
                        // result-code dialog opens.
                        showLoader(false);

                        if (resp.getmResults() != null) {
                            String code = resp.getmResults().getCode();
                            // Only these four result codes open a non-cancelable dialog with the
                            // server's description; any other code adds nothing.
                            if (code.equals("2000") || code.equals("100") || code.equals("911") || code.equals("708")) {
                                new AlertDialog.Builder(this)
                                        .setMessage(resp.getmResults().getDescription())
                                        .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                                            // Code 708 empties the shared redemption cart set and
                                            // opens the cart screen. The other three open the main
                                            // screen with fragment 201, clearing activities above
                                            // it.
                                            if (code.equals("708")) {
                                                DataManager.productsInRedemptionCartTreeSet.clear();
                                                startActivity(new Intent(getApplicationContext(), RedemptionShoppingCartActivity.class));
                                            } else {
                                                Intent intent = new Intent(RedemptionOrderSummaryActivity.this, MainActivity2.class);
                                                intent.putExtra("FRAGMENT", 201);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                            }
                                        })
                                        .setCancelable(false)
                                        .create()
                                        .show();
                            }
                        }
                    } catch (Exception ex) {
                        showExceptionError(ex);
                    }
                }, throwable -> {
                    showThrowableError(throwable);
                });
    }

    public void updateSubtotal() {
        try {
            // Sums each row's subtotal after stripping commas; for example, rows "1,200" and "300"
            // give 1500.0.
            Double subtotal = 0.00;

            for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
                // Any adapter item of another type throws ClassCastException here, which the catch
                // reports.
                RedemptionOrderSummaryItem orderSummaryItem = (RedemptionOrderSummaryItem) adapter.getAdapterItem(i);
                subtotal = subtotal + Double.parseDouble(orderSummaryItem.getSubTotal().replace(",", ""));
            }

            labelTotal.setText(getString(R.string.msg_total) + " (" + adapter.getAdapterItemCount() + " " + getString(R.string.msg_item) + ")");

            // Stored unformatted, e.g. "1500.0", under a key that ends in a space.
            preferences.edit().putString("REDEMPTION_TOTAL_EVP ", String.valueOf(subtotal)).apply();
            String total = Utils.formatNumberWithComma(String.valueOf(subtotal));
            totalValue.setText(total + " " + getString(R.string.points));

            if (isDisplayEvp) {
                // The formatted total is parsed back for the check. With evPoints 1000 and a total
                // of 1500, the dialog opens, and its only button leaves for the main screen.
                if (evPoints < Double.parseDouble(total.replace(",", ""))) {
                    new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.not_enough_evoucher_points))
                            .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                                Intent intent = new Intent(this, MainActivity2.class);
                                intent.putExtra("FRAGMENT", 201);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showExceptionError(ex);
        }
    }

    @OnClick(R.id.btnShippingDetails)
    public void onClickShippingDetails() {
        // Ignored until setupOrderList has set orderNumber.
        if (!orderNumber.isEmpty()) {
            Intent intent = new Intent(this, RedemptionPersonalInformationActivity.class);
            // Both values go on under the same space-suffixed keys this screen reads.
            intent.putExtra("REDEMPTION_ORDER_LIST ", orderList);
            intent.putExtra("REDEMPTION_ORDER_NUMBER ", orderNumber);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/close icon reuses the back confirmation, then still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly: "no" only closes the dialog, and "yes"
        // returns to the main screen with activities above it cleared.
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent intent = new Intent(this, MainActivity2.class);
                    intent.putExtra("FRAGMENT", 201);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Each show builds a new dialog in progressDialog, and hiding dismisses the last one built.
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
        } catch (Exception ex) {
            ex.printStackTrace();
            showExceptionError(ex);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open loader before teardown so its window is not left attached to a
        // destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Handles failed requests: it hides the loader and shows the error text in a dialog whose OK
     * button only closes it.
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
     * Handles exceptions raised while processing: it hides the loader and shows the message in a
     * long snackbar anchored to the toolbar.
     */
    private void showExceptionError(Exception ex) {
        showLoader(false);
        ex.printStackTrace();
        Snackbar.make(toolbar, ex.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen to the app's analytics under a fixed screen name.
     */
    private void addAnalytics() {
        ((App) getApplication()).firebaseTrackScreen(this, "Redemption Store - Order Summary AND");
    }
}
