/*
 * Injects the activity's DataManager field. injectMembers takes one instance from the provider and
 * assigns it through the static injectMDataManager. That method writes the package-private field
 * directly, so it must stay in the activity's package.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopNowViewEcardsActivity_MembersInjector implements MembersInjector<ShopNowViewEcardsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShopNowViewEcardsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ShopNowViewEcardsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ShopNowViewEcardsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ShopNowViewEcardsActivity instance) {
    // The provider is asked once per injected activity, and it decides whether each call returns a
    // shared or a new DataManager.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      ShopNowViewEcardsActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
