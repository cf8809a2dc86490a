/*
 * Wraps one BV string: bindView writes it into the row's TextView, and getBv() hands the same
 * string back for the tapped row. FastAdapter builds the holder through FACTORY and picks the
 * layout and view type from getLayoutRes and getType.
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
 * One BV amount (or quantity) offered in a bottom-sheet list; the tapped row's value is read
 * back with getBv().
 */
public class BvToDistItem extends AbstractItem<BvToDistItem, BvToDistItem.ViewHolder> {

    /**
     * An instance field because ItemFactory is an inner class and needs this item to exist.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String bv;

    public BvToDistItem(String bv) {
        this.bv = bv;
    }

    /**
     * Returns the stored string unchanged, so any number parsing is up to the caller.
     */
    public String getBv() {
        return bv;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textBv.setText(bv);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_bv_to_dist;
    }

    @Override
    public int getType() {
        // Rows share recycled holders only with rows that return this same id.
        return R.id.item_bv_to_dist;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_bv)
        TextView textBv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
