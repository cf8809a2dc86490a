/*
 * Sets ProductDetailsActivity's mDataManager field from a Dagger Provider. injectMembers fetches a
 * DataManager from the provider on each call and passes it to the static injectMDataManager, which
 * assigns the field directly. The field therefore has to be reachable from this package, so it
 * cannot be private.
 */
package com.pridelor.estore.android;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public ProductDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ProductDetailsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(ProductDetailsActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
