/*
 * Shows a vertical list of five identical shipment status rows separated by dividers. onCreateView
 * inflates the shared recycler layout and binds recyclerView. It then refills the adapter held by
 * the fragment and attaches it along with a layout manager and a divider of size 1.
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
import com.pridelor.estore.android.ui.items.ShipmentsItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ShipmentsFragment extends Fragment {
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * This field lives as long as the fragment, so the same adapter is reused each time the view
     * is created again.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    public ShipmentsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        ButterKnife.bind(this, view);
        // Clearing first keeps the list at five rows when onCreateView runs again on the same
        // fragment. Without it, each recreation would append another five.
        adapter.clear();
        adapter.add(new ShipmentsItem("Posted Status: Pick-up at Hong Kong, SAR Branch"),
                        new ShipmentsItem("Posted Status: Pick-up at Hong Kong, SAR Branch"),
                        new ShipmentsItem("Posted Status: Pick-up at Hong Kong, SAR Branch"),
                        new ShipmentsItem("Posted Status: Pick-up at Hong Kong, SAR Branch"),
                        new ShipmentsItem("Posted Status: Pick-up at Hong Kong, SAR Branch"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,
                false));
        // The decoration is added to a freshly inflated RecyclerView each time, so dividers do not
        // stack up across recreations.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .build());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
