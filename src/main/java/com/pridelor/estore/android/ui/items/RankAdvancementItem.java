/*
 * Displays a header and sub-header pair as a FastAdapter row using the item_rank_advancement
 * layout. The item keeps the two strings it was constructed with. Its ItemFactory creates a
 * ViewHolder whose text views ButterKnife binds, and bindView copies the strings into them.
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

public class RankAdvancementItem extends AbstractItem<RankAdvancementItem, RankAdvancementItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    /**
     * These fields are package-visible and mutable, and a change shows on screen only after the
     * row is bound again.
     */
    String header, subHeader;

    public RankAdvancementItem(String header, String subHeader) {
        this.header = header;
        this.subHeader = subHeader;
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List payloads) {
        super.bindView(holder, payloads);
        // Both texts are set on every bind, so a recycled holder never keeps text from the item it
        // showed before.
        holder.textHeader.setText(header);
        holder.textSubHeader.setText(subHeader);
    }

    @Override
    public void unbindView(@NonNull ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_rank_advancement;
    }

    @Override
    public int getType() {
        // Returned as the RecyclerView view type for this row.
        return 0;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_header)
        TextView textHeader;

        @BindView(R.id.text_sub_header)
        TextView textSubHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
