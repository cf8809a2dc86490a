/*
 * Sets a MyRatingFragment's presenter field from a Provider: injectMembers asks the provider for
 * one presenter per call and hands it to injectPresenter.
 */
package com.pridelor.estore.android.ui.myrating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRatingFragment_MembersInjector
    implements MembersInjector<MyRatingFragment> {
  private final Provider<MyRatingPresenter> presenterProvider;

  public MyRatingFragment_MembersInjector(Provider<MyRatingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyRatingFragment> create(
      Provider<MyRatingPresenter> presenterProvider) {
    return new MyRatingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyRatingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyRatingFragment instance, MyRatingPresenter presenter) {
    // Writes the field directly from the same package, so presenter must stay non-private.
    instance.presenter = presenter;
  }
}
