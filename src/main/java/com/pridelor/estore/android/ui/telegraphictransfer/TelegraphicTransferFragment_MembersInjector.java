/*
 * Supplies TelegraphicTransferFragment's mDataManager. The constructor and create just store the
 * Provider. Each injectMembers call asks it for a DataManager and hands that to
 * injectMDataManager, which writes the field directly and can also be used alone by a caller
 * already holding one.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DataManager field on TelegraphicTransferFragment.
 */
public final class TelegraphicTransferFragment_MembersInjector
    implements MembersInjector<TelegraphicTransferFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public TelegraphicTransferFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<TelegraphicTransferFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new TelegraphicTransferFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(TelegraphicTransferFragment instance) {
    // One get per injected fragment, made at injection time; the provider decides whether
    // instances repeat.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      TelegraphicTransferFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
