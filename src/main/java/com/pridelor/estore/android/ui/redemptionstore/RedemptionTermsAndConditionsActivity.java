/*
 * Shows the redemption store's terms and conditions, either as plain text in a scroll view or as a
 * page in a WebView, choosing the source from intent extras. onCreate injects and binds the views,
 * opens a progress dialog, sets up the toolbar, then calls setupTnc, which makes one of the two
 * views visible. The text path closes the dialog at once; the URL path closes it from the
 * WebView's onPageFinished callback. Every showLoader call shares the progressDialog field, and
 * onDestroy dismisses the dialog if it is still showing.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class RedemptionTermsAndConditionsActivity extends BaseActivity {

    /**
     * Null whenever no loader is open; showLoader(false) clears it before dismissing.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.tncView) NestedScrollView tncView;
    @BindView(R.id.text_terms_and_conditions) TextView textTermsAndConditions;

    @BindView(R.id.urlView) WebView urlView;

    @Inject DataManager mDataManager;

    private Intent intent;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDataManager through the activity component before any view work starts.
        getComponent().inject(this);
        setContentView(R.layout.activity_shop_terms_and_conditions);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // The loader opens before the content is chosen, and each branch of setupTnc is
        // responsible for closing it.
        showLoader(true);

        addAnalytics();

        intent = getIntent();

        toolbar.setTitle(R.string.msg_terms_and_conditions);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        }

        // A missing IS_QVI_TNC extra defaults to false, so the R_TNC / R_TNC_IS_URL pair is used;
        // each pair pairs a content string with a flag saying whether it is a URL.
        if (intent.getBooleanExtra("IS_QVI_TNC", false)) {
            setupTnc(intent.getBooleanExtra("R_QVI_TNC_IS_URL", false), intent.getStringExtra("R_QVI_TNC"));
        } else {
            setupTnc(intent.getBooleanExtra("R_TNC_IS_URL", false), intent.getStringExtra("R_TNC"));
        }
    }

    /**
     * On the text path tnc must be non-null, since replace is called on it directly.
     */
    public void setupTnc(boolean isUrl, String tnc) {

        if (isUrl) {
            tncView.setVisibility(View.GONE);
            urlView.setVisibility(View.VISIBLE);
            loadWebView(tnc);
        } else {
            urlView.setVisibility(View.GONE);
            tncView.setVisibility(View.VISIBLE);

            // Turns each U+FFFD replacement character in the text into an apostrophe before
            // display.
            textTermsAndConditions.setText(tnc.replace("\ufffd", "'"));
            // Nothing loads asynchronously on the text path, so the loader can close immediately.
            showLoader(false);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadWebView(String tncUrl) {
        // Clears any earlier page before the settings change and the real URL loads.
        urlView.loadUrl("about:blank");
        urlView.getSettings().setJavaScriptEnabled(true);
        urlView.getSettings().setLoadWithOverviewMode(true);
        urlView.getSettings().setUseWideViewPort(true);

        // Allows pinch zoom while hiding the on-screen zoom buttons.
        urlView.getSettings().setBuiltInZoomControls(true);
        urlView.getSettings().setDisplayZoomControls(false);

        // The alert handler only defers to the default WebChromeClient behaviour.
        urlView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // onPageFinished may fire more than once; later calls do nothing because showLoader(false)
        // finds progressDialog already null.
        urlView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                showLoader(false);
            }
        });
        urlView.loadUrl(tncUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-open dialog from outliving the activity's window.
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
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button, shown with a close icon, finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A true call creates a new dialog and stores it in progressDialog, replacing any earlier
     * reference. A false call dismisses the current dialog. Any exception goes to
     * showExceptionError, which calls showLoader(false) again.
     */
    private void showLoader(boolean isShow) {
        try {
            if (isShow) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.show();
            } else if (progressDialog != null) {
                // The field is cleared before dismiss, so a repeat call (including the one from
                // showExceptionError) finds null and stops.
                ProgressDialog dialog = progressDialog;
                progressDialog = null;
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }

    /**
     * Closes the loader, then shows a non-cancelable alert with the throwable's message; the OK
     * button only dismisses it.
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
     * Closes the loader, then shows the exception message in a long Snackbar anchored to the
     * toolbar.
     */
    private void showExceptionError(Exception exception) {
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(toolbar, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }
    /**
     * Reports this screen to Firebase through App under a fixed screen name.
     */
    private void addAnalytics() {
        ((App) getApplication()).firebaseTrackScreen(this, "Redemption Store - Terms And Conditions AND");
    }
}
