/*
 * Shows one ecard line of a finished redemption as a FastAdapter row. The constructor keeps the
 * EcardPreredeem, and bindView fills the value, quantity and subtotal texts from it each time the
 * adapter binds a holder. The adapter gets holders from ItemFactory, whose ViewHolder binds its
 * fields with ButterKnife. The adapter uses getType and getLayoutRes to tell this row apart from
 * other rows and to inflate it.
 */
package com.pridelor.estore.android.ui.ecards.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.model.EcardPreredeem;

import java.util.List;

@SuppressWarnings("rawtypes")
public class RedeemCompleteItem extends AbstractItem
        <RedeemCompleteItem, RedeemCompleteItem.ViewHolder> {
    /**
     * There is one factory per item instance, and the adapter calls create with an inflated row to
     * get a holder.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private EcardPreredeem eCard;

    public RedeemCompleteItem(EcardPreredeem item) {
        this.eCard = item;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        try {
            // The subtotal is the denomination times the quantity, both parsed as doubles. For
            // example, 500 and 3 give 1500.0, which is shown comma-formatted after the currency
            // and a space. A non-numeric value throws here, and the remaining texts are then left
            // unset.
            Double subtotal = Double.valueOf(eCard.getDenomination()) * Double.valueOf(eCard.getQuantity());
            String currency = eCard.getCurrency() + " " + Utils.formatNumberWithComma(subtotal.doubleValue());

            holder.textSubtotal.setText(currency);

            String denom = Utils.formatNumberWithComma(eCard.getDenomination());
            holder.textValue.setText(denom);
            holder.textQty.setText(eCard.getQuantity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits after the try, so the base binding still runs when the texts could not be
        // set.
        super.bindView(holder, payloads);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getType() {
        // A resource id serves as the view type, which the adapter uses to separate this row from
        // other item types.
        return R.id.itemRedeemComplete;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_layout_redeem_complete;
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
        @BindView(R.id.textValue)
        TextView textValue;
        @BindView(R.id.textQty)
        TextView textQty;
        @BindView(R.id.textSubtotal)
        TextView textSubtotal;
        @BindView(R.id.textConvSubtotal)
        TextView textConvSubtotal;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
