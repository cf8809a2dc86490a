/*
 * Wraps a Notification object and shows its title, body and date in a FastAdapter row inflated
 * from item_notification. ItemFactory makes the holder, whose constructor binds three TextViews.
 * bindView calls the three getters each time the row is bound, so the row shows the object's
 * values at bind time.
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
import com.pridelor.estore.android.data.Notification;

import java.util.List;

/**
 * A stored push notification row: its title, body and the date it arrived. The tapped row's
 * notification is read back with getNotification().
 */
public class NotificationItem extends AbstractItem<NotificationItem, NotificationItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    /**
     * getNotification returns this same reference, so a click handler gets the instance this row
     * shows, not a copy.
     */
    Notification notification;

    public NotificationItem(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        // notification must be non-null here, because its getters are called without a check.
        holder.textTitle.setText(notification.getTitle());
        holder.textBody.setText(notification.getBody());
        holder.textDate.setText(notification.getDate());
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_notification;
    }

    @Override
    public int getType() {
        return R.id.item_notification;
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

        @BindView(R.id.text_body)
        TextView textBody;

        @BindView(R.id.text_date)
        TextView textDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
