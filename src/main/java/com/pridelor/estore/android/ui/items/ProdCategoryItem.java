/*
 * Shows one product category as a FastAdapter list row with a text label and a thumbnail. The
 * adapter creates a ViewHolder through the item's ItemFactory, and ButterKnife fills its two view
 * fields. bindView then writes the translated description and has Picasso load the category image.
 * When the category has no usable image URL, thumbnailDrawable picks a bundled picture by matching
 * the raw description text, or falls back to the unavailable image.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.ProductCategory;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProdCategoryItem extends AbstractItem<ProdCategoryItem, ProdCategoryItem.ViewHolder> {
    private ProductCategory prodCategory;
    /**
     * Each item builds its own factory, and getFactory hands this instance to the adapter, which
     * uses it to create holders for the item_product_category layout.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    public ProdCategoryItem(ProductCategory prodCategory) {
        this.prodCategory = prodCategory;
    }

    public String getProdCategoryID() {
        return prodCategory.getCategoryId();
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List payloads) {
        super.bindView(holder, payloads);
        // The label shows the description after WebStringTranslator has processed it, while the
        // fallback image below matches the untranslated description.
        holder.textProdCategory.setText(WebStringTranslator.translate(
                holder.itemView.getContext(), prodCategory.getDescription()));
        // The URL must be non-null, non-empty and pass URLUtil.isValidUrl before Picasso is asked
        // to load it. If any of the three checks fails, the bundled-image branch runs instead.
        if (prodCategory.getmImageUrl() != null
                && !prodCategory.getmImageUrl().isEmpty()
                && URLUtil.isValidUrl(prodCategory.getmImageUrl())) {
            // A URL that passes the checks but fails to load ends up showing
            // img_image_unavailable.
            Picasso.get().load(Uri.parse(prodCategory.getmImageUrl()))
                    .error(ContextCompat.getDrawable(
                            holder.itemView.getContext(), R.drawable.img_image_unavailable))
                    .into(holder.imgThumbnail);
        } else {
            // Holders are recycled, so any load still pending from an earlier bind is cancelled
            // here. Otherwise that load could finish later and replace the bundled drawable set
            // just below.
            Picasso.get().cancelRequest(holder.imgThumbnail);
            holder.imgThumbnail
                    .setImageDrawable(thumbnailDrawable(holder.itemView.getContext(), prodCategory.getDescription()));
        }
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_product_category;
    }

    @Override
    public int getType() {
        // This value is the RecyclerView view type for this row.
        return 0;
    }

    class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textProdCategory)
        TextView textProdCategory;

        @BindView(R.id.imgThumbnail)
        ImageView imgThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps an exact description string to a bundled category image, for example Technology to
     * img_cat_tech. Any other text, including one that differs only in case or spacing, returns
     * img_image_unavailable. A switch on a null String throws NullPointerException, so a
     * description reaching this method must be non-null.
     */
    public Drawable thumbnailDrawable(Context context, String imgDescription) {
        switch (imgDescription) {
            case "Health & Wellness":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_health);
            case "Education":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_educ);
            case "Hot Deals":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_hot);
            case "Technology":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_tech);
            case "Personal Care & Beauty":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_personal);
            case "Home & Living":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_home);
            case "Holidays":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_holidays);
            case "Merchandise":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_merch);
            case "Motor Care":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_motor);
            case "Special Combos":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_combo);
            case "Event Specials":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_events);
            case "Watches & Jewellery":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_watches);
            case "Partner Products":
                return ContextCompat.getDrawable(context, R.drawable.img_cat_partner);
            default:
                return ContextCompat.getDrawable(context, R.drawable.img_image_unavailable);
        }
    }

}
