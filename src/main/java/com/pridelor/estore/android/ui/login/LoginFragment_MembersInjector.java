/*
 * Injects a LoginPresenter into a LoginFragment's mPresenter field for Dagger. injectMembers asks
 * the provider for a presenter each time and passes it to injectMPresenter, which writes the field
 * directly.
 */
package com.pridelor.estore.android.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope, not on this
    // class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
