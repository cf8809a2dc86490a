/*
 * Lists the ranking rows for one side of a BV counter and shows their total. onCreate reads the
 * side, TC_EXT, year and week from the intent extras, sets the title, then calls setupRecycler.
 * That method requests the rank list once, adds one CuvRankItem per row, attaches the adapter and
 * writes the total to textTotalValue. The Subscription is kept so onDestroy can cancel the
 * request, along with closing the progress dialog opened in onCreate.
 */
package com.pridelor.estore.android;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.CuvRank;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.CuvRankItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BvCounterRankDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerCuvRank)
    RecyclerView recyclerCuvRank;
    @BindView(R.id.textTotalValue)
    TextView textTotalValue;

    /**
     * Side codes. The SIDE int, as a string, is the first argument of getCuvDistRank.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final String IS_FROM_BV_COUNTER = "IS_FROM_BV_COUNTER";
    public static final String SIDE = "SIDE";
    public static final String WEEK = "WEEK";
    public static final String YEAR = "YEAR";
    public static final String TC_EXT = "TC_EXT";
    public static final String TOTAL = "TOTAL";

    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    private Bundle bundle;
    /**
     * Held so onDestroy can stop a pending request before its callbacks touch views of a destroyed
     * screen.
     */
    private Subscription subscription;

    FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Total shown under the list. It starts empty, so the first row that yields a non-empty value
     * sets it and later rows are ignored.
     */
    private String totalCuv = "";

    @Inject
    DataManager mDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bv_counter_rank_details);

        ButterKnife.bind(this);

        getComponent().inject(this);

        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        // Dismissed when the request fails or when it returns.
        showProgressDialog(true);

        bundle = getIntent().getExtras();

        if(bundle != null) {

            switch (bundle.getInt(SIDE, LEFT)) {

                case LEFT:
                    toolbar.setTitle(R.string.left_group);
                    break;

                case RIGHT:
                    toolbar.setTitle(R.string.right_group);
                    break;

            }

            // Copies the caller's flag into shared preferences, writing false when the extra is
            // absent.
            preferences.edit().putBoolean(IS_FROM_BV_COUNTER, bundle.getBoolean(IS_FROM_BV_COUNTER)).apply();
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        setupRecycler();

    }

    public void setupRecycler(){
        // Arguments go in the order side, TC_EXT, year, week, unlike the DataManager calls in
        // BvCounterDetailsActivity. Work runs on io(), and callbacks run on the main thread.
        subscription = mDataManager.getCuvDistRank(String.valueOf(bundle.getInt(SIDE, LEFT)), bundle.getString(TC_EXT), bundle.getString(YEAR), bundle.getString(WEEK))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(cuvRankDetails -> {
                    // A null list skips all binding: no adapter is set and the total keeps its
                    // layout text, but the dialog is still closed below.
                    if(cuvRankDetails.getCuvRank() != null){
                        for (int i = 0; i < cuvRankDetails.getCuvRank().size(); i++) {
                            CuvRank cuvRank = cuvRankDetails.getCuvRank().get(i);
                            // For rows returning "500", "500" and "500", only i = 0 assigns
                            // totalCuv, because it is no longer empty afterwards.
                            if(totalCuv.isEmpty()){
                                totalCuv = cuvRank.getTotalCuv();
                            }
                            adapter.add(new CuvRankItem(cuvRank.getTco(), cuvRank.getTransDate(),
                                                        cuvRank.getIrName(), cuvRank.getTcExt(),
                                                        cuvRank.getOrderNum(), Utils.formatNumberOnly(cuvRank.getUv())));
                        }
                        recyclerCuvRank.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        recyclerCuvRank.setAdapter(adapter);
                        recyclerCuvRank.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1).color(ContextCompat.getColor(this, R.color.colorDivider)).build());

                        // The total is formatted with commas, while each row's UV uses
                        // formatNumberOnly.
                        textTotalValue.setText(Utils.formatNumberWithComma(totalCuv));
                    }
                    showProgressDialog(false);
                }, throwable -> {
                    // Errors are only logged, and the screen stays without list rows.
                    showProgressDialog(false);
                    throwable.printStackTrace();
                });
    }

    /**
     * Each true call creates a new dialog and replaces the field, so a false call closes only the
     * latest one and needs an earlier true call.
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
        // Cancels a request still in flight, so its callbacks cannot run after the activity is
        // gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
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
