/*
 * Shows the member's shipping and contact details for a redemption order, lets them choose between
 * delivery to that address and a pick-up option, and then opens the payment screen. onCreate reads
 * the order list and number from the launching intent and binds the views. setupDetails then loads
 * the shipping info on an IO thread and fills the screen on the main thread. The spinner listener
 * keeps the chosen pick-up code in pickUpCode. onClickPayment writes that code, or an empty string
 * for shipping, to shared preferences before starting RedemptionPaymentActivity with the order
 * data and the optional extra email. A progress dialog covers the screen from onCreate until the
 * load finishes or fails.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionPickUpOption;
import com.pridelor.estore.android.data.model.RedemptionShippingInfo;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.telegraphictransfer.items.SpinnerPickUpOptionsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedemptionPersonalInformationActivity extends BaseActivity {

    /**
     * Created anew by each showLoader(true) call and dismissed by showLoader(false) or onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Opened in onCreate from the private QNET_PREFERENCES file; onClickPayment writes the chosen
     * redemption option code here.
     */
    private SharedPreferences preferences;

    /**
     * Filled by the component injection in onCreate; setupDetails reads it, so injection must
     * happen before that call.
     */
    @Inject
    DataManager dataManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textStateProvince)
    TextView textStateProvince;
    @BindView(R.id.textPostalZip)
    TextView textPostalZip;
    @BindView(R.id.textRedemptionNo)
    TextView textRedemptionNo;
    @BindView(R.id.valLastName)
    TextView valLastName;
    @BindView(R.id.valFirstName)
    TextView valFirstName;
    @BindView(R.id.valMiddleName)
    TextView valMiddleName;
    @BindView(R.id.valCheckName)
    TextView valCheckName;
    @BindView(R.id.valAddress)
    TextView valAddress;
    @BindView(R.id.valAddress2)
    TextView valAddress2;
    @BindView(R.id.valTownCity)
    TextView valTownCity;
    @BindView(R.id.valStateProvince)
    TextView valStateProvince;
    @BindView(R.id.valPostalZip)
    TextView valPostalZip;
    @BindView(R.id.valCountry)
    TextView valCountry;
    @BindView(R.id.valHomePhoneNo)
    TextView valHomePhoneNo;
    @BindView(R.id.valMobileNo)
    TextView valMobileNo;
    @BindView(R.id.valOfficeNo)
    TextView valOfficeNo;
    @BindView(R.id.valFaxNo)
    TextView valFaxNo;
    @BindView(R.id.valEmailAddress)
    TextView valEmailAddress;
    /**
     * The only editable field on the screen; it may be left empty, but a non-empty value must pass
     * isValidEmailAddress before payment can proceed.
     */
    @BindView(R.id.valAdditionalEmail)
    TextInputEditText valAdditionalEmail;
    /**
     * Shown when a non-empty additional email fails validation and hidden again whenever payment
     * proceeds.
     */
    @BindView(R.id.invalidEmail)
    TextView invalidEmail;

    @BindView(R.id.radioBtnShippingAddress)
    RadioButton radioBtnShippingAddress;
    @BindView(R.id.radioBtnPickUp)
    RadioButton radioBtnPickUp;
    @BindView(R.id.layoutShippingAddress)
    LinearLayout layoutShippingAddress;
    @BindView(R.id.layoutPickUp)
    ConstraintLayout layoutPickUp;
    @BindView(R.id.spinnerPickupOptions)
    Spinner spinnerPickUpOptions;

    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * Pairs of (option code, display text) in the same order as the spinner rows, so the listener
     * can map a position back to a code; cleared and rebuilt from the server list on each
     * successful load.
     */
    private ArrayList<Pair<String, String>> pickUpOptions = new ArrayList<>();

    /**
     * Both this and orderList are overwritten from the launch intent in onCreate, then reused for
     * the shipping-info request and the payment intent.
     */
    private String orderNum = "";
    /**
     * Empty until the spinner reports a selection; onClickPayment stores it only when pick-up is
     * checked.
     */
    private String pickUpCode = "";
    private String orderList = "";

    /**
     * Replaces the default back action with a confirmation. No keeps the user here; Yes opens
     * MainActivity2 with FRAGMENT 201, and CLEAR_TOP removes the activities above an existing
     * MainActivity2 in the task, this one included. The dialog is not cancelable, so tapping
     * outside it does nothing.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (arg0, arg1) -> {
                    Intent i = new Intent(this, MainActivity2.class);
                    i.putExtra("FRAGMENT", 201);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }).setCancelable(false)
                .create().show();
    }

    public boolean isValidEmailAddress(String email) {
        String ePattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);
        java.util.regex.Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Records the delivery choice, checks the optional additional email, then opens
     * RedemptionPaymentActivity.
     */
    @OnClick(R.id.btnPayment)
    public void onClickPayment() {
        // Shipping stores an empty option code and pick-up stores the current pickUpCode. This
        // runs before the email check, so the preference is written even when the click stops on
        // an invalid email.
        if (radioBtnShippingAddress.isChecked()) {
            preferences.edit().putString("REDEMPTION_OPTION_CODE ", "").apply();
        } else {
            preferences.edit().putString("REDEMPTION_OPTION_CODE ", pickUpCode).apply();
        }

        if (!isValidEmailAddress(valAdditionalEmail.getText().toString()) && !valAdditionalEmail.getText().toString().isEmpty()) {
            System.out.println((isValidEmailAddress(valAdditionalEmail.getText().toString())));
            invalidEmail.setVisibility(View.VISIBLE);
            return;
        } else
            System.out.println((isValidEmailAddress(valAdditionalEmail.getText().toString())));
        // Reached on every path that did not return, which clears a warning left by an earlier
        // attempt.
        invalidEmail.setVisibility(View.GONE);

        Intent i = new Intent(this, RedemptionPaymentActivity.class);
        // These extra names end in a space, so the receiving screen must read them with the
        // identical strings.
        i.putExtra("REDEMPTION_ORDER_LIST ", orderList);
        i.putExtra("REDEMPTION_ORDER_NUMBER ", orderNum);
        i.putExtra("REDEMPTION_ADDITIONAL_EMAIL ", valAdditionalEmail.getText().toString());
        startActivity(i);
    }

    /**
     * Both radio buttons route through isShippingAddress, which keeps exactly one of them checked
     * and shows the matching layout.
     */
    @OnClick(R.id.radioBtnShippingAddress)
    public void onClickShippingAddress() {
        isShippingAddress(true);
    }

    @OnClick(R.id.radioBtnPickUp)
    public void onClickPickUp() {
        isShippingAddress(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_personal_information);
        // Views must be bound after setContentView and before anything below touches them.
        ButterKnife.bind(this);
        // Must run before setupDetails, which calls dataManager.
        getComponent().inject(this);
        this.preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        // Shown before the request starts; setupDetails or one of the error handlers dismisses it.
        showLoader(true);

        addAnalytics();

        try {

            // If the intent lacks these extras, getStringExtra returns null and replaces the empty
            // defaults. The label below would then end in "null", and the nulls are passed on to
            // the request.
            orderList = getIntent().getStringExtra("REDEMPTION_ORDER_LIST ");
            orderNum = getIntent().getStringExtra("REDEMPTION_ORDER_NUMBER ");

            String redemptionNo = getString(R.string.redemption_no) + ": " + orderNum;
            textRedemptionNo.setText(redemptionNo);

            // Reuses the enrollment hint texts as labels and removes every asterisk they contain.
            textStateProvince.setText(getString(R.string.hint_enrollment_state_or_province).replace("*", ""));
            textPostalZip.setText(getString(R.string.hint_enrollment_postal_code).replace("*", ""));

        } catch (Exception e) {
            // A failure here hides the loader and shows the message in a snackbar, but onCreate
            // carries on and still starts the load.
            showExceptionError(e);
        }

        toolbar.setTitle(R.string.shipping_and_personal_information);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarMedium);
        setSupportActionBar(toolbar);

        // The action bar is the toolbar installed just above. Its up button shows a close icon and
        // leads through onOptionsItemSelected to the back confirmation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        spinnerPickUpOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // The position indexes pickUpOptions directly; this works because the spinner
                // adapter is built from that same list.
                pickUpCode = pickUpOptions.get(position).first;
                String pickUp = pickUpOptions.get(position).second;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Runs last, so the listener and all views are ready when results arrive.
        setupDetails();
    }

    /**
     * Requests shipping info for the current order number and list. The request subscribes on an
     * IO thread, results are delivered on the main thread, and bindToLifecycle ties the
     * subscription to this activity's lifecycle. Success fills the read-only fields, sets up the
     * delivery options and may show a blocking message; a stream error goes to showThrowableError.
     */
    public void setupDetails() {

        dataManager.getRedemptionShippingInfo(orderNum, orderList)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        res -> {
                            // Any exception while filling the views, including a null enable flag
                            // or result code, lands in the catch below and shows a snackbar.
                            try {

                                // With no shipping info, the fields and radio buttons keep their
                                // layout defaults, and only the loader and the result code are
                                // handled.
                                if (res.getRedemptionShippingInfo() != null) {

                                    RedemptionShippingInfo redemptionShippingInfo = res.getRedemptionShippingInfo();
                                    valLastName.setText(redemptionShippingInfo.getLastName());
                                    valFirstName.setText(redemptionShippingInfo.getFirstName());
                                    valMiddleName.setText(redemptionShippingInfo.getMiddleName());
                                    valCheckName.setText(redemptionShippingInfo.getCheckName());
                                    valAddress.setText(redemptionShippingInfo.getAddress1());
                                    valAddress2.setText(redemptionShippingInfo.getAddress2());
                                    valTownCity.setText(redemptionShippingInfo.getCity());
                                    valStateProvince.setText(redemptionShippingInfo.getState());
                                    valCountry.setText(redemptionShippingInfo.getCountryName());
                                    valPostalZip.setText(redemptionShippingInfo.getZipCode());
                                    valHomePhoneNo.setText(redemptionShippingInfo.getHomeTel());
                                    valOfficeNo.setText(redemptionShippingInfo.getOfficeTel());
                                    valMobileNo.setText(redemptionShippingInfo.getMobile());
                                    valFaxNo.setText(redemptionShippingInfo.getFax());
                                    valEmailAddress.setText(redemptionShippingInfo.getEmail());

                                    // Trace: with both options enabled, shipping is selected, then
                                    // pick-up, then shipping again at the end. With pick-up only,
                                    // pick-up stays selected. With neither, both buttons are
                                    // hidden and the layouts stay as inflated.
                                    boolean isShipping = false;
                                    boolean isPickUp = false;

                                    // Flags arrive as strings and are compared case-insensitively,
                                    // so "True" or "TRUE" enables the option and any other value
                                    // hides its radio button.
                                    if (redemptionShippingInfo.getEnableShipping().toLowerCase().equals("true")) {
                                        radioBtnShippingAddress.setVisibility(View.VISIBLE);
                                        isShipping = true;
                                        onClickShippingAddress();
                                    } else {
                                        radioBtnShippingAddress.setVisibility(View.GONE);
                                    }

                                    if (redemptionShippingInfo.getEnablePickUp().toLowerCase().equals("true")) {
                                        radioBtnPickUp.setVisibility(View.VISIBLE);
                                        isPickUp = true;
                                        // Selecting pick-up here makes it the default when
                                        // shipping is disabled.
                                        onClickPickUp();
                                        // The list is cleared before refilling, so a repeated load
                                        // doesn't duplicate rows. A null list leaves the spinner
                                        // without an adapter and pickUpCode empty.
                                        if (res.getRedemptionPickUpOptionList() != null) {
                                            List<RedemptionPickUpOption> redemptionPickUpOptionList = res.getRedemptionPickUpOptionList();
                                            pickUpOptions.clear();
                                            for (int i = 0; i < redemptionPickUpOptionList.size(); i++) {
                                                pickUpOptions.add(new Pair<>(redemptionPickUpOptionList.get(i).getOptionCode(), redemptionPickUpOptionList.get(i).getPickUp()));
                                            }

                                            SpinnerPickUpOptionsAdapter spAdapter = new SpinnerPickUpOptionsAdapter(
                                                    this,
                                                    android.R.layout.simple_spinner_dropdown_item,
                                                    pickUpOptions
                                            );

                                            spinnerPickUpOptions.setAdapter(spAdapter);
                                        }
                                    } else {
                                        radioBtnPickUp.setVisibility(View.GONE);
                                    }

                                    // Shipping is preselected when both options are offered
                                    if (isShipping && isPickUp) {
                                        onClickShippingAddress();
                                    }
                                }

                                // Dismissed whether or not shipping info was present.
                                showLoader(false);

                                // Code "607" shows the server's description in a dialog that only
                                // OK closes; OK sends the user to MainActivity2 the same way as
                                // confirming back. The fields above are already filled by then.
                                if (res.getmResults() != null && res.getmResults().getCode().equals("607")) {
                                    new AlertDialog.Builder(this)
                                            .setMessage(res.getmResults().getDescription())
                                            .setPositiveButton(R.string.msg_okay, (dialogInterface, i) -> {
                                                Intent i2 = new Intent(this, MainActivity2.class);
                                                i2.putExtra("FRAGMENT", 201);
                                                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(i2);
                                            })
                                            .setCancelable(false)
                                            .create().show();
                                    return;
                                }

                            } catch (Exception e) {
                                showExceptionError(e);
                            }
                        },
                        this::showThrowableError);
    }

    /**
     * Sets both radio buttons and both layouts explicitly: true shows shipping, false shows
     * pick-up.
     */
    public void isShippingAddress(boolean isShippingAddress) {
        if (isShippingAddress) {
            radioBtnShippingAddress.setChecked(true);
            radioBtnPickUp.setChecked(false);
            layoutPickUp.setVisibility(View.GONE);
            layoutShippingAddress.setVisibility(View.VISIBLE);
        } else {
            radioBtnPickUp.setChecked(true);
            radioBtnShippingAddress.setChecked(false);
            layoutShippingAddress.setVisibility(View.GONE);
            layoutPickUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button leads to the same confirmation as the back key, and every item still falls
        // through to the superclass.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still on screen from outliving the destroyed
        // activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Each show creates a fresh dialog and overwrites the reference, so calls should alternate.
     * Hiding relies on the show call in onCreate having already set progressDialog. Failures are
     * printed and reported through showExceptionError.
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
     * Handles errors emitted by the shipping-info stream: it hides the loader and shows the
     * throwable's message in a modal dialog whose OK only closes it, leaving the user on this
     * screen.
     */
    private void showThrowableError(Throwable e) {
        showLoader(false);
        e.printStackTrace();
        new AlertDialog.Builder(this)
                .setMessage(e.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialogInterface, i) -> {
                })
                .setCancelable(false)
                .create().show();
    }

    /**
     * Hides the loader, then shows the message in a long snackbar anchored to the toolbar.
     */
    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reports this screen under a fixed name; the cast requires the application object to be App.
     */
    private void addAnalytics() {
        App app = (App) getApplication();
        app.firebaseTrackScreen(this, "Redemption Store - Personal Information AND");
    }
}
