package com.pridelor.estore.android.ui.onboard;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseActivity;

/**
 * First-run welcome, opened over the login screen by LoginActivity while the pref FIRST_TIME is
 * true. It leaves FIRST_TIME alone: MainActivity2 clears it after the first login, when it makes
 * its own first-time offers. Closing it returns to the login screen.
 */
public class OnboardActivity extends BaseActivity {

    @OnClick(R.id.buttonGetStarted)
    public void onClickGetStarted() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        ButterKnife.bind(this);
    }
}
