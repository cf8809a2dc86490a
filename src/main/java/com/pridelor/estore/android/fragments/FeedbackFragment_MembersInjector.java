/*
 * Dagger injector for FeedbackFragment that sets its mDataManager field. create builds the
 * injector around a provider, injectMembers resolves the provider, and the static
 * injectMDataManager performs the actual field assignment.
 */
package com.pridelor.estore.android.fragments;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public FeedbackFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new FeedbackFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Resolves the provider once per fragment; FeedbackFragment runs injection from its own
    // onCreate.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(FeedbackFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
