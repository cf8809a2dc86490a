/*
 * Wires a HomeFragment2 to its home-screen layout through ButterKnife's Unbinder contract. The
 * constructor finds each required view by id, stores it in the matching fragment field, and
 * attaches debouncing click listeners that forward to the fragment's onClick methods. Every view
 * that gets a listener is also kept in a private field of this class. unbind reverses both steps:
 * it nulls the fragment's view fields, removes each stored listener, and must be called at most
 * once. If a required id is missing from the layout or a view has the wrong type, the constructor
 * throws before later fields are assigned.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pridelor.estore.android.R;

public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind clears it to null, which is how a second unbind
   * call is detected.
   */
  private HomeFragment2 target;

  /**
   * Each of these sixteen fields holds a view that received a click listener, so unbind can detach
   * it. Most belong to no fragment field and are reachable only from here.
   */
  private View qnetProExamCardView;

  private View promoBannerImageView;

  private View placeNowButtonView;

  private View reloadRankAdvancementButtonView;

  private View reloadDashboardButtonView;

  private View reloadBannerButtonView;

  private View chatWithUsButtonView;

  private View emailUsButtonView;

  private View businessVolumeCardView;

  private View rankDashboardButtonView;

  private View leftBvView;

  private View rightBvView;

  private View leftBvRankView;

  private View rightBvRankView;

  private View commissionsCardView;

  private View qAccountBalanceCardView;

  /**
   * target is final because each anonymous listener below captures it, so the listeners keep the
   * fragment reachable from its views until unbind removes them.
   */
  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    // Scratch variable reused for every view that gets a click listener, so one lookup result can
    // be stored, cast and wired without searching the id again.
    View view;
    // The quoted description only feeds the error message thrown when the id is absent from
    // source, naming the field that could not be bound.
    target.textBusinessVolumeTime = Utils.findRequiredViewAsType(source, R.id.textBusinessVolumeTime, "field 'textBusinessVolumeTime'", TextView.class);
    target.textCommissionTime = Utils.findRequiredViewAsType(source, R.id.textCommissionTime, "field 'textCommissionTime'", TextView.class);
    target.textBusinessVolumeTimeRank = Utils.findRequiredViewAsType(source, R.id.textBusinessVolumeTimeRank, "field 'textBusinessVolumeTimeRank'", TextView.class);
    target.textLeftVolumeBalance = Utils.findRequiredViewAsType(source, R.id.textLeftVolumeBalance, "field 'textLeftVolumeBalance'", TextView.class);
    target.textRightVolumeBalance = Utils.findRequiredViewAsType(source, R.id.textRightVolumeBalance, "field 'textRightVolumeBalance'", TextView.class);
    target.textLeftVolumeBalanceRank = Utils.findRequiredViewAsType(source, R.id.textLeftVolumeBalanceRank, "field 'textLeftVolumeBalanceRank'", TextView.class);
    target.textRightVolumeBalanceRank = Utils.findRequiredViewAsType(source, R.id.textRightVolumeBalanceRank, "field 'textRightVolumeBalanceRank'", TextView.class);
    target.textCommissionsBalance = Utils.findRequiredViewAsType(source, R.id.textCommissionsBalance, "field 'textCommissionsBalance'", TextView.class);
    target.textQAccountBalance = Utils.findRequiredViewAsType(source, R.id.textQAccountBalance, "field 'textQAccountBalance'", TextView.class);
    target.textRspBalance = Utils.findRequiredViewAsType(source, R.id.textRspBalance, "field 'textRspBalance'", TextView.class);
    target.textSteps = Utils.findRequiredViewAsType(source, R.id.textSteps, "field 'textSteps'", TextView.class);
    // Lookups search only inside source, so every id must sit within the inflated fragment layout.
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.viewPagerBanner, "field 'viewPagerBanner'", ViewPager.class);
    // Field name and id differ here (loaderBanner from layoutBannerLoader), so renaming either
    // side must keep this pairing in step.
    target.loaderBanner = Utils.findRequiredViewAsType(source, R.id.layoutBannerLoader, "field 'loaderBanner'", ViewGroup.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.layoutBanner, "field 'bannerView'", ViewGroup.class);
    target.blockedQAccountView = Utils.findRequiredViewAsType(source, R.id.layoutQAccountBlocked, "field 'blockedQAccountView'", ViewGroup.class);
    target.textCurrencyQAccountBalance = Utils.findRequiredViewAsType(source, R.id.textCurrencyQAccountBalance, "field 'textCurrencyQAccountBalance'", TextView.class);
    target.textBlockedMessage = Utils.findRequiredViewAsType(source, R.id.textBlockedMessage, "field 'textBlockedMessage'", TextView.class);
    target.loaderDashboard = Utils.findRequiredViewAsType(source, R.id.layoutDashboardLoader, "field 'loaderDashboard'", ViewGroup.class);
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.layoutDashboardDetails, "field 'dashboardView'", ViewGroup.class);
    target.qAccountBalanceView = Utils.findRequiredViewAsType(source, R.id.layoutQAccountBalance, "field 'qAccountBalanceView'", ViewGroup.class);
    // The requested class is RoundCornerProgressBar, so the view with this id must be that type or
    // a subclass, or the cast fails with an error naming the field.
    target.rankStatusProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarRankStatus, "field 'rankStatusProgressBar'", RoundCornerProgressBar.class);
    target.textCommissionCurrency = Utils.findRequiredViewAsType(source, R.id.textCommissionCurrency, "field 'textCommissionCurrency'", TextView.class);
    target.bannerErrorView = Utils.findRequiredViewAsType(source, R.id.layoutBannerError, "field 'bannerErrorView'", ViewGroup.class);
    target.dashboardDetailsErrorView = Utils.findRequiredViewAsType(source, R.id.layoutDashboardDetailsError, "field 'dashboardDetailsErrorView'", ViewGroup.class);
    target.rankAdvancementError = Utils.findRequiredViewAsType(source, R.id.layoutRankAdvancementError, "field 'rankAdvancementError'", ViewGroup.class);
    target.newReferralsView = Utils.findRequiredViewAsType(source, R.id.layoutNewReferrals, "field 'newReferralsView'", ViewGroup.class);
    target.textNewReferralMessage = Utils.findRequiredViewAsType(source, R.id.textNewReferralMessage, "field 'textNewReferralMessage'", TextView.class);
    target.textTimeDays = Utils.findRequiredViewAsType(source, R.id.textTimeDays, "field 'textTimeDays'", TextView.class);
    target.textTimeHours = Utils.findRequiredViewAsType(source, R.id.textTimeHours, "field 'textTimeHours'", TextView.class);
    target.textTimeMinutes = Utils.findRequiredViewAsType(source, R.id.textTimeMinutes, "field 'textTimeMinutes'", TextView.class);
    target.textTimeSeconds = Utils.findRequiredViewAsType(source, R.id.textTimeSeconds, "field 'textTimeSeconds'", TextView.class);
    target.textRankAdvancementDate = Utils.findRequiredViewAsType(source, R.id.textRankAdvancementDate, "field 'textRankAdvancementDate'", TextView.class);
    // The field textRankProgressPercentage is filled from the id textRankAdvancementPercentage,
    // another name mismatch.
    target.textRankProgressPercentage = Utils.findRequiredViewAsType(source, R.id.textRankAdvancementPercentage, "field 'textRankProgressPercentage'", TextView.class);
    target.rankAdvancementBody = Utils.findRequiredViewAsType(source, R.id.rankAdvancementBody, "field 'rankAdvancementBody'", ViewGroup.class);
    // Plain findRequiredView with no type, so loaderRankAdvancement accepts any View and needs no
    // cast check.
    target.loaderRankAdvancement = Utils.findRequiredView(source, R.id.rankAdvancementLoader, "field 'loaderRankAdvancement'");
    target.layoutRankAdvancement = Utils.findRequiredViewAsType(source, R.id.cardRankAdvancement, "field 'layoutRankAdvancement'", ViewGroup.class);
    target.textRankAdvancementStatus = Utils.findRequiredViewAsType(source, R.id.textRankAdvancementStatus, "field 'textRankAdvancementStatus'", TextView.class);
    target.rankAdvancementHeader = Utils.findRequiredViewAsType(source, R.id.rankAdvancementHeader, "field 'rankAdvancementHeader'", LinearLayout.class);
    target.rankMaintenanceHeader = Utils.findRequiredViewAsType(source, R.id.rankMaintenanceHeader, "field 'rankMaintenanceHeader'", LinearLayout.class);
    target.msgReachedBlueDiamondStar = Utils.findRequiredViewAsType(source, R.id.msgReachedBlueDiamondStar, "field 'msgReachedBlueDiamondStar'", TextView.class);
    // This view is both a field and a click target, so the description names both, and a missing
    // id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.cardQnetProExam, "field 'qNetProExamCard' and method 'onClickQnetProExamCard'");
    // castView reuses the view found just above instead of searching again, and only checks that
    // it is a ViewGroup.
    target.qNetProExamCard = Utils.castView(view, R.id.cardQnetProExam, "field 'qNetProExamCard'", ViewGroup.class);
    // Kept so unbind can clear this listener even after the fragment field has been nulled.
    qnetProExamCardView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not reach the
    // handler twice. The clicked view argument is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQnetProExamCard();
      }
    });
    // Lookups resume after the listener wiring. Each is independent, but a failure in any one
    // leaves all later fields unset.
    target.recyclerProdCategory = Utils.findRequiredViewAsType(source, R.id.recyclerProdCategory, "field 'recyclerProdCategory'", RecyclerView.class);
    target.labelProductCategory = Utils.findRequiredViewAsType(source, R.id.labelProdCategory, "field 'labelProductCategory'", TextView.class);
    target.promoBannerView = Utils.findRequiredViewAsType(source, R.id.layoutStepupBanner, "field 'promoBannerView'", ViewGroup.class);
    // The promo image uses the id stepupBanner, while its container above uses layoutStepupBanner,
    // and both must exist.
    view = Utils.findRequiredView(source, R.id.stepupBanner, "field 'promoBanner' and method 'onClickPromoBanner'");
    // Typed as RoundedImageView, so a plain ImageView in the layout would fail this cast.
    target.promoBanner = Utils.castView(view, R.id.stepupBanner, "field 'promoBanner'", RoundedImageView.class);
    promoBannerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPromoBanner();
      }
    });
    // The promo countdown cells use the ids valueDays through valueSeconds, which are separate
    // from the textTime fields bound earlier.
    target.promoBannerDays = Utils.findRequiredViewAsType(source, R.id.valueDays, "field 'promoBannerDays'", TextView.class);
    target.promoBannerHours = Utils.findRequiredViewAsType(source, R.id.valueHours, "field 'promoBannerHours'", TextView.class);
    target.promoBannerMinutes = Utils.findRequiredViewAsType(source, R.id.valueMinutes, "field 'promoBannerMinutes'", TextView.class);
    target.promoBannerSeconds = Utils.findRequiredViewAsType(source, R.id.valueSeconds, "field 'promoBannerSeconds'", TextView.class);
    // From here on, views exist only as click targets. The description mentions just the method,
    // and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.buttonPlaceNow, "method 'onClickPlaceNow'");
    placeNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlaceNow();
      }
    });
    // The rank advancement, dashboard and banner sections each have their own reload button and
    // handler, matching the three separate loader and error views bound above.
    view = Utils.findRequiredView(source, R.id.buttonReloadRankAdvancement, "method 'onClickReloadRankAdvancement'");
    reloadRankAdvancementButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReloadRankAdvancement();
      }
    });
    // The id and handler names differ: buttonReloadDashboardDetails calls onClickReloadDashboard.
    view = Utils.findRequiredView(source, R.id.buttonReloadDashboardDetails, "method 'onClickReloadDashboard'");
    reloadDashboardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReloadDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonReloadBanner, "method 'onClickReloadBanner'");
    reloadBannerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReloadBanner();
      }
    });
    // The chat and email buttons are click-only as well. Handlers take no view argument, so each
    // button needs its own listener rather than one shared switch.
    view = Utils.findRequiredView(source, R.id.buttonChatWithUs, "method 'onClickChatWithUs'");
    chatWithUsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChatWithUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonEmailUs, "method 'onClickEmailUs'");
    emailUsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmailUs();
      }
    });
    // The business volume card is clickable as a whole, while its balance text views were bound
    // separately as fields above.
    view = Utils.findRequiredView(source, R.id.cardBusinessVolume, "method 'onClickBusinessVolumeCard'");
    businessVolumeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBusinessVolumeCard();
      }
    });
    // buttonRankDashboard forwards to onClickRankAdvancement, so searching by the button name
    // alone will not find its handler.
    view = Utils.findRequiredView(source, R.id.buttonRankDashboard, "method 'onClickRankAdvancement'");
    rankDashboardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRankAdvancement();
      }
    });
    // The left and right BV layouts and their Rank counterparts each get a separate handler, so
    // the four areas act independently.
    view = Utils.findRequiredView(source, R.id.layoutLeftBv, "method 'onClickViewLeftBv'");
    leftBvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewLeftBv();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRightBv, "method 'onClickViewRightBv'");
    rightBvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewRightBv();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLeftBvRank, "method 'onClickViewLeftBvRank'");
    leftBvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewLeftBvRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRightBvRank, "method 'onClickViewRightBvRank'");
    rightBvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewRightBvRank();
      }
    });
    // The whole commissions card is the click target, not a button inside it.
    view = Utils.findRequiredView(source, R.id.cardCommissions, "method 'onClickViewCommissions'");
    commissionsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewCommissions();
      }
    });
    // This is the last listener, and its view field is the last one nulled in unbind, after all
    // fragment fields.
    view = Utils.findRequiredView(source, R.id.cardQAccountBalance, "method 'onClickViewQAccountBalance'");
    qAccountBalanceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewQAccountBalance();
      }
    });
  }

  /**
   * Call once per binding. Afterwards the fragment holds no views from this layout.
   */
  @Override
  public void unbind() {
    HomeFragment2 target = this.target;
    // A second call finds target already null and throws, so a double unbind cannot pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the guard above holds even if a later statement throws.
    this.target = null;

    // Nulls the same fields the constructor assigned, so the fragment no longer keeps the
    // discarded view hierarchy alive.
    target.textBusinessVolumeTime = null;
    target.textCommissionTime = null;
    target.textBusinessVolumeTimeRank = null;
    target.textLeftVolumeBalance = null;
    target.textRightVolumeBalance = null;
    target.textLeftVolumeBalanceRank = null;
    target.textRightVolumeBalanceRank = null;
    target.textCommissionsBalance = null;
    target.textQAccountBalance = null;
    target.textRspBalance = null;
    target.textSteps = null;
    target.viewPagerBanner = null;
    target.loaderBanner = null;
    target.bannerView = null;
    target.blockedQAccountView = null;
    target.textCurrencyQAccountBalance = null;
    target.textBlockedMessage = null;
    target.loaderDashboard = null;
    target.dashboardView = null;
    target.qAccountBalanceView = null;
    target.rankStatusProgressBar = null;
    target.textCommissionCurrency = null;
    target.bannerErrorView = null;
    target.dashboardDetailsErrorView = null;
    target.rankAdvancementError = null;
    target.newReferralsView = null;
    target.textNewReferralMessage = null;
    target.textTimeDays = null;
    target.textTimeHours = null;
    target.textTimeMinutes = null;
    target.textTimeSeconds = null;
    target.textRankAdvancementDate = null;
    target.textRankProgressPercentage = null;
    target.rankAdvancementBody = null;
    target.loaderRankAdvancement = null;
    target.layoutRankAdvancement = null;
    target.textRankAdvancementStatus = null;
    target.rankAdvancementHeader = null;
    target.rankMaintenanceHeader = null;
    target.msgReachedBlueDiamondStar = null;
    target.qNetProExamCard = null;
    target.recyclerProdCategory = null;
    target.labelProductCategory = null;
    target.promoBannerView = null;
    target.promoBanner = null;
    target.promoBannerDays = null;
    target.promoBannerHours = null;
    target.promoBannerMinutes = null;
    target.promoBannerSeconds = null;

    // Removing each listener drops the anonymous object that captured target. Without this, the
    // views would still reach the fragment.
    qnetProExamCardView.setOnClickListener(null);
    qnetProExamCardView = null;
    promoBannerImageView.setOnClickListener(null);
    promoBannerImageView = null;
    placeNowButtonView.setOnClickListener(null);
    placeNowButtonView = null;
    reloadRankAdvancementButtonView.setOnClickListener(null);
    reloadRankAdvancementButtonView = null;
    reloadDashboardButtonView.setOnClickListener(null);
    reloadDashboardButtonView = null;
    reloadBannerButtonView.setOnClickListener(null);
    reloadBannerButtonView = null;
    chatWithUsButtonView.setOnClickListener(null);
    chatWithUsButtonView = null;
    emailUsButtonView.setOnClickListener(null);
    emailUsButtonView = null;
    businessVolumeCardView.setOnClickListener(null);
    businessVolumeCardView = null;
    rankDashboardButtonView.setOnClickListener(null);
    rankDashboardButtonView = null;
    leftBvView.setOnClickListener(null);
    leftBvView = null;
    rightBvView.setOnClickListener(null);
    rightBvView = null;
    leftBvRankView.setOnClickListener(null);
    leftBvRankView = null;
    rightBvRankView.setOnClickListener(null);
    rightBvRankView = null;
    commissionsCardView.setOnClickListener(null);
    commissionsCardView = null;
    qAccountBalanceCardView.setOnClickListener(null);
    qAccountBalanceCardView = null;
  }
}
