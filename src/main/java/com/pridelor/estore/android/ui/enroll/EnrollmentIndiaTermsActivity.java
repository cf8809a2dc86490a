/*
 * Shows the enrollment terms and conditions as HTML in a WebView and reports the user's choice to
 * the calling activity as a result. The HTML is read from shared preferences, and an empty string
 * is used when none is stored. The agree menu item finishes the screen with RESULT_OK, and the
 * close icon finishes it with RESULT_CANCELED. Leaving by the system back key sets no result, so
 * the caller gets Android's default cancelled result.
 */
package com.pridelor.estore.android.ui.enroll;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;

public final class EnrollmentIndiaTermsActivity extends AppCompatActivity {
    public static final int AGREEMENT = 1;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.webViewTerms) WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_india_terms);
        ButterKnife.bind(this);

        SharedPreferences preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        try {
            // The null base URL means relative links and resources in the HTML have no origin to
            // resolve against. A missing key loads a blank page.
            webView.loadDataWithBaseURL(null, preferences.getString("TNC_ENROL", ""),
                    "text/html; charset=utf-8", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        toolbar.setTitle(R.string.msg_terms_and_conditions);
        toolbar.setNavigationIcon(R.drawable.ic_close);

        toolbar.setNavigationOnClickListener((view) -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        toolbar.inflateMenu(R.menu.menu_agree);
        // Only the agree item ends the screen. Any other item is reported as handled but does
        // nothing.
        toolbar.setOnMenuItemClickListener((item) -> {
            if (item.getItemId() == R.id.actionAgree) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            return true;
        });
    }
}
