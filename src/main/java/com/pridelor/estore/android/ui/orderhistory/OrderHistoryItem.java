/*
 * Renders one order-history entry as a RecyclerView row for FastAdapter. The adapter gets
 * ItemFactory through getFactory and uses it to build a ViewHolder around an inflated
 * item_order_history layout. The ViewHolder's constructor has ButterKnife fill its four TextViews.
 * bindView then writes the wrapped OrderHistory into those views: order number, a labelled amount,
 * a reformatted receipt date and a coloured, localized status. Any failure part-way through is
 * logged, and the row keeps whatever was written up to that point.
 */
package com.pridelor.estore.android.ui.orderhistory;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.model.OrderHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderHistoryItem extends AbstractItem<OrderHistoryItem, OrderHistoryItem.ViewHolder> {

    public OrderHistory orderHistory;
    /**
     * Used only to look up strings; colours come from the row view's own context.
     */
    private Activity activity;

    public OrderHistoryItem(Activity activity, OrderHistory orderHistory){
        this.activity = activity;
        this.orderHistory = orderHistory;
    }

    public OrderHistory getOrderHistory() {
        return orderHistory;
    }

    @Override
    public void bindView(OrderHistoryItem.ViewHolder holder, List payloads) {
        // Date and status are blanked first, so a recycled row shows empty fields rather than the
        // previous order's values when a later step throws.
        holder.orderDate.setText("");
        holder.orderStatus.setText("");
        try {
            holder.orderNumber.setText(orderHistory.getOrderNumber());
            // The amount text is built as the localized label, then ": ", then the currency, a
            // space and the amount formatted by Utils.formatCurrency.
            String amountPaidText = activity.getString(R.string.msg_total_amount_paid) + ": " +
                    orderHistory.getTotalPayCurrency() + " " +
                    Utils.formatCurrency(orderHistory.getTotalPay());
            holder.orderAmount.setText(amountPaidText);
            String orderDateInput = orderHistory.getReceiptDate();
            // The receipt date is expected as month/day/year with 12-hour time and an AM/PM
            // marker, parsed in the US locale. It is shown as day, abbreviated English month and
            // four-digit year. A string that does not match makes parse throw, which skips the
            // status lines below.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
            Date inputDate = inputDateFormat.parse(orderDateInput);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            holder.orderDate.setText(outputDateFormat.format(inputDate));
            holder.orderStatus.setText(orderHistory.getOrderStatus());
            // Statuses are compared in lower case, so "Valid" and "VALID" both match. Only "valid"
            // gets the statusValid colour. The three other known statuses have their raw text
            // replaced by a localized label.
            if (orderHistory.getOrderStatus().toLowerCase().equals("valid")) {
                holder.orderStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.statusValid));
                holder.orderStatus.setText(activity.getString(R.string.valid));
            } else if (orderHistory.getOrderStatus().toLowerCase().equals("chargeback")) {
                holder.orderStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.statusOthers));
                holder.orderStatus.setText(activity.getString(R.string.chargeback));
            } else if (orderHistory.getOrderStatus().toLowerCase().equals("nullified")) {
                holder.orderStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.statusOthers));
                holder.orderStatus.setText(activity.getString(R.string.nullified));
            } else if (orderHistory.getOrderStatus().toLowerCase().equals("refund in progress")) {
                holder.orderStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.statusOthers));
                holder.orderStatus.setText(activity.getString(R.string.refund_in_progress));
            } else {
                holder.orderStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.statusOthers));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the fields above were filled, so the base item's binding is never
        // skipped.
        super.bindView(holder, payloads);
    }


    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }


    /**
     * An inner, non-static class, so each OrderHistoryItem carries its own FACTORY instance;
     * create only wraps the given view.
     */
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * our ItemFactory implementation which creates the ViewHolder for our adapter.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    /**
     * return our ViewHolderFactory implementation here
     */
    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    /**
     * The unique ID for this type of item
     */
    @Override
    public int getType() {
        // Every OrderHistoryItem returns the same type id, so the adapter can reuse any of their
        // holders for any order row.
        return R.id.itemOrderHistory;
    }

    /**
     * The layout to be used for this type of item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_order_history;
    }

    /**
     * The four fields are package-visible so that the binding class can assign and clear them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderNumber)
        TextView orderNumber;
        @BindView(R.id.orderAmount)
        TextView orderAmount;
        @BindView(R.id.orderDate)
        TextView orderDate;
        @BindView(R.id.orderStatus)
        TextView orderStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
