/*
 * Shows the user's order history for a month and year chosen from two spinners. onCreateView opens
 * a loading dialog and calls getMonthAndYear. That method asks DataManager for the current period,
 * and setupMonthAndYear fills and preselects both spinners. setupMonthAndYear then calls
 * onClickSearch, which copies the selections into finMonth and finYear and runs getOrderHistories.
 * The results become OrderHistoryItem rows that open OrderDetailsActivity when tapped. Only one
 * dialog can be dismissed at a time, so showLoader calls must pair up. The isInitialRun flag lets
 * the first automatic search reuse the dialog opened in onCreateView.
 */
package com.pridelor.estore.android.ui.orderhistory;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.OrderHistory;
import com.pridelor.estore.android.data.model.Table2;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentAndOrderHistoryFragment extends BaseFragment {

    @BindView(R.id.spinnerMonth)
    Spinner spinnerMonth;
    @BindView(R.id.spinnerYear)
    Spinner spinnerYear;
    @BindView(R.id.recyclerOrderHistory)
    RecyclerView recyclerOrderHistory;
    @BindView(R.id.textNoRecordFound)
    TextView textNoRecordFound;
    @BindView(R.id.textView113)
    TextView textView113;
    @BindView(R.id.textView114)
    TextView textView114;
    @BindView(R.id.textView115)
    TextView textView115;
    @Inject
    DataManager mDataManager;
    /**
     * One adapter kept for the fragment's lifetime. Each search clears and refills it.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private ProgressDialog progressDialog;
    private SharedPreferences preferences;
    /**
     * In both lists, first is the value sent to DataManager ("0" for the All entry) and second is
     * the label shown in the spinner.
     */
    private ArrayList<Pair<String, String>> yearList = new ArrayList<>();
    private ArrayList<Pair<String, String>> monthList = new ArrayList<>();
    /**
     * True while the next search is the automatic one started during setup. That search must not
     * open a second loading dialog.
     */
    private boolean isInitialRun = true;
    /**
     * The filter of the last search. It is reused when a row is tapped, so the details screen
     * receives the same month and year.
     */
    private String finMonth;
    private String finYear;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_and_order_history, container, false);
        ButterKnife.bind(this, v);
        // Injection must finish before getMonthAndYear, which uses mDataManager right away.
        getComponent().inject(this);

        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        ((App) getActivity().getApplication()).firebaseTrackScreen(requireActivity(),
                "Payment And Order History");
        showLoader(true);
        // Shows the list area and stamps the generation time before any data arrives.
        isRecordFound(true);
        getMonthAndYear();

        return v;
    }

    private void getMonthAndYear() {
        // Reset so that the search started by setupMonthAndYear skips showLoader(true); the dialog
        // from onCreateView is still open.
        isInitialRun = true;
        mDataManager.getCuvYearWeek().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).subscribe(bvYearWeekResp -> {
            try {
                List<Table2> table2List = bvYearWeekResp.getmYearWeekStartEnd();
                // The year comes from the last entry of getmYearWeekStartEnd. An empty or null
                // list throws, and showExceptionError then closes the loader and shows the
                // message.
                setupMonthAndYear(table2List.get(table2List.size() - 1).gettYear(),
                        bvYearWeekResp.getBvYearWeek().getCurrentMonth());
            } catch (Exception e) {
                showExceptionError(e);
            }
        }, throwable -> showThrowableError(throwable));
    }

    private void setupMonthAndYear(String currentYear, String currentMonth) {
        try {
            // For a current year N the list becomes All, N-1, N. Selecting index size-1 picks N.
            // The false argument turns off the selection animation.
            int yearNow = Integer.parseInt(currentYear.trim());

            yearList.clear();
            yearList.add(new Pair<>("0", getString(R.string.all)));
            yearList.add(new Pair<>(String.valueOf(yearNow - 1), String.valueOf(yearNow - 1)));
            yearList.add(new Pair<>(String.valueOf(yearNow), String.valueOf(yearNow)));
            PairListAdapter yearAdapter = new PairListAdapter(requireActivity(),
                    R.layout.item_spinner, yearList);
            spinnerYear.setAdapter(yearAdapter);
            spinnerYear.setSelection(yearList.size() - 1, false);

            monthList.clear();
            monthList.add(new Pair<>("0", getString(R.string.all)));
            monthList.add(new Pair<>("1", getString(R.string.january)));
            monthList.add(new Pair<>("2", getString(R.string.february)));
            monthList.add(new Pair<>("3", getString(R.string.march)));
            monthList.add(new Pair<>("4", getString(R.string.april)));
            monthList.add(new Pair<>("5", getString(R.string.may)));
            monthList.add(new Pair<>("6", getString(R.string.june)));
            monthList.add(new Pair<>("7", getString(R.string.july)));
            monthList.add(new Pair<>("8", getString(R.string.august)));
            monthList.add(new Pair<>("9", getString(R.string.september)));
            monthList.add(new Pair<>("10", getString(R.string.october)));
            monthList.add(new Pair<>("11", getString(R.string.november)));
            monthList.add(new Pair<>("12", getString(R.string.december)));
            PairListAdapter monthAdapter = new PairListAdapter(requireActivity(),
                    R.layout.item_spinner, monthList);
            spinnerMonth.setAdapter(monthAdapter);

            // Index equals month number because All sits at index 0. For example, "3" selects
            // index 3, March, and "0" selects All. A value above 12 or a non-number ends in the
            // catch, which closes the loader and shows the error.
            int selectableMonth = Integer.parseInt(currentMonth.trim());
            spinnerMonth.setSelection(selectableMonth, false);

            // Runs the first search right away with the preselected month and year.
            onClickSearch();
        } catch (Exception e) {
            showThrowableError(e);
        }
    }

    /**
     * Also called directly from setupMonthAndYear. Only user clicks after that point open a new
     * loading dialog.
     */
    @OnClick(R.id.btnSearch)
    void onClickSearch() {
        try {
            if(isInitialRun){
                isInitialRun = false;
            }else{
                showLoader(true);
            }
            // Reads the value half of the selected Pair, so All sends "0".
            String selectedMonth = monthList.get(spinnerMonth.getSelectedItemPosition()).first;
            String selectedYear = yearList.get(spinnerYear.getSelectedItemPosition()).first;
            finMonth = selectedMonth;
            finYear = selectedYear;
            getOrderHistories();
        } catch (Exception e) {
            showExceptionError(e);
        }
    }

    private void getOrderHistories() {
        mDataManager.getOrderHistory(finMonth, finYear, "0", "")
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).subscribe(orderHistoryResp -> {
            try {
                // A null getmResults is treated as a result list to show. A non-null value
                // switches to the no-record view without reading the list.
                if (orderHistoryResp.getmResults() == null) {
                    List<OrderHistory> orderHistoryList = orderHistoryResp.getOrderHistoryList();
                    // Cleared before adding, so repeated searches replace the rows instead of
                    // appending duplicates.
                    adapter.clear();
                    for (int i = 0; i < orderHistoryList.size(); i++) {
                        adapter.add(new OrderHistoryItem(requireActivity(), orderHistoryList.get(i)));
                    }
                    // The cast to OrderHistoryItem holds because this method adds only that type.
                    // Returning true marks the click as handled.
                    adapter.withOnClickListener((v, adapter1, item, position) -> {
                        try {
                            Intent intent = new Intent(requireActivity(), OrderDetailsActivity.class);
                            intent.putExtra("ORDER_NO", ((OrderHistoryItem) item).orderHistory.getOrderNumber());
                            intent.putExtra("ORDER_STATUS", ((OrderHistoryItem) item).orderHistory.getOrderStatus());
                            intent.putExtra("PURCHASE_DATE", ((OrderHistoryItem) item).orderHistory.getReceiptDate());
                            intent.putExtra("MONTH", finMonth);
                            intent.putExtra("YEAR", finYear);
                            startActivity(intent);
                        } catch (Exception e) {
                            showExceptionError(e);
                        }
                        return true;
                    });
                    recyclerOrderHistory.setLayoutManager(new LinearLayoutManager(requireActivity(),
                            LinearLayoutManager.VERTICAL, false));
                    // Added only when no decoration exists yet, since this code runs on every
                    // search and would otherwise stack one more divider each time.
                    if (recyclerOrderHistory.getItemDecorationCount() == 0) {
                        recyclerOrderHistory.addItemDecoration(new HorizontalDividerItemDecoration.Builder(requireActivity())
                                .size(1)
                                .color(ContextCompat.getColor(requireActivity(), R.color.colorDivider))
                                .build());
                    }
                    recyclerOrderHistory.setAdapter(adapter);
                    isRecordFound(true);
                } else {
                    isRecordFound(false);
                }
                showLoader(false);
            } catch (Exception e) {
                showExceptionError(e);
            }
        }, throwable -> showThrowableError(throwable));
    }

    /**
     * true stamps the current time in "MM dd yyyy, HH:mm:ss" format with a US locale and shows the
     * list with its three labels. false hides them and shows the no-record text.
     */
    private void isRecordFound(boolean isShow) {
        if (isShow) {
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(
                        "MM dd yyyy, HH:mm:ss", new Locale("US"));
                Date netDate = (new Date());
                String date = getString(R.string.msg_date_generated) + " " + sdf.format(netDate);
                textView115.setText(date);
            } catch (Exception e) {
                showExceptionError(e);
            }

            textNoRecordFound.setVisibility(View.GONE);
            textView113.setVisibility(View.VISIBLE);
            textView114.setVisibility(View.VISIBLE);
            textView115.setVisibility(View.VISIBLE);
            recyclerOrderHistory.setVisibility(View.VISIBLE);
        } else {
            recyclerOrderHistory.setVisibility(View.GONE);
            textView115.setVisibility(View.GONE);
            textView113.setVisibility(View.GONE);
            textView114.setVisibility(View.GONE);
            textNoRecordFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call with true builds a new dialog and overwrites the field. A call with false
     * dismisses only the newest one, so an unpaired true leaves the older dialog open.
     */
    private void showLoader(boolean isShow) {
        if (isShow) {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.isIndeterminate();
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes the loader, prints the trace and shows the throwable's message in a long Snackbar
     * anchored on the month spinner.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        Snackbar.make(spinnerMonth, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Does the same as showThrowableError for an Exception caught inside a callback or click
     * handler.
     */
    private void showExceptionError(Exception exception) {
        showLoader(false);
        exception.printStackTrace();
        Snackbar.make(spinnerMonth, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }
}
