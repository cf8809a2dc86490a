/*
 * Shows a telegraphic-transfer agreement loaded from DataManager. Once it arrives, the screen
 * requests an order number built from amount and fee strings stored in shared preferences, and
 * passes that number to TelegraphicFormSummaryActivity when the user agrees. The two requests run
 * in sequence: getOrderNo is started only from the agreement reply, and the buttons stay hidden
 * until that reply fills them. Both subscriptions are bound to the activity lifecycle, and one
 * ProgressDialog field is shown in onCreate and dismissed by whichever step ends the chain.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.TTAgreement;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelegraphicAgreementActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_terms_and_conditions)
    TextView textTermsAndConditions;

    @BindView(R.id.btnAgree)
    TextView btnAgree;
    @BindView(R.id.btnDisagree)
    TextView btnDisagree;

    @BindView(R.id.btnsLayout)
    ConstraintLayout btnsLayout;

    /**
     * Holds the dialog most recently created by showLoader(true); showLoader(false) and onDestroy
     * dismiss whatever this field refers to.
     */
    private ProgressDialog progressDialog;

    @Inject
    DataManager mDataManager;
    private SharedPreferences preferences;
    /**
     * Stays empty if the order-number reply has no order number, and an agree tap then sends the
     * empty string as TT_ORDER_NO.
     */
    private String orderNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_ttransfer_agreement);
        ButterKnife.bind(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        // This non-cancelable loader covers the screen until getOrderNo's reply, a reply with no
        // agreement, or an error helper dismisses it, so the buttons cannot be tapped before the
        // order number request finishes.
        showLoader(true);
        addAnalytics();

        toolbar.setTitle(R.string.agreement);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!= null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // The home button shows a close icon, and tapping it finishes the screen in
            // onOptionsItemSelected.
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        getTTAgreement();

    }


    /**
     * The buttons are hidden first and shown only after an agreement has filled their labels. If
     * the reply has no agreement, the loader is dismissed but the buttons stay hidden, leaving
     * only the close icon.
     */
    public void getTTAgreement() {
        // This outer catch covers exceptions thrown while building the subscription; errors from
        // the stream itself go to showThrowableError.
        try {
            btnsLayout.setVisibility(View.GONE);
            mDataManager.getTTAgreement().observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        try {
                            if(resp.getTtAgreement() != null) {
                                TTAgreement ttAgreement = resp.getTtAgreement();
                                // Replacement characters in the content are shown as apostrophes
                                textTermsAndConditions.setText(ttAgreement.getContent().replace("\ufffd", "'"));
                                btnAgree.setText(ttAgreement.getBtnAgree());
                                btnDisagree.setText(ttAgreement.getBtnDisagree());
                                btnsLayout.setVisibility(View.VISIBLE);
                                // The order-number request starts only here, so it never runs
                                // without an agreement.
                                getOrderNo();
                            } else {
                                showLoader(false);
                            }
                        } catch (Exception e) {
                            showExceptionError(e);
                        }
                    }, throwable -> showThrowableError(throwable));
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    public void getOrderNo(){
        try {
            // Preference values missing from storage are sent as "0.00".
            mDataManager.getQAOrderNumber(preferences.getString("TT_AMOUNT", "0.00"), preferences.getString("TT_ADMIN_FEE", "0.00"), preferences.getString("TT_TRAN_FEE", "0.00"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        try {
                            // A reply without an order number still dismisses the loader, which
                            // leaves orderNo empty.
                            if(resp.getQaOrderNumber() != null){
                                orderNo = resp.getQaOrderNumber().getOrderNo();
                            }

                            showLoader(false);

                        } catch (Exception e) {
                            showExceptionError(e);
                        }
                    }, throwable -> showThrowableError(throwable));
        } catch (Exception e) {
            showExceptionError(e);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home :
                // Home finishes directly, without going through onBackPressed.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.btnAgree)
    public void onClickAgree() {
        // This screen is not finished, so pressing back on the summary screen returns here.
        Intent intent = new Intent(TelegraphicAgreementActivity.this, TelegraphicFormSummaryActivity.class);
        intent.putExtra("TT_ORDER_NO", orderNo);
        startActivity(intent);
    }

    @OnClick(R.id.btnDisagree)
    public void onClickDisagree() {
        // Disagree behaves exactly like the back key.
        onBackPressed();
    }


    /**
     * true builds and shows a new non-cancelable dialog each time; false dismisses the current
     * one. Any exception is printed and reported through showExceptionError.
     */
    private void showLoader(boolean isShow){
        try {
            if(isShow){
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }else{
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Used for stream errors: it dismisses the loader and shows the message in a non-cancelable
     * dialog. The OK listener is empty, so tapping OK only closes the dialog and the screen stays
     * open.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        new AlertDialog.Builder(this)
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * Used for exceptions caught in handlers: it dismisses the loader and shows the message in a
     * long Snackbar on the toolbar.
     */
    private void showExceptionError(Exception exception) {
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(toolbar, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void addAnalytics() {
        ((App) getApplication()).firebaseTrackScreen(this, "Telegraphic Transfer - Agreement AND");
    }

}
