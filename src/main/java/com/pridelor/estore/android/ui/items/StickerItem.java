/*
 * Represents a selectable compliment sticker in a FastAdapter list; each item wraps one
 * ComplimentSticker. Rendering shows the sticker's translated description and loads its image from
 * its URL. Selection lives in this item's own flag, changed by toggleSelected and unselectItem.
 * The screen reflects the flag only when bindView next runs, which switches the image size and
 * opacity and the label style between the selected and unselected looks. bindView also copies the
 * sticker id into selId, so getSelectedId returns its empty initial value until the item has been
 * bound once.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.ComplimentSticker;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StickerItem extends AbstractItem<StickerItem, StickerItem.ViewHolder> {
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private Context context;

    private ComplimentSticker complimentSticker;

    /**
     * isSelected() is overridden to report this flag, so after toggling it the row must be rebound
     * before its look changes.
     */
    private boolean isSelected = false;
    private String selId = "";

    public StickerItem(ComplimentSticker compSticker){
        this.complimentSticker = compSticker;
    }

    public void unselectItem(){
        this.isSelected = false;
    }

    public void toggleSelected(){
        this.isSelected = !this.isSelected;
    }

    public String getSelectedId(){
        return selId;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textSticker.setText(WebStringTranslator.translate(holder.itemView.getContext(), complimentSticker.getDescription()));
        // Picasso shows the unavailable image while loading and again if the load fails; Uri.parse
        // throws on a null URL.
        Picasso.get().load(Uri.parse(complimentSticker.getUrl()))
                .placeholder(R.drawable.img_image_unavailable)
                .error(R.drawable.img_image_unavailable)
                .into(holder.imgSticker);
        selId = complimentSticker.getId();
        if (isSelected) {
            holder.imgSticker.setAlpha(1f);
            // Both branches write width and height straight into the current layout params,
            // cutting the pixel dimensions down to int. They also set alpha, text size and colour,
            // so a recycled holder never keeps the other state's look.
            holder.imgSticker.getLayoutParams().width = (int) holder.imgSticker.getContext().getResources().getDimension(R.dimen.selectedStickerWidth);
            holder.imgSticker.getLayoutParams().height = (int) holder.imgSticker.getContext().getResources().getDimension(R.dimen.selectedStickerHeight);
            holder.textSticker.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            holder.textSticker.setTextColor(ContextCompat.getColor(holder.textSticker.getContext(), R.color.colorSelectedStickerLabel));
        } else {
            holder.imgSticker.setAlpha(0.35f);
            holder.imgSticker.getLayoutParams().width = (int) holder.imgSticker.getContext().getResources().getDimension(R.dimen.unselectedStickerWidth);
            holder.imgSticker.getLayoutParams().height = (int) holder.imgSticker.getContext().getResources().getDimension(R.dimen.unselectedStickerHeight);
            holder.textSticker.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            holder.textSticker.setTextColor(ContextCompat.getColor(holder.textSticker.getContext(), R.color.colorDefaultStickerLabel));
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_stickers;
    }

    @Override
    public int getType() {
        // The itemStickers id serves as the item type, so the adapter gives these rows their own
        // holders.
        return R.id.itemStickers;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgSticker)
        ImageView imgSticker;
        @BindView(R.id.textSticker)
        TextView textSticker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }
}
