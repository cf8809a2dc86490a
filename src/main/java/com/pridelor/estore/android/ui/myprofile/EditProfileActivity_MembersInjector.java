/*
 * Supplies an EditProfileActivity with its DataManager: injectMembers takes one instance from the
 * provider per call and assigns it to the activity's dataManager field via the static
 * injectDataManager.
 */
package com.pridelor.estore.android.ui.myprofile;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public EditProfileActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new EditProfileActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The provider is asked again on every injection, so sharing of the DataManager depends on the
    // provider's scoping.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(EditProfileActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
