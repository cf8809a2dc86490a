/*
 * Lists BV allocation rows built from BvDist entries passed in through init and, when a row asks,
 * shows a bottom sheet of values to pick from. The entries list is the source of truth: rows write
 * their changes back through updateNewBv, and getIndicesOfUpdatedItems reads which entries now
 * hold a new BV other than "0". init must run before onCreateView, because the rows are built from
 * the activity and the entries it stores.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.BvDist;
import com.pridelor.estore.android.ui.items.BvToDistItem;
import com.pridelor.estore.android.ui.shop.BvManagementActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class BvAllocationListFragment extends Fragment {

    @BindView(R.id.recyclerBvList)
    RecyclerView recyclerBvList;

    private BottomSheetDialog bottomSheetDialog;
    /**
     * Rows of the main list; the field outlives the view, hence the clear before it is refilled.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * init replaces this with the caller's list itself, so updateNewBv changes the same BvDist
     * objects the caller holds.
     */
    private ArrayList<BvDist> bvDistList = new ArrayList<>();
    private BvManagementActivity bvManagementActivity;
    /**
     * Reused by every sheet, so it is cleared each time a sheet opens.
     */
    private FastItemAdapter<IItem> bvAdapter = new FastItemAdapter<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bv_allocation_list, container, false);
        ButterKnife.bind(this, view);

        adapter.clear();
        for (int i = 0; i < bvDistList.size(); i++) {
            BvDist bvDist = bvDistList.get(i);
            adapter.add(new BvAllocationItem(
                    bvManagementActivity,
                    this,
                    bvDist.getQualified(),
                    bvDist.getTcExt(),
                    bvDist.getBv(),
                    bvDist.getNewBv(),
                    bvDist.getItemId(),
                    bvDist.getAutoBv()));
        }
        recyclerBvList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        recyclerBvList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(requireActivity())
                        .size(1)
                        .color(ContextCompat.getColor(requireActivity(), R.color.colorDivider))
                        .build());
        recyclerBvList.setAdapter(adapter);
        return view;
    }

    public ArrayList<BvDist> getIndicesOfUpdatedItems() {
        ArrayList<BvDist> items = new ArrayList<>();
        for (int i = 0; i < bvDistList.size(); i++) {
            BvDist bvDist = bvDistList.get(i);
            // Keeps each entry whose new BV is any string other than "0"; the result holds the
            // entries themselves, not their positions.
            if (!bvDist.getNewBv().equals("0"))
                items.add(bvDist);
        }
        return items;
    }

    public void init(BvManagementActivity bvManagementActivity, ArrayList<BvDist> bvDistList) {
        this.bvManagementActivity = bvManagementActivity;
        this.bvDistList = bvDistList;
    }

    public void updateNewBv(String newBv, String id) {
        for (int i = 0; i < bvDistList.size(); i++) {
            // Every entry with a matching id gets the value, so duplicate ids are all updated; an
            // unknown id changes nothing.
            if (bvDistList.get(i).getItemId().equals(id))
                bvDistList.get(i).setNewBv(newBv);
        }
    }

    public void sheet(int autoBv, int maxValue, String id, BvAllocationItem.ViewHolder holder) {
        View view = getLayoutInflater().inflate(R.layout.sheet_bv_allocation, null);
        RecyclerView bvs = (RecyclerView) view.findViewById(R.id.recycler_bvs);

        bvAdapter.clear();
        // Example: autoBv 0 and maxValue 350 give remainder 50 and options 0, 50, 100, 150, 200,
        // 250, 300, 350. With autoBv 50 and maxValue 250 the options are 50, 100, 150, 200, 250,
        // and 300 is skipped because it exceeds the limit.
        int remainder = maxValue % 100;

        // Options in steps of 100, each followed by the same value plus the remainder if there is one
        for (int i = autoBv; i <= maxValue; i += 100) {
            bvAdapter.add(new BvToDistItem(String.valueOf(i)));

            if (remainder > 0 && i + remainder <= maxValue) {
                bvAdapter.add(new BvToDistItem(String.valueOf(i + remainder)));
            }
        }

        bvs.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        bvs.setItemAnimator(new DefaultItemAnimator());
        bvs.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(requireActivity())
                        .color(ContextCompat.getColor(requireActivity(), R.color.colorDivider))
                        .size(1)
                        .build());
        bvs.setAdapter(bvAdapter);
        // Order matters: the activity gets the old value still shown in textNewBv before it is
        // overwritten, then the backing list, the row's item and the text are updated so a rebind
        // shows the pick.
        bvAdapter.withOnClickListener((v, adapter, item, position) -> {
            String bv = ((BvToDistItem) bvAdapter.getAdapterItem(position)).getBv();
            bvManagementActivity.addBvToDistList(Integer.parseInt(holder.textNewBv.getText().toString()), Integer.parseInt(bv));
            updateNewBv(bv, id);
            ((BvAllocationItem) this.adapter.getAdapterItem(holder.getAdapterPosition())).setNewBv(bv);
            holder.textNewBv.setText(bv);
            bottomSheetDialog.dismiss();
            return false;
        });

        // A new dialog is built on each call; the field keeps the latest one so the click listener
        // above dismisses the sheet that is showing.
        bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

}
