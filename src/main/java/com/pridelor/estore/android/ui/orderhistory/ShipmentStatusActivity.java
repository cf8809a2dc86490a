/*
 * Shows the status of one shipment: a header with date, ship method, destination, order number,
 * courier and air waybill, and a timeline list of history entries. onCreate reads the language,
 * order number, shipment number and ship method, opens a blocking progress dialog and calls
 * setupViews, which fetches the shipment detail in the background and fills the views on the main
 * thread. When a detail lacks tracking support, the waybill number is copied to the clipboard and
 * tapping it opens its link in another app. A failure, whether thrown while filling views or
 * delivered by the fetch, dismisses the dialog and shows its message in a Snackbar.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.ShipmentDetail;
import com.pridelor.estore.android.data.model.ShipmentHistory;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShipmentStatusActivity extends BaseActivity {
    /**
     * Injected in onCreate before setupViews uses it.
     */
    @Inject
    DataManager mDataManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linearShipmentInfo)
    LinearLayout linearShipmentInfo;
    @BindView(R.id.linearVerticalBar)
    LinearLayout linearVerticalBar;
    @BindView(R.id.layoutActivityShipmentStatus)
    LinearLayout layoutActivityShipmentStatus;
    @BindView(R.id.recyclerShipmentStatus)
    RecyclerView recyclerShipmentStatus;
    @BindView(R.id.txtDateGenerated)
    TextView txtDateGenerated;
    @BindView(R.id.txtShipMethod)
    TextView txtShipMethod;
    @BindView(R.id.txtShipTo)
    TextView txtShipTo;
    @BindView(R.id.txtOrderNo)
    TextView txtOrderNo;
    @BindView(R.id.txtCour)
    TextView txtCour;
    @BindView(R.id.lblCour)
    TextView lblCour;
    @BindView(R.id.txtAwbNo)
    TextView txtAwbNo;
    @BindView(R.id.lblAwb)
    TextView lblAwb;
    @BindView(R.id.lblClickTrackShipment)
    TextView lblClickTrackShipment;

    private SharedPreferences preferences;
    /**
     * One adapter per activity; setupViews appends one ShipmentStatusItem per history entry.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private String orderNo;
    /**
     * Stored LANGUAGE preference, "en" when unset; it is sent with the request, and "ar" switches
     * the header texts to end gravity.
     */
    private String language;
    private String shipNo;
    private String shipMethod;
    private String trackMoreLink;

    private ProgressDialog progressDialog;

    /**
     * Link of the last detail that took the no-tracking-support branch; the click handler reads it
     * when its delay ends, and each timeline item receives it, so items get null when no detail
     * took that branch.
     */
    String awbLink;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still open from an unfinished load so its window is not leaked when
        // the activity is destroyed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment_status);

        // Injection comes before setupViews, which needs mDataManager; binding comes before the
        // toolbar is configured.
        getComponent().inject(this);
        ButterKnife.bind(this);

        preferences = this.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        language = preferences.getString("LANGUAGE", "en");
        ((App) getApplication()).firebaseTrackScreen(this, "Payment and Order History - Shipment Status");

        // Opened before the request and not cancelable, so the user waits until setupViews or an
        // error handler dismisses it.
        showLoader(true);

        //getting extras value
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("ORDER_NO");
        shipNo = intent.getStringExtra("SHIP_NO");
        shipMethod = intent.getStringExtra("SHIP_METHOD");

        // The title spans two lines: the tracking result label, then the shipment number below it.
        toolbar.setTitle(getString(R.string.msg_tracking_result) + ": \n" + shipNo);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupViews();
    }

    /**
     * The fetch runs on the io scheduler and results are observed on the main thread because every
     * step touches views; bindToLifecycle from BaseActivity ties the subscription to this
     * activity's lifecycle.
     */
    private void setupViews() {
        mDataManager.getShipDetail(language, shipNo)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(shipmentDetailResp -> {

                    try {
                        List<ShipmentDetail> shipmentDetailList = shipmentDetailResp.getShipmentDetailList();
                        List<ShipmentHistory> shipmentHistoryList = shipmentDetailResp.getShipmentHistoryList();

                        // Both containers become visible only once a response arrives.
                        layoutActivityShipmentStatus.setVisibility(View.VISIBLE);
                        linearShipmentInfo.setVisibility(View.VISIBLE);

                        // Every detail writes the same header views, so with several details the
                        // last one's values stay on screen; e.g. with two details, the second
                        // one's courier and waybill are shown.
                        for (int i = 0; i < shipmentDetailList.size(); i++) {
                            String courierName = shipmentDetailList.get(i).getCourierName();
                            String awb = shipmentDetailList.get(i).getAwb();
                            String dateGenerated = shipmentDetailList.get(i).getDateGenerated();
                            String shipTo = shipmentDetailList.get(i).getShipTo();
                            String trackingSupport = shipmentDetailList.get(i).getTrackingMoreSupport();
                            // A null tracking flag throws here and is caught below, which
                            // dismisses the loader and shows the error.
                            Boolean showTrackSupport = trackingSupport.equals("N") ? false : true;

                            txtDateGenerated.setText(dateGenerated);
                            txtShipMethod.setText(shipMethod);
                            txtShipTo.setText(shipTo);
                            txtOrderNo.setText(orderNo);

                            // Only "ar" moves these texts to end gravity; other languages keep the
                            // layout's gravity.
                            if (language.equals("ar")) {
                                txtDateGenerated.setGravity(Gravity.END);
                                txtShipMethod.setGravity(Gravity.END);
                                txtShipTo.setGravity(Gravity.END);
                                txtOrderNo.setGravity(Gravity.END);
                            }

                            // A null or literal "None" courier hides both the value and its label.
                            if (courierName != null && !courierName.equals("None")) {
                                txtCour.setText(courierName);
                                txtCour.setVisibility(View.VISIBLE);
                                lblCour.setVisibility(View.VISIBLE);
                                if (language.equals("ar")) {
                                    txtCour.setGravity(Gravity.END);
                                }
                            }else{
                                txtCour.setVisibility(View.GONE);
                                lblCour.setVisibility(View.GONE);
                            }

                            // Three cases: no waybill or "None" hides all waybill views; tracking
                            // support shows the number as plain text; otherwise the number becomes
                            // a tappable link.
                            if (awb != null && !awb.equals("None")) {
                                if(showTrackSupport){
                                    txtAwbNo.setText(awb);
                                    txtAwbNo.setTextColor(getResources().getColor(R.color.defaulTextColor));
                                    lblClickTrackShipment.setVisibility(View.GONE);
                                }else {
                                    awbLink = shipmentDetailList.get(i).getAwbLink();
                                    // The copy happens as soon as the response is handled, not on
                                    // tap; the tap only shows the toast that reports it.
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("awb", awb);
                                    clipboard.setPrimaryClip(clip);
                                    txtAwbNo.setText(awb);
                                    txtAwbNo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Toast.makeText(ShipmentStatusActivity.this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();

                                            // The 2000 ms delay lets the toast appear before
                                            // another app opens the link; awbLink is read when the
                                            // delay ends, and surrounding spaces are trimmed
                                            // before parsing.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (awbLink != null) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(awbLink.trim())));
                                                    }
                                                }
                                            }, 2000);
                                        }
                                    });
                                    txtAwbNo.setVisibility(View.VISIBLE);
                                    lblAwb.setVisibility(View.VISIBLE);
                                    if (language.equals("ar")) {
                                        lblAwb.setGravity(Gravity.END);
                                    }
                                    lblClickTrackShipment.setText(" - " + getString(R.string.click_to_track_shipment));
                                    lblClickTrackShipment.setVisibility(View.VISIBLE);
                                }
                            }else {
                                txtAwbNo.setVisibility(View.GONE);
                                lblAwb.setVisibility(View.GONE);
                                lblClickTrackShipment.setVisibility(View.GONE);
                            }
                        }

                        // the vertical timeline bar grows by 95dp per history entry
                        Integer heightVerticalLinearLayout = 0;
                        for (int i = 0; i < shipmentHistoryList.size(); i++) {
                            // Each item gets its entry, the total number of entries and the
                            // current awbLink.
                            adapter.add(new ShipmentStatusItem(
                                    ShipmentStatusActivity.this,
                                    shipmentHistoryList.get(i),
                                    shipmentHistoryList.size(),
                                    awbLink));

                            heightVerticalLinearLayout = heightVerticalLinearLayout + 95;
                        }

                        recyclerShipmentStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        recyclerShipmentStatus.setAdapter(adapter);

                        ViewGroup.LayoutParams param = linearVerticalBar.getLayoutParams();
                        // The accumulated dp value becomes pixels for this screen: e.g. 4 entries
                        // give 380 dp, which is 760 px at density 2.0; no entries leave the bar at
                        // height 0.
                        param.height = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                heightVerticalLinearLayout,
                                getResources().getDisplayMetrics()
                        );
                        // Needed so the changed height is applied.
                        linearVerticalBar.requestLayout();

                        // Dismissed here only after every step above succeeded; failures dismiss
                        // the dialog through the error handlers instead.
                        showLoader(false);

                    } catch (Exception e) {
                        showExceptionError(e);
                    }
                }, throwable -> showThrowableError(throwable));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, and super's result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * showLoader(false) dismisses the dialog created by the last showLoader(true), so it must
     * follow one; each true call creates a new dialog.
     */
    private void showLoader(boolean isShow) {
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
    }

    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        // Snackbar.make uses the toolbar only to find a parent view; the text is the throwable's
        // own message.
        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
    }

}
