/*
 * Fetches reviews from DataManager and routes the outcome to the attached MyRatingView. A
 * response's review list goes to getIrReview; an error's stack trace is printed and its message
 * goes to showError.
 */
package com.pridelor.estore.android.ui.myrating;

import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import javax.inject.Inject;

public class MyRatingPresenter extends RxBasePresenter<MyRatingView> {

    private final DataManager mDataManager;

    @Inject
    public MyRatingPresenter(DataManager mDataManager){ this.mDataManager = mDataManager; }

    public void getIrReview(){
        mDataManager.getIrReview()
            .compose(bindToLifecycle())
            .compose(applyNetworkSchedulers())
            .subscribe(resp -> getMvpView().getIrReview(resp.getIrReview()), error -> {
                    error.printStackTrace();
                    getMvpView().showError(error.getMessage());
            });
    }

}
