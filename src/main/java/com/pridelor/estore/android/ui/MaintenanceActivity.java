package com.pridelor.estore.android.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseActivity;

/**
 * Shown instead of the app while the server is under maintenance or busy. LoginActivity (version
 * codes 801 and -300) and DataManager.getErrorMessage (901, -300 "Server Error") open it with the
 * text to show in the extra "MESSAGE" and a cleared task, so Back leaves the app.
 */
public class MaintenanceActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        ButterKnife.bind(this);

        String text = getIntent().getStringExtra("MESSAGE");
        // Code 901 passes the server's display message, which may be missing.
        if (text == null || text.length() == 0) message.setText(R.string.msg_under_maintenance);
        else message.setText(text);
    }
}
