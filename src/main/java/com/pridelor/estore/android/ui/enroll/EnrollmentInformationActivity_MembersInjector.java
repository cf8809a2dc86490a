/*
 * Dagger members injector for EnrollmentInformationActivity. It mirrors the completion screen's
 * injector: injectMembers asks the stored provider for a DataManager and assigns it to the
 * activity's mDataManager field through the static injectMDataManager.
 */
package com.pridelor.estore.android.ui.enroll;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentInformationActivity_MembersInjector implements MembersInjector<EnrollmentInformationActivity> {
    private final Provider<DataManager> mDataManagerProvider;

    public EnrollmentInformationActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public void injectMembers(EnrollmentInformationActivity instance) {
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static MembersInjector<EnrollmentInformationActivity> create(Provider<DataManager> mDataManagerProvider) {
        return new EnrollmentInformationActivity_MembersInjector(mDataManagerProvider);
    }

    /**
     * The direct assignment requires mDataManager to stay visible to this package.
     */
    public static void injectMDataManager(EnrollmentInformationActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
