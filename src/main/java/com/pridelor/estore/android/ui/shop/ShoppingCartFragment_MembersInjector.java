/*
 * Fills ShoppingCartFragment's DataManager field from a provider. injectMembers fetches one value
 * per fragment instance, and injectMDataManager writes it straight into the package-private field,
 * so both classes must share this package.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShoppingCartFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ShoppingCartFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Can be called directly with any DataManager, bypassing the provider.
   */
  public static void injectMDataManager(ShoppingCartFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
