/*
 * Shows one shipment status string in a FastAdapter row built from item_shipments. ItemFactory
 * creates the holder, which binds textStatus in its constructor. bindView writes the stored status
 * into that view on every bind.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

import java.util.List;

/**
 * A shipment row showing its posted status text.
 */
public class ShipmentsItem extends AbstractItem<ShipmentsItem, ShipmentsItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String status;

    /**
     * The status is stored as given; no mapping from codes to text happens here.
     */
    public ShipmentsItem(String status) {
        this.status = status;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textStatus.setText(status);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_shipments;
    }

    @Override
    public int getType() {
        // This id also serves as the view type, so only ShipmentsItem rows reuse these holders.
        return R.id.item_shipments;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_status)
        TextView textStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
