/*
 * Shows the shared wishlist set as a list of product rows, each offering an add-to-cart checkbox,
 * a delete icon and a tap that opens product details. onCreateView copies the set into
 * WishlistItem rows and shows an empty state when there is nothing to list. onResume then brings
 * the rows back in line with the shared cart and wishlist sets, which other screens can change.
 * Each WishlistItem is an inner class, so its bindView writes to the fragment's adapter,
 * empty-state views, activity and remove listener, and it persists the sets through Utils after
 * every change.
 */
package com.pridelor.estore.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.ProductDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.squareup.picasso.Picasso;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class WishlistFragment extends Fragment {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.image_empty_wishlist) ImageView imageEmpty;
    @BindView(R.id.text_empty) TextView textEmpty;
    @BindView(R.id.button_shop_now) Button buttonShopNow;

    /**
     * Lives as long as the fragment instance, not just the view, so onCreateView clears it before
     * adding rows again.
     */
    private FastItemAdapter<WishlistItem> adapter = new FastItemAdapter<>();
    /**
     * Snapshot of the shared wishlist set in its iteration order, taken each time the view is
     * created; later removals go through the adapter, not this list.
     */
    private ArrayList<Product> productsInWishlist = new ArrayList<>();

    /**
     * Called after a row's delete icon removes a product; it must be set before any delete is
     * tapped, since the click handler calls it without a null check.
     */
    private OnRemoveListener mOnRemoveListener;
    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.mOnRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener {
        void onRemove();
    }

    @OnClick(R.id.button_shop_now)
    public void onClickShopNow() {
        Intent intent = new Intent(getActivity(), MainActivity2.class);
        // CLEAR_TOP brings an existing MainActivity2 back to the top and closes the activities
        // above it instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FRAGMENT", 2);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wishlist, container, false);
        ButterKnife.bind(this, view);

        // Rebuilt from the shared set on every view creation, so the list reflects changes made
        // while the view was destroyed.
        productsInWishlist.clear();
        productsInWishlist.addAll(DataManager.productsInWishlistTreeSet);

        if (productsInWishlist.size() == 0) {
            imageEmpty.setVisibility(View.VISIBLE);
            textEmpty.setVisibility(View.VISIBLE);
            buttonShopNow.setVisibility(View.VISIBLE);
            textEmpty.setText(R.string.msg_empty_wishlist);
            recyclerView.setVisibility(View.GONE);
        }

        // Without this, a recreated view would append a second copy of every row to the adapter
        // that survived from the previous view.
        adapter.clear();
        for (int i = 0; i < productsInWishlist.size(); i++) {
            adapter.add(new WishlistItem(productsInWishlist.get(i)));
        }
        // Passes the product both as a parcel and as separate primitive extras, so the details
        // screen can read either form.
        adapter.withOnClickListener((v, adapter, item, position) -> {

            Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);

            Bundle extras = new Bundle();
            extras.putParcelable("PRODUCT", Parcels.wrap(item.getProduct()));
            intent.putExtras(extras);

            intent.putExtra("PRODUCT_CODE", item.getProductCode());
            intent.putExtra("PRODUCT_NAME", item.getProductName());
            intent.putExtra("PRODUCT_FINAL_PRICE", item.getFinalPrice());
            intent.putExtra("PRODUCT_REGULAR_PRICE", item.getRegularPrice());
            intent.putExtra("PRODUCT_FINAL_BV", item.getFinalBv());
            intent.putExtra("PRODUCT_RSP", item.getRsp());
            intent.putExtra("PRODUCT_SHIPPING_FEE", item.getShippingFee());
            intent.putExtra("PRODUCT_DISCOUNT", item.getDiscountPercent());
            intent.putExtra("PRODUCT_REGULAR_BV", item.getRegularBv());
            intent.putExtra("PRODUCT_IMAGE_URL", item.getImageUrl());
            intent.putExtra("PRODUCT_STATE", item.getRppState());
            intent.putExtra("PRODUCT_CATEGORY_ID", item.getCategoryId());

            startActivity(intent);
            // False leaves the click unconsumed in FastAdapter's terms, so the adapter's own click
            // handling still runs.
            return false;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
                .size(1)
                .build());

        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Runs on every return to this screen, after onCreateView when the view is new, so changes
     * made elsewhere in the meantime are applied here.
     */
    @Override
    public void onResume() {
        super.onResume();

        App application = (App) getActivity().getApplication();
        application.firebaseTrackScreen(requireActivity(), "Wishlist");

        // Skipped when the list is already empty, since the empty state was set in onCreateView or
        // by the last delete.
        if (adapter.getAdapterItemCount() > 0) {
            areProductsInCart();
            areProductsInWishlist();
        }
    }

    /**
     * Brings each row's cached in-cart flag in line with the shared cart set and refreshes only
     * the rows whose flag changed; the rebind then sets the checkbox from the cart set itself.
     */
    private void areProductsInCart() {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            WishlistItem item = adapter.getAdapterItem(i);

            if (DataManager.productsInCartTreeSet.contains(item.getProduct()) && !item.getInCart()) {
                item.setInCart(true);
                adapter.notifyItemChanged(i);
            } else if (!DataManager.productsInCartTreeSet.contains(item.getProduct()) && item.getInCart()) {
                item.setInCart(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Drops rows whose product left the wishlist set elsewhere, then shows the empty state once no
     * rows remain.
     */
    private void areProductsInWishlist() {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            WishlistItem item = adapter.getAdapterItem(i);

            if (!DataManager.productsInWishlistTreeSet.contains(item.getProduct())) {
                // Example: rows A, B, C with B gone; B is removed at i = 1, C moves to index 1,
                // and the decrement makes the next pass check index 1 again instead of skipping C.
                adapter.remove(i);
                // the next item has shifted into position i
                i--;
                // The saved wishlist is rebuilt and stored once per removed row, so several
                // removals write it several times.
                String wishlist = Utils.compileWishlist();
                Utils.updateWishlist(getActivity(), wishlist);
            }
        }

        if (adapter.getAdapterItemCount() == 0) {
            imageEmpty.setVisibility(View.VISIBLE);
            textEmpty.setVisibility(View.VISIBLE);
            buttonShopNow.setVisibility(View.VISIBLE);
            textEmpty.setText(R.string.msg_empty_wishlist);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Row model: caches a product's parsed prices, BV, RSP and cart state at construction and
     * fills a recycled ViewHolder in bindView; being an inner class it needs the fragment's
     * activity, adapter and views.
     */
    public class WishlistItem extends AbstractItem<WishlistItem, WishlistItem.ViewHolder> {
        private Product product;
        /**
         * Set from the cart set at construction and kept current by areProductsInCart; bindView
         * reads the cart set directly instead.
         */
        private Boolean isInCart;
        private String productCode;
        private String productName;
        private Double finalPrice;
        private Double regularPrice;
        private Integer regularBv = 0;
        private Integer finalBv = 0;
        private Integer rsp = 0;
        private String discountPercent;
        private Double shippingFee;
        private Double percent = 0.0;
        private Boolean isUnavailable;
        private String rppState;
        private String imageUrl;
        private String categoryId;

        /**
         * Any price string that is not numeric once commas are removed makes Double.valueOf throw
         * NumberFormatException, and the BV and RSP strings throw the same way in Integer.valueOf.
         */
        public WishlistItem(Product product) {
            this.product = product;
            this.isInCart = DataManager.productsInCartTreeSet.contains(product);
            this.productCode = product.getProdCode();
            this.productName = product.getProdName();
            // Commas are thousands separators, so "1,250.00" becomes 1250.0.
            this.finalPrice = Double.valueOf(product.getFullPrice().replace(",", ""));
            this.rppState = product.getIsRpp();
            this.categoryId = product.getCategoryId();
            this.shippingFee = Double.valueOf(product.getShipFee().replace(",", ""));
            // When the RPP state is "1" the regular price comes from getPriceRegular, otherwise
            // from getRegularPrice.
            if (rppState.equals("1")) {
                this.regularPrice = Double.valueOf(product.getPriceRegular().replace(",", ""));
            } else {
                this.regularPrice = Double.valueOf(product.getRegularPrice().replace(",", ""));
            }
            // Equal prices leave percent at its 0.0 default; otherwise, with final 900 and regular
            // 1000, it is (900 - 1000) / 1000 * 100 = -10.0, negative for a discount.
            if ((finalPrice - regularPrice) != 0) {
                this.percent = ((finalPrice - regularPrice) / regularPrice) * 100;
            }
            // The same ratio is computed again without the equality guard and handed to
            // Utils.formatPercent for the text sent to the details screen.
            this.discountPercent = Utils.formatPercent(((finalPrice - regularPrice) / regularPrice) * 100);
            this.regularBv = Integer.valueOf(product.getRegularVolume());
            this.finalBv = Integer.valueOf(product.getBv());
            this.rsp = Integer.valueOf(product.getDsp());
            this.imageUrl = product.getImageFileName();
        }

        public Product getProduct() {
            return product;
        }

        public Boolean getInCart() {
            return isInCart;
        }

        public void setInCart(Boolean inCart) {
            this.isInCart = inCart;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public Double getFinalPrice() {
            return finalPrice;
        }

        public Double getRegularPrice() {
            return regularPrice;
        }

        public Double getPercent() {
            return percent;
        }

        public Integer getRegularBv() {
            return regularBv;
        }

        public Integer getFinalBv() {
            return finalBv;
        }

        public Integer getRsp() {
            return rsp;
        }

        public String getDiscountPercent() {
            return discountPercent;
        }

        public String getRppState() {
            return rppState;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public Double getShippingFee() {
            return shippingFee;
        }

        /**
         * Rebinds a recycled holder from this product: prices suffixed with the saved currency, BV
         * and RPP views shown or hidden, image loaded, and checkbox and delete listeners replaced.
         */
        @Override
        public void bindView(ViewHolder holder, List payloads) {
            super.bindView(holder, payloads);

            // Currency code read from the app preferences on every bind, falling back to "INR"
            // when none has been saved.
            String currency = getActivity()
                    .getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE)
                    .getString("DEFAULT_CURRENCY", "INR");

            // Only RPP products (state "1") show the second price line; others hide it so a
            // recycled row keeps no stale RPP text.
            if (product.getIsRpp().equals("1")) {
                String regularPrice = product.getPriceRegular() + " " + currency;
                String rppPrice = product.getFullPrice() + " " + currency;
                holder.textProductRegularValue.setText(regularPrice);
                holder.textProductRppValue.setText(rppPrice);
                holder.textProductRpp.setVisibility(View.VISIBLE);
                holder.textProductRppValue.setVisibility(View.VISIBLE);
            } else {
                String regularPrice = product.getPriceRegular() + " " + currency;
                holder.textProductRegularValue.setText(regularPrice);
                holder.textProductRpp.setVisibility(View.GONE);
                holder.textProductRppValue.setVisibility(View.GONE);
            }

            // A zero BV hides both the label and the value; each branch sets visibility explicitly
            // because holders are reused across products.
            if (Integer.valueOf(product.getBv()) == 0) {
                holder.labelBv.setVisibility(View.GONE);
                holder.textProductBvValue.setVisibility(View.GONE);
            } else {
                holder.labelBv.setVisibility(View.VISIBLE);
                holder.textProductBvValue.setVisibility(View.VISIBLE);
            }
            holder.textProductName.setText(product.getProdName());
            holder.textProductBvValue.setText(String.valueOf(product.getBv()));
            holder.textProductRspValue.setText(String.valueOf(product.getDsp()));

            String shippingFee = product.getShipFee() + " " + currency;
            holder.textProductSnhValue.setText(shippingFee);

            Picasso.get().load(product.getImageFileName()).into(holder.imageProduct);

            IconicsDrawable d = new IconicsDrawable(getActivity())
                    .sizeDp(36)
                    .paddingDp(8)
                    .icon(GoogleMaterial.Icon.gmd_close)
                    .color(ContextCompat.getColor(getActivity(), R.color.colorIconGray));
            holder.imageDelete.setImageDrawable(d);

            // Products flagged "1" by getIsTna get no add-to-cart checkbox.
            isUnavailable = product.getIsTna().equals("1");
            if (isUnavailable) {
                holder.checkboxInCart.setEnabled(false);
                holder.checkboxInCart.setVisibility(View.GONE);
            } else {
                holder.checkboxInCart.setEnabled(true);
                holder.checkboxInCart.setVisibility(View.VISIBLE);
            }

            // The old listener is detached first because a recycled holder still carries the
            // listener of its previous product, and setChecked would otherwise fire it and add or
            // remove the wrong product.
            holder.checkboxInCart.setOnCheckedChangeListener(null);
            holder.checkboxInCart.setChecked(DataManager.productsInCartTreeSet.contains(product));

            // Each toggle changes the shared cart set, saves the cart list and refreshes the cart
            // count in the host activity's toolbar menu; only adding also sends analytics events.
            holder.checkboxInCart.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    DataManager.productsInCartTreeSet.add(product);

                    App application = (App) getActivity().getApplication();
                    application.sendEvent("Shop Now", "add_to_cart", product.getProdName(), Long.valueOf("1"));
                    application.firebaseTrackCart("add_to_cart",
                            product.getCategoryDescription(),
                            "1",
                            productName,
                            productCode,
                            product.getParentCategoryId(),
                            product.getRegularPrice(),
                            product.getFullPrice(),
                            product.getCurrency());
                } else {
                    DataManager.productsInCartTreeSet.remove(product);
                }
                // Runs for both add and remove, so the stored cart list always matches the set
                // after a toggle.
                String cartList = Utils.compileCartList();
                Utils.updateCartList(getActivity(), cartList);

                // Requires the host activity to contain a view with id toolbar.
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                Utils.updateShopNowCount(getActivity(), toolbar.getMenu());
            });

            // Removes the product from the shared set before persisting and notifying, so the
            // listener and any later sync see the updated wishlist.
            holder.imageDelete.setOnClickListener(v -> {
                DataManager.productsInWishlistTreeSet.remove(product);
                String wishlist = Utils.compileWishlist();
                Utils.updateWishlist(getActivity(), wishlist);
                mOnRemoveListener.onRemove();

                // Uses the row's position at click time, since earlier deletions may have moved it
                // away from the position it was bound at.
                adapter.remove(holder.getLayoutPosition());

                // The empty state checks the shared set rather than the adapter, the same
                // condition after a delete since the rows mirror the set.
                if (DataManager.productsInWishlistTreeSet.size() == 0) {
                    imageEmpty.setVisibility(View.VISIBLE);
                    textEmpty.setVisibility(View.VISIBLE);
                    buttonShopNow.setVisibility(View.VISIBLE);
                    textEmpty.setText(R.string.msg_empty_wishlist);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Each item holds its own factory instance; FastAdapter uses it to create holders for this
         * row type.
         */
        private final ViewHolderFactory<? extends WishlistFragment.WishlistItem.ViewHolder> FACTORY = new WishlistFragment.WishlistItem.ItemFactory();

        @Override
        public ViewHolderFactory<? extends WishlistFragment.WishlistItem.ViewHolder> getFactory() {
            return FACTORY;
        }

        /**
         * The id serves as the RecyclerView view type, so only holders made for this layout get
         * reused for these rows.
         */
        @Override
        public int getType() {
            return R.id.item_product_wishlist;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_product_wishlist;
        }

        class ItemFactory implements ViewHolderFactory<ViewHolder> {
            @Override
            public WishlistFragment.WishlistItem.ViewHolder create(View v) {
                return new WishlistFragment.WishlistItem.ViewHolder(v);
            }
        }

        /**
         * Holds the row's views; ButterKnife.bind fills the fields through the matching
         * ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image_product) ImageView imageProduct;
            @BindView(R.id.image_delete) ImageView imageDelete;
            @BindView(R.id.checkbox_in_cart) CheckBox checkboxInCart;
            @BindView(R.id.text_product_name) TextView textProductName;
            @BindView(R.id.text_product_rpp) TextView textProductRpp;
            @BindView(R.id.text_product_bv) TextView labelBv;
            @BindView(R.id.text_product_regular_value) TextView textProductRegularValue;
            @BindView(R.id.text_product_rpp_value) TextView textProductRppValue;
            @BindView(R.id.text_product_snh_value) TextView textProductSnhValue;
            @BindView(R.id.text_product_bv_value) TextView textProductBvValue;
            @BindView(R.id.text_product_rsp_value) TextView textProductRspValue;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
