/*
 * Represents one row of a BV allocation list and keeps the row's shown new BV in step with a
 * shared pool held by the activity. Binding either locks the row, so it only shows values, or
 * enables three ways to change its value: a tap that opens the list fragment's picker sheet, a
 * deduct icon and an add icon. Each change writes the new value to the item, to the fragment's
 * backing list through updateNewBv and to the text view, and reports the amount moved to the
 * activity.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.shop.BvManagementActivity;

import java.util.List;

public class BvAllocationItem extends AbstractItem<BvAllocationItem, BvAllocationItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private String qualified;
    private String tc;
    private String currentBv;
    private String newBv;
    private BvManagementActivity activity;
    /**
     * The deduct threshold, set again on every unlocked bind and read by the deduct listener.
     */
    private int bv;
    private BvAllocationListFragment bvAllocationListFragment;
    private String id;
    /**
     * Compared with "0" to decide locking, and parsed as the first value the picker sheet offers.
     */
    private String autoBv;

    public BvAllocationItem(BvManagementActivity activity, BvAllocationListFragment bvAllocationListFragment,
                            String qualified, String tc, String currentBv, String newBv, String id, String autoBv) {
        this.activity = activity;
        this.bvAllocationListFragment = bvAllocationListFragment;
        this.qualified = qualified;
        this.tc = tc;
        this.currentBv = currentBv;
        this.newBv = newBv;
        this.id = id;
        this.autoBv = autoBv;
    }

    /**
     * Set by the constructor, the add/deduct icons and a value picked from the sheet.
     */
    public String getNewBv() {
        return newBv;
    }

    /**
     * Called after a pick in the sheet, so a later rebind shows the picked value instead of the
     * old one.
     */
    public void setNewBv(String newBv) {
        this.newBv = newBv;
    }

    public String getId() {
        return id;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        holder.colQualifed.setWeightSum(10);
        holder.textQualified.setText(qualified);
        holder.textQualified.setVisibility(View.GONE);
        holder.textTc.setText(tc);
        holder.textCurrentBv.setText(currentBv);
        // currentBv, autoBv and id must be decimal integer strings wherever they are parsed below;
        // Integer.parseInt throws NumberFormatException on anything else.
        holder.textNewBv.setText(newBv);

        //Checks if the current autoBv amount is not 0 and id is equal to 0
        //OR
        //if the current bv is greater than or equal to 500 and id is equal to 0
        //disable the behavior of the textNewBv and hide the icons
        if ((!autoBv.equals("0") && id.equals("0")) || (Integer.parseInt(currentBv) >= 500 && id.equals("0"))) {
            // Both branches set the background, the icon visibility and the text's click listener,
            // so a recycled holder keeps nothing from a row it showed before; hidden icons keep
            // old listeners but cannot be tapped.
            holder.textNewBv.setBackgroundResource(R.drawable.textview_border_light);
            holder.iconAdd.setVisibility(View.GONE);
            holder.iconDeduct.setVisibility(View.GONE);
            holder.textNewBv.setOnClickListener(null);
        } else {
            holder.textNewBv.setBackgroundResource(R.drawable.textview_border);
            holder.iconAdd.setVisibility(View.VISIBLE);
            holder.iconDeduct.setVisibility(View.VISIBLE);
            holder.textNewBv.setOnClickListener(v -> {
                // The picker opens only when the pool plus this row's current value reaches 100,
                // and that sum is its upper limit. Example: a pool of 250 and a row showing 100
                // give a sheet that goes up to 350.
                if (activity.getCurrentBvToDist() + Integer.parseInt(holder.textNewBv.getText().toString()) >= 100) {
                    bvAllocationListFragment.sheet(
                            Integer.parseInt(autoBv),
                            activity.getCurrentBvToDist() + Integer.parseInt(holder.textNewBv.getText().toString()),
                            id,
                            holder);
                }
            });

            //If the autoBv for distribution amount is not 0 and id is greater than 0 and less than 3
            //the threshold for deducting a full 100 changes from 100 to (100 + autoBvAmount)
            bv = 100;
            if (!autoBv.equals("0") && Integer.parseInt(id) > 0 && Integer.parseInt(id) < 3) {
                // Example: autoBv "50" with id "2" gives a threshold of 150; id "0" or "3" keeps
                // it at 100.
                bv = Integer.parseInt(autoBv) + 100;
            }
            holder.iconDeduct.setColorFilter(activity.getResources().getColor(R.color.colorDecrement));
            holder.iconDeduct.setOnClickListener(v -> {
                int value = Integer.parseInt(holder.textNewBv.getText().toString());
                // Example with threshold 100: 250 becomes 150 and reports 100, while 80 drops to 0
                // and reports 80. With threshold 150, 120 drops to 100 and reports 20, while 100
                // has remainder 0 and stays as it is.
                if (value > 0) {
                    if (value >= bv) {
                        newBv = String.valueOf(value - 100);
                        bvAllocationListFragment.updateNewBv(newBv, id);
                        holder.textNewBv.setText(newBv);
                        activity.deductBvToDist(100);
                    } else {
                        int remainder = value % 100;
                        newBv = String.valueOf(value - remainder);
                        bvAllocationListFragment.updateNewBv(newBv, id);
                        holder.textNewBv.setText(newBv);
                        activity.deductBvToDist(remainder);
                    }
                }
            });

            holder.iconAdd.setColorFilter(activity.getResources().getColor(R.color.colorIncrement));
            holder.iconAdd.setOnClickListener(v -> {
                // The amount added comes from the pool, not the row. A pool of 100 or more adds
                // 100; a smaller pool is added in full, because value % 100 is the value itself
                // below 100. Example: pool 40 and row 200 give 240 and addBvToDist(40).
                int value = activity.getCurrentBvToDist();
                if (value > 0) {
                    if (value >= 100) {
                        newBv = String.valueOf(Integer.parseInt(holder.textNewBv.getText().toString()) + 100);
                        bvAllocationListFragment.updateNewBv(newBv, id);
                        holder.textNewBv.setText(newBv);
                        activity.addBvToDist(100);
                    } else {
                        int remainder = value % 100;
                        newBv = String.valueOf(Integer.parseInt(holder.textNewBv.getText().toString()) + remainder);
                        bvAllocationListFragment.updateNewBv(newBv, id);
                        holder.textNewBv.setText(newBv);
                        activity.addBvToDist(remainder);
                    }
                }
            });
        }
        super.bindView(holder, payloads);
    }

    /**
     * Only delegates; the click listeners stay on the holder until the next bind replaces or
     * clears them.
     */
    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_layout_bv_allocation;
    }

    @Override
    public int getType() {
        return R.id.itemBvAllocation;
    }

    /**
     * Public because the list fragment's sheet receives it to read and set textNewBv.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayout13)
        LinearLayout colQualifed;
        @BindView(R.id.textQualified)
        TextView textQualified;
        @BindView(R.id.textTc)
        TextView textTc;
        @BindView(R.id.textCurrentBv)
        TextView textCurrentBv;
        @BindView(R.id.textNewBv)
        TextView textNewBv;
        @BindView(R.id.iconAdd)
        ImageView iconAdd;
        @BindView(R.id.iconDeduct)
        ImageView iconDeduct;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }
}
