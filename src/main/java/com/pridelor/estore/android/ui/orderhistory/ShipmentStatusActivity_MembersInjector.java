/*
 * Gives a ShipmentStatusActivity its DataManager by taking one from a Provider and assigning the
 * package-visible field, which onCreate relies on before calling setupViews.
 */
package com.pridelor.estore.android.ui.orderhistory;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipmentStatusActivity_MembersInjector
    implements MembersInjector<ShipmentStatusActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShipmentStatusActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ShipmentStatusActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ShipmentStatusActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ShipmentStatusActivity instance) {
    // The provider is asked on every call, so repeated injection hands over whatever instance its
    // scope yields.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      ShipmentStatusActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
