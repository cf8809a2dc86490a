/*
 * Supplies RateMyReferrerFragment with its presenter: injectMembers takes a new presenter from the
 * provider and writes it into the fragment's presenter field, which must not be private for this
 * to compile.
 */
package com.pridelor.estore.android.ui.ratemyreferrer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateMyReferrerFragment_MembersInjector implements MembersInjector<RateMyReferrerFragment> {
  private final Provider<RateMyReferrerPresenter> presenterProvider;

  public RateMyReferrerFragment_MembersInjector(Provider<RateMyReferrerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps a provider; each injection calls provider.get() once.
   */
  public static MembersInjector<RateMyReferrerFragment> create(
      Provider<RateMyReferrerPresenter> presenterProvider) {
    return new RateMyReferrerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateMyReferrerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Lets callers set the presenter directly without a provider.
   */
  public static void injectPresenter(RateMyReferrerFragment instance,
      RateMyReferrerPresenter presenter) {
    instance.presenter = presenter;
  }
}
