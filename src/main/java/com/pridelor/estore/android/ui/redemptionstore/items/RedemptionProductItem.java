/*
 * Wraps one redemption product as a list row. The constructor copies and derives display values
 * from the product and checks whether the product is already in the shared redemption cart set.
 * bindView pushes those values into the row's views, and a click listener on the cart checkbox
 * adds the product to that set or removes it. The checkbox shows only when the add-to-cart flag
 * string and the product's TNA flag allow it, and a quantity limit, when present, shows a tag and
 * can block adding. After each toggle the cart count in the given menu is refreshed.
 */
package com.pridelor.estore.android.ui.redemptionstore.items;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RedemptionProductItem extends AbstractItem<RedemptionProductItem, RedemptionProductItem.ViewHolder> {

    /**
     * Factory the adapter uses to build holders for this item's layout.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
    private RedemptionProduct product;
    private String imageUrl;
    private String productName;
    private String productCode;
    private String categoryId;
    private Double currentPrice;
    private Double regularPrice;
    private Double shippingFee;
    private String delayString;
    private String epoints;
    private String evp;
    /**
     * Mirrors whether product is in DataManager.productsInRedemptionCartTreeSet; the click
     * listener flips the flag and the set together.
     */
    private Boolean isInCart;
    private Boolean isUnavailable = false;
    private Boolean isTna = false;
    /**
     * Compared against "true" in bindView; any other value hides both the checkbox and the TNA
     * label.
     */
    private String isAddToCartEnabled = "";
    private Application application;
    private Context context;
    private String allowedQty;
    private String limitQty;
    /**
     * Set from limitQty in the constructor; it turns on the limit tag and the allowedQty check on
     * click.
     */
    private boolean hasQtyLimit;
    private Menu menu;


    public RedemptionProductItem(Application application, Context context, RedemptionProduct product,
                                 Menu menu, String isAddToCartEnabled) {
        this.context = context;
        this.application = application;
        this.product = product;
        // If any product getter throws, the remaining fields keep their defaults and the error is
        // only printed.
        try {

            this.imageUrl = product.getProductImage();
            this.productName = product.getProductName();
            this.productCode = product.getProdCode();
            this.categoryId = product.getParentCategoryId();
            this.delayString = product.getDelayShipment();
            // The label text followed by ": " and the cycle points, so points "500" are shown
            // after the label as ": 500".
            this.epoints = this.context.getString(R.string.label_ep) + ": " + product.getCyclePoints();
            this.evp = product.getCyclePoints();
            this.isAddToCartEnabled = isAddToCartEnabled;
            // A null TNA flag throws here and is caught, which leaves isTna false; only the exact
            // string "1" sets it.
            try {
                if (product.getIsTna().equals("1")) {
                    this.isTna = true;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            this.allowedQty = product.getAllowedQty();
            this.limitQty = product.getLimitQty();




            // A missing value or "na" (in any case) means no limit; any other value is a limit.
            // bindView later parses that value as an integer.
            if (product.getLimitQty() == null || product.getLimitQty().toLowerCase().equals("na")) {
                this.hasQtyLimit = false;
            } else {
                this.hasQtyLimit = true;
            }
            // Cart state is read once here; after that only the click listener and setInCart
            // change it.
            this.isInCart = DataManager.productsInRedemptionCartTreeSet.contains(product);
            this.menu = menu;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public RedemptionProduct getProduct() {
        return product;
    }

    public String getEvp() {
        return evp;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public Double getRegularPrice() {
        return regularPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Boolean getInCart() {
        return isInCart;
    }

    public void setInCart(Boolean inCart) {
        isInCart = inCart;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        //set the item data
        Picasso.get().load(Uri.parse(imageUrl)).into(viewHolder.imgProduct);
        viewHolder.textProductName.setText(productName);
        viewHolder.textEpValue.setText(epoints);
        viewHolder.textDelayedShipment.setText(delayString);

        // There are three outcomes. With add-to-cart off, both controls are hidden. With it on and
        // TNA set, the label replaces the checkbox. Otherwise the checkbox shows, checked from
        // isInCart.
        if (this.isAddToCartEnabled.equals("true")) {
            if (this.isTna) {
                viewHolder.inCart.setVisibility(View.GONE);
                viewHolder.textIsTna.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textIsTna.setVisibility(View.GONE);
                viewHolder.inCart.setVisibility(View.VISIBLE);
                viewHolder.inCart.setChecked(isInCart);
            }
        } else {
            viewHolder.inCart.setVisibility(View.GONE);
            viewHolder.textIsTna.setVisibility(View.GONE);
        }

        if (this.hasQtyLimit) {
            // limitQty supplies both the plural count and the number put into the text, so "3"
            // selects the form for 3 and shows 3; a non-integer value throws here.
            viewHolder.textTagLimit.setText(this.context.getResources().getQuantityString(R.plurals.msg_qty_limit,
                    Integer.parseInt(product.getLimitQty()), Integer.parseInt(product.getLimitQty())));
            viewHolder.textTagLimit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textTagLimit.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the one left by whichever item last used
        // this holder.
        viewHolder.inCart.setOnClickListener(new OnAddToCartToggleListener());
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_product_redemption;
    }

    @Override
    public int getType() {
        // Id that separates this item type from others in the same adapter.
        return R.id.itemProduct;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgProduct)
        ImageView imgProduct;
        @BindView(R.id.textProductName)
        TextView textProductName;
        @BindView(R.id.textEpValue)
        TextView textEpValue;
        @BindView(R.id.textDelayedShipment)
        TextView textDelayedShipment;
        @BindView(R.id.textIsTna)
        TextView textIsTna;
        @BindView(R.id.checkBoxCart)
        CheckBox inCart;

        @BindView(R.id.text_tag_limit)
        TextView textTagLimit;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * Runs after the checkbox has already toggled its checked state for this click.
     */
    private class OnAddToCartToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            if (hasQtyLimit) {
                int allowedQtyX;
                try {
                    // A missing or non-numeric allowedQty counts as 0, which blocks adding.
                    allowedQtyX = Integer.parseInt(product.getAllowedQty());
                } catch (Exception e) {
                    allowedQtyX = 0;
                    e.printStackTrace();
                }

                // An item already in the cart can always be removed, even with no allowance left;
                // with allowedQty "0" and isInCart false the notice is shown instead.
                if (allowedQtyX > 0 || isInCart) {
                    addToCart(view.getContext());
                } else {
                    // Every "*" in the notice text is replaced by the product name. The button
                    // unchecks the box because the click had already checked it. The dialog cannot
                    // be cancelled, so that button is the only way out.
                    new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.important_notice))
                            .setMessage(context.getString(R.string.prod_limit_note).replace("*", product.getProductName()))
                            .setPositiveButton(view.getContext().getString(R.string.continue_to_shop), (dialog, which) -> {
                                CheckBox cb = (CheckBox) view;
                                cb.setChecked(false);
                            }).setCancelable(false).create().show();
                }
            } else {
                addToCart(view.getContext());
            }
        }

        /**
         * Toggles membership. Adding sets the flag, logs an "add_to_cart" event with value 1 and
         * puts the product in the shared set, while removing clears the flag and takes the product
         * out of the set. The menu's cart count is refreshed either way.
         */
        private void addToCart(Context context) {
            if (!isInCart) {
                isInCart = true;
                ((App) application).sendEvent("Shop Now", "add_to_cart", product.getProductName(),Long.valueOf("1"));
                DataManager.productsInRedemptionCartTreeSet.add(product);
            } else {
                isInCart = false;
                DataManager.productsInRedemptionCartTreeSet.remove(product);
            }

            Utils.updateRedemptionCount(context,menu);
        }
    }
}
