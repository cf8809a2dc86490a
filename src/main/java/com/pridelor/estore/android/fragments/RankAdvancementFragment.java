/*
 * Shows a vertical list of rank advancement notifications. onCreateView inflates the shared
 * recycler layout and binds the list view. It then refills the adapter with five identical fixed
 * notification items and sets a linear layout manager, a one-pixel divider and the adapter.
 */
package com.pridelor.estore.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.items.RankAdvancementNotificationItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class RankAdvancementFragment extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created with the fragment rather than with its view, so it survives view recreation; that is
     * why onCreateView clears it before adding.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        ButterKnife.bind(this, v);

        // Existing adapter contents are cleared first, so the items replace them.
        adapter.clear();
        adapter.add(
                new RankAdvancementNotificationItem("Just 50 BV left and you'll reach Gold Rank"),
                new RankAdvancementNotificationItem("Just 50 BV left and you'll reach Gold Rank"),
                new RankAdvancementNotificationItem("Just 50 BV left and you'll reach Gold Rank"),
                new RankAdvancementNotificationItem("Just 50 BV left and you'll reach Gold Rank"),
                new RankAdvancementNotificationItem("Just 50 BV left and you'll reach Gold Rank")
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A new RecyclerView is inflated on every onCreateView, so this single decoration does not
        // accumulate across view recreations.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(1).color(ContextCompat.getColor(getActivity(), R.color.colorDivider)).build());
        recyclerView.setAdapter(adapter);

        return v;
    }
}
