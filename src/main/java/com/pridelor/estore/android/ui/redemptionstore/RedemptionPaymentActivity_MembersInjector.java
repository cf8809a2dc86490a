/*
 * Fills RedemptionPaymentActivity's dataManager field. injectMembers asks the stored Provider for
 * a value on each call and hands it to injectDataManager.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionPaymentActivity_MembersInjector implements MembersInjector<RedemptionPaymentActivity> {
    private final Provider<DataManager> dataManagerProvider;

    public RedemptionPaymentActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<RedemptionPaymentActivity> create(Provider<DataManager> dataManagerProvider) {
        return new RedemptionPaymentActivity_MembersInjector(dataManagerProvider);
    }

    public void injectMembers(RedemptionPaymentActivity instance) {
        injectDataManager(instance, this.dataManagerProvider.get());
    }

    /**
     * Static, so it can be used without an injector instance; it writes the field directly, which
     * requires dataManager to be non-private.
     */
    public static void injectDataManager(RedemptionPaymentActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
