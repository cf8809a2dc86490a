/*
 * Shows the receipt for one order. onCreate reads the order number, month and year from the
 * launching Intent, shows a blocking progress dialog and asks DataManager for the order history.
 * The first record of the response fills the labelled text views. The dialog is dismissed when the
 * request succeeds, when filling the views throws, or when the request itself reports an error,
 * and any error message appears in a Snackbar.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.OrderHistory;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderReceiptDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_irid_value)
    TextView textIridValue;
    @BindView(R.id.text_order_number_value)
    TextView textOrderNumberValue;
    @BindView(R.id.text_receipt_number_value)
    TextView textReceiptNumberValue;
    @BindView(R.id.text_transaction_date_value)
    TextView textTransactionDateValue;
    @BindView(R.id.text_transaction_description_value)
    TextView textTransactionDescriptionValue;
    @BindView(R.id.text_customer_name_value)
    TextView textCustomerNameValue;
    @BindView(R.id.text_shipping_address_value)
    TextView textShippingAddressValue;
    @BindView(R.id.text_shipping_contact_value)
    TextView textShippingContactValue;
    @BindView(R.id.text_email_address_value)
    TextView textEmailAddressValue;
    @BindView(R.id.text_payment_mode_value)
    TextView textPaymentModeValue;
    @BindView(R.id.text_total_amount_paid_value)
    TextView textTotalAmountPaidValue;
    @BindView(R.id.text_payment_vat)
    TextView textVat;
    @BindView(R.id.layout_vat)
    ViewGroup layoutVat;
    @BindView(R.id.textVatLabel)
    TextView textVatLabel;

    /**
     * Holds the most recently shown dialog; showLoader(false) dismisses only this one.
     */
    private ProgressDialog progressDialog;

    @Inject
    DataManager mDataManager;

    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking is reported on every resume, not just on creation.
        App app = (App) getApplication();
        app.firebaseTrackScreen(this, "Payment and Order History - Receipt");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_details);
        ButterKnife.bind(this);
        // Binding must come after setContentView so the views exist. Injection must come before
        // the request below, which reads mDataManager.
        getComponent().inject(this);

        // Show loader
        showLoader(true);

        // Retrieve the passed parameter
        String orderNumber, month, year;
        // A missing extra comes back as null and is passed to the request unchanged.
        Intent intent = getIntent();
        orderNumber = intent.getStringExtra(OrderKeys.ORDER_NO);
        month = intent.getStringExtra(OrderKeys.MONTH);
        year = intent.getStringExtra(OrderKeys.YEAR);

        /** Toolbar feature */
        toolbar.setTitle(R.string.msg_purchase_confirmation);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The VAT row starts hidden, and nothing in this class makes it visible again.
        layoutVat.setVisibility(View.GONE);

        // Make an API request here
        mDataManager.getOrderHistory(month, year, "2", orderNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).subscribe(response -> {

                    // Runs on the main thread because of observeOn, so the views can be set
                    // directly. Only the first record is used; an empty list throws at get(0) and
                    // goes to showExceptionError, as does any null reaching the calls below.
                    try {

                        OrderHistory orderHistory = response.getOrderHistoryList().get(0);
                        String currency = orderHistory.getTotalPayCurrency();

                        textIridValue.setText(orderHistory.getTco());
                        textOrderNumberValue.setText(orderHistory.getOrderNumber());
                        textReceiptNumberValue.setText(orderHistory.getReceiptNumber());
                        textTransactionDateValue.setText(orderHistory.getReceiptDate());
                        textTransactionDescriptionValue.setText(orderHistory.getTransactionDescription());
                        textCustomerNameValue.setText(orderHistory.getCustomerName());
                        textShippingAddressValue.setText(orderHistory.getShippingAddress());
                        textShippingContactValue.setText(orderHistory.getShippingContactNo());
                        textEmailAddressValue.setText(orderHistory.getEmailAddress());
                        // The raw payment code is mapped to a display label by getPaymentMethod.
                        textPaymentModeValue.setText(getPaymentMethod(orderHistory.getPaymentMode()));
                        String strPaidText = currency + " " +  Utils.formatCurrency(orderHistory.getTotalPay());
                        textTotalAmountPaidValue.setText(strPaidText);
                        // The dialog is closed only after every field is set; an exception above
                        // leaves it to the catch block.
                        showLoader(false);

                    } catch (Exception e) {
                        showExceptionError(e);
                    }

                }, this::showThrowableError);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Trimming and lower-casing let " CC " and "cc" map to the same label. Any other code returns
     * "...". A null code throws, which the caller's catch turns into an error Snackbar.
     */
    private String getPaymentMethod(String code) {
        code = code.trim().toLowerCase();
        switch (code) {
            case "qe":
                return getString(R.string.msg_ecards);
            case "qa":
                return getString(R.string.qaccount);
            case "cc":
                return getString(R.string.credit_card);
            default:
                return "...";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate acts like the back key. The event is still passed to
        // super.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The false branch dismisses the dialog created by an earlier true call, so it must only
     * follow showLoader(true).
     */
    private void showLoader(boolean show){
        if (show) {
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

    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        // The Snackbar is anchored on the toolbar and shows the throwable's own message text.
        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
    }
}
