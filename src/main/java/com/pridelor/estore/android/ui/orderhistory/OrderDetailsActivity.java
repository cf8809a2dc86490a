/*
 * Loads and displays one order. onCreate binds the views, injects mDataManager, reads the order
 * number, month and year from the launching intent, and then calls getOrderDetails. That call
 * fetches the order lines off the main thread. Back on the main thread, it rebuilds the product
 * list and one shipment card per distinct shipment number. The same three intent values are passed
 * on unchanged to the receipt screen.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.OrderHistory;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One order of the payment and order history: its number, status and date from the list, then
 * its products and shipments from getorderhistory mode "2". Leads to the receipt and, through
 * each shipment card, to the shipment status.
 */
public class OrderDetailsActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.textOrderNumberValue) TextView textOrderNumberValue;
    @BindView(R.id.textOrderStatusValue) TextView textOrderStatusValue;
    @BindView(R.id.textPurchaseDateValue) TextView textPurchaseDateValue;
    @BindView(R.id.layoutProducts) ViewGroup layoutProducts;
    @BindView(R.id.recyclerShipments) RecyclerView recyclerShipments;

    private FastItemAdapter<OrderShippingDetailsItem> adapter = new FastItemAdapter<>();
    private ProgressDialog progressDialog;
    private String orderNumber, month, year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        // mDataManager must be injected before getOrderDetails runs at the end of onCreate, or
        // that call fails on a null reference.
        getComponent().inject(this);
        ((App) getApplication()).firebaseTrackScreen(this, "Payment and Order History - Order Details");

        Intent intent = getIntent();
        // A missing extra comes back as null; the matching text view then shows empty text, and
        // the null value is still passed to getOrderHistory.
        orderNumber = intent.getStringExtra(OrderKeys.ORDER_NO);
        month = intent.getStringExtra(OrderKeys.MONTH);
        year = intent.getStringExtra(OrderKeys.YEAR);

        toolbar.setTitle(R.string.order_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        textOrderNumberValue.setText(orderNumber);
        textOrderStatusValue.setText(intent.getStringExtra(OrderKeys.ORDER_STATUS));
        textPurchaseDateValue.setText(intent.getStringExtra(OrderKeys.PURCHASE_DATE));

        recyclerShipments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerShipments.setAdapter(adapter);

        getOrderDetails();
    }

    public void getOrderDetails() {
        showLoader(true);
        // subscribeOn(io) moves the request off the main thread wherever it sits in the chain,
        // while observeOn makes both callbacks run on the main thread. bindToLifecycle ties the
        // subscription to this activity's lifecycle.
        mDataManager.getOrderHistory(month, year, "2", orderNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    showLoader(false);
                    // A tolerated result code (no record) arrives with its results set.
                    if (resp.getmResults() != null || resp.getOrderHistoryList() == null) {
                        // Either a results object or a missing list ends the callback here. Only
                        // the results case shows a message, so the previous views stay as they
                        // were.
                        if (resp.getmResults() != null) {
                            Snackbar.make(recyclerShipments, String.valueOf(resp.getmResults().getDisplayMessage()),
                                    Snackbar.LENGTH_LONG).show();
                        }
                        return;
                    }
                    // Both the product views and the shipment cards are cleared before refilling,
                    // so a repeated load replaces the content instead of appending to it.
                    layoutProducts.removeAllViews();
                    adapter.clear();
                    // One line per product; one shipment card per shipment number.
                    List<String> shipNumbers = new ArrayList<>();
                    for (OrderHistory row : resp.getOrderHistoryList()) {
                        TextView product = new TextView(this);
                        String text = row.getProdName();
                        if (row.getUnitPrice() != null) {
                            // The price is appended only when present. For example, name Shirt,
                            // currency USD and price 10 give Shirt, two spaces, USD, a space, and
                            // then Utils.formatCurrency(10).
                            text += "  " + row.getCurrency() + " " + Utils.formatCurrency(row.getUnitPrice());
                        }
                        product.setText(text);
                        layoutProducts.addView(product);

                        // Rows are grouped by the text form of the shipment number. Rows numbered
                        // 7, 7 and 9 yield two cards, each built from the first row with that
                        // number.
                        String shipNo = String.valueOf(row.getShipNo());
                        if (!shipNumbers.contains(shipNo)) {
                            shipNumbers.add(shipNo);
                            adapter.add(new OrderShippingDetailsItem(this, row));
                        }
                    }
                }, throwable -> {
                    // On failure the loader is hidden and the error message is shown; the existing
                    // views are left untouched.
                    showLoader(false);
                    throwable.printStackTrace();
                    Snackbar.make(recyclerShipments, String.valueOf(throwable.getMessage()), Snackbar.LENGTH_LONG).show();
                });
    }

    @OnClick(R.id.btnReceipt)
    public void onClickReceipt() {
        Intent intent = new Intent(this, OrderReceiptDetailsActivity.class);
        // The receipt screen gets the same order number, month and year this screen was opened
        // with; the status and purchase date are not passed on.
        intent.putExtra(OrderKeys.ORDER_NO, orderNumber);
        intent.putExtra(OrderKeys.MONTH, month);
        intent.putExtra(OrderKeys.YEAR, year);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showLoader(boolean isShow) {
        if (isShow) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            // Because the dialog is not cancelable, the back button cannot close it while the
            // request runs; only showLoader(false) dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
