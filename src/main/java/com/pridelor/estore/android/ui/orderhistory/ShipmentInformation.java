/*
 * Shows a shipment's tracking page in a WebView and manages a one-way opt-in for email
 * notifications kept in shared preferences. onCreate reads the stored flag, shows the checkbox
 * checked and locked when the flag is set, configures the WebView, starts a background shipment
 * lookup and loads the link passed in the intent. The lookup clears the flag and hides the opt-in
 * footer when any shipment detail reports tracking support "N", while checking the box stores
 * true. The WebView client switches between the progress bar and the page and sets isLoading,
 * which onBackPressed reads to ignore back presses during a load.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.ShipmentDetail;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyData;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShipmentInformation extends BaseActivity {

    /**
     * Assigned by getComponent().inject(this) in onCreate; checkSendEmailNotif uses it, so
     * injection must come before that call.
     */
    @Inject DataManager mDataManager;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @BindView(R.id.footerSendEmailNotif) LinearLayout footerSendEmailNotif;
    @BindView(R.id.checkBoxSendEmailNotif) CheckBox checkBoxSendEmailNotif;

    /**
     * Comes from the TRACK_MORE_LINK intent extra; it is loaded in onCreate and again in onResume
     * when non-empty.
     */
    private String trackMoreLink;
    private CoinifyData data;

    /**
     * Starts true and is read by onBackPressed to choose between finishing and returning to
     * MainActivity2; it also supplies sendEmailNotif's initial value.
     */
    private Boolean hasFailed = true;
    /**
     * Whether the opt-in footer stays visible; onCreate replaces the initial true with the stored
     * preference, and checkSendEmailNotif may turn it false.
     */
    public Boolean sendEmailNotif = hasFailed;
    /**
     * Both flags read the same SEND_EMAIL_NOTIFICATION key and differ only when it is absent: then
     * sendEmailNotif is true and this is false, so the footer shows an unchecked, enabled box.
     */
    public Boolean sendEmailNotifBoxChecked = false;

    /**
     * True between onPageStarted and onPageFinished; onBackPressed does nothing while it is set.
     */
    private Boolean isLoading = false;

    /**
     * Kept so onDestroy can unsubscribe the shipment lookup before the views its callback touches
     * go away.
     */
    private Subscription mSubscription;


    /**
     * onResume also runs right after onCreate, so on first start the page is requested a second
     * time; when the user returns to the activity it reloads the tracking page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Shipment Tracking - Shipment Information");
        //Load the tracking page into the web view.
        if (trackMoreLink .length()>0){
            mWebView.loadUrl(trackMoreLink);
        }
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            // Stops a pending lookup so its callback does not hide the footer or write preferences
            // after the activity is gone.
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shipment_information);

        // Views must be bound before the toolbar, checkbox and WebView are used below.
        ButterKnife.bind(this);
        getComponent().inject(this);

        mToolbar.setTitle(R.string.shipment_info);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        SharedPreferences preferences  = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        sendEmailNotif = preferences.getBoolean("SEND_EMAIL_NOTIFICATION", true);
        sendEmailNotifBoxChecked = preferences.getBoolean("SEND_EMAIL_NOTIFICATION", false);

        Intent extras = getIntent();
        trackMoreLink = extras.getStringExtra("TRACK_MORE_LINK");

        // A stored true means the user already opted in; since the checked-change listener is
        // already bound, setChecked(true) also runs onToggleSendEmailNotif, which stores true
        // again.
        if (sendEmailNotifBoxChecked ) {
            checkBoxSendEmailNotif.setChecked(true);
            checkBoxSendEmailNotif.setEnabled(false);
        }

        System.out.println("isSendEmailNotifBoxChecked? "+ sendEmailNotifBoxChecked);

        // The WebView client and settings must be in place before the first loadUrl so the
        // progress bar follows that load.
        setUpWebview();
        checkSendEmailNotif();

        //Load the tracking page into the web view.
        mWebView.loadUrl(trackMoreLink);
    }

    /**
     * Fetches shipment details for SHIP_NO on the io scheduler with the language fixed to "en" and
     * handles them on the main thread. Any detail with tracking support "N" sets sendEmailNotif
     * false and persists false, overwriting an earlier opt-in; e.g. a stored true plus one "N"
     * detail hides the footer now and leaves both flags false on the next onCreate. Errors are
     * only printed.
     */
    private void checkSendEmailNotif() {
        String lang = "en";
        String shipNo = getIntent().getStringExtra("SHIP_NO");

        mSubscription = mDataManager.getShipmentSubscribe(lang, shipNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(shipmentDetailResp -> {
                    List<ShipmentDetail> shipmentDetailList = shipmentDetailResp.getShipmentDetailList();

                    for (int i = 0; i < shipmentDetailList.size(); i++) {
                        System.out.println("Send Email Notification? "+ "N".equals(shipmentDetailList.get(i).getTrackingMoreSupport()));
                        if ("N".equals(shipmentDetailList.get(i).getTrackingMoreSupport())) {
                            sendEmailNotif = false;
                            SharedPreferences.Editor prefEdit = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).edit();
                            prefEdit.putBoolean("SEND_EMAIL_NOTIFICATION", false).apply();
                        }
                    }

                    System.out.println("Show Send Email Footer? "+ sendEmailNotif);
                    // Only hides the footer; a true flag leaves it as the layout defines it.
                    if (!sendEmailNotif){
                        footerSendEmailNotif.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Acts only on the checked state: the box is then disabled, so the opt-in cannot be undone
     * here, and true is stored. Unchecking does nothing.
     */
    @OnCheckedChanged(R.id.checkBoxSendEmailNotif)
    public void onToggleSendEmailNotif(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            checkBoxSendEmailNotif.setChecked(true);
            checkBoxSendEmailNotif.setEnabled(false);
            SharedPreferences preferences  = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

            SharedPreferences.Editor prefEdit = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).edit();
            prefEdit.putBoolean("SEND_EMAIL_NOTIFICATION", true).apply();

            System.out.println(preferences.getBoolean("SEND_EMAIL_NOTIFICATION", false));
        }
    }

    /**
     * Starts with the page hidden behind the progress bar; zoom gestures work with on-screen
     * controls hidden, and wide viewport plus overview mode fit wide pages to the screen width.
     */
    private void setUpWebview() {
        //hide the web view until it's done loading
        mWebView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        //have the progress bar pop up
        mWebView.setWebViewClient(new WebViewClient() {
            // Every page start, redirects included, hides the page again and marks loading.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressBar();
                isLoading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressBar();
                isLoading = false;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        mWebView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The up arrow goes through onBackPressed, so it is ignored during a load too; super's result
     * is returned either way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While a page is loading nothing happens. Otherwise a true hasFailed finishes this
        // activity, and false starts MainActivity2 with CLEAR_TOP, which removes activities above
        // an existing instance of it.
        if (!isLoading) {
            if (hasFailed) {
                finish();
            } else {
                Intent intent = new Intent(getApplicationContext(), MainActivity2.class) ;
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(intent) ;
            }
        }
    }

}
