/*
 * Builds the application-wide object graph and hands its objects to screens. A Builder must be
 * given an AppModule. The constructor then wires factories, in dependency order, for an OkHttp
 * client with an auth interceptor, four network services, Gson, a JSON helper and a DataManager.
 * All of them except the Application provider are wrapped in DoubleCheck, so each is created on
 * first use and reused afterwards. The AppComponent accessors read from those providers. plus()
 * returns an inner ActivityComponent whose inject overloads set a target's DataManager field, or
 * set a freshly built presenter that wraps the same shared DataManager; a few overloads set
 * nothing.
 */
package com.pridelor.estore.android.injection.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.pridelor.estore.android.BusinessDetailsActivity;
import com.pridelor.estore.android.BusinessDetailsActivity_MembersInjector;
import com.pridelor.estore.android.BvCounterDetailsActivity;
import com.pridelor.estore.android.BvCounterDetailsActivity_MembersInjector;
import com.pridelor.estore.android.BvCounterRankDetailsActivity;
import com.pridelor.estore.android.BvCounterRankDetailsActivity_MembersInjector;
import com.pridelor.estore.android.NewsAndUpdatesActivity;
import com.pridelor.estore.android.ProductDetailsActivity;
import com.pridelor.estore.android.ProductDetailsActivity_MembersInjector;
import com.pridelor.estore.android.SecurityActivity;
import com.pridelor.estore.android.SecurityActivity_MembersInjector;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.DataManager_Factory;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.helper.JsonHelper_Factory;
import com.pridelor.estore.android.data.network.IPService;
import com.pridelor.estore.android.data.network.IPService2;
import com.pridelor.estore.android.data.network.QnetGenealogyService;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.interceptor.AuthInterceptor;
import com.pridelor.estore.android.data.network.interceptor.AuthInterceptor_Factory;
import com.pridelor.estore.android.fragments.BusinessFragment;
import com.pridelor.estore.android.fragments.BusinessFragment_MembersInjector;
import com.pridelor.estore.android.fragments.BvCounterFragment;
import com.pridelor.estore.android.fragments.BvCounterFragment_MembersInjector;
import com.pridelor.estore.android.fragments.DownlineActivityFragment;
import com.pridelor.estore.android.fragments.DownlineActivityFragment_MembersInjector;
import com.pridelor.estore.android.fragments.FeedbackFragment;
import com.pridelor.estore.android.fragments.FeedbackFragment_MembersInjector;
import com.pridelor.estore.android.fragments.HomeFragment2;
import com.pridelor.estore.android.fragments.HomeFragment2_MembersInjector;
import com.pridelor.estore.android.fragments.QNetProExamLinkFragment;
import com.pridelor.estore.android.fragments.QuickDashboardFragment2;
import com.pridelor.estore.android.fragments.QuickDashboardFragment2_MembersInjector;
import com.pridelor.estore.android.injection.module.ActivityModule;
import com.pridelor.estore.android.injection.module.AppModule;
import com.pridelor.estore.android.injection.module.AppModule_ProvideApplicationFactory;
import com.pridelor.estore.android.injection.module.AppModule_ProvideContextFactory;
import com.pridelor.estore.android.injection.module.DataModule;
import com.pridelor.estore.android.injection.module.DataModule_ProvideClientFactory;
import com.pridelor.estore.android.injection.module.DataModule_ProvideGsonFactory;
import com.pridelor.estore.android.injection.module.DataModule_ProvideIPService2Factory;
import com.pridelor.estore.android.injection.module.DataModule_ProvideIPServiceFactory;
import com.pridelor.estore.android.injection.module.DataModule_ProvideQnetGenealogyServiceFactory;
import com.pridelor.estore.android.injection.module.DataModule_ProvideQnetServiceFactory;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.NewVersionActivity_MembersInjector;
import com.pridelor.estore.android.ui.commission.CommissionsFragment;
import com.pridelor.estore.android.ui.commission.CommissionsFragment_MembersInjector;
import com.pridelor.estore.android.ui.crm.CrmCaseDetailsActivity;
import com.pridelor.estore.android.ui.crm.CrmCaseDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.crm.CrmCaseItem;
import com.pridelor.estore.android.ui.crm.HelpAndSupportFragment;
import com.pridelor.estore.android.ui.crm.HelpAndSupportFragment_MembersInjector;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyPaymentActivity;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyPaymentActivity_MembersInjector;
import com.pridelor.estore.android.ui.ecards.EcardOTPVerificationActivity;
import com.pridelor.estore.android.ui.ecards.EcardOTPVerificationActivity_MembersInjector;
import com.pridelor.estore.android.ui.ecards.EcardRedeemCompleteActivity;
import com.pridelor.estore.android.ui.ecards.EcardRedeemCompleteActivity_MembersInjector;
import com.pridelor.estore.android.ui.ecards.EcardRedeemFragment;
import com.pridelor.estore.android.ui.ecards.EcardRedeemFragment_MembersInjector;
import com.pridelor.estore.android.ui.ecards.EcardSecurityQuestionActivity;
import com.pridelor.estore.android.ui.ecards.EcardSecurityQuestionActivity_MembersInjector;
import com.pridelor.estore.android.ui.ecards.EcardSettlementActivity;
import com.pridelor.estore.android.ui.ecards.EcardSettlementActivity_MembersInjector;
import com.pridelor.estore.android.ui.ecards.EcardStatusActivity;
import com.pridelor.estore.android.ui.ecards.EcardStatusActivity_MembersInjector;
import com.pridelor.estore.android.ui.ecards.EcardSummaryFragment;
import com.pridelor.estore.android.ui.ecards.EcardSummaryFragment_MembersInjector;
import com.pridelor.estore.android.ui.ecards.RedeemDetailsActivity;
import com.pridelor.estore.android.ui.ecards.RedeemDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollIrDeclarationActivity;
import com.pridelor.estore.android.ui.enroll.EnrollIrDeclarationActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentActivity;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentCreditActivity;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentCreditActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentEcardActivity;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentEcardActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollProductCategoriesActivity;
import com.pridelor.estore.android.ui.enroll.EnrollProductCategoriesActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollProductDetailsActivity;
import com.pridelor.estore.android.ui.enroll.EnrollProductDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollProductsActivity;
import com.pridelor.estore.android.ui.enroll.EnrollProductsActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollmentCompleteActivity;
import com.pridelor.estore.android.ui.enroll.EnrollmentCompleteActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.EnrollmentInformationActivity;
import com.pridelor.estore.android.ui.enroll.EnrollmentInformationActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.InitialEnrollmentActivity;
import com.pridelor.estore.android.ui.enroll.InitialEnrollmentActivity_MembersInjector;
import com.pridelor.estore.android.ui.enroll.VerifyEnrollmentActivity;
import com.pridelor.estore.android.ui.enroll.VerifyEnrollmentActivity_MembersInjector;
import com.pridelor.estore.android.ui.login.IrTerminationPopupActivity;
import com.pridelor.estore.android.ui.login.IrTerminationPopupActivity_MembersInjector;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.pridelor.estore.android.ui.login.LoginActivity_MembersInjector;
import com.pridelor.estore.android.ui.login.LoginFragment;
import com.pridelor.estore.android.ui.login.LoginFragment2;
import com.pridelor.estore.android.ui.login.LoginFragment2_MembersInjector;
import com.pridelor.estore.android.ui.login.LoginFragment_MembersInjector;
import com.pridelor.estore.android.ui.login.LoginPresenter;
import com.pridelor.estore.android.ui.login.LoginPresenter2;
import com.pridelor.estore.android.ui.login.LoginVerificationActivity;
import com.pridelor.estore.android.ui.login.LoginVerificationActivity_MembersInjector;
import com.pridelor.estore.android.ui.login.TermsAndConditionsActivity;
import com.pridelor.estore.android.ui.login.TermsAndConditionsActivity2;
import com.pridelor.estore.android.ui.login.TermsAndConditionsActivity_MembersInjector;
import com.pridelor.estore.android.ui.login.VerificationCodeRequestActivity;
import com.pridelor.estore.android.ui.login.VerificationCodeRequestActivity_MembersInjector;
import com.pridelor.estore.android.ui.login.VerificationCodeRequestPresenter;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.main.MainActivity2_MembersInjector;
import com.pridelor.estore.android.ui.main.MainPresenter2;
import com.pridelor.estore.android.ui.misc.TermsAndConditionActivity;
import com.pridelor.estore.android.ui.misc.TermsAndConditionActivity_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.ContactVerificationActivity;
import com.pridelor.estore.android.ui.myprofile.ContactVerificationActivity_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.EditAddressFragment;
import com.pridelor.estore.android.ui.myprofile.EditAddressFragment_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.EditEmailFragment;
import com.pridelor.estore.android.ui.myprofile.EditEmailFragment_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.EditMobileFragment;
import com.pridelor.estore.android.ui.myprofile.EditMobileFragment_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.EditPasswordFragment;
import com.pridelor.estore.android.ui.myprofile.EditPasswordFragment_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.EditProfileActivity;
import com.pridelor.estore.android.ui.myprofile.EditProfileActivity_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.EditProfileFragment;
import com.pridelor.estore.android.ui.myprofile.EditProfileFragment_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.EditQaPinFragment;
import com.pridelor.estore.android.ui.myprofile.EditQaPinFragment_MembersInjector;
import com.pridelor.estore.android.ui.myprofile.MyProfileFragment;
import com.pridelor.estore.android.ui.myprofile.MyProfileFragment_MembersInjector;
import com.pridelor.estore.android.ui.myrating.MyRatingFragment;
import com.pridelor.estore.android.ui.myrating.MyRatingFragment_MembersInjector;
import com.pridelor.estore.android.ui.myrating.MyRatingPresenter;
import com.pridelor.estore.android.ui.orderhistory.OrderDetailsActivity;
import com.pridelor.estore.android.ui.orderhistory.OrderDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.orderhistory.OrderHistoryItem;
import com.pridelor.estore.android.ui.orderhistory.OrderReceiptDetailsActivity;
import com.pridelor.estore.android.ui.orderhistory.OrderReceiptDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.orderhistory.PaymentAndOrderHistoryFragment;
import com.pridelor.estore.android.ui.orderhistory.PaymentAndOrderHistoryFragment_MembersInjector;
import com.pridelor.estore.android.ui.orderhistory.ShipmentInformation;
import com.pridelor.estore.android.ui.orderhistory.ShipmentInformation_MembersInjector;
import com.pridelor.estore.android.ui.orderhistory.ShipmentStatusActivity;
import com.pridelor.estore.android.ui.orderhistory.ShipmentStatusActivity_MembersInjector;
import com.pridelor.estore.android.ui.qaccount.QAccountBalanceFragment;
import com.pridelor.estore.android.ui.qaccount.QAccountBalanceFragment_MembersInjector;
import com.pridelor.estore.android.ui.qaccount.QAccountBalancePresenter;
import com.pridelor.estore.android.ui.ratemyreferrer.RateMyReferrerFragment;
import com.pridelor.estore.android.ui.ratemyreferrer.RateMyReferrerFragment_MembersInjector;
import com.pridelor.estore.android.ui.ratemyreferrer.RateMyReferrerPresenter;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryDetailsActivity;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryFragment;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryFragment_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionOrderSummaryActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionOrderSummaryActivity_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionPaymentActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionPaymentActivity_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionPersonalInformationActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionPersonalInformationActivity_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionProductDetailsActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionProductDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionReceiptActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionReceiptActivity_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionShoppingCartActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionShoppingCartActivity_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionStoreFragment;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionStoreFragment_MembersInjector;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionTermsAndConditionsActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionTermsAndConditionsActivity_MembersInjector;
import com.pridelor.estore.android.ui.referral.NewReferralsFragment;
import com.pridelor.estore.android.ui.referral.NewReferralsFragment_MembersInjector;
import com.pridelor.estore.android.ui.referral.ReferralDetailActivity;
import com.pridelor.estore.android.ui.referral.ReferralDetailActivity_MembersInjector;
import com.pridelor.estore.android.ui.rspcalc.RspCalculatorFragment;
import com.pridelor.estore.android.ui.rspcalc.RspCalculatorFragment_MembersInjector;
import com.pridelor.estore.android.ui.security.SecurityQuestionActivity;
import com.pridelor.estore.android.ui.security.SecurityQuestionActivity_MembersInjector;
import com.pridelor.estore.android.ui.security.VerifyQAccountPinActivity;
import com.pridelor.estore.android.ui.security.VerifyQAccountPinActivity_MembersInjector;
import com.pridelor.estore.android.ui.settings.LanguageSelectionActivity;
import com.pridelor.estore.android.ui.settings.LanguageSelectionActivity_MembersInjector;
import com.pridelor.estore.android.ui.settings.QuickAuthenticationSettingsActivity;
import com.pridelor.estore.android.ui.shop.BvManagementActivity;
import com.pridelor.estore.android.ui.shop.BvManagementActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.BvManagementNotesActivity;
import com.pridelor.estore.android.ui.shop.BvManagementNotesActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.CheckoutActivity;
import com.pridelor.estore.android.ui.shop.CheckoutActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.PaymentOptionsActivity;
import com.pridelor.estore.android.ui.shop.PaymentOptionsActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.PlacementManagementActivity;
import com.pridelor.estore.android.ui.shop.PlacementManagementActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.ReceiptDetailsActivity;
import com.pridelor.estore.android.ui.shop.ReceiptDetailsActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.ShopIrDeclarationActivity;
import com.pridelor.estore.android.ui.shop.ShopIrDeclarationActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.ShopNowFragment;
import com.pridelor.estore.android.ui.shop.ShopNowFragment_MembersInjector;
import com.pridelor.estore.android.ui.shop.ShopNowPresenter;
import com.pridelor.estore.android.ui.shop.ShopNowViewEcardsActivity;
import com.pridelor.estore.android.ui.shop.ShopNowViewEcardsActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.ShoppingCartActivity;
import com.pridelor.estore.android.ui.shop.ShoppingCartActivity_MembersInjector;
import com.pridelor.estore.android.ui.shop.ShoppingCartFragment;
import com.pridelor.estore.android.ui.shop.ShoppingCartFragment_MembersInjector;
import com.pridelor.estore.android.ui.signup.SignupEntryFragment;
import com.pridelor.estore.android.ui.signup.SignupEntryFragment_MembersInjector;
import com.pridelor.estore.android.ui.signup.SignupInformationActivity;
import com.pridelor.estore.android.ui.signup.SignupInformationActivity_MembersInjector;
import com.pridelor.estore.android.ui.signup.SignupIrPlacementActivity;
import com.pridelor.estore.android.ui.signup.SignupIrPlacementActivity_MembersInjector;
import com.pridelor.estore.android.ui.signup.SignupPackageActivity;
import com.pridelor.estore.android.ui.signup.SignupPaymentActivity;
import com.pridelor.estore.android.ui.signup.SignupPaymentActivity_MembersInjector;
import com.pridelor.estore.android.ui.signup.SignupPaymentCreditActivity;
import com.pridelor.estore.android.ui.signup.SignupPaymentCreditActivity_MembersInjector;
import com.pridelor.estore.android.ui.signup.SignupPaymentEcardActivity;
import com.pridelor.estore.android.ui.signup.SignupPaymentEcardActivity_MembersInjector;
import com.pridelor.estore.android.ui.signup.SignupVerifyActivity;
import com.pridelor.estore.android.ui.signup.SignupVerifyActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicAgreementActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicAgreementActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicContactInfoActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicContactInfoActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormSummaryActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormSummaryActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicOTPVerificationActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicOTPVerificationActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicSecurityVerificationOptionsActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicSecurityVerificationOptionsActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicSettlementAdviceActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicSettlementAdviceActivity_MembersInjector;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicTransferFragment;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicTransferFragment_MembersInjector;
import com.pridelor.estore.android.ui.youtubeplayer.YoutubePlayerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each instance owns its own set of cached objects. Two components built separately would each
 * create their own client, services and DataManager; nothing here is static.
 */
@SuppressWarnings({"all", "deprecation"})
public final class DaggerAppComponent
implements AppComponent {

    // Holds a single AuthInterceptor, created on first need. Its only reader is the client
    // factory.
    private Provider<AuthInterceptor> authInterceptorProvider;

    // Shared OkHttpClient built from the application and the interceptor. It is the only input of
    // all four service factories, so every service factory receives this same client object.
    private Provider<OkHttpClient> provideClientProvider;

    // The only provider not wrapped in DoubleCheck, so each get() goes back to AppModule instead
    // of returning a cached value. Its only reader is the client factory.
    private Provider<Application> provideApplicationProvider;

    // Cached QnetService built on the shared client. It is the first of the five inputs to the
    // DataManager factory and is also returned by qnetService().
    private Provider<QnetService> provideQnetServiceProvider;

    // Cached IPService on the same client. It is passed second to the DataManager factory.
    private Provider<IPService> provideIPServiceProvider;

    // Cached IPService2, passed third to the DataManager factory. It is a separate provider from
    // IPService, so the two hold separate cached objects.
    private Provider<IPService2> provideIPService2Provider;

    // Cached QnetGenealogyService. No accessor in this class returns it; its only reader is the
    // DataManager factory, which takes it as the fourth input.
    private Provider<QnetGenealogyService> provideQnetGenealogyServiceProvider;

    // Cached Gson, read both by gson() and by the JsonHelper factory.
    private Provider<Gson> provideGsonProvider;

    // Cached JsonHelper built from the cached Gson provider. jsonHelper() and the DataManager
    // factory therefore get the same helper object, and through it the same Gson.
    private Provider<JsonHelper> jsonHelperProvider;

    // Cached DataManager, the object that almost every inject helper hands out. The field lives on
    // the outer class, so every ActivityComponentImpl reads this one provider and gets one
    // DataManager per component.
    private Provider<DataManager> dataManagerProvider;

    // Kept so that context() and application() can call into the module directly. initialize()
    // reads the module from the builder instead, and both paths see the same object.
    private final AppModule appModule;

    // Only reachable through Builder.build(), which has already checked that appModule is set, so
    // the field assigned here is never null.
    private DaggerAppComponent(Builder builder) {
        this.appModule = builder.appModule;

        // Must run in the constructor: every accessor and every inject helper reads the provider
        // fields that initialize fills, and those fields are null until it has run.
        initialize(builder);
    }

    // Entry point for callers. Call appModule(...), optionally dataModule(...), then build().
    public static Builder builder() {
        return new Builder();
    }

    // Assigns the providers strictly in dependency order. Each create() call takes the provider
    // objects as they are at that moment, so a provider used as an argument must already be
    // assigned. Moving the client line above the interceptor line, for example, would hand the
    // client factory a null provider. None of these calls creates an application object yet; the
    // graph is built lazily on the first get() of each provider.
    private void initialize(final Builder builder) {
        // Left uncached and passed unchanged to the client factory.
        this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(builder.appModule);
        // The interceptor factory takes no inputs. DoubleCheck makes the first get() create the
        // interceptor, and later get() calls return that same instance.
        this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create());
        // Needs both the application and interceptor providers, so this line must come after both
        // of them.
        this.provideClientProvider = DoubleCheck.provider(DataModule_ProvideClientFactory.create(provideApplicationProvider, authInterceptorProvider));
        // All four service providers depend only on the client provider. Their order among
        // themselves is free, but each must come after the client line.
        this.provideQnetServiceProvider = DoubleCheck.provider(DataModule_ProvideQnetServiceFactory.create(provideClientProvider));

        // Second service built on the same cached client provider.
        this.provideIPServiceProvider = DoubleCheck.provider(DataModule_ProvideIPServiceFactory.create(provideClientProvider));

        // Third service, also built only from the client provider.
        this.provideIPService2Provider = DoubleCheck.provider(DataModule_ProvideIPService2Factory.create(provideClientProvider));
        // Gson has no inputs, so this line could sit anywhere before the JsonHelper line that
        // needs it.
        this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create());
        // Wraps the cached Gson provider, so it must come after the Gson line.
        this.jsonHelperProvider = DoubleCheck.provider(JsonHelper_Factory.create(provideGsonProvider));

        // The genealogy service is declared earlier among the fields but assigned here. It only
        // has to come before the DataManager line, which uses it.
        this.provideQnetGenealogyServiceProvider = DoubleCheck.provider(DataModule_ProvideQnetGenealogyServiceFactory.create(provideClientProvider));
        // Comes last because it takes five providers: the QnetService, IPService and IPService2
        // providers, the genealogy service and the JSON helper, in that argument order. Example:
        // if dataManager() is called first, its get() builds the DataManager and caches whichever
        // inputs the factory requests. A later qnetService() call then returns the same service
        // object the DataManager was given, because both read the one cached provider.
        this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideQnetServiceProvider, provideIPServiceProvider, provideIPService2Provider, provideQnetGenealogyServiceProvider, jsonHelperProvider));
    }

    // Bypasses every provider field. Each call goes through the factory's static proxy on
    // appModule, so this class caches nothing for the context, and the result is whatever the
    // module gives on that call.
    @Override
    public Context context() {
        return AppModule_ProvideContextFactory.proxyProvideContext(appModule);
    }

    // Also calls the module directly rather than going through provideApplicationProvider. Both
    // routes end at the same module, and neither caches anything in this class.
    @Override
    public Application application() {
        return AppModule_ProvideApplicationFactory.proxyProvideApplication(appModule);
    }

    // Returns the cached client. Whichever comes first, this call or a service or DataManager
    // request that needs the client, triggers its creation.
    @Override
    public OkHttpClient client() {
        return provideClientProvider.get();
    }

    // Once either has been requested, this returns the same QnetService instance that the
    // DataManager factory received.
    @Override
    public QnetService qnetService() {
        return provideQnetServiceProvider.get();
    }

    // Cached instance; repeated calls return the same object.
    @Override
    public IPService ipService() {
        return provideIPServiceProvider.get();
    }

    // Same caching as ipService(), but a separate provider with its own cached object.
    @Override
    public IPService2 ipService2() {
        return provideIPService2Provider.get();
    }

    // Returns the same Gson that the JsonHelper wraps.
    @Override
    public Gson gson() {
        return provideGsonProvider.get();
    }

    // Cached; on the first call it is built around the shared Gson.
    @Override
    public JsonHelper jsonHelper() {
        return jsonHelperProvider.get();
    }

    // Returns the same DataManager object that every inject helper below hands to screens.
    @Override
    public DataManager dataManager() {
        return dataManagerProvider.get();
    }

    // A null module fails at once with the NullPointerException thrown by checkNotNull. Each call
    // creates a new ActivityComponentImpl, but those objects hold no state of their own, so all of
    // them inject from this component's shared providers.
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
        Preconditions.checkNotNull(activityModule);
        // The module is only null-checked; the constructor keeps nothing from it.
        return new ActivityComponentImpl(activityModule);
    }

    // Collects modules before build(). Only appModule is required.
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Rejects null immediately. Calling it twice keeps the latest module. Returns this so
         * calls can be chained.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Takes a module only to null-check it. The value is not stored, and initialize creates
         * the DataModule factories without a module instance, so the module passed here has no
         * effect on the graph.
         */
        @Deprecated
        public Builder dataModule(DataModule dataModule) {
            Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Can be called more than once. Each call creates a separate component with its own cached
         * objects, all sharing the one AppModule held by this builder.
         */
        public AppComponent build() {
            // Throws if appModule(...) was never called, before any provider is wired, so a
            // component never exists without its module.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(this);
        }
    }

    // Non-static inner class, so it reads the outer component's provider fields directly and adds
    // no providers or caches of its own. Each public inject overload forwards to a private helper
    // that sets the target's fields; a few overloads set nothing at all.
    private final class ActivityComponentImpl
    implements ActivityComponent {

        /**
         * Sets the fragment's presenter field to a new LoginPresenter2 on every call; the
         * presenter is never reused between injections.
         */
        @Override
        public void inject(LoginFragment2 target) {
            injectLoginFragment2(target);
        }

        /**
         * Ignores its module argument, so every instance behaves the same no matter which module
         * plus() received.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
        }

        /**
         * Hands over the shared DataManager. The helper's return value is discarded here, as it is
         * in every overload.
         */
        @Override
        public void inject(NewVersionActivity target) {
            injectNewVersionActivity(target);
        }

        /**
         * Same pattern as the overload above. The target's DataManager is the outer component's
         * cached one, not a new object.
         */
        @Override
        public void inject(LanguageSelectionActivity target) {
            injectLanguageSelectionActivity(target);
        }

        /**
         * Empty: targets of this type get no field from this component, and a call has no effect.
         */
        @Override
        public void inject(QuickAuthenticationSettingsActivity target) {
        }

        /**
         * Sets a new MainPresenter2 rather than the DataManager itself.
         */
        @Override
        public void inject(MainActivity2 target) {
            injectMainActivity2(target);
        }

        /**
         * Like the QuickAuthenticationSettingsActivity overload, this sets no fields.
         */
        @Override
        public void inject(SignupPackageActivity target) {

        }

        /**
         * Sets a new VerificationCodeRequestPresenter built on the shared DataManager.
         */
        @Override
        public void inject(VerificationCodeRequestActivity target) {
            injectVerificationCodeRequestActivity(target);
        }

        /**
         * Sets the DataManager field directly; the fragment gets no presenter from this component.
         */
        @Override
        public void inject(QuickDashboardFragment2 target) {
            injectQuickDashboardFragment2(target);
        }

        @Override
        public void inject(HomeFragment2 target) {
            injectHomeFragment2(target);
        }

        /**
         * No fields are set for this fragment.
         */
        @Override
        public void inject(QNetProExamLinkFragment target) {
        }

        @Override
        public void inject(SecurityActivity target) {
            injectSecurityActivity(target);
        }

        /**
         * No fields are set for this activity either.
         */
        @Override
        public void inject(YoutubePlayerActivity target) {
        }

        /**
         * CrmCaseItem, and OrderHistoryItem just below, are accepted as targets but receive
         * nothing.
         */
        @Override
        public void inject(CrmCaseItem target) {
        }

        @Override
        public void inject(OrderHistoryItem target) {
        }

        /**
         * TermsAndConditionsActivity2 receives nothing. TermsAndConditionsActivity, whose overload
         * comes later, gets its DataManager field set.
         */
        @Override
        public void inject(TermsAndConditionsActivity2 target) {
        }

        /**
         * No fields are set for this activity.
         */
        @Override
        public void inject(NewsAndUpdatesActivity target) {
        }

        /**
         * Sets the login screen's DataManager field. The login fragments instead receive
         * presenters, through their own overloads.
         */
        @Override
        public void inject(LoginActivity target) {
            injectLoginActivity(target);
        }

        /**
         * From here on, most overloads forward to a helper that sets one DataManager field. Only
         * the injector method name changes, because each follows the target's field name.
         */
        @Override
        public void inject(RspCalculatorFragment target) {
            injectRspCalculatorFragment(target);
        }

        /**
         * Sets the same kind of DataManager field, through the injectMDataManager form.
         */
        @Override
        public void inject(EnrollProductDetailsActivity target) {
            injectEnrollProductDetailsActivity(target);
        }

        @Override
        public void inject(EcardRedeemCompleteActivity target) {
            injectEcardRedeemCompleteActivity(target);
        }

        @Override
        public void inject(BusinessDetailsActivity target) {
            injectBusinessDetailsActivity(target);
        }

        @Override
        public void inject(FeedbackFragment target) {
            injectFeedbackFragment(target);
        }

        @Override
        public void inject(CoinifyPaymentActivity target) {
            injectCoinifyPaymentActivity(target);
        }

        @Override
        public void inject(ProductDetailsActivity target) {
            injectProductDetailsActivity(target);
        }

        @Override
        public void inject(LoginVerificationActivity target) {
            injectLoginVerificationActivity(target);
        }

        @Override
        public void inject(TermsAndConditionsActivity target) {
            injectTermsAndConditionsActivity(target);
        }

        @Override
        public void inject(LoginFragment target) {
            injectLoginFragment(target);
        }

        /**
         * Presenter-based: the fragment receives a new QAccountBalancePresenter rather than a
         * DataManager field.
         */
        @Override
        public void inject(QAccountBalanceFragment target) {
            injectQAccountBalanceFragment(target);
        }

        @Override
        public void inject(EcardStatusActivity target) {
            injectEcardStatusActivity(target);
        }

        @Override
        public void inject(EcardSummaryFragment target) {
            injectEcardSummaryFragment(target);
        }

        @Override
        public void inject(EcardSettlementActivity target) {
            injectEcardSettlementActivity(target);
        }

        @Override
        public void inject(EcardRedeemFragment target) {
            injectEcardRedeemFragment(target);
        }

        @Override
        public void inject(EcardSecurityQuestionActivity target) {
            injectEcardSecurityQuestionActivity(target);
        }

        @Override
        public void inject(VerifyQAccountPinActivity target) {
            injectVerifyQAccountPinActivity(target);
        }

        /**
         * Receives a ShopNowPresenter, unlike the neighbouring shop screens, which get the
         * DataManager directly.
         */
        @Override
        public void inject(ShopNowFragment target) {
            injectShopNowFragment(target);
        }

        @Override
        public void inject(ShoppingCartActivity target) {
            injectShoppingCartActivity(target);
        }

        @Override
        public void inject(ShoppingCartFragment target) {
            injectShoppingCartFragment(target);
        }

        @Override
        public void inject(CheckoutActivity target) {
            injectCheckoutActivity(target);
        }

        @Override
        public void inject(PaymentOptionsActivity target) {
            injectPaymentOptionsActivity(target);
        }

        @Override
        public void inject(ReceiptDetailsActivity target) {
            injectReceiptDetailsActivity(target);
        }

        @Override
        public void inject(BusinessFragment target) {
            injectBusinessFragment(target);
        }

        @Override
        public void inject(NewReferralsFragment target) {
            injectNewReferralsFragment(target);
        }

        @Override
        public void inject(ReferralDetailActivity target) {
            injectReferralDetailActivity(target);
        }

        @Override
        public void inject(BvCounterFragment target) {
            injectBvCounterFragment(target);
        }

        @Override
        public void inject(SignupEntryFragment target) {
            injectSignupEntryFragment(target);
        }

        /**
         * Start of the signup screens. Their helpers set the DataManager through several
         * differently named injector methods, one per field name.
         */
        @Override
        public void inject(SignupVerifyActivity target) {
            injectSignupVerifyActivity(target);
        }

        @Override
        public void inject(SignupInformationActivity target) {
            injectSignupInformationActivity(target);
        }

        @Override
        public void inject(SignupIrPlacementActivity target) {
            injectSignupIrPlacementActivity(target);
        }

        @Override
        public void inject(SignupPaymentActivity target) {
            injectSignupPaymentActivity(target);
        }

        @Override
        public void inject(SignupPaymentEcardActivity target) {
            injectSignupPaymentEcardActivity(target);
        }

        @Override
        public void inject(SignupPaymentCreditActivity target) {
            injectSignupPaymentCreditActivity(target);
        }

        @Override
        public void inject(CommissionsFragment target) {
            injectCommissionsFragment(target);
        }

        @Override
        public void inject(TermsAndConditionActivity target) {
            injectTermsAndConditionActivity(target);
        }

        @Override
        public void inject(BvCounterDetailsActivity target) {
            injectBvCounterDetailsActivity(target);
        }

        /**
         * Start of the enrollment screens. These, too, each get only the shared DataManager.
         */
        @Override
        public void inject(InitialEnrollmentActivity target) {
            injectInitialEnrollmentActivity(target);
        }

        @Override
        public void inject(VerifyEnrollmentActivity target) {
            injectVerifyEnrollmentActivity(target);
        }

        @Override
        public void inject(EnrollmentInformationActivity target) {
            injectEnrollmentInformationActivity(target);
        }

        @Override
        public void inject(EnrollPaymentActivity target) {
            injectEnrollPaymentActivity(target);
        }

        @Override
        public void inject(EnrollPaymentEcardActivity target) {
            injectEnrollPaymentEcardActivity(target);
        }

        @Override
        public void inject(EnrollmentCompleteActivity target) {
            injectEnrollmentCompleteActivity(target);
        }

        @Override
        public void inject(EnrollPaymentCreditActivity target) {
            injectEnrollPaymentCreditActivity(target);
        }

        @Override
        public void inject(EnrollProductCategoriesActivity target) {
            injectEnrollProductCategoriesActivity(target);
        }

        @Override
        public void inject(EnrollProductsActivity target) {
            injectEnrollProductsActivity(target);
        }

        @Override
        public void inject(DownlineActivityFragment target) {
            injectDownlineActivityFragment(target);
        }

        @Override
        public void inject(ShopNowViewEcardsActivity target) {
            injectShopNowViewEcardsActivity(target);
        }

        @Override
        public void inject(SecurityQuestionActivity target) {
            injectSecurityQuestionActivity(target);
        }

        /**
         * Presenter-based, through getRateMyReferrerPresenter.
         */
        @Override
        public void inject(RateMyReferrerFragment target) {
            injectRateMyReferrerFragment(target);
        }

        /**
         * Presenter-based, through getMyRatingPresenter, which MyProfileFragment's helper also
         * calls.
         */
        @Override
        public void inject(MyRatingFragment target) {
            injectMyRatingFragment(target);
        }

        @Override
        public void inject(BvCounterRankDetailsActivity target) {
            injectBvCounterRankDetailsActivity(target);
        }

        @Override
        public void inject(PlacementManagementActivity target) {
            injectPlacementManagementActivity(target);
        }

        @Override
        public void inject(BvManagementActivity target) {
            injectBvManagementActivity(target);
        }

        @Override
        public void inject(BvManagementNotesActivity target) {
            injectBvManagementNotesActivity(target);
        }

        @Override
        public void inject(EnrollIrDeclarationActivity target) {
            injectEnrollIrDeclarationActivity(target);
        }

        @Override
        public void inject(ShopIrDeclarationActivity target) {
            injectShopIrDeclarationActivity(target);
        }

        @Override
        public void inject(IrTerminationPopupActivity target) {
            injectIrTerminationPopupActivity(target);
        }

        @Override
        public void inject(OrderDetailsActivity target) {
            injectOrderDetailsActivity(target);
        }

        @Override
        public void inject(OrderReceiptDetailsActivity target) {
            injectOrderReceiptDetailsActivity(target);
        }

        @Override
        public void inject(CrmCaseDetailsActivity target) {
            injectCrmCaseDetailsActivity(target);
        }

        @Override
        public void inject(PaymentAndOrderHistoryFragment target) {
            injectPaymentAndOrderHistoryFragment(target);
        }

        /**
         * Start of the redemption screens. Each receives the same DataManager instance as the shop
         * and signup screens.
         */
        @Override
        public void inject(RedemptionProductDetailsActivity target) {
            injectRedemptionProductDetailsActivity(target);
        }

        @Override
        public void inject(RedemptionHistoryFragment target) {
            injectRedemptionHistoryFragment(target);
        }

        @Override
        public void inject(RedemptionHistoryDetailsActivity target) {
            injectRedemptionHistoryDetailsActivity(target);
        }

        @Override
        public void inject(RedemptionOrderSummaryActivity target) {
            injectRedemptionOrderSummaryActivity(target);
        }

        @Override
        public void inject(RedemptionTermsAndConditionsActivity target) {
            injectRedemptionTermsAndConditionsActivity(target);
        }

        @Override
        public void inject(RedemptionPersonalInformationActivity target) {
            injectRedemptionPersonalInformationActivity(target);
        }

        @Override
        public void inject(RedemptionPaymentActivity target) {
            injectRedemptionPaymentActivity(target);
        }

        @Override
        public void inject(RedemptionShoppingCartActivity target) {
            injectRedemptionShoppingCartActivity(target);
        }

        @Override
        public void inject(RedemptionReceiptActivity target) {
            injectRedemptionReceiptActivity(target);
        }

        @Override
        public void inject(RedemptionStoreFragment target) {
            injectRedemptionStoreFragment(target);
        }

        @Override
        public void inject(ShipmentStatusActivity target) {
            injectShipmentStatusActivity(target);
        }

        @Override
        public void inject(ShipmentInformation target) {
            injectShipmentInformation(target);
        }

        /**
         * Start of the telegraphic transfer screens.
         */
        @Override
        public void inject(TelegraphicTransferFragment target) {
            injectTelegraphicTransferFragment(target);
        }

        @Override
        public void inject(HelpAndSupportFragment target) {
            injectHelpAndSupportFragment(target);
        }

        @Override
        public void inject(TelegraphicAgreementActivity target) {
            injectTelegraphicAgreementActivity(target);
        }

        @Override
        public void inject(TelegraphicFormActivity target) {
            injectTelegraphicFormActivity(target);
        }

        @Override
        public void inject(TelegraphicFormSummaryActivity target) {
            injectTelegraphicFormSummaryActivity(target);
        }

        @Override
        public void inject(TelegraphicContactInfoActivity target) {
            injectTelegraphicContactInfoActivity(target);
        }

        @Override
        public void inject(TelegraphicSecurityVerificationOptionsActivity target) {
            injectTelegraphicSecurityVerificationOptionsActivity(target);
        }

        @Override
        public void inject(TelegraphicSettlementAdviceActivity target) {
            injectTelegraphicSettlementAdviceActivity(target);
        }

        @Override
        public void inject(RedeemDetailsActivity target) {
            injectRedeemDetailsActivity(target);
        }

        @Override
        public void inject(EcardOTPVerificationActivity target) {
            injectEcardOTPVerificationActivity(target);
        }

        @Override
        public void inject(TelegraphicOTPVerificationActivity target) {
            injectTelegraphicOTPVerificationActivity(target);
        }

        /**
         * Start of the profile screens. Of these, only MyProfileFragment receives more than the
         * DataManager.
         */
        @Override
        public void inject(ContactVerificationActivity target) {
            injectContactVerificationActivity(target);
        }

        @Override
        public void inject(EditAddressFragment target) {
            injectEditAddressFragment(target);
        }

        @Override
        public void inject(EditEmailFragment target) {
            injectEditEmailFragment(target);
        }

        @Override
        public void inject(EditMobileFragment target) {
            injectEditMobileFragment(target);
        }

        @Override
        public void inject(EditPasswordFragment target) {
            injectEditPasswordFragment(target);
        }

        @Override
        public void inject(EditProfileFragment target) {
            injectEditProfileFragment(target);
        }

        @Override
        public void inject(EditQaPinFragment target) {
            injectEditQaPinFragment(target);
        }

        /**
         * The only target that gets two members set; see its helper at the end of the class.
         */
        @Override
        public void inject(MyProfileFragment target) {
            injectMyProfileFragment(target);
        }

        @Override
        public void inject(EditProfileActivity target) {
            injectEditProfileActivity(target);
        }

        /**
         * Builds a new presenter on every call and caches it nowhere; only the DataManager inside
         * is shared. Two LoginFragment2 injections therefore get two presenters wrapping one
         * DataManager.
         */
        private LoginPresenter2 getLoginPresenter2() {
            return new LoginPresenter2(dataManagerProvider.get());
        }

        /**
         * No DataManager field is set directly on the fragment here; only the presenter is set.
         */
        private LoginFragment2 injectLoginFragment2(LoginFragment2 instance) {
            LoginFragment2_MembersInjector.injectPresenter(instance, getLoginPresenter2());
            return instance;
        }

        /**
         * Returns the same instance it was given. The public overloads ignore the result.
         */
        private NewVersionActivity injectNewVersionActivity(NewVersionActivity instance) {
            NewVersionActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Split over two lines but the same shape as the helper above.
         */
        private LanguageSelectionActivity injectLanguageSelectionActivity(
                LanguageSelectionActivity instance) {
            LanguageSelectionActivity_MembersInjector.injectDataManager(
                    instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * The presenter comes from getMainPresenter2, declared further down. Order of helper
         * declarations does not matter in Java.
         */
        private MainActivity2 injectMainActivity2(MainActivity2 instance) {
            MainActivity2_MembersInjector.injectPresenter(instance, getMainPresenter2());
            return instance;
        }

        /**
         * Uses a new VerificationCodeRequestPresenter, made by getVerificationCodeRequestPresenter
         * below.
         */
        private VerificationCodeRequestActivity injectVerificationCodeRequestActivity(
                VerificationCodeRequestActivity instance) {
            VerificationCodeRequestActivity_MembersInjector.injectPresenter(instance, getVerificationCodeRequestPresenter());
            return instance;
        }

        /**
         * Uses the injectDataManager form. Other helpers use injectMDataManager, injectManager or
         * injectMManager, and the form tells which field of the target receives the object.
         */
        private QuickDashboardFragment2 injectQuickDashboardFragment2(QuickDashboardFragment2 instance) {
            QuickDashboardFragment2_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectDataManager form, same cached DataManager.
         */
        private HomeFragment2 injectHomeFragment2(HomeFragment2 instance) {
            HomeFragment2_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectDataManager form.
         */
        private SecurityActivity injectSecurityActivity(SecurityActivity instance) {
            SecurityActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * If the login screen is the first target injected, this get() is the call that creates
         * the DataManager, together with whatever of its inputs the factory requests; every later
         * helper receives that object at once.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * First helper in the class that uses the injectMDataManager form.
         */
        private RspCalculatorFragment injectRspCalculatorFragment(RspCalculatorFragment instance) {
            RspCalculatorFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private EnrollProductDetailsActivity injectEnrollProductDetailsActivity(EnrollProductDetailsActivity instance) {
            EnrollProductDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private EcardRedeemCompleteActivity injectEcardRedeemCompleteActivity(EcardRedeemCompleteActivity instance) {
            EcardRedeemCompleteActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private BusinessDetailsActivity injectBusinessDetailsActivity(BusinessDetailsActivity instance) {
            BusinessDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
            FeedbackFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form, same shared DataManager.
         */
        private CoinifyPaymentActivity injectCoinifyPaymentActivity(CoinifyPaymentActivity instance) {
            CoinifyPaymentActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
            ProductDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private LoginVerificationActivity injectLoginVerificationActivity(LoginVerificationActivity instance) {
            LoginVerificationActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Sets the data manager field of TermsAndConditionsActivity; TermsAndConditionsActivity2
         * has no helper.
         */
        private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity instance) {
            TermsAndConditionsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Backs LoginFragment, a different target from LoginFragment2, which gets a
         * LoginPresenter2 instead. A new presenter is made per call.
         */
        private LoginPresenter getLoginPresenter() {
            return new LoginPresenter(dataManagerProvider.get());
        }

        /**
         * New MainPresenter2 per call, wrapping the shared DataManager.
         */
        private MainPresenter2 getMainPresenter2() {
            return new MainPresenter2(dataManagerProvider.get());
        }

        /**
         * New VerificationCodeRequestPresenter per call.
         */
        private VerificationCodeRequestPresenter getVerificationCodeRequestPresenter() {
            return new VerificationCodeRequestPresenter(dataManagerProvider.get());
        }

        /**
         * Sets the fragment's field through injectMPresenter, not injectPresenter as
         * LoginFragment2 does.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
            return instance;
        }

        /**
         * Presenter comes from getQAccountBalancePresenter, declared after the ecard helpers.
         */
        private QAccountBalanceFragment injectQAccountBalanceFragment(QAccountBalanceFragment instance) {
            QAccountBalanceFragment_MembersInjector.injectPresenter(instance, getQAccountBalancePresenter());
            return instance;
        }

        /**
         * Ecard screens use the injectMDataManager form, except EcardOTPVerificationActivity
         * further down.
         */
        private EcardStatusActivity injectEcardStatusActivity(EcardStatusActivity instance) {
            EcardStatusActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EcardSummaryFragment injectEcardSummaryFragment(EcardSummaryFragment instance) {
            EcardSummaryFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EcardSettlementActivity injectEcardSettlementActivity(EcardSettlementActivity instance) {
            EcardSettlementActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EcardRedeemFragment injectEcardRedeemFragment(EcardRedeemFragment instance) {
            EcardRedeemFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EcardSecurityQuestionActivity injectEcardSecurityQuestionActivity(EcardSecurityQuestionActivity instance) {
            EcardSecurityQuestionActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private VerifyQAccountPinActivity injectVerifyQAccountPinActivity(VerifyQAccountPinActivity instance) {
            VerifyQAccountPinActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * New presenter per injection; the DataManager it wraps is the outer cached one.
         */
        private QAccountBalancePresenter getQAccountBalancePresenter() {
            return new QAccountBalancePresenter(dataManagerProvider.get());
        }

        /**
         * Sets the field through injectMPresenter.
         */
        private ShopNowFragment injectShopNowFragment(ShopNowFragment instance) {
            ShopNowFragment_MembersInjector.injectMPresenter(instance, getShopNowPresenter());
            return instance;
        }

        private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
            ShoppingCartActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * New ShopNowPresenter per call, so re-injecting the fragment replaces its presenter with
         * a fresh one.
         */
        private ShopNowPresenter getShopNowPresenter() {
            return new ShopNowPresenter(dataManagerProvider.get());
        }

        private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
            ShoppingCartFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            CheckoutActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * PaymentOptionsActivity uses injectDataManager, while the shop screens around it use
         * injectMDataManager.
         */
        private PaymentOptionsActivity injectPaymentOptionsActivity(PaymentOptionsActivity instance) {
            PaymentOptionsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private ReceiptDetailsActivity injectReceiptDetailsActivity(ReceiptDetailsActivity instance) {
            ReceiptDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private BusinessFragment injectBusinessFragment(BusinessFragment instance) {
            BusinessFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private NewReferralsFragment injectNewReferralsFragment(NewReferralsFragment instance) {
            NewReferralsFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private ReferralDetailActivity injectReferralDetailActivity(ReferralDetailActivity instance) {
            ReferralDetailActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private BvCounterFragment injectBvCounterFragment(BvCounterFragment instance) {
            BvCounterFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form for the signup entry fragment.
         */
        private SignupEntryFragment injectSignupEntryFragment(SignupEntryFragment instance) {
            SignupEntryFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Uses the injectManager form. SignupInformationActivity and VerifyEnrollmentActivity use
         * it too.
         */
        private SignupVerifyActivity injectSignupVerifyActivity(SignupVerifyActivity instance) {
            SignupVerifyActivity_MembersInjector.injectManager(instance, dataManagerProvider.get());
            return instance;
        }

        private SignupInformationActivity injectSignupInformationActivity(SignupInformationActivity instance) {
            SignupInformationActivity_MembersInjector.injectManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Back to the injectMDataManager form.
         */
        private SignupIrPlacementActivity injectSignupIrPlacementActivity(SignupIrPlacementActivity instance) {
            SignupIrPlacementActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Uses the injectMManager form, which EnrollPaymentActivity uses as well.
         */
        private SignupPaymentActivity injectSignupPaymentActivity(SignupPaymentActivity instance) {
            SignupPaymentActivity_MembersInjector.injectMManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Uses injectDataManager, as does the enrollment e-card payment helper.
         */
        private SignupPaymentEcardActivity injectSignupPaymentEcardActivity(SignupPaymentEcardActivity instance) {
            SignupPaymentEcardActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private SignupPaymentCreditActivity injectSignupPaymentCreditActivity(SignupPaymentCreditActivity instance) {
            SignupPaymentCreditActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private CommissionsFragment injectCommissionsFragment(CommissionsFragment instance) {
            CommissionsFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private TermsAndConditionActivity injectTermsAndConditionActivity(TermsAndConditionActivity instance) {
            TermsAndConditionActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private BvCounterDetailsActivity injectBvCounterDetailsActivity(BvCounterDetailsActivity instance) {
            BvCounterDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private InitialEnrollmentActivity injectInitialEnrollmentActivity(InitialEnrollmentActivity instance) {
            InitialEnrollmentActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectManager form, the same as the signup verify and information screens.
         */
        private VerifyEnrollmentActivity injectVerifyEnrollmentActivity(VerifyEnrollmentActivity instance) {
            VerifyEnrollmentActivity_MembersInjector.injectManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EnrollmentInformationActivity injectEnrollmentInformationActivity(EnrollmentInformationActivity instance) {
            EnrollmentInformationActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMManager form, the same as SignupPaymentActivity.
         */
        private EnrollPaymentActivity injectEnrollPaymentActivity(EnrollPaymentActivity instance) {
            EnrollPaymentActivity_MembersInjector.injectMManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectDataManager form, the same as SignupPaymentEcardActivity.
         */
        private EnrollPaymentEcardActivity injectEnrollPaymentEcardActivity(EnrollPaymentEcardActivity instance) {
            EnrollPaymentEcardActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EnrollmentCompleteActivity injectEnrollmentCompleteActivity(EnrollmentCompleteActivity instance) {
            EnrollmentCompleteActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EnrollPaymentCreditActivity injectEnrollPaymentCreditActivity(EnrollPaymentCreditActivity instance) {
            EnrollPaymentCreditActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EnrollProductCategoriesActivity injectEnrollProductCategoriesActivity(EnrollProductCategoriesActivity instance) {
            EnrollProductCategoriesActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EnrollProductsActivity injectEnrollProductsActivity(EnrollProductsActivity instance) {
            EnrollProductsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private DownlineActivityFragment injectDownlineActivityFragment(DownlineActivityFragment instance) {
            DownlineActivityFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private ShopNowViewEcardsActivity injectShopNowViewEcardsActivity(ShopNowViewEcardsActivity instance) {
            ShopNowViewEcardsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private SecurityQuestionActivity injectSecurityQuestionActivity(SecurityQuestionActivity instance) {
            SecurityQuestionActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * New presenter per call, wrapping the shared DataManager.
         */
        private RateMyReferrerPresenter getRateMyReferrerPresenter() {
            return new RateMyReferrerPresenter(dataManagerProvider.get());
        }

        /**
         * Sets the fragment's field through injectPresenter.
         */
        private RateMyReferrerFragment injectRateMyReferrerFragment(RateMyReferrerFragment instance) {
            RateMyReferrerFragment_MembersInjector.injectPresenter(instance, getRateMyReferrerPresenter());
            return instance;
        }

        /**
         * Called by both the MyRatingFragment and MyProfileFragment helpers. Each call makes a new
         * presenter, so those two screens never share a presenter object, only the DataManager
         * inside it.
         */
        private MyRatingPresenter getMyRatingPresenter() {
            return new MyRatingPresenter(dataManagerProvider.get());
        }

        private MyRatingFragment injectMyRatingFragment(MyRatingFragment instance) {
            MyRatingFragment_MembersInjector.injectPresenter(instance, getMyRatingPresenter());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private BvCounterRankDetailsActivity injectBvCounterRankDetailsActivity(BvCounterRankDetailsActivity instance) {
            BvCounterRankDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private PlacementManagementActivity injectPlacementManagementActivity(PlacementManagementActivity instance) {
            PlacementManagementActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private BvManagementActivity injectBvManagementActivity(BvManagementActivity instance) {
            BvManagementActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private BvManagementNotesActivity injectBvManagementNotesActivity(BvManagementNotesActivity instance) {
            BvManagementNotesActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EnrollIrDeclarationActivity injectEnrollIrDeclarationActivity(EnrollIrDeclarationActivity instance) {
            EnrollIrDeclarationActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private ShopIrDeclarationActivity injectShopIrDeclarationActivity(ShopIrDeclarationActivity instance) {
            ShopIrDeclarationActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private IrTerminationPopupActivity injectIrTerminationPopupActivity(IrTerminationPopupActivity instance) {
            IrTerminationPopupActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
            OrderDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private OrderReceiptDetailsActivity injectOrderReceiptDetailsActivity(OrderReceiptDetailsActivity instance) {
            OrderReceiptDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private CrmCaseDetailsActivity injectCrmCaseDetailsActivity(CrmCaseDetailsActivity instance) {
            CrmCaseDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private PaymentAndOrderHistoryFragment injectPaymentAndOrderHistoryFragment(PaymentAndOrderHistoryFragment instance) {
            PaymentAndOrderHistoryFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionProductDetailsActivity injectRedemptionProductDetailsActivity(RedemptionProductDetailsActivity instance) {
            RedemptionProductDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionHistoryFragment injectRedemptionHistoryFragment(RedemptionHistoryFragment instance) {
            RedemptionHistoryFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionHistoryDetailsActivity injectRedemptionHistoryDetailsActivity(RedemptionHistoryDetailsActivity instance) {
            RedemptionHistoryDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * Uses injectDataManager. In the redemption group the personal information, payment, cart
         * and receipt helpers use it too, while the other redemption helpers use
         * injectMDataManager.
         */
        private RedemptionOrderSummaryActivity injectRedemptionOrderSummaryActivity(RedemptionOrderSummaryActivity instance) {
            RedemptionOrderSummaryActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionTermsAndConditionsActivity injectRedemptionTermsAndConditionsActivity(RedemptionTermsAndConditionsActivity instance) {
            RedemptionTermsAndConditionsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionPersonalInformationActivity injectRedemptionPersonalInformationActivity(RedemptionPersonalInformationActivity instance) {
            RedemptionPersonalInformationActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionPaymentActivity injectRedemptionPaymentActivity(RedemptionPaymentActivity instance) {
            RedemptionPaymentActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionShoppingCartActivity injectRedemptionShoppingCartActivity(RedemptionShoppingCartActivity instance) {
            RedemptionShoppingCartActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionReceiptActivity injectRedemptionReceiptActivity(RedemptionReceiptActivity instance) {
            RedemptionReceiptActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private RedemptionStoreFragment injectRedemptionStoreFragment(RedemptionStoreFragment instance) {
            RedemptionStoreFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private ShipmentStatusActivity injectShipmentStatusActivity(ShipmentStatusActivity instance) {
            ShipmentStatusActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * ShipmentInformation is injected like the activities, with one DataManager field.
         */
        private ShipmentInformation injectShipmentInformation(ShipmentInformation instance) {
            ShipmentInformation_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form, unlike the telegraphic activities below.
         */
        private TelegraphicTransferFragment injectTelegraphicTransferFragment(TelegraphicTransferFragment instance) {
            TelegraphicTransferFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private HelpAndSupportFragment injectHelpAndSupportFragment(HelpAndSupportFragment instance) {
            HelpAndSupportFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private TelegraphicAgreementActivity injectTelegraphicAgreementActivity(TelegraphicAgreementActivity instance) {
            TelegraphicAgreementActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * The telegraphic activities except the agreement screen use injectDataManager.
         */
        private TelegraphicFormActivity injectTelegraphicFormActivity(TelegraphicFormActivity instance) {
            TelegraphicFormActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private TelegraphicFormSummaryActivity injectTelegraphicFormSummaryActivity(TelegraphicFormSummaryActivity instance) {
            TelegraphicFormSummaryActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private TelegraphicContactInfoActivity injectTelegraphicContactInfoActivity(TelegraphicContactInfoActivity instance) {
            TelegraphicContactInfoActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private TelegraphicSecurityVerificationOptionsActivity injectTelegraphicSecurityVerificationOptionsActivity(TelegraphicSecurityVerificationOptionsActivity instance) {
            TelegraphicSecurityVerificationOptionsActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private TelegraphicSettlementAdviceActivity injectTelegraphicSettlementAdviceActivity(TelegraphicSettlementAdviceActivity instance) {
            TelegraphicSettlementAdviceActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form.
         */
        private RedeemDetailsActivity injectRedeemDetailsActivity(RedeemDetailsActivity instance) {
            RedeemDetailsActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectDataManager form, unlike the other ecard screens.
         */
        private EcardOTPVerificationActivity injectEcardOTPVerificationActivity(EcardOTPVerificationActivity instance) {
            EcardOTPVerificationActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private TelegraphicOTPVerificationActivity injectTelegraphicOTPVerificationActivity(TelegraphicOTPVerificationActivity instance) {
            TelegraphicOTPVerificationActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectMDataManager form. The edit fragments that follow use injectDataManager.
         */
        private ContactVerificationActivity injectContactVerificationActivity(ContactVerificationActivity instance) {
            ContactVerificationActivity_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectDataManager form.
         */
        private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
            EditAddressFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
            EditEmailFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EditMobileFragment injectEditMobileFragment(EditMobileFragment instance) {
            EditMobileFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EditPasswordFragment injectEditPasswordFragment(EditPasswordFragment instance) {
            EditPasswordFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
            EditProfileFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * injectDataManager form.
         */
        private EditQaPinFragment injectEditQaPinFragment(EditQaPinFragment instance) {
            EditQaPinFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }

        /**
         * The only helper here that sets two members: first the DataManager field, then a new
         * MyRatingPresenter. Both hold the same DataManager object, because the presenter is built
         * from the same cached provider.
         */
        private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
            MyProfileFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            MyProfileFragment_MembersInjector.injectPresenter(instance, getMyRatingPresenter());
            return instance;
        }

        /**
         * injectDataManager form; the activity gets the same DataManager as the fragments it
         * hosts.
         */
        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            EditProfileActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
            return instance;
        }
    }
}
