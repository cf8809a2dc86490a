/*
 * Shows one referral entry as a FastAdapter row with its id, time and name, plus a placement
 * button shown only on the first row. bindView fills the texts and wires the button to the
 * listener set through setListener, which receives the same three strings. The position field
 * keeps the holder's layout position from the latest bind.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

import java.util.List;

public class ReferralManagementItem extends AbstractItem<ReferralManagementItem, ReferralManagementItem.ViewHolder> {
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    /**
     * These fields default to empty strings, but the constructor overwrites all three with its
     * arguments, so a null argument stays null.
     */
    private String id = "", time = "", name = "";
    private Integer position = 0;

    public ReferralManagementItem(String id, String time, String name) {
        this.id = id;
        this.time = time;
        this.name = name;
    }

    private OnClickForPlacementListener listener;

    /**
     * Must be set before the button is tapped, because the click handler calls the listener
     * directly.
     */
    public void setListener(OnClickForPlacementListener listener) {
        this.listener = listener;
    }

    public interface OnClickForPlacementListener {
        void onClick(String id, String time, String name);
    }

    @Override
    public void bindView(@NonNull ReferralManagementItem.ViewHolder holder, @NonNull List payloads) {
        super.bindView(holder, payloads);

        // only the first entry offers the placement button
        if (!(position = holder.getLayoutPosition()).equals(0)) {
            // The layout position is stored in position and compared with 0, so row 0 shows the
            // button and row 3 hides it. Both branches set the visibility because a recycled
            // holder may carry the other state.
            holder.buttonPlaceTc.setVisibility(View.GONE);
        } else {
            holder.buttonPlaceTc.setVisibility(View.VISIBLE);
        }

        holder.textIrId.setText(id);
        holder.textTime.setText(time);
        holder.textName.setText(name);

        // The lambda captures this item's strings, and setting it replaces the click listener left
        // on the holder by its previous bind.
        holder.buttonPlaceTc.setOnClickListener(view -> listener.onClick(id, time, name));
    }

    @Override
    public void unbindView(@NonNull ReferralManagementItem.ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_referral_management;
    }

    @Override
    public int getType() {
        return R.id.itemReferralManagement;
    }

    public class ItemFactory implements ViewHolderFactory<ReferralManagementItem.ViewHolder> {
        @Override
        public ReferralManagementItem.ViewHolder create(View v) {
            return new ReferralManagementItem.ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textIrId)
        TextView textIrId;

        @BindView(R.id.textTime)
        TextView textTime;

        @BindView(R.id.textName)
        TextView textName;

        @BindView(R.id.buttonPlaceTc)
        TextView buttonPlaceTc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
