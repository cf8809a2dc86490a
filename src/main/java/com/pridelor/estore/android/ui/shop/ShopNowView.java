/*
 * Callbacks the shop presenter uses to hand loaded products, a note with its disclaimer, or an
 * error message back to the shop screen.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.ui.base.MvpView;

import java.util.List;

/**
 * What ShopNowPresenter reports to the shop screen.
 */
public interface ShopNowView extends MvpView {

    void onFinishLoadProducts(String id, List<Product> products);

    void onFinishGetNote(String message, String disclaimerMessage, String ids);

    void onError(String errorMessage);
}
