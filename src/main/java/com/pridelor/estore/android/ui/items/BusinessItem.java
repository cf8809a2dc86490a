/*
 * Builds one FastAdapter row from four strings given at construction. FastAdapter creates the
 * holder through getFactory(), whose ViewHolder binds its views with ButterKnife. It then calls
 * bindView to copy the strings in and start the thumbnail load. getLayoutRes and getType tell it
 * which layout and view type the row uses.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A business update row: its thumbnail image, title, teaser and start date.
 */
public class BusinessItem extends AbstractItem<BusinessItem, BusinessItem.ViewHolder> {

    /**
     * An instance field, not static: ItemFactory is an inner class and needs an enclosing
     * BusinessItem to be created.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String title;
    String teaser;
    String thumbnail;
    String startDate;

    public BusinessItem(String title, String teaser, String thumbnail, String startDate) {
        this.title = title;
        this.teaser = teaser;
        this.thumbnail = thumbnail;
        this.startDate = startDate;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textTitle.setText(title);
        holder.textTeaser.setText(teaser);
        holder.textStartDate.setText(startDate);
        // Picasso refuses an empty path, so an update without a thumbnail shows the placeholder.
        if (thumbnail.isEmpty()) {
            // Cancelling stops an earlier load for this recycled ImageView from finishing later
            // and covering the placeholder.
            Picasso.get().cancelRequest(holder.imageThumbnail);
            holder.imageThumbnail.setImageResource(R.drawable.img_image_unavailable);
        } else {
            // The same placeholder shows while loading and if the load fails.
            Picasso.get().load(thumbnail)
                    .placeholder(R.drawable.img_image_unavailable)
                    .error(R.drawable.img_image_unavailable)
                    .into(holder.imageThumbnail);
        }
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_business;
    }

    @Override
    public int getType() {
        // FastAdapter uses this id as the row's view type, so holders are reused only among rows
        // that return the same id.
        return R.id.item_business;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_thumbnail)
        ImageView imageThumbnail;

        @BindView(R.id.text_title)
        TextView textTitle;

        @BindView(R.id.text_teaser)
        TextView textTeaser;

        @BindView(R.id.text_start_date)
        TextView textStartDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
