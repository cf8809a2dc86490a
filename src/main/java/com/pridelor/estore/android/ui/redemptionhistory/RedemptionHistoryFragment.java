/*
 * Lists the user's redemption receipts and opens the detail screen for a tapped one. onCreateView
 * binds the views, injects the DataManager, opens a blocking loader, shows the list layout and
 * starts getRedemptionHistories. That request runs on the io scheduler and, back on the main
 * thread, either switches to the no-record view or fills the grand totals and the list. Tapping a
 * row passes its receipt number and date to RedemptionHistoryDetailsActivity under extra keys that
 * must match the ones that activity reads. The loader closes through showLoader(false) on success
 * and on error.
 */
package com.pridelor.estore.android.ui.redemptionhistory;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionHistory;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.redemptionhistory.items.RedemptionHistoryItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("SimpleDateFormat")
public class RedemptionHistoryFragment extends BaseFragment {
    @Inject
    DataManager mDataManager;
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    @BindView(R.id.valDateGenerated)
    TextView valDateGenerated;
    @BindView(R.id.recyclerRedemptionHistory)
    RecyclerView recyclerRedemptionHistory;
    @BindView(R.id.valGrandTotalQty)
    TextView valGrandTotalQty;
    @BindView(R.id.valGrandTotalEvp)
    TextView valGrandTotalEvp;
    @BindView(R.id.textNoRecordFound)
    TextView textNoRecordFound;
    @BindView(R.id.linearLayout15)
    LinearLayout layoutBottomTotals;
    /**
     * Created once per fragment instance and cleared before each refill, so a later reply replaces
     * the rows.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private ArrayList<Pair<String, String>> categoryList = new ArrayList<>();
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redemption_history, container, false);
        // Views are bound and the DataManager injected before anything below touches them.
        ButterKnife.bind(this, view);
        getComponent().inject(this);
        // requireNonNull throws if the fragment has no activity at this point.
        preferences = Objects.requireNonNull(getActivity()).getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        showLoader(true);
        addAnalytics();
        // Shows the list layout and stamps the date line while loading; the reply then decides
        // between the list and the no-record view.
        isRecordFound(true);
        getRedemptionHistories();
        return view;

    }
    private void getRedemptionHistories() {
        // Asks with an empty receipt number and "0", where the detail screen passes a receipt
        // number and "1".
        mDataManager.getRedemptionHistories("", "0")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        resp -> {
                            try {
                                // A non-null getmResults is treated as having no rows and switches
                                // to the no-record view.
                                if (resp.getmResults() != null) {
                                    isRecordFound(false);
                                } else {
                                    List<RedemptionHistory> redemptionHistories = resp.getRedemptionHistories();
                                    // Totals come only from the first row, so an empty list throws
                                    // and the catch shows a Snackbar; commas are removed before
                                    // formatNumberWithComma, so "1,250" becomes "1250" first.
                                    valDateGenerated.setText(redemptionHistories.get(0).getTranDate());
                                    valGrandTotalQty.setText(redemptionHistories.get(0).getTotalQty());
                                    valGrandTotalEvp.setText(Utils.formatNumberWithComma((redemptionHistories.get(0).getTotalEvp().replace(",",""))));

                                    adapter.clear();
                                    for (int i = 0; i < redemptionHistories.size(); i++) {
                                        adapter.add(new RedemptionHistoryItem(requireActivity(), redemptionHistories.get(i)));
                                    }
                                    // The cast holds because this adapter only ever receives
                                    // RedemptionHistoryItem objects; returning true marks the
                                    // click as handled even when starting the activity fails.
                                    adapter.withOnClickListener((v, adapter, item, position) -> {
                                        RedemptionHistory redemptionHistory;
                                        try {
                                            redemptionHistory = ((RedemptionHistoryItem) item).redemptionHistory;
                                            Intent intent = new Intent(requireActivity(), RedemptionHistoryDetailsActivity.class);
                                            // Both keys end in a space, exactly as
                                            // RedemptionHistoryDetailsActivity reads them.
                                            intent.putExtra("REDEMPTION_RECEIPT_NO ", redemptionHistory.getReceiptNo());
                                            intent.putExtra("REDEMPTION_RECEIPT_DATE ", redemptionHistory.getReceiptDate());
                                            startActivity(intent);

                                        } catch (Exception e) {
                                            showExceptionError(e);
                                        }
                                        return true;
                                    });
                                    recyclerRedemptionHistory.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                                    recyclerRedemptionHistory.addItemDecoration(new HorizontalDividerItemDecoration.Builder(requireActivity()).size(1).color(ContextCompat.getColor(requireActivity(), R.color.colorDivider)).build());
                                    recyclerRedemptionHistory.setAdapter(adapter);

                                    // Restores the list layout in case an earlier reply had
                                    // switched to the no-record view.
                                    isRecordFound(true);
                                }
                                showLoader(false);

                            } catch (Exception e) {
                                showExceptionError(e);
                            }
                        },
                        e -> showThrowableError(e)
                );
    }
    /**
     * Switches between the list layout and the no-record text; the true case also writes the date
     * line as the label plus the current device time as month, day, four-digit year, then 24-hour
     * time.
     */
    private void isRecordFound(boolean isRecordFound) {
        if(isRecordFound){
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("MM dd yyyy, HH:mm:ss", new Locale("US"));
                Date date = new Date();
                String strValDateGenerated = getString(R.string.msg_date_generated) + " " + formatter.format(date);
                valDateGenerated.setText(strValDateGenerated);
            } catch (Exception e) {
                showExceptionError(e);
            }
            textNoRecordFound.setVisibility(View.GONE);
            layoutBottomTotals.setVisibility(View.VISIBLE);
            recyclerRedemptionHistory.setVisibility(View.VISIBLE);
            valDateGenerated.setVisibility(View.VISIBLE);
        } else {
            layoutBottomTotals.setVisibility(View.GONE);
            recyclerRedemptionHistory.setVisibility(View.GONE);
            valDateGenerated.setVisibility(View.GONE);
            textNoRecordFound.setVisibility(View.VISIBLE);
        }
    }
    /**
     * requireActivity throws when the fragment is detached, and that failure is caught and
     * reported like any other.
     */
    private void showLoader(boolean show) {
        try {
            if (show) {
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionError(e);
        }
    }
    /**
     * Handles errors from the request stream: it closes the loader, logs the stack trace and shows
     * a non-cancelable alert whose OK button only closes it.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        new AlertDialog.Builder(requireActivity())
                .setMessage(throwable.getMessage())
                .setPositiveButton(R.string.msg_okay, (dialog, which) -> {
                })
                .setCancelable(false)
                .create()
                .show();
    }
    private void showExceptionError(Exception e) {
        showLoader(false);
        e.printStackTrace();
        // Falls back to toString when there is no message; the Snackbar is anchored on the list
        // view.
        Snackbar.make(recyclerRedemptionHistory, e.getMessage() != null ? e.getMessage() : e.toString(), Snackbar.LENGTH_LONG).show();
    }

    /************************************** << addAnalytics >> ***************************************/
    private void addAnalytics() {
        // Firebase Track Screen
        ((App) requireActivity().getApplication()).firebaseTrackScreen(requireActivity(), "Redemption History AND");
    }

}
