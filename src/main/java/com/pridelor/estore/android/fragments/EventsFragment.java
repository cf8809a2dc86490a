/*
 * Shows six fixed event entries in a vertical list with dividers, and opens
 * BusinessDetailsActivity when any entry is tapped. onCreateView inflates and binds the layout,
 * refills the adapter, registers the click handler and then attaches the adapter to the list. The
 * adapter is kept as a field, so it outlives each view the fragment creates.
 */
package com.pridelor.estore.android.fragments;

import android.content.Intent;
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
import com.pridelor.estore.android.BusinessDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.items.EventsItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class EventsFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Kept across view recreation, which is why onCreateView clears it before adding the entries.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        ButterKnife.bind(this, view);

        // Without this clear, each new view would add six more copies of the same entries to the
        // rows already there.
        adapter.clear();
        adapter.add(new EventsItem("2016 kicks of with successfull ICE summit.", "Lorem ipsum dolor sit amet."),
                new EventsItem("2016 kicks of with successfull ICE summit.", "Lorem ipsum dolor sit amet."),
                new EventsItem("2016 kicks of with successfull ICE summit.", "Lorem ipsum dolor sit amet."),
                new EventsItem("2016 kicks of with successfull ICE summit.", "Lorem ipsum dolor sit amet."),
                new EventsItem("2016 kicks of with successfull ICE summit.", "Lorem ipsum dolor sit amet."),
                new EventsItem("2016 kicks of with successfull ICE summit.", "Lorem ipsum dolor sit amet."));

        // The lambda's adapter parameter shadows the field. Every entry opens the same activity
        // with no extras, whichever one was tapped. Returning false reports the click as not
        // consumed.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            startActivity(new Intent(getActivity(), BusinessDetailsActivity.class));
            return false;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Dividers are one pixel thick and use the colorDivider colour, the same as the other list
        // screens here.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .build());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
