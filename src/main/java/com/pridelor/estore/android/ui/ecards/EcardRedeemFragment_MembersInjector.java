/*
 * Dagger's members injector for EcardRedeemFragment: it keeps a DataManager provider, and each
 * injectMembers call asks that provider for an instance and writes it into the fragment's field.
 * Until injectMembers runs, the fragment's mDataManager is left untouched.
 */
package com.pridelor.estore.android.ui.ecards;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DataManager field on EcardRedeemFragment.
 */
public final class EcardRedeemFragment_MembersInjector
    implements MembersInjector<EcardRedeemFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public EcardRedeemFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<EcardRedeemFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new EcardRedeemFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(EcardRedeemFragment instance) {
    // Each call asks the provider anew; whether every fragment gets the same DataManager depends
    // on the provider's scope.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Usable without an injector object, by passing a DataManager directly.
   */
  public static void injectMDataManager(
      EcardRedeemFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
