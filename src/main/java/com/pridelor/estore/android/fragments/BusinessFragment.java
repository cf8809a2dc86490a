/*
 * Lists business updates. On view creation it injects the data manager and subscribes to the
 * update list off the main thread. Each reply fills a FastAdapter with one BusinessItem per
 * update. Tapping a row opens BusinessDetailsActivity with the row position. The subscription is
 * kept in a field so that onDestroyView can cancel it.
 */
package com.pridelor.estore.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.BusinessDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.BusinessUpdates;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.items.BusinessItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter is created with the fragment rather than the view, so it outlives a recreated
     * view; each reply clears it first so rows are not duplicated.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    private Subscription mSubscription;

    @Inject
    DataManager mDataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        ButterKnife.bind(this, view);

        // Injection must run before mDataManager is read on the next statement.
        getComponent().inject(this);

        // The request runs on an io thread and the result arrives on the main thread, where the
        // adapter may be changed.
        mSubscription = mDataManager.getBusinessUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        resp -> {
                            // Rows are added in the reply's order, so a row's position equals its
                            // index in getBusinessUpdates().
                            adapter.clear();

                            for (int i = 0; i < resp.getBusinessUpdates().size(); i++) {
                                BusinessUpdates businessUpdates = resp.getBusinessUpdates().get(i);
                                // Each missing field becomes an empty string, so BusinessItem gets
                                // no null for these four values.
                                String title = "";
                                String teaser = "";
                                String thumbnail = "";
                                String startDate = "";
                                if (businessUpdates.getTitle() != null) {
                                    title = businessUpdates.getTitle();
                                }
                                if (businessUpdates.getTeaser() != null) {
                                    teaser = businessUpdates.getTeaser();
                                }
                                if (businessUpdates.getThumbnailImage() != null) {
                                    thumbnail = businessUpdates.getThumbnailImage();
                                }
                                if (businessUpdates.getStartDate() != null) {
                                    startDate = businessUpdates.getStartDate();
                                }
                                adapter.add(new BusinessItem(title, teaser, thumbnail, startDate));
                            }
                        },
                        e -> e.printStackTrace()
                );

        adapter.withOnClickListener((v, adapter, item, position) -> {
            Intent intent = new Intent(getActivity(), BusinessDetailsActivity.class);
            // Only the list position is passed, not the update itself.
            intent.putExtra("BUSINESS_UPDATE_INDEX", position);
            startActivity(intent);
            // Returning false leaves the click unconsumed for FastAdapter.
            return false;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Draws a 1-pixel divider in the divider colour between rows.
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .size(1)
                        .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                        .build());

        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The subscription is cancelled before super so that a late reply does not update a
        // destroyed view.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onDestroyView();
    }
}
