/*
 * Shows the last screen of prospect signup. On creation it binds the toolbar, logs a screen view,
 * and logs an enrolment event, then installs the toolbar as the action bar. The back key and the
 * menu's ok item both start MainActivity2 with FLAG_ACTIVITY_CLEAR_TOP, so an existing
 * MainActivity2 in the task has the activities above it finished.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

public class SignupCompleteActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private App app;
    private SharedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_complete);
        ButterKnife.bind(this);

        app = (App) getApplication();
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        app.firebaseTrackScreen(this, "Signup Prospect - Complete");

        // DataManager.sSignupAmount is a static value read at this moment. The currency falls back
        // to "INR" when DEFAULT_CURRENCY has never been stored in QNET_PREFERENCES.
        app.firebaseTrackEnrol(DataManager.getIrId(),
                DataManager.getIPv4(), "sign_up",
                "SU", DataManager.sSignupAmount,
                preferences.getString("DEFAULT_CURRENCY", "INR"));

        setSupportActionBar(toolbar);

        getSupportActionBar();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not simply finish this screen. It
        // navigates to MainActivity2 the same way the ok menu item does.
        Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signup_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the ok item navigates. Every item, ok included, is still passed on to the
        // superclass below.
        if (item.getItemId() == R.id.ok) {
            Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }


}
