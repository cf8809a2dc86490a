/*
 * Shows a notice screen whose HTML comes from the POPUP_CONTENT preference; back is ignored, so
 * the user leaves by the proceed button or the home item. Tapping proceed opens a non-cancelable
 * loader and runs DataManager.saveIrTermination on an IO thread, with results observed on the main
 * thread. On success the loader closes, and the screen opens the KYC notice if the SHOW_KYC
 * preference is true. Otherwise it finishes and starts MainActivity2. On failure the loader closes
 * and a snackbar shows the error message; onDestroy cancels the subscription.
 */
package com.pridelor.estore.android.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IrTerminationPopupActivity extends BaseActivity {

    @BindView(R.id.webviewKyc)
    WebView webViewKyc;
    @BindView(R.id.btnProceed)
    TextView btnProceed;

    @Inject
    DataManager mDataManager;

    SharedPreferences preferences;
    private ProgressDialog progressDialog;
    private Subscription saveSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_ir_termination_notice);
        ButterKnife.bind(this);

        // preferences must be assigned before setupWebView, which reads the notice HTML from it.
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        setupWebView();
    }

    public void setupWebView() {
        webViewKyc.loadUrl("about:blank");
        // JavaScript is enabled so scripts in the stored HTML run; the chrome client passes alerts
        // on to the default handling.
        webViewKyc.getSettings().setJavaScriptEnabled(true);
        webViewKyc.getSettings().setLoadWithOverviewMode(true);
        webViewKyc.getSettings().setUseWideViewPort(true);
        webViewKyc.getSettings().setDisplayZoomControls(false);
        webViewKyc.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        try {
            // If the preference is absent, the default empty string is loaded and the page stays
            // blank.
            webViewKyc.loadDataWithBaseURL(null, preferences.getString("POPUP_CONTENT", ""), "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnProceed)
    public void onClickProceed(){
        // The loader is not cancelable. It is dismissed when the request completes, so after a
        // failure the user can tap proceed again.
        showLoader(true);
        saveIrTermination();
    }

    public void saveIrTermination() {
        try {
            // The subscription is kept so onDestroy can unsubscribe, and no callback then reaches
            // a destroyed activity.
            saveSubscription = mDataManager.saveIrTermination()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        try {
                            showLoader(false);
                            // SHOW_KYC defaults to false, so when the flag was never stored the
                            // user goes straight to MainActivity2.
                            if (preferences.getBoolean("SHOW_KYC", false)) {
                                showKycVerification();
                            } else {
                                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                finish();
                                startActivity(intent);
                            }
                        } catch (Exception ex) {
                            // An exception while navigating still closes the loader and is only
                            // logged.
                            showLoader(false);
                            ex.printStackTrace();
                        }

                    }, throwable -> {
                        showLoader(false);
                        showThrowableError(throwable);
                    });
        } catch (Exception ex) {
            showLoader(false);
            ex.printStackTrace();
        }
    }

    public void showKycVerification() {
        Intent intent = new Intent(this, NewVersionActivity.class);
        intent.putExtra("CODE", "923");
        intent.putExtra("MESSAGE", getString(R.string.msg_require_kyc_verification));
        // CLEAR_TASK together with NEW_TASK clears the whole current task, including this
        // activity, so the KYC notice becomes the only screen without an explicit finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showLoader(boolean isShow) {
        if (isShow) {
            // Each show creates a new dialog and replaces the reference, so showLoader(false)
            // dismisses only the most recently created one.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.isIndeterminate();
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else
            progressDialog.dismiss();
    }

    private void showThrowableError(Throwable throwable) {
        throwable.printStackTrace();
        Snackbar snackbar = Snackbar
                .make(btnProceed, throwable.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "IR Termination Popup");
    }

    @Override
    protected void onDestroy() {
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item finishes the screen; the menu inflated above adds no other items.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }
}
