/*
 * Shows the same three-row rank-advancement list as the gold screen, with higher fixed targets, in
 * a vertical RecyclerView bound through ButterKnife.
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

public class PlatinumRankAdvancementFragment extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        ButterKnife.bind(this, view);
        // Cleared before adding because the adapter field survives view recreation. Without this,
        // a recreated view would list each row twice.
        adapter.clear();
        adapter.add(new RankAdvancementItem("Personal/Retail RSP", "1000/1000 RSP"),
                new RankAdvancementItem("Direct Referral BV", "1500/5000 BV"),
                new RankAdvancementItem("Group Performance", "4/90 Downlines"));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Created with the instance, so it exists before the first onCreateView, and each new
     * RecyclerView reuses it.
     */
    FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
}
