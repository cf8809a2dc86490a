/*
 * Sets the injected DataManager on an EcardSummaryFragment for Dagger. create wraps a provider,
 * and injectMembers takes one value from that provider per call and hands it to
 * injectMDataManager, which writes the package-visible field directly.
 */
package com.pridelor.estore.android.ui.ecards;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcardSummaryFragment_MembersInjector
    implements MembersInjector<EcardSummaryFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public EcardSummaryFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<EcardSummaryFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new EcardSummaryFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(EcardSummaryFragment instance) {
    // get() runs again on each call, so each fragment receives whatever the provider returns at
    // that moment.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      EcardSummaryFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
