/*
 * Shows the details of one redemption receipt. onCreate injects the DataManager, binds the views,
 * opens a blocking loader and reads the receipt number and date from the intent extras. It then
 * calls getRedemptionHistories, which fetches that receipt's rows on the io scheduler and fills
 * the summary fields and the list on the main thread. The header figures come from the first row,
 * and each row becomes one RedemptionHistoryDetailsItem. The loader closes through
 * showLoader(false) on success and on every error path. The e-vouchers panel starts collapsed and
 * toggles on tap, and the receipt date appears as the options-menu title.
 */
package com.pridelor.estore.android.ui.redemptionhistory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.pridelor.estore.android.data.model.OrderHistory;
import com.pridelor.estore.android.data.model.RedemptionHistory;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.redemptionhistory.items.RedemptionHistoryDetailsItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedemptionHistoryDetailsActivity extends BaseActivity {
    @Inject
    DataManager mDataManager;
    List<OrderHistory> orderHistoryList = new ArrayList<>();
    private SharedPreferences preferences;
    /**
     * Holds the dialog made by the latest showLoader(true); showLoader(false) and onDestroy
     * dismiss only the dialog this field points to.
     */
    private ProgressDialog progressDialog;
    /**
     * Created once with the activity and cleared before each refill, so a later reply replaces the
     * rows instead of appending to them.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private String receiptNo;
    private String receiptDate;
    @BindView(R.id.recyclerRedemptionHistoryDetails)
    RecyclerView recyclerRedemptionHistoryDetails;
    @BindView(R.id.valEp)
    TextView valEp;
    @BindView(R.id.valQty)
    TextView valQty;
    @BindView(R.id.valTotalEp)
    TextView valTotalEp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutEVouchersUsed)
    ConstraintLayout layoutEVouchersUsed;
    @BindView(R.id.valEVouchersUsed)
    TextView valEVouchersUsed;
    @BindView(R.id.iconEvouchersArrow)
    ImageView iconEvouchersArrow;
    /**
     * Uses the text view's shown state as the toggle flag: visible means collapse and point the
     * chevron right, otherwise expand and point it down; isShown is also false when an ancestor is
     * hidden.
     */
    @OnClick(R.id.layoutEVouchersUsed)
    public void onClickEVouchersUsed() {
        if(valEVouchersUsed.isShown()){
            iconEvouchersArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_right));
            valEVouchersUsed.setVisibility(View.GONE);
        } else {
            iconEvouchersArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_down));
            valEVouchersUsed.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loader that is still open so its window is not left attached after the
        // activity goes; the null check covers destruction before any showLoader(true).
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_history_details);
        // Injection must come before getRedemptionHistories reads mDataManager, and
        // ButterKnife.bind must follow setContentView so the bound views exist.
        getComponent().inject(this);
        ButterKnife.bind(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        // The loader opens before the request, so the non-cancelable dialog blocks input until a
        // callback calls showLoader(false).
        showLoader(true);
        addAnalytics();

        // The panel starts collapsed and the chevron points right, so the first tap expands it.
        iconEvouchersArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_right));
        valEVouchersUsed.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Both keys end in a space and must match the extras RedemptionHistoryFragment puts
        // exactly; a missing extra yields null for the title, the request and the menu.
        receiptNo = intent.getStringExtra("REDEMPTION_RECEIPT_NO ");
        receiptDate = intent.getStringExtra("REDEMPTION_RECEIPT_DATE ");

        toolbar.setTitle(receiptNo);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up-arrow setup is guarded.
        if(getSupportActionBar() != null){
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getRedemptionHistories();

    }
    private void getRedemptionHistories() {
        // Passes the receipt number with "1", where the list fragment passes an empty receipt and
        // "0"; subscribeOn runs the call on io and observeOn delivers results on the main thread
        // for view updates.
        mDataManager.getRedemptionHistories(receiptNo, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        resp -> {
                            try {
                                // A non-null getmResults is treated as a reply with no rows: only
                                // the list is hidden, and the summary fields keep their layout
                                // values.
                                if (resp.getmResults() != null) {
                                    recyclerRedemptionHistoryDetails.setVisibility(View.INVISIBLE);
                                } else {
                                    List<RedemptionHistory> redemptionHistories = resp.getRedemptionHistories();
                                    // Summary values come only from the first row, so an empty
                                    // list throws here and the catch below shows it in a Snackbar;
                                    // commas are removed before formatNumberWithComma, so "1,250"
                                    // becomes "1250" before it is formatted again.
                                    valEVouchersUsed.setText(redemptionHistories.get(0).getEvouchersList());
                                    valQty.setText(redemptionHistories.get(0).getTotalQty());
                                    valEp.setText(Utils.formatNumberWithComma((redemptionHistories.get(0).getTotalProdEvp().replace(",",""))));
                                    valTotalEp.setText(Utils.formatNumberWithComma((redemptionHistories.get(0).getTotalEvp().replace(",",""))));

                                    adapter.clear();
                                    for (int i = 0; i < redemptionHistories.size(); i++) {
                                        adapter.add(new RedemptionHistoryDetailsItem(this, redemptionHistories.get(i)));
                                    }

                                    // The layout manager, divider and adapter are attached only
                                    // after data arrives, and the list is made visible last.
                                    recyclerRedemptionHistoryDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                    recyclerRedemptionHistoryDetails.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(ContextCompat.getColor(this, R.color.colorDivider)).build());
                                    recyclerRedemptionHistoryDetails.setAdapter(adapter);

                                    recyclerRedemptionHistoryDetails.setVisibility(View.VISIBLE);
                                }
                                // Runs on both branches, so the loader closes whether rows were
                                // found or not.
                                showLoader(false);

                            } catch (Exception e) {
                                showExceptionError(e);
                            }
                        },
                        e -> showThrowableError(e)
                );
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // creates the items in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_confirm_only,menu);
        // Reuses the first menu item to show the receipt date in the toolbar.
        menu.getItem(0).setTitle(receiptDate);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back; every item still falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each show call builds a new dialog and stores it in the field, and hide dismisses whatever
     * dialog the field holds; a failure in either branch, such as hide with a null field, goes to
     * showExceptionError.
     */
    private void showLoader(boolean show) {
        try {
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
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }
    /**
     * Handles errors from the request stream: it closes the loader, logs the stack trace and shows
     * a non-cancelable alert with the message and an OK button that only closes it.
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
     * Falls back to toString when getMessage is null, so the Snackbar always has text; it is
     * anchored on the toolbar.
     */
    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        Snackbar.make(toolbar, e.getMessage() != null ? e.getMessage() : e.toString(), Snackbar.LENGTH_LONG).show();
    }


    /************************************** << addAnalytics >> ***************************************/
    private void addAnalytics() {
        // Firebase Track Screen
        ((App) getApplication()).firebaseTrackScreen(this, "Redemption History - Redemption History Details AND");
    }
}
