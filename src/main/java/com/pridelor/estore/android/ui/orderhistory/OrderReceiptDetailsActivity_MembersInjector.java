/*
 * Supplies OrderReceiptDetailsActivity with its DataManager. Each injectMembers call takes a fresh
 * value from the Provider and passes it to injectMDataManager, which writes the package-visible
 * mDataManager field directly. The activity needs this step, reached through
 * getComponent().inject(this), to run before it issues its request.
 */
package com.pridelor.estore.android.ui.orderhistory;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderReceiptDetailsActivity_MembersInjector implements MembersInjector<OrderReceiptDetailsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderReceiptDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<OrderReceiptDetailsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new OrderReceiptDetailsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(OrderReceiptDetailsActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(OrderReceiptDetailsActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
