/*
 * Shows a cryptocurrency payment page in a WebView for the order passed in the intent as a wrapped
 * CoinifyData. onCreate shows a disclaimer dialog and configures the WebView. For the shop-now
 * type it first saves payment option "CN" and then requests the payment URL; for sign-up it
 * requests the URL directly. The URL is loaded into the WebView and kept in coinifyUrl, so
 * onResume reloads it. The WebViewClient tracks loading and success from the URLs it visits, and
 * onBackPressed uses that state to decide between finishing and returning to the main screen.
 */
package com.pridelor.estore.android.ui.cryptocurrency;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoinifyPaymentActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Empty means no payment URL is known yet, and onResume then skips reloading.
     */
    private String coinifyUrl = "";
    /**
     * isLoading makes back presses do nothing while a page loads; hasFailed starts true, so back
     * just finishes unless a confirm URL without "failed" was seen.
     */
    private Boolean isLoading = false, hasFailed = true;
    private CoinifyData data;
    @Inject
    DataManager mDataManager;

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Shop Now - Digital Currency Payment");
        // The first resume after onCreate usually finds this still empty because the URL request
        // is asynchronous; later resumes reload the last payment page.
        if (coinifyUrl.length() > 0) {
            mWebView.loadUrl(coinifyUrl);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coinify);
        ButterKnife.bind(this);
        getComponent().inject(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(CoinifyPaymentActivity.this);
        builder.setMessage(R.string.cryptoCurrencyDisclaimer);
        // Cancel closes the screen, while OK only dismisses the dialog; setup below runs without
        // waiting for either choice.
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> finish());
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {

        });
        AlertDialog alertDialog1 = builder.create();
        alertDialog1.show();


        mToolbar.setTitle(R.string.msg_digital_currency);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        setUpWebview();

        if (getIntent().getExtras() != null) {
            data = Parcels.unwrap(getIntent().getExtras().getParcelable("COINIFY_PAYMENT_DATA"));
            // The shop-now flow must save the payment option before a URL is requested; any other
            // type goes straight to getCoinifyUrl.
            if (data.callType.equals(CoinifyData.CALL_SHOP_NOW)) {
                savePaymentOption();
            } else {
                getCoinifyUrl();
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void setUpWebview() {
        // The WebView stays hidden behind the progress bar until the first page finishes loading.
        mWebView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("URL", url);
                // Remembers the latest payment-page URL so a resume reloads the page the user
                // reached.
                if (url.contains("coinify.com/payment/")) {
                    coinifyUrl = url;
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.contains("confirmpayment")) {
                    ((App) getApplication())
                            .sendEvent("Shop Now", "confirm_payment_digital_currency",
                                    getSharedPreferences("QNET_PREFERENCES", 0)
                                            .getString("IR_ID", ""),
                            Long.valueOf("1"));
                    // Case-insensitive check, so a confirm URL containing "Failed" sets hasFailed
                    // true and back then just finishes; any other confirm URL sends back to the
                    // main screen.
                    hasFailed = url.toLowerCase().contains("failed");
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.contains("bitcoin:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    Intent chooser = Intent.createChooser(intent, getString(R.string.msg_pay_with));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(chooser);
                    }
                    view.stopLoading();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This pair of callbacks brackets each page load; back presses between them are
                // ignored.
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

    private void savePaymentOption() {
        showProgressBar();
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) lets the
        // callbacks touch views. Success chains into getCoinifyUrl; failure hides the progress bar
        // and shows the error message.
        mDataManager.savePaymentOption("CN")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(savePaymentOptionResp -> {
                    getCoinifyUrl();
                }, throwable -> {
                    hideProgressBar();
                    throwable.printStackTrace();
                    Utils.showMessage(mToolbar, throwable.getMessage());
                });
    }

    private void getCoinifyUrl() {
        // Picks the endpoint by call type; sign-up sends no order number. The total goes through
        // Double.toString, so 12.5 becomes "12.5" and 100 becomes "100.0". Any other call type
        // sends no request.
        if (data.callType.equals(CoinifyData.CALL_SHOP_NOW)) {
            mDataManager.getCoinifyShopNowPaymentUrl(data.orderNumber, data.currency, data.total.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(coinifyPaymentUrlResp -> {
                        // The payment URL comes from the display message of the response's first
                        // table.
                        coinifyUrl = coinifyPaymentUrlResp.getTable1().getDisplayMessage();
                        mWebView.loadUrl(coinifyUrl);
                    }, throwable -> {
                        throwable.printStackTrace();
                        Utils.showMessage(mToolbar, throwable.getMessage());
                    });
        } else if (data.callType.equals(CoinifyData.CALL_SIGN_UP)) {
            mDataManager.getCoinifySignupPaymentUrl(data.currency, data.total.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(coinifyPaymentUrlResp -> {
                        coinifyUrl = coinifyPaymentUrlResp.getTable1().getDisplayMessage();
                        mWebView.loadUrl(coinifyUrl);
                    }, throwable -> {
                        throwable.printStackTrace();
                        Utils.showMessage(mToolbar, throwable.getMessage());
                    });
        }
    }


    /**
     * Exactly one of the progress bar and the WebView is visible at a time; hideProgressBar
     * reverses this.
     */
    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        mWebView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed through onBackPressed so the same loading and failure
        // rules apply.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does nothing during a load. On success it
        // opens the main screen with CLEAR_TOP; if that screen is already in the task, the
        // activities above it are closed.
        if (!isLoading) {
            if (hasFailed) {
                finish();
            } else {
                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }
}
