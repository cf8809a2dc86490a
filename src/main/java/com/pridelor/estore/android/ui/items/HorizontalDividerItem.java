/*
 * Supplies a FastAdapter row that only inflates item_horizontal_divider, with no data and nothing
 * to bind. getFactory hands the adapter an ItemFactory that wraps the view in a ViewHolder.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

public class HorizontalDividerItem extends AbstractItem<HorizontalDividerItem, HorizontalDividerItem.ViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_horizontal_divider;
    }

    @Override
    public int getType() {
        return R.id.item_horizontal_divider;
    }

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    private class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder declares no @BindView fields, so there are no views to look up; it only
            // carries the inflated divider view.
            ButterKnife.bind(this, itemView);
        }
    }
}
