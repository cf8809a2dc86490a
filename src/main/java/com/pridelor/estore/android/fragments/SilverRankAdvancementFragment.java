/*
 * Lists three rank advancement requirements with their progress text in a vertical list. The
 * adapter is a fragment field refilled on every onCreateView, while the RecyclerView is new with
 * each inflation.
 */
package com.pridelor.estore.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.items.RankAdvancementItem;

public class SilverRankAdvancementFragment extends Fragment {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * The adapter is scoped to the fragment and survives view recreation, so the clear below is
     * what keeps it at three rows.
     */
    FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    
    public SilverRankAdvancementFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        ButterKnife.bind(this, view);

        adapter.clear();
        // Each item pairs a requirement label with a progress string, for example "30/150 RSP".
        // Both are fixed text, and nothing here computes the fractions.
        adapter.add(new RankAdvancementItem("Personal/Retail RSP", "30/150 RSP"),
                        new RankAdvancementItem("Direct Referral BV", "250/500 BV"),
                        new RankAdvancementItem("Lower Leg Volume", "0/2 STEPS PER QUARTER"));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        return view;
    }
}
