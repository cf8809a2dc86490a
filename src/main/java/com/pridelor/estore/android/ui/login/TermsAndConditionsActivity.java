/*
 * Shows the login terms in a WebView and lets the user agree only after the terms have loaded.
 * onCreate injects dependencies, binds views and sets up the toolbar. It then either shows the
 * terms DataManager already holds or calls loadTerms, which fetches them in the language saved in
 * QNET_PREFERENCES. Both the cached and the fetched terms go through showTerms, the one place that
 * enables the agree button.
 */
package com.pridelor.estore.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.TermsAndConditions;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Terms of a first login on a new device, opened by LoginFragment2 after a successful
 * registercheck with the typed "IR_ID" and "PASSWORD". registercheck has already cached the terms
 * in DataManager; they are fetched again only if that cache is empty. Agreeing goes on to
 * VerificationCodeRequestActivity with the same two extras; closing goes back to the login screen.
 */
public class TermsAndConditionsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webViewTerms)
    WebView webViewTerms;

    @BindView(R.id.btnAgree)
    Button btnAgree;

    @Inject
    DataManager mDataManager;

    @OnClick(R.id.btnAgree)
    public void onClickAgree() {
        // The intent uses the application context, and both extras are copied as received, so a
        // missing one arrives as null in the next screen.
        Intent intent = new Intent(getApplicationContext(), VerificationCodeRequestActivity.class);
        intent.putExtra("IR_ID", getIntent().getStringExtra("IR_ID"));
        intent.putExtra("PASSWORD", getIntent().getStringExtra("PASSWORD"));
        // Calling finish before startActivity removes this screen from the back stack, so pressing
        // back on the code request screen does not return to the terms.
        finish();
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before binding and loading, so mDataManager is set before loadTerms can
        // use it.
        getComponent().inject(this);
        setContentView(R.layout.activity_terms_and_conditions);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_terms_and_conditions);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Agreeing is possible only once the terms are shown.
        btnAgree.setEnabled(false);

        // A cached value skips the network call and the loading dialog.
        if (DataManager.getTermsAndConditions() != null) showTerms(DataManager.getTermsAndConditions());
        else loadTerms();
    }

    private void loadTerms() {
        Utils.showLoading(this);
        // Falls back to "en" when no language has been saved.
        String language = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("LANGUAGE", "en");
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because showTerms and the messages touch views.
        mDataManager.fetchTermsAndConditions(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    Utils.dismissLoading(this);
                    // There are three outcomes. If terms are present, they are shown. Otherwise a
                    // Results element supplies the server's error text. Failing both, a fixed
                    // no-terms message is shown. Only the first outcome enables agreeing.
                    if (resp.getTermsAndConditions() != null) showTerms(resp.getTermsAndConditions());
                    else if (resp.getResults() != null) Utils.showMessage(toolbar, DataManager.getErrorMessage(resp.getResults()));
                    else Utils.showMessage(toolbar, R.string.no_terms_and_conditions);
                }, throwable -> {
                    // Network or parse failures dismiss the dialog and show the same no-terms
                    // message, which leaves agree disabled.
                    Utils.dismissLoading(this);
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, R.string.no_terms_and_conditions);
                });
    }

    private void showTerms(TermsAndConditions terms) {
        // With a null base URL and history URL, the HTML is rendered as given with UTF-8 encoding,
        // and relative links in it have no base to resolve against.
        webViewTerms.loadDataWithBaseURL(null, terms.getTermsConditions(),
                "text/html; charset=utf-8", "utf-8", null);
        btnAgree.setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only finishes the screen, so the code request step is not entered.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
