/*
 * Models one ecard denomination row on the redeem-details screen, where the user changes the
 * quantity with plus and minus icons or by tapping the number. The item keeps denomination,
 * quantity and subtotal as strings. bindView shows these values and attaches the click listeners.
 * A plus or minus tap changes the quantity by one and recomputes the subtotal. It then writes both
 * back to the item and to the row, and calls RedeemDetailsActivity.updateTotalValue. Tapping the
 * quantity passes the holder, the denomination and the item id to the activity's sheet method.
 */
package com.pridelor.estore.android.ui.ecards.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.ui.ecards.RedeemDetailsActivity;

import java.util.List;

@SuppressWarnings("rawtypes")
public class RedeemDetailsItem extends AbstractItem
        <RedeemDetailsItem, RedeemDetailsItem.ViewHolder> {
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private RedeemDetailsActivity activity;
    private String denom;
    private String qty;
    private String bankSubProdCode;
    private String id;
    private String currency;

    /**
     * The constructor sets this to a plain product string. After a plus or minus tap it holds a
     * comma-formatted string instead.
     */
    public String subtotal = "0.00";

    public RedeemDetailsItem(RedeemDetailsActivity activity, String denom, String qty, String bankSubProdCode, String currency, String id) {
        this.activity = activity;
        this.denom = denom;
        this.qty = qty;
        this.bankSubProdCode = bankSubProdCode;
        this.id = id;
        this.currency = currency;

        // A non-numeric denom or qty throws NumberFormatException, so no item is built. For
        // example, "1000" and "2" give "2000.0".
        setSubtotal(String.valueOf(Double.parseDouble(denom) * Double.parseDouble(qty)));
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getQty() {
        return qty;
    }

    public String getDenom() { return denom; }

    public String getBankSubProdCode() { return bankSubProdCode; }

    public String getId() { return id; }

    public String getCurrency() { return currency; }

    public void setQty(String qty) {
        this.qty = qty;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        try {
            holder.textQty.setText(qty);

            // The value is parsed once per bind. The listeners below capture it instead of reading
            // denom again.
            double inputValue = Double.parseDouble(denom);
            holder.textValue.setText(Utils.formatNumberWithComma(inputValue));

            holder.textSubtotal.setText(Utils.formatNumberWithComma(subtotal));

            holder.textQty.setBackgroundResource(R.drawable.textview_border);
            // The denomination goes to sheet in String.valueOf form, so 500 becomes "500.0" rather
            // than the comma-formatted text.
            holder.textQty.setOnClickListener((view) -> {
                activity.sheet(holder, String.valueOf(inputValue), id);
            });

            holder.iconDeduct.setColorFilter(activity.getResources().getColor(R.color.colorDecrement));
            holder.iconDeduct.setOnClickListener((view) -> {
                // The current quantity is read from the shown text, not from the qty field. Text
                // that is not an integer throws NumberFormatException.
                int qty = Integer.parseInt(holder.textQty.getText().toString());
                // The quantity stops at zero. At zero a tap changes nothing, and the total is not
                // updated.
                if (qty != 0) {
                    qty--;
                    // The new subtotal is the new quantity times the denomination. For example,
                    // going from 3 to 2 at 500 gives 2 × 500 = 1000.0, which is then
                    // comma-formatted.
                    subtotal = Utils.formatNumberWithComma(
                            String.valueOf(Double.parseDouble(String.valueOf(qty)) * inputValue));

                    // qty is set before updateTotalValue runs, so the item already holds the new
                    // quantity when the activity is called.
                    setQty(String.valueOf(qty));

                    holder.textSubtotal.setText(subtotal);
                    holder.textQty.setText(String.valueOf(qty));

                    activity.updateTotalValue();
                }
            });

            holder.iconAdd.setColorFilter(activity.getResources().getColor(R.color.colorIncrement));
            holder.iconAdd.setOnClickListener((view) -> {
                int qty = Integer.parseInt(holder.textQty.getText().toString());
                // The upper bound is 999, so a tap at 999 changes nothing.
                if (qty != 999) {
                    qty++;
                    subtotal = Utils.formatNumberWithComma(
                            String.valueOf(Double.parseDouble(String.valueOf(qty)) * inputValue));

                    setQty(String.valueOf(qty));

                    holder.textSubtotal.setText(subtotal);
                    holder.textQty.setText(String.valueOf(qty));

                    activity.updateTotalValue();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base binding runs even when setting the texts or listeners threw.
        super.bindView(holder, payloads);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getType() {
        return R.id.itemRedeemDetails;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_layout_redeem_details;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iconAdd)
        ImageView iconAdd;
        @BindView(R.id.iconDeduct)
        ImageView iconDeduct;
        @BindView(R.id.textQty)
        public TextView textQty;
        @BindView(R.id.textSubtotal)
        public TextView textSubtotal;
        @BindView(R.id.textValue)
        TextView textValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
