/*
 * Sets ReceiptDetailsActivity's DataManager field from a Provider. injectMembers asks the provider
 * for a value on each call and passes it to injectMDataManager, which can also be called directly
 * with an instance already in hand.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailsActivity_MembersInjector implements MembersInjector<ReceiptDetailsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReceiptDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReceiptDetailsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ReceiptDetailsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailsActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Writes the field directly, so mDataManager in the activity must stay non-private for this
   * assignment to compile.
   */
  public static void injectMDataManager(ReceiptDetailsActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
