/*
 * Sets the cart activity's DataManager field. injectMembers draws one DataManager from the
 * provider and hands it to the static injectMDataManager. That method assigns the package-private
 * field, so it needs the same package as ShoppingCartActivity.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShoppingCartActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ShoppingCartActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // The provider is called once per injected activity and decides whether instances are shared.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(ShoppingCartActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
