/*
 * Turns one redemption history record into a summary row with its receipt number, date, quantity
 * and total Evp. The constructor captures these values and formats the total once. bindView adds
 * localized labels from the activity and writes the four texts into the holder. The adapter uses
 * getType, getLayoutRes and the factory to inflate and reuse rows of this kind.
 */
package com.pridelor.estore.android.ui.redemptionhistory.items;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.model.RedemptionHistory;

import java.util.List;

public class RedemptionHistoryItem extends AbstractItem<RedemptionHistoryItem, RedemptionHistoryItem.ViewHolder> {

    public RedemptionHistory redemptionHistory;
    private Activity activity;
    private String receiptNo;
    private String receiptDate;
    private String rQty;
    private String rTotalEvPoints;

    public RedemptionHistoryItem(Activity activity, RedemptionHistory redemptionHistory) {
        this.activity = activity;
        this.redemptionHistory = redemptionHistory;

        this.receiptNo = redemptionHistory.getReceiptNo();
        this.receiptDate = redemptionHistory.getReceiptDate();
        this.rQty = redemptionHistory.getQty();
        // Commas are stripped before formatting, so "12,000" is passed as "12000". A null Evp
        // throws here in the constructor.
        this.rTotalEvPoints = Utils.formatNumberWithComma(redemptionHistory.getEvp().replace(",", ""));
    }

    /**
     * Return the raw receipt number and date exactly as read from the record at construction.
     */
    public String getReceiptNo() { return receiptNo; }
    public String getReceiptDate() { return receiptDate; }

    @Override
    public void bindView(RedemptionHistoryItem.ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        // Exceptions while filling the row are printed and swallowed, leaving whatever texts were
        // already set.
        try {
            holder.valRedemptionNumber.setText(receiptNo);
            // Labels are resolved at bind time, so the row reads like "<total label>: 1,500" while
            // the field keeps only the number.
            holder.valEVPoints.setText(activity.getString(R.string.total_evoucher_points) + ": " + rTotalEvPoints);
            holder.valQty.setText(activity.getString(R.string.msg_quantity) + ": " + rQty);
            holder.valDate.setText(receiptDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return R.id.itemRedemptionHistory;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_redemption_history;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.valRedemptionNumber) TextView valRedemptionNumber;
        @BindView(R.id.valDate) TextView valDate;
        @BindView(R.id.valEVPoints) TextView valEVPoints;
        @BindView(R.id.valQty) TextView valQty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemFactory implements ViewHolderFactory<RedemptionHistoryItem.ViewHolder> {
        public RedemptionHistoryItem.ViewHolder create(View v) { return new RedemptionHistoryItem.ViewHolder(v); }
    }

    /**
     * A separate factory exists per item instance, since the inner ItemFactory class needs an
     * enclosing item.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
}
