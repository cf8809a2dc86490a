/*
 * Shows the customer's saved contact details for a telegraphic transfer order and accepts an
 * optional extra email address. On proceed it checks that email, sends it with the order number to
 * the DataManager, and opens either the settlement advice screen or the OTP verification screen,
 * depending on a flag kept in SharedPreferences. A single progressDialog field is shared by every
 * step: each showLoader(true) is paired with a later showLoader(false), and the error helpers also
 * dismiss it. Back and the toolbar close icon both ask the user to confirm before leaving for the
 * main screen.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TelegraphicContactInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutContactInfo)
    LinearLayout layoutContactInfo;

    @BindView(R.id.layoutPinInfo)
    LinearLayout layoutPinInfo;

    @BindView(R.id.valCustomerName)
    TextView valCustomerName;

    @BindView(R.id.valAddress)
    TextView valAddress;

    @BindView(R.id.valContactNum)
    TextView valContactNum;

    @BindView(R.id.valEmail)
    TextView valEmail;

    @BindView(R.id.valAdditionalEmail)
    TextInputEditText valAdditionalEmail;

    @BindView(R.id.contactInvalidEmail)
    TextView textInvalidEmail;

    @BindView(R.id.valPinCode)
    TextInputEditText valPinCode;

    /**
     * Stays null until getComponent().inject(this) runs in onCreate, so nothing may use it before
     * that call.
     */
    @Inject
    DataManager dataManager;

    /**
     * Assigned in onCreate before showContactInfo reads it; the same preferences file supplies the
     * displayed contact fields, the saved extra email and the OTP flag.
     */
    private SharedPreferences preferences;
    /**
     * Holds only the most recently created dialog, because each showLoader(true) builds a new one;
     * showLoader(false) dismisses just that one.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced in onCreate by the "TT_ORDER_NO" extra, which is null if the launching intent lacks
     * it, and then forwarded unchanged to the next screen.
     */
    private String orderNum = "";
    /**
     * Records which of the two panels showContactInfo last made visible.
     */
    private boolean contactInfoIsShowing = true;

    @OnClick(R.id.btnProceed)
    public void onClickProceed() {
        // The error appears only when the field is both non-empty and fails the pattern, so
        // leaving it empty is allowed; for example "abc" shows the error, while "" proceeds.
        if (!(isValidEmailAddress(valAdditionalEmail.getText().toString()))  && !valAdditionalEmail.getText().toString().isEmpty() ) {
            System.out.println(isValidEmailAddress(valAdditionalEmail.getText().toString()));
            textInvalidEmail.setVisibility(View.VISIBLE);
        } else {
                System.out.println(isValidEmailAddress(valAdditionalEmail.getText().toString()));
            textInvalidEmail.setVisibility(View.GONE);
                try {
                    showLoader(true);
                    // An empty string is what the request carries when no extra address was
                    // entered.
                    String additionalEmail = "";

                    // The address is saved only when one is given, so an empty field leaves any
                    // previously saved value in place.
                    if (!valAdditionalEmail.getText().toString().trim().isEmpty()) {
                        additionalEmail = valAdditionalEmail.getText().toString();
                        preferences.edit().putString("QA_ADDITIONAL_EMAIL", additionalEmail).apply();
                    }

                    // The response is handled on the main thread, and the subscription is tied to
                    // this activity's lifecycle through bindToLifecycle.
                    dataManager.getBankOrderAddress(orderNum, additionalEmail)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .subscribe(resp -> {

                                try {
                                    // A null address result just hides the loader and keeps the
                                    // user on this screen without any message.
                                    if (resp.getQaBankOrderAddress() != null) {
                                        // Any stored value other than "false", ignoring case,
                                        // leads to OTP verification; for example "TRUE" goes to
                                        // OTP, while a missing key defaults to "false" and goes to
                                        // settlement advice.
                                        if (preferences.getString
                                                ("QA_ENABLE_SMS_OTP", "false").
                                                toLowerCase().equals("false")) {
                                            Intent i = new Intent
                                                    (TelegraphicContactInfoActivity.this,
                                                            TelegraphicSettlementAdviceActivity.class);
                                            i.putExtra("TT_ORDER_NO", orderNum);
                                            // The loader is dismissed before the next activity
                                            // starts, so the dialog is not left open on this
                                            // window.
                                            showLoader(false);
                                            startActivity(i);
                                        } else {
                                            Intent i = new Intent
                                                    (TelegraphicContactInfoActivity.this,
                                                            TelegraphicOTPVerificationActivity.class);
                                            i.putExtra("TT_ORDER_NO", orderNum);
                                            showLoader(false);
                                            startActivity(i);
                                        }
                                    } else {
                                        showLoader(false);
                                    }
                                } catch (Exception ex) {
                                    showExceptionError(ex);
                                }

                            }, throwable -> showThrowableError(throwable));
                } catch (Exception e) {
                    showExceptionError(e);
                }
            }
        }

    @Override
    public void onBackPressed() {
        // The dialog cannot be cancelled by tapping outside, so the user must choose; "No" just
        // closes it and stays here.
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    Intent i = new Intent(TelegraphicContactInfoActivity.this, MainActivity2.class);
                    i.putExtra("FRAGMENT", 23);
                    // CLEAR_TOP removes the activities above an existing MainActivity2 in the
                    // task, including this screen.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                })
                .setCancelable(false)
                .create().show();
    }

    public boolean isValidEmailAddress(String email) {
        String ePattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(ePattern);
        java.util.regex.Matcher m = p.matcher(email);
        return m.matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegraphic_contact_information);

        ButterKnife.bind(this);
        // Views are bound before injection, and both come before any code below that touches views
        // or dataManager.
        getComponent().inject(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        // This loader is closed by the showLoader(false) at the end of showContactInfo, called
        // later in this same method.
        showLoader(true);
        addAnalytics();

        orderNum = getIntent().getStringExtra("TT_ORDER_NO");

        toolbar.setTitle(R.string.contact_information);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The close icon replaces the up arrow; tapping it reaches onOptionsItemSelected,
            // which shows the same confirmation as back.
            getSupportActionBar()
                    .setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        showContactInfo(true);
    }

    /**
     * Switches between the contact panel and the PIN panel. With true, it fills the fields from
     * preferences, using "" for missing keys. It always ends by dismissing the loader.
     */
    public void showContactInfo(boolean isShow) {
        if (isShow) {
            contactInfoIsShowing = true;
            toolbar.setTitle(R.string.contact_information);
            layoutPinInfo.setVisibility(View.GONE);
            layoutContactInfo.setVisibility(View.VISIBLE);

            valCustomerName.setText(preferences.getString("QA_CUSTOMER_NAME", ""));
            valAddress.setText(preferences.getString("QA_ADDRESS", ""));
            valContactNum.setText(preferences.getString("QA_CONTACT_NO", ""));
            valEmail.setText(preferences.getString("QA_EMAIL_ADDRESS", ""));
        } else {
            contactInfoIsShowing = false;
            toolbar.setTitle(R.string.q_account_pin_code);
            layoutContactInfo.setVisibility(View.GONE);
            layoutPinInfo.setVisibility(View.VISIBLE);
        }

        showLoader(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An empty menu still lets the toolbar handle the home item.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item shows the leave confirmation, and the superclass still receives the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Any failure, such as dismissing before a dialog exists, is caught and passed to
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
     * Shows the error message in a dialog that stays open until OK is tapped; OK only closes it.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();

        new AlertDialog.Builder(this)
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {})
                .setCancelable(false)
                .create().show();
    }

    /**
     * The snackbar is anchored to the toolbar and shows the exception's message.
     */
    private void showExceptionError(Exception exception) {
        showLoader(false);
        exception.printStackTrace();

        Snackbar.make(toolbar, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen's name through the App class for analytics.
     */
    private void addAnalytics() {
        App app = (App) getApplication();
        app.firebaseTrackScreen(this, "Telegraphic Transfer - Contact Information AND");
    }
}
