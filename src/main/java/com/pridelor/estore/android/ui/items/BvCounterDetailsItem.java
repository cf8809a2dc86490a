/*
 * Holds two display strings and copies them into the row's two TextViews each time FastAdapter
 * binds the row. The holder comes from FACTORY, whose ViewHolder binds its fields with
 * ButterKnife. The layout and view type come from getLayoutRes and getType.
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
 * A top-5 row of the BV counter details: a country or product name and its CUV, both as the
 * caller formats them.
 */
public class BvCounterDetailsItem extends AbstractItem<BvCounterDetailsItem, BvCounterDetailsItem.ViewHolder> {

    /**
     * Not static, because ItemFactory is an inner class and is created through the enclosing item.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String name;
    String cuv;

    public BvCounterDetailsItem(String name, String cuv) {
        this.name = name;
        this.cuv = cuv;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        // The base class applies its own row state first; the strings are then set, and a null
        // string shows as empty text.
        super.bindView(holder, payloads);
        holder.textName.setText(name);
        holder.textCuv.setText(cuv);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_bv_counter_details;
    }

    @Override
    public int getType() {
        // Rows recycle holders only among rows that return this same id, so the id must stay
        // distinct from other item types.
        return R.id.item_bv_counter_details;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_name)
        TextView textName;

        @BindView(R.id.text_cuv)
        TextView textCuv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
