/*
 * Dagger member injection for ContactVerificationActivity: injectMembers asks the stored Provider
 * for a DataManager on each call and hands it to the static injectMDataManager, which writes it
 * into the activity's mDataManager field; create is a static factory for the same injector.
 */
package com.pridelor.estore.android.ui.myprofile;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DataManager field on ContactVerificationActivity from a Provider.
 */
public final class ContactVerificationActivity_MembersInjector implements MembersInjector<ContactVerificationActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public ContactVerificationActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ContactVerificationActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ContactVerificationActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ContactVerificationActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Can be called on its own to set the field with a given DataManager, without any Provider.
   */
  public static void injectMDataManager(
      ContactVerificationActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
