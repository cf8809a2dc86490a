/*
 * Renders one step of a shipment's history as a FastAdapter row. bindView parses the step's date,
 * chooses the status label and description from the status text, sets a click action on the
 * tracking row, and highlights the row whose numeric id equals dataShipmentSize minus one. The
 * ViewHolder records the status text colour and the circle's background and size from the freshly
 * inflated layout. This lets a recycled holder be restored when it is rebound to a row that is not
 * highlighted. getFactory, getLayoutRes and getType tell the adapter how to create these rows and
 * tell them apart.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.ShipmentHistory;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ShipmentStatusItem extends AbstractItem<ShipmentStatusItem, ShipmentStatusItem.ViewHolder> {
    public ShipmentHistory shipmentHistory;
    /**
     * Number of steps in the shipment. The step whose id equals this value minus one gets the
     * highlighted style.
     */
    public Integer dataShipmentSize;
    private ShipmentStatusActivity activity;
    /**
     * Opened in a custom tab from the track-shipment row when the step has no usable tracking
     * link.
     */
    public String awbLink;
    private SharedPreferences preferences;
    public ShipmentStatusItem(ShipmentStatusActivity activity, ShipmentHistory shipmentHistory,
                              Integer dataShipmentSize, String awbLink) {
        this.activity = activity;
        this.shipmentHistory = shipmentHistory;
        this.dataShipmentSize = dataShipmentSize;
        this.awbLink = awbLink;


    }


    @Override
    public void bindView(ViewHolder holder, List payloads) {
        // Any failure while binding is caught and printed, for example an id that is not an
        // integer or a date that does not match the pattern. The remaining views then keep
        // whatever the recycled holder showed before, and super.bindView still runs afterwards.
        try {
            preferences = activity.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
            SharedPreferences getLocale = activity.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
            // The language preference defaults to "en". It is used only to shrink the text for
            // "ru" and to flip the arrow for "ar".
            String locale = getLocale.getString("LANGUAGE", "en");
            String date = "";
            String monthDate = "";
            String time = "";
            String itemId = shipmentHistory.getId();
            String status = shipmentHistory.getStatus();
            String courierName = shipmentHistory.getCourierName();
            String track_more_link = shipmentHistory.getTrackingMoreLink();

            // The step id must parse as an integer because it is compared with dataShipmentSize -
            // 1 below.
            Integer id = Integer.parseInt(itemId);
            // The pattern is an unpadded month, a two-digit day, a four-digit year and 12-hour
            // time with seconds and an AM/PM marker. Locale.US makes the marker parse as English
            // whatever the device locale is.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("M/dd/yyyy hh:mm:ss a").withLocale(Locale.US);
            DateTime dateTime = formatter.parseDateTime(shipmentHistory.getDate());
            System.out.println("item id is " + itemId);
            // Month names come from this fixed English table, so the date reads the same in every
            // app language.
            if (dateTime.getMonthOfYear() == 1)
                monthDate = "Jan";


            if (dateTime.getMonthOfYear() == 2)
                monthDate = "Feb";

            if (dateTime.getMonthOfYear() == 3)
                monthDate = "Mar";


            if (dateTime.getMonthOfYear() == 4)
                monthDate = "Apr";


            if (dateTime.getMonthOfYear() == 5)
                monthDate = "May";


            if (dateTime.getMonthOfYear() == 6)
                monthDate = "Jun";

            if (dateTime.getMonthOfYear() == 7)
                monthDate = "Jul";

            if (dateTime.getMonthOfYear() == 8)
                monthDate = "Aug";


            if (dateTime.getMonthOfYear() == 9)
                monthDate = "Sep";


            if (dateTime.getMonthOfYear() == 10)
                monthDate = "Oct";


            if (dateTime.getMonthOfYear() == 11)
                monthDate = "Nov";

            if (dateTime.getMonthOfYear() == 12)
                monthDate = "Dec";

            // For example, day 5 of month 3 gives "5 Mar " followed by the year. The day is not
            // zero-padded.
            date = dateTime.getDayOfMonth() + " " + monthDate + " " + dateTime.getYear();
            // Time is shown on a 24-hour clock although the input uses 12 hours. "02:07:00 PM"
            // becomes "14:07", and "09:05:00 AM" becomes "9:05" because the hour is not padded.
            time = String.format(Locale.US, "%d:%02d", dateTime.getHourOfDay(), dateTime.getMinuteOfHour());

            String desc = "";
            // Holders are recycled, so the listener and arrow are reset first. Only the
            // track-shipment branch sets them again, and no other status should keep them.
            holder.txtShipmentStatus.setOnClickListener(null);
            holder.txtShipmentStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // Case is ignored by upper-casing the status. A status that matches none of the four
            // branches leaves date, time and status text as the holder had them, and the
            // description empty.
            if (status.toUpperCase().equals("ORDERED")) {
                holder.txtShipmentInfoDate.setText(date);
                holder.txtShipmentInfoTime.setText(time);
                holder.txtShipmentStatus.setText(activity.getString(R.string.ordered));
                desc = activity.getString(R.string.order_received);


            } else if (status.toUpperCase().equals("PACKED")) {
                holder.txtShipmentInfoDate.setText(date);
                holder.txtShipmentInfoTime.setText(time);
                holder.txtShipmentStatus.setText(activity.getString(R.string.packed));
                desc = activity.getString(R.string.package_in_warehouse);

            } else if (status.toUpperCase().equals("SHIPPED")) {
                holder.txtShipmentInfoDate.setText(date);
                holder.txtShipmentInfoTime.setText(time);
                holder.txtShipmentStatus.setText(activity.getString(R.string.shipped));
                // The courier name is appended after the "picked up by" text and a space.
                desc = activity.getString(R.string.pick_up_by) + " " + courierName;

            } else if (status.toUpperCase().equals("TRACK SHIPMENT")) {
                // The tracking row has no timestamp, so date and time are blanked.
                holder.txtShipmentInfoDate.setText("");
                holder.txtShipmentInfoTime.setText("");

                // Only the Russian locale sets the status text to 12sp.
                if (locale.equals("ru")) {
                    holder.txtShipmentStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }

                holder.txtShipmentStatus.setText(activity.getString(R.string.track_shipment));
                // Arabic gets a back arrow at the start of the text; every other locale gets a
                // forward arrow at the end.
                if (locale.equals("ar")) {
                    holder.txtShipmentStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_arrow_back_accentcolor_small, 0, 0, 0);
                } else {
                    holder.txtShipmentStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_forward_accentcolor_small, 0);
                }
                desc = activity.getString(R.string.see_full_shipment_info);
                // "N" counts as no link, the same as null. Only a real link opens
                // ShipmentInformation, passing it as TRACK_MORE_LINK with this screen's SHIP_NO.
                if (track_more_link != null && !"N".equals(track_more_link)) {
                    holder.txtShipmentStatus.setOnClickListener(view -> {
                        Intent browser = new Intent(activity, ShipmentInformation.class);
                        browser.putExtra("TRACK_MORE_LINK", track_more_link);
                        browser.putExtra("SHIP_NO", activity.getIntent().getStringExtra("SHIP_NO"));
                        activity.startActivity(browser);
                    });

                } else {
                    // no tracking link: open the AWB link in a custom tab
                    holder.txtShipmentStatus.setOnClickListener(view -> {
                        try {
                            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = intentBuilder.build();
                            // awbLink is trimmed before parsing. Any exception, including one from
                            // a null awbLink, is printed and the tap then does nothing.
                            customTabsIntent.launchUrl(activity, Uri.parse(awbLink.trim()));
                        } catch (Exception ex) {
                            System.out.println(ex);
                        }
                    });
                }



            }

            // With dataShipmentSize 4, the step whose id is 3 gets the accent text colour and the
            // accent circle at 18dp. Step ids are matched as if they ran from 0.
            if (id == (dataShipmentSize - 1)) {
                holder.txtShipmentStatus.setTextColor(Color.parseColor("#ffa000"));
                holder.circleShipmentStatus.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_accent_color));
                // 18dp is converted to pixels with the screen density, so density 2.0 gives 36 px.
                // The cast truncates any fraction.
                holder.circleShipmentStatus.getLayoutParams().height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        18,
                        activity.getResources().getDisplayMetrics()
                );
                holder.circleShipmentStatus.getLayoutParams().width = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        18,
                        activity.getResources().getDisplayMetrics()
                );
                // requestLayout makes the changed width and height take effect.
                holder.circleShipmentStatus.requestLayout();
            } else {
                // Other rows get the defaults captured in the ViewHolder. This undoes a highlight
                // left on the same holder by an earlier binding.
                holder.txtShipmentStatus.setTextColor(holder.defaultStatusColors);
                holder.circleShipmentStatus.setBackground(holder.defaultCircleBackground);
                holder.circleShipmentStatus.getLayoutParams().height = holder.defaultCircleHeight;
                holder.circleShipmentStatus.getLayoutParams().width = holder.defaultCircleWidth;
                holder.circleShipmentStatus.requestLayout();
            }
            holder.txtShipmentStatusDescription.setText(desc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs whether or not the binding above threw.
        super.bindView(holder, payloads);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);

    }

    /**
     * Each item owns its own factory instance, returned by getFactory.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_shipment_status_details;
    }

    @Override
    public int getType() {
        // A view id serves as the row type, so the adapter can tell these rows apart from other
        // item kinds.
        return R.id.itemShipmentStatusDetails;
    }

    /**
     * Builds a ViewHolder from the view inflated from getLayoutRes.
     */
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtShipmentInfoDate)
        TextView txtShipmentInfoDate;

        @BindView(R.id.txtShipmentInfoTime)
        TextView txtShipmentInfoTime;

        @BindView(R.id.circleShipmentStatus)
        View circleShipmentStatus;

        @BindView(R.id.txtShipmentStatus)
        TextView txtShipmentStatus;

        @BindView(R.id.txtShipmentStatusDescription)
        TextView txtShipmentStatusDescription;

        /**
         * Read once at construction, before any binding changes them. bindView restores them on
         * rows that are not highlighted.
         */
        ColorStateList defaultStatusColors;
        Drawable defaultCircleBackground;
        int defaultCircleWidth;
        int defaultCircleHeight;


        public ViewHolder(View view) {
            super(view);
            // Views must be bound before the defaults below are read, because those reads use the
            // bound fields.
            ButterKnife.bind(this, view);
            defaultStatusColors = txtShipmentStatus.getTextColors();
            defaultCircleBackground = circleShipmentStatus.getBackground();
            defaultCircleWidth = circleShipmentStatus.getLayoutParams().width;
            defaultCircleHeight = circleShipmentStatus.getLayoutParams().height;
        }


    }


}
