/*
 * Injects a DataManager into HelpAndSupportFragment's mDataManager field under Dagger's
 * MembersInjector contract. On each call, injectMembers takes an instance from the held Provider
 * and assigns it through the static injectMDataManager, which can also be called directly with an
 * instance already in hand. create only wraps the constructor.
 */
package com.pridelor.estore.android.ui.crm;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndSupportFragment_MembersInjector implements MembersInjector<HelpAndSupportFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public HelpAndSupportFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<HelpAndSupportFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new HelpAndSupportFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(HelpAndSupportFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(HelpAndSupportFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
