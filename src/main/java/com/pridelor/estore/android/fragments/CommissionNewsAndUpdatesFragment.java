/*
 * Shows a fixed list of five identical commission messages in a vertical RecyclerView with thin
 * dividers. All of the work happens in onCreateView: inflate the layout, bind the views, refill
 * the adapter, then configure the list. No data is loaded from anywhere else.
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
import com.pridelor.estore.android.ui.items.CommissionsItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class CommissionNewsAndUpdatesFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The adapter belongs to the fragment instance, not to its view, so it survives when the view
     * is destroyed and created again.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        ButterKnife.bind(this, view);

        // Clearing first means a recreated view shows five rows rather than ten, because the
        // adapter still holds the rows from the previous view.
        adapter.clear();
        adapter.add(new CommissionsItem("You have received 1.00 INR"),
                new CommissionsItem("You have received 1.00 INR"),
                new CommissionsItem("You have received 1.00 INR"),
                new CommissionsItem("You have received 1.00 INR"),
                new CommissionsItem("You have received 1.00 INR"));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Adds one-pixel dividers in the colorDivider colour between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(1)
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .build());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
