/*
 * Presents one review as a FastAdapter row: star rating, rating label, comment, review date and
 * any compliment stickers. The constructor parses the numeric rating and splits the compliment
 * URLs once from the IrReview. bindView then rebuilds the row from those values on each bind.
 * Compliment images are created at bind time as new ImageViews inside complimentsContainer, and
 * Picasso loads each one.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.IrReview;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RatingsItem extends AbstractItem<RatingsItem, RatingsItem.ViewHolder> {

    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private final IrReview irReview;
    private final int rating;

    private final Boolean isComplimentsAvailable;
    private final List<String> complimentUrls;
    /**
     * Held for the item's lifetime and used only to create the compliment ImageViews in bindView.
     */
    private Context context;

    public RatingsItem(Context context, IrReview irRev) {
        this.irReview = irRev;
        this.context = context;
        // Only a null compliment URL counts as none. In that case isComplimentsAvailable is false,
        // and complimentUrls stays null behind that flag.
        this.isComplimentsAvailable = irRev.getComplimentUrl() != null;
        // If the rating is not an integer string, Integer.parseInt throws NumberFormatException
        // and the item is not constructed.
        this.rating = Integer.parseInt(irRev.getRating());
        if (isComplimentsAvailable) {
            // compliment image URLs are pipe-separated
            String spString = "\\|";
            // The pipe is escaped because split takes a regex. For example, a|b yields two
            // entries, and each entry gets its own ImageView.
            complimentUrls = Arrays.asList(irRev.getComplimentUrl().split(spString));
        } else complimentUrls = null;
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, @NonNull List payloads) {
        super.bindView(holder, payloads);
        // Recycled holders still contain the previous review's compliment views, so those are
        // removed before any new ones are added.
        holder.complimentsContainer.removeAllViews();
        holder.comment.setText(irReview.getComment());

        if (isComplimentsAvailable) {
            holder.complimentsContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < complimentUrls.size(); i++) {
                ImageView view = new ImageView(context);
                Picasso.get()
                        .load(Uri.parse(complimentUrls.get(i)))
                        .placeholder(R.drawable.img_image_unavailable)
                        .error(R.drawable.img_image_unavailable)
                        .into(view);
                holder.complimentsContainer.addView(view);
            }
        } else {
            holder.complimentsContainer.setVisibility(View.GONE);
        }

        holder.itemRatingBar.setRating(rating);
        // Indicator mode keeps the bar read-only, so touches cannot change the displayed score.
        holder.itemRatingBar.setIsIndicator(true);
        // Ratings 1 to 5 map to the strings rate1 to rate5. Any other value sets no label text, so
        // the label keeps what it showed before.
        switch (rating) {
            case 1:
                holder.rating.setText(R.string.rate1);
                break;
            case 2:
                holder.rating.setText(R.string.rate2);
                break;
            case 3:
                holder.rating.setText(R.string.rate3);
                break;
            case 4:
                holder.rating.setText(R.string.rate4);
                break;
            case 5:
                holder.rating.setText(R.string.rate5);
                break;
        }
        try {
            String dateFrmStr = irReview.getDateReview();
            // The input pattern reads month/day/year, then hour, minute, millisecond and AM/PM.
            // Locale.US keeps the AM/PM markers and month names in English whatever the device
            // locale.
            SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy h:m:S a", Locale.US);
            Date dateFrm = format.parse(dateFrmStr);
            // The output pattern uses a two-digit day, abbreviated month, four-digit year and
            // 12-hour time with two-digit minutes.
            SimpleDateFormat metaFormat = new SimpleDateFormat("dd MMM yyyy h:mm a", Locale.US);
            String formattedDT = metaFormat.format(dateFrm);
            holder.dateReviewed.setText(formattedDT);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.dateReviewed.setText("");
        }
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
        return R.layout.item_ratings;
    }

    @Override
    public int getType() {
        // The view type is the itemRatings id.
        return R.id.itemRatings;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ratingLabel)
        TextView rating;

        @BindView(R.id.ratingFeedback)
        TextView comment;

        @BindView(R.id.date)
        TextView dateReviewed;

        @BindView(R.id.itemRatingBar)
        ScaleRatingBar itemRatingBar;

        @BindView(R.id.complimentsContainer)
        LinearLayout complimentsContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
