/*
 * Injects a MyProfileFragment after Dagger builds it. injectMembers pulls one DataManager and one
 * MyRatingPresenter from the providers it was constructed with. It hands each to a static setter
 * that assigns the fragment's field directly. The static setters can also be called on their own
 * with values from elsewhere, and because they write the fields directly, both fields must stay
 * visible to this package.
 */
package com.pridelor.estore.android.ui.myprofile;

import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.myrating.MyRatingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyProfileFragment's dataManager and presenter fields from their providers.
 */
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyRatingPresenter> presenterProvider;

  public MyProfileFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyRatingPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that can stand in for the constructor; the injector keeps no state beyond the two
   * providers.
   */
  public static MembersInjector<MyProfileFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<MyRatingPresenter> presenterProvider) {
    return new MyProfileFragment_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Each provider is queried once per call; their scoping decides what is shared.
    injectDataManager(instance, dataManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDataManager(MyProfileFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenter(MyProfileFragment instance, MyRatingPresenter presenter) {
    instance.presenter = presenter;
  }
}
