/*
 * Callbacks through which MainPresenter2 and the main screen update the screen. Setup methods
 * receive lists for categories and TC extensions. Load methods receive URLs to display. Show
 * methods switch sections or report errors and results.
 */
package com.pridelor.estore.android.ui.main;

import com.pridelor.estore.android.data.model.ProductCategory;
import com.pridelor.estore.android.data.model.QAPopup;
import com.pridelor.estore.android.data.model.TcExt;
import com.pridelor.estore.android.ui.base.MvpView;

import java.util.List;

public interface MainView2 extends MvpView {

    void setupProductCategories(List<ProductCategory> productCategory);
    void setupTcSpinner(List<TcExt> tcExts);

    void showCommissions();
    void showHome();

    void showBottomBar(int bottomId);

    void showShopNow();
    void showWishlist();

    void showEcards();
    void showRankAdvancement();
    void showDownlineActivity();
    void showEcardRedemptionSummary();
    void showTelegraphicTransfer();

    void showBvCounter();
    void showQaccountBalance();
    void showFeedback();
    void showLiveChat();

    void showShopNowComingSoon();

    /**
     * MainPresenter2 passes exception messages, server display messages and, from preRedeemEcards,
     * the code BEUR10MIN here.
     */
    void showError(String message);
    void showTelegraphic();

    /**
     * MainPresenter2 calls this from its three genealogy requests.
     */
    void loadGenealogyUrl(String url);

    void loadDashboardUrl(String url);

    void showLogoutDialog();

    void showSettings();

    void showEcardStatus();

    void showEcardRedemptionComplete(String message);

    void showSecurityQuestion();

    void showRateMyReferrer();

    /**
     * MainPresenter2 calls this to pass the video URL from its QNet Pro link request; nothing is
     * returned.
     */
    void getQNetProLink(String qNetProLink);

    void loadQNetProExamUrl(String url);

    void updateQNetProLink();

    /**
     * Receives the QAPopup object from the response whole, not a single field.
     */
    void getQAPopupNote(QAPopup qaPopup);

    void removeRateMyReferrerMenu();

    void showPaymentAndOrderHistory();

    void showMyRating();

    void showHelpAndSupport();

    void showSignUp();

    void showRedemptionStore();

    void showRedemptionHistory();

    void showNewReferrals();

    void showTcPlacement();

    void showVisualGenealogy();

    void showRspVisualGenealogy();

    void showMyProfile();
}
