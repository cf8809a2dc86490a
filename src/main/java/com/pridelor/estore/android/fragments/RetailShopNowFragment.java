/*
 * Shows a scrollable list of retail products with prices, volume figures, tags and availability,
 * and opens the filter, sort and detail screens. onCreateView inflates the layout, binds
 * recyclerProducts and fills a FastItemAdapter with three fixed ProductItem rows. It then attaches
 * a vertical layout manager, an animator and a divider. Each ProductItem holds its own figures,
 * and in bindView it decides which tag and price views of a recycled ViewHolder are shown. The
 * adapter builds holders through the item's factory and layout id.
 */
package com.pridelor.estore.android.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.ProductDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ShopNowFilterActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class RetailShopNowFragment extends Fragment {

    /**
     * ButterKnife.bind assigns this field in onCreateView; it is null before then.
     */
    @BindView(R.id.recycler_products) RecyclerView recyclerProducts;

    public RetailShopNowFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_now, container, false);
        // This must run before recyclerProducts is used below, or the field would still be null.
        ButterKnife.bind(this, view);

        // The adapter is local and held only by the RecyclerView, so every view recreation
        // rebuilds the same three rows.
        FastItemAdapter<ProductItem> adapter = new FastItemAdapter<>();
        // The rows differ only in state, discount and availability. State 0 hides the tag row, 1
        // shows the RPP tag and 2 shows the pickup tag. The third row has discount "0" and
        // isAvailable false, so it shows only the regular price and the unavailable label.
        adapter.add(
                new ProductItem(1050.00, 1500.00, 10.00, 20.00, 10.00, 10.00, null, "Yawarakai-Te forged by Gorō Nyūdō Masamune", "-30%", 0, true)
                ,new ProductItem(1050.00, 1500.00, 10.00, 20.00, 10.00, 10.00, null, "Yawarakai-Te forged by Gorō Nyūdō Masamune", "-30%", 1, true)
                ,new ProductItem(1050.00, 1500.00, 10.00, 20.00, 10.00, 10.00, null, "Yawarakai-Te forged by Gorō Nyūdō Masamune", "0", 2, false)
        );

        // A click on any row opens the product details screen with a RETAIL extra of true,
        // whichever item was tapped. Returning false tells FastAdapter the click was not consumed.
        adapter.withOnClickListener((v, adapter1, item, position) -> {
            startActivity(new Intent(getActivity(), ProductDetailsActivity.class).putExtra("RETAIL", true));
            return false;
        });

        recyclerProducts.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerProducts.setItemAnimator(new DefaultItemAnimator());
        // The divider colour comes from the colorDivider resource, with a size of 1.
        recyclerProducts.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .size(1)
                .build());
        recyclerProducts.setAdapter(adapter);

        return view;
    }

    /**
     * This runs through the debounced listener that RetailShopNowFragment_ViewBinding attaches to
     * the filter label.
     */
    @OnClick(R.id.text_filter)
    public void onClickFilter() {
        startActivity(new Intent(getActivity(), ShopNowFilterActivity.class));
    }

    @OnClick(R.id.text_sort)
    public void onClickSort() {
        // Option 0 is preselected each time the dialog opens, and tapping any option closes the
        // dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.msg_sort)
                .setSingleChoiceItems(R.array.array_sort, 0, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * One product row. As a non-static inner class, each instance holds a reference to the
     * enclosing fragment and can only be created through a fragment instance.
     */
    public class ProductItem extends AbstractItem<ProductItem, ProductItem.ViewHolder> {
        private double productFinalValue;
        private double productRegularValue;
        private double productSnhValue;
        private double productFinalBvValue;
        private double productRegularBvValue;
        private double productRspValue;
        private String url;
        private String productName;
        /**
         * This label is shown as given, for example "-30%". A null value or exactly "0" means no
         * discount in bindView.
         */
        private String productDiscount;
        /**
         * Chooses the tag layout in bindView and is expected to be 0, 1 or 2. Any other value
         * leaves the tag views as the recycled holder last had them.
         */
        private int state;
        /**
         * This must be non-null, because bindView unboxes it in an if test.
         */
        private Boolean isAvailable;

        ProductItem(double productFinalValue, double productRegularValue, double productSnhValue, double productFinalBvValue, double productRegularBvValue, double productRspValue, String url, String productName, String productDiscount, int state, Boolean isAvailable) {
            this.productFinalValue = productFinalValue;
            this.productRegularValue = productRegularValue;
            this.productSnhValue = productSnhValue;
            this.productFinalBvValue = productFinalBvValue;
            this.productRegularBvValue = productRegularBvValue;
            this.productRspValue = productRspValue;
            this.url = url;
            this.productName = productName;
            this.productDiscount = productDiscount;
            this.state = state;
            this.isAvailable = isAvailable;
        }

        public double getProductFinalValue() {
            return productFinalValue;
        }

        public double getProductRegularValue() {
            return productRegularValue;
        }

        public double getProductSnhValue() {
            return productSnhValue;
        }

        public double getProductFinalBvValue() {
            return productFinalBvValue;
        }

        public double getProductRegularBvValue() {
            return productRegularBvValue;
        }

        public double getProductRspValue() {
            return productRspValue;
        }

        public String getUrl() {
            return url;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDiscount() {
            return productDiscount;
        }

        public int getState() {
            return state;
        }

        public Boolean getAvailable() {
            return isAvailable;
        }

        @Override
        public void bindView(ViewHolder holder, List payloads) {
            // Lets AbstractItem apply its base binding before the row-specific views below are
            // set.
            super.bindView(holder, payloads);

            // Holders are recycled, so each case sets every tag view it relies on. Case 0 hides
            // only the parent layout, which hides both tags whatever their own visibility.
            switch (state) {
                case 0:
                    holder.layoutTags.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.layoutTags.setVisibility(View.VISIBLE);
                    holder.textTagRpp.setVisibility(View.VISIBLE);
                    holder.textTagPickup.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.layoutTags.setVisibility(View.VISIBLE);
                    holder.textTagRpp.setVisibility(View.GONE);
                    holder.textTagPickup.setVisibility(View.VISIBLE);
            }

            holder.productName.setText(productName);

            // String.valueOf on a double always prints a decimal part, so 10.00 shows as "10.0".
            holder.textProductRspValue.setText(String.valueOf(productRspValue));

            // Concatenating a double uses Double.toString, so 1050.00 becomes "INR 1050.0". Values
            // of ten million or more switch to exponent form, for example "INR 1.0E7".
            String productFinalValue = "INR " + this.productFinalValue;
            String productRegularValue = "INR " + this.productRegularValue;
            String productSnhValue = "INR " + this.productSnhValue;

            // The null check comes first, so equals is never called on null. A discount of "0" is
            // handled the same as no discount.
            if(productDiscount == null || productDiscount.equals("0")) {
                // With no discount, the regular price becomes the main price, and the old-price
                // and discount views are hidden. For the third sample row this shows "INR 1500.0".
                holder.textProductFinalValue.setText(productRegularValue);
                holder.textProductSnhValue.setText(productSnhValue);
                holder.textProductRegularValue.setVisibility(View.GONE);
                holder.textProductDiscount.setVisibility(View.GONE);
                // The no-discount branch shows the regular BV as the headline BV, which is "10.0"
                // for the sample rows.
                holder.textProductBvFinalValue.setText(String.valueOf(productRegularBvValue));
                holder.textProductBvRegularValue.setVisibility(View.GONE);
            } else {
                // Each span covers the whole text, from 0 to length, so the entire old figure is
                // struck through. SPAN_EXCLUSIVE_EXCLUSIVE stops the span from widening if text is
                // inserted at either end.
                SpannableStringBuilder ssbRegularValue = new SpannableStringBuilder();
                SpannableStringBuilder ssbRegularBvValue = new SpannableStringBuilder();

                ssbRegularValue.append(productRegularValue);
                ssbRegularValue.setSpan(new StrikethroughSpan(), 0, ssbRegularValue.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssbRegularBvValue.append(String.valueOf(productRegularBvValue));
                ssbRegularBvValue.setSpan(new StrikethroughSpan(), 0, ssbRegularBvValue.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // For the first sample row this shows "INR 1050.0" as the price, a struck-through
                // "INR 1500.0" and the "-30%" label.
                holder.textProductFinalValue.setText(productFinalValue);
                holder.textProductRegularValue.setText(ssbRegularValue);
                holder.textProductSnhValue.setText(productSnhValue);
                holder.textProductRegularValue.setVisibility(View.VISIBLE);
                holder.textProductDiscount.setVisibility(View.VISIBLE);
                holder.textProductDiscount.setText(productDiscount);
                holder.textProductBvFinalValue.setText(String.valueOf(productFinalBvValue));
                holder.textProductBvRegularValue.setText(ssbRegularBvValue);
                // The struck-through regular BV text is set above, but this view stays hidden in
                // both branches.
                holder.textProductBvRegularValue.setVisibility(View.GONE);
            }

            // The cart checkbox and the unavailable label are mutually exclusive. Both are set on
            // every bind, so a recycled holder never keeps the previous row's availability.
            if(isAvailable) {
                holder.inCart.setVisibility(View.VISIBLE);
                holder.textUnavailable.setVisibility(View.GONE);
            } else {
                holder.inCart.setVisibility(View.GONE);
                holder.textUnavailable.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Turns the view inflated from getLayoutRes into a ViewHolder for FastAdapter.
         */
        class ItemFactory implements ViewHolderFactory<ViewHolder> {
            @Override
            public ViewHolder create(View v) {
                return new ViewHolder(v);
            }
        }

        @Override
        public ViewHolderFactory<? extends ViewHolder> getFactory() {
            return FACTORY;
        }

        /**
         * Every row reports type 0, so FastAdapter treats any holder as reusable for any
         * ProductItem.
         */
        @Override
        public int getType() {
            return 0;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_product_retail;
        }

        /**
         * The field initializer runs for each item, so every ProductItem carries its own factory
         * instance.
         */
        private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

        /**
         * ButterKnife.bind in the constructor assigns every widget field, so all of them are set
         * once a holder exists.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image_product) ImageView imageProduct;
            @BindView(R.id.text_product_name) TextView productName;
            @BindView(R.id.layout_tags) LinearLayout layoutTags;
            @BindView(R.id.text_tag_rpp) TextView textTagRpp;
            @BindView(R.id.text_tag_pick_up) TextView textTagPickup;
            @BindView(R.id.text_product_final_value) TextView textProductFinalValue;
            @BindView(R.id.text_product_regular_value) TextView textProductRegularValue;
            @BindView(R.id.text_product_discount_percent) TextView textProductDiscount;
            @BindView(R.id.text_product_snh_value) TextView textProductSnhValue;
            @BindView(R.id.text_product_bv_final_value) TextView textProductBvFinalValue;
            @BindView(R.id.text_product_bv_regular_value) TextView textProductBvRegularValue;
            @BindView(R.id.text_product_rsp_value) TextView textProductRspValue;
            @BindView(R.id.checkbox_cart) CheckBox inCart;
            @BindView(R.id.text_unavailable) TextView textUnavailable;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
