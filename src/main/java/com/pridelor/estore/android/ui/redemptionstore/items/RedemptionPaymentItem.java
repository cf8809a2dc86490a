/*
 * A payment-screen row for one e-voucher. The constructor copies four display strings (voucher
 * number, voucher points, used points, remaining points) from a RedemptionEVoucher, and bindView
 * shows them as given. It also parses three totals from the same object into Doubles, which
 * callers read through the getters. All values are captured once at construction.
 */
package com.pridelor.estore.android.ui.redemptionstore.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.RedemptionEVoucher;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionPaymentActivity;

import java.util.List;

public class RedemptionPaymentItem extends AbstractItem<RedemptionPaymentItem, RedemptionPaymentItem.ViewHolder> {

    /**
     * Per-instance rather than static because ItemFactory is an inner class and needs an enclosing
     * item.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new RedemptionPaymentItem.ItemFactory();

    private RedemptionPaymentActivity activity;
    private RedemptionEVoucher product;

    private String  evoucherNo,
                    evoucherPoints,
                    usedPoints,
                    remainingPoints;

    private Double  totalPoints,
                    totalEvPoints,
                    netBalance;

    public RedemptionPaymentItem(RedemptionPaymentActivity activity, RedemptionEVoucher product) {
        this.activity = activity;
        this.product = product;

        evoucherNo = product.getEvoucherNo();
        evoucherPoints = product.getEvPoints();
        usedPoints = product.getUsedPoints();
        remainingPoints = product.getRemPoints();

        // Commas are stripped first, so "1,250.50" parses to 1250.5. The three parses run in
        // order: if one throws, for example on a null string, that total and every later one stay
        // null while earlier ones keep their values.
        try {
            totalPoints = Double.parseDouble(product.getTotalProdPoints().replace(",",""));
            totalEvPoints = Double.parseDouble(product.getTotalEvPoints().replace(",",""));
            netBalance = Double.parseDouble(product.getNetBalance().replace(",",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getter returns null when its parse failed, so unboxing the result without a check can
     * throw.
     */
    public Double   getTotalPoints() {
        return this.totalPoints;
    }
    public Double   getTotalEvPoints() {
        return this.totalEvPoints;
    }
    public Double   getNetBalance() {
        return this.netBalance;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        holder.valEVoucher.setText(evoucherNo);
        holder.valEVoucherPoints.setText(evoucherPoints);
        holder.valUsedPoints.setText(usedPoints);
        holder.valRemainingPoints.setText(remainingPoints);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_redemption_evoucher;
    }

    @Override
    public int getType() {
        // Identifies this row kind to the adapter, so only holders of this layout are reused for
        // it.
        return R.id.itemRedemptionEVoucher;
    }

    /**
     * Inner class; ButterKnife.bind fills the four TextViews from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.valEVoucher)
        TextView valEVoucher;

        @BindView(R.id.valEVoucherPoints)
        TextView valEVoucherPoints;

        @BindView(R.id.valUsedPoints)
        TextView valUsedPoints;

        @BindView(R.id.valRemainingPoints)
        TextView valRemainingPoints;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }
}
