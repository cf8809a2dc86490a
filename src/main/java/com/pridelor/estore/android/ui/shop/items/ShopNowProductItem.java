/*
 * Presents one product as a row in a FastAdapter list and lets the user toggle it in and out of
 * the cart. The constructor parses the product's price, volume and flag strings once into fields.
 * bindView then fills a recycled ViewHolder from those fields: price and volume text with
 * strikethroughs, tags, availability and quantity limit notices. Each bind attaches a fresh
 * checkbox listener. That listener may refuse the change with a dialog, or it adds or removes the
 * product in the shared DataManager.productsInCartTreeSet, sends analytics events, and refreshes
 * the menu count and the cart list.
 */
package com.pridelor.estore.android.ui.shop.items;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pridelor.estore.android.data.model.Product;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Class: ShopNowProductItem
 * This is the view object that represents the shop now products
 */
public class ShopNowProductItem extends AbstractItem<ShopNowProductItem, ShopNowProductItem.ViewHolder> {

    /**
     * An instance field, so each item creates its own factory; FastAdapter calls getFactory to
     * build holders for the item_product layout.
     */
    private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

    /**
     * Used for resources and for building dialogs in the click listener. application is cast to
     * App only when a product is added, to send tracking events.
     */
    private Context context;
    private Application application;

    private Product product;

    /**
     * Parsed from comma-grouped strings in the constructor. They stay null if parsing throws
     * before they are reached.
     */
    private Double currentPrice;
    private Double regularPrice;
    private Double shippingFee;

    /**
     * rsp is the value that decides in bindView whether the RSP label and value are shown at all.
     */
    private Integer currentBv;
    private Integer regularBv;
    private Integer rsp;

    private String imageUrl;
    private String bigImageUrl;
    private String productName;
    private String productCode;
    private String discountPercent;
    private String rppState;
    private String categoryId;
    private String categoryDescription;

    /**
     * Starts as membership in the shared cart set and is then flipped by addToCart. The box shown
     * on screen is set from it on every bind.
     */
    private Boolean isInCart;
    /**
     * The flags default to false, so if the constructor stops early the row shows as not on sale,
     * available and not pickup-only.
     */
    private Boolean isOnSale = false;
    private Boolean isUnavailable = false;
    private Boolean isPickupOnly = false;

    private String allowedQty;
    private String limitQty;
    /**
     * True unless limitQty reads "na" in any case. When true, bindView parses limitQty as an
     * integer for the limit tag.
     */
    private boolean hasQtyLimit;

    /**
     * Passed to Utils.updateShopNowCount after each cart change. It is assigned last in the
     * constructor, so any earlier exception leaves it null.
     */
    private Menu menu;

    /**
     * Holds the plural delay text and is built only when the product has a non-empty disclaimer.
     * bindView shows it under the same condition.
     */
    private String delayString;

    /**
     * Every parse and lookup runs inside one try block. An exception is printed and stops the
     * remaining assignments, so later fields keep their defaults.
     */
    public ShopNowProductItem(Application application, Context ctx, Product prd, Menu main) {

        context = ctx;
        this.application = application;
        product = prd;
        try {

            // Thousands separators are stripped before parsing. For example, "1,250.00" becomes
            // "1250.00", which parses to 1250.0.
            currentPrice = Double.valueOf(prd.getFullPrice().replace(",", ""));
            // When isRpp is "1" the regular price comes from getPriceRegular. Any other value uses
            // getRegularPrice.
            if (prd.getIsRpp().equals("1")) {
                regularPrice = Double.valueOf(prd.getPriceRegular().replace(",", ""));
            } else {
                regularPrice = Double.valueOf(prd.getRegularPrice().replace(",", ""));
            }
            shippingFee = Double.valueOf(prd.getShipFee().replace(",", ""));

            // The % discount only has a real value if the product is on sale.
            discountPercent = Utils.formatPercent(((currentPrice - regularPrice) / regularPrice) * 100);
            // With current 80 and regular 100, formatPercent receives (80 - 100) / 100 * 100 =
            // -20. Any formatted result other than "0%" marks the item on sale. A regular price of
            // 0 gives an infinite or NaN double rather than an exception.
            if (!discountPercent.equals("0%")) {
                isOnSale = true;
            }

            currentBv = Integer.valueOf(prd.getBv().replace(",", ""));
            regularBv = Integer.valueOf(prd.getRegularVolume().replace(",", ""));
            rsp = Integer.valueOf(prd.getDsp().replace(",", ""));

            imageUrl = prd.getImageFileName();
            bigImageUrl = prd.getBigImageFileName();
            productName = prd.getProdName();
            productCode = prd.getProdCode();
            rppState = prd.getIsRpp();
            categoryId = prd.getParentCategoryId();
            categoryDescription = prd.getCategoryDescription();
            // Cart membership is tested against the shared static TreeSet, so it is decided by
            // that set's ordering of products and is fixed when the item is built.
            isInCart = DataManager.productsInCartTreeSet.contains(prd);
            if (prd.getPickUpOnly().toLowerCase().equals("yes")) {
                isPickupOnly = true;
            }

            // getQuantityString uses the delay count both to pick the plural form and to fill the
            // number. A delay type containing "week" in any case picks the week strings, and any
            // other type picks the day strings.
            if (prd.getDisclaimer().length() > 0) {
                if (prd.getShipmentDelayType().toLowerCase().contains("week")) {
                    delayString = context.getResources().getQuantityString(R.plurals.shipment_delay_week, prd.getShipmentDelay(), prd.getShipmentDelay());
                } else {
                    delayString = context.getResources().getQuantityString(R.plurals.shipment_delay_day, prd.getShipmentDelay(), prd.getShipmentDelay());
                }
            }

            allowedQty = prd.getAllowedQty();
            limitQty = prd.getLimitQty();
            // toLowerCase is applied to the product's string here, so a null limit quantity throws
            // and hasQtyLimit stays false.
            if (prd.getLimitQty().toLowerCase().equals("na")) {
                hasQtyLimit = false;
            } else {
                hasQtyLimit = true;
            }

            menu = main;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Boolean getOnSale() {
        return isOnSale;
    }

    public Product getProduct() {
        return product;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public Double getRegularPrice() {
        return regularPrice;
    }

    public Double getShippingFee() {
        return shippingFee;
    }

    public Integer getCurrentBv() {
        return currentBv;
    }

    public Integer getRegularBv() {
        return regularBv;
    }

    public Integer getRsp() {
        return rsp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getRppState() {
        return rppState;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public Boolean getInCart() {
        return isInCart;
    }

    /**
     * Changes only the flag. The shared cart set and the checkbox are not touched until the next
     * addToCart or bind.
     */
    public void setInCart(Boolean inCart) {
        isInCart = inCart;
    }

    public String getLimitQty() {
        return limitQty;
    }

    public String getAllowedQty() {
        return allowedQty;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        // Fill in the view with product information
        Picasso.get().load(Uri.parse(imageUrl)).into(viewHolder.imageProduct);
        // "0" hides all tags, "1" shows only the RPP tag, and "2" shows only the pickup tag. Any
        // other value leaves the recycled visibility unchanged.
        switch (rppState) {
            case "0":
                viewHolder.layoutTags.setVisibility(View.GONE);
                viewHolder.textTagRpp.setVisibility(View.GONE);
                viewHolder.textTagPickup.setVisibility(View.GONE);
                break;
            case "1": // RPP
                viewHolder.layoutTags.setVisibility(View.VISIBLE);
                viewHolder.textTagRpp.setVisibility(View.VISIBLE);
                viewHolder.textTagPickup.setVisibility(View.GONE);
                break;
            case "2":
                viewHolder.layoutTags.setVisibility(View.VISIBLE);
                viewHolder.textTagRpp.setVisibility(View.GONE);
                viewHolder.textTagPickup.setVisibility(View.VISIBLE);
                break;
        }
        // This runs after the switch and can only add the pickup tag. With state "1" and
        // pickup-only, both tags show.
        if (product.getPickUpOnly().toLowerCase().equals("yes")) {
            viewHolder.layoutTags.setVisibility(View.VISIBLE);
            viewHolder.textTagPickup.setVisibility(View.VISIBLE);
        }

        viewHolder.productName.setText(productName);

        // An rsp of zero or below hides both the RSP label and its value.
        if (rsp <= 0) {
            viewHolder.labelRsp.setVisibility(View.GONE);
            viewHolder.textProductRspValue.setVisibility(View.GONE);
        } else {
            viewHolder.textProductRspValue.setText(String.valueOf(rsp));
            viewHolder.labelRsp.setVisibility(View.VISIBLE);
            viewHolder.textProductRspValue.setVisibility(View.VISIBLE);
        }

        // Set price values
        String currentValue = product.getCurrency() + " " + Utils.formatCurrency(currentPrice);
        String regularValue = product.getCurrency() + " " + Utils.formatCurrency(regularPrice);
        String shippingValue = product.getCurrency() + " " + Utils.formatCurrency(shippingFee);

        // When the item is on sale, the final price line shows the current price and the regular
        // price is struck through beside the discount. Otherwise the regular price is shown alone
        // as the final value.
        if (!discountPercent.equals("0%") && discountPercent != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(regularValue);
            stringBuilder.setSpan(
                    new StrikethroughSpan(),
                    0, //start
                    stringBuilder.length(), //end
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.textProductFinalValue.setText(currentValue);
            viewHolder.textProductRegularValue.setText(stringBuilder);
            viewHolder.textProductRegularValue.setVisibility(View.VISIBLE);

            viewHolder.textProductDiscount.setVisibility(View.VISIBLE);
            viewHolder.textProductDiscount.setText(discountPercent);
        } else {
            viewHolder.textProductFinalValue.setText(regularValue);
            viewHolder.textProductRegularValue.setVisibility(View.GONE);
            viewHolder.textProductDiscount.setVisibility(View.GONE);
        }

        viewHolder.textProductSnhValue.setText(shippingValue);

        // Set bv values
        String currentBvFormat = Utils.formatNumberOnly(String.valueOf(currentBv));
        String regularBvFormat = Utils.formatNumberOnly(String.valueOf(regularBv));
        // The struck-through regular volume appears only when it is positive and below the current
        // one. For example, regular 10 and current 12 shows 12 with 10 struck through, while
        // regular 12 and current 10 shows just 10.
        if (regularBv < currentBv && regularBv > 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(regularBvFormat);
            stringBuilder.setSpan(
                    new StrikethroughSpan(),
                    0, //start
                    stringBuilder.length(), //end
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.textProductBvFinalValue.setText(currentBvFormat);
            viewHolder.textProductBvFinalValue.setVisibility(View.VISIBLE);
            viewHolder.labelBv.setVisibility(View.VISIBLE);
            if (regularBv != 0) {
                viewHolder.textProductBvRegularValue.setText(stringBuilder);
                viewHolder.textProductBvRegularValue.setVisibility(View.VISIBLE);
            }
        } else {
            // The volume row is hidden only when both volumes are zero.
            if (regularBv == 0 && currentBv == 0) {
                viewHolder.textProductBvFinalValue.setVisibility(View.GONE);
                viewHolder.textProductBvRegularValue.setVisibility(View.GONE);
                viewHolder.labelBv.setVisibility(View.GONE);
            } else {
                viewHolder.textProductBvFinalValue.setText(currentBvFormat);
                viewHolder.labelBv.setVisibility(View.VISIBLE);
                viewHolder.textProductBvFinalValue.setVisibility(View.VISIBLE);
                viewHolder.textProductBvRegularValue.setVisibility(View.GONE);
            }
        }

        // Unavailability is read from the product on every bind rather than cached by the
        // constructor, and it takes priority over the shipment delay notice.
        isUnavailable = product.getIsTna().equals("1");
        if (isUnavailable) {
            viewHolder.textUnavailable.setVisibility(View.VISIBLE);
            viewHolder.inCart.setVisibility(View.GONE);
            viewHolder.textShipmentDelayed.setVisibility(View.GONE);
        } else if (product.getDisclaimer().length() > 0) {
            viewHolder.textUnavailable.setVisibility(View.GONE);
            viewHolder.inCart.setVisibility(View.VISIBLE);
            viewHolder.inCart.setChecked(isInCart);
            viewHolder.textShipmentDelayed.setVisibility(View.VISIBLE);
            viewHolder.textShipmentDelayed.setText(delayString);
        } else {
            // This branch and the disclaimer branch set the checked state from isInCart; the
            // unavailable branch leaves the recycled checkbox as it was.
            viewHolder.inCart.setVisibility(View.VISIBLE);
            viewHolder.inCart.setChecked(isInCart);
            viewHolder.textUnavailable.setVisibility(View.GONE);
            viewHolder.textShipmentDelayed.setVisibility(View.GONE);
        }

        // Chooses between the pickup fee label and the shipping label for the fee value set above.
        if (isPickupOnly) {
            viewHolder.textSnhLabel.setText(R.string.pu_fee);
        } else {
            viewHolder.textSnhLabel.setText(R.string.msg_snh);
        }

        // limitQty is parsed again here. It serves both as the plural quantity and as the number
        // shown.
        if (hasQtyLimit) {
            viewHolder.textTagLimit.setText(
                    context.getResources().getQuantityString(R.plurals.msg_qty_limit,
                    Integer.parseInt(product.getLimitQty()),
                    Integer.parseInt(product.getLimitQty()))
            );
            viewHolder.textTagLimit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textTagLimit.setVisibility(View.GONE);
        }

        // Add to cart toggle
        viewHolder.inCart.setOnClickListener(new OnAddToCartToggleListener());

    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_product;
    }

    @Override
    public int getType() {
        return R.id.itemProduct;
    }

    /**
     * Field names match the binding class, which fills them by resource id. Fields are
     * package-private so that class can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_product)
        ImageView imageProduct;
        @BindView(R.id.text_product_name)
        TextView productName;
        @BindView(R.id.layout_tags)
        LinearLayout layoutTags;
        @BindView(R.id.text_tag_rpp)
        TextView textTagRpp;
        @BindView(R.id.text_tag_pick_up)
        TextView textTagPickup;
        @BindView(R.id.text_product_snh)
        TextView textSnhLabel;
        @BindView(R.id.text_product_final_value)
        TextView textProductFinalValue;
        @BindView(R.id.text_product_regular_value)
        TextView textProductRegularValue;
        @BindView(R.id.text_product_discount_percent)
        TextView textProductDiscount;
        @BindView(R.id.text_product_snh_value)
        TextView textProductSnhValue;
        @BindView(R.id.text_product_bv)
        TextView labelBv;
        @BindView(R.id.text_product_rsp)
        TextView labelRsp;
        @BindView(R.id.text_product_bv_final_value)
        TextView textProductBvFinalValue;
        @BindView(R.id.text_product_bv_regular_value)
        TextView textProductBvRegularValue;
        @BindView(R.id.text_product_rsp_value)
        TextView textProductRspValue;
        @BindView(R.id.checkbox_cart)
        CheckBox inCart;
        @BindView(R.id.text_unavailable)
        TextView textUnavailable;
        @BindView(R.id.text_shipment_delayed)
        TextView textShipmentDelayed;
        @BindView(R.id.text_tag_limit)
        TextView textTagLimit;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding; if a required view is
            // missing from the row, this throws.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * An inner class, so each click reads and updates the enclosing item's isInCart, product and
     * menu.
     */
    private class OnAddToCartToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Products whose name contains "travel shield" in any case can never be added from
            // this row. The click's own toggle is undone and a notice explains why.
            if (productName.toLowerCase().contains("travel shield")) {
                ((CheckBox) v).setChecked(false);
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.msg_travel_shield_01) + " "
                                + productName + " " + context.getString(R.string.msg_travel_shield_02))
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        })
                        .create()
                        .show();
            } else if (hasQtyLimit) {
                // A missing or non-numeric allowed quantity leaves qty at 0, which shows the limit
                // notice instead of adding. This branch also runs for clicks that uncheck an item
                // already in the cart, which always remove it.
                int qty = 0;
                try {
                    qty = Integer.parseInt(product.getAllowedQty());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Allowed quantity "3" adds the item, and "0" with the item not yet in the cart
                // shows the notice instead. The dialog cannot be cancelled, so the box stays
                // checked until its button unchecks it.
                if (qty > 0 || isInCart) {
                    addToCart(v.getContext());
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.important_notice))
                            .setMessage(context.getString(R.string.prod_limit_note)
                                    .replace("*", product.getProdName()))
                            .setPositiveButton(v.getContext().getString(R.string.continue_to_shop),
                                    (dialog, which) -> ((CheckBox) v).setChecked(false))
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {
                addToCart(v.getContext());
            }
        }

        /**
         * Toggles cart membership based on the item's flag, not the checkbox state. The flag, the
         * shared set and the menu count change together.
         */
        private void addToCart(Context ctx) {
            if (!isInCart) {
                isInCart = true;
                // Track add to cart event
                App app = (App) application;
                // The add path sends the event to both trackers with a quantity of one; removal
                // sends no event.
                app.sendEvent("Shop Now", "add_to_cart", product.getProdName(), Long.valueOf("1"));
                app.firebaseTrackCart("add_to_cart", product.getCategoryDescription(), "1",
                        productName, productCode, product.getParentCategoryId(),
                        regularPrice.toString(), currentPrice.toString(), product.getCurrency());
                DataManager.productsInCartTreeSet.add(product);
                Utils.updateShopNowCount(ctx, menu);
            } else if (isInCart) {
                isInCart = false;
                DataManager.productsInCartTreeSet.remove(product);
                Utils.updateShopNowCount(ctx, menu);
            }
            // Runs after both adding and removing, so the stored cart list is rebuilt from the
            // shared set after every change.
            Utils.updateCartList(context, Utils.compileCartList());
        }
    }

    /**
     * Builds a holder for each inflated row; returned by getFactory through FACTORY.
     */
    public class ItemFactory implements ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }
}
