/*
 * Shows one Product as a hot-deals row with an image loaded by Picasso, the product name, and a
 * formatted price with its currency. The adapter inflates item_home_hot_deals and makes a
 * ViewHolder through getFactory, which binds three views. It then calls bindView, which parses the
 * price, starts the image load and fills the two text views. getProduct returns the wrapped
 * Product unchanged.
 */
package com.pridelor.estore.android.ui.items;

import android.content.Context;
import android.net.Uri;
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
import com.pridelor.estore.android.data.model.Product;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotDealsItem extends AbstractItem<HotDealsItem, HotDealsItem.ViewHolder> {

    private Context context;
    private Product mProduct;

    public HotDealsItem(Context context, Product product) {
        this.context = context;
        mProduct = product;
    }

    public Product getProduct() {
        return mProduct;
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        // Commas are stripped before parsing, so a full price of "1,250.50" becomes 1250.5. A null
        // or non-numeric price throws here, before any view is filled.
        Double price = Double.valueOf(mProduct.getFullPrice().replace(",", ""));

        // Picasso shows img_image_unavailable while the image loads and again if the load fails,
        // so the placeholder replaces whatever image a recycled holder had.
        Picasso.get()
                .load(Uri.parse(mProduct.getImageFileName()))
                .placeholder(R.drawable.img_image_unavailable)
                .error(R.drawable.img_image_unavailable)
                .into(holder.imageProduct);

        holder.textProductName.setText(mProduct.getProdName());

        // The number goes through the app's Utils.formatNumber, then a space and the product's
        // currency string are appended.
        String priceText = Utils.formatNumber(price.doubleValue()) + " " + mProduct.getCurrency();

        holder.textProductCost.setText(priceText);
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return 0;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_home_hot_deals;
    }

    private final ViewHolderFactory<? extends HotDealsItem.ViewHolder> FACTORY = new HotDealsItem.ItemFactory();

    /**
     * our ItemFactory implementation which creates the ViewHolder for our adapter.
     */
    @Override
    public ViewHolderFactory<? extends HotDealsItem.ViewHolder> getFactory() {
        return FACTORY;
    }

    /**
     * our ItemFactory implementation.
     */
    class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_product)
        ImageView imageProduct;

        @BindView(R.id.text_product_name)
        TextView textProductName;

        @BindView(R.id.text_product_cost)
        TextView textProductCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
