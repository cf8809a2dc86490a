/*
 * Runs the shop screen's three data requests through DataManager and reports each result to the
 * attached view. Each request is composed with bindToLifecycle and applyNetworkSchedulers before
 * subscribing, and its callbacks call getMvpView when they fire. loadProducts returns its
 * Subscription so the fragment can cancel it, and it sends failures to onError with the
 * throwable's message. searchProducts reports through onFinishLoadProducts with an empty id and
 * turns any failure into an empty list, so the view shows its no-products message. getNote only
 * prints failures, so the view keeps its previous disclaimer and ids.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class ShopNowPresenter extends RxBasePresenter<ShopNowView> {
    private final DataManager mDataManager;

    @Inject
    public ShopNowPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    public Subscription loadProducts(final String id) {
        return mDataManager.loadProducts(id)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(shopNowResp -> getMvpView().onFinishLoadProducts(id, shopNowResp.getProducts()),
                    throwable -> {
                        throwable.printStackTrace();
                        getMvpView().onError(throwable.getMessage());
                    });
    }

    public void searchProducts(final String keyword) {
        mDataManager.searchProducts(keyword)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(shopNowResp -> getMvpView().onFinishLoadProducts("", shopNowResp.getProducts()),
                        throwable -> {
                            ArrayList<Product> products = new ArrayList<>();
                            throwable.printStackTrace();
                            getMvpView().onFinishLoadProducts("", products);
                        });
    }

    public void getNote(final String categoryId) {
        mDataManager.getShopNowNote(categoryId)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> getMvpView().onFinishGetNote(resp.getTable().getDisplayMessage(),
                        resp.getTable().getDisclaimerMessage().getMessage(), resp.getTable().getCategoryId()),
                        Throwable::printStackTrace);
    }
}
