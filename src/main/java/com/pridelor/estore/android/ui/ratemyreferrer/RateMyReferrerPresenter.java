/*
 * Connects the rating screen to DataManager. Each public method starts one request, composes it
 * with the base class's bindToLifecycle and applyNetworkSchedulers, passes the result to the
 * matching view callback, and on failure prints the stack trace and shows the error message
 * through showError. Results reach the view through getMvpView, so the fragment must have attached
 * itself first.
 */
package com.pridelor.estore.android.ui.ratemyreferrer;

import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import javax.inject.Inject;

public class RateMyReferrerPresenter extends RxBasePresenter<RateMyReferrerView> {

    private final DataManager mDataManager;

    @Inject
    public RateMyReferrerPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void getIrInfo() {
        // The referrer lookup is always requested with the language code "en".
        mDataManager.fetchIRInfo("en")
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(response-> {
                    getMvpView().getIrInfo(response.getIrInfo());
                }, throwable -> {
                    throwable.printStackTrace();
                    getMvpView().showError(throwable.getMessage());
                });
    }

    public void getComplimentSticker() {
        mDataManager.getComplimentSticker()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(response-> {
                    getMvpView().getComplimentSticker(response.getComplimentStickers());
                }, throwable -> {
                    throwable.printStackTrace();
                    getMvpView().showError(throwable.getMessage());
                });
    }

    /**
     * complimentStickersSelected is the "|"-joined id string built by the fragment, or "" when no
     * stickers were picked.
     */
    public void rateMyReferrer(String feedback, String rating, String complimentStickersSelected, String email) {
        mDataManager.rateMyReferrer(feedback, rating, complimentStickersSelected, email)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(response-> {
                    getMvpView().rateMyReferrer(response.rateMyReferrer());
                }, throwable -> {
                    throwable.printStackTrace();
                    getMvpView().showError(throwable.getMessage());
                });
    }

}
