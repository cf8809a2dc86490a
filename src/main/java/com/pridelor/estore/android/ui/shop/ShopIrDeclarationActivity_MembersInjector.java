/*
 * Sets ShopIrDeclarationActivity's DataManager field from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to injectMDataManager, which can also be called
 * directly with an instance already in hand.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopIrDeclarationActivity_MembersInjector implements MembersInjector<ShopIrDeclarationActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShopIrDeclarationActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ShopIrDeclarationActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ShopIrDeclarationActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ShopIrDeclarationActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Writes the field directly, so mDataManager in the activity must stay non-private for this
   * assignment to compile.
   */
  public static void injectMDataManager(ShopIrDeclarationActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
