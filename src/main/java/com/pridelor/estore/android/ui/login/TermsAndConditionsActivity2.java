/*
 * Displays HTML passed in the data extra in a WebView under a toolbar. The toolbar's up button
 * shows a close icon and finishes the screen. Nothing is fetched, cached or injected here.
 */
package com.pridelor.estore.android.ui.login;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseActivity;

/**
 * Terms of sale of the shopping cart. ShoppingCartFragment fetches them (estoregettac) and passes
 * the first entry's TNC text, HTML, in the extra "data"; this screen only shows it.
 */
public class TermsAndConditionsActivity2 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webViewTerms)
    WebView webViewTerms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions2);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_terms_and_conditions);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        // The base URL is null, so relative references inside the HTML have nothing to resolve
        // against; the content is read as UTF-8.
        webViewTerms.loadDataWithBaseURL(null, getIntent().getStringExtra("data"),
                "text/html; charset=utf-8", "utf-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closing only finishes the screen; no result is returned to the caller.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
