/*
 * Renders one row of a FastAdapter list that shows the shipping state of a single order. bindView
 * reads the OrderHistory passed to the constructor and chooses one of three layouts: pickup
 * instructions, shipment details (AWB button, status button or notice), or everything hidden.
 * Holders come from ItemFactory, and ButterKnife fills their fields. Each holder records the AWB
 * button's default tint when it is created, so bindView can restore it when a holder is reused.
 * The click handlers read the item's courLink field and activity, so they follow the values set by
 * the latest bind.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.OrderHistory;

import java.util.List;
import java.util.regex.Matcher;

public class OrderShippingDetailsItem extends AbstractItem<OrderShippingDetailsItem,
        OrderShippingDetailsItem.ViewHolder> {

    /**
     * A single factory per item instance, returned by getFactory whenever the adapter needs a new
     * holder.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    public OrderHistory orderHistory;
    private OrderDetailsActivity activity;
    /**
     * Holds the courier link for the current bind. The copy-and-open click handler and
     * mentionFilter both read it when they run, not when they are created.
     */
    String courLink = "";
    Integer position = 0;
    /**
     * A Linkify transform that returns the current courLink as the URL for any matched text,
     * whatever the match was.
     */
    Linkify.TransformFilter mentionFilter = new Linkify.TransformFilter() {
        public final String transformUrl(final Matcher match, String url) {
            return courLink;
        }
    };

    //The unique ID for this type of item
    public int getType() {
        return R.id.itemOrderShippingDetails;
    }

    //The layout to be used for this type of item
    public int getLayoutRes() {
        return R.layout.item_order_shipping_details;
    }

    public OrderShippingDetailsItem(OrderDetailsActivity orderDetailsActivity,
                                    OrderHistory orderHistory) {
        this.activity = orderDetailsActivity;
        this.orderHistory = orderHistory;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        //bind your data to the views
        super.bindView(viewHolder, payloads);
        position = viewHolder.getLayoutPosition();

        // Reads the stored language code with "en" as the default. Below, only "ar" changes
        // anything: it moves the status arrow to the left.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("QNET_PREFERENCES",
                Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("LANGUAGE", "en");

        try {
            // isPickup is true only for the exact value "PICKUP". A null method leaves it false.
            Boolean isPickup = false;
            if (orderHistory.getShipmentMethod() != null) {
                isPickup = orderHistory.getShipmentMethod().equals("PICKUP");
            }
            //Check Shipment Status
            Boolean noShipmentInfo = orderHistory.getAwb() == null && orderHistory.getShipNo() == null
                    && orderHistory.getCourLink() == null && orderHistory.getStatus() == null;

            //Check for Tracking
            Boolean warehouseSupported = false;
            // Tracking through the status screen is on only for the exact value "Y". Null and any
            // other value turn it off.
            if (orderHistory.getWarehouseSupported() != null) {
                warehouseSupported = orderHistory.getWarehouseSupported().equals("Y");
            }
            //AWB
            String awb = orderHistory.getAwb();
            // Every value except exactly "N" counts as supported, including a null value.
            Boolean trackingMoreSupported = !"N".equals(orderHistory.getTrackingMoreSupport());
            //Courier Link
            courLink = null;
            if (orderHistory.getCourLink() != null) {
                courLink = orderHistory.getCourLink();
            }

            // Pickup wins over shipment info. Both buttons are hidden and the notice shows
            // instructions. LinkMovementMethod makes any links in that text clickable.
            if (isPickup) {
                viewHolder.btnAwb.setVisibility(View.GONE);
                viewHolder.btnShipmentStatus.setVisibility(View.GONE);
                viewHolder.msgStatus.setText(R.string.msg_order_pickup_instructions);
                viewHolder.msgStatus.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.noticeStatus.setVisibility(View.VISIBLE);
            } else if (!noShipmentInfo) {
                if (awb != null) {
                    viewHolder.btnAwb.setVisibility(View.VISIBLE);
                    viewHolder.btnAwb.setText(activity.getString(R.string.msg_awb) + "#: " + orderHistory.getAwb());
                    // Restore the default tint and remove the listener first. A reused holder may
                    // still carry the orange tint and copy handler from another order.
                    ViewCompat.setBackgroundTintList(viewHolder.btnAwb, viewHolder.defaultAwbTint);
                    viewHolder.btnAwb.setOnClickListener(null);
                    if (courLink != null) {
                        // The orange, clickable state needs both a courier link and a tracking
                        // flag of exactly "N". In every other case the AWB button stays plain and
                        // does nothing when tapped.
                        if (!trackingMoreSupported) {
                            ViewCompat.setBackgroundTintList(viewHolder.btnAwb, ColorStateList.valueOf(Color.parseColor("#ffa000")));
                            viewHolder.btnAwb.setOnClickListener(view -> {
                                try {
                                    ClipboardManager clipboard = (ClipboardManager)
                                            activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Copies the AWB, shows a toast, then opens courLink, trimmed
                                    // of surrounding spaces, in a Custom Tab 2000 ms later on the
                                    // same thread's Handler.
                                    ClipData clip = ClipData.newPlainText("awb", awb);
                                    clipboard.setPrimaryClip(clip);
                                    Toast.makeText(activity,
                                            R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                            CustomTabsIntent customTabsIntent = builder.build();
                                            customTabsIntent.launchUrl(activity, Uri.parse(courLink.trim()));
                                        }
                                    }, 2000);
                                } catch (Exception e) {
                                    // A failure while copying or scheduling is only printed. The
                                    // user sees no message.
                                    System.out.println(e);
                                }
                            });
                        }
                    }
                } else {
                    viewHolder.btnAwb.setVisibility(View.GONE);
                }
                // With warehouse tracking, the notice is hidden and the status button is shown.
                // Its arrow sits on the left for "ar" and on the right for every other language.
                if (warehouseSupported) {
                    viewHolder.noticeStatus.setVisibility(View.GONE);
                    viewHolder.btnShipmentStatus.setVisibility(View.VISIBLE);
                    if (language.equals("ar")) {
                        viewHolder.btnShipmentStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_arrow_back_accentcolor_small,
                                0, 0, 0);
                    } else {
                        viewHolder.btnShipmentStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_baseline_arrow_forward_accentcolor_small, 0);
                    }
                    // Opens ShipmentStatusActivity with the order number, shipment number and
                    // shipment method taken from this item's OrderHistory.
                    viewHolder.btnShipmentStatus.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent(activity, ShipmentStatusActivity.class);
                            intent.putExtra("ORDER_NO", orderHistory.getOrderNumber());
                            intent.putExtra("SHIP_NO", orderHistory.getShipNo());
                            intent.putExtra("SHIP_METHOD", orderHistory.getShipmentMethod());
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    });
                } else {
                    // Without warehouse tracking, the notice shows the msg_click_awb text with
                    // clickable links instead of a status button.
                    viewHolder.btnShipmentStatus.setVisibility(View.GONE);
                    viewHolder.msgStatus.setText(R.string.msg_click_awb);
                    viewHolder.msgStatus.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder.noticeStatus.setVisibility(View.VISIBLE);
                }
            } else {
                // No shipment info at all, so every part of the row is hidden. msgStatus keeps its
                // old text, but its card is hidden.
                viewHolder.btnShipmentStatus.setVisibility(View.GONE);
                viewHolder.noticeStatus.setVisibility(View.GONE);
                viewHolder.btnAwb.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception during binding is printed, and the views may be left partly updated.
            e.printStackTrace();
        }
        super.bindView(viewHolder, payloads);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        //unbindView your views and release any resources
    }

    //Return our ViewHolderFactory implementation here
    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    /**
     * the ViewHolderFactory implementation for out ViewHolder
     */
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * our ViewHolder with the view definitions
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnShipmentStatus)
        Button btnShipmentStatus;
        @BindView(R.id.noticeStatus)
        CardView noticeStatus;
        @BindView(R.id.msgStatus)
        TextView msgStatus;
        @BindView(R.id.btnAwb)
        Button btnAwb;
        ColorStateList defaultAwbTint;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Recorded once per holder, before any bind changes the tint, so it always holds the
            // layout's original tint.
            defaultAwbTint = ViewCompat.getBackgroundTintList(btnAwb);
        }
    }
}
