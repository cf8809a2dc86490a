/*
 * Runs the signed-in main screen: a navigation drawer built from the server menu list in
 * DataManager.sMenuModelList, a toolbar whose title and menu change per section, and one fragment
 * container plus an e-card tab pager that the sections swap between. Drawer clicks, the FRAGMENT
 * intent extra and redirect flags in SharedPreferences all end in a show method, which hides the
 * other chrome, sets the toolbar, records currentFragment and replaces the container's fragment.
 * Account sections first pass through presenter calls (a popup note, an optional video link) and a
 * SecurityActivity result before anything is shown. E-card redemption runs as a chain of
 * startActivityForResult calls whose request codes are routed in onActivityResult.
 */
package com.pridelor.estore.android.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.onesignal.OneSignal;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.NewsAndUpdatesActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.SecurityActivity;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.ProductCategory;
import com.pridelor.estore.android.data.model.QAPopup;
import com.pridelor.estore.android.data.model.TcExt;
import com.pridelor.estore.android.fragments.BvCounterFragment;
import com.pridelor.estore.android.fragments.DownlineActivityFragment;
import com.pridelor.estore.android.fragments.FeedbackFragment;
import com.pridelor.estore.android.fragments.HomeFragment2;
import com.pridelor.estore.android.fragments.QNetProExamLinkFragment;
import com.pridelor.estore.android.fragments.ReferralManagementFragment;
import com.pridelor.estore.android.fragments.RetailShopNowFragment;
import com.pridelor.estore.android.fragments.RspVisualGeneologyFragment;
import com.pridelor.estore.android.fragments.SettingsFragment;
import com.pridelor.estore.android.fragments.ShopNowComingSoonFragment;
import com.pridelor.estore.android.fragments.VisualGeneologyFragment;
import com.pridelor.estore.android.fragments.WishlistFragment;
import com.pridelor.estore.android.objects.FilterObject;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.commission.CommissionsFragment;
import com.pridelor.estore.android.ui.crm.HelpAndSupportFragment;
import com.pridelor.estore.android.ui.dialog.listener.EnableFingerprintLoginDialogInterface;
import com.pridelor.estore.android.ui.ecards.EcardCheckerFragment;
import com.pridelor.estore.android.ui.ecards.EcardOTPVerificationActivity;
import com.pridelor.estore.android.ui.ecards.EcardRedeemCompleteActivity;
import com.pridelor.estore.android.ui.ecards.EcardRedeemFragment;
import com.pridelor.estore.android.ui.ecards.EcardRedeemSummaryActivity;
import com.pridelor.estore.android.ui.ecards.EcardStatusActivity;
import com.pridelor.estore.android.ui.ecards.EcardSummaryFragment;
import com.pridelor.estore.android.ui.ecards.RedeemDetailsActivity;
import com.pridelor.estore.android.ui.genealogy.GenealogyFragment;
import com.pridelor.estore.android.ui.items.EcardCheckerItem;
import com.pridelor.estore.android.ui.items.ProdCategoryItem;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.pridelor.estore.android.ui.myprofile.EditProfileActivity;
import com.pridelor.estore.android.ui.myprofile.MyProfileFragment;
import com.pridelor.estore.android.ui.myrating.MyRatingFragment;
import com.pridelor.estore.android.ui.orderhistory.PaymentAndOrderHistoryFragment;
import com.pridelor.estore.android.ui.qaccount.QAccountBalanceFragment;
import com.pridelor.estore.android.ui.ratemyreferrer.RateMyReferrerFragment;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryFragment;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionStoreFragment;
import com.pridelor.estore.android.ui.referral.NewReferralsFragment;
import com.pridelor.estore.android.ui.rspcalc.RspCalculatorFragment;
import com.pridelor.estore.android.ui.security.SecurityQuestionActivity;
import com.pridelor.estore.android.ui.shop.ProductCategoryArrayAdapter;
import com.pridelor.estore.android.ui.shop.ShopNowFragment;
import com.pridelor.estore.android.ui.shop.ShoppingCartActivity;
import com.pridelor.estore.android.ui.signup.SignupEntryFragment;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicTransferFragment;
import com.pridelor.estore.android.ui.youtubeplayer.YoutubePlayerActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import permissions.dispatcher.PermissionRequest;

import rx.Subscription;

/**
 * Acts as the presenter's view and as the listener for the genealogy fragment and for the home
 * fragment's card clicks, so those fragments drive navigation through the methods below.
 */
public class MainActivity2 extends BaseActivity implements MainView2,
        GenealogyFragment.OnLoadingResourceListener, HomeFragment2.HomeFragment2InteractionListener {

    /**
     * Intent extra read by showFirst; the values 2, 702, 701, 3, 13, 201, 23 and 25 pick a
     * starting section, and a missing extra reads as 1, which falls through to home.
     */
    public static final String FRAGMENT = "FRAGMENT";

    /**
     * Every section fragment is created once per activity instance and reused; each show method
     * replaces the container with the same object, so state kept in a fragment's fields stays with
     * it while the user moves between sections.
     */
    private final MyProfileFragment F_MY_PROFILE = new MyProfileFragment();
    private final HomeFragment2 F_HOME = new HomeFragment2();
    private final WishlistFragment F_WISHLIST = new WishlistFragment();
    private final BvCounterFragment F_BV_COUNTER = new BvCounterFragment();
    private final CommissionsFragment F_COMMISSIONS = new CommissionsFragment();
    private final FeedbackFragment F_FEEDBACK = new FeedbackFragment();
    private final HelpAndSupportFragment F_HELP_AND_SUPPORT = new HelpAndSupportFragment();
    private final SettingsFragment F_SETTINGS = new SettingsFragment();
    private final ShopNowFragment F_SHOP_NOW = new ShopNowFragment();
    private final QAccountBalanceFragment F_Q_ACCOUNT_BALANCE = new QAccountBalanceFragment();
    private final EcardCheckerFragment F_ECARD_CHECKER_FRAGMENT = new EcardCheckerFragment();
    private final EcardSummaryFragment F_ECARD_SUMMARY_FRAGMENT = new EcardSummaryFragment();
    private final EcardRedeemFragment F_ECARD_REDEEM_FRAGMENT = new EcardRedeemFragment();
    private final NewReferralsFragment F_NEW_REFERRAL_FRAGMENT = new NewReferralsFragment();
    private final RetailShopNowFragment F_RETAIL_SHOP_NOW_FRAGMENT = new RetailShopNowFragment();
    private final DownlineActivityFragment F_DOWNLINE_ACTIVITY_FRAGMENT = new DownlineActivityFragment();
    private final VisualGeneologyFragment F_VISUAL_GENEOLOGY_FRAGMENT = new VisualGeneologyFragment();
    private final RspVisualGeneologyFragment F_VISUAL_RSP_GENEOLOGY_FRAGMENT = new RspVisualGeneologyFragment();
    private final ReferralManagementFragment F_REFERRAL_MANAGEMENT_FRAGMENT = new ReferralManagementFragment();
    /**
     * One genealogy fragment serves three sections (rank dashboard, visual genealogy and the RSP
     * genealogy); each of them replaces the container with it and then has the presenter load a
     * different URL into it.
     */
    private final GenealogyFragment F_GENEALOGY_FRAGMENT = new GenealogyFragment();
    private final SignupEntryFragment F_SIGNUP_FRAGMENT = new SignupEntryFragment();
    private final RspCalculatorFragment F_RSP_CALCULATOR_FRAGMENT = new RspCalculatorFragment();
    private final ShopNowComingSoonFragment F_SHOP_COMING_SOON = new ShopNowComingSoonFragment();
    private final RateMyReferrerFragment F_RATE_MY_REFERRER = new RateMyReferrerFragment();
    private final MyRatingFragment F_MY_RATING = new MyRatingFragment();
    private final QNetProExamLinkFragment F_QNETPRO_EXAM_LINK = new QNetProExamLinkFragment();
    private final PaymentAndOrderHistoryFragment F_PAYMENT_AND_ORDER_HISTORY =
            new PaymentAndOrderHistoryFragment();
    private final RedemptionHistoryFragment F_REDEMPTION_HISTORY = new RedemptionHistoryFragment();
    private final RedemptionStoreFragment F_REDEMPTION_STORE = new RedemptionStoreFragment();
    private final TelegraphicTransferFragment F_TELEGRAPHIC_TRANSFER = new TelegraphicTransferFragment();

    /**
     * Bound in onCreate by ButterKnife.bind; none of these views can be touched before that call.
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.appbar_rank_advancement)
    ViewGroup layoutRankAdvancement;

    @BindView(R.id.bottom_bar)
    AppBarLayout bottomBar;

    @BindView(R.id.bottom_button)
    TextView bottomButton;

    @BindView(R.id.spinner_main)
    Spinner spinnerToolbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Injected by getComponent().inject(this) in onCreate, which must run before
     * presenter.attachView.
     */
    @Inject
    MainPresenter2 presenter;

    /**
     * Null until the presenter calls setupProductCategories; the shop search close listener reads
     * category items from it.
     */
    private ProductCategoryArrayAdapter productCategoriesAdapter;
    private BottomSheetDialog bottomSheetDialog;
    private LayerDrawable layeredProfileDrawable;
    /**
     * Kept from setupProductCategories so onSelectProductCategory can turn a category id into a
     * spinner position.
     */
    private List<ProductCategory> prodCategoryList;
    private SearchView shopNowSearchView;
    /**
     * Taken from the action view of the genealogy toolbar menu in showVisualGenealogy;
     * setupTcSpinner relies on that having happened first.
     */
    private Spinner tcSpinner;
    private Drawer drawer;
    private App app;
    private EcardsPagerAdapter eCardsPagerAdapter;
    private SharedPreferences preferences;
    /**
     * Subscription of the last product load started from the category spinner or the search close
     * listener; spinner changes start a new load only when there is none yet or the previous one
     * has been unsubscribed.
     */
    private Subscription productsLoadingSubs;
    private Activity activity;
    private FragmentManager fm;

    /**
     * Drawer ids whose server menu entry carried an action URL, filled by setupDrawerItems;
     * isSpecial uses it to open that URL instead of the in-app section.
     */
    private ArrayList<SpecialMenuItem> specialMenuItems = new ArrayList<>();

    /**
     * bottomBarResMessageId is the string resource showBottomBar puts on the bottom button and
     * must be set before each showBottomBar call; newNotificationsCount grows from the
     * notification listener and onResume shows it and resets it to zero.
     */
    private int bottomBarResMessageId = -1, newNotificationsCount = 0;
    /**
     * isSearchQueued with searchQuery carries a search typed on the home toolbar over to
     * showShopNow; isFromQAccountCard marks that the e-card flow was started from the home card so
     * the security result can move the pager to page index 2.
     */
    private boolean isSearchQueued = false, isFromQAccountCard = false;
    /**
     * bottomButtonFunction is set by the e-card pager page ("CHECK_ECARD" on the checker,
     * "REDEEM_ECARD" on the redeem page); any other value makes the bottom button do nothing.
     */
    private String searchQuery = "", bottomButtonFunction = "";
    /**
     * Set when the exam URL is launched in a custom tab; onResume then selects home and clears it,
     * so returning from the tab lands on the home screen.
     */
    private boolean isQNetProExamUrlLoaded = false;

    /**
     * Target URL for the popup note; mentionFilter rewrites every linkified match in the popup
     * text to this value.
     */
    private String qaPopupLink = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before ButterKnife.bind, injection must come before
        // attachView, and the view must be attached before init, because init already asks the
        // presenter for product categories.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getComponent().inject(this);
        ButterKnife.bind(this);

        presenter.attachView(this);
        init();
    }

    /**
     * Action depends on which e-card page last set bottomButtonFunction: the checker sends card
     * numbers to the presenter, the redeem page starts the redemption chain.
     */
    @OnClick(R.id.bottom_button)
    public void onClickBottomButton() {
        if (bottomButtonFunction.equals("CHECK_ECARD")) {
            // App.isBusy blocks repeat taps while a check is pending; it is set true just before
            // the request, and the checker setup after a security result sets it back to false.
            if (! App.isBusy) {
                List<EcardCheckerItem> list = F_ECARD_CHECKER_FRAGMENT.getEcardsList();
                ArrayList<String> apiList = new ArrayList<>();
                ArrayList<EcardCheckerItem> unusedList = new ArrayList<>();

                // Keeps the cards whose number is not contained in any apiList entry; apiList is
                // the local list built above, and the result is what gets sent.
                for (EcardCheckerItem ecard : list) {
                    boolean isExisting = false;
                    for (int i = 0; i < apiList.size(); i++) {
                        if (apiList.get(i).contains(ecard.geteCardNumber())) {
                            isExisting = true;
                            break;
                        }
                    }

                    if (! isExisting) {
                        unusedList.add(ecard);
                    }
                }

                if (unusedList.size() != 0) {
                    // Builds the request string as upper-cased card numbers each followed by a
                    // semicolon, so cards "ab12" and "Cd34" give "AB12;CD34;" including the
                    // trailing separator.
                    StringBuilder queryBuilder = new StringBuilder();
                    for (int i = 0; i < unusedList.size(); i++) {
                        queryBuilder.append(unusedList.get(i).geteCardNumber().toUpperCase());
                        queryBuilder.append(";");
                    }
                    String query = queryBuilder.toString();

                    // Loading is shown before the call; showError or showEcardStatus, called back
                    // by the presenter, dismiss it again.
                    App.isBusy = true;
                    Utils.showLoading(this);
                    presenter.checkEcards(query);

                } else {
                    // Nothing to send, so no request is made and the user gets a snackbar instead.
                    Snackbar.make(toolbar, R.string.msg_list_is_empty, Snackbar.LENGTH_LONG).show();
                }

            }

        } else if (bottomButtonFunction.equals("REDEEM_ECARD")) {
            // Redemption starts only when the redeem fragment reports no input errors;
            // preRedeemEcards repeats the same check because it also guards its own callers.
            if (! F_ECARD_REDEEM_FRAGMENT.hasErrors()) {
                preRedeemEcards();
            }
        }
    }

    /**
     * Applies the chosen currency on the redeem fragment and opens the redeem details screen with
     * request code 19; a RESULT_OK for 19 in onActivityResult moves on to the summary step.
     */
    private void preRedeemEcards() {
        if (! F_ECARD_REDEEM_FRAGMENT.hasErrors()) {
            app.firebaseTrackScreen(this, "Redeem Ecard - Amount Details");
            F_ECARD_REDEEM_FRAGMENT.setupRedeemCurrency();
            startActivityForResult(new Intent(getApplicationContext(), RedeemDetailsActivity.class),
                    19);
        }
    }

    /**
     * One-time setup; the drawer has to be built before showFirst because showFirst selects drawer
     * items, and the wishlist listener also looks up the drawer.
     */
    private void init() {
        app = (App) getApplication();
        activity = this;

        // The preference file is shared with other screens through its keys; these writes mark the
        // session as logged in and active and reset the exam card flag, which setupDrawerItems
        // sets true again later in this method if the menu has the exam entry.
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        preferences.edit()
                .putBoolean("HAS_LOGON", true)
                .putBoolean("IS_LOGIN_ACTIVE", true)
                .putBoolean("IS_TIMED_OUT", false)
                .putString("HOME_COUNTRY", DataManager.homeCountry)
                .putBoolean("IS_QNETPRO_EXAM_CARD_SHOWN", false)
                .apply();

        // A MESSAGE extra from the starting intent is shown on the toolbar as soon as the screen
        // opens.
        if (getIntent().getStringExtra("MESSAGE") != null) {
            Utils.showMessage(toolbar, getIntent().getStringExtra("MESSAGE"));
        }

        fm = getSupportFragmentManager();

        // Lets the home fragment's card taps call back into the onClick methods at the bottom of
        // this class.
        F_HOME.setInteractionListener(this);
        // The pager adapter reads the menu list now, before setupDrawerItems sorts that list, so
        // its tabs follow the list order as received.
        eCardsPagerAdapter = new EcardsPagerAdapter(fm);

        // Asynchronous; the categories come back through setupProductCategories.
        presenter.getProductCategoryList();

        // One handler serves all sections; the ids it sees come from whichever menu the current
        // show method inflated, and returning false leaves the event unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.paste:
                    F_ECARD_CHECKER_FRAGMENT.pasteEcards();
                    break;

                case R.id.menu_notifications:
                    startActivity(new Intent(getApplicationContext(), NewsAndUpdatesActivity.class));
                    break;

                case R.id.menu_cart_retail:
                    Intent cartRetailIntent = new Intent(getApplicationContext(), ShoppingCartActivity.class);
                    cartRetailIntent.putExtra("RETAIL", true);
                    startActivity(cartRetailIntent);
                    break;

                case R.id.menu_cart:
                    // isSpecial(2) has a side effect: when the shop-now entry has an action URL it
                    // opens that URL before returning true; when it returns true, a stored
                    // SHOP_NOW_ACTION_URL is opened as a view intent, and if none is stored the
                    // cart screen opens.
                    if (isSpecial(2)) {
                        if (! preferences.getString("SHOP_NOW_ACTION_URL", "").equals("")) {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                                    preferences.getString("SHOP_NOW_ACTION_URL", ""))));
                        } else {
                            startActivity(new Intent(getApplicationContext(), ShoppingCartActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), ShoppingCartActivity.class));
                    }
                    break;

                case R.id.menu_send_feedback:
                    F_FEEDBACK.sendFeedBack();
                    break;

                case R.id.menu_edit:
                    startActivity(new Intent(getApplicationContext(), EditProfileActivity.class));
                    break;

                case R.id.menu_refresh:
                    F_HELP_AND_SUPPORT.getCrmCaseList();
                    break;
            }
            return false;
        });

        // Chat setup and drawer setup both read values stored in preferences, and the drawer must
        // exist before showFirst calls drawer.setSelection.
        setupZopim();
        setupDrawer();
        setupWishlistOnRemoveItemListener();

        // Chooses the first section, then shows the first-run dialogs on top of it.
        showFirst();
        isFirstTime();

        // Ask the user to turn notifications on when they are disabled
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // Opens this app's system details page so the user can switch notifications on; the
            // check runs on every onCreate, so the dialog appears again while notifications stay
            // off.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.msg_rationale_notifications)
                    .setPositiveButton(R.string.allow, (dialog, which) -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    })
                    .setNegativeButton(R.string.not_now, (dialog, which) -> {
                        //nothing to do
                    })
                    .create()
                    .show();
        }
    }

    /**
     * The drawer's setSelection also runs its click listener, which is why some branches only
     * select an item and let the listener show the section.
     */
    private void showFirst() {
        // Redirect flags in the preferences take precedence over the fragment requested in the intent
        if (preferences.getBoolean("IS_REDIRECTED_TO_QNETPRO_EXAM", false)) {
            showQNetProExamLink();

        } else if (preferences.getBoolean("IS_REDIRECTED_TO_SHOP_NOW", false)) {
            drawer.setSelection(2L);
            showShopNow();

        } else if (preferences.getBoolean("IS_REDIRECTED_TO_RANK_DASHBOARD", false)) {
            drawer.setSelection(401L);
            showRankAdvancement();

        } else if (preferences.getBoolean("IS_REDIRECT_TO_QACCOUNT", false) ||
                preferences.getBoolean("IS_REDIRECT_TO_ECARDS", false) ||
                preferences.getBoolean("IS_REDIRECT_TO_TELEGRAPHIC", false)) {
            // The three account redirects are not opened here; the presenter call leads back to
            // updateQNetProLink(), which reads and clears the matching flag.
            presenter.updateQNetProLink("true");

        } else {
            // A missing extra reads as 1 and every unmatched value reaches the final else, which
            // selects home.
            if (getIntent().getIntExtra(FRAGMENT, 1) == 2) {
                // Clears any queued search so the shop opens on the normal category list.
                isSearchQueued = false;
                searchQuery = "";
                drawer.setSelection(2L);

            } else if (getIntent().getIntExtra(FRAGMENT, 1) == 702) {
                drawer.setSelection(702L);
                showEcards();

            } else if (getIntent().getIntExtra(FRAGMENT, 1) == 701) {
                drawer.setSelection(701L);
                showQaccountBalance();

            } else if (getIntent().getIntExtra(FRAGMENT, 1) == 3) {
                drawer.setSelection(3L);

            } else if (getIntent().getIntExtra(FRAGMENT, 1) == 13) {
                drawer.setSelection(13L);

            } else if (getIntent().getIntExtra(FRAGMENT, 1) == 201) {
                drawer.setSelection(201L);
                showRedemptionStore();

            } else if (getIntent().getIntExtra(FRAGMENT, 1) == 23) {
                drawer.setSelection(23L);
                showTelegraphicTransfer();

            } else if (getIntent().getIntExtra(FRAGMENT, 1) == 25) {
                // Value 25 opens the profile directly; the profile has no drawer item, so no
                // selection is made.
                showMyProfile();

            } else {
                drawer.setSelection(1L);
            }
        }
    }

    public String extractYoutubeVideoId(String ytUrl)  {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";

        Pattern ptrn = Pattern.compile(pattern);
        Matcher matcher = ptrn.matcher(ytUrl);
        String vId = null ;

        if(matcher.find()) {
            vId = matcher.group();
        }

        return(vId);
    }

    /**
     * Presenter callback with the video link; a null or empty link sends an empty id, and a link
     * the pattern does not match sends the null returned by extractYoutubeVideoId.
     */
    @Override
    public void getQNetProLink(String vLink) {
        String youtubeVideoId = "";

        if (vLink != null) {
            if (! vLink.equals("")) {
                youtubeVideoId = extractYoutubeVideoId(vLink);
            }
        }

        Intent playerIntent = new Intent(getApplicationContext(), YoutubePlayerActivity.class);
        playerIntent.putExtra("QNETPRO_VIDEO_ID", youtubeVideoId);
        startActivity(playerIntent);
    }

    /**
     * Ignores the matched text and the default URL and returns qaPopupLink, so every match Linkify
     * finds points at the popup link.
     */
    Linkify.TransformFilter mentionFilter = new Linkify.TransformFilter() {
        @Override
        public final String transformUrl(final Matcher match, String url) {
            return qaPopupLink;
        }
    };

    private boolean isPopupQAccount = false;
    /**
     * Consumes one redirect flag, clearing it before showing the screen so the same redirect is
     * not repeated on the next start; the Q account flag is checked first, then e-cards, and any
     * other case clears the telegraphic flag and opens telegraphic transfer.
     */
    @Override
    public void updateQNetProLink() {
        if (preferences.getBoolean("IS_REDIRECT_TO_QACCOUNT", false)) {
            preferences.edit().putBoolean("IS_REDIRECT_TO_QACCOUNT", false).apply();
            showQAccount();
        } else if (preferences.getBoolean("IS_REDIRECT_TO_ECARDS", false)) {
            preferences.edit().putBoolean("IS_REDIRECT_TO_ECARDS", false).apply();
            showEcardsBalance();
        } else {
            preferences.edit().putBoolean("IS_REDIRECT_TO_TELEGRAPHIC", false).apply();
            showTelegraphicTransfer();
        }
    }

    @Override
    public void setupProductCategories(List<ProductCategory> productCategories) {
        // Stored for onSelectProductCategory; the spinner gets a new adapter and listener on each
        // call.
        prodCategoryList = productCategories;

        productCategoriesAdapter = new ProductCategoryArrayAdapter(getApplicationContext(),
                R.layout.item_spinner, productCategories);
        productCategoriesAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerToolbar.setAdapter(productCategoriesAdapter);
        spinnerToolbar.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> list, View view, int position, long id) {
                // Each selection sets the category on the shop fragment, so the next product load
                // uses it.
                ProductCategory cat = (ProductCategory) list.getItemAtPosition(position);
                F_SHOP_NOW.setCategoryId(cat.getCategoryId());

                // A selection made while a load is still subscribed only changes the stored
                // category id; no second load is started.
                if (productsLoadingSubs == null) {
                    productsLoadingSubs = F_SHOP_NOW.loadProducts();
                } else {
                    if (productsLoadingSubs.isUnsubscribed()) {
                        productsLoadingSubs = F_SHOP_NOW.loadProducts();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //
            }
        });
    }

    @Override
    public void showError(String message) {
        // Loading is dismissed first because several requests show it before calling the
        // presenter.
        Utils.dismissLoading(this);

        // Three server messages map to fixed snackbar or message texts; anything else appears
        // verbatim in a dialog whose OK reselects the drawer item stored in currentFragment,
        // showing the last recorded section again.
        switch (message) {
            case "Invalid eCards":
                Snackbar.make(toolbar, R.string.msg_invalid_ecards, Snackbar.LENGTH_LONG).show();
                break;

            case "BEUR10MIN":
                Utils.showMessage(toolbar, R.string.msg_below_min_eur_ecard_redeem);
                break;

            case "Insufficient Balance":
                Utils.showMessage(toolbar, R.string.msg_insufficient_q_account_balance_redemption);
                break;

            default:
                new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.msg_okay), (dialog, which) ->
                                drawer.setSelection(currentFragment))
                        .create()
                        .show();
        }
    }

    @Override
    public void showMyProfile() {
        // Same pattern as the other show methods: hide the category spinner, tabs, pager, rank
        // panel and bottom bar, then set the title and menu and replace the container. This one
        // does not update currentFragment.
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        // Closes the drawer because this is also reached from a tap on the drawer header's profile
        // image.
        drawer.closeDrawer();

        toolbar.setTitle(R.string.msg_my_profile);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_my_profile);

        appBar.setBackgroundResource(R.color.colorPrimary);

        fm.beginTransaction()
                .replace(R.id.fragment_container, F_MY_PROFILE)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHome() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.getMenu().clear();
        toolbar.setTitle(R.string.msg_home);
        appBar.setBackgroundResource(R.color.colorPrimary);

        // IS_SHOP_NOW_AVAILABLE is written by setupDrawerItems and ends true only when the menu
        // holds a shop-now entry without an action URL; otherwise the no-shop menu is used and the
        // home shop card is hidden.
        if (preferences.getBoolean("IS_SHOP_NOW_AVAILABLE", false)) {
            toolbar.inflateMenu(R.menu.menu_main);
            MenuItem searchItem = toolbar.getMenu().findItem(R.id.show_shop_now_search);
            MenuItem cartMenu = toolbar.getMenu().findItem(R.id.menu_cart);

            // With no shop action URL, a search submitted on home is queued and the shop screen
            // opened, and showShopNow applies the query; with a URL, the search action view is
            // hidden and the cart action view opens that URL.
            if (preferences.getString("SHOP_NOW_ACTION_URL", "").equals("")) {
                if (searchItem != null) {
                    shopNowSearchView = (SearchView) searchItem.getActionView();
                    shopNowSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            isSearchQueued = true;
                            searchQuery = query;
                            showShopNow();
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            return false;
                        }
                    });
                }
            } else {
                searchItem.getActionView().setVisibility(View.GONE);
                cartMenu.getActionView().setOnClickListener(v ->
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                                preferences.getString("SHOP_NOW_ACTION_URL", "")))));
            }

        } else {
            toolbar.inflateMenu(R.menu.menu_no_shop);
            F_HOME.hideShopCard();
        }

        // Recorded so showError's dialog can return to home.
        currentFragment = 1;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_HOME)
                .commit();

        // The counts are written into menu items, so they must follow the menu inflation above.
        Utils.updateNotificationsCount(this, toolbar.getMenu(), newNotificationsCount);
        Utils.updateShopNowCount(this, toolbar.getMenu());
        frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Drawer id of the last section shown by a method that records it; showError passes it to
     * drawer.setSelection. It starts at 0.
     */
    private int currentFragment = 0;

    @Override
    public void loadGenealogyUrl(String url) {
        // The URL comes from the presenter after a genealogy request and loads into the shared
        // genealogy fragment.
        F_GENEALOGY_FRAGMENT.loadUrl(url);
    }

    /**
     * Request code 16; a RESULT_OK for it moves the e-card pager to page index 1.
     */
    @Override
    public void showEcardRedemptionComplete(String settlementNumber) {
        Utils.dismissLoading(this);
        Intent intent = new Intent(getApplicationContext(), EcardRedeemCompleteActivity.class);
        intent.putExtra("SETTLEMENT_NUMBER", settlementNumber);
        startActivityForResult(intent, 16);
    }

    @Override
    public void loadDashboardUrl(String url) {
        // The stored home country has spaces removed before the comparison; for "AE" the dashboard
        // opens in a custom tab, which matches showRankAdvancement skipping the fragment for that
        // country. A missing value reads as "NULL" and takes the fragment path.
        if (preferences.getString("HOME_COUNTRY", "NULL").replace(" ", "").equals("AE")) {
            new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                    .build().launchUrl(this, Uri.parse(url));

        } else {
            F_GENEALOGY_FRAGMENT.loadUrl(url);
        }
    }

    @Override
    public void setupTcSpinner(List<TcExt> tcList) {
        // The spinner shows one extension string per entry, in list order.
        List<CharSequence> ids = new ArrayList<>();

        for (int i = 0; i < tcList.size(); i++) {
            ids.add(tcList.get(i).getTcExt());
        }

        ArrayAdapter<CharSequence> typeAdapter = new ArrayAdapter<CharSequence>(
                getApplicationContext(),                 // Context
                android.R.layout.simple_spinner_item,       // Layout
                ids) {                                      // Items

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {

                // Get the item view
                View view = super.getView(position, convertView, parent);
                TextView tv = view.findViewById(android.R.id.text1);

                // Show the selected item in white
                tv.setTextColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.colorWhite)
                );

                return view;
            }

        };

        typeAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        tcSpinner.setAdapter(typeAdapter);
        tcSpinner.setPopupBackgroundResource(R.color.colorWhite);

        tcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Each chosen extension triggers a new genealogy request for that value; tcSpinner
                // must already have been taken from the menu by showVisualGenealogy.
                presenter.getVisGenealogy(parentView.getItemAtPosition(position).toString());
            }

            @Override public void onNothingSelected(AdapterView<?> parentView) {
                //
            }
        });
    }

    @Override
    public void showSecurityQuestion() {
        startActivity(new Intent(getApplicationContext(), SecurityQuestionActivity.class));
    }

    @Override
    public void showEcardRedemptionSummary() {
        // Request code 8, the same step that a RESULT_OK for request 19 starts.
        startActivityForResult(new Intent(getApplicationContext(),
                EcardRedeemSummaryActivity.class), 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes seen here: 2 security check, 19 redeem details, 8 redeem summary, 6 OTP,
        // 16 redemption complete, 17 camera, 18 gallery, 4 shop filter. Redemption runs 19 then 8
        // then 6, then presenter.redeemEcards, then 16 from showEcardRedemptionComplete.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2:
                // A cancelled security check selects home, yet the flag checks below still run.
                if (resultCode == Activity.RESULT_CANCELED) {
                    drawer.setSelection(1L);
                    if (isFromQAccountCard) isFromQAccountCard = false;
                } else {
                    if (isFromQAccountCard) {
                        isFromQAccountCard = false;
                        // The home Q account card asked for the e-card section, so the pager jumps
                        // to page index 2.
                        viewPager.setCurrentItem(2);

                    }
                }

                // The telegraphic flag is checked before the e-card flag; both are cleared
                // together so neither can redirect on a later result.
                if (preferences.getBoolean("IS_TELEGRAPHIC_TRANSFER_SELECTED", false)) {
                    preferences.edit()
                            .putBoolean("IS_ECARDS_SELECTED", false)
                            .putBoolean("IS_TELEGRAPHIC_TRANSFER_SELECTED", false)
                            .apply();

                    frameLayout.setVisibility(View.GONE);
                    spinnerToolbar.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    layoutRankAdvancement.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                    toolbar.getMenu().clear();
                    toolbar.setTitle(R.string.telegraphic_transfer);
                    toolbar.inflateMenu(R.menu.menu_empty);
                    appBar.setBackgroundResource(R.color.colorPrimary);

                    // Recorded as 23, matching the telegraphic drawer id.
                    currentFragment = 23;
                    fm.beginTransaction()
                            .replace(R.id.fragment_container, F_TELEGRAPHIC_TRANSFER)
                            .commit();

                    frameLayout.setVisibility(View.VISIBLE);

                } else {
                    // E-card section: the tab layout is bound to the pager and the adapter built
                    // in init is attached.
                    if (preferences.getBoolean("IS_ECARDS_SELECTED", false)) {
                        preferences.edit()
                                .putBoolean("IS_ECARDS_SELECTED", false)
                                .putBoolean("IS_TELEGRAPHIC_TRANSFER_SELECTED", false)
                                .apply();

                        frameLayout.setVisibility(View.GONE);
                        layoutRankAdvancement.setVisibility(View.GONE);
                        spinnerToolbar.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.VISIBLE);
                        tabLayout.setupWithViewPager(viewPager);
                        viewPager.setVisibility(View.VISIBLE);
                        toolbar.getMenu().clear();

                        toolbar.setTitle(R.string.msg_ecards);
                        appBar.setBackgroundResource(R.color.colorPrimary);

                        // Keeps two pages on each side of the current one alive, so with three or
                        // fewer tabs none are destroyed while swiping.
                        viewPager.setOffscreenPageLimit(2);
                        viewPager.setAdapter(eCardsPagerAdapter);
                        viewPager.addOnPageChangeListener(eCardsPagerAdapter);

                        // Picks the toolbar menu for the tab selected now, since onPageSelected is
                        // not called for the page shown when the adapter is set; the checker is
                        // recognised by its tab title. A missing tab raises NullPointerException
                        // and the screen falls back to home.
                        try {
                            if (tabLayout.getSelectedTabPosition() == 0 &&
                                    tabLayout.getTabAt(0).getText().equals(getString(R.string.msg_checker))) {

                                toolbar.inflateMenu(R.menu.menu_ecard_checker);
                                bottomButtonFunction = "CHECK_ECARD";
                                bottomBarResMessageId = R.string.msg_check;
                                showBottomBar(R.drawable.ic_arrow_forward_white);
                                App.isBusy = false;

                            } else if (tabLayout.getSelectedTabPosition() == 1) {
                                toolbar.inflateMenu(R.menu.menu_ecard_summary);

                            } else {
                                toolbar.getMenu().clear();
                            }

                        } catch (NullPointerException ne) {
                            showHome();
                        }
                    }
                }
                break;

            case 6:
                // OTP step: on success the redemption request is sent with loading shown,
                // otherwise the loading indicator is removed.
                if (resultCode == Activity.RESULT_OK) {
                    Utils.showLoading(this);
                    presenter.redeemEcards();
                } else {
                    Utils.dismissLoading(this);
                }
                break;

            case 17:
                if (resultCode == RESULT_OK) {
                    try {
                        // The camera result's "data" extra holds the captured bitmap; it is
                        // cropped, written to the private file "profile" as PNG (the 80 quality
                        // hint does not change PNG output), read back and placed in the profile
                        // layer.
                        Bitmap bitCapture = (Bitmap)data.getExtras().get("data");
                        Bitmap resizedBitmap = Utils.getCroppedBitmap(bitCapture);

                        FileOutputStream fileOutput;

                        try {
                            fileOutput = openFileOutput("profile", Context.MODE_PRIVATE);
                            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutput);
                            fileOutput.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        FileInputStream fileInput = openFileInput("profile");
                        Bitmap pictureBitmap = BitmapFactory.decodeStream(fileInput);
                        fileInput.close();
                        Drawable profileDrawable = new BitmapDrawable(getResources(), pictureBitmap);
                        layeredProfileDrawable.setDrawableByLayerId(R.id.img_layer_profile, profileDrawable);

                    } catch (NullPointerException | IOException e) {
                        // A missing result bitmap or a file error ends in a short retry message.
                        Utils.showShortMessage(frameLayout, R.string.msg_please_try_again);
                    }
                }
                break;

            case 18:
                if (resultCode == RESULT_OK) {
                    Uri imageUri;

                    try {
                        imageUri = data.getData();
                        // The picked image follows the same crop, save and reload path as a camera
                        // capture; every failure here is swallowed with no message.
                        Bitmap selectedImage = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        Bitmap resizedImage = Utils.getCroppedBitmap(selectedImage);

                        FileOutputStream fos = openFileOutput("profile", Context.MODE_PRIVATE);
                        resizedImage.compress(Bitmap.CompressFormat.PNG, 80, fos);
                        fos.close();

                        FileInputStream fis = openFileInput("profile");
                        Bitmap pictureBitmap = BitmapFactory.decodeStream(fis);
                        fis.close();
                        Drawable myDrawable = new BitmapDrawable(getResources(), pictureBitmap);
                        layeredProfileDrawable.setDrawableByLayerId(R.id.img_layer_profile, myDrawable);

                    } catch (Exception e) {
                        //
                    }
                }
                break;

            case 19:
                // Details accepted, so the summary opens next with request code 8; a cancel just
                // removes the loading indicator.
                if (resultCode == Activity.RESULT_OK) {
                    startActivityForResult(new Intent(getApplicationContext(),
                            EcardRedeemSummaryActivity.class), 8);
                } else {
                    Utils.dismissLoading(this);
                }
                break;

            case 8:
                // Summary accepted opens OTP with request code 6 and, because only a cancel takes
                // the branch below, also dismisses loading; a cancel reopens the details screen
                // with loading shown.
                if (resultCode == Activity.RESULT_OK) {
                    startActivityForResult(new Intent(getApplicationContext(),
                            EcardOTPVerificationActivity.class), 6);
                }

                if (resultCode == Activity.RESULT_CANCELED) {
                    Utils.showLoading(this);
                    startActivityForResult(new Intent(getApplicationContext(),
                            RedeemDetailsActivity.class), 19);
                } else {
                    Utils.dismissLoading(this);
                }
                break;

            case 16:
                // After a completed redemption the pager shows page index 1.
                if (resultCode == Activity.RESULT_OK) {
                    viewPager.setCurrentItem(1);
                }
                break;

            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    // The filter comes back wrapped by Parceler under "PARCEL_FILTER" and is
                    // unwrapped before the shop fragment gets it.
                    FilterObject parcelFilter = Parcels.unwrap(data.getParcelableExtra("PARCEL_FILTER"));
                    F_SHOP_NOW.setFilter(parcelFilter);
                }
                break;
        }
    }

    /**
     * Resets the stored profile picture to the bundled default image, then closes the drawer and
     * the bottom sheet; any exception is swallowed.
     */
    private void clearPhoto() {
        try {
            Drawable profileDrawble;

            FileOutputStream fileOutput;

            Bitmap clearPhoto = BitmapFactory.decodeResource(getResources(),
                    R.drawable.img_profile_user);

            fileOutput = openFileOutput("profile", Context.MODE_PRIVATE);
            clearPhoto.compress(Bitmap.CompressFormat.PNG, 80, fileOutput);
            fileOutput.close();

            FileInputStream fileInput = openFileInput("profile");
            Bitmap pictureBitmap = BitmapFactory.decodeStream(fileInput);
            fileInput.close();
            profileDrawble = new BitmapDrawable(getResources(), pictureBitmap);
            layeredProfileDrawable.setDrawableByLayerId(R.id.img_layer_profile, profileDrawble);

            drawer.closeDrawer();
            bottomSheetDialog.dismiss();

        } catch (Exception e) {
            //
        }
    }

    @Override
    public void showEcardStatus() {
        // The check request finished, so loading is removed before the status screen opens.
        Utils.dismissLoading(this);
        startActivity(new Intent(getApplicationContext(), EcardStatusActivity.class));
    }

    private void setupZopim() {
        // Starts the Zopim chat with the stored account key; a missing key is passed as the
        // literal text "null".
        ZopimChat.init(preferences.getString("LIVE_CHAT_KEY", "null"));

        // Visitor name is NAME, " - ", then IR_ID, so a stored name X with id 1001 gives "X -
        // 1001"; missing values show as "null". onClickChatWithUs sets the same visitor info
        // again.
        String chatName = preferences.getString("NAME", "null") +
                " - " + preferences.getString("IR_ID", "null");

        VisitorInfo visitorInfo = new VisitorInfo.Builder()
                .name(chatName)
                .email(preferences.getString("EMAIL", "null"))
                .phoneNumber(preferences.getString("MOBILE_NUMBER", "null"))
                .build();

        ZopimChat.setVisitorInfo(visitorInfo);
    }

    @Override
    public void showBottomBar(int bottomBarResIconId) {
        // Uses the label chosen beforehand in bottomBarResMessageId and puts the icon at the end
        // side of the button.
        Drawable drawable = ContextCompat.getDrawable(this, bottomBarResIconId);
        bottomButton.setText(bottomBarResMessageId);
        bottomButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Not a pure check: on the first id with an action URL it starts a view intent for that URL
     * and returns true, so callers skip their in-app screen.
     */
    public boolean isSpecial(int fTitle) {
        for (int i = 0; i < specialMenuItems.size(); i++) {
            if (specialMenuItems.get(i).getId() == fTitle) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(specialMenuItems.get(i).getActionUrl())));
                return true;
            }
        }
        return false;
    }

    private void setupDrawer() {
        // Items are built first because the builder takes the finished list; the header is built
        // from stored profile values.
        ArrayList<IDrawerItem> drawerItems = setupDrawerItems();
        View drawerHeader = setupDrawerHeader();

        drawer = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withTranslucentStatusBar(false)
                .withHeader(drawerHeader)
                .withDrawerItems(drawerItems)

                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    // Item identifiers are longs and are narrowed to int for the switch; ids
                    // registered with an action URL are handled by isSpecial and never reach it.
                    int i = (int) drawerItem.getIdentifier();
                    if (! isSpecial(i)) {
                        switch (i) {
                            case 1:
                                showHome();
                                break;

                            case 2:
                                showShopNow();
                                break;

                            case 3:
                                showWishlist();
                                break;

                            case 6:
                                showBvCounter();
                                break;

                            case 13:
                                showSignUp();
                                break;

                            case 8:
                                showCommissions();
                                break;

                            case 9:
                                showFeedback();
                                break;

                            case 10:
                                showLiveChat();
                                break;

                            case 11:
                                showSettings();
                                break;

                            case 12:
                                showLogoutDialog();
                                break;

                            case 402:
                                showVisualGenealogy();
                                break;

                            case 403:
                                showRspVisualGenealogy();
                                break;

                            case 502:
                                showDownlineActivity();
                                break;

                            case 501:
                                showNewReferrals();
                                break;

                            // The Q account, e-card and telegraphic ids go through the popup-note
                            // flow (showQaccountBalance, showEcards, showTelegraphic) rather than
                            // straight to their screens.
                            case 701:
                                showQaccountBalance();
                                break;

                            case 702:
                                showEcards();
                                break;

                            case 401:
                                showRankAdvancement();
                                break;

                            case 23:
                                showTelegraphic();
                                break;

                            case 503:
                                showTcPlacement();
                                break;

                            case 201:
                                showRedemptionStore();
                                break;

                            case 24:
                                showHelpAndSupport();
                                break;

                            case 21:
                                showPaymentAndOrderHistory();
                                break;

                            case 202:
                                showRedemptionHistory();
                                break;

                            case 16:
                                showRateMyReferrer();
                                break;

                            case 17:
                                showMyRating();
                                break;

                            case 18:
                                showQNetProExamLink();
                                break;
                        }
                    }

                    // Returning false leaves the click unconsumed, so the drawer handles its
                    // default behaviour after the section is shown.
                    return false;
                })

                .build();
    }

    @Override
    public void showSignUp() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.msg_signup_prospect);
        toolbar.getMenu().clear();
        appBar.setBackgroundResource(R.color.colorPrimary);

        // Recorded as 13, the sign-up drawer id.
        currentFragment = 13;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_SIGNUP_FRAGMENT)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiveChat() {
        // Records the screen name, then opens the chat activity with the visitor info set in
        // setupZopim.
        app.firebaseTrackScreen(this, "Live Chat");
        spinnerToolbar.setVisibility(View.GONE);
        startActivity(new Intent(getApplicationContext(), ZopimChatActivity.class));
    }

    @Override
    public void showTcPlacement() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.msg_referral_management);
        toolbar.getMenu().clear();
        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 503;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_REFERRAL_MANAGEMENT_FRAGMENT)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRspVisualGenealogy() {
        spinnerToolbar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        app.firebaseTrackScreen(this, "RSP Visual Genealogy");

        toolbar.getMenu().clear();
        toolbar.setTitle(R.string.msg_rsp_visual_genealogy);
        appBar.setBackgroundResource(R.color.colorPrimary);

        // The container is switched to the shared genealogy fragment before the presenter fetches
        // the URL that loadGenealogyUrl later loads into it.
        currentFragment = 403;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_GENEALOGY_FRAGMENT)
                .commit();

        presenter.getRspGenealogy();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVisualGenealogy() {
        spinnerToolbar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        app.firebaseTrackScreen(this, "Visual Genealogy");

        // Recorded as 402; the same fragment object as the RSP genealogy and rank dashboard is
        // placed in the container.
        currentFragment = 402;

        fm.beginTransaction()
                .replace(R.id.fragment_container, F_GENEALOGY_FRAGMENT)
                .commit();

        toolbar.setTitle(R.string.msg_visual_genealogy);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_genealogy);

        // Must follow the menu inflation just above, and come before getTcExtensions, whose result
        // arrives in setupTcSpinner and uses tcSpinner.
        tcSpinner = (Spinner) toolbar.getMenu().findItem(R.id.spinner_tc).getActionView();
        presenter.getTcExtensions();

        appBar.setBackgroundResource(R.color.colorPrimary);
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRankAdvancement() {
        spinnerToolbar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        app.firebaseTrackScreen(this, "Rank Dashboard");

        // For the "AE" home country the container and toolbar are left as they were, because
        // loadDashboardUrl opens the URL in a custom tab instead.
        if (! preferences.getString("HOME_COUNTRY", "NULL").replace(" ", "").equals("AE")) {
            currentFragment = 401;
            fm.beginTransaction()
                    .replace(R.id.fragment_container, F_GENEALOGY_FRAGMENT)
                    .commit();

            toolbar.getMenu().clear();
            toolbar.setTitle(R.string.msg_rank_dashboard);

            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            layoutRankAdvancement.setVisibility(View.GONE);
            appBar.setBackgroundResource(R.color.colorPrimary);
            frameLayout.setVisibility(View.VISIBLE);
        }

        // Requested for every country; the result arrives in loadDashboardUrl.
        presenter.getDashboardUrl();
    }

    private View setupDrawerHeader() {
        // Builds the header from stored profile values; the name label is set twice, and the NAME
        // value is the one left showing.
        View header = getLayoutInflater().inflate(R.layout.misc_header, null);
        TextView txtCardHolderName = header.findViewById(R.id.text_card_holder_name_value);
        TextView txtIRId = header.findViewById(R.id.text_ir_id_value);

        final ConstraintLayout layoutIrNameId, layoutEditProfile;
        final ImageView collapseIcon;
        final ViewGroup panelQAccountBalance;

        txtCardHolderName.setText(preferences.getString("DISPLAY_NAME", ""));
        layoutIrNameId = header.findViewById(R.id.layoutIrNameId);
        collapseIcon = header.findViewById(R.id.imgCollapseProfile);
        panelQAccountBalance = header.findViewById(R.id.completeRegistrationPanel);
        layoutEditProfile = header.findViewById(R.id.layoutEditProfile);

        txtCardHolderName.setText(preferences.getString("NAME", ""));
        txtIRId.setText(preferences.getString("IR_ID", ""));

        ImageView profileImage;
        String irPhotoUrl;

        irPhotoUrl = preferences.getString("IR_PHOTO", "");
        profileImage = header.findViewById(R.id.image_profile);
        if (!irPhotoUrl.equals("") && irPhotoUrl != null) {
            // Picasso loads the stored photo URL; on success the bitmap is wrapped in a circular
            // drawable whose corner radius is half the larger side, and on failure the default
            // profile image is used.
            Picasso.get()
                    .load(Uri.parse(irPhotoUrl))
                    .into(profileImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            Bitmap imageBitmap = ((BitmapDrawable) profileImage.getDrawable())
                                    .getBitmap();
                            RoundedBitmapDrawable roundedDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                            roundedDrawable.setCornerRadius(Math
                                    .max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                            roundedDrawable.setCircular(true);

                            profileImage.setImageDrawable(roundedDrawable);
                        }

                        @Override
                        public void onError(Exception e) {
                            profileImage.setImageResource(R.drawable.img_profile_user);
                        }
                    });
        } else {
            profileImage.setImageResource(R.drawable.img_profile_user);
        }

        profileImage.setOnClickListener(view -> showMyProfile());

        // Toggles the balance panel and rotates the arrow by 180 degrees either way;
        // collapseProfile records which state is showing.
        layoutIrNameId.setOnClickListener(view -> {
            if (! collapseProfile) {
                collapseProfile = true;
                collapseIcon.animate().rotationBy(180).start();
                panelQAccountBalance.setVisibility(View.VISIBLE);

            } else {
                collapseProfile = false;
                collapseIcon.animate().rotationBy(-180).start();
                panelQAccountBalance.setVisibility(View.GONE);
            }
        });

        layoutEditProfile.setOnClickListener(v ->
                startActivity(new Intent(getApplicationContext(), EditProfileActivity.class)));

        return header;
    }

    /**
     * True while the header panel is expanded.
     */
    private boolean collapseProfile = false;

    /**
     * Request code 18 brings the chosen image back to onActivityResult.
     */
    void getProfileImage() {
        Intent pickIntent = new Intent("android.intent.action.PICK");
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, 18);
    }

    void captureProfileImage() {
        // Request code 17; the result's thumbnail bitmap is read from the "data" extra.
        startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 17);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated MainActivity2PermissionsDispatcher, which routes it to
        // the matching permission handlers.
        MainActivity2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Lets the user continue or cancel the pending camera permission request.
     */
    void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_rationale_capture_profile_image)
                .setPositiveButton(R.string.allow, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.deny, (dialog, which) -> request.cancel())
                .show();
    }

    private void updateWishlistBadge() {
        // Badge text is the wishlist size from DataManager, or an empty string when the wishlist
        // is empty; nothing happens if the drawer has no item with id 3.
        PrimaryDrawerItem wishListItem = (PrimaryDrawerItem) drawer.getDrawerItem(3L);
        if (wishListItem != null) {
            if (DataManager.productsInWishlistTreeSet.size() > 0) {
                wishListItem.withBadge(String.valueOf(DataManager.productsInWishlistTreeSet.size()));

            } else {
                wishListItem.withBadge("");
            }

            drawer.updateItem(wishListItem);
        }
    }

    private void updateCartBadge() {
        // Only updates when the current toolbar menu has a cart item, since several sections
        // inflate menus without one.
        if (toolbar.getMenu() != null) {
            if (toolbar.getMenu().findItem(R.id.menu_cart) != null) {
                Utils.updateShopNowCount(this, toolbar.getMenu());
            }
        }
    }

    public void showEcardsBalance() {
        // When the video preference reads "true" in any letter case, a flag for e-cards is stored
        // and the presenter fetches the video link instead; otherwise the e-card flag is stored
        // and SecurityActivity in mode 1 runs with request code 2, whose handler reads that flag.
        if (preferences.getString("SHOW_QNETPRO_VIDEO", "false").toLowerCase().equals("true")) {
            preferences.edit().putBoolean("FOR_QNETPRO_ECARDS", true).apply();
            presenter.getQNetProLink();
        } else {
            preferences.edit().putBoolean("IS_ECARDS_SELECTED", true).apply();

            Intent intent = new Intent(getApplicationContext(), SecurityActivity.class);
            intent.putExtra("MODE", 1);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void getQAPopupNote(QAPopup qaPopup) {
        try {
            // A display value of "y" in any case shows the note as a dialog; any other value goes
            // straight to the screen picked by qAccountToShow.
            if (qaPopup.getDisplay().toLowerCase().equals("y")) {
                qaPopupLink = qaPopup.getLink();
                // The message is parsed as HTML, and each match of the localized R.string.here
                // text becomes a link that mentionFilter points at qaPopupLink.
                SpannableString ss = new SpannableString(Html.fromHtml(qaPopup.getMessage()));
                Linkify.addLinks(ss, Pattern.compile(getString(R.string.here)), qaPopupLink, null,
                        mentionFilter);

                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage(ss)
                        .setPositiveButton(R.string.proceed_to_qaccount, (dialog1, which) -> {
                            // Pressing proceed opens the screen requested before the popup: 1 Q
                            // account, 2 e-cards, 3 telegraphic transfer; 0 matches no case.
                            switch (qAccountToShow) {
                                case 1:
                                    showQAccount();
                                    break;
                                case 2:
                                    showEcardsBalance();
                                    break;
                                case 3:
                                    showTelegraphicTransfer();
                                    break;
                            }
                        })
                        .create();
                dialog.show();

                ((TextView)dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                switch (qAccountToShow) {
                    case 1:
                        showQAccount();
                        break;
                    case 2:
                        showEcardsBalance();
                        break;
                    case 3:
                        showTelegraphicTransfer();
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null display value, is only logged, and no screen opens.
            e.printStackTrace();
        }
    }

    public void showQAccount() {
        // Same video preference test as the e-card path; only when it is off does the balance
        // fragment open directly, with no security check.
        if (preferences.getString("SHOW_QNETPRO_VIDEO", "false").toLowerCase().equals("true")) {
            preferences.edit().putBoolean("FOR_QNETPRO_QACCOUNT", true).apply();
            presenter.getQNetProLink();
        } else {
            spinnerToolbar.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            layoutRankAdvancement.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);

            toolbar.setTitle(R.string.msg_q_account_balance);
            toolbar.getMenu().clear();
            appBar.setBackgroundResource(R.color.colorPrimary);

            currentFragment = 7;
            fm.beginTransaction()
                    .replace(R.id.fragment_container, F_Q_ACCOUNT_BALANCE)
                    .commit();

            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set to 1, 2 or 3 by the three entry methods just before presenter.getQAPopup, and read by
     * getQAPopupNote when the popup answer arrives.
     */
    private int qAccountToShow = 0;
    @Override
    public void showQaccountBalance() {
        qAccountToShow = 1;
        presenter.getQAPopup();
    }

    @Override
    public void showEcards() {
        qAccountToShow = 2;
        presenter.getQAPopup();
    }

    @Override
    public void showTelegraphic() {
        qAccountToShow = 3;
        presenter.getQAPopup();
    }

    @Override
    public void showTelegraphicTransfer() {
        // Same video preference test; otherwise the telegraphic flag is stored before the security
        // check so that request code 2's handler opens telegraphic transfer.
        if (preferences.getString("SHOW_QNETPRO_VIDEO", "false").toLowerCase().equals("true")) {
            preferences.edit().putBoolean("FOR_QNETPRO_TELEGRAPHIC", true).apply();
            presenter.getQNetProLink();
        } else {
            preferences.edit().putBoolean("IS_TELEGRAPHIC_TRANSFER_SELECTED", true).apply();

            Intent intent = new Intent(getApplicationContext(), SecurityActivity.class);
            intent.putExtra("MODE", 1);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void showLogoutDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_close_app)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Confirming restarts the login screen in a fresh task, clearing this
                    // activity, and stores AUTO_LOGIN as false.
                    Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(loginIntent);

                    preferences.edit().putBoolean("AUTO_LOGIN", false).apply();
                })
                .setNegativeButton(R.string.no, null)
                .create()
                .show();
    }

    @Override
    public void showRedemptionStore() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.redemption_store);
        toolbar.getMenu().clear();

        // Show the cart menu only when the cart is enabled
        switch (preferences.getString("REDEMPTION_ENABLE_CART", "false").trim()
                .toLowerCase()) {
            case "true":
                toolbar.inflateMenu(R.menu.menu_redemption_store);
                break;

            default:
                toolbar.inflateMenu(R.menu.menu_empty);
                break;
        }

        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 201;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_REDEMPTION_STORE)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRedemptionHistory() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.redemption_history);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_empty);

        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 202;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_REDEMPTION_HISTORY)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHelpAndSupport() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.help_and_support);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_refresh);

        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 24;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_HELP_AND_SUPPORT)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentAndOrderHistory() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.payment_and_order_history);
        toolbar.getMenu().clear();

        appBar.setBackgroundResource(R.color.colorPrimary);

        // No currentFragment update here, so an error dialog returns to the previously recorded
        // section.
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_PAYMENT_AND_ORDER_HISTORY)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDownlineActivity() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.msg_downline_activity);
        toolbar.getMenu().clear();

        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 502;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_DOWNLINE_ACTIVITY_FRAGMENT)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewReferrals() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.msg_new_referrals);
        toolbar.getMenu().clear();

        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 501;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_NEW_REFERRAL_FRAGMENT)
                .commit();

        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFeedback() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.msg_feedback);
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_feedback);
        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 9;
        fm.beginTransaction().replace(R.id.fragment_container, F_FEEDBACK).commit();
        frameLayout.setVisibility(View.VISIBLE);
    }

    private void initNotifications() {
        // Each incoming notification raises the count and refreshes the badge; the listener is set
        // again on every call because onResume and the settings listener both call this.
        app.setNotificationsListener(() -> {
            newNotificationsCount++;
            Utils.updateNotificationsCount(this, toolbar.getMenu(), newNotificationsCount);
        });

        JSONObject props = new JSONObject();
        try {
            // IRID and TCO carry the same id, Country and TCOCountrycode the same country, and
            // both birth date tags use getDateOfBirth.
            props.put("IRID", preferences.getString("IR_ID", ""));
            props.put("Country", preferences.getString("HOME_COUNTRY", ""));
            props.put("Birthdate", getDateOfBirth(preferences.getString("BIRTH_DATE", "")));
            props.put("TCO", preferences.getString("IR_ID", ""));
            props.put("TCOCountrycode", preferences.getString("HOME_COUNTRY", ""));
            props.put("TCOBirthdate", getDateOfBirth(preferences.getString("BIRTH_DATE", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Subscription is switched on only when notifications are enabled (default true); this
        // method never switches it off.
        if (preferences.getBoolean("IS_NOTIFICATIONS_ENABLED", true)) {
            OneSignal.setSubscription(true);
        }

        OneSignal.sendTags(props);
    }

    /**
     * Parses "MM/dd/yyyy hh:mm:ss aa" with US locale and reformats to "MM/dd/yyyy", which keeps
     * the date part and drops the time; an empty, null or unparseable value returns "".
     */
    private String getDateOfBirth(String dob) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
            Date parsedDate = inputFormat.parse(dob);

            Calendar calendar = new GregorianCalendar();
            calendar.setTime(parsedDate);

            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            return outputFormat.format(calendar.getTime());

        } catch (NullPointerException | ParseException e) {
            return "";
        }
    }

    @Override
    public void showSettings() {
        // The settings fragment calls this listener so notification registration is redone from
        // the current preferences.
        F_SETTINGS.setNotificationSettingsListener(() -> initNotifications());

        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.msg_settings);
        toolbar.getMenu().clear();
        appBar.setBackgroundResource(R.color.colorPrimary);
        currentFragment = 11;
        fm.beginTransaction().replace(R.id.fragment_container, F_SETTINGS).commit();
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommissions() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.getMenu().clear();
        toolbar.setTitle(R.string.msg_commissions);
        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 8;
        fm.beginTransaction().replace(R.id.fragment_container, F_COMMISSIONS).commit();
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBvCounter() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.msg_bv_counter);
        toolbar.getMenu().clear();
        appBar.setBackgroundResource(R.color.colorPrimary);
        currentFragment = 6;
        fm.beginTransaction().replace(R.id.fragment_container, F_BV_COUNTER).commit();
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShopNowComingSoon() {
        // This path neither hides the category spinner nor makes the container visible.
        bottomBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        appBar.setBackgroundResource(R.color.colorPrimary);

        toolbar.setTitle(R.string.msg_shop_now);
        toolbar.getMenu().clear();

        fm.beginTransaction()
                .replace(R.id.fragment_container, F_SHOP_COMING_SOON)
                .commit();
    }

    @Override
    public void showShopNow() {
        bottomBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        appBar.setBackgroundResource(R.color.colorPrimary);

        toolbar.setTitle(R.string.msg_shop_now);
        toolbar.getMenu().clear();
        // The shop menu is inflated before the search item is looked up, and the cart count is
        // written into it.
        toolbar.inflateMenu(R.menu.menu_shop_now);

        Utils.updateShopNowCount(this, toolbar.getMenu());

        MenuItem searchItem = toolbar.getMenu().findItem(R.id.app_bar_search);

        currentFragment = 2;
        fm.beginTransaction()
                .replace(R.id.fragment_container, F_SHOP_NOW)
                .commit();

        spinnerToolbar.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);

        shopNowSearchView = (SearchView) searchItem.getActionView();
        shopNowSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query searches products on the shop fragment.
                F_SHOP_NOW.searchProducts(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Closing the search restores the product list for the category selected in the spinner
        // and stores the new load's subscription.
        shopNowSearchView.setOnCloseListener(() -> {
            if (productCategoriesAdapter.getItem(spinnerToolbar.getSelectedItemPosition()) != null) {
                ProductCategory cat = productCategoriesAdapter.getItem(
                        spinnerToolbar.getSelectedItemPosition());
                F_SHOP_NOW.setCategoryId(cat.getCategoryId());
                productsLoadingSubs = F_SHOP_NOW.loadProducts();
            }

            return false;
        });

        // A search queued from home expands the search view; if products are already loaded it
        // submits at once, otherwise it only fills in the text. Both cases add the query to
        // F_SHOP_NOW.queries, then clear the queued flag.
        if (isSearchQueued) {
            shopNowSearchView.setIconified(false);
            if (F_SHOP_NOW.adapter.getAdapterItemCount() > 0) {
                shopNowSearchView.setQuery(searchQuery, true);
                F_SHOP_NOW.queries.add(searchQuery);
            } else {
                shopNowSearchView.setQuery(searchQuery, false);
                F_SHOP_NOW.queries.add(searchQuery);
            }
            isSearchQueued = false;

        }
    }

    @Override
    public void showRateMyReferrer() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.rate_my_referrer);
        toolbar.getMenu().clear();
        appBar.setBackgroundResource(R.color.colorPrimary);
        currentFragment = 16;
        fm.beginTransaction().replace(R.id.fragment_container, F_RATE_MY_REFERRER).commit();
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeRateMyReferrerMenu() {
        // Removes drawer item 16 at the presenter's request.
        drawer.removeItem(16L);
    }

    @Override
    public void showMyRating() {
        spinnerToolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);

        toolbar.setTitle(R.string.my_rating);
        toolbar.getMenu().clear();
        appBar.setBackgroundResource(R.color.colorPrimary);
        currentFragment = 17;
        fm.beginTransaction().replace(R.id.fragment_container, F_MY_RATING).commit();
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWishlist() {
        spinnerToolbar.setVisibility(View.GONE);
        layoutRankAdvancement.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        toolbar.getMenu().clear();

        toolbar.inflateMenu(R.menu.menu_wishlist);
        toolbar.setTitle(R.string.msg_wishlist);
        appBar.setBackgroundResource(R.color.colorPrimary);

        currentFragment = 3;
        fm.beginTransaction().replace(R.id.fragment_container, F_WISHLIST).commit();

        Utils.updateShopNowCount(this, toolbar.getMenu());
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void showQNetProExamLink() {
        // Records the screen name; the URL comes back through loadQNetProExamUrl.
        app.firebaseTrackScreen(this, getString(R.string.qnet_pro_exam));
        presenter.getQNetProExamLink();
    }

    @Override
    public void loadQNetProExamUrl(String url) {
        // Sets the flag onResume uses to return to home after the tab closes, and clears the
        // redirect so showFirst does not open the exam again.
        isQNetProExamUrlLoaded = true;
        preferences.edit().putBoolean("IS_REDIRECTED_TO_QNETPRO_EXAM", false).apply();

        new CustomTabsIntent.Builder()
                .build()
                .launchUrl(this, Uri.parse(url));
    }

    /**
     * Builds every possible item, then adds only those whose function code appears in the server
     * menu list; sub-items of the expandable groups are chosen the same way, in list order.
     */
    private ArrayList<IDrawerItem> setupDrawerItems() {

        PrimaryDrawerItem rspCalculator = new PrimaryDrawerItem()
                .withIdentifier(14L)
                .withIcon(VectorDrawableCompat.create(getResources(),
                        R.drawable.ic_nav_calc, null))
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.rsp_calculator);

        PrimaryDrawerItem rspShopItem = new PrimaryDrawerItem()
                .withIdentifier(15L)
                .withIcon(R.drawable.ic_nav_estore)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.rsp_shop);

        PrimaryDrawerItem homeItem = new PrimaryDrawerItem()
                .withIdentifier(1L)
                .withIcon(R.drawable.ic_nav_home)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_home);

        PrimaryDrawerItem shopNow = new PrimaryDrawerItem()
                .withIdentifier(2L)
                .withIcon(R.drawable.ic_nav_shopnow)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_shop_now);

        SecondaryDrawerItem redemptionStoreItem = new SecondaryDrawerItem()
                .withIdentifier(201L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.redemption_store);

        SecondaryDrawerItem redemptionHistoryItem = new SecondaryDrawerItem()
                .withIdentifier(202L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.redemption_history);

        ExpandableDrawerItem redeemItem;
        ArrayList<IDrawerItem> redeemSubItems = new ArrayList<>();

        redeemSubItems.clear();
        // Redeem group children: "0701" adds the store and "0702" the history; a list with only
        // "0702" gives a group with just the history.
        for (int i = 0; i < DataManager.sMenuModelList.size(); i++) {
            switch (DataManager.sMenuModelList.get(i).getFuncCode()) {
                case "0701":
                    redeemSubItems.add(redemptionStoreItem);
                    break;

                case "0702":
                    redeemSubItems.add(redemptionHistoryItem);
                    break;
            }
        }

        redeemItem = new ExpandableDrawerItem().withSelectable(false)
                .withIdentifier(20L)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withIcon(R.drawable.ic_nav_redeem_24)
                .withName(R.string.msg_redeem)
                .withSubItems(redeemSubItems);

        PrimaryDrawerItem wishlist = new PrimaryDrawerItem()
                .withIdentifier(3L)
                .withIcon(R.drawable.ic_nav_wishlist)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_wishlist);

        PrimaryDrawerItem signUpItem = new PrimaryDrawerItem()
                .withIdentifier(13L)
                .withIcon(R.drawable.ic_nav_signup)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_signup);

        SecondaryDrawerItem rankDashboard = new SecondaryDrawerItem()
                .withIdentifier(401L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_rank_dashboard);

        SecondaryDrawerItem openGenealogy = new SecondaryDrawerItem()
                .withIdentifier(402L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_visual_genealogy);

        SecondaryDrawerItem openRSPGenealogy = new SecondaryDrawerItem()
                .withIdentifier(403L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_rsp_visual_genealogy);

        ExpandableDrawerItem activityPerformance;
        ArrayList<IDrawerItem> activitySubItems = new ArrayList<>();

        activitySubItems.clear();
        for (int i = 0; i < DataManager.sMenuModelList.size(); i++) {
            switch (DataManager.sMenuModelList.get(i).getFuncCode()) {
                case "1101":
                    activitySubItems.add(rankDashboard);
                    break;

                case "1102":
                    activitySubItems.add(openGenealogy);
                    break;

                case "1103":
                    activitySubItems.add(openRSPGenealogy);
                    break;
            }
        }

        activityPerformance = new ExpandableDrawerItem().withSelectable(false)
                .withIdentifier(4L)
                .withIcon(R.drawable.ic_nav_activity)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_activity_n_performance)
                .withSubItems(activitySubItems);

        ExpandableDrawerItem referralManagement;
        ArrayList<IDrawerItem> downlineSubItems = new ArrayList<>();

        SecondaryDrawerItem newReferral = new SecondaryDrawerItem()
                .withIdentifier(501L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_new_referrals);

        SecondaryDrawerItem downlineActivity = new SecondaryDrawerItem()
                .withIdentifier(502L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_downline_activity);

        SecondaryDrawerItem tcPlacement = new SecondaryDrawerItem()
                .withIdentifier(503L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_referral_management);

        downlineSubItems.clear();
        for (int i = 0; i < DataManager.sMenuModelList.size(); i++) {
            switch (DataManager.sMenuModelList.get(i).getFuncCode()) {
                case "1501":
                    downlineSubItems.add(newReferral);
                    break;

                case "1502":
                    downlineSubItems.add(downlineActivity);
                    break;

                case "1503":
                    downlineSubItems.add(tcPlacement);
                    break;
            }
        }

        referralManagement = new ExpandableDrawerItem().withSelectable(false)
                .withIdentifier(5L)
                .withIcon(R.drawable.ic_nav_newreferrals)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_downline_management)
                .withSubItems(downlineSubItems);

        PrimaryDrawerItem bvCounter = new PrimaryDrawerItem()
                .withIdentifier(6L)
                .withIcon(R.drawable.ic_nav_bv)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_bv_counter);

        SecondaryDrawerItem qAccountBalance = new SecondaryDrawerItem()
                .withIdentifier(701L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_q_account_balance);

        SecondaryDrawerItem ecardsBalance = new SecondaryDrawerItem()
                .withIdentifier(702L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_ecards);

        SecondaryDrawerItem telegraphicTransfer = new SecondaryDrawerItem()
                .withIdentifier(23L)
                .withLevel(2)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.telegraphic_transfer);

        ExpandableDrawerItem qAccount;
        ArrayList<IDrawerItem> qAccountSubItems = new ArrayList<>();

        qAccountSubItems.clear();
        for (int i = 0; i < DataManager.sMenuModelList.size(); i++) {
            switch (DataManager.sMenuModelList.get(i).getFuncCode()) {
                case "1701":
                    qAccountSubItems.add(qAccountBalance);
                    break;

                case "1702":
                    qAccountSubItems.add(ecardsBalance);
                    break;

                case "1703":
                    qAccountSubItems.add(telegraphicTransfer);
                    break;
            }
        }

        qAccount = new ExpandableDrawerItem().withSelectable(false)
                .withIdentifier(7L)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withIcon(R.drawable.ic_nav_qaccount)
                .withName(R.string.msg_q_account)
                .withSubItems(qAccountSubItems);

        PrimaryDrawerItem commissions = new PrimaryDrawerItem()
                .withIdentifier(8L)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withIcon(R.drawable.ic_nav_commissions)
                .withName(R.string.msg_commissions);

        PrimaryDrawerItem paymentHistory = new PrimaryDrawerItem()
                .withIdentifier(21L)
                .withIcon(R.drawable.ic_nav_history)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.payment_and_order_history);

        PrimaryDrawerItem helpAndSupport = new PrimaryDrawerItem()
                .withIdentifier(24L)
                .withIcon(R.drawable.ic_nav_help_support)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.help_and_support);

        PrimaryDrawerItem feedback = new PrimaryDrawerItem()
                .withIdentifier(9L)
                .withIcon(R.drawable.ic_nav_feedback)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.msg_feedback);

        PrimaryDrawerItem myRating = new PrimaryDrawerItem()
                .withIdentifier(17L)
                .withIcon(R.drawable.ic_nav_star_24)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withName(R.string.my_rating);

        PrimaryDrawerItem rateMyReferrer = new PrimaryDrawerItem()
                .withIdentifier(16L)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withIcon(R.drawable.ic_nav_rmr_24)
                .withName(R.string.rate_my_referrer);

        PrimaryDrawerItem qnetproExam = new PrimaryDrawerItem()
                .withIdentifier(18L)
                .withIcon(VectorDrawableCompat.create(getResources(),
                        R.drawable.ic_nav_qnpro, null))
                .withIconColor(ContextCompat.getColor(this, R.color.colorIconGray))
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorIconGray))
                .withName(R.string.qnet_pro_exam);

        PrimaryDrawerItem chatWithUs = new PrimaryDrawerItem()
                .withIdentifier(10L)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withIcon(R.drawable.ic_nav_livechat)
                .withName(R.string.msg_live_chat);

        PrimaryDrawerItem settings = new PrimaryDrawerItem()
                .withIdentifier(11L)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withIcon(R.drawable.ic_nav_settings)
                .withName(R.string.msg_settings);

        PrimaryDrawerItem logout = new PrimaryDrawerItem()
                .withIdentifier(12L)
                .withIconTintingEnabled(true)
                .withSelectedIconColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .withIcon(R.drawable.ic_nav_logout)
                .withName(R.string.msg_logout);

        ArrayList<IDrawerItem> drawerItems = new ArrayList<>();
        drawerItems.clear();

        // Overrides the ordering of four codes so they land between fixed neighbours, e.g. "2300"
        // at 2.1 after an item ordered 2.
        for (int i = 0; i < DataManager.sMenuModelList.size(); i++) {
            if (DataManager.sMenuModelList.get(i).getFuncCode().equals("2300")) {
                DataManager.sMenuModelList.get(i).setOrdering("2.1");
            }

            if (DataManager.sMenuModelList.get(i).getFuncCode().equals("2400")) {
                DataManager.sMenuModelList.get(i).setOrdering("11.1");
            }

            if (DataManager.sMenuModelList.get(i).getFuncCode().equals("2500")) {
                DataManager.sMenuModelList.get(i).setOrdering("11.2");
            }

            if (DataManager.sMenuModelList.get(i).getFuncCode().equals("2600")) {
                DataManager.sMenuModelList.get(i).setOrdering("11.4");
            }
        }

        // Sorts the shared list in place by ordering parsed as a float, so "2" < "2.1" < "10"
        // numerically; an ordering that is null or not a number throws.
        Collections.sort(DataManager.sMenuModelList, (o1, o2) -> Float.valueOf(o1.getOrdering())
                .compareTo(Float.valueOf(o2.getOrdering())));

        boolean shopNowAvailable = false;
        for (int i = 0; i < DataManager.sMenuModelList.size(); i++) {
            MenuModel itemMenuModel = DataManager.sMenuModelList.get(i);

            switch (itemMenuModel.getFuncCode()) {
                // Each code adds its drawer item; an action URL also registers that item's click
                // id in specialMenuItems, so a tap opens the URL.
                case "1000":
                    drawerItems.add(homeItem);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                1, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "0600":
                    drawerItems.add(shopNow);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                2, itemMenuModel.getActionUrl()));
                        // The shop URL is also stored for the home toolbar and the cart menu
                        // handler.
                        preferences.edit().putString("SHOP_NOW_ACTION_URL", itemMenuModel.getActionUrl()).apply();
                    } else {
                        preferences.edit().putBoolean("IS_SHOP_NOW_AVAILABLE", true).apply();
                        shopNowAvailable = true;
                    }

                    break;

                case "0700":
                    drawerItems.add(redeemItem);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                201, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "0900":
                    drawerItems.add(signUpItem);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                13, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "1100":
                    drawerItems.add(activityPerformance);
                    if (itemMenuModel.getActionUrl() != null) {
                        // The group registers id 4, and the Q account group below registers 701
                        // (its balance child), which are the ids isSpecial is later asked about.
                        specialMenuItems.add(new SpecialMenuItem(
                                4, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "1400":
                    drawerItems.add(wishlist);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                3, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "1500":
                    drawerItems.add(referralManagement);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                5, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "1600":
                    drawerItems.add(bvCounter);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                6, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "1700":
                    drawerItems.add(qAccount);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                701, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "1800":
                    drawerItems.add(commissions);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                8, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "1900":
                    drawerItems.add(feedback);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                9, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "2000":
                    drawerItems.add(chatWithUs);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                10, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "2100":
                    drawerItems.add(settings);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                11, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "2200":
                    drawerItems.add(logout);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                12, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "2300":
                    drawerItems.add(rspShopItem);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                15, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "2400":
                    drawerItems.add(myRating);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                17, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "2500":
                    // Rate my referrer appears only if the KYC failure flag is false and reviews
                    // are allowed (default true).
                    if (! preferences.getBoolean("KYC_AND_IDC_FAILED", false)) {
                        if (preferences.getBoolean("IS_REVIEW_ALLOWED", true)) {
                            drawerItems.add(rateMyReferrer);
                            if (itemMenuModel.getActionUrl() != null) {
                                specialMenuItems.add(new SpecialMenuItem(
                                        16, itemMenuModel.getActionUrl()));
                            }
                        }
                    }

                    break;

                case "2600":
                    drawerItems.add(qnetproExam);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                18, itemMenuModel.getActionUrl()));
                    }

                    // Marks the exam card as present, undoing the reset done in init.
                    preferences.edit().putBoolean("IS_QNETPRO_EXAM_CARD_SHOWN", true).apply();
                    break;

                case "2900":
                    drawerItems.add(paymentHistory);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                21, itemMenuModel.getActionUrl()));
                    }

                    break;

                case "3100":
                    drawerItems.add(helpAndSupport);
                    if (itemMenuModel.getActionUrl() != null) {
                        specialMenuItems.add(new SpecialMenuItem(
                                24, itemMenuModel.getActionUrl()));
                    }

                    break;
            }
        }

        // Stores false when no shop-now entry without a URL was found; the true case was stored
        // inside the loop.
        if (! shopNowAvailable) {
            preferences.edit().putBoolean("IS_SHOP_NOW_AVAILABLE", shopNowAvailable).apply();
        }

        return drawerItems;
    }

    private void setupWishlistOnRemoveItemListener() {
        // Updates the wishlist badge each time the fragment removes an item, in the same way as
        // updateWishlistBadge.
        F_WISHLIST.setOnRemoveListener(() -> {
            PrimaryDrawerItem wishListItem = (PrimaryDrawerItem) drawer.getDrawerItem(3L);
            if (DataManager.productsInWishlistTreeSet.size() > 0) {
                wishListItem.withBadge(String.valueOf(DataManager.productsInWishlistTreeSet.size()));

            } else {
                wishListItem.withBadge("");
            }

            drawer.updateItem(wishListItem);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on first start.
        presenter.getIp();

        if (preferences.getBoolean("IS_FROM_BV_COUNTER", false)) {
            preferences.edit().putBoolean("IS_FROM_BV_COUNTER", false).apply();
            // Detaching and reattaching in one transaction destroys and recreates the BV counter's
            // view, so it reloads after the flag set elsewhere.
            fm.beginTransaction()
                    .detach(F_BV_COUNTER)
                    .attach(F_BV_COUNTER)
                    .commit();
        }

        // Shows the notifications counted while away, then resets the counter for the next cycle.
        initNotifications();
        Utils.updateNotificationsCount(this, toolbar.getMenu(), newNotificationsCount);
        newNotificationsCount = 0;

        // The cart and wishlist are refreshed before the badges that read them are updated.
        Utils.refreshCartList(this);
        Utils.refreshWishlist(this);


        updateWishlistBadge();
        updateCartBadge();

        // Returning from the exam tab puts the user back on home.
        if (isQNetProExamUrlLoaded) {
            drawer.setSelection(1L);
            isQNetProExamUrlLoaded = false;
        }
    }

    private void isFingerprintLoginEnabled() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

        // Offers fingerprint login only on API 23 and later with a secured lock screen, detected
        // and enrolled hardware, the permission granted, and the preference not already on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyguardManager.isDeviceSecure()) {

            try {
                FingerprintManager fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);

                if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                    boolean isPermissionGranted = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
                    boolean isHardwareAvailable = fingerprintManager.isHardwareDetected();

                    if (isPermissionGranted && isHardwareAvailable && ! preferences.getBoolean("FINGERPRINT_LOGIN", false)) {
                        Utils.createCartList(getApplicationContext());
                        Utils.createWishlist(getApplicationContext());

                        // Both buttons get an EnableFingerprintLoginDialogInterface built with the
                        // same arguments; a null system service lands in the NullPointerException
                        // catch and no dialog appears.
                        new AlertDialog.Builder(this)
                                .setMessage(R.string.question_enable_fingerprint_login)
                                .setNegativeButton(R.string.no, new EnableFingerprintLoginDialogInterface(
                                        this, getSupportFragmentManager(), preferences))
                                .setPositiveButton(R.string.yes, new EnableFingerprintLoginDialogInterface(
                                        this, getSupportFragmentManager(), preferences))
                                .show();
                    }
                }
            }catch (NullPointerException ignore) {}
        }
    }

    private void isFirstTime() {
        // The same message view is used by whichever dialog is shown.
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_message, null, false);
        tv.setText(R.string.msg_gst_compliance);

        // First run: the non-cancelable notice is shown, and pressing OK offers fingerprint login
        // unless AUTO_LOGIN is set; the flags are saved right after show, not on OK, so closing
        // the app early still counts as seen.
        if (preferences.getBoolean("FIRST_TIME", true)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_gst_compliance)
                    .setView(tv)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (! preferences.getBoolean("AUTO_LOGIN", false))
                            isFingerprintLoginEnabled();
                    })
                    .setCancelable(false)
                    .create()
                    .show();

            preferences.edit().putBoolean("FIRST_TIME", false).apply();
            preferences.edit().putBoolean("SHOW_GST_POPUP", false).apply();
            preferences.edit().putBoolean("IS_NOTIFICATIONS_ENABLED", true).apply();

        } else {
            // On later starts the notice reappears only while SHOW_GST_POPUP is true; a missing
            // key counts as true.
            if (preferences.getBoolean("SHOW_GST_POPUP", true)) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.title_gst_compliance)
                        .setView(tv)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {})
                        .setCancelable(false)
                        .create()
                        .show();

                preferences.edit().putBoolean("FIRST_TIME", false).apply();
                preferences.edit().putBoolean("SHOW_GST_POPUP", false).apply();
            }
        }
    }

    @Override
    public void onLoadingShopNowResource() {
        // The genealogy fragment's shop request opens the shop without a queued search.
        isSearchQueued = false;
        searchQuery = "";
        showShopNow();
    }

    @Override
    public void onClickShopNow() {
        drawer.setSelection(2L);
    }

    @Override
    public void onClickRankAdvancement() {
        // Expands the activity group so its child 401 is visible before it is selected.
        ExpandableDrawerItem rankAdvancement = (ExpandableDrawerItem) drawer.getDrawerItem(4L);
        if (!rankAdvancement.isExpanded()) {
            rankAdvancement.withIsExpanded(true);
            drawer.updateItem(rankAdvancement);
        }

        drawer.setSelection(401L);
    }

    @Override
    public void onClickCommissions() {
        drawer.setSelection(8L);
    }

    @Override
    public void onClickQAccountBalance() {
        ExpandableDrawerItem qAccount =
                (ExpandableDrawerItem) drawer.getDrawerItem(7L);

        if (! qAccount.isExpanded()) {
            qAccount.withIsExpanded(true);
            drawer.updateItem(qAccount);
        }

        // The flag makes the security result move the pager to page index 2 after the e-card item
        // is selected.
        isFromQAccountCard = true;
        drawer.setSelection(702L);
    }

    @Override
    public void onClickEmptyBv() {
        drawer.setSelection(6L);
    }

    @Override
    public void onClickChatWithUs() {
        app.firebaseTrackScreen(this, "Live Chat");
        spinnerToolbar.setVisibility(View.GONE);

        // Sets the same visitor info as setupZopim again before opening the chat.
        String chatName = preferences.getString("NAME", "null") +
                " - " + preferences.getString("IR_ID", "null");

        VisitorInfo visitorInfo = new VisitorInfo.Builder()
                .name(chatName)
                .email(preferences.getString("EMAIL", "null"))
                .phoneNumber(preferences.getString("MOBILE_NUMBER", "null"))
                .build();

        ZopimChat.setVisitorInfo(visitorInfo);
        startActivity(new Intent(getApplicationContext(), ZopimChatActivity.class));
    }

    @Override
    public void onClickPlaceNow() {
        // Expands the referral group so child 503 is visible, then selects it.
        ExpandableDrawerItem referralManagement =
                (ExpandableDrawerItem) drawer.getDrawerItem(5L);

        if (! referralManagement.isExpanded()) {
            referralManagement.withIsExpanded(true);
            drawer.updateItem(referralManagement);
        }

        drawer.setSelection(503L);
    }

    @Override
    public void onBackPressed() {
        // On home, Back asks the same confirmation as logout; on any other section, Back returns
        // to home.
        if (F_HOME.isVisible()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.msg_close_app)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(loginIntent);

                        preferences.edit().putBoolean("AUTO_LOGIN", false).apply();
                    })
                    .setNegativeButton(R.string.no, null)
                    .create()
                    .show();
        } else {
            drawer.setSelection(1L);
        }
    }

    @Override
    public void onSelectProductCategory(ProdCategoryItem prodItem) {
        // Every matching id updates the selection, so with duplicates the last match wins; the
        // spinner listener then starts the product load, and the shop item is selected.
        for (int i = 0; i < prodCategoryList.size(); i++) {
            if (prodCategoryList.get(i).getCategoryId().equals(prodItem.getProdCategoryID())) {
                spinnerToolbar.setSelection(i);
            }
        }

        drawer.setSelection(2L);
    }

    /**
     * Builds its pages from menu codes "1721", "1722" and "1723" in list order at construction and
     * also reacts to page changes by setting the toolbar and bottom bar per page.
     */
    private class EcardsPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
        private ArrayList<MenuModel> menuModelItems = new ArrayList<>();
        private ArrayList<Fragment> fragments;
        private int count;

        public EcardsPagerAdapter(FragmentManager fm) {
            super(fm);

            this.count = 0;
            this.fragments = new ArrayList<>();
            for (int i = 0; i < DataManager.sMenuModelList.size(); i++) {
                switch (DataManager.sMenuModelList.get(i).getFuncCode()) {
                    case "1721":
                        menuModelItems.add(DataManager.sMenuModelList.get(i));
                        fragments.add(F_ECARD_CHECKER_FRAGMENT);
                        count++;
                        break;

                    case "1722":
                        menuModelItems.add(DataManager.sMenuModelList.get(i));
                        fragments.add(F_ECARD_SUMMARY_FRAGMENT);
                        count++;
                        break;

                    case "1723":
                        menuModelItems.add(DataManager.sMenuModelList.get(i));
                        fragments.add(F_ECARD_REDEEM_FRAGMENT);
                        count++;
                        break;
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The checker title is what onActivityResult compares against to detect the checker
            // tab.
            switch (menuModelItems.get(position).getFuncCode()) {
                case "1721":
                    return getString(R.string.msg_checker);

                case "1722":
                    return getString(R.string.msg_summary);

                case "1723":
                    return getString(R.string.msg_redeem);

                default:
                    return "";
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //
        }

        @Override
        public void onPageSelected(int position) {
            // The menu is cleared first so each page inflates only its own.
            toolbar.getMenu().clear();

            if (fragments.get(position).equals(F_ECARD_CHECKER_FRAGMENT)) {
                app.firebaseTrackScreen(activity, "Ecard Checker");
                toolbar.inflateMenu(R.menu.menu_ecard_checker);
                bottomButtonFunction = "CHECK_ECARD";
                bottomBarResMessageId = R.string.msg_check;
                showBottomBar(R.drawable.ic_arrow_forward_white);

            } else if (fragments.get(position).equals(F_ECARD_SUMMARY_FRAGMENT)) {
                app.firebaseTrackScreen(activity, "Ecard Summary");
                // The summary page has no bottom action, so the bar is hidden.
                bottomBar.setVisibility(View.GONE);
                toolbar.inflateMenu(R.menu.menu_ecard_summary);

                SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView();
                // Filtering runs on every text change as well as on submit, and closing the search
                // clears the filter.
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        F_ECARD_SUMMARY_FRAGMENT.filterSettlements(query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        F_ECARD_SUMMARY_FRAGMENT.filterSettlements(newText);
                        return false;
                    }
                });

                searchView.setOnCloseListener(() -> {
                    F_ECARD_SUMMARY_FRAGMENT.filterSettlements("");
                    return false;
                });

            } else if (fragments.get(position).equals(F_ECARD_REDEEM_FRAGMENT)) {
                app.firebaseTrackScreen(activity, "Redeem Ecard - Q Account Validation");
                // The bottom button now starts redemption, and the waived balance is refreshed
                // when the page appears.
                bottomButtonFunction = "REDEEM_ECARD";
                bottomBarResMessageId = R.string.msg_next;
                showBottomBar(R.drawable.ic_arrow_forward_white);
                F_ECARD_REDEEM_FRAGMENT.updateWaivedBalance();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //
        }
    }
}
