/*
 * Puts a DataManager into OrderDetailsActivity's mDataManager field. The constructor and create
 * only store the Provider, and injectMDataManager lets a caller set the field with a DataManager
 * it already holds.
 */
package com.pridelor.estore.android.ui.orderhistory;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new OrderDetailsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // The provider is asked at injection time, not at construction, so each injected activity gets
    // whatever get returns at that moment.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(OrderDetailsActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
