/*
 * Turns one redemption history record into a list row that shows the product name, the per-product
 * Evp, the quantity and the total Evp. The constructor reads and formats all four strings once.
 * bindView then only copies them into the holder's text views each time the row is shown. The list
 * adapter tells this row kind apart through getType, inflates getLayoutRes, and builds holders
 * through the factory; each holder binds its views by annotation when it is created.
 */
package com.pridelor.estore.android.ui.redemptionhistory.items;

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
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryDetailsActivity;

import java.util.List;

public class RedemptionHistoryDetailsItem extends AbstractItem<RedemptionHistoryDetailsItem, RedemptionHistoryDetailsItem.ViewHolder> {

    public RedemptionHistory redemptionHistory;
    private RedemptionHistoryDetailsActivity activity;
    private String prodName;
    private String prodEvp;
    private String qty;
    private String evp;

    public RedemptionHistoryDetailsItem(RedemptionHistoryDetailsActivity activity, RedemptionHistory redemptionHistory) {
        this.activity = activity;
        this.redemptionHistory = redemptionHistory;

        this.prodName = redemptionHistory.getProdName();
        this.qty = redemptionHistory.getQty();
        // Commas are removed before formatting, so an already grouped value such as "1,250"
        // reaches the formatter as "1250". A null Evp from the record throws here in the
        // constructor, outside the guarded bind.
        this.prodEvp = Utils.formatNumberWithComma(redemptionHistory.getProdEvp().replace(",", ""));
        this.evp = Utils.formatNumberWithComma(redemptionHistory.getEvp().replace(",", ""));
    }

    @Override
    public void bindView(RedemptionHistoryDetailsItem.ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        // Any exception while setting text is printed and swallowed, so a row may show partly
        // filled and the list keeps drawing.
        try {
            holder.valProdName.setText(prodName);
            holder.valProdEvp.setText(prodEvp);
            holder.valQty.setText(qty);
            holder.valEvp.setText(evp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return R.id.itemRedemptionHistoryDetails;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_redemption_history_details;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.valProdName) TextView valProdName;
        @BindView(R.id.valEp) TextView valProdEvp;
        @BindView(R.id.valQty) TextView valQty;
        @BindView(R.id.valTotalEp) TextView valEvp;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, when the factory creates it; later binds reuse
            // these references.
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemFactory implements ViewHolderFactory<RedemptionHistoryDetailsItem.ViewHolder> {
        public RedemptionHistoryDetailsItem.ViewHolder create(View v) { return new RedemptionHistoryDetailsItem.ViewHolder(v); }
    }

    /**
     * Each item instance carries its own factory, because ItemFactory is an inner class and needs
     * an enclosing item to exist.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
}
