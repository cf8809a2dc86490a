/*
 * Shows one placement-history entry as a row with a time string and a message. The adapter
 * inflates item_placement_history and creates a ViewHolder via getFactory, which binds textTime
 * and textDetails. It then calls bindView to write the time and message into them. The getters
 * return the strings exactly as they were passed to the constructor, with no formatting.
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

public class PlacementHistoryItem extends AbstractItem<PlacementHistoryItem, PlacementHistoryItem.ViewHolder> {

    private String time;
    private String message;

    /**
     * Stores time and message unparsed; a null for either shows as empty text when bound.
     */
    public PlacementHistoryItem(String time, String message) {
        this.time = time;
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textTime.setText(time);
        holder.textDetails.setText(message);
    }

    /**
     * Only defers to the base class; the row's text is not cleared here.
     */
    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        // R.id.itemPlacementHistory gives this kind of row its own view type, separate from the
        // other items in the same adapter.
        return R.id.itemPlacementHistory;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_placement_history;
    }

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

        @BindView(R.id.textTime)
        TextView textTime;

        @BindView(R.id.textDetails)
        TextView textDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
