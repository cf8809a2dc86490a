/*
 * Connects a QuickDashboardFragment2 to the widgets of an inflated layout, and later disconnects
 * it. The constructor looks up each widget by resource id under the source view, checks its class,
 * and stores it in a field of the fragment. Four buttons also get debounced click listeners that
 * call the fragment's handler methods. The button views are kept here only so unbind can detach
 * those listeners. unbind may run once: it nulls target first, so a second call throws before
 * anything else is touched.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.pridelor.estore.android.R;

public class QuickDashboardFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and a null value is how unbind recognises that the bindings
   * were already cleared.
   */
  private QuickDashboardFragment2 target;

  /**
   * Kept only so unbind can remove this button's click listener; the other three button fields
   * serve the same purpose.
   */
  private View buttonChatWithUsView;

  private View buttonEmailUsView;

  private View buttonReloadRankAdvancementView;

  private View buttonReloadDashboardDetailsView;

  /**
   * source is the root of the fragment's inflated layout. Every lookup is required, so a missing
   * id or a view of another class throws during construction, and fields assigned before the
   * failing lookup stay set.
   */
  public QuickDashboardFragment2_ViewBinding(final QuickDashboardFragment2 target, View source) {
    this.target = target;

    // Reused for each button so the found view can be both stored in its field and given a
    // listener.
    View view;
    // The quoted description is only used to build the exception message when the id is absent or
    // the view is not a ViewGroup.
    target.quickDashboardView = Utils.findRequiredViewAsType(source, R.id.layoutQuickDashboard, "field 'quickDashboardView'", ViewGroup.class);
    target.indicatorDots = Utils.findRequiredViewAsType(source, R.id.indicatorDots, "field 'indicatorDots'", IndicatorDots.class);
    target.pinLockView = Utils.findRequiredViewAsType(source, R.id.pinLockView, "field 'pinLockView'", PinLockView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textIrId = Utils.findRequiredViewAsType(source, R.id.textIrId, "field 'textIrId'", TextView.class);
    target.textBusinessVolumeTime = Utils.findRequiredViewAsType(source, R.id.textBusinessVolumeTime, "field 'textBusinessVolumeTime'", TextView.class);
    target.textBusinessVolumeTimeRank = Utils.findRequiredViewAsType(source, R.id.textBusinessVolumeTimeRank, "field 'textBusinessVolumeTimeRank'", TextView.class);
    target.textCommissionTime = Utils.findRequiredViewAsType(source, R.id.textCommissionTime, "field 'textCommissionTime'", TextView.class);
    target.textLeftVolumeBalance = Utils.findRequiredViewAsType(source, R.id.textLeftVolumeBalance, "field 'textLeftVolumeBalance'", TextView.class);
    target.textRightVolumeBalance = Utils.findRequiredViewAsType(source, R.id.textRightVolumeBalance, "field 'textRightVolumeBalance'", TextView.class);
    target.textLeftVolumeBalanceRank = Utils.findRequiredViewAsType(source, R.id.textLeftVolumeBalanceRank, "field 'textLeftVolumeBalanceRank'", TextView.class);
    target.textRightVolumeBalanceRank = Utils.findRequiredViewAsType(source, R.id.textRightVolumeBalanceRank, "field 'textRightVolumeBalanceRank'", TextView.class);
    target.textCommissionsBalance = Utils.findRequiredViewAsType(source, R.id.textCommissionsBalance, "field 'textCommissionsBalance'", TextView.class);
    target.textQAccountBalance = Utils.findRequiredViewAsType(source, R.id.textQAccountBalance, "field 'textQAccountBalance'", TextView.class);
    target.textRspBalance = Utils.findRequiredViewAsType(source, R.id.textRspBalance, "field 'textRspBalance'", TextView.class);
    target.textSteps = Utils.findRequiredViewAsType(source, R.id.textSteps, "field 'textSteps'", TextView.class);
    target.blockedQAccountView = Utils.findRequiredViewAsType(source, R.id.layoutQAccountBlocked, "field 'blockedQAccountView'", ViewGroup.class);
    target.textCurrencyQAccountBalance = Utils.findRequiredViewAsType(source, R.id.textCurrencyQAccountBalance, "field 'textCurrencyQAccountBalance'", TextView.class);
    target.textBlockedMessage = Utils.findRequiredViewAsType(source, R.id.textBlockedMessage, "field 'textBlockedMessage'", TextView.class);
    target.loaderDashboard = Utils.findRequiredViewAsType(source, R.id.layoutDashboardLoader, "field 'loaderDashboard'", ViewGroup.class);
    target.qAccountBalanceView = Utils.findRequiredViewAsType(source, R.id.layoutQAccountBalance, "field 'qAccountBalanceView'", ViewGroup.class);
    target.rankStatusProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarRankStatus, "field 'rankStatusProgressBar'", RoundCornerProgressBar.class);
    target.textCommissionCurrency = Utils.findRequiredViewAsType(source, R.id.textCommissionCurrency, "field 'textCommissionCurrency'", TextView.class);
    target.rankAdvancementErrorView = Utils.findRequiredViewAsType(source, R.id.layoutRankAdvancementError, "field 'rankAdvancementErrorView'", ViewGroup.class);
    target.dashboardDetailsView = Utils.findRequiredViewAsType(source, R.id.layoutDashboardDetails, "field 'dashboardDetailsView'", ViewGroup.class);
    target.dashboardDetailsErrorView = Utils.findRequiredViewAsType(source, R.id.layoutDashboardDetailsError, "field 'dashboardDetailsErrorView'", ViewGroup.class);
    target.textTimeDays = Utils.findRequiredViewAsType(source, R.id.textTimeDays, "field 'textTimeDays'", TextView.class);
    target.textTimeHours = Utils.findRequiredViewAsType(source, R.id.textTimeHours, "field 'textTimeHours'", TextView.class);
    target.textTimeMinutes = Utils.findRequiredViewAsType(source, R.id.textTimeMinutes, "field 'textTimeMinutes'", TextView.class);
    target.textTimeSeconds = Utils.findRequiredViewAsType(source, R.id.textTimeSeconds, "field 'textTimeSeconds'", TextView.class);
    target.textRankAdvancementDate = Utils.findRequiredViewAsType(source, R.id.textRankAdvancementDate, "field 'textRankAdvancementDate'", TextView.class);
    target.textRankProgressPercentage = Utils.findRequiredViewAsType(source, R.id.textRankAdvancementPercentage, "field 'textRankProgressPercentage'", TextView.class);
    target.textRankAdvancementStatus = Utils.findRequiredViewAsType(source, R.id.textRankAdvancementStatus, "field 'textRankAdvancementStatus'", TextView.class);
    target.rankAdvancementBody = Utils.findRequiredViewAsType(source, R.id.rankAdvancementBody, "field 'rankAdvancementBody'", ViewGroup.class);
    // Fetched as a plain View with no class check, like rankAdvancementHeader below, so any widget
    // type at these two ids is accepted.
    target.loaderRankAdvancement = Utils.findRequiredView(source, R.id.rankAdvancementLoader, "field 'loaderRankAdvancement'");
    target.layoutRankAdvancement = Utils.findRequiredViewAsType(source, R.id.cardRankAdvancement, "field 'layoutRankAdvancement'", ViewGroup.class);
    target.rankAdvancementHeader = Utils.findRequiredView(source, R.id.rankAdvancementHeader, "field 'rankAdvancementHeader'");
    target.rankMaintenanceHeader = Utils.findRequiredViewAsType(source, R.id.rankMaintenanceHeader, "field 'rankMaintenanceHeader'", LinearLayout.class);
    target.msgReachedBlueDiamondStar = Utils.findRequiredViewAsType(source, R.id.msgReachedBlueDiamondStar, "field 'msgReachedBlueDiamondStar'", TextView.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", ImageView.class);
    // For buttons no fragment field is set; the description names the handler method, so a failure
    // message points at onClickChatWithUs rather than a field.
    view = Utils.findRequiredView(source, R.id.buttonChatWithUs, "method 'onClickChatWithUs'");
    buttonChatWithUsView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs
    // on the main thread, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so the lambda keeps its
        // own reference to the fragment; unbind removes the listener rather than relying on the
        // nulled field.
        target.onClickChatWithUs();
      }
    });
    // Same pattern as the chat button: store the view, then route debounced clicks to
    // onClickEmailUs.
    view = Utils.findRequiredView(source, R.id.buttonEmailUs, "method 'onClickEmailUs'");
    buttonEmailUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmailUs();
      }
    });
    // The reload button for the rank advancement card calls onClickReloadRankAdvancement.
    view = Utils.findRequiredView(source, R.id.buttonReloadRankAdvancement, "method 'onClickReloadRankAdvancement'");
    buttonReloadRankAdvancementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReloadRankAdvancement();
      }
    });
    // The handler name onClickReloadDashboard differs from the button id
    // buttonReloadDashboardDetails, and the description names the handler.
    view = Utils.findRequiredView(source, R.id.buttonReloadDashboardDetails, "method 'onClickReloadDashboard'");
    buttonReloadDashboardDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReloadDashboard();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared,
    // making any later unbind fail fast.
    QuickDashboardFragment2 target = this.target;
    // Thrown on a second unbind, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the old view hierarchy can be collected while the fragment
    // object lives on; fragment code touching these fields after unbind gets null.
    target.quickDashboardView = null;
    target.indicatorDots = null;
    target.pinLockView = null;
    target.textName = null;
    target.textIrId = null;
    target.textBusinessVolumeTime = null;
    target.textBusinessVolumeTimeRank = null;
    target.textCommissionTime = null;
    target.textLeftVolumeBalance = null;
    target.textRightVolumeBalance = null;
    target.textLeftVolumeBalanceRank = null;
    target.textRightVolumeBalanceRank = null;
    target.textCommissionsBalance = null;
    target.textQAccountBalance = null;
    target.textRspBalance = null;
    target.textSteps = null;
    target.blockedQAccountView = null;
    target.textCurrencyQAccountBalance = null;
    target.textBlockedMessage = null;
    target.loaderDashboard = null;
    target.qAccountBalanceView = null;
    target.rankStatusProgressBar = null;
    target.textCommissionCurrency = null;
    target.rankAdvancementErrorView = null;
    target.dashboardDetailsView = null;
    target.dashboardDetailsErrorView = null;
    target.textTimeDays = null;
    target.textTimeHours = null;
    target.textTimeMinutes = null;
    target.textTimeSeconds = null;
    target.textRankAdvancementDate = null;
    target.textRankProgressPercentage = null;
    target.textRankAdvancementStatus = null;
    target.rankAdvancementBody = null;
    target.loaderRankAdvancement = null;
    target.layoutRankAdvancement = null;
    target.rankAdvancementHeader = null;
    target.rankMaintenanceHeader = null;
    target.msgReachedBlueDiamondStar = null;
    target.imageProfile = null;

    // Each listener is removed before its reference is dropped, so a click on a still-attached
    // button no longer reaches the fragment.
    buttonChatWithUsView.setOnClickListener(null);
    buttonChatWithUsView = null;
    buttonEmailUsView.setOnClickListener(null);
    buttonEmailUsView = null;
    buttonReloadRankAdvancementView.setOnClickListener(null);
    buttonReloadRankAdvancementView = null;
    buttonReloadDashboardDetailsView.setOnClickListener(null);
    buttonReloadDashboardDetailsView = null;
  }
}
