/*
 * Shows a retail shopping cart as a vertical list of rows in one adapter that belongs to the
 * fragment rather than to its view. On view creation it binds the views and reads the retail mode
 * from its arguments. The first time only, it fills the adapter with a header and three product
 * rows separated by dividers. A product row's delete icon removes that row and a neighbouring
 * divider, and tells the host when the list becomes empty. The checkout button opens one of two
 * activities, chosen by the retail mode.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.VerificationActivity;
import com.pridelor.estore.android.ui.items.HorizontalDividerItem;

import java.util.List;

public class ShoppingCartRetailFragment extends Fragment {

    @BindView(R.id.recycler_shopping_cart)
    RecyclerView recyclerShoppingCart;

    /**
     * Outlives the view: it is created with the fragment and reattached each time onCreateView
     * runs.
     */
    private FastItemAdapter<IItem> shoppingCartAdapter = new FastItemAdapter<>();
    /**
     * The host context, cast in onAttach; product rows call it when a delete leaves no rows.
     */
    OnListEmptyChecker listEmptyChecker;
    private Boolean isNewRetail;
    private Unbinder unbinder;
    /**
     * Stays true when the view is recreated, so the sample rows go into the long-lived adapter
     * only once.
     */
    private boolean cartItemsAdded;

    @OnClick(R.id.button_checkout)
    public void onClickCheckout() {
        // isNewRetail is set in onCreateView, so this handler relies on the view having been
        // created; false opens CheckoutActivity, true opens VerificationActivity.
        if (!isNewRetail)
            startActivity(new Intent(getActivity(), CheckoutActivity.class));
        else
            startActivity(new Intent(getActivity(), VerificationActivity.class));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnListEmptyChecker; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listEmptyChecker = (OnListEmptyChecker) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be set; a missing NEW_RETAIL key reads as false.
        isNewRetail = getArguments().getBoolean("NEW_RETAIL");
        if (!cartItemsAdded) {
            cartItemsAdded = true;
            shoppingCartAdapter.add(
                    new HeaderItem(),
                    new ShoppingCartItem(),
                    new HorizontalDividerItem(),
                    new ShoppingCartItem(),
                    new HorizontalDividerItem(),
                    new ShoppingCartItem()
            );
        }
        recyclerShoppingCart.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerShoppingCart.setItemAnimator(new DefaultItemAnimator());
        recyclerShoppingCart.setAdapter(shoppingCartAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter first means the adapter, which outlives this view, no longer has
        // this RecyclerView registered on it when the views are unbound.
        recyclerShoppingCart.setAdapter(null);
        unbinder.unbind();
    }

    public class ShoppingCartItem extends AbstractItem<ShoppingCartItem, ShoppingCartItem.ViewHolder> {

        /**
         * Each item instance keeps its own factory, which FastAdapter uses to create holders for
         * this row type.
         */
        private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

        @Override
        public void bindView(@NonNull ViewHolder holder, List payloads) {
            super.bindView(holder, payloads);

            // The listener is set again on every bind and reads the holder's position at click
            // time, so it stays correct after earlier rows are removed.
            holder.imageDelete.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                // A holder whose row is already being removed or not yet laid out reports
                // NO_POSITION; such taps are ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                shoppingCartAdapter.remove(position);
                // Also remove the divider after the deleted item, or the one before it if it was the last item
                try {
                    // Example with rows Header, Item, Divider, Item, Divider, Item: deleting
                    // position 1 leaves a Divider at 1, which is removed too. Deleting the Item at
                    // 5 leaves nothing at 5, so getAdapterItem throws and the Divider at 4 is
                    // removed instead. With only Header and Item left, deleting the Item makes the
                    // catch remove the Header at 0.
                    if (shoppingCartAdapter.getAdapterItem(position).getType() == R.id.item_horizontal_divider) {
                        shoppingCartAdapter.remove(position);
                    }
                } catch (IndexOutOfBoundsException e) {
                    shoppingCartAdapter.remove(position - 1);
                    // The list can only become empty when the deleted row had nothing after it, so
                    // this path is the only one that checks.
                    if (shoppingCartAdapter.getItemCount() == 0) {
                        listEmptyChecker.showEmptyList();
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolderFactory<? extends ViewHolder> getFactory() {
            return FACTORY;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_shopping_cart_retail;
        }

        @Override
        public int getType() {
            return R.id.item_shopping_cart;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_product_name)
            TextView textProductName;
            @BindView(R.id.text_quantity_value)
            EditText textProductQuantityValue;
            @BindView(R.id.image_delete)
            ImageView imageDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

        class ItemFactory implements ViewHolderFactory<ViewHolder> {
            public ViewHolder create(View v) {
                return new ViewHolder(v);
            }
        }
    }

    public class HeaderItem extends AbstractItem<HeaderItem, HeaderItem.ViewHolder> {

        private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

        @NonNull
        @Override
        public ViewHolderFactory<? extends ViewHolder> getFactory() {
            return FACTORY;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_shopping_cart_header;
        }

        @Override
        public int getType() {
            return R.id.item_shopping_cart_header;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_shopping_cart_header)
            TextView header;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

        class ItemFactory implements ViewHolderFactory<ViewHolder> {
            public ViewHolder create(View v) {
                return new ViewHolder(v);
            }
        }

    }

    /**
     * Implemented by the host activity; called when deleting cart rows empties the adapter.
     */
    public interface OnListEmptyChecker {
        void showEmptyList();
    }
}
