/*
 * Provides a FastAdapter row that displays a single header string. The adapter inflates
 * item_header and builds a ViewHolder through getFactory, whose constructor binds the textHeader
 * view. It then calls bindView to put the item's string into that view. unbindView only passes
 * through to the base class.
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

public class HeaderItem extends AbstractItem<HeaderItem, HeaderItem.ViewHolder> {

    /**
     * Package-private, so code in this package can read or set the header text before the row is
     * bound.
     */
    String textHeader;

    /**
     * Leaves textHeader null, so bindView then shows an empty header.
     */
    public HeaderItem() {

    }

    public HeaderItem(String textHeader) {
        this.textHeader = textHeader;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textHeader.setText(textHeader);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.item_header;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_header;
    }

    /**
     * Returned by getFactory for every holder the adapter creates for this item.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    /**
     * our ItemFactory implementation which creates the ViewHolder for our adapter.
     */
    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    /**
     * our ItemFactory implementation.
     */
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_header)
        TextView textHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
