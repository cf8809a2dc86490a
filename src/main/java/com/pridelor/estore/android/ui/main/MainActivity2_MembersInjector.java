/*
 * Sets MainActivity2's presenter field to a MainPresenter2 taken from a Provider on each
 * injectMembers call. The static injectPresenter writes the field directly, so the field cannot be
 * private.
 */
package com.pridelor.estore.android.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity2_MembersInjector implements MembersInjector<MainActivity2> {
  private final Provider<MainPresenter2> presenterProvider;

  public MainActivity2_MembersInjector(Provider<MainPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity2> create(
      Provider<MainPresenter2> presenterProvider) {
    return new MainActivity2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity2 instance, MainPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
