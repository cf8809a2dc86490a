/*
 * Wires the Shop Now button in EmptyShoppingCartFragment's view to onClickShopNow through a
 * debouncing click listener. unbind detaches that listener and works only once.
 */
package com.pridelor.estore.android.ui.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class EmptyShoppingCartFragment_ViewBinding implements Unbinder {
    private EmptyShoppingCartFragment target;

    /**
     * Kept only so unbind can remove the listener; no fragment field holds this view.
     */
    private View view7f0900b2;

    public EmptyShoppingCartFragment_ViewBinding(final EmptyShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        // The lookup is required: a layout without button_shop_now fails here, with the
        // description naming the bound method.
        view = Utils.findRequiredView(source, R.id.button_shop_now, "method 'onClickShopNow'");
        view7f0900b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShopNow();
            }
        });
    }

    @Override
    public void unbind() {
        // The target reference acts as the once-only flag, so a second unbind throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
    }
}
