/*
 * Carries four preformatted strings for a checkout line and copies each into its own TextView when
 * FastAdapter binds the row. No arithmetic happens here: the subtotal shown is whatever string the
 * caller passed, not quantity times price. FastAdapter creates the holder via FACTORY, whose
 * ViewHolder binds the four TextViews with ButterKnife.
 */
package com.pridelor.estore.android.ui.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;

import java.util.List;

/**
 * A checkout line: product name, quantity, full price and subtotal, as the cart gives them.
 */
public class CheckoutItem extends AbstractItem<CheckoutItem, CheckoutItem.ViewHolder> {

    /**
     * Not static: ItemFactory is an inner class and needs an enclosing item to be built.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    String productName;
    String quantity;
    String price;
    String subtotal;

    public CheckoutItem(String productName, String quantity, String price, String subtotal) {
        this.productName = productName;
        this.quantity = quantity;
        this.price = price;
        this.subtotal = subtotal;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        // Base-class row state is applied before the four strings are written.
        super.bindView(holder, payloads);
        holder.textProductName.setText(productName);
        holder.textQuantity.setText(quantity);
        holder.textPrice.setText(price);
        holder.textSubtotal.setText(subtotal);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_checkout;
    }

    @Override
    public int getType() {
        // Used as the row's view type, so holders are recycled only among rows with this id.
        return R.id.item_checkout;
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_product_name)
        TextView textProductName;

        @BindView(R.id.text_quantity)
        TextView textQuantity;

        @BindView(R.id.text_price)
        TextView textPrice;

        @BindView(R.id.text_subtotal)
        TextView textSubtotal;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are filled from itemView once per holder; bindView then only sets text on
            // them.
            ButterKnife.bind(this, itemView);
        }

    }

}
