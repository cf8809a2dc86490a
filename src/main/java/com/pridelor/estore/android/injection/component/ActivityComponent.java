/*
 * Declares a Dagger subcomponent whose generated implementation performs members injection into
 * the app's activities and fragments, plus a few other objects, filling their injected fields and
 * methods from ActivityModule and from bindings the enclosing parent component exposes. A caller
 * obtains an instance through the parent, then hands a target to the matching inject overload;
 * until that call returns, the target's injected fields hold their default values. Every object
 * injected through the same instance shares the bindings marked with the PerActivity scope, so
 * those shared objects live as long as the component instance rather than any single target.
 */
package com.pridelor.estore.android.injection.component;

import com.pridelor.estore.android.BusinessDetailsActivity;
import com.pridelor.estore.android.BvCounterDetailsActivity;
import com.pridelor.estore.android.BvCounterRankDetailsActivity;
import com.pridelor.estore.android.NewsAndUpdatesActivity;
import com.pridelor.estore.android.ProductDetailsActivity;
import com.pridelor.estore.android.SecurityActivity;
import com.pridelor.estore.android.fragments.BusinessFragment;
import com.pridelor.estore.android.fragments.BvCounterFragment;
import com.pridelor.estore.android.fragments.DownlineActivityFragment;
import com.pridelor.estore.android.fragments.FeedbackFragment;
import com.pridelor.estore.android.fragments.HomeFragment2;
import com.pridelor.estore.android.fragments.QNetProExamLinkFragment;
import com.pridelor.estore.android.fragments.QuickDashboardFragment2;
import com.pridelor.estore.android.injection.module.ActivityModule;
import com.pridelor.estore.android.injection.scope.PerActivity;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.commission.CommissionsFragment;
import com.pridelor.estore.android.ui.crm.CrmCaseDetailsActivity;
import com.pridelor.estore.android.ui.crm.CrmCaseItem;
import com.pridelor.estore.android.ui.crm.HelpAndSupportFragment;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyPaymentActivity;
import com.pridelor.estore.android.ui.ecards.EcardOTPVerificationActivity;
import com.pridelor.estore.android.ui.ecards.EcardRedeemCompleteActivity;
import com.pridelor.estore.android.ui.ecards.EcardRedeemFragment;
import com.pridelor.estore.android.ui.ecards.EcardSecurityQuestionActivity;
import com.pridelor.estore.android.ui.ecards.EcardSettlementActivity;
import com.pridelor.estore.android.ui.ecards.EcardStatusActivity;
import com.pridelor.estore.android.ui.ecards.EcardSummaryFragment;
import com.pridelor.estore.android.ui.ecards.RedeemDetailsActivity;
import com.pridelor.estore.android.ui.enroll.EnrollIrDeclarationActivity;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentActivity;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentCreditActivity;
import com.pridelor.estore.android.ui.enroll.EnrollPaymentEcardActivity;
import com.pridelor.estore.android.ui.enroll.EnrollProductCategoriesActivity;
import com.pridelor.estore.android.ui.enroll.EnrollProductDetailsActivity;
import com.pridelor.estore.android.ui.enroll.EnrollProductsActivity;
import com.pridelor.estore.android.ui.enroll.EnrollmentCompleteActivity;
import com.pridelor.estore.android.ui.enroll.EnrollmentInformationActivity;
import com.pridelor.estore.android.ui.enroll.InitialEnrollmentActivity;
import com.pridelor.estore.android.ui.enroll.VerifyEnrollmentActivity;
import com.pridelor.estore.android.ui.login.IrTerminationPopupActivity;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.pridelor.estore.android.ui.login.LoginFragment;
import com.pridelor.estore.android.ui.login.LoginFragment2;
import com.pridelor.estore.android.ui.login.LoginVerificationActivity;
import com.pridelor.estore.android.ui.login.TermsAndConditionsActivity;
import com.pridelor.estore.android.ui.login.TermsAndConditionsActivity2;
import com.pridelor.estore.android.ui.login.VerificationCodeRequestActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.misc.TermsAndConditionActivity;
import com.pridelor.estore.android.ui.myprofile.ContactVerificationActivity;
import com.pridelor.estore.android.ui.myprofile.EditAddressFragment;
import com.pridelor.estore.android.ui.myprofile.EditEmailFragment;
import com.pridelor.estore.android.ui.myprofile.EditMobileFragment;
import com.pridelor.estore.android.ui.myprofile.EditPasswordFragment;
import com.pridelor.estore.android.ui.myprofile.EditProfileActivity;
import com.pridelor.estore.android.ui.myprofile.EditProfileFragment;
import com.pridelor.estore.android.ui.myprofile.EditQaPinFragment;
import com.pridelor.estore.android.ui.myprofile.MyProfileFragment;
import com.pridelor.estore.android.ui.myrating.MyRatingFragment;
import com.pridelor.estore.android.ui.orderhistory.OrderDetailsActivity;
import com.pridelor.estore.android.ui.orderhistory.OrderHistoryItem;
import com.pridelor.estore.android.ui.orderhistory.OrderReceiptDetailsActivity;
import com.pridelor.estore.android.ui.orderhistory.PaymentAndOrderHistoryFragment;
import com.pridelor.estore.android.ui.orderhistory.ShipmentInformation;
import com.pridelor.estore.android.ui.orderhistory.ShipmentStatusActivity;
import com.pridelor.estore.android.ui.qaccount.QAccountBalanceFragment;
import com.pridelor.estore.android.ui.ratemyreferrer.RateMyReferrerFragment;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryDetailsActivity;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryFragment;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionOrderSummaryActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionPaymentActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionPersonalInformationActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionProductDetailsActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionReceiptActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionShoppingCartActivity;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionStoreFragment;
import com.pridelor.estore.android.ui.redemptionstore.RedemptionTermsAndConditionsActivity;
import com.pridelor.estore.android.ui.referral.NewReferralsFragment;
import com.pridelor.estore.android.ui.referral.ReferralDetailActivity;
import com.pridelor.estore.android.ui.rspcalc.RspCalculatorFragment;
import com.pridelor.estore.android.ui.security.SecurityQuestionActivity;
import com.pridelor.estore.android.ui.security.VerifyQAccountPinActivity;
import com.pridelor.estore.android.ui.settings.LanguageSelectionActivity;
import com.pridelor.estore.android.ui.settings.QuickAuthenticationSettingsActivity;
import com.pridelor.estore.android.ui.shop.BvManagementActivity;
import com.pridelor.estore.android.ui.shop.BvManagementNotesActivity;
import com.pridelor.estore.android.ui.shop.CheckoutActivity;
import com.pridelor.estore.android.ui.shop.PaymentOptionsActivity;
import com.pridelor.estore.android.ui.shop.PlacementManagementActivity;
import com.pridelor.estore.android.ui.shop.ReceiptDetailsActivity;
import com.pridelor.estore.android.ui.shop.ShopIrDeclarationActivity;
import com.pridelor.estore.android.ui.shop.ShopNowFragment;
import com.pridelor.estore.android.ui.shop.ShopNowViewEcardsActivity;
import com.pridelor.estore.android.ui.shop.ShoppingCartActivity;
import com.pridelor.estore.android.ui.shop.ShoppingCartFragment;
import com.pridelor.estore.android.ui.signup.SignupEntryFragment;
import com.pridelor.estore.android.ui.signup.SignupInformationActivity;
import com.pridelor.estore.android.ui.signup.SignupIrPlacementActivity;
import com.pridelor.estore.android.ui.signup.SignupPackageActivity;
import com.pridelor.estore.android.ui.signup.SignupPaymentActivity;
import com.pridelor.estore.android.ui.signup.SignupPaymentCreditActivity;
import com.pridelor.estore.android.ui.signup.SignupPaymentEcardActivity;
import com.pridelor.estore.android.ui.signup.SignupVerifyActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicAgreementActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicContactInfoActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicFormSummaryActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicOTPVerificationActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicSecurityVerificationOptionsActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicSettlementAdviceActivity;
import com.pridelor.estore.android.ui.telegraphictransfer.TelegraphicTransferFragment;
import com.pridelor.estore.android.ui.youtubeplayer.YoutubePlayerActivity;

import dagger.Subcomponent;

/**
 * Bindings annotated with this scope are created at most once per ActivityComponent instance and
 * reused for every target injected through it, while unscoped bindings yield a fresh object on
 * each injection; building a new ActivityComponent gives a new set of scoped objects.
 */
@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {
    // Dagger resolves the members to inject from the declared parameter type and its supertypes,
    // so passing a subclass instance here injects only the members visible on
    // BusinessDetailsActivity and skips any injected fields the subclass adds.
    void inject(BusinessDetailsActivity activity);
    void inject(BvCounterDetailsActivity activity);
    void inject(BvCounterRankDetailsActivity activity);
    void inject(NewsAndUpdatesActivity activity);
    void inject(ProductDetailsActivity activity);
    void inject(SecurityActivity activity);
    // Which ActivityComponent instance a fragment receives decides whether it sees the same scoped
    // objects as the other targets injected through that instance; two separate instances give it
    // separate scoped objects.
    void inject(BusinessFragment fragment);
    void inject(BvCounterFragment fragment);
    void inject(DownlineActivityFragment fragment);
    void inject(FeedbackFragment fragment);
    // Dagger checks at build time that each injected member of every listed type has a binding
    // reachable from ActivityModule or the parent, so an injected field with no binding fails the
    // build instead of staying null at run time.
    void inject(HomeFragment2 fragment);
    void inject(QNetProExamLinkFragment fragment);
    void inject(QuickDashboardFragment2 fragment);
    void inject(NewVersionActivity activity);
    void inject(CommissionsFragment fragment);
    void inject(CrmCaseDetailsActivity activity);
    // Members injection is not tied to Android lifecycles: any object can be passed in, and an
    // instance created with new has its injected fields set only after this call, sharing the
    // scoped objects of whichever component instance performs it.
    void inject(CrmCaseItem crmCaseItem);
    void inject(HelpAndSupportFragment fragment);
    void inject(CoinifyPaymentActivity activity);
    void inject(EcardOTPVerificationActivity activity);
    void inject(EcardRedeemCompleteActivity activity);
    void inject(EcardRedeemFragment fragment);
    void inject(EcardSecurityQuestionActivity activity);
    void inject(EcardSettlementActivity activity);
    void inject(EcardStatusActivity activity);
    void inject(EcardSummaryFragment fragment);
    void inject(RedeemDetailsActivity activity);
    void inject(EnrollIrDeclarationActivity activity);
    void inject(EnrollPaymentActivity activity);
    void inject(EnrollPaymentCreditActivity activity);
    void inject(EnrollPaymentEcardActivity activity);
    void inject(EnrollProductCategoriesActivity activity);
    void inject(EnrollProductDetailsActivity activity);
    void inject(EnrollProductsActivity activity);
    void inject(EnrollmentCompleteActivity activity);
    void inject(EnrollmentInformationActivity activity);
    void inject(InitialEnrollmentActivity activity);
    void inject(VerifyEnrollmentActivity activity);
    void inject(IrTerminationPopupActivity activity);
    // Field injection cannot reach final fields, so the injected members of the target must be
    // assignable after construction for this method to populate them.
    void inject(LoginActivity activity);
    // Java picks among these overloads at compile time by the static type of the argument, so a
    // reference must be typed as the exact class whose members are wanted; the two login fragment
    // types each need their own entry.
    void inject(LoginFragment2 fragment);
    void inject(LoginFragment fragment);
    void inject(LoginVerificationActivity activity);
    void inject(TermsAndConditionsActivity2 activity);
    void inject(TermsAndConditionsActivity activity);
    void inject(VerificationCodeRequestActivity activity);
    // Calling inject again on an already injected target reassigns its fields: scoped bindings
    // hand back the same objects from this component instance, unscoped ones hand back new
    // objects.
    void inject(MainActivity2 activity);
    void inject(TermsAndConditionActivity activity);
    void inject(ContactVerificationActivity activity);
    void inject(EditAddressFragment fragment);
    void inject(EditEmailFragment fragment);
    void inject(EditMobileFragment fragment);
    void inject(EditPasswordFragment fragment);
    void inject(EditProfileActivity activity);
    void inject(EditProfileFragment fragment);
    void inject(EditQaPinFragment fragment);
    void inject(MyProfileFragment fragment);
    void inject(MyRatingFragment fragment);
    void inject(OrderDetailsActivity activity);
    // Like the other non-screen types listed here, this object receives its dependencies only when
    // passed in explicitly; creating it does not trigger injection by itself.
    void inject(OrderHistoryItem orderHistoryItem);
    void inject(OrderReceiptDetailsActivity activity);
    void inject(PaymentAndOrderHistoryFragment fragment);
    // Shares PerActivity-scoped objects with the screens injected by the same component instance,
    // so state held in such an object is visible to both.
    void inject(ShipmentInformation shipmentInformation);
    void inject(ShipmentStatusActivity activity);
    void inject(QAccountBalanceFragment fragment);
    void inject(RateMyReferrerFragment fragment);
    void inject(RedemptionHistoryDetailsActivity activity);
    void inject(RedemptionHistoryFragment fragment);
    void inject(RedemptionOrderSummaryActivity activity);
    void inject(RedemptionPaymentActivity activity);
    void inject(RedemptionPersonalInformationActivity activity);
    void inject(RedemptionProductDetailsActivity activity);
    void inject(RedemptionReceiptActivity activity);
    void inject(RedemptionShoppingCartActivity activity);
    // Two methods with the same parameter type would clash as duplicate overloads in Java, so each
    // target type appears exactly once.
    void inject(RedemptionStoreFragment fragment);
    void inject(RedemptionTermsAndConditionsActivity activity);
    void inject(NewReferralsFragment fragment);
    void inject(ReferralDetailActivity activity);
    void inject(RspCalculatorFragment fragment);
    void inject(SecurityQuestionActivity activity);
    void inject(VerifyQAccountPinActivity activity);
    void inject(LanguageSelectionActivity activity);
    void inject(QuickAuthenticationSettingsActivity activity);
    void inject(BvManagementActivity activity);
    void inject(BvManagementNotesActivity activity);
    void inject(CheckoutActivity activity);
    void inject(PaymentOptionsActivity activity);
    void inject(PlacementManagementActivity activity);
    void inject(ReceiptDetailsActivity activity);
    void inject(ShopIrDeclarationActivity activity);
    // Injection through a subcomponent may draw on bindings that only the parent provides;
    // removing one from the parent breaks the build for every listed type whose injected members
    // use it.
    void inject(ShopNowFragment fragment);
    void inject(ShopNowViewEcardsActivity activity);
    void inject(ShoppingCartActivity activity);
    void inject(ShoppingCartFragment fragment);
    void inject(SignupEntryFragment fragment);
    void inject(SignupInformationActivity activity);
    void inject(SignupIrPlacementActivity activity);
    void inject(SignupPackageActivity activity);
    // Each signup payment screen has its own entry because Dagger does not infer injection for
    // related types; a shared base class listed alone would leave members declared in these
    // subclasses unset.
    void inject(SignupPaymentActivity activity);
    void inject(SignupPaymentCreditActivity activity);
    void inject(SignupPaymentEcardActivity activity);
    void inject(SignupVerifyActivity activity);
    void inject(TelegraphicAgreementActivity activity);
    void inject(TelegraphicContactInfoActivity activity);
    void inject(TelegraphicFormActivity activity);
    void inject(TelegraphicFormSummaryActivity activity);
    // Injection order among the members of one target follows Dagger's rules, with fields set
    // before injected methods are called, so an injected method may read injected fields of the
    // same object.
    void inject(TelegraphicOTPVerificationActivity activity);
    void inject(TelegraphicSecurityVerificationOptionsActivity activity);
    void inject(TelegraphicSettlementAdviceActivity activity);
    // Only the parameter type matters to Dagger and to overload choice; the parameter name has no
    // effect on the generated code.
    void inject(TelegraphicTransferFragment activity);
    // Adding or removing a method changes only which types this component can inject; existing
    // callers of other overloads are unaffected.
    void inject(YoutubePlayerActivity activity);
}
