/*
 * Builds ShopNowPresenter instances for dependency injection. get() pulls a DataManager from the
 * stored provider on every call and passes it to a new presenter. create and newShopNowPresenter
 * offer the same construction as static calls without an instance.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopNowPresenter_Factory implements Factory<ShopNowPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ShopNowPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopNowPresenter get() {
    return new ShopNowPresenter(dataManagerProvider.get());
  }

  public static ShopNowPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ShopNowPresenter_Factory(dataManagerProvider);
  }

  public static ShopNowPresenter newShopNowPresenter(DataManager dataManager) {
    return new ShopNowPresenter(dataManager);
  }
}
