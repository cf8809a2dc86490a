/*
 * Shows one rank advancement message string in a FastAdapter row inflated from
 * item_rank_advancement_notification. ItemFactory builds the holder, which binds its TextView in
 * its constructor. bindView then writes the stored string into that view.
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
 * A rank advancement notice row with one line of text.
 */
public class RankAdvancementNotificationItem extends AbstractItem<RankAdvancementNotificationItem, RankAdvancementNotificationItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    /**
     * This is plain message text, unlike NotificationItem, which holds a whole Notification
     * object.
     */
    String notification;

    public RankAdvancementNotificationItem(String notification) {
        this.notification = notification;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        // The text is set on every bind, so a recycled row never keeps an older message; null
        // shows as empty.
        holder.textNotification.setText(notification);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_rank_advancement_notification;
    }

    @Override
    public int getType() {
        return R.id.item_rank_advancement_notification;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_notification)
        TextView textNotification;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
