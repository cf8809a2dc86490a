/*
 * Backs the main screen by running DataManager requests and passing their results to the attached
 * MainView2. Most methods follow one pattern. The request is bound to the presenter's lifecycle
 * and scheduled through applyNetworkSchedulers; its success is mapped to one view callback, and
 * any error is printed and sent to showError. redeemEcards sets its schedulers itself and skips
 * bindToLifecycle. checkEcards also clears the global App.isBusy flag on either outcome.
 */
package com.pridelor.estore.android.ui.main;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter2 extends RxBasePresenter<MainView2> {

    private final DataManager dataManager;

    @Inject
    public MainPresenter2(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Passes only the category list from the response to setupProductCategories.
     */
    public void getProductCategoryList() {

        dataManager.getProductCategories()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().setupProductCategories(resp.getProductCategory());

                }, e -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });
    }

    /**
     * App.isBusy is cleared on both success and error, so a flag set before this call is always
     * reset. The view hears of success only when the response holds an e-card list; a null list
     * ends with no callback.
     */
    public void checkEcards(String ecard) {

        dataManager.checkEcards(ecard)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    App.isBusy = false;
                    if (resp.getEcardList() != null)
                        getMvpView().showEcardStatus();

                }, e -> {
                    App.isBusy = false;
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });
    }

    public void preRedeemEcards(String amount, String currency) {

        // Only the euro minimum is checked here. Amount "5" with currency "EUR" sends BEUR10MIN to
        // showError, while "10", or any other currency, ends with no callback. Because &&
        // short-circuits, Integer.valueOf parses the amount only for EUR, and it throws
        // NumberFormatException on a value such as "9.5". A null currency throws at equals.
        if (currency.equals("EUR") && Integer.valueOf(amount) < 10)
            getMvpView().showError("BEUR10MIN");
    }

    public void getValidationMethod() {
        dataManager.getValidationMethod()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    // The response is not read; any success leads to showSecurityQuestion.
                    getMvpView().showSecurityQuestion();
                }, e -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });
    }

    public void getTcExtensions() {
        dataManager.getTcExtensions()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().setupTcSpinner(resp.getTcExts());
                }, e -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });
    }

    /**
     * getGenealogy, getRspGenealogy and getVisGenealogy all end in loadGenealogyUrl, each taking
     * the URL from its own response type.
     */
    public void getGenealogy(String irId, String tcExt) {
        dataManager.getGenealogy(irId, tcExt)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().loadGenealogyUrl(resp.getGenealogy().getGenealogyUrl());
                }, e -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });
    }

    public void getRspGenealogy() {
        dataManager.getRspGenealogy()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().loadGenealogyUrl(resp.getRspGenealogy().getUrl());
                }, e -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });

    }

    /**
     * The emitted value is not used, and errors are only printed, so the view is never called from
     * here.
     */
    public void getIp() {
        dataManager.fetchIPv4()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(s -> {

                }, Throwable::printStackTrace);
    }

    public void getDashboardUrl() {

        dataManager.getDashboard()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {

                    getMvpView().loadDashboardUrl(resp.getUrl().getUrl());
                }, e  -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });
    }

    public void redeemEcards() {

        // The schedulers are set inline: the request subscribes on the io scheduler and results
        // arrive on the Android main thread. Unlike the other requests, errors are not printed
        // before being passed to showError.
        dataManager.redeemEcard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {

                    // Code "000" reports completion. Any other code is shown as an error with the
                    // server's display message.
                    if (resp.getTable1().getCode().equals("000")) {
                        getMvpView().showEcardRedemptionComplete(resp.getTable1().getDisplayMessage());
                    } else {
                        getMvpView().showError(resp.getTable1().getDisplayMessage());
                    }

                }, e -> {
                    getMvpView().showError(e.getMessage());
                });

    }

    public void getQNetProLink() {

        dataManager.getQNetProLink()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().getQNetProLink(resp.getqNetProLink().getVideoUrl());
                }, e  -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });

    }

    /**
     * Sends the given status string, then calls updateQNetProLink without passing any data from
     * the response.
     */
    public void updateQNetProLink(String stat) {

        dataManager.updateQNetProStatus(stat)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().updateQNetProLink();
                }, e  -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });

    }

    public void getQNetProExamLink() {

        dataManager.getQNetProExamLink()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().loadQNetProExamUrl(resp.getqNetProExamLink().getUrl());
                }, e  -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });

    }

    public void getQAPopup() {

        dataManager.getQAPopupNote()
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().getQAPopupNote(resp.getQaPopup());
                }, e  -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });

    }

    public void getVisGenealogy(String tcExt) {
        dataManager.getVisGenUrl(tcExt)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> {
                    getMvpView().loadGenealogyUrl(resp.getVisGenUrl().getUrl());
                }, e -> {
                    e.printStackTrace();
                    getMvpView().showError(e.getMessage());
                });
    }
}
