/*
 * A list row for one order-summary line, built from a RedemptionSaveTempOrder. The constructor
 * copies the name, code and per-unit points, parses the quantity and computes the subtotal.
 * bindView later writes those stored values into the ViewHolder's TextViews, so changes to the
 * product after construction are not shown. FastAdapter uses getFactory, getLayoutRes and getType
 * to create rows and tell this row kind apart.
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
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.model.RedemptionSaveTempOrder;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionOrderSummaryActivity;

import java.util.List;

public class RedemptionOrderSummaryItem extends AbstractItem<RedemptionOrderSummaryItem, RedemptionOrderSummaryItem.ViewHolder> {

    /**
     * Per-instance rather than static because ItemFactory is an inner class and needs an enclosing
     * item.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new RedemptionOrderSummaryItem.ItemFactory();

    private RedemptionOrderSummaryActivity activity;
    private RedemptionSaveTempOrder product;

    private String  productName,
                    productCode,
                    cyclepoints,
                    subTotal;
    private int qty;

    public RedemptionOrderSummaryItem(RedemptionOrderSummaryActivity activity, RedemptionSaveTempOrder product) {
        this.activity = activity;
        this.product = product;

        productName = product.getProdName();
        cyclepoints = product.getCyclePoints();
        productCode = product.getProdCode();
        // A non-numeric or null quantity makes parseInt throw out of the constructor; nothing here
        // catches it.
        qty = Integer.parseInt(product.getQuantity());
        // For example, qty 3 and points "150" give computeSubtotal a result of "450.0", which is
        // then formatted.
        subTotal = Utils.formatNumberWithComma(computeSubtotal(qty, cyclepoints));
    }

    public int getQty() {
        return this.qty;
    }
    public String getProductCode() {
        return this.productCode;
    }
    public String getSubTotal() {
        return this.subTotal;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        holder.textProductName.setText(productName);
        holder.textQty.setText(String.valueOf(qty));
        holder.textEvoucherPts.setText(cyclepoints);
        holder.textSubtotal.setText(subTotal);
    }

    /**
     * Multiplies qty by points as doubles and returns String.valueOf of the product, so whole
     * results keep a ".0" suffix. If points is null or does not parse (for example "1,500" with a
     * comma), the exception is logged and "---" is returned.
     */
    public String computeSubtotal(int qty, String points) {
        String result = "---";
        try {
            Double subtotal = 0.0d;

            Double dblQty = Double.parseDouble(String.valueOf(qty));
            Double dblPoints = Double.parseDouble(points);

            subtotal = dblQty * dblPoints;
            result = String.valueOf(subtotal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_redemption_order_summary;
    }

    @Override
    public int getType() {
        // Identifies this row kind to the adapter, so only holders of this layout are reused for
        // it.
        return R.id.rOrderSummaryItem;
    }

    /**
     * Inner class; ButterKnife.bind fills the four TextViews from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textProductName)
        TextView textProductName;

        @BindView(R.id.textQty)
        TextView textQty;

        @BindView(R.id.textEvoucherPts)
        TextView textEvoucherPts;

        @BindView(R.id.textSubtotal)
        TextView textSubtotal;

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
