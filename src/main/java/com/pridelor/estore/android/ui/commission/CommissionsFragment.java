/*
 * Lets the user choose a year and week and open the commission details for them. onCreateView
 * binds the views and injects mDataManager before getDefaultWeekAndYear runs, because that request
 * needs both. Its reply stores the week range of each year and the default year and week, then
 * fills the year spinner with the default year and the year before it. Each year selection comes
 * through the listener the view binding attaches and rebuilds the week spinner from that year's
 * range. The button asks mDataManager for commissions for the chosen week and year under the
 * shared App.isBusy flag; when the reply has commissions it starts CommissionDetailsActivity with
 * WEEK and YEAR extras, and onDestroyView drops a request still running.
 */
package com.pridelor.estore.android.ui.commission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.CommissionDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Table2;
import com.pridelor.estore.android.data.network.response.BvYearWeekResp;
import com.pridelor.estore.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommissionsFragment extends BaseFragment {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.button_show_commission)
    Button showCommission;

    @BindView(R.id.spinner_year)
    Spinner spinnerYear;

    @BindView(R.id.spinner_week)
    Spinner spinnerWeek;

    private String week;

    /**
     * Both adapters are replaced each time their spinner is refilled: the year adapter holds two
     * entries, and the week adapter holds one entry per week of the selected year's range.
     */
    ArrayAdapter weekAdapter;
    ArrayAdapter yearAdapter;

    public CommissionsFragment() {
    }

    /**
     * Year entries with start and end weeks. The list is empty until the year/week reply replaces
     * it, so a year selection before then finds no match and leaves the week spinner as it is.
     */
    List<Table2> yearWeekDataList = new ArrayList<>();

    /**
     * Both stay 0 until the year/week reply is parsed; defaultWeek decides the preselected week
     * only when defaultYear is the selected year.
     */
    Integer defaultYear = 0, defaultWeek = 0;

    /**
     * Held only so onDestroyView can cancel the commission request; the year/week request is
     * stored in App.subs instead.
     */
    private Subscription commissionSubscription;


    @Override
    public void onResume() {
        // Reports the screen as "Commissions" to the app's screen tracking on every resume, not
        // only the first.
        super.onResume();
        ((App) getActivity().getApplication()).firebaseTrackScreen(requireActivity(), "Commissions");

    }

    @OnClick(R.id.button_show_commission)
    public void showCommission() {
        // Without the year/week reply the spinners are empty, and there is nothing to ask for.
        if (spinnerWeek.getSelectedItem() == null) return;

        // App.isBusy is a process-wide flag, so a request started elsewhere also blocks this one.
        // It is set before subscribing and cleared on both the success path and the error path;
        // while it is set, the user gets the busy message instead.
        if (!App.isBusy) {
            App.isBusy = true;

            Utils.showShortMessage(showCommission, R.string.msg_retrieving_commission_details);

            // getCommissions takes the week before the year. The spinner items are Integers, so
            // toString gives plain numbers such as "12". Results are observed on the main thread
            // because the callbacks touch views and start an activity.
            commissionSubscription = mDataManager.getCommissions(spinnerWeek.getSelectedItem().toString(), spinnerYear.getSelectedItem().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        App.isBusy = false;

                        // A reply with null commissions shows the no-commissions message instead
                        // of opening the details screen. That screen receives only the selected
                        // week and year through its extras, not the reply itself.
                        if (resp.getCommissions() != null) {

                            Intent intent = new Intent(getActivity(), CommissionDetailsActivity.class);
                            // The spinners are read again when the reply arrives, so if the
                            // selection changed while waiting, the details screen receives the new
                            // selection.
                            intent.putExtra("WEEK", spinnerWeek.getSelectedItem().toString());
                            intent.putExtra("YEAR", spinnerYear.getSelectedItem().toString());
                            startActivity(intent);
                        } else
                            Utils.showMessage(this.showCommission, R.string.msg_no_commissions);

                    }, e -> {
                        // The flag is released before the dialog appears, so a failed request does
                        // not block later taps.
                        App.isBusy = false;
                        e.printStackTrace();
                        Utils.showMessageDialog(getActivity(), e.getMessage());
                    });
        } else
            Utils.showBusyMessage(showCommission);

    }

    @OnItemSelected(R.id.spinner_year)
    public void onSpinnerYearSelected() {
        // Finds the first entry in yearWeekDataList whose year string equals the selected year. It
        // parses that entry's start and end weeks with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text, and rebuilds the week spinner. If no entry
        // matches, nothing changes.
        Integer lastWeek = 0, startWeek = 0;

        // String.valueOf gives the text "null" when there is no selection, instead of throwing.
        String getValue = String.valueOf(spinnerYear.getSelectedItem());

        for (int i = 0; i < yearWeekDataList.size(); i++) {
            if (getValue.equals(yearWeekDataList.get(i).gettYear())) {
                startWeek = Integer.valueOf(yearWeekDataList.get(i).gettStartWeek());
                lastWeek = Integer.valueOf(yearWeekDataList.get(i).gettEndWeek());

                // The flag is true only for the default year, so the default week is preselected
                // only there; the other year starts at its first week.
                setupWeekAdapter(lastWeek, startWeek, getValue.equals(String.valueOf(defaultYear)));

                break;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_commissions, container, false);
        ButterKnife.bind(this, root);

        // Injection must happen before getDefaultWeekAndYear, which calls mDataManager at once.
        getComponent().inject(this);

        getDefaultWeekAndYear();


        return root;
    }


    private void getDefaultWeekAndYear() {
        Utils.showLoading(getActivity());

        // The subscription is stored in the shared App.subs and is tied to the fragment lifecycle
        // by bindToLifecycle. The loading indicator shown above is dismissed on both the success
        // path and the error path.
        App.subs = mDataManager.getCuvYearWeek()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BvYearWeekResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        resp -> {

                            yearWeekDataList = resp.getmYearWeekStartEnd();

                            // The default year and week arrive as strings and are parsed here. The
                            // year list depends on defaultYear, so it is built only after this
                            // step.
                            defaultYear = Integer.valueOf(resp.getBvYearWeek().getComYear());
                            defaultWeek = Integer.valueOf(resp.getBvYearWeek().getComWeek());

                            setupDynamicYearAdapter();
                            Utils.dismissLoading(getActivity());

                        },
                        e -> {
                            // On failure the spinners stay empty, so the button does nothing;
                            // App.isBusy is cleared here as well.
                            Utils.dismissLoading(getActivity());
                            App.isBusy = false;
                            e.printStackTrace();
                            Snackbar.make(spinnerWeek, e.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                );
    }


    private void setupDynamicYearAdapter() {

        // With defaultYear = Y the spinner holds Y - 1 and Y, so index 1, selected below, is the
        // default year.
        Integer[] years = {defaultYear - 1, defaultYear};
        yearAdapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, years);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(yearAdapter);
        spinnerYear.setSelection(1, false); // Set to current year by default
    }


    private void setupWeekAdapter(Integer lastWeek, Integer startWeek, boolean isDefaultYear) {
        // temp ends as the position of defaultWeek when isDefaultYear is true and that week lies
        // in the range; otherwise it stays 0.
        Integer temp = 0;

        // The range is inclusive. For example, startWeek 10 and lastWeek 14 give size 4 and five
        // entries, 10 to 14; with defaultWeek 12 in the default year, temp becomes 2. A lastWeek
        // below startWeek - 1 makes the array length negative, which throws
        // NegativeArraySizeException.
        int size = lastWeek - startWeek;

        Integer[] weeks = new Integer[size + 1];

        // startWeek advances together with i, so after the loop it no longer holds the start of
        // the range.
        for (int i = 0; i <= size; i++, startWeek++) {
            if (isDefaultYear)
                if (startWeek == defaultWeek)
                    temp = i;

            weeks[i] = startWeek;
        }

        weekAdapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_spinner_item, weeks);
        weekAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerWeek.setAdapter(weekAdapter);

        spinnerWeek.setSelection(temp); // Current week in the default year, otherwise the first week

    }

    @Override
    public void onDestroyView() {
        // A commission request still in flight is dropped with the view, and App.isBusy released.
        if (commissionSubscription != null && !commissionSubscription.isUnsubscribed()) {
            commissionSubscription.unsubscribe();
            App.isBusy = false;
        }
        super.onDestroyView();
    }
}
