/*
 * Shows the receipt for a redemption order. onCreate reads the order number and order list from
 * the launching intent. setupDetails then sends them, with a stored option code, to the data
 * manager's confirm-order call and fills the receipt views from the reply. A progress dialog
 * opened in onCreate stays up until the reply handler or either error handler closes it. Leaving
 * by back or the toolbar close icon clears the shared redemption cart set and restarts the main
 * activity instead of returning to the previous screen.
 */
package com.pridelor.estore.android.ui.redemptionstore;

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

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionConfirmOrder;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedemptionReceiptActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.valIrid) TextView valIrid;
    @BindView(R.id.valRedemptionNo) TextView valRedemptionNo;
    @BindView(R.id.valTransactionDate) TextView valTransactionDate;
    @BindView(R.id.valProdOrderSummary) TextView valProdOrderSummary;
    @BindView(R.id.valCustomerName) TextView valCustomerName;
    @BindView(R.id.valAddress) TextView valAddress;
    @BindView(R.id.valContactNo) TextView valContactNo;
    @BindView(R.id.valEmail) TextView valEmail;
    @BindView(R.id.valPaymentTotal) TextView valPaymentTotal;
    @BindView(R.id.labelAddlEmail) TextView labelAddlEmail;
    @BindView(R.id.valAdditionalEmail) TextView valAdditionalEmail;
    @BindView(R.id.textAdditionalNote) TextView textAdditionalNote;



    @Inject DataManager dataManager;

    /**
     * Empty until onCreate copies the intent extras in; a missing extra yields null from
     * getStringExtra and replaces this default.
     */
    private String orderNum = "";
    private String orderList = "";
    /**
     * Holds the dialog from the latest showLoader(true) call, which showLoader(false) and
     * onDestroy dismiss.
     */
    private ProgressDialog progressDialog;
    private SharedPreferences preferences;

    /**
     * Replaces the default back behaviour: the cart set is emptied before the main activity
     * starts, and FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity2
     * instance in the task, this receipt included.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity2.class );
        intent.putExtra("FRAGMENT", 201);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        DataManager.productsInRedemptionCartTreeSet.clear();

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_receipt);
        ButterKnife.bind(this);
        getComponent().inject(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // Shown before the request is made and not cancelable, so the user waits until the reply
        // or an error dismisses it.
        showLoader(true);
        addAnalytics();

        try{
            // Both extra keys end with a space, so the sending activity must use these exact
            // strings, space included.
            orderList = getIntent().getStringExtra("REDEMPTION_ORDER_LIST ");
            orderNum = getIntent().getStringExtra("REDEMPTION_ORDER_NUMBER ");

        }catch (Exception exception){
            showExceptionError(exception);
        }

        toolbar.setTitle(R.string.redemption_receipt);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null){
            getSupportActionBar()
                    .setHomeButtonEnabled(true);
            getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        setupDetails();
    }

    public void setupDetails(){
        try{

            // The preference key also ends with a space. A non-empty stored code sets the flag to
            // 1, otherwise 0; for example, an absent key gives code "" and flag "0", and both are
            // sent as is.
            String optionCode = preferences.getString("REDEMPTION_OPTION_CODE ", "");
            String optionFlag = "0";

            if(!optionCode.isEmpty()){
                optionFlag = "1";
            }

            // The request runs on the IO scheduler and the success and error callbacks run on the
            // main thread, so the views can be set directly inside them.
            dataManager
                    .redemptionConfirmOrder(orderNum, optionFlag, optionCode, orderList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            response -> {
                                try {

                                    // If the reply has no confirm-order body, the views stay empty
                                    // but the loader is still closed below.
                                    if(response.getRedemptionConfirmOrder() != null){
                                        RedemptionConfirmOrder redemptionConfirmOrder = response.getRedemptionConfirmOrder();

                                        valIrid.setText(redemptionConfirmOrder.getIrId());
                                        valRedemptionNo.setText(redemptionConfirmOrder.getOrderNo());
                                        valTransactionDate.setText(redemptionConfirmOrder.getTranDate());
                                        valCustomerName.setText(redemptionConfirmOrder.getIRName());
                                        valAddress.setText(redemptionConfirmOrder.getIRAddress());
                                        valContactNo.setText(redemptionConfirmOrder.getContactNo());
                                        valEmail.setText(redemptionConfirmOrder.getEmailAddress1());

                                        valPaymentTotal.setText(redemptionConfirmOrder.getEVTotalPayment());

                                        try{
                                            // A null second address makes trim throw, and the
                                            // catch then hides the rows, just as an empty or
                                            // whitespace-only address does.
                                            String addlEmail = redemptionConfirmOrder.getEmailAddress2().trim();
                                            if(addlEmail.isEmpty()){
                                                hasAdditionalEmail(false);

                                            } else {
                                                hasAdditionalEmail(true);

                                                valAdditionalEmail.setText(addlEmail);

                                            }
                                        }catch(Exception exceoption){
                                            hasAdditionalEmail(false);

                                        }

                                        // With quantity 3 and total payment 150 this reads as the
                                        // total label, then " (3 ", the item label, "): 150 " and
                                        // the points label; the same total also fills
                                        // valPaymentTotal.
                                        String prodSummary = getString(R.string.msg_total) + " (" + redemptionConfirmOrder.getQuantity() + " " + getString(R.string.msg_item) + "): " + redemptionConfirmOrder.getEVTotalPayment() + " " + getString(R.string.points);
                                        valProdOrderSummary.setText(prodSummary);

                                    }

                                    showLoader(false);

                                }catch(Exception exception){
                                    // A failure while filling views shows a Snackbar, which also
                                    // closes the loader.
                                    showExceptionError(exception);
                                }

                            },
                            this::showThrowableError

                    );
        }catch(Exception exception){
            showExceptionError(exception);
        }

    }

    /**
     * Shows or hides the additional-email label, value and note together; GONE also frees their
     * layout space.
     */
    public void hasAdditionalEmail(boolean isShow){
        try{
            if(isShow){
                labelAddlEmail.setVisibility(View.VISIBLE);
                valAdditionalEmail.setVisibility(View.VISIBLE);
                textAdditionalNote.setVisibility(View.VISIBLE);

            } else {
                labelAddlEmail.setVisibility(View.GONE);
                valAdditionalEmail.setVisibility(View.GONE);
                textAdditionalNote.setVisibility(View.GONE);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button shows the close icon set in onCreate and leads to the same navigation as
        // back; the call still falls through to super.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passing true always creates, shows and stores a new dialog; passing false dismisses
     * whichever dialog was stored last.
     */
    private void showLoader(boolean isShow){
        try{
            if(isShow){
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();

            } else {
                progressDialog.dismiss();
            }

        }catch(Exception exception){
            exception.printStackTrace();
            showExceptionError(exception);
        }

    }

    /**
     * Error path of the request: closes the loader, then shows the throwable's message in a dialog
     * that only the OK button can close.
     */
    private void showThrowableError(Throwable throwable){
        showLoader(false);

        throwable.printStackTrace();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, id) -> {
                })
                .setCancelable(false).create().show();

    }

    /**
     * Closes the loader before reporting, then shows the exception message in a long Snackbar
     * anchored to the toolbar.
     */
    private void showExceptionError(Exception exception){
        showLoader(false);

        exception.printStackTrace();
        Snackbar.make(toolbar, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed is dismissed first, since Android
        // reports a leaked window otherwise.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reports this screen under a fixed name through the application object's tracking method.
     */
    private void addAnalytics(){
        ((App)getApplication()).firebaseTrackScreen(this, "Redemption Store - Redemption Receipt AND");
    }
}
