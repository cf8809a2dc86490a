/*
 * Declares, through Retrofit, the app's calls to one server gateway. A Retrofit instance built
 * elsewhere turns this interface into an implementation whose methods each send the caller's map
 * as form fields in a POST to the single relative path ENDPOINT. Method and path are the same for
 * every call, so the declarations differ only in the fields the caller puts in the map and in the
 * response class the body is converted into. Picking the right method for a given set of fields is
 * therefore up to the caller. Each method returns an RxJava 1 Observable, which sends nothing
 * until it is subscribed.
 */
package com.pridelor.estore.android.data.network;

import com.pridelor.estore.android.data.model.GetCountryCityResp;
import com.pridelor.estore.android.data.network.response.BeneficiaryRelationshipResp;
import com.pridelor.estore.android.data.network.response.BvInfoResp;
import com.pridelor.estore.android.data.network.response.BvYearWeekResp;
import com.pridelor.estore.android.data.network.response.CheckCountryCurrencyResp;
import com.pridelor.estore.android.data.network.response.ComputeVatResp;
import com.pridelor.estore.android.data.network.response.ConfirmPaymentCreditResp;
import com.pridelor.estore.android.data.network.response.ConfirmPaymentEcardResp;
import com.pridelor.estore.android.data.network.response.CountryListResp;
import com.pridelor.estore.android.data.network.response.CrmCaseDetailResp;
import com.pridelor.estore.android.data.network.response.CrmCaseResp;
import com.pridelor.estore.android.data.network.response.ECardDenomResp;
import com.pridelor.estore.android.data.network.response.EcardCheckerResp;
import com.pridelor.estore.android.data.network.response.EcardCurrencyResp;
import com.pridelor.estore.android.data.network.response.EcardNoteResp;
import com.pridelor.estore.android.data.network.response.EcardPreredeemResp;
import com.pridelor.estore.android.data.network.response.EcardRedeemResp;
import com.pridelor.estore.android.data.network.response.EcardSettlementDetailsResp;
import com.pridelor.estore.android.data.network.response.EcardSettlementResp;
import com.pridelor.estore.android.data.network.response.EmailRegCodeResp;
import com.pridelor.estore.android.data.network.response.EnrollGenerateOrderNumberResp;
import com.pridelor.estore.android.data.network.response.EnrollGetMembershipDetailsResp;
import com.pridelor.estore.android.data.network.response.EnrollGetMembershipOptionResp;
import com.pridelor.estore.android.data.network.response.EnrollGetRegistrationAgreementResp;
import com.pridelor.estore.android.data.network.response.EnrollGetRegistrationTncResp;
import com.pridelor.estore.android.data.network.response.EnrollSaveInfoResp;
import com.pridelor.estore.android.data.network.response.EnrollmentValidateReferrerResp;
import com.pridelor.estore.android.data.network.response.EstoreValidateEcardResp;
import com.pridelor.estore.android.data.network.response.EstoreValidateQaSecResp;
import com.pridelor.estore.android.data.network.response.GenealogyResp;
import com.pridelor.estore.android.data.network.response.GeneralResp;
import com.pridelor.estore.android.data.network.response.GetBannerResp;
import com.pridelor.estore.android.data.network.response.GetBusinessUpdatesResp;
import com.pridelor.estore.android.data.network.response.GetBvDistResp;
import com.pridelor.estore.android.data.network.response.GetCardAgreementResp;
import com.pridelor.estore.android.data.network.response.GetCommissisonResp;
import com.pridelor.estore.android.data.network.response.GetComplimentStickerResp;
import com.pridelor.estore.android.data.network.response.GetCreditCardTypesResp;
import com.pridelor.estore.android.data.network.response.GetCrfResp;
import com.pridelor.estore.android.data.network.response.GetCuvCountryDetailsResp;
import com.pridelor.estore.android.data.network.response.GetCuvDistRankResp;
import com.pridelor.estore.android.data.network.response.GetCuvProductDetailsResp;
import com.pridelor.estore.android.data.network.response.GetDashboardResp;
import com.pridelor.estore.android.data.network.response.GetDeliveryOptionsResp;
import com.pridelor.estore.android.data.network.response.GetDownlineActivitiesResp;
import com.pridelor.estore.android.data.network.response.GetEnrollComputedVatResp;
import com.pridelor.estore.android.data.network.response.GetEnrollConvertedPayableResp;
import com.pridelor.estore.android.data.network.response.GetEnrollPaymentOptionResp;
import com.pridelor.estore.android.data.network.response.GetEnrollPickupFeeResp;
import com.pridelor.estore.android.data.network.response.GetEnrollPickupOptionsResp;
import com.pridelor.estore.android.data.network.response.GetEnrollTotalPayableResp;
import com.pridelor.estore.android.data.network.response.GetEnrollmentReceiptResp;
import com.pridelor.estore.android.data.network.response.GetEnrollmentTermsAndConditionsResp;
import com.pridelor.estore.android.data.network.response.GetIndoBankResp;
import com.pridelor.estore.android.data.network.response.GetIndoStateResp;
import com.pridelor.estore.android.data.network.response.GetIrReviewResp;
import com.pridelor.estore.android.data.network.response.GetLoginCurrencyResp;
import com.pridelor.estore.android.data.network.response.GetNationalitiesResp;
import com.pridelor.estore.android.data.network.response.GetOrientationVideoUrlResp;
import com.pridelor.estore.android.data.network.response.GetPaymentOptionResp;
import com.pridelor.estore.android.data.network.response.GetProductInfoResp;
import com.pridelor.estore.android.data.network.response.GetReceiptDetailsResp;
import com.pridelor.estore.android.data.network.response.GetReferralDetailsResp;
import com.pridelor.estore.android.data.network.response.GetReferralResp;
import com.pridelor.estore.android.data.network.response.GetRelationshipTypesResp;
import com.pridelor.estore.android.data.network.response.GetRepeatProductIntervalResp;
import com.pridelor.estore.android.data.network.response.GetShoppingCartTermsResp;
import com.pridelor.estore.android.data.network.response.GetSignupCountryResp;
import com.pridelor.estore.android.data.network.response.GetSignupMemberDetailsResp;
import com.pridelor.estore.android.data.network.response.GetSignupPaymentOptionResp;
import com.pridelor.estore.android.data.network.response.GetSignupRegionResp;
import com.pridelor.estore.android.data.network.response.GetTitlesResp;
import com.pridelor.estore.android.data.network.response.GetTotalPayableResp;
import com.pridelor.estore.android.data.network.response.GetValidIdTypesResp;
import com.pridelor.estore.android.data.network.response.GtfWaivedResp;
import com.pridelor.estore.android.data.network.response.IRInfoResp;
import com.pridelor.estore.android.data.network.response.IrDeclarationResp;
import com.pridelor.estore.android.data.network.response.LanguageResp;
import com.pridelor.estore.android.data.network.response.LoginResp;
import com.pridelor.estore.android.data.network.response.NextOrderNumberResp;
import com.pridelor.estore.android.data.network.response.OrderHistoryResp;
import com.pridelor.estore.android.data.network.response.PlaceNewTcResp;
import com.pridelor.estore.android.data.network.response.PopupDisplayResp;
import com.pridelor.estore.android.data.network.response.ProductCategoryResp;
import com.pridelor.estore.android.data.network.response.ProductResp;
import com.pridelor.estore.android.data.network.response.PromoBannerResp;
import com.pridelor.estore.android.data.network.response.QABalanceResp;
import com.pridelor.estore.android.data.network.response.QABankCountryResp;
import com.pridelor.estore.android.data.network.response.QABankCurrencyResp;
import com.pridelor.estore.android.data.network.response.QABankOrderAddressResp;
import com.pridelor.estore.android.data.network.response.QAIrInfoResp;
import com.pridelor.estore.android.data.network.response.QAOrderNumberResp;
import com.pridelor.estore.android.data.network.response.QAPopupResp;
import com.pridelor.estore.android.data.network.response.QAccountBalanceResp;
import com.pridelor.estore.android.data.network.response.QNetProExamLinkResp;
import com.pridelor.estore.android.data.network.response.QNetProLinkResp;
import com.pridelor.estore.android.data.network.response.QuickDashboardProgressResp;
import com.pridelor.estore.android.data.network.response.QuickDashboardRemainingTimeResp;
import com.pridelor.estore.android.data.network.response.RateMyReferrerResp;
import com.pridelor.estore.android.data.network.response.RedemptionCategoryListResp;
import com.pridelor.estore.android.data.network.response.RedemptionConfirmOrderResp;
import com.pridelor.estore.android.data.network.response.RedemptionDisclaimerResp;
import com.pridelor.estore.android.data.network.response.RedemptionEVoucherResp;
import com.pridelor.estore.android.data.network.response.RedemptionEvpBalanceResp;
import com.pridelor.estore.android.data.network.response.RedemptionHistoryResp;
import com.pridelor.estore.android.data.network.response.RedemptionProductListResp;
import com.pridelor.estore.android.data.network.response.RedemptionSaveTempOrderResp;
import com.pridelor.estore.android.data.network.response.RedemptionShippingInfoResp;
import com.pridelor.estore.android.data.network.response.RedemptionTermsAndConditionsResp;
import com.pridelor.estore.android.data.network.response.RegisterCheckResp;
import com.pridelor.estore.android.data.network.response.RemailRegCodeResp;
import com.pridelor.estore.android.data.network.response.ResendRegCodeResp;
import com.pridelor.estore.android.data.network.response.RetrieveDashboardDetailsResp;
import com.pridelor.estore.android.data.network.response.ReviewAllowedResp;
import com.pridelor.estore.android.data.network.response.RspGenealogyResp;
import com.pridelor.estore.android.data.network.response.SaveEnrollPlacementOptionResp;
import com.pridelor.estore.android.data.network.response.SaveIrDeclarationResp;
import com.pridelor.estore.android.data.network.response.SaveIrTerminationResp;
import com.pridelor.estore.android.data.network.response.SavePaymentOptionResp;
import com.pridelor.estore.android.data.network.response.SaveTcBvResp;
import com.pridelor.estore.android.data.network.response.SaveTempOrderResp;
import com.pridelor.estore.android.data.network.response.SendOTPResp;
import com.pridelor.estore.android.data.network.response.SendRegCodeResp;
import com.pridelor.estore.android.data.network.response.ShipmentDetailResp;
import com.pridelor.estore.android.data.network.response.ShopCurrencyConversionResp;
import com.pridelor.estore.android.data.network.response.ShopNoteResp;
import com.pridelor.estore.android.data.network.response.SignUpSendCodeEmailResp;
import com.pridelor.estore.android.data.network.response.SignUpSendCodeSmsResp;
import com.pridelor.estore.android.data.network.response.SignupGetTotalPayableResp;
import com.pridelor.estore.android.data.network.response.SignupSaveInfoResp;
import com.pridelor.estore.android.data.network.response.SignupSavePlacementResp;
import com.pridelor.estore.android.data.network.response.TTAgreementResp;
import com.pridelor.estore.android.data.network.response.TTBankInfoResp;
import com.pridelor.estore.android.data.network.response.TTCalculatorFeeResp;
import com.pridelor.estore.android.data.network.response.TTConfirmTransactionResp;
import com.pridelor.estore.android.data.network.response.TTUpdateBankResp;
import com.pridelor.estore.android.data.network.response.TTValidateBankResp;
import com.pridelor.estore.android.data.network.response.Table1Resp;
import com.pridelor.estore.android.data.network.response.TcExtensionsResp;
import com.pridelor.estore.android.data.network.response.TcPlacementResp;
import com.pridelor.estore.android.data.network.response.TcoToBankResp;
import com.pridelor.estore.android.data.network.response.TermsAndConditionsResp;
import com.pridelor.estore.android.data.network.response.TotalCuvResp;
import com.pridelor.estore.android.data.network.response.UpdateAddressResp;
import com.pridelor.estore.android.data.network.response.UpdateContactResp;
import com.pridelor.estore.android.data.network.response.UpdateIbanBenefResp;
import com.pridelor.estore.android.data.network.response.UpdatePasswordResp;
import com.pridelor.estore.android.data.network.response.UpdatePhotoResp;
import com.pridelor.estore.android.data.network.response.UpdateQNetProStatusResp;
import com.pridelor.estore.android.data.network.response.UpdateQaPinResp;
import com.pridelor.estore.android.data.network.response.UpdateTCOInfoResp;
import com.pridelor.estore.android.data.network.response.ValidateContactResp;
import com.pridelor.estore.android.data.network.response.ValidateIbanSwiftResp;
import com.pridelor.estore.android.data.network.response.ValidateOTPResp;
import com.pridelor.estore.android.data.network.response.ValidatePinResp;
import com.pridelor.estore.android.data.network.response.ValidateTcoResp;
import com.pridelor.estore.android.data.network.response.ValidationMethod2Resp;
import com.pridelor.estore.android.data.network.response.ValidationMethodResp;
import com.pridelor.estore.android.data.network.response.VerificationCodeResp;
import com.pridelor.estore.android.data.network.response.VersionCheckResp;
import com.pridelor.estore.android.data.network.response.VisGenUrlResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface used for communicating with the Qnet server.
 * Every call is a form-encoded POST to the same gateway endpoint.
 */
public interface QnetService {

    /**
     * Interface fields are implicitly public static final, and this one must stay a compile-time
     * constant so the POST annotations can use it. Retrofit resolves it against the base URL given
     * to its builder, so changing this one string moves every call below at once.
     */
    String ENDPOINT = "qnetgateway.aspx";

    /**
     * Login shows the pattern all the methods follow. The FieldMap entries are URL-encoded and
     * become the request body, and FormUrlEncoded needs this FieldMap parameter to be present.
     * When the request is built, Retrofit throws IllegalArgumentException for a null map, a null
     * key or a null value. A subscriber gets one LoginResp and then completion. A non-2xx status
     * or a body the converter cannot read arrives through onError instead.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<LoginResp> login(@FieldMap Map<String, String> loginParams);

    /**
     * Calling checkVersion only creates the Observable. Each subscription sends a fresh POST, so
     * subscribing twice, or applying a retry or repeat operator, sends the request again. Keeping
     * the returned Observable does not keep the response.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<VersionCheckResp> checkVersion(@FieldMap Map<String, String> checkVersionParams);

    /**
     * The declaration adds no fixed field, so what comes back depends entirely on the map's
     * fields. An empty map still produces a POST, just with an empty form body.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ProductResp> loadProducts(@FieldMap Map<String, String> loadProductParams);

    /**
     * checkEcards, preRedeemEcard, redeemEcards, eStoreValidateEcard and confirmPaymentEcard share
     * the path and each parse into their own class. This interface sets no order among them, so
     * any sequence has to be kept by whoever calls them.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EcardCheckerResp> checkEcards(@FieldMap Map<String, String> checkEcardsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EcardPreredeemResp> preRedeemEcard(@FieldMap Map<String, String> preRedeemEcardParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EcardRedeemResp> redeemEcards(@FieldMap Map<String, String> redeemEcardParams);

    /**
     * getQAccountBalance and getQABalance, the next method, differ only in the response class.
     * Passing the same map to both sends two separate POSTs, and each body is read into a
     * different type.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QAccountBalanceResp> getQAccountBalance(@FieldMap Map<String, String> getQAccountBalanceParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QABalanceResp> getQABalance(@FieldMap Map<String, String> getQABalanceParams);

    /**
     * Map<String, String> forces every value to text, so a year or a week number must be formatted
     * by the caller. The server receives exactly that text, URL-encoded.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<BvYearWeekResp> getBvYearWeek(@FieldMap Map<String, String> getBvYearWeekParams);

    /**
     * Saving is a single POST. An onError after a dropped connection does not show whether the
     * server applied the data before the failure, so resubscribing can post the same data a second
     * time.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SignupSaveInfoResp> signupSaveInfo(@FieldMap Map<String, String> signupSaveInfoParams);

    /**
     * sendSignUpCodeEmail and sendSignUpCodeSms, below, build identical requests apart from the
     * caller's fields. Which one is called decides only the class the reply is read into.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SignUpSendCodeEmailResp> sendSignUpCodeEmail(@FieldMap Map<String, String> sendSignUpCodeEmailParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SignUpSendCodeSmsResp> sendSignUpCodeSms(@FieldMap Map<String, String> sendSignUpCodeSMSParams);

    /**
     * The PIN travels as an ordinary form field like any other value, and the result comes back as
     * a ValidatePinResp object, not as an HTTP error. A wrong PIN therefore reaches the subscriber
     * through onNext if the server answers with a 2xx status.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ValidatePinResp> validatePin(@FieldMap Map<String, String> validatePinParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdateQaPinResp> updateQaPin(@FieldMap Map<String, String> updateQaPinParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdateAddressResp> updateAddress(@FieldMap Map<String, String> updateAddressParams);

    /**
     * A password value containing characters such as & or = is percent-encoded by Retrofit, so it
     * arrives as one field and does not split the form.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdatePasswordResp> updatePassword(@FieldMap Map<String, String> updatePasswordParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QABankOrderAddressResp> getQABankOrderAddress(@FieldMap Map<String, String> getQABankOrderAddressParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetDeliveryOptionsResp> getDeliveryOptions(@FieldMap Map<String, String> getDeliveryOptionsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QABankCountryResp> getQABankCountries(@FieldMap Map<String, String> getQABankCountriesParams);

    /**
     * postGlobal, saveLanguage and saveEnrolMembershipOption all convert their bodies into
     * GeneralResp. Changing that class's fields changes what all three subscribers see.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GeneralResp> postGlobal(@FieldMap Map<String, String> postGlobalParams);

    /**
     * The return type is SignupSavePlacementResp, distinct from SaveEnrollPlacementOptionResp
     * further down. The two placement saves cannot share one response handler without mapping.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SignupSavePlacementResp> signupSavePlacement(@FieldMap Map<String, String> signupSavePlacementParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TermsAndConditionsResp> getTermsAndConditions(@FieldMap Map<String, String> getTermsAndConditions);

    /**
     * GetCountryCityResp is imported from the data.model package, while every other response class
     * comes from network.response. Moving either package means updating this import on its own.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCountryCityResp> getCountryCity(@FieldMap Map<String, String> getCountryCitParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<CountryListResp> getCountryList(@FieldMap Map<String, String> getCountryListParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RateMyReferrerResp> rateMyReferrer(@FieldMap Map<String, String> rateMyReferrerParams);

    /**
     * Like the sign-up save, a confirm that fails in transit may or may not have been applied on
     * the server. A retry operator on this Observable would post the confirmation again.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TTConfirmTransactionResp> confirmTTTransaction(@FieldMap Map<String, String> confirmTTTransactionParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TTValidateBankResp> validateTTBank(@FieldMap Map<String, String> validateTTBankParams);

    /**
     * Despite the get prefix, this is a POST like every other method. The prefix changes nothing
     * about the request, and only the form fields tell the server what to do.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TTUpdateBankResp> getTTUpdateBank(@FieldMap Map<String, String> getTTUpdateBankParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TTAgreementResp> getTTAgreement(@FieldMap Map<String, String> getTTAgreementParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TTBankInfoResp> getTTBankInfo(@FieldMap Map<String, String> getTTBankInfoParams);

    /**
     * Fee inputs are sent as the caller typed them. For example, the value 100.50 reaches the
     * server as 100.50, and a value holding & is sent as %26 so it stays within one field.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TTCalculatorFeeResp> getTTCalculatorFee(@FieldMap Map<String, String>  getTTCalculatorFeeParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EstoreValidateQaSecResp> eStoreValidationQaSec(@FieldMap Map<String, String> eStoreValidationQaSecParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EstoreValidateEcardResp> eStoreValidateEcard(@FieldMap Map<String, String> eStoreValidateEcardParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QABankCurrencyResp> getQABankCurrencies(@FieldMap Map<String, String> getQABankCurrenciesParams);

    /**
     * The return type is SaveTcBvResp, and this is a separate request from getBvInfo and getBvDist
     * even though they share the BV naming.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SaveTcBvResp> saveTcBv(@FieldMap Map<String, String> saveTcBvParams);

    /**
     * updateIbanBenef and validateIbanSwift, next, are independent POSTs. Nothing here runs the
     * validation before the update, so any ordering between them is the caller's to keep.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdateIbanBenefResp> updateIbanBenef(@FieldMap Map<String, String> updateIbanBenefParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ValidateIbanSwiftResp> validateIbanSwift(@FieldMap Map<String, String> validateIbanSwiftParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TcoToBankResp> setTcoToBank(@FieldMap Map<String, String> setTcoToBankParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetBvDistResp> getBvDist(@FieldMap Map<String, String> getBvDistParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCommissisonResp> getCommissions(@FieldMap Map<String, String> getCommissionsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCuvDistRankResp> getCuvDistRank(@FieldMap Map<String, String> getCuvDistRankParams);

    /**
     * The photo has to fit in a Map<String, String>, so any image content must already be text
     * when it is put in the map. URL-encoding then makes the body longer than that text.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdatePhotoResp> updatePhoto(@FieldMap Map<String, String> updatePhotoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetReferralResp> getReferral(@FieldMap Map<String, String> getReferralParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetReferralDetailsResp> getReferralDetails(@FieldMap Map<String, String> getReferralDetailsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<CheckCountryCurrencyResp> checkCountryCurrency(@FieldMap Map<String, String> checkCountryCurrencyParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<BvInfoResp> getBvInfo(@FieldMap Map<String, String> getBvInfoParams);

    /**
     * getPromoBanners and getBanners, next, share the path but read into PromoBannerResp and
     * GetBannerResp respectively. These two classes are not interchangeable.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<PromoBannerResp> getPromoBanners(@FieldMap Map<String, String> getPromoBannersParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetBannerResp> getBanners(@FieldMap Map<String, String> getBannersParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QNetProLinkResp> qNetProLink(@FieldMap Map<String, String> qNetProLinkParams);

    /**
     * The order history and the shipment details below are fetched by separate POSTs. Any link
     * between them, such as an order identifier, must be copied into the second map by the caller.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<OrderHistoryResp> getOrderHistories(@FieldMap Map<String, String> getOrderHistoriesParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ShipmentDetailResp> getShipmentDetailList(@FieldMap Map<String, String> getShipmentDetailListParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ECardDenomResp> getECardDenoms(@FieldMap Map<String, String> getECardDenomsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RegisterCheckResp> registerCheck(@FieldMap Map<String, String> registerCheckParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EcardCurrencyResp> getEcardCurrencies(@FieldMap Map<String, String> getEcardCurrenciesParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EcardNoteResp> getEcardNote(@FieldMap Map<String, String> getEcardNoteParams);

    /**
     * The VAT is worked out from whatever amount text the caller sends. Decimal separator and
     * precision are chosen when the map is filled, since Retrofit passes strings through unchanged
     * apart from encoding.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ComputeVatResp> computeVat(@FieldMap Map<String, String> computeVatParams);

    /**
     * confirmPaymentCredit and confirmPaymentEcard return different classes. A shared payment
     * screen needs a separate subscriber or a mapping step for each.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ConfirmPaymentCreditResp> confirmPaymentCredit(@FieldMap Map<String, String> confirmPaymentCreditParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ConfirmPaymentEcardResp> confirmPaymentEcard(@FieldMap Map<String, String> confirmPaymentEcardParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ProductCategoryResp> getProductCategories(@FieldMap Map<String, String> getProductCategoriesParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetProductInfoResp> getProductInfo(@FieldMap Map<String, String> getProductInfoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetRepeatProductIntervalResp> getRepeatProductInterval(@FieldMap Map<String, String> getRepeatProductIntervalParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCreditCardTypesResp> getCreditCardTypes(@FieldMap Map<String, String> getCreditCardTypesParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetPaymentOptionResp> getPaymentOption(@FieldMap Map<String, String> getPaymentOptionParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetLoginCurrencyResp> getLoginCurrency(@FieldMap Map<String, String> getLoginCurrencyParams);

    /**
     * updateFirstLogin converts its reply into Table1Resp, a class whose name carries no method
     * name. Other code expecting that class may also be reading replies from elsewhere.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<Table1Resp> updateFirstLogin(@FieldMap Map<String, String> updateFirstLoginParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdateTCOInfoResp> updateTCOInfo (@FieldMap Map<String, String> updateTcProfileInfoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdateQNetProStatusResp> updateQNetProStatus(@FieldMap Map<String, String> updateQNetProStatusParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QNetProExamLinkResp> getQNetProExamLink(@FieldMap Map<String, String> getQNetProExamLinkParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetSignupCountryResp> getSignupCountry(@FieldMap Map<String, String> getSignupCountrParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetSignupRegionResp> getSignupRegion(@FieldMap Map<String, String> getSignupRegionParams);

    /**
     * getQAIrInfo, getQAOrderNo and getQAPopupNote are three independent POSTs. Combining them,
     * for example with zip, fails as a whole if any one of them emits an error.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QAIrInfoResp> getQAIrInfo(@FieldMap Map<String, String> getQAIrInfoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QAOrderNumberResp> getQAOrderNo(@FieldMap Map<String, String> getQAOrderNoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QAPopupResp> getQAPopupNote(@FieldMap Map<String, String> getQAPopupNoteParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetTitlesResp> getTitles(@FieldMap Map<String, String> getTitlesParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetValidIdTypesResp> getValidIdTypes(@FieldMap Map<String, String> getValidIdTypesParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetNationalitiesResp> getNationalities(@FieldMap Map<String, String> getNationalitiesParams);

    /**
     * getIRInfo reads into IRInfoResp, not QAIrInfoResp from getQAIrInfo above, so the two IR info
     * replies are handled as separate types.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<IRInfoResp> getIRInfo(@FieldMap Map<String, String> getIRInfoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetShoppingCartTermsResp> getShoppingCartTerms(@FieldMap Map<String, String> getShoppingCartTermsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetSignupMemberDetailsResp> getSignupMemberDetails(@FieldMap Map<String, String> getSignupMemberDetailsParams);

    /**
     * getValidationMethod and validateByMethod2 (further down) return ValidationMethodResp and
     * ValidationMethod2Resp. These are unrelated types, so code handling one cannot be handed the
     * other's result.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ValidationMethodResp> getValidationMethod(@FieldMap Map<String, String> getValidationMethodParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetBusinessUpdatesResp> getBusinessDetails(@FieldMap Map<String, String> getBusinessDetailsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SaveIrDeclarationResp> saveIrDeclaration(@FieldMap Map<String, String> saveIrDeclarationParams);

    /**
     * saveIrTermination reads into SaveIrTerminationResp, while getIrTermination further down
     * reads into PopupDisplayResp. The fetch and the save of this data use different reply shapes.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SaveIrTerminationResp> saveIrTermination(@FieldMap Map<String, String> saveIrTerminationParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetIndoBankResp> getIndoBanks(@FieldMap Map<String, String> getIndoBanksParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetIndoStateResp> getIndoStates(@FieldMap Map<String, String> getIndoStatesParams);

    /**
     * saveTempOrder has a counterpart, getRedemptionSaveTermOrder, further down, which returns
     * RedemptionSaveTempOrderResp. The two temp-order saves use different reply classes.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SaveTempOrderResp> saveTempOrder(@FieldMap Map<String, String> saveTempOrderParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetDownlineActivitiesResp> getDownlineActivities(@FieldMap Map<String, String> getDownlineActivitiesParams);

    /**
     * getTotalPayable, getSignupTotalPayable and getEnrollTotalPayable use three distinct response
     * classes. A total read from one cannot be taken from another's subscriber.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetTotalPayableResp> getTotalPayable(@FieldMap Map<String, String> getTotalPayableParams);

    /**
     * This method's parameter has the same name as the one in getTotalPayable, yet the body is
     * read into SignupGetTotalPayableResp. The declaration, not the parameter name, decides the
     * result type.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SignupGetTotalPayableResp> getSignupTotalPayable(@FieldMap Map<String, String> getTotalPayableParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TotalCuvResp> getTotalCuv(@FieldMap Map<String, String> getTotalCuvParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<NextOrderNumberResp> getNextOrderNumber(@FieldMap Map<String, String> getNextOrderNumberParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<LanguageResp> getLanguages(@FieldMap Map<String, String> getLanguagesParams);

    /**
     * saveLanguage converts into the same GeneralResp as postGlobal. Its parameter is named
     * getNextOrderNumberParams, but only the map's contents are sent.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GeneralResp> saveLanguage(@FieldMap Map<String, String> getNextOrderNumberParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionCategoryListResp> getRedemptionCategoryList(@FieldMap Map<String, String> getCategoryList);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionDisclaimerResp> getRedemptionDisclaimer(@FieldMap Map<String, String> getDisclaimerParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionEvpBalanceResp> getRedemptionEvpBalance(@FieldMap Map<String, String> getEvpBalanceParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<PlaceNewTcResp> placeNewTc(@FieldMap Map<String, String> getPlaceNewTcParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QuickDashboardProgressResp> getDashboardProgress(@FieldMap Map<String, String> getDashboardProgressParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<QuickDashboardRemainingTimeResp> getQuickDashboardRemainingTime(@FieldMap Map<String, String> getQuickDashboardRemainingTimeParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<IrDeclarationResp> getIrDeclaration(@FieldMap Map<String, String> getIrDeclarationParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TcPlacementResp> getTcPlacement(@FieldMap Map<String, String> getTcPlacementParams);

    /**
     * saveEnrolMembershipOption is the third method read into GeneralResp. Its options come from
     * getEnrollMembershipOptions, a separate call with its own EnrollGetMembershipOptionResp.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GeneralResp> saveEnrolMembershipOption(@FieldMap Map<String, String> saveEnrolMembershipOption);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SavePaymentOptionResp> savePaymentOption(@FieldMap Map<String, String> savePaymentOptionParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetIrReviewResp> getIrReview(@FieldMap Map<String, String> getIrReviewParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetReceiptDetailsResp> getReceiptDetails(@FieldMap Map<String, String> getReceiptDetailsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetComplimentStickerResp> getComplimentSticker(@FieldMap Map<String, String> getComplimentSticker);

    /**
     * getDashboard, retrieveDashboardDetails and getDashboardProgress each send their own POST
     * with their own reply class. Refreshing a dashboard that uses all three means three round
     * trips.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetDashboardResp> getDashboard(@FieldMap Map<String, String> getDashboardParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RetrieveDashboardDetailsResp> retrieveDashboardDetails(@FieldMap Map<String, String> retrieveDashboardDetailsParams);

    /**
     * The parameter is named getDashboardParams, as in getDashboard above. The request is still
     * separate, and it is read into GetOrientationVideoUrlResp.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetOrientationVideoUrlResp> getOrientationVideoUrl(@FieldMap Map<String, String> getDashboardParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<UpdateContactResp> updateContact(@FieldMap Map<String, String> updateContactParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ValidateContactResp> validateContact(@FieldMap Map<String, String> validateContactParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<BeneficiaryRelationshipResp> getBenRelationships(@FieldMap Map<String, String> getBenRelationshipParams);

    /**
     * Though named for termination, this call reads its reply into PopupDisplayResp. Code that
     * handles popup display replies receives this type too.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<PopupDisplayResp> getIrTermination(@FieldMap Map<String, String> getIrTerminationParams);

    /**
     * validateOTP and sendOTP, next, are independent calls. This interface does not link a
     * validation to the code sent earlier, so the map must carry whatever the server needs to
     * match them.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ValidateOTPResp> validateOTP(@FieldMap Map<String, String> validateOTPParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SendOTPResp> sendOTP(@FieldMap Map<String, String> sendOTPParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ValidateTcoResp> getValidateTco(@FieldMap Map<String, String> sendRemoveTcParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ReviewAllowedResp> isReviewAllowed(@FieldMap Map<String, String> isReviewAllowedParams);

    /**
     * remailRegCode, resendRegCode, sendRegCode, emailRegCode and verifyCode each return a
     * distinct class, so each step in this group needs its own subscriber type.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RemailRegCodeResp> remailRegCode(@FieldMap Map<String, String> sendRemoveTcParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ResendRegCodeResp> resendRegCode(@FieldMap Map<String, String> sendResendCodeParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SendRegCodeResp> sendRegCode(@FieldMap Map<String, String> sendRegCodeParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EmailRegCodeResp> emailRegCode(@FieldMap Map<String, String> sendEmailCodeParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<VerificationCodeResp> verifyCode(@FieldMap Map<String, String> verificationCodeParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ValidationMethod2Resp> validateByMethod2(@FieldMap Map<String, String> validationMethod2Params);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<VisGenUrlResp> getVisGenUrl(@FieldMap Map<String, String> visGenUrlParams);

    /**
     * getRspGenealogy reads into RspGenealogyResp, while getGenealogy further down reads into
     * GenealogyResp. These are two separate requests with different reply shapes.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RspGenealogyResp> getRspGenealogy(@FieldMap Map<String, String> rspGenealogyParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollTotalPayableResp> getEnrollTotalPayable(@FieldMap Map<String, String> getEnrollTotalPayableParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollConvertedPayableResp> getEnrollConvertedAmount(@FieldMap Map<String, String> getEnrollConvertedPayableParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollComputedVatResp> getEnrollComputedVat(@FieldMap Map<String, String> getEnrollComputedVatParams);

    /**
     * The enrolment methods from here to generateEnrollOrderNumber each post on their own. Nothing
     * in the interface carries data from one step to the next, so the caller must copy any
     * returned value, such as an order number, into later maps.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EnrollGetMembershipOptionResp> getEnrollMembershipOptions(@FieldMap Map<String, String> enrollGetMembershipOptionsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EnrollGetMembershipDetailsResp> getEnrollMembershipDetails(@FieldMap Map<String, String> enrollGetMembershipDetailsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollPaymentOptionResp> getEnrollPaymentOptions(@FieldMap Map<String, String> enrollGetPaymentOptionsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EnrollSaveInfoResp> saveEnrollInfo(@FieldMap Map<String, String> enrollSaveEnrollInfoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollmentReceiptResp> getEnrollmentReceipt(@FieldMap Map<String, String> enrollGetEnrollmentReceiptParams);

    /**
     * generateEnrollOrderNumber is separate from getNextOrderNumber and getQAOrderNo above. All
     * three read their replies into different classes.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EnrollGenerateOrderNumberResp> generateEnrollOrderNumber(@FieldMap Map<String, String> enrollGenerateOrderNumberParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GenealogyResp> getGenealogy(@FieldMap Map<String, String> getGenealogyParams);

    /**
     * The settlement list and the settlement details below are separate POSTs. To fetch details,
     * the caller must put the identifying fields from the list reply into the next map.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EcardSettlementResp> getEcardSettlements(@FieldMap Map<String, String> getEcardSettlementsParam);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EcardSettlementDetailsResp> getEcardSettlementDetails(@FieldMap Map<String, String> getEcardSettlementDetailsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<SaveEnrollPlacementOptionResp> saveEnrollPlacementOption(@FieldMap Map<String, String> enrollPlacementOptionParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EnrollGetRegistrationAgreementResp> getEnrollRegistrationAgreement(@FieldMap Map<String, String> getEnrollRegistrationAgreementParam);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EnrollGetRegistrationTncResp> getEnrollRegistrationTnc(@FieldMap Map<String, String> getEnrollRegistrationTncParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollPickupOptionsResp> getEnrollPickupOptions(@FieldMap Map<String, String> getEnrollPickupOptionsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollPickupFeeResp> getEnrollPickupFee(@FieldMap Map<String, String> getEnrollPickupFeeParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCrfResp> getCrf(@FieldMap Map<String, String> getCrfParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<EnrollmentValidateReferrerResp> validateEnrollmentReferrer(@FieldMap Map<String, String> validateEnrollmentReferrerParam);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetSignupPaymentOptionResp> getSignupPaymentOptions(@FieldMap Map<String, String> getSignupPaymentOptionsParams);

    /**
     * getCrmCaseList and getCrmCaseDetailList follow the same list-then-detail split. Each
     * subscription sends one request, so showing details for several cases takes several
     * subscriptions.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<CrmCaseResp> getCrmCaseList(@FieldMap Map<String, String> getCrmCaseListParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<CrmCaseDetailResp> getCrmCaseDetailList(@FieldMap Map<String, String> getCrmCaseDetailListParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<TcExtensionsResp> getTcExtensions(@FieldMap Map<String, String> getTcExtensionsParams);

    /**
     * The redemption methods down to getRedemptionEVoucher are independent POSTs with their own
     * reply classes. redemptionConfirmOrder, like the other confirm calls, is sent again if its
     * Observable is resubscribed.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionProductListResp> getRedemptionProductList(@FieldMap Map<String, String> getRedemptionProductListParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionTermsAndConditionsResp> getRedemptionTermsAndConditions(@FieldMap Map<String, String> getRedemptionTermsAndConditionsParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionSaveTempOrderResp> getRedemptionSaveTermOrder(@FieldMap Map<String, String> getRedemptionSaveTermOrderParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionHistoryResp> getRedemptionHistories(@FieldMap Map<String, String> getRedemptionHistoriesParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionShippingInfoResp> getRedemptionShippingInfo(@FieldMap Map<String, String> getRedemptionShippingInfoParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionConfirmOrderResp> redemptionConfirmOrder(@FieldMap Map<String, String> redemptionConfirmOrderParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<RedemptionEVoucherResp> getRedemptionEVoucher(@FieldMap Map<String, String> getRedemptionEVoucherParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCardAgreementResp> getCardAgreement(@FieldMap Map<String, String> getCardAgreementParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCuvProductDetailsResp> getCuvProductDetails(@FieldMap Map<String, String> getCuvProductDetails);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetCuvCountryDetailsResp> getCuvCountryDetails(@FieldMap Map<String, String> getCuvCountryDetails);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetRelationshipTypesResp> getRelationshipTypes(@FieldMap Map<String, String> getRelationshipTypes);

    /**
     * The conversion is done from the text values in the map. A rate or an amount is read only
     * from the ShopCurrencyConversionResp the server returns.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ShopCurrencyConversionResp> getShopCurrencyConversion(@FieldMap Map<String, String> getCurrencyConversionParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<ShopNoteResp> getShopNote(@FieldMap Map<String, String> getShopNoteParams);

    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GetEnrollmentTermsAndConditionsResp> getEnrollmentTermsAndConditions(@FieldMap Map<String, String> getEnrollmentTermsAndConditionsParams);

    /**
     * This is the final declaration. A new gateway call is added by copying the same three-line
     * pattern with its own response class, since no method here accepts an arbitrary result type.
     */
    @FormUrlEncoded
    @POST(ENDPOINT)
    Observable<GtfWaivedResp> getGtfWaived(@FieldMap Map<String, String> getGtfWaivedParams);
}
