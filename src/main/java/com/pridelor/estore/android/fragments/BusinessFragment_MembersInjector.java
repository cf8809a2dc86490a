/*
 * Fills BusinessFragment's mDataManager field from a Provider. injectMembers asks the provider for
 * a DataManager on every call and passes it to the static injectMDataManager, which can also be
 * called directly.
 */
package com.pridelor.estore.android.fragments;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessFragment_MembersInjector implements MembersInjector<BusinessFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public BusinessFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BusinessFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new BusinessFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BusinessFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(BusinessFragment instance, DataManager mDataManager) {
    // This is a direct field write, so the fragment's field must not be private.
    instance.mDataManager = mDataManager;
  }
}
