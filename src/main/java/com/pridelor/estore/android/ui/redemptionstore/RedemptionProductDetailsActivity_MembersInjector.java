/*
 * Dagger members injector that assigns a DataManager to the package-visible mDataManager field of
 * RedemptionProductDetailsActivity. injectMembers requests a value from the provider on every call
 * and passes it to the static injectMDataManager, which can also be called directly with an
 * instance already in hand.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionProductDetailsActivity_MembersInjector implements MembersInjector<RedemptionProductDetailsActivity> {
    private final Provider<DataManager> mDataManagerProvider;

    public RedemptionProductDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<RedemptionProductDetailsActivity> create(Provider<DataManager> mDataManagerProvider) {
        return new RedemptionProductDetailsActivity_MembersInjector(mDataManagerProvider);
    }


    @Override
    public void injectMembers(RedemptionProductDetailsActivity instance) {
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMDataManager(RedemptionProductDetailsActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
