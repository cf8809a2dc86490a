/*
 * Shows a home dashboard that reloads all of its sections on every resume. onResume fires separate
 * DataManager requests for referrals, the promo banner, rank progress, the banner pager, the BV
 * and commission week labels, balances and product categories. Each request toggles its own
 * loader, content and error views. Rank progress, once it succeeds, chains into the remaining-time
 * request, and two one-second tickers count down from server-supplied times. The week and year
 * stored by one request are read later by the four BV click handlers, and most other taps are
 * forwarded to the host through HomeFragment2InteractionListener, which must be set before any
 * tap.
 */
package com.pridelor.estore.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.BvCounterDetailsActivity;
import com.pridelor.estore.android.BvCounterRankDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.Banner;
import com.pridelor.estore.android.data.model.Commission;
import com.pridelor.estore.android.data.model.DashboardDetails;
import com.pridelor.estore.android.data.model.ProductCategory;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.home.HomeBannerFragment;
import com.pridelor.estore.android.ui.items.ProdCategoryItem;
import com.squareup.picasso.Picasso;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most streams compose bindToLifecycle() from BaseFragment; getUpdatedCommissionAndBvTime,
 * getProductCategories and onClickQnetProExamCard subscribe without it.
 */
public class HomeFragment2 extends BaseFragment {

    /**
     * Filled by getComponent().inject(this) in onCreateView, so none of the request methods may
     * run before onCreateView.
     */
    @Inject
    DataManager dataManager;

    @BindView(R.id.textBusinessVolumeTime)
    TextView textBusinessVolumeTime;
    @BindView(R.id.textLeftVolumeBalance)
    TextView textLeftVolumeBalance;
    @BindView(R.id.textRightVolumeBalance)
    TextView textRightVolumeBalance;
    @BindView(R.id.textBusinessVolumeTimeRank)
    TextView textBusinessVolumeTimeRank;
    @BindView(R.id.textLeftVolumeBalanceRank)
    TextView textLeftVolumeBalanceRank;
    @BindView(R.id.textRightVolumeBalanceRank)
    TextView textRightVolumeBalanceRank;
    @BindView(R.id.textCommissionTime)
    TextView textCommissionTime;
    @BindView(R.id.textCommissionsBalance)
    TextView textCommissionsBalance;
    @BindView(R.id.textCommissionCurrency)
    TextView textCommissionCurrency;
    @BindView(R.id.textCurrencyQAccountBalance)
    TextView textCurrencyQAccountBalance;
    @BindView(R.id.textQAccountBalance)
    TextView textQAccountBalance;
    @BindView(R.id.textRspBalance)
    TextView textRspBalance;
    @BindView(R.id.textSteps)
    TextView textSteps;

    @BindView(R.id.layoutBanner)
    ViewGroup bannerView;
    @BindView(R.id.layoutBannerLoader)
    ViewGroup loaderBanner;
    @BindView(R.id.layoutBannerError)
    ViewGroup bannerErrorView;
    @BindView(R.id.viewPagerBanner)
    ViewPager viewPagerBanner;

    @BindView(R.id.layoutNewReferrals)
    ViewGroup newReferralsView;
    @BindView(R.id.textNewReferralMessage)
    TextView textNewReferralMessage;

    /**
     * Recreated on every getBanners call, so a reload starts from an empty page list instead of
     * adding to the previous banners.
     */
    private BannerAdapter bannerAdapter;
    /**
     * Page count read by the auto-advance timer to decide when to wrap to page 0; while it is 0
     * the timer always selects page 0.
     */
    private int maxBanner = 0;

    @BindView(R.id.stepupBanner)
    RoundedImageView promoBanner;
    @BindView(R.id.layoutStepupBanner)
    ViewGroup promoBannerView;
    @BindView(R.id.valueDays)
    TextView promoBannerDays;
    @BindView(R.id.valueHours)
    TextView promoBannerHours;
    @BindView(R.id.valueMinutes)
    TextView promoBannerMinutes;
    @BindView(R.id.valueSeconds)
    TextView promoBannerSeconds;
    @BindView(R.id.cardQnetProExam)
    ViewGroup qNetProExamCard;

    /**
     * Promo countdown split into units; in the ticker each unit counts down within its own range
     * and borrows one from the next larger unit.
     */
    private long promoBannerRemainingSeconds;
    private long promoBannerRemainingMinutes;
    private long promoBannerRemainingHours;
    private long promoBannerRemainingDays;
    /**
     * Set only when a banner is actually shown; onClickPromoBanner opens nothing while it is null.
     */
    private String promoBannerLink;
    /**
     * Kept so the ticker can cancel itself from inside its own callback when the days field drops
     * below zero.
     */
    private Subscription promoBannerTicker;

    @BindView(R.id.layoutDashboardLoader)
    ViewGroup loaderDashboard;
    @BindView(R.id.layoutDashboardDetails)
    ViewGroup dashboardView;
    @BindView(R.id.layoutDashboardDetailsError)
    ViewGroup dashboardDetailsErrorView;

    @BindView(R.id.layoutQAccountBalance)
    ViewGroup qAccountBalanceView;
    @BindView(R.id.layoutQAccountBlocked)
    ViewGroup blockedQAccountView;
    @BindView(R.id.textBlockedMessage)
    TextView textBlockedMessage;

    @BindView(R.id.cardRankAdvancement)
    ViewGroup layoutRankAdvancement;
    @BindView(R.id.rankAdvancementLoader)
    View loaderRankAdvancement;
    @BindView(R.id.rankAdvancementHeader)
    LinearLayout rankAdvancementHeader;
    @BindView(R.id.layoutRankAdvancementError)
    ViewGroup rankAdvancementError;
    @BindView(R.id.rankMaintenanceHeader)
    LinearLayout rankMaintenanceHeader;
    @BindView(R.id.rankAdvancementBody)
    ViewGroup rankAdvancementBody;
    @BindView(R.id.textTimeDays)
    TextView textTimeDays;
    @BindView(R.id.textTimeHours)
    TextView textTimeHours;
    @BindView(R.id.textTimeMinutes)
    TextView textTimeMinutes;
    @BindView(R.id.textTimeSeconds)
    TextView textTimeSeconds;
    @BindView(R.id.textRankAdvancementDate)
    TextView textRankAdvancementDate;
    @BindView(R.id.textRankAdvancementStatus)
    TextView textRankAdvancementStatus;
    @BindView(R.id.textRankAdvancementPercentage)
    TextView textRankProgressPercentage;
    @BindView(R.id.progressBarRankStatus)
    RoundCornerProgressBar rankStatusProgressBar;
    @BindView(R.id.msgReachedBlueDiamondStar)
    TextView msgReachedBlueDiamondStar;
    /**
     * Filled from the server's remaining-time strings in getDashboardRemainingTime, then
     * decremented by its one-second ticker using the same borrow scheme as the promo countdown.
     */
    private int remainingDays;
    private int remainingHours;
    private int remainingMinutes;
    private int remainingSeconds;
    /**
     * Kept so the ticker can cancel itself once the countdown passes zero days.
     */
    private Subscription remainingTimeTicker;

    @BindView(R.id.labelProdCategory)
    TextView labelProductCategory;
    @BindView(R.id.recyclerProdCategory)
    RecyclerView recyclerProdCategory;

    /**
     * Every click handler and the category list call this directly, so the host must supply it
     * through setInteractionListener before the user can tap.
     */
    private HomeFragment2InteractionListener interactionListener;
    /**
     * Opened in onCreateView; supplies IR_ID, DEFAULT_CURRENCY and the pro exam card flag to
     * several methods.
     */
    private SharedPreferences preferences;
    /**
     * Taken from the latest week/year response and passed as extras to the four BV detail screens;
     * null until that response has arrived.
     */
    private String bvWeek, bvYear;

    /**
     * Cleared by hideShopCard; while false, onResume skips loading product categories. Nothing in
     * this class sets it back to true.
     */
    private boolean isShopNowVisible = true;

    @OnClick(R.id.buttonPlaceNow)
    void onClickPlaceNow() {
        interactionListener.onClickPlaceNow();
    }

    /**
     * Retries only the rank chain; loaderDashboard shown here is hidden again by either callback
     * of the progress request or by the remaining-time request.
     */
    @OnClick(R.id.buttonTryAgainRankAdvancement)
    void onClickReloadRankAdvancement() {
        rankAdvancementError.setVisibility(View.GONE);
        loaderDashboard.setVisibility(View.VISIBLE);
        getDashboardProgress();
    }

    /**
     * Reloads both requests that fill the dashboard card: the week labels and the balances.
     */
    @OnClick(R.id.buttonTryAgainDashboardDetails)
    void onClickReloadDashboard() {
        getUpdatedCommissionAndBvTime();
        getDashboardDetails();
    }

    @OnClick(R.id.buttonTryAgainBanner)
    void onClickReloadBanner() {
        getBanners();
    }

    @OnClick(R.id.buttonChatWithUs)
    void onClickChatWithUs() {
        interactionListener.onClickChatWithUs();
    }

    /**
     * The subject carries the stored IR_ID; for an ID of 123 it reads "My QAccount is blocked
     * 123". The chooser lets the user pick the mail app.
     */
    @OnClick(R.id.buttonEmailUs)
    void onClickEmailUs() {
        String subject = "My QAccount is blocked " + preferences.getString("IR_ID", "");

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "helpdesk@shop.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        startActivity(Intent.createChooser(intent, "Send email to..."));
    }

    @OnClick(R.id.cardBusinessVolume)
    void onClickBusinessVolumeCard() {
        interactionListener.onClickEmptyBv();
    }

    @OnClick(R.id.cardRankAdvancement)
    void onClickRankAdvancement() {
        interactionListener.onClickRankAdvancement();
    }

    /**
     * Takes effect only at the next onResume; it stops new category loads but does not hide a list
     * already shown.
     */
    public void hideShopCard() {
        isShopNowVisible = false;
    }

    /**
     * Compares label text, not a number: only a label that reads exactly 0 goes to onClickEmptyBv.
     * Any other text opens BvCounterDetailsActivity with SIDE 0 for the left side, the stored week
     * and year, and the label text as TOTAL.
     */
    @OnClick(R.id.buttonViewLeftBv)
    void onClickViewLeftBv() {
        if (!textLeftVolumeBalance.getText().toString().equalsIgnoreCase("0")) {
            Intent intent = new Intent(getActivity(), BvCounterDetailsActivity.class);
            intent.putExtra("SIDE", 0);
            intent.putExtra("WEEK", bvWeek);
            intent.putExtra("YEAR", bvYear);
            intent.putExtra("TC_EXT","001");
            intent.putExtra("IS_FROM_BV_COUNTER", false);
            intent.putExtra("TOTAL", textLeftVolumeBalance.getText().toString());
            startActivity(intent);
        }
        else
            interactionListener.onClickEmptyBv();
    }

    /**
     * Same as the left handler, but reads the right label and sends SIDE 1.
     */
    @OnClick(R.id.buttonViewRightBv)
    void onClickViewRightBv() {
        if (!textRightVolumeBalance.getText().toString().equalsIgnoreCase("0")) {
            Intent intent = new Intent(getActivity(), BvCounterDetailsActivity.class);
            intent.putExtra("SIDE", 1);
            intent.putExtra("WEEK", bvWeek);
            intent.putExtra("YEAR", bvYear);
            intent.putExtra("TC_EXT","001");
            intent.putExtra("IS_FROM_BV_COUNTER", false);
            intent.putExtra("TOTAL", textRightVolumeBalance.getText().toString());
            startActivity(intent);
        }
        else
            interactionListener.onClickEmptyBv();
    }

    /**
     * Rank variant: checks the rank BV label and opens BvCounterRankDetailsActivity with the same
     * extras as the plain BV handlers.
     */
    @OnClick(R.id.buttonViewLeftBvRank)
    void onClickViewLeftBvRank() {
        if (!textLeftVolumeBalanceRank.getText().toString().equalsIgnoreCase("0")) {

            Intent intent = new Intent(getActivity(), BvCounterRankDetailsActivity.class);
            intent.putExtra("SIDE", 0);
            intent.putExtra("WEEK", bvWeek);
            intent.putExtra("YEAR", bvYear);
            intent.putExtra("TC_EXT","001");
            intent.putExtra("IS_FROM_BV_COUNTER", false);
            intent.putExtra("TOTAL", textLeftVolumeBalanceRank.getText().toString());
            startActivity(intent);
        }
        else
            interactionListener.onClickEmptyBv();
    }

    /**
     * Rank variant for the right side, with SIDE 1.
     */
    @OnClick(R.id.buttonViewRightBvRank)
    void onClickViewRightBvRank() {
        if (!textRightVolumeBalanceRank.getText().toString().equalsIgnoreCase("0")) {
            Intent intent = new Intent(getActivity(), BvCounterRankDetailsActivity.class);
            intent.putExtra("SIDE", 1);
            intent.putExtra("WEEK", bvWeek);
            intent.putExtra("YEAR", bvYear);
            intent.putExtra("TC_EXT","001");
            intent.putExtra("IS_FROM_BV_COUNTER", false);
            intent.putExtra("TOTAL", textRightVolumeBalanceRank.getText().toString());
            startActivity(intent);
        }
        else
            interactionListener.onClickEmptyBv();
    }

    @OnClick(R.id.buttonViewCommissions)
    void onClickViewCommissions() {
        interactionListener.onClickCommissions();
    }

    @OnClick(R.id.buttonViewQAccountBalance)
    void onClickViewQAccountBalance() {
        interactionListener.onClickQAccountBalance();
    }

    /**
     * Fetches the link again on every tap and opens it in a Custom Tab on the main thread. A
     * failed request only logs, so the tap shows nothing. requireContext() in the success callback
     * needs the fragment to still be attached when the response arrives.
     */
    @OnClick(R.id.cardQnetProExam)
    void onClickQnetProExamCard() {
        dataManager.getQNetProExamLink()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                    intent.launchUrl(requireContext(), Uri.parse(resp.getqNetProExamLink().getUrl()));
                }, err -> Logger.e("ERROR: QNET_PRO_EXAM_LINK_BANNER"));
    }

    /**
     * The fragment never obtains a listener by itself; the host has to call this.
     */
    public void setInteractionListener(HomeFragment2InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Navigation the host carries out for this fragment: category selection, balance and
     * commission screens, rank details, empty BV, ordering and chat.
     */
    public interface HomeFragment2InteractionListener {
        void onSelectProductCategory(ProdCategoryItem item);

        void onClickQAccountBalance();

        void onClickCommissions();

        void onClickRankAdvancement();

        void onClickEmptyBv();

        void onClickPlaceNow();

        void onClickChatWithUs();

        void onClickShopNow();
    }

    /**
     * Binds views before injecting. It then hides the category label, both rank headers and the
     * promo banner, which the later requests reveal only once their data arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_2, container, false);
        ButterKnife.bind(this, view);

        // dataManager becomes usable only after this line.
        getComponent().inject(this);

        preferences = getActivity().getSharedPreferences(
                "QNET_PREFERENCES", Context.MODE_PRIVATE);

        labelProductCategory.setVisibility(View.GONE);

        rankAdvancementHeader.setVisibility(View.GONE);
        rankMaintenanceHeader.setVisibility(View.GONE);
        promoBannerView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs every time the fragment resumes, so coming back from a detail screen reloads all
     * sections. The progress bar starts at 50 of 100 until getDashboardProgress writes the
     * received value.
     */
    @Override
    public void onResume() {
        super.onResume();
        App app = (App) getActivity().getApplication();
        app.firebaseTrackScreen(requireActivity(), "Home Dashboard");
        promoBannerView.setVisibility(View.GONE);
        rankAdvancementError.setVisibility(View.GONE);

        rankStatusProgressBar.setMax(100);
        rankStatusProgressBar.setProgress(50);

        // These requests run concurrently and each updates only its own views; the call order here
        // does not decide which result arrives first.
        getOrphans();
        getPromoBanners();
        getDashboardProgress();
        getBanners();
        getUpdatedCommissionAndBvTime();
        getDashboardDetails();
        // Categories load only while isShopNowVisible is still true.
        if (isShopNowVisible) {
            getProductCategories();
        }
    }

    /**
     * Hides the banner first, so it appears only when the server flag is "Y" and the server's
     * current time parses as earlier than the end date.
     */
    private void getPromoBanners() {
        promoBannerView.setVisibility(View.GONE);

        // The network call runs on io and the callbacks run on the main thread; where subscribeOn
        // sits in the chain does not change that.
        dataManager.getPromoBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    if (resp.getmStepUpBanner().getShowBanner().equals("Y")) {
                        try {
                            // Both strings are parsed with the same month/day/year pattern, using
                            // a 12-hour clock with AM/PM. If either fails to parse, the catch is
                            // reached and the banner stays hidden.
                            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy h:mm:ss a", Locale.ENGLISH);

                            String start = resp.getmStepUpBanner().getCurrentTime();
                            String end = resp.getmStepUpBanner().getEndDate();

                            Date startDate = format.parse(start);
                            Date endDate = format.parse(end);
                            // Both instants come from the response, so the device clock plays no
                            // part in whether the banner shows or how long it counts down.
                            if (startDate.getTime() < endDate.getTime()) {
                                promoBannerView.setVisibility(View.VISIBLE);

                                promoBannerLink = resp.getmStepUpBanner().getLinkUrl();

                                // A null or empty picture URL shows the bundled unavailable image;
                                // Picasso is not asked to load anything.
                                if (resp.getmStepUpBanner().getPictureUrl() == null ||
                                        resp.getmStepUpBanner().getPictureUrl().isEmpty()) {
                                    promoBanner.setImageDrawable(
                                            ContextCompat.getDrawable(requireActivity(),
                                                    R.drawable.img_image_unavailable));
                                } else {
                                    Picasso.get()
                                            .load(Uri.parse(resp.getmStepUpBanner().getPictureUrl()))
                                            .into(promoBanner);
                                }

                                // Splits the difference into units. For example, 90061000 ms is
                                // 90061 s, which leaves 1 s and 1501 min; 1501 min leaves 1 min
                                // and 25 h; 25 h is 1 h and 1 day. Days have no upper bound.
                                long diff = endDate.getTime() - startDate.getTime();

                                long s = TimeUnit.MILLISECONDS.toSeconds(diff);
                                promoBannerRemainingSeconds = s % 60;
                                s /= 60;
                                promoBannerRemainingMinutes = s % 60;
                                s /= 60;
                                promoBannerRemainingHours = s % 24;
                                promoBannerRemainingDays = s / 24;

                                // Count down once per second; reload the banner when the time runs out
                                promoBannerTicker = Observable.interval(1, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(bindToLifecycle())
                                        .subscribe(aLong -> {
                                            // Decrement with borrow: a unit that reaches -1 wraps
                                            // to its maximum and takes one from the next larger
                                            // unit. For example, 1d 00:00:00 becomes 0d 23:59:59
                                            // on the next tick.
                                            promoBannerRemainingSeconds -= 1;

                                            if (promoBannerRemainingSeconds == -1) {
                                                promoBannerRemainingSeconds = 59;
                                                promoBannerRemainingMinutes -= 1;

                                                if (promoBannerRemainingMinutes == -1) {
                                                    promoBannerRemainingMinutes = 59;
                                                    promoBannerRemainingHours -= 1;

                                                    if (promoBannerRemainingHours == -1) {
                                                        promoBannerRemainingHours = 23;
                                                        promoBannerRemainingDays -= 1;

                                                        // Days reaching -1 ends the countdown. The ticker
                                                        // stops and the banner is requested again, and that
                                                        // request hides the banner until its response
                                                        // decides.
                                                        if (promoBannerRemainingDays == -1) {
                                                            promoBannerTicker.unsubscribe();
                                                            getPromoBanners();
                                                        }
                                                    }
                                                }
                                            }

                                            // %02d with Locale.US pads each unit to at least two
                                            // ASCII digits, so 7 shows as 07 and 120 days shows
                                            // all three digits.
                                            promoBannerDays.setText(
                                                    String.format(Locale.US, "%02d",
                                                            promoBannerRemainingDays));
                                            promoBannerHours.setText(
                                                    String.format(Locale.US, "%02d",
                                                            promoBannerRemainingHours));
                                            promoBannerMinutes.setText(
                                                    String.format(Locale.US, "%02d",
                                                            promoBannerRemainingMinutes));
                                            promoBannerSeconds.setText(
                                                    String.format(Locale.US, "%02d",
                                                            promoBannerRemainingSeconds));
                                        });
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, err -> Logger.e("ERROR: BANNERS"));
    }

    /**
     * Opens the stored link in a Custom Tab with the primary colour as the toolbar and no page
     * title; a tap before any banner has been shown does nothing.
     */
    @OnClick(R.id.stepupBanner)
    void onClickPromoBanner() {
        if (promoBannerLink != null) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.setToolbarColor(
                    ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            builder.setShowTitle(false);

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(requireActivity(), Uri.parse(promoBannerLink));
        }
    }

    /**
     * Each call installs a fresh adapter and the loader state, so pages from an earlier load are
     * replaced rather than kept.
     */
    private void getBanners() {
        bannerAdapter = new BannerAdapter(getChildFragmentManager());
        viewPagerBanner.setAdapter(bannerAdapter);

        loaderBanner.setVisibility(View.VISIBLE);
        bannerView.setVisibility(View.GONE);
        bannerErrorView.setVisibility(View.GONE);

        dataManager.getBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // When the fragment is not visible, no pages are added and the loader stays
                    // shown, but the auto-advance timer below still starts.
                    if (isVisible()) {
                        // One HomeBannerFragment per banner, in response order; each addFragment
                        // call notifies the pager of the new page.
                        for (int i = 0; i < resp.getBanners().size(); i++) {
                            bannerAdapter.addFragment(new HomeBannerFragment(),
                                    resp.getBanners().get(i));
                        }

                        maxBanner = resp.getBanners().size();

                        loaderBanner.setVisibility(View.GONE);
                        bannerView.setVisibility(View.VISIBLE);
                    }

                    // Auto-advance the banner pager every 5 seconds, wrapping to the first page
                    Observable.interval(5, TimeUnit.SECONDS)
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                // With 3 banners the pages run 0, 1, 2, 0, and so on: on page 2,
                                // 2+1 is not below 3, so the pager wraps to 0.
                                if ((viewPagerBanner.getCurrentItem() + 1) < maxBanner) {
                                    viewPagerBanner.setCurrentItem(
                                            viewPagerBanner.getCurrentItem() + 1);
                                } else {
                                    viewPagerBanner.setCurrentItem(0);
                                }
                            });
                }, err -> {
                    // On failure only the error view remains; its retry button calls getBanners
                    // again.
                    Logger.e("ERROR: BANNERS");

                    loaderBanner.setVisibility(View.GONE);
                    bannerView.setVisibility(View.GONE);
                    bannerErrorView.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Asks ReferralManagementFragmentData for the orphan items of the stored IR_ID. The notice
     * starts hidden and appears only for a non-empty list while the fragment is visible.
     */
    private void getOrphans() {
        newReferralsView.setVisibility(View.GONE);

        new ReferralManagementFragmentData(getActivity())
                .getOrphans(preferences.getString("IR_ID", ""),
                        new ReferralManagementFragmentData.GetOrphansCallback() {
                            @Override
                            public void onFinish(List<IItem> items) {
                                if (isVisible()) {
                                    if (items.size() > 0) {
                                        String message1 = getString(R.string.msg_new_referral_1) +
                                                " " + items.size() + " " +
                                                getString(R.string.msg_new_referral_3);
                                        String message2 = getString(R.string.msg_new_referral_1) +
                                                " " + items.size() + " " +
                                                getString(R.string.msg_new_referral_2);

                                        // Text and visibility are set inside post(), so they run
                                        // on the main thread through the view's message queue,
                                        // whatever thread called onFinish.
                                        newReferralsView.post(() -> {
                                            // Both messages are built first and one is picked:
                                            // exactly one item uses msg_new_referral_3. Any other
                                            // count uses msg_new_referral_2, so 3 items gives
                                            // msg_new_referral_1 + " 3 " + msg_new_referral_2.
                                            if (items.size() == 1){
                                                textNewReferralMessage.setText(message1);
                                            }else{
                                                textNewReferralMessage.setText(message2);
                                            }

                                            newReferralsView.setVisibility(View.VISIBLE);
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onError() {
                                Logger.e("ERROR: ORPHANS");
                            }
                        });
    }

    /**
     * Stores bvWeek and bvYear for the detail screens, fills the week label on both BV cards and
     * sets the commission week label; nothing changes when the week/year object is null.
     */
    private void getUpdatedCommissionAndBvTime() {
        dataManager.getCuvYearWeek()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    if (isVisible()) {
                        if (resp.getBvYearWeek() != null) {
                            bvWeek = resp.getBvYearWeek().getWeek();
                            bvYear = resp.getBvYearWeek().getYear();
                            // For week W and year Y the label reads "TC 001 - " + the week string
                            // + " W, Y"; the rank card gets the same text.
                            String bvText =
                                    "TC 001 - " + getString(R.string.week) + " " + bvWeek + ", " + bvYear;
                            textBusinessVolumeTime.setText(bvText);
                            textBusinessVolumeTimeRank.setText(bvText);

                            // The commission label uses its own week and year fields, separate
                            // from the BV ones.
                            String commissionText =
                                    getString(R.string.week) + " " + resp.getBvYearWeek().getComWeek() + ", " + resp.getBvYearWeek().getComYear();
                            textCommissionTime.setText(commissionText);
                        }
                    }
                }, err -> {
                    Logger.e("ERROR: BV_YEAR_WEEK");
                    // A failure requests again straight away, repeating as long as requests fail
                    // and the fragment is visible.
                    if (isVisible()) {
                        getUpdatedCommissionAndBvTime();
                    }
                });
    }

    /**
     * Resets the card to its loader state and brings back the normal QAccount view, undoing a
     * blocked view from an earlier load, before the request is made.
     */
    private void getDashboardDetails() {
        loaderDashboard.setVisibility(View.VISIBLE);
        dashboardView.setVisibility(View.GONE);
        blockedQAccountView.setVisibility(View.GONE);
        qAccountBalanceView.setVisibility(View.VISIBLE);
        dashboardDetailsErrorView.setVisibility(View.GONE);

        dataManager.retrieveDashboardDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    if (isVisible()) {
                        loaderDashboard.setVisibility(View.GONE);
                        dashboardView.setVisibility(View.VISIBLE);

                        // Each section is filled only when its key field is present; a null left
                        // BV skips all four BV labels, even though the other three values come
                        // with it.
                        DashboardDetails dashboardDetails = resp.getDetails();
                        if (dashboardDetails.getLeftBv() != null) {
                            setupBv(dashboardDetails.getLeftBv(),
                                    dashboardDetails.getRightBv(),
                                    dashboardDetails.getRankLeftBv(),
                                    dashboardDetails.getRankRightBv());
                        }

                        // Without commission data the card shows 0.00 in the stored
                        // DEFAULT_CURRENCY, or INR when none is stored.
                        if (dashboardDetails.getCommission() != null) {
                            setupCommissions(dashboardDetails.getCommission());
                        } else {
                            textCommissionCurrency.setText(
                                    preferences.getString("DEFAULT_CURRENCY", "INR"));
                            textCommissionsBalance.setText("0.00");
                        }

                        // A balance containing the maintenance notice is shown from its second
                        // character on, without the currency label and at the smaller text14 size;
                        // any other balance goes to setupQAccount.
                        if (dashboardDetails.getQaBalance() != null) {
                            if (dashboardDetails.getQaBalance()
                                    .contains("currently undergoing system maintenance")) {
                                textCurrencyQAccountBalance.setVisibility(View.GONE);
                                textQAccountBalance.setText(
                                        dashboardDetails.getQaBalance().substring(1));
                                textQAccountBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        getResources().getDimensionPixelSize(R.dimen.text14));
                            } else {
                                setupQAccount(dashboardDetails.getQaBalance());
                            }
                        }

                        // Only rsp is checked for null; steps is passed to the formatter as
                        // received.
                        if (dashboardDetails.getRsp() != null) {
                            setupRspAndSteps(dashboardDetails.getRsp(),
                                    dashboardDetails.getSteps());
                        }
                    }
                }, err -> {
                    // Failure swaps the loader for the error view, whose retry button runs
                    // onClickReloadDashboard.
                    Logger.e("ERROR: DASHBOARD");
                    err.printStackTrace();

                    loaderDashboard.setVisibility(View.GONE);
                    dashboardView.setVisibility(View.GONE);
                    dashboardDetailsErrorView.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Called only from a successful progress response. It fills the advancement date, starts the
     * countdown ticker and reveals the rank body.
     */
    private void getDashboardRemainingTime() {
        dataManager.getQuickDashboardRemainingTime()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Integer.valueOf throws NumberFormatException for a non-numeric string, so
                    // the four fields must be whole numbers.
                    remainingDays = Integer.valueOf(resp.getRemainingTime().getDays());
                    remainingHours = Integer.valueOf(resp.getRemainingTime().getHours());
                    remainingMinutes = Integer.valueOf(resp.getRemainingTime().getMinutes());
                    remainingSeconds = Integer.valueOf(resp.getRemainingTime().getSeconds());

                    // For month 3, week 12 and year Y the label reads the month string + " 3," +
                    // the week string + " 12, Y", with no space after the first comma.
                    String advancementDate = String.format(
                            getString(R.string.month) + " %s," + getString(R.string.week) + " %s, %s",
                            resp.getRemainingTime().getMonth(),
                            resp.getRemainingTime().getWeek(),
                            resp.getRemainingTime().getYear()
                    );

                    textRankAdvancementDate.setText(advancementDate);

                    // Same borrow scheme as the promo ticker. When days pass below zero the ticker
                    // stops and a fresh remaining time is fetched from the server.
                    remainingTimeTicker = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(aLong -> {
                                remainingSeconds -= 1;
                                if (remainingSeconds == -1) {
                                    remainingSeconds = 59;
                                    remainingMinutes -= 1;

                                    if (remainingMinutes == -1) {
                                        remainingMinutes = 59;
                                        remainingHours -= 1;

                                        if (remainingHours == -1) {
                                            remainingHours = 23;
                                            remainingDays -= 1;

                                            if (remainingDays == -1) {
                                                remainingTimeTicker.unsubscribe();
                                                getDashboardRemainingTime();
                                            }
                                        }
                                    }
                                }

                                textTimeDays.setText(
                                        String.format(Locale.US, "%02d", remainingDays));
                                textTimeHours.setText(
                                        String.format(Locale.US, "%02d", remainingHours));
                                textTimeMinutes.setText(
                                        String.format(Locale.US, "%02d", remainingMinutes));
                                textTimeSeconds.setText(
                                        String.format(Locale.US, "%02d", remainingSeconds));
                            });

                    // The body becomes visible here, but the four time labels are first written on
                    // the ticker's first tick, a second later.
                    rankAdvancementBody.setVisibility(View.VISIBLE);
                    layoutRankAdvancement.setVisibility(View.VISIBLE);
                    loaderDashboard.setVisibility(View.GONE);
                    loaderRankAdvancement.setVisibility(View.GONE);
                }, err -> {
                    // On failure both loaders are dealt with by hiding the rank card as a whole
                    // and showing its error view.
                    loaderDashboard.setVisibility(View.GONE);
                    rankAdvancementError.setVisibility(View.VISIBLE);
                    layoutRankAdvancement.setVisibility(View.GONE);
                });
    }

    /**
     * The first pair fills the business volume card and the rank pair fills the rank BV labels;
     * the click handlers compare these formatted texts against "0".
     */
    private void setupBv(String left, String right, String rLeft, String rRight) {
        textLeftVolumeBalance.setText(Utils.formatNumberOnly(left));
        textRightVolumeBalance.setText(Utils.formatNumberOnly(right));

        textLeftVolumeBalanceRank.setText(Utils.formatNumberOnly(rLeft));
        textRightVolumeBalanceRank.setText(Utils.formatNumberOnly(rRight));
    }

    /**
     * Sums getAmount over every entry. A NullPointerException, from a null list or a null amount,
     * ends the loop and keeps the partial sum: amounts 10 and 5 followed by a null entry show 15.
     * The currency falls back to an empty string here.
     */
    @Deprecated
    private void setupCommissions(List<Commission> commissions) {
        Double com = 0.0;
        try {
            for (int i = 0; i < commissions.size(); i++) {
                com += Double.valueOf(commissions.get(i).getAmount());
            }
        } catch (NullPointerException e) {
            Logger.i("No Commissions Available");
        }

        textCommissionsBalance.setText(Utils.formatNumber(com));
        textCommissionCurrency.setText(preferences.getString("DEFAULT_CURRENCY", ""));
    }

    /**
     * Converts the XML text to JSON and collects the value under each top-level key into an array.
     * Every element must be an object with Converter and ToCurrency; otherwise the catch shows
     * 0.00 in DEFAULT_CURRENCY, or INR.
     */
    private void setupCommissions(String commission) {
        Double lastCommission = 0.0;
        String currency = "";
        JSONObject jsonObject = new XmlToJson.Builder(commission).build().toJson();
        try {
            JSONArray resultArray = new JSONArray();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                resultArray.put(jsonObject.get(key));
            }
            // Sum all converted amounts; the currency is taken from the last entry
            for (int i = 0; i < resultArray.length(); i++) {
                // Two entries with Converter 100.5 and 49.5 give 150.0, shown with the ToCurrency
                // of the second entry, which is the last one visited.
                lastCommission = lastCommission + resultArray.getJSONObject(i).getDouble("Converter");
                if (i + 1 == resultArray.length()) {
                    currency = resultArray.getJSONObject(i).getString("ToCurrency");
                }
            }
            // An empty result still reaches this line, writing the 0.0 sum and an empty currency
            // rather than the fallback.
            textCommissionsBalance.setText(Utils.formatNumberWithComma(lastCommission));
            textCommissionCurrency.setText(currency);
        } catch (Exception e) {
            textCommissionsBalance.setText("0.00");
            textCommissionCurrency.setText(preferences.getString("DEFAULT_CURRENCY", "INR"));
        }
    }

    /**
     * Text containing block or not activated, in any case, swaps in the blocked view with a
     * translated message, but the balance labels below are filled either way.
     */
    private void setupQAccount(String qAccBalance) {
        if (qAccBalance.toLowerCase().contains("block") ||
                qAccBalance.toLowerCase().contains("not activated")) {
            qAccountBalanceView.setVisibility(View.GONE);
            blockedQAccountView.setVisibility(View.VISIBLE);

            String translatedMessage =
                    WebStringTranslator.translate(getActivity(), qAccBalance);
            textBlockedMessage.setText(translatedMessage);
        }

        // The first four characters are taken as the currency and the rest as the amount, so the
        // text needs at least four characters; "INR 1,250.00" splits into "INR " and "1,250.00".
        textCurrencyQAccountBalance.setText(qAccBalance.substring(0, 4));
        textQAccountBalance.setText(qAccBalance.substring(4));
        // text18 restores the size that the maintenance branch in getDashboardDetails may have
        // changed to text14; both labels are then made visible again, including a currency label
        // that branch hid.
        textQAccountBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.text18));

        textCurrencyQAccountBalance.setVisibility(View.VISIBLE);
        textQAccountBalance.setVisibility(View.VISIBLE);
    }

    private void setupRspAndSteps(String rsp, String steps) {
        textRspBalance.setText(Utils.formatNumberOnly(rsp));
        textSteps.setText(Utils.formatNumberOnly(steps));
    }

    /**
     * Shows the rank loader, then chooses maintenance or advancement from the response. Only a
     * successful response leads on to getDashboardRemainingTime, so the countdown never loads
     * after a failed progress request.
     */
    private void getDashboardProgress() {
        loaderRankAdvancement.setVisibility(View.VISIBLE);
        rankAdvancementBody.setVisibility(View.GONE);

        dataManager.getQuickDashboardProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Maintenance is chosen when the current rank contains the next rank, ignoring
                    // case: "Gold Star" with next rank "gold" counts as maintenance. "Silver" with
                    // "Gold" shows the advancement header and the to string followed by Gold.
                    if (resp.getProgress().getRank().toLowerCase()
                            .contains(resp.getProgress().getNextRank().toLowerCase())) {
                        rankMaintenanceHeader.setVisibility(View.VISIBLE);
                        textRankAdvancementStatus.setText(
                                getString(R.string.rank_maintenance));
                        // The reached message is written only when the next rank does not contain
                        // blue diamond star; otherwise the label keeps its layout text.
                        if (!resp.getProgress().getNextRank().toLowerCase()
                                .contains("blue diamond star")) {
                            msgReachedBlueDiamondStar.setText(String.format(
                                    getString(R.string.msg_you_have_reached),
                                    resp.getProgress().getNextRank()));
                        }
                    } else {
                        rankAdvancementHeader.setVisibility(View.VISIBLE);
                        textRankAdvancementStatus.setText(String.format("%s %s",
                                getString(R.string.to), resp.getProgress().getNextRank()));
                    }
                    // The same string is parsed as a float for the bar and as an int for the
                    // colour. It must be a whole number, or Integer.valueOf throws after the bar
                    // and percentage are already set.
                    rankStatusProgressBar.setProgress(Float.valueOf(resp.getProgress().getProgress()));

                    String progress = resp.getProgress().getProgress() + "%";
                    textRankProgressPercentage.setText(progress);

                    int progressValue = Integer.valueOf(resp.getProgress().getProgress());
                    // Bands: up to 40 is red, 41 to 99 is yellow, 100 and above is green. So 40 is
                    // red, 41 yellow and 100 green, and negative values fall into red.
                    if (progressValue <= 40) {
                        rankStatusProgressBar.setProgressColor(ContextCompat.getColor(getActivity(),
                                R.color.colorProgressRed));
                    } else if (progressValue <= 99) {
                        rankStatusProgressBar.setProgressColor(ContextCompat.getColor(getActivity(),
                                R.color.colorProgressYellow));
                    } else {
                        rankStatusProgressBar.setProgressColor(ContextCompat.getColor(getActivity(),
                                R.color.colorProgressGreen));
                    }

                    getDashboardRemainingTime();
                }, err -> {
                    // Failure also hides loaderDashboard, which the rank retry button shows, and
                    // replaces the rank card with its error view.
                    Logger.e("ERROR: PROGRESS");
                    loaderDashboard.setVisibility(View.GONE);

                    rankAdvancementError.setVisibility(View.VISIBLE);
                    layoutRankAdvancement.setVisibility(View.GONE);
                });
    }

    /**
     * Builds a fresh adapter on each call with one ProdCategoryItem per category, in list order,
     * and lays the list out horizontally.
     */
    public void showProdCategoriesItems(List<ProductCategory> productCategoryList) {
        FastItemAdapter<ProdCategoryItem> adapter = new FastItemAdapter<>();
        for (int i = 0; i < productCategoryList.size(); i++) {
            adapter.add(new ProdCategoryItem(productCategoryList.get(i)));
        }

        // Forwards the clicked item to the host and returns true, which marks the click as
        // handled.
        adapter.withOnClickListener((view, adapter1, item, position) -> {
            interactionListener.onSelectProductCategory(item);
            return true;
        });

        recyclerProdCategory.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerProdCategory.setAdapter(adapter);
    }

    /**
     * Shows the pro exam card when the stored flag is true; a false flag leaves a card that is
     * already visible as it is. This request is not bound to the lifecycle.
     */
    public void getProductCategories() {

        Boolean isQNETProExamCardShown = preferences.getBoolean("IS_QNETPRO_EXAM_CARD_SHOWN", false);
        if (isQNETProExamCardShown) {
            qNetProExamCard.setVisibility(View.VISIBLE);
        }

        dataManager.getProductCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // A null list leaves the label and list as they were, and a failure hides only
                    // the list, not its label.
                    if (resp.getProductCategory() != null) {
                        labelProductCategory.setVisibility(View.VISIBLE);
                        recyclerProdCategory.setVisibility(View.VISIBLE);
                        showProdCategoriesItems(resp.getProductCategory());
                    }
                }, err -> recyclerProdCategory.setVisibility(View.GONE));
    }

    /**
     * Pager adapter backed by a list that addFragment fills; getItem hands back the stored
     * instance for each position, so every page shows the fragment created for it in getBanners.
     */
    private class BannerAdapter extends FragmentPagerAdapter {
        private ArrayList<HomeBannerFragment> fragments;

        BannerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.clear();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Passes the banner's image and action URLs to the fragment before the pager attaches it,
         * then notifies the pager so its page count grows by one.
         */
        public void addFragment(HomeBannerFragment fragment, Banner banner) {
            fragment.init(banner.getImageUrl(), banner.getActionUrl());
            fragments.add(fragment);
            notifyDataSetChanged();
        }
    }
}
