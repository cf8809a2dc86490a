/*
 * Turns one DownlineActivity record into a FastAdapter list row. The constructor parses the
 * record's date string into a DateTime at midnight. bindView chooses the icons, their visibility
 * and the activity text from the record's activity kind. The adapter gets the row layout from
 * getLayoutRes, tells item kinds apart by getType and builds holders through FACTORY. Each branch
 * of bindView sets the visibility of both imageType and imageEvent and sets textActivity, which
 * matters because RecyclerView reuses a holder for rows of other kinds.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.DownlineActivity;

import java.util.List;

import org.joda.time.DateTime;

public class DownlineActivityItem extends AbstractItem<DownlineActivityItem, DownlineActivityItem.ViewHolder> {

    /**
     * ItemFactory is a non-static inner class, so each item creates its own factory tied to this
     * instance.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private DownlineActivity mDownlineActivity;
    private Context context;
    /**
     * Set only by the copy constructor, which reads the source item's record and date through it.
     */
    private DownlineActivityItem mDownlineActivityItem;
    /**
     * Midnight of the record's calendar day. setDate can replace it, and bindView does not read
     * it.
     */
    private DateTime date;

    public DownlineActivityItem(Context context, DownlineActivity downlineActivity) {
        this.context = context;
        mDownlineActivity = downlineActivity;
        // Keeps the text before the first 'T' and splits it on '-', so a value shaped
        // yyyy-MM-ddTHH:mm:ss yields year, month and day strings. Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        String[] dateArray = downlineActivity.getDate().split("T")[0].split("-");
        // Joda's (year, month, day, hour, minute) constructor uses the default time zone.
        // Integer.valueOf accepts leading zeros, so "05" becomes 5. An out-of-range month or day
        // throws.
        date = new DateTime(
                Integer.valueOf(dateArray[0]),
                Integer.valueOf(dateArray[1]),
                Integer.valueOf(dateArray[2]),
                0, 0);
    }

    /**
     * Shares the other item's context, record and date references. A later setDate on either item
     * leaves the other unchanged, but changes made inside the shared record show in both.
     */
    public DownlineActivityItem(DownlineActivityItem downlineActivityItem) {
        this.mDownlineActivityItem = downlineActivityItem;
        context = downlineActivityItem.getContext();
        mDownlineActivity = mDownlineActivityItem.getDownlineActivity();
        date = mDownlineActivityItem.getDate();
    }

    public Context getContext() {
        return context;
    }

    public DownlineActivity getDownlineActivity() {
        return mDownlineActivity;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    @Override
    public void bindView(DownlineActivityItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        // String concatenation prints a null id or name as "null".
        String irDetails = mDownlineActivity.getReferralId() + " - " + mDownlineActivity.getReferralName();
        viewHolder.textIrDetails.setText(irDetails);

        String eventText = "";
        // Matches the activity against four fixed labels in any letter case. Any other value
        // reaches default, which hides both icons and sets the activity text to an empty string. A
        // null activity throws here.
        switch (mDownlineActivity.getActivity().toLowerCase()) {
            case "new referral":
                viewHolder.imageEvent.setVisibility(View.GONE);
                viewHolder.imageType.setVisibility(View.VISIBLE);
                // Joins the label, details1 and details2 with " - " separators.
                eventText = context.getString(R.string.has_new_referral)
                        + " - " + mDownlineActivity.getDetails1() + " - " + mDownlineActivity.getDetails2();
                viewHolder.textActivity.setText(eventText);
                viewHolder.imageType.setImageResource(R.drawable.ic_new_ref);
                break;
            case "earned bv":
                viewHolder.imageEvent.setVisibility(View.GONE);
                viewHolder.imageType.setVisibility(View.VISIBLE);
                eventText = context.getString(R.string.earned) + " " + mDownlineActivity.getDetails1();
                viewHolder.textActivity.setText(eventText);
                viewHolder.imageType.setImageResource(R.drawable.ic_bv_earn);
                break;
            case "purchase":
                viewHolder.imageEvent.setVisibility(View.GONE);
                viewHolder.imageType.setVisibility(View.VISIBLE);
                // Within a purchase, a details1 that contains "registration" in any case shows the
                // enrolment text with the new-referral icon. Otherwise details2 follows the
                // purchase label.
                if (mDownlineActivity.getDetails1().toLowerCase().contains("registration")) {
                    eventText = context.getString(R.string.successfully_enrolled);
                    viewHolder.textActivity.setText(eventText);
                    viewHolder.imageType.setImageResource(R.drawable.ic_new_ref);
                } else {
                    eventText = context.getString(R.string.successfully_purchased)
                            + " " + mDownlineActivity.getDetails2();
                    viewHolder.textActivity.setText(eventText);
                    viewHolder.imageType.setImageResource(R.drawable.ic_purchase);
                }
                break;
            case "rank movement":
                // unknown rank names count as the lowest rank
                String rankFrom = "0";
                String rankTo = "0";

                // Removes "star" and any surrounding spaces before the lookup. "Gold Star" and
                // "gold" both map to 3, and "Blue Diamond Star" becomes "blue diamond", which maps
                // to 7.
                switch (mDownlineActivity.getDetails1().toLowerCase().replace("star", "").trim()) {
                    case "ir":
                        rankFrom = "0";
                        break;
                    case "bronze":
                        rankFrom = "1";
                        break;
                    case "silver":
                        rankFrom = "2";
                        break;
                    case "gold":
                        rankFrom = "3";
                        break;
                    case "sapphire":
                        rankFrom = "4";
                        break;
                    case "platinum":
                        rankFrom = "5";
                        break;
                    case "diamond":
                        rankFrom = "6";
                        break;
                    case "blue diamond":
                        rankFrom = "7";
                        break;
                }

                switch (mDownlineActivity.getDetails2().toLowerCase().replace("star", "").trim()) {
                    case "ir":
                        rankTo = "0";
                        break;
                    case "bronze":
                        rankTo = "1";
                        break;
                    case "silver":
                        rankTo = "2";
                        break;
                    case "gold":
                        rankTo = "3";
                        break;
                    case "sapphire":
                        rankTo = "4";
                        break;
                    case "platinum":
                        rankTo = "5";
                        break;
                    case "diamond":
                        rankTo = "6";
                        break;
                    case "blue diamond":
                        rankTo = "7";
                        break;
                }

                // Only a strictly higher rank counts as a rise. Equal ranks take the else branch
                // and show the rank-down text with the error icon, and so do two unknown names,
                // which both stay at 0. Example: bronze to gold compares 3 > 1 and shows the gold
                // rank-up image.
                if (Integer.valueOf(rankTo) > Integer.valueOf(rankFrom)) {
                    eventText = context.getString(R.string.reached)
                            + " " + mDownlineActivity.getDetails2();
                    // rankTo is greater than rankFrom and no rank exceeds 7, so its value lies
                    // between 1 and 7. One case therefore always matches and makes imageEvent
                    // visible.
                    switch (Integer.valueOf(rankTo)) {
                        case 1:
                            viewHolder.imageEvent.setVisibility(View.VISIBLE);
                            viewHolder.imageEvent.setImageResource(R.drawable.img_rank_up_bronze);
                            break;
                        case 2:
                            viewHolder.imageEvent.setVisibility(View.VISIBLE);
                            viewHolder.imageEvent.setImageResource(R.drawable.img_rank_up_silver);
                            break;
                        case 3:
                            viewHolder.imageEvent.setVisibility(View.VISIBLE);
                            viewHolder.imageEvent.setImageResource(R.drawable.img_rank_up_gold);
                            break;
                        case 4:
                            viewHolder.imageEvent.setVisibility(View.VISIBLE);
                            viewHolder.imageEvent.setImageResource(R.drawable.img_rank_up_sapphire);
                            break;
                        case 5:
                            viewHolder.imageEvent.setVisibility(View.VISIBLE);
                            viewHolder.imageEvent.setImageResource(R.drawable.img_rank_up_platinum);
                            break;
                        case 6:
                            viewHolder.imageEvent.setVisibility(View.VISIBLE);
                            viewHolder.imageEvent.setImageResource(R.drawable.img_rank_up_diamond);
                            break;
                        case 7:
                            viewHolder.imageEvent.setVisibility(View.VISIBLE);
                            viewHolder.imageEvent.setImageResource(R.drawable.img_rank_up_blue_diamond);
                            break;
                    }
                    viewHolder.imageType.setVisibility(View.GONE);
                } else {
                    // Reads as "<rank-down label> <details1> <to> <details2>" and uses the
                    // original rank names, not their numbers.
                    eventText = context.getString(R.string.has_rank_down_from)
                            + " " + mDownlineActivity.getDetails1() + " " + context.getString(R.string.to) + " " + mDownlineActivity.getDetails2();
                    viewHolder.imageType.setVisibility(View.VISIBLE);
                    viewHolder.imageEvent.setVisibility(View.GONE);
                    viewHolder.imageType.setImageResource(R.drawable.ic_error_red_24dp);
                }
                viewHolder.textActivity.setText(eventText);
                break;
            default:
                viewHolder.imageEvent.setVisibility(View.GONE);
                viewHolder.imageType.setVisibility(View.GONE);
                viewHolder.textActivity.setText(eventText);
                break;
        }
    }

    @Override
    public void unbindView(DownlineActivityItem.ViewHolder viewHolder) {
        super.unbindView(viewHolder);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_downline_activity;
    }

    @Override
    public int getType() {
        // The adapter separates view types by this id, so it must differ from the type id of any
        // other item class in the same adapter.
        return R.id.item_downline_activity;
    }

    /**
     * create wraps an inflated row view in a ViewHolder, whose constructor binds all its views.
     */
    public class ItemFactory implements ViewHolderFactory<DownlineActivityItem.ViewHolder> {
        public DownlineActivityItem.ViewHolder create(View v) {
            return new DownlineActivityItem.ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_profile)
        ImageView imageProfile;
        @BindView(R.id.image_type)
        ImageView imageType;
        @BindView(R.id.image_event)
        ImageView imageEvent;
        @BindView(R.id.textIrDetails)
        TextView textIrDetails;
        @BindView(R.id.textActivity)
        TextView textActivity;

        /**
         * ButterKnife.bind fills the annotated fields from the view, so they are set before any
         * bindView call uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
