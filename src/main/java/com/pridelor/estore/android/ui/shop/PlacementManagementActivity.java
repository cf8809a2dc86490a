/*
 * Runs the step of a shop order in which the user places each earned TC under a verified sponsor,
 * then moves on to BV allocation or payment. Verifying an ID (onClickVerifyIrId) fills the sponsor
 * fields and the TC spinner. Only then is the place button enabled. Each placement
 * (onClickPlaceTc) counts tcToPlace down and grows the placeNewTc and tcPlacement strings. When
 * the count reaches zero, or the rest go to the bank (onClickPlaceTcToContinue), checkBvAllocation
 * saves tcPlacement and opens the next screen. Every server call runs on the io scheduler,
 * delivers on the main thread, and is wrapped by isLoadingShown(true/false).
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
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
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlacementManagementActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.layout_body) ConstraintLayout layoutBody;
    @BindView(R.id.textTcExt) TextView textTcExt;
    @BindView(R.id.textTcEarned) TextView textTcEarned;
    @BindView(R.id.buttonVerify) TextView buttonVerify;
    @BindView(R.id.textIrId) TextInputEditText textIrId;
    @BindView(R.id.layoutIrInfo) ConstraintLayout layoutIrInfo;
    @BindView(R.id.textName) TextView textName;
    @BindView(R.id.spinnerTc) Spinner spinnerTc;
    @BindView(R.id.btnPlaceTc) Button btnPlaceTc;
    @BindView(R.id.btnPlaceTcContinue) Button btnPlaceTcContinue;
    @BindView(R.id.radioRight) RadioButton radioRight; // checked for right placement

    @Inject DataManager mDataManager;

    private SharedPreferences preferences;

    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * The user's own ID, read from preferences; it is the first field of every tcPlacement entry.
     */
    private String tco = "";
    /**
     * Set only by a successful verify, from the first returned entry; it is sent as the sponsor in
     * placeNewTc.
     */
    private String sponsorTco = "";
    private String sponsorName = "";
    private String tcExt; // tc extension to place
    private String tcEarned; // tc count to place
    /**
     * Passed on unchanged to the BV screen; on the payment path it is searched for product codes.
     */
    private String orderList;

    private String selTcExt = "";
    private String selPlacement = "";
    private int newTc = 0; // current tc ext
    /**
     * Starts at TC_EARNED and drops by one on each accepted placement; reaching 0 ends placement.
     */
    private int tcToPlace = 0;

    /**
     * '|'-joined valid-placement values from each accepted placement, passed to the BV screen as
     * PLACE_NEW_TC.
     */
    private String placeNewTc = "";
    /**
     * ';'-separated placement records joined by '|', saved to preferences as TC_PLACEMENT.
     */
    private String tcPlacement = "";
    /**
     * Last accepted valid-placement value; a response equal to it is rejected as invalid, and it
     * starts empty so the first non-empty value is accepted.
     */
    private String tcPlacementResp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placement_management);
        ButterKnife.bind(this);
        getComponent().inject(this);

        // The activity's private shared preferences, the same store that holds IR_ID and receives
        // TC_PLACEMENT and BV_ALLOCATION.
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // Body is hidden while setupViews reads the extras; setupViews shows it again at its end.
        isLoadingShown(true);

        toolbar.setTitle(R.string.placement_management);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));

        }

        setupViews();
    }

    public void setupViews() {

        // TC_EXT and TC_EARNED must be numeric strings, because both are parsed with
        // Integer.parseInt here and below.
        tco = preferences.getString("IR_ID", "");
        orderList = getIntent().getStringExtra("ORDER_LIST");

        tcExt = getIntent().getStringExtra("TC_EXT");
        tcEarned = getIntent().getStringExtra("TC_EARNED");
        tcToPlace = Integer.parseInt(tcEarned);

        // Zero-pads to three digits, e.g. TC_EXT "7" shows as "007"; values above 999 print in
        // full.
        textTcExt.setText(String.format(Locale.US, "%03d", Integer.parseInt(tcExt)));
        textTcEarned.setText(tcEarned);

        // disable verify and place button when tc extension exceeds 999
        if (Integer.parseInt(tcExt) > 999) {
            textIrId.setEnabled(false);
            buttonVerify.setVisibility(View.GONE);
            btnPlaceTc.setVisibility(View.GONE);
        }

        // Sponsor info stays hidden, and the place button disabled, until a verify succeeds.
        displayIrInfo(false);
        isLoadingShown(false);
    }

    @OnClick(R.id.buttonVerify)
    public void onClickVerifyIrId() {

        // One button serves as both Verify and Change; its current label decides which action
        // runs.
        if (buttonVerify.getText().toString().equals(getString(R.string.verify_irid))) {

            displayIrInfo(false);
            isLoadingShown(true);
            // An empty field is still sent, as an empty ID.
            String irId = "";

            if (!textIrId.getText().toString().isEmpty()) {
                irId = textIrId.getText().toString();
            }

            mDataManager.getValidateTco(irId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(validateTcoResp -> {

                        // An empty result changes nothing but the spinner: the info stays hidden
                        // and the button keeps its Verify label.
                        if (validateTcoResp.getTcExts().size() > 0) {

                            sponsorTco = validateTcoResp.getTcExts().get(0).getTco();
                            sponsorName = validateTcoResp.getTcExts().get(0).getName();

                            List<String> spinnerArray = new ArrayList<>();
                            // Clears the old choices before rebuilding, so a re-verify never mixes
                            // lists; each returned entry adds its TC extension as one option.
                            spinnerTc.setAdapter(null);
                            for (int i=0; i < validateTcoResp.getTcExts().size(); i++) {
                                spinnerArray.add(validateTcoResp.getTcExts().get(i).getTcExt());
                            }

                            // This local adapter is separate from the adapter field.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerTc.setAdapter(adapter);

                            textName.setText(sponsorName);

                            // Locking the field keeps the shown ID matched to sponsorTco until
                            // Change is pressed.
                            textIrId.setEnabled(false);
                            buttonVerify.setText(R.string.change);

                            displayIrInfo(true);
                        }
                        isLoadingShown(false);

                    }, throwable -> {
                        isLoadingShown(false);
                        Utils.showMessageDialog(this, throwable.getMessage());
                    });

        } else {
            textIrId.setEnabled(true);
            // Change path: unlocks the ID, restores the Verify label and disables placing until
            // the next verify.
            buttonVerify.setText(R.string.verify_irid);
            displayIrInfo(false);
        }
    }

    @OnClick(R.id.btnPlaceTc)
    public void onClickPlaceTc() {

        isLoadingShown(true);
        selTcExt = String.valueOf(spinnerTc.getSelectedItem());
        // Left unless the right radio button is checked.
        selPlacement = "L";

        if (radioRight.isChecked()) {
            selPlacement = "R";
        }

        mDataManager.placeNewTc(sponsorTco, selTcExt, selPlacement)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(placeNewTcResp -> {
            // Example: the first response returns "A"; "A" differs from "" and is accepted. A
            // later response that also returns "A" shows the invalid-placement message, and
            // tcToPlace is unchanged.
            if (!tcPlacementResp.equals(placeNewTcResp.getmTable1().getValidPlacement())) {

                tcPlacementResp = placeNewTcResp.getmTable1().getValidPlacement();
                Snackbar.make(toolbar, placeNewTcResp.getmTable1().getDescription(), Snackbar.LENGTH_LONG).show();

                // newTc takes the extension shown before this placement; with TC_EXT "5" and
                // TC_EARNED "2" it is 5, then 6.
                newTc = Integer.parseInt(textTcExt.getText().toString());
                tcToPlace--;

                // With two TCs, the first placement stores "tco;sponsor;ext;L|" and the last
                // appends "tco;sponsor2;ext2;R". Each non-final placement appends to both
                // strings.
                if (tcToPlace == 0) {

                    // Last TC: the record is appended without a trailing '|', and control moves on
                    // to BV allocation.
                    placeNewTc += "|" + tcPlacementResp;
                    tcPlacement += tco + ";" + sponsorTco + ";" + selTcExt + ";" + selPlacement;

                    checkBvAllocation();

                } else {
                    // More TCs remain: the next extension is shown, e.g. 005 becomes 006, and the
                    // remaining count drops, e.g. 2 becomes 1.
                    textTcExt.setText(String.format(Locale.US, "%03d", newTc + 1));

                    placeNewTc += (placeNewTc.isEmpty() ? "" : "|") + tcPlacementResp;
                    tcPlacement += tco + ";" + sponsorTco + ";" + selTcExt + ";" + selPlacement + "|";
                    textTcEarned.setText(String.valueOf(tcToPlace));

                    // Resets the form so the next TC must be verified against a sponsor again.
                    textIrId.setText("");
                    textIrId.setEnabled(true);
                    buttonVerify.setText(R.string.verify_irid);
                    displayIrInfo(false);

                    isLoadingShown(false);
                }
            } else {
                Utils.showMessage(toolbar, R.string.invalid_placement);
                isLoadingShown(false);
            }
        }, throwable -> {
            isLoadingShown(false);
            Utils.showMessageDialog(this, throwable.getMessage());
        });

    }

    /**
     * Sends the TCs not yet placed to the bank, then runs the same BV check as the last placement.
     */
    @OnClick(R.id.btnPlaceTcContinue)
    public void onClickPlaceTcToContinue() {

        isLoadingShown(true);
        mDataManager.setTcoToBank().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(setTcoToBankResp -> {

                    // After one placement, tcPlacement "a;b;c;L|" becomes "a;b;c;L|TC Bank"; with
                    // none placed it is just "TC Bank".
                    if (tcPlacement.isEmpty()) {
                        tcPlacement = "TC Bank";
                    } else {
                        tcPlacement += "TC Bank";
                    }

                    checkBvAllocation();

                }, throwable -> {
                    isLoadingShown(false);
                    Utils.showMessageDialog(this, throwable.getMessage());
                });
    }

    /**
     * Ties the place button to the info panel, so a placement is possible only after a verify has
     * succeeded.
     */
    public void displayIrInfo(boolean display) {

        if (display) {
            layoutIrInfo.setVisibility(View.VISIBLE);
            btnPlaceTc.setEnabled(true);
        } else {
            layoutIrInfo.setVisibility(View.GONE);
            btnPlaceTc.setEnabled(false);
        }

    }

    /**
     * Decides the next screen from the server's BV-to-distribute value, after saving tcPlacement
     * to preferences under TC_PLACEMENT.
     */
    public void checkBvAllocation() {
        isLoadingShown(true);

        mDataManager.getBvInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {

            preferences.edit().putString("TC_PLACEMENT", tcPlacement).apply();
            Log.i("op-logger", "TC PLacement : " + tcPlacement);

            // The BV screen opens only for a non-null value of at least 100: "150" goes to BV,
            // while "0" or "50" go to payment.
            if (resp.getBvInfo().getBvToDist() != null && !resp.getBvInfo().getBvToDist().equals("0")
                    && Integer.parseInt(resp.getBvInfo().getBvToDist()) >= 100) { // BV ALLOCATION

                Intent intent = new Intent(getApplicationContext(), BvManagementActivity.class);

                intent.putExtra("ORDER_LIST", orderList);
                intent.putExtra("NEW_RETAIL", getIntent().getBooleanExtra("NEW_RETAIL", false));
                intent.putExtra("TC_NEW", newTc);
                intent.putExtra("PLACE_NEW_TC", placeNewTc);
                intent.putExtra("BV_TO_DIST", resp.getBvInfo().getBvToDist());

                startActivity(intent);
                isLoadingShown(false);

            } else {

                // Payment path: saves payment option "QE" first; only on success is BV_ALLOCATION
                // cleared and PaymentOptionsActivity opened.
                mDataManager.savePaymentOption("QE").observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(savePaymentOptionResp -> {

                            preferences.edit().putString("BV_ALLOCATION", "").apply();

                            Intent intent = new Intent(getApplicationContext(), PaymentOptionsActivity.class);

                            // HAS_REPEAT_PRODUCT is true if orderList contains any of these four
                            // codes as a substring.
                            if (orderList.contains("6010000") || orderList.contains("6020000")
                                    || orderList.contains("6030000") || orderList.contains("6040000")) {
                                intent.putExtra("HAS_REPEAT_PRODUCT", true);
                            } else {
                                intent.putExtra("HAS_REPEAT_PRODUCT", false);
                            }

                            intent.putExtra("NEW_RETAIL", getIntent().getBooleanExtra("NEW_RETAIL", false));
                            startActivity(intent);

                            isLoadingShown(false);

                        }, throwable -> {
                            throwable.printStackTrace();
                            // The loading view stays up until the user dismisses this dialog.
                            new AlertDialog.Builder(this)
                                    .setMessage(throwable.getMessage())
                                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> isLoadingShown(false))
                                    .create().show();
                        });
            }

        }, throwable -> {
            isLoadingShown(false);
            Utils.showMessageDialog(this, throwable.getMessage());
        });

    }

    /**
     * Progress bar and body are always shown one at a time, never both.
     */
    public void isLoadingShown(boolean isShown) {
        if (isShown) {
            progressBar.setVisibility(View.VISIBLE);
            layoutBody.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutBody.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {

        // Leaving asks for confirmation. Yes empties the enrollment cart and returns to
        // MainActivity2 on fragment 2, with CLEAR_TOP removing the activities above it. No just
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_cancel_transaction)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                    intent.putExtra("FRAGMENT", 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    DataManager.enrollmentProductsInCart.clear();
                    startActivity(intent);
                }).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Shop Now - Placement Management");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_placement_management, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home goes through the same confirmation as Back, and info shows a note dialog; true is
        // returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.info:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.placement_management_note)
                        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {})
                        .create().show();
                break;
        }
        return true;
    }
}
