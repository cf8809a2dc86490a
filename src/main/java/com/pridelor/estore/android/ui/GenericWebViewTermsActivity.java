/*
 * Shows HTML passed in the TERMS extra inside a WebView, under a toolbar titled from the TITLE
 * extra, and reports the user's choice to the caller. The close icon finishes with RESULT_CANCELED
 * and the agree menu item with RESULT_OK. Back press sets no result, so the caller gets Activity's
 * default RESULT_CANCELED.
 */
package com.pridelor.estore.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseActivity;

public class GenericWebViewTermsActivity extends BaseActivity {

    public static final int ENROLLMENT = 10000;

    @BindView(R.id.webViewTerms)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String terms;
    private int title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_india_terms);
        // Must follow setContentView so the @BindView ids can be found in the inflated layout.
        ButterKnife.bind(this);

        terms = getIntent().getStringExtra("TERMS");
        // TITLE holds a string resource id, not text; when it is absent the toolbar shows the app
        // name.
        title = getIntent().getIntExtra(Keys.TITLE, R.string.app_name);

        try {
            webView.loadDataWithBaseURL(null, terms,
                    "text/html; charset=utf-8", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        toolbar.inflateMenu(R.menu.menu_agree);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.actionAgree) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            // Returns true for every item, including ones other than actionAgree, so each click is
            // treated as handled.
            return true;
        });
    }

}
