/*
 * Shows an event's title and description as a FastAdapter row. The adapter inflates item_events
 * and builds the holder through ItemFactory; the holder binds its views in its constructor.
 * bindView then fills both TextViews from the strings given at construction.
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
 * An event row with a title and a description.
 */
public class EventsItem extends AbstractItem<EventsItem, EventsItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String title;
    String description;

    public EventsItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        // Both texts are set on every bind, because a recycled holder may still show another
        // event's values.
        super.bindView(holder, payloads);
        holder.textTitle.setText(title);
        holder.textDescription.setText(description);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_events;
    }

    @Override
    public int getType() {
        // This id also serves as the view type, so only EventsItem rows reuse these holders.
        return R.id.item_events;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView textTitle;

        @BindView(R.id.text_description)
        TextView textDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
