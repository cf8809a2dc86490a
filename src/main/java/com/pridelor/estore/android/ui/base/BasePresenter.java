package com.pridelor.estore.android.ui.base;

/**
 * Holds the view a presenter reports to between attachView and detachView.
 */
public class BasePresenter<V extends MvpView> {

    private V mMvpView;

    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    /**
     * Null after detachView, or before the first attachView.
     */
    public V getMvpView() {
        return mMvpView;
    }
}
