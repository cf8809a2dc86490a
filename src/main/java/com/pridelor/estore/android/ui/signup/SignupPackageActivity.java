/*
 * Shows one signup screen with a toolbar and a next action: next opens SignupPaymentActivity and
 * finishes this screen, while up and back both ask for confirmation before leaving. Each time the
 * screen resumes it is reported to the app's analytics as a screen view.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseActivity;

/**
 * Signup step after the placement: tells what the prospect joins with and goes on to the payment
 * options.
 */
public class SignupPackageActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(SignupPackageActivity.this, "Signup Prospect - Package");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_package);
        // Binding must come before the toolbar is used just below, since the field stays null
        // until then.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_signup_prospect);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.next:
                // Finishing here keeps this screen off the back stack, so going back from the
                // payment screen does not return to it.
                startActivity(new Intent(getApplicationContext(), SignupPaymentActivity.class));
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when the user taps yes on
        // the snackbar; if the snackbar times out nothing happens.
        Snackbar.make(toolbar, R.string.cancelSignup, Snackbar.LENGTH_SHORT)
                .setAction(R.string.yes, view -> finish())
                .show();
    }
}
