/*
 * Inflates the new retail layout, sets the toolbar as action bar with an up arrow that closes the
 * screen, shows the stored home country, and gives the country list a vertical layout manager.
 */
package com.pridelor.estore.android;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.ui.base.BaseActivity;

/**
 * New retail screen: the IR's home country and the country list. Nothing in the app starts it
 * yet, and no op gives it countries, so the list stays empty.
 */
public class NewRetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_countries)
    RecyclerView recyclerView;
    @BindView(R.id.text_country)
    TextView textCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_retail);
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.msg_new_retail);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Reads from the app-private preferences file; a missing key shows an empty text.
        textCountry.setText(getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("HOME_COUNTRY", ""));
        // No adapter is set here, so the list draws nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
