/*
 * Presenter base that turns attach and detach into an RxLifecycle event stream, so subscriptions
 * can end by themselves when the view detaches. attachView and detachView emit ATTACH and DETACH
 * after calling the superclass. bindToLifecycle ends a stream at DETACH. applyNetworkSchedulers
 * runs the work on the io scheduler and delivers results on the main thread.
 */
package com.pridelor.estore.android.ui.base;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class RxBasePresenter <V extends MvpView> extends BasePresenter<V>
        implements LifecycleProvider<PresenterEvent> {

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a binding made after
     * attach still sees ATTACH.
     */
    private final BehaviorSubject<PresenterEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    @Nonnull
    public Observable<PresenterEvent> lifecycle() {
        return mLifecycleSubject.asObservable();
    }

    @Override
    @Nonnull
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    @Nonnull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return bindUntilEvent(PresenterEvent.DETACH);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        mLifecycleSubject.onNext(PresenterEvent.ATTACH);
    }

    @Override
    public void detachView() {
        super.detachView();
        mLifecycleSubject.onNext(PresenterEvent.DETACH);

    }

    public <T> Observable.Transformer<T, T> applyNetworkSchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
