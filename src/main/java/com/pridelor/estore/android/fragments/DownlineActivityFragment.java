/*
 * Loads the user's downline activity through DataManager and shows it newest first, grouped under
 * one date header per distinct date. A progress bar shows while the request runs, and an empty
 * message shows when the response has no list or the request fails. onCreateView injects
 * dependencies, starts the request on the IO scheduler and sets up the list; the result arrives on
 * the main thread and rebuilds the adapter. isLoading picks what to show from the isEmpty flag, so
 * isEmpty has to be set before isLoading(false) is called. onDestroyView cancels the request so
 * that no callback touches views that are already gone.
 */
package com.pridelor.estore.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.items.DownlineActivityItem;
import com.pridelor.estore.android.ui.items.HeaderItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownlineActivityFragment extends BaseFragment {

    @Inject
    DataManager mDataManager;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.text_empty)
    TextView textEmpty;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Set to true only when the list is missing or the request fails; isLoading(false) reads it to
     * choose the empty message over the list.
     */
    private boolean isEmpty = false;

    private Subscription mSubscription;

    /**
     * Date headers and activity rows both go into this adapter as ordinary items. headerAdapter
     * wraps it but receives no items in this class.
     */
    FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    HeaderAdapter<HeaderItem> headerAdapter = new HeaderAdapter<>();

    public DownlineActivityFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so returning to this screen records the
        // screen view again.
        App app = (App) getActivity().getApplication();
        app.firebaseTrackScreen(requireActivity(), "Downline Activity");
    }

    @Override
    public void onDestroyView() {
        // Cancelling the request stops a late response from calling isLoading or filling the
        // adapter after the views have been released.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        ButterKnife.bind(this, view);

        // Injection has to happen before mDataManager is used on the following lines.
        getComponent().inject(this);
        isLoading(true);
        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // which the view updates in the callbacks require.
        mSubscription = mDataManager.getReferralActivities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getReferralActivityResp -> {
                    isLoading(false);
                    List<DownlineActivityItem> downlineActivityItem = new ArrayList<>();
                    // The TreeSet keeps one entry per distinct date, in ascending order.
                    SortedSet<DateTime> dates = new TreeSet<>();
                    // A missing list counts as empty; an empty but present list skips the loops
                    // and leaves the adapter untouched.
                    if (getReferralActivityResp.getDownlineActivity() != null) {
                        for (int i = 0; i < getReferralActivityResp.getDownlineActivity().size(); i++) {
                            DownlineActivityItem item = new DownlineActivityItem(getActivity(), getReferralActivityResp.getDownlineActivity().get(i));
                            downlineActivityItem.add(item);
                        }

                        for (int i = 0; i < downlineActivityItem.size(); i++) {
                            DateTime startedOn = downlineActivityItem.get(i).getDate();
                            downlineActivityItem.get(i).setDate(startedOn);
                        }

                        // Sorted latest first (ties keep reversed server order), so equal dates
                        // are adjacent and in the descending order of dateTimeList.
                        Collections.reverse(downlineActivityItem);
                        // The b-to-a comparator gives descending order. getDate must not return
                        // null for any item, or compareTo throws.
                        Collections.sort(downlineActivityItem, (a, b) -> b.getDate().compareTo(a.getDate()));

                        for (int i = 0; i < downlineActivityItem.size(); i++) {
                            dates.add(downlineActivityItem.get(i).getDate());
                        }

                        List<DateTime> dateTimeList = new ArrayList<>();
                        dateTimeList.addAll(dates);

                        // Reversed so that the k-th entry is the date of the k-th group in the
                        // sorted items. Example: item dates 5, 5, 3 give the set {3, 5} and the
                        // list [5, 3].
                        Collections.reverse(dateTimeList);

                        adapter.clear();

                        // Insert a date header whenever the item's date changes
                        int index = 0;
                        DateTime origDate;
                        // index advances one step per date change, in step with dateTimeList.
                        for (int i = 0; i < downlineActivityItem.size(); i++) {
                            DateTime copiedDate;
                            // Headers show an abbreviated month, a two-digit day and a four-digit
                            // year.
                            DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, yyyy");

                            // The first item always opens a header for dateTimeList[0], which is
                            // the newest date.
                            if (i == 0) {
                                DateTime date = dateTimeList.get(index);
                                origDate = date;
                                adapter.add(new HeaderItem(formatter.print(origDate)));
                                adapter.add(new DownlineActivityItem(downlineActivityItem.get(i)));
                            } else {
                                DateTime date = dateTimeList.get(index);
                                copiedDate = date;
                                // Tracing dates 5, 5, 3: at i=1 the date matches list[0]=5, so no
                                // header is added; at i=2 the date is 3, so index becomes 1 and a
                                // header for list[1]=3 comes first. The comparison is an exact
                                // DateTime match, so two items on the same day at different times
                                // get separate headers with the same printed text.
                                if (copiedDate.equals(downlineActivityItem.get(i).getDate())) {
                                    adapter.add(new DownlineActivityItem(downlineActivityItem.get(i)));
                                } else {
                                    index++;
                                    DateTime date2 = dateTimeList.get(index);
                                    origDate = date2;
                                    adapter.add(new HeaderItem(formatter.print(origDate)));
                                    adapter.add(new DownlineActivityItem(downlineActivityItem.get(i)));
                                }
                            }
                        }
                    } else {
                        isEmpty = true;
                        isLoading(false);
                    }
                }, throwable -> {
                    // Any error shows the same empty message as a missing list; the throwable is
                    // only printed to the log.
                    isEmpty = true;
                    isLoading(false);
                    throwable.printStackTrace();
                });

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .size(1)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Because headerAdapter holds no items, adapter positions and list positions are the same.
        recyclerView.setAdapter(headerAdapter.wrap(adapter));
        return view;
    }

    /**
     * true hides the list and shows the progress bar. false hides the progress bar and then shows
     * either the empty text or the list, depending on isEmpty. In the empty case the list stays
     * hidden from the earlier true call.
     */
    private void isLoading(boolean isLoading) {
        if (isLoading) {
            recyclerView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else if (isEmpty){
            mProgressBar.setVisibility(View.GONE);
            textEmpty.setText(R.string.msg_no_downline_activity);
            textEmpty.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
