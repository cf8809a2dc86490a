/*
 * Shows a single compliment sticker image as a FastAdapter row. The item holds only the image Uri.
 * Its ItemFactory builds a ViewHolder with one bound ImageView, and bindView has Picasso load the
 * Uri into it.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RatingsComplimentItems extends AbstractItem<RatingsComplimentItems, RatingsComplimentItems.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    /**
     * Passed unchanged to Picasso on each bind, with no check here.
     */
    private Uri imgUri;
    private Context context;

    public RatingsComplimentItems(Uri imageUrl) {
        this.imgUri = imageUrl;
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List payloads) {
        super.bindView(holder, payloads);

        // img_image_unavailable shows while the load runs and stays if the load fails. This way a
        // recycled holder does not keep showing the previous sticker during loading.
        Picasso.get()
                .load(imgUri)
                .placeholder(R.drawable.img_image_unavailable)
                .error(R.drawable.img_image_unavailable)
                .into(holder.imgSticker);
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
        return R.layout.item_rating_compliment;
    }

    @Override
    public int getType() {
        // The view type is the sticker ImageView's id, which keeps this row type apart from rows
        // that return a different value.
        return R.id.imgItemRatingCompliment;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgItemRatingCompliment)
        ImageView imgSticker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
