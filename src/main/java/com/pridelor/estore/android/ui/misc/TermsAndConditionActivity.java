/*
 * Shows the terms and conditions as HTML in a WebView behind a closable toolbar. onCreate injects
 * the DataManager and binds the views, and only then starts the one fetch. The fetch's
 * subscription is kept in a field so onDestroy can cancel a request still in flight. The reply can
 * be the HTML, a server result shown as an error message, or neither; every outcome, and a thrown
 * error too, first dismisses the loading indicator.
 */
package com.pridelor.estore.android.ui.misc;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's terms and conditions, opened from the "Terms and conditions" link in the login
 * screen's footer. Fetches them (termsandconditions) in the saved LANGUAGE and shows them.
 */
public class TermsAndConditionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webViewTerms)
    WebView webViewTerms;

    @Inject
    DataManager mDataManager;

    private Subscription mTermsSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before loadTerms, which uses mDataManager.
        getComponent().inject(this);
        setContentView(R.layout.activity_terms_and_condition);
        // Binding needs the content view set just above; toolbar and webViewTerms stay null until
        // this runs.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_terms_and_conditions);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        loadTerms();
    }

    private void loadTerms() {
        Utils.showLoading(this);
        // A missing LANGUAGE setting falls back to "en".
        String language = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("LANGUAGE", "en");
        // The request runs on the io scheduler and both handlers on the main thread, where the
        // WebView and toolbar may be touched.
        mTermsSubscription = mDataManager.fetchTermsAndConditions(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    Utils.dismissLoading(this);
                    if (resp.getTermsAndConditions() != null) {
                        webViewTerms.loadDataWithBaseURL(null, resp.getTermsAndConditions().getTermsConditions(),
                                "text/html; charset=utf-8", "utf-8", null);
                    } else if (resp.getResults() != null) {
                        Utils.showMessage(toolbar, DataManager.getErrorMessage(resp.getResults()));
                    } else {
                        Utils.showMessage(toolbar, R.string.no_terms_and_conditions);
                    }
                }, throwable -> {
                    Utils.dismissLoading(this);
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, R.string.no_terms_and_conditions);
                });
    }

    @Override
    protected void onDestroy() {
        // Only a live subscription is cancelled, so closing the screen mid-fetch does not run the
        // handlers on a destroyed activity.
        if (mTermsSubscription != null && !mTermsSubscription.isUnsubscribed()) {
            mTermsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button, drawn as a close icon, ends the screen; the item is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
