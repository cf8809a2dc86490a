/*
 * Shows a two-section list for one side (left or right group) of a BV counter: up to five top
 * countries, then up to five top products. onCreate reads the side, week, year and TC_EXT values
 * from the launching intent's extras, sets the toolbar title and starts the country request. When
 * that request ends, whether it succeeds or fails, getCuvProductDetails runs the product request.
 * Only the product callbacks attach the shared adapter to the RecyclerView and close the progress
 * dialog. Both requests read the same bundle field and append to the same adapter, so country rows
 * always come before product rows.
 */
package com.pridelor.estore.android;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.CuvCountry;
import com.pridelor.estore.android.data.model.CuvProduct;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.BvCounterDetailsItem;
import com.pridelor.estore.android.ui.items.HeaderItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BvCounterDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Side codes read from the SIDE extra. The same int, turned into a string, is passed as the
     * last argument of both DataManager calls, so "0" or "1" is what they receive.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    /**
     * Keys of the intent extras this screen reads. IS_FROM_BV_COUNTER is also the key under which
     * the flag is copied into shared preferences. TOTAL is not read in this class.
     */
    public static final String IS_FROM_BV_COUNTER = "IS_FROM_BV_COUNTER";
    public static final String SIDE = "SIDE";
    public static final String WEEK = "WEEK";
    public static final String YEAR = "YEAR";
    public static final String TC_EXT = "TC_EXT";
    public static final String TOTAL = "TOTAL";

    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    private Bundle bundle;

    @Inject
    DataManager mDataManager;

    /**
     * A single adapter is shared by both requests. Rows are appended in callback order, and the
     * adapter is attached to the RecyclerView only after the product request ends.
     */
    FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_recycler_view);

        ButterKnife.bind(this);

        getComponent().inject(this);

        // The layout's own progress bar stays hidden. Loading is shown through the modal dialog
        // instead, which only getCuvProductDetails dismisses.
        mProgressBar.setVisibility(View.GONE);

        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        showProgressDialog(true);

        bundle = getIntent().getExtras();

        if(bundle != null) {

            // A missing SIDE defaults to LEFT. Any value other than 0 or 1 matches no case and
            // leaves the toolbar with its layout title.
            switch (bundle.getInt(SIDE, LEFT)) {

                case LEFT:
                    toolbar.setTitle(R.string.left_group);
                    break;

                case RIGHT:
                    toolbar.setTitle(R.string.right_group);
                    break;

            }

            // Copies the caller's flag into shared preferences, writing false when the extra is
            // absent. apply() saves it asynchronously.
            preferences.edit().putBoolean(IS_FROM_BV_COUNTER, bundle.getBoolean(IS_FROM_BV_COUNTER)).apply();
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The request runs on Schedulers.io() and its callbacks run on the main thread, so the
        // adapter and views are only touched on the UI thread.
        mDataManager.getCuvCountryDetails(bundle.getString(WEEK), bundle.getString(YEAR), bundle.getString(TC_EXT), String.valueOf(bundle.getInt(SIDE, LEFT)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(cuvCountryDetails -> {

                        // The country header is added even when the list is empty, unlike the
                        // product header.
                        adapter.add(new HeaderItem(getString(R.string.top_5_countries)));
                        // Caps the section at five rows. With 3 countries, i = 3 and i = 4 fail
                        // the size check, so 3 rows are added. With 8, only the first five in list
                        // order are shown.
                        for (int i = 0; i < 5; i++) {
                            if (i < cuvCountryDetails.getCuvCountries().size()) {
                                CuvCountry cuvCountry = cuvCountryDetails.getCuvCountries().get(i);
                                adapter.add(new BvCounterDetailsItem(
                                        cuvCountry.getCountryName(),
                                        Utils.formatNumberOnly(cuvCountry.getCuv())));
                            }
                        }

                        // The product request starts only after the country rows are added, which
                        // keeps the country section above the product section.
                        getCuvProductDetails();

                    }, throwable -> {
                        // A failed country request is not shown to the user. Products are still
                        // loaded, so the dialog still gets dismissed.
                        getCuvProductDetails();
                    });
    }

    /**
     * Second stage of loading. On success or failure it binds the adapter and ends the progress
     * dialog, so it must run once after the dialog was opened in onCreate.
     */
    private void getCuvProductDetails() {
        mDataManager.getCuvProductDetails(bundle.getString(WEEK), bundle.getString(YEAR), bundle.getString(TC_EXT), String.valueOf(bundle.getInt(SIDE, LEFT)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(cuvProductDetails -> {

                    // The product header is added only when at least one product came back.
                    if (cuvProductDetails.getCuvProducts().size() > 0) {
                        adapter.add(new HeaderItem(getString(R.string.top_5_products)));
                        for (int i = 0; i < 5; i++) {
                            if (i < cuvProductDetails.getCuvProducts().size()) {
                                CuvProduct cuvProduct = cuvProductDetails.getCuvProducts().get(i);
                                adapter.add(new BvCounterDetailsItem(
                                        cuvProduct.getProdName(),
                                        Utils.formatNumberOnly(cuvProduct.getCuv())));
                            }
                        }
                    }
                    // The adapter is set only here, so the list stays empty on screen until both
                    // requests have finished.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext()).size(1).color(ContextCompat.getColor(this, R.color.colorDivider)).build());
                    showProgressDialog(false);

                }, throwable -> {
                    // On failure, rows already added, such as the countries, are still shown.
                    showProgressDialog(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
                    recyclerView.setAdapter(adapter);
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext()).size(1).color(ContextCompat.getColor(this, R.color.colorDivider)).build());
                });
    }

    /**
     * Each true call builds a new dialog and overwrites the field, so a false call closes only the
     * latest one. A false call needs an earlier true call, since the field starts null.
     */
    public void showProgressDialog(boolean show) {
        if (show) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.isIndeterminate();
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still open when the activity goes away, for example when the
        // user leaves before the requests finish.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The toolbar's up arrow closes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
