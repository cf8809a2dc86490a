/*
 * Supplies Gson type adapters for request-parameter classes. The create method takes a type token,
 * reduces it to its raw class, and tests that class against each parameter type in turn with
 * isAssignableFrom. The first test that passes calls that class's static typeAdapter(gson) and
 * returns the result, cast to the requested adapter type. If no test passes, create returns null.
 * The class has no fields, so each call depends only on its two arguments. Only the order of the
 * checks inside create matters, because the first match wins.
 */
package com.pridelor.estore.android.data.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.pridelor.estore.android.data.network.param.BeneficiaryRelationshipParam;
import com.pridelor.estore.android.data.network.param.BvInfoParam;
import com.pridelor.estore.android.data.network.param.CheckCountryCurrencyParam;
import com.pridelor.estore.android.data.network.param.ComputeVatParam;
import com.pridelor.estore.android.data.network.param.ConfirmEnrollCreditPurchaseParam;
import com.pridelor.estore.android.data.network.param.ConfirmEnrollPaymentCreditParam;
import com.pridelor.estore.android.data.network.param.ConfirmEnrollPurchaseEcardParam;
import com.pridelor.estore.android.data.network.param.ConfirmPaymentCreditParam;
import com.pridelor.estore.android.data.network.param.ConfirmPaymentEcardParam;
import com.pridelor.estore.android.data.network.param.ConfirmPaymentQaParam;
import com.pridelor.estore.android.data.network.param.ConfirmRegistrationEcardParam;
import com.pridelor.estore.android.data.network.param.CountryListParam;
import com.pridelor.estore.android.data.network.param.CrmCaseDetailParam;
import com.pridelor.estore.android.data.network.param.CrmCaseParam;
import com.pridelor.estore.android.data.network.param.ECardDenomParam;
import com.pridelor.estore.android.data.network.param.EcardCheckerParam;
import com.pridelor.estore.android.data.network.param.EcardCurrencyParam;
import com.pridelor.estore.android.data.network.param.EcardNoteParam;
import com.pridelor.estore.android.data.network.param.EcardPreredeemParam;
import com.pridelor.estore.android.data.network.param.EcardRedeemParam;
import com.pridelor.estore.android.data.network.param.EcardSettlementDetailsParam;
import com.pridelor.estore.android.data.network.param.EcardSettlementParam;
import com.pridelor.estore.android.data.network.param.EmailRegCodeParam;
import com.pridelor.estore.android.data.network.param.EnrollGetConvertedPayableParam;
import com.pridelor.estore.android.data.network.param.EnrollGetCurrencyParam;
import com.pridelor.estore.android.data.network.param.EnrollGetProductsParam;
import com.pridelor.estore.android.data.network.param.EnrollGetTotalPayableParam;
import com.pridelor.estore.android.data.network.param.EnrollMembershipParam;
import com.pridelor.estore.android.data.network.param.EnrollProductSearchParam;
import com.pridelor.estore.android.data.network.param.EnrollResendCodeEmailParam;
import com.pridelor.estore.android.data.network.param.EnrollResendCodeSmsParam;
import com.pridelor.estore.android.data.network.param.EnrollSaveInfoParam;
import com.pridelor.estore.android.data.network.param.EnrollSaveMembershipOptionParam;
import com.pridelor.estore.android.data.network.param.EnrollSavePlacementOptionParam;
import com.pridelor.estore.android.data.network.param.EnrollSaveShippingAddressParam;
import com.pridelor.estore.android.data.network.param.EnrollValidateSignupCodeParam;
import com.pridelor.estore.android.data.network.param.EnrollmentValidateReferrerEmailParam;
import com.pridelor.estore.android.data.network.param.EnrollmentValidateReferrerSmsParam;
import com.pridelor.estore.android.data.network.param.EstoreValidateEcardParam;
import com.pridelor.estore.android.data.network.param.EstoreValidateQaSecParam;
import com.pridelor.estore.android.data.network.param.GenealogyParam;
import com.pridelor.estore.android.data.network.param.GetBusinessUpdateDetailsParam;
import com.pridelor.estore.android.data.network.param.GetBusinessUpdatesParam;
import com.pridelor.estore.android.data.network.param.GetBvDistParam;
import com.pridelor.estore.android.data.network.param.GetCardAgreementParam;
import com.pridelor.estore.android.data.network.param.GetCoinifyShopNowPaymentUrlParam;
import com.pridelor.estore.android.data.network.param.GetCoinifySignupPaymentUrlParam;
import com.pridelor.estore.android.data.network.param.GetCommissionParam;
import com.pridelor.estore.android.data.network.param.GetComplimentStickerParam;
import com.pridelor.estore.android.data.network.param.GetCountryCityParam;
import com.pridelor.estore.android.data.network.param.GetCreditCardTypesParam;
import com.pridelor.estore.android.data.network.param.GetCrfParam;
import com.pridelor.estore.android.data.network.param.GetCuvDetailsParam;
import com.pridelor.estore.android.data.network.param.GetCuvDistRankParam;
import com.pridelor.estore.android.data.network.param.GetDashboardParam;
import com.pridelor.estore.android.data.network.param.GetDeliveryOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollComputedVatParam;
import com.pridelor.estore.android.data.network.param.GetEnrollDeliveryAddressParam;
import com.pridelor.estore.android.data.network.param.GetEnrollDeliveryOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollPickupFeeParam;
import com.pridelor.estore.android.data.network.param.GetEnrollPickupOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollProductCategoryParam;
import com.pridelor.estore.android.data.network.param.GetEnrollShippingFeeParam;
import com.pridelor.estore.android.data.network.param.GetEnrollmentReceiptParam;
import com.pridelor.estore.android.data.network.param.GetEnrollmentTermsAndConditionsParam;
import com.pridelor.estore.android.data.network.param.GetIndoBankParam;
import com.pridelor.estore.android.data.network.param.GetIndoStateParam;
import com.pridelor.estore.android.data.network.param.GetLoginCurrencyParam;
import com.pridelor.estore.android.data.network.param.GetNationalitiesParam;
import com.pridelor.estore.android.data.network.param.GetNationalityParam;
import com.pridelor.estore.android.data.network.param.GetOrientationVideoUrlParam;
import com.pridelor.estore.android.data.network.param.GetPaymentOptionParam;
import com.pridelor.estore.android.data.network.param.GetProductInfoParam;
import com.pridelor.estore.android.data.network.param.GetReceiptDetailsParam;
import com.pridelor.estore.android.data.network.param.GetReferralDetailsParam;
import com.pridelor.estore.android.data.network.param.GetRelationshipTypesParam;
import com.pridelor.estore.android.data.network.param.GetRepeatProductIntervalParam;
import com.pridelor.estore.android.data.network.param.GetShoppingCartTermsParam;
import com.pridelor.estore.android.data.network.param.GetSignupCountryParam;
import com.pridelor.estore.android.data.network.param.GetSignupPaymentOptionParam;
import com.pridelor.estore.android.data.network.param.GetTitlesParam;
import com.pridelor.estore.android.data.network.param.GetTotalPayableParam;
import com.pridelor.estore.android.data.network.param.GetValidIdTypesParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.GtfWaivedParam;
import com.pridelor.estore.android.data.network.param.IRInfoParam;
import com.pridelor.estore.android.data.network.param.IrDeclarationParam;
import com.pridelor.estore.android.data.network.param.IrReviewParam;
import com.pridelor.estore.android.data.network.param.LanguageOnlyParam;
import com.pridelor.estore.android.data.network.param.LoginParam;
import com.pridelor.estore.android.data.network.param.NextOrderNumberParam;
import com.pridelor.estore.android.data.network.param.OrderHistoryParam;
import com.pridelor.estore.android.data.network.param.PlaceNewTcParam;
import com.pridelor.estore.android.data.network.param.PopupDisplayParam;
import com.pridelor.estore.android.data.network.param.ProductCategoryListParam;
import com.pridelor.estore.android.data.network.param.ProductParam;
import com.pridelor.estore.android.data.network.param.PromoBannerParam;
import com.pridelor.estore.android.data.network.param.QABalanceParam;
import com.pridelor.estore.android.data.network.param.QABankCountryParam;
import com.pridelor.estore.android.data.network.param.QABankCurrencyParam;
import com.pridelor.estore.android.data.network.param.QABankOrderAddressParam;
import com.pridelor.estore.android.data.network.param.QAIrInfoParam;
import com.pridelor.estore.android.data.network.param.QAOrderNumberParam;
import com.pridelor.estore.android.data.network.param.QAPopupParam;
import com.pridelor.estore.android.data.network.param.QAccountBalanceParam;
import com.pridelor.estore.android.data.network.param.QNetProExamLinkParam;
import com.pridelor.estore.android.data.network.param.QNetProLinkParam;
import com.pridelor.estore.android.data.network.param.RateMyReferrerParam;
import com.pridelor.estore.android.data.network.param.RedemptionCategoryListParam;
import com.pridelor.estore.android.data.network.param.RedemptionConfirmOrderParam;
import com.pridelor.estore.android.data.network.param.RedemptionDisclaimerParam;
import com.pridelor.estore.android.data.network.param.RedemptionEVoucherParam;
import com.pridelor.estore.android.data.network.param.RedemptionEvpBalanceParam;
import com.pridelor.estore.android.data.network.param.RedemptionHistoryParam;
import com.pridelor.estore.android.data.network.param.RedemptionProductListParam;
import com.pridelor.estore.android.data.network.param.RedemptionSaveTempOrderParam;
import com.pridelor.estore.android.data.network.param.RedemptionShippingInfoParam;
import com.pridelor.estore.android.data.network.param.RedemptionTermsAndConditionsParam;
import com.pridelor.estore.android.data.network.param.RegisterCheckParam;
import com.pridelor.estore.android.data.network.param.ReleaseEnrollEcardParam;
import com.pridelor.estore.android.data.network.param.RemailRegCodeParam;
import com.pridelor.estore.android.data.network.param.ResendRegCodeParam;
import com.pridelor.estore.android.data.network.param.ReviewAllowedParam;
import com.pridelor.estore.android.data.network.param.RspGenealogyParam;
import com.pridelor.estore.android.data.network.param.SaveEnrollPaymentParam;
import com.pridelor.estore.android.data.network.param.SaveEnrollTempOrderParam;
import com.pridelor.estore.android.data.network.param.SaveIrDeclarationParam;
import com.pridelor.estore.android.data.network.param.SaveIrTerminationParam;
import com.pridelor.estore.android.data.network.param.SaveLanguageParam;
import com.pridelor.estore.android.data.network.param.SavePaymentOptionParam;
import com.pridelor.estore.android.data.network.param.SaveTcBvParam;
import com.pridelor.estore.android.data.network.param.SaveTempOrderParam;
import com.pridelor.estore.android.data.network.param.SaveTempOrderPaymentOptionParam;
import com.pridelor.estore.android.data.network.param.SendFeedbackParam;
import com.pridelor.estore.android.data.network.param.SendOTPParam;
import com.pridelor.estore.android.data.network.param.SendRegCodeParam;
import com.pridelor.estore.android.data.network.param.ShipmentDetailParam;
import com.pridelor.estore.android.data.network.param.ShopCurrencyConversionParam;
import com.pridelor.estore.android.data.network.param.ShopNowNoteParam;
import com.pridelor.estore.android.data.network.param.SignUpSendCodeEmailParam;
import com.pridelor.estore.android.data.network.param.SignUpSendCodeSmsParam;
import com.pridelor.estore.android.data.network.param.SignupCodeCheckParam;
import com.pridelor.estore.android.data.network.param.SignupConfirmEcardParam;
import com.pridelor.estore.android.data.network.param.SignupConfirmPaymentCreditParam;
import com.pridelor.estore.android.data.network.param.SignupGetTotalPayableParam;
import com.pridelor.estore.android.data.network.param.SignupReleaseEcardParam;
import com.pridelor.estore.android.data.network.param.SignupSaveInfoParam;
import com.pridelor.estore.android.data.network.param.SignupSaveMembershipPaymentOptionParam;
import com.pridelor.estore.android.data.network.param.SignupSavePlacementParam;
import com.pridelor.estore.android.data.network.param.SignupValidateEcardParam;
import com.pridelor.estore.android.data.network.param.TTAgreementParam;
import com.pridelor.estore.android.data.network.param.TTBankInfoParam;
import com.pridelor.estore.android.data.network.param.TTCalculatorFeeParam;
import com.pridelor.estore.android.data.network.param.TTConfirmTransactionParam;
import com.pridelor.estore.android.data.network.param.TTUpdateBankDetailsParam;
import com.pridelor.estore.android.data.network.param.TcExtensionsParam;
import com.pridelor.estore.android.data.network.param.TcPlacementParam;
import com.pridelor.estore.android.data.network.param.TcoToBankParam;
import com.pridelor.estore.android.data.network.param.TermsAndConditionsParam;
import com.pridelor.estore.android.data.network.param.TotalCuvParam;
import com.pridelor.estore.android.data.network.param.UpdateAddressParam;
import com.pridelor.estore.android.data.network.param.UpdateContactParam;
import com.pridelor.estore.android.data.network.param.UpdateIbanBenefParam;
import com.pridelor.estore.android.data.network.param.UpdatePasswordParam;
import com.pridelor.estore.android.data.network.param.UpdatePhotoParam;
import com.pridelor.estore.android.data.network.param.UpdateQNetProStatusParam;
import com.pridelor.estore.android.data.network.param.UpdateQaPinParam;
import com.pridelor.estore.android.data.network.param.UpdateTCOInfoParam;
import com.pridelor.estore.android.data.network.param.ValidateContactParam;
import com.pridelor.estore.android.data.network.param.ValidateEnrollEcardParam;
import com.pridelor.estore.android.data.network.param.ValidateIbanSwiftParam;
import com.pridelor.estore.android.data.network.param.ValidateOTPParam;
import com.pridelor.estore.android.data.network.param.ValidatePinParam;
import com.pridelor.estore.android.data.network.param.ValidateShopNowFATokenParam;
import com.pridelor.estore.android.data.network.param.ValidateTcoParam;
import com.pridelor.estore.android.data.network.param.ValidateTokenParam;
import com.pridelor.estore.android.data.network.param.ValidationMethod2Param;
import com.pridelor.estore.android.data.network.param.ValidationMethodParam;
import com.pridelor.estore.android.data.network.param.VerificationCodeParam;
import com.pridelor.estore.android.data.network.param.VersionCheckParam;
import com.pridelor.estore.android.data.network.param.VisGenUrlParam;

/**
 * Final and without fields, so any two instances behave identically and create's answer depends
 * only on the Gson and token it is given. It inherits from MyAdapterFactory and supplies the body
 * of create.
 */
public final class AutoValueGson_MyAdapterFactory extends MyAdapterFactory {

  /**
   * The suppression covers the cast of the raw class to Class<T> and every cast of a returned
   * adapter to TypeAdapter<T>. Generics are erased at run time, so none of these casts is checked
   * when it executes and none can throw ClassCastException at that point. The signature has the
   * shape of Gson's TypeAdapterFactory.create, where a null result means the factory declines the
   * type.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // getRawType strips type arguments, so a generic form of a class arrives here as the plain
    // class. For example, a token for List<LoginParam> yields List.class, which passes none of the
    // checks below and ends in null. Only tokens whose raw class is one of these parameter types,
    // or a subtype of one, get a specific adapter. A null type throws NullPointerException here,
    // before any check runs.
    Class<T> rawType = (Class<T>) type.getRawType();
    // isAssignableFrom is true when rawType is the named class itself or any subclass of it. So an
    // object whose runtime class extends BeneficiaryRelationshipParam gets the same adapter. This
    // matters because Gson's toJson(Object) looks up adapters by the object's getClass(), not by a
    // declared type. The test is one-way: Object.class or any supertype of these classes fails
    // every check.
    if (BeneficiaryRelationshipParam.class.isAssignableFrom(rawType)) {
      // The static typeAdapter receives the same Gson instance that called create, unchanged.
      // Create stores nothing, so this method is called again each time the branch is reached. Any
      // reuse of the returned adapter depends on the caller, not on this class.
      return (TypeAdapter<T>) BeneficiaryRelationshipParam.typeAdapter(gson);
    }
    // The checks run in case-sensitive alphabetical order of simple class names, and each returns
    // at once, so the first passing check decides. Because isAssignableFrom follows the type
    // hierarchy, the order only changes a result when one listed class extends another. In that
    // case, a subtype placed after its supertype can never reach its own branch.
    if (BvInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BvInfoParam.typeAdapter(gson);
    }
    // A request for CheckCountryCurrencyParam.class traces as follows. The two earlier checks fail
    // unless the class descends from BeneficiaryRelationshipParam or BvInfoParam. This test
    // passes, and the adapter from CheckCountryCurrencyParam.typeAdapter(gson) is returned without
    // evaluating any later branch.
    if (CheckCountryCurrencyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CheckCountryCurrencyParam.typeAdapter(gson);
    }
    if (ComputeVatParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ComputeVatParam.typeAdapter(gson);
    }
    // Similar names never cause a match, because the test looks at the class hierarchy, not at
    // spelling. A request for ConfirmEnrollCreditPurchaseParam.class returns at this check before
    // the ConfirmEnrollPaymentCreditParam test below is ever evaluated.
    if (ConfirmEnrollCreditPurchaseParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfirmEnrollCreditPurchaseParam.typeAdapter(gson);
    }
    if (ConfirmEnrollPaymentCreditParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfirmEnrollPaymentCreditParam.typeAdapter(gson);
    }
    if (ConfirmEnrollPurchaseEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfirmEnrollPurchaseEcardParam.typeAdapter(gson);
    }
    if (ConfirmPaymentCreditParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfirmPaymentCreditParam.typeAdapter(gson);
    }
    if (ConfirmPaymentEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfirmPaymentEcardParam.typeAdapter(gson);
    }
    if (ConfirmPaymentQaParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfirmPaymentQaParam.typeAdapter(gson);
    }
    if (ConfirmRegistrationEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ConfirmRegistrationEcardParam.typeAdapter(gson);
    }
    if (CountryListParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CountryListParam.typeAdapter(gson);
    }
    // CrmCaseDetailParam is tested before CrmCaseParam because D sorts before P. A request for
    // CrmCaseParam.class fails this first test unless CrmCaseParam is a subtype of
    // CrmCaseDetailParam, and then passes its own check on the next branch.
    if (CrmCaseDetailParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CrmCaseDetailParam.typeAdapter(gson);
    }
    if (CrmCaseParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CrmCaseParam.typeAdapter(gson);
    }
    // ECardDenomParam precedes the Ecard names because uppercase C sorts before lowercase c in
    // character order. The two spellings are distinct classes. A new class using either casing
    // needs its own branch rather than matching an existing one.
    if (ECardDenomParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ECardDenomParam.typeAdapter(gson);
    }
    if (EcardCheckerParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EcardCheckerParam.typeAdapter(gson);
    }
    if (EcardCurrencyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EcardCurrencyParam.typeAdapter(gson);
    }
    if (EcardNoteParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EcardNoteParam.typeAdapter(gson);
    }
    if (EcardPreredeemParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EcardPreredeemParam.typeAdapter(gson);
    }
    if (EcardRedeemParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EcardRedeemParam.typeAdapter(gson);
    }
    if (EcardSettlementDetailsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EcardSettlementDetailsParam.typeAdapter(gson);
    }
    if (EcardSettlementParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EcardSettlementParam.typeAdapter(gson);
    }
    if (EmailRegCodeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EmailRegCodeParam.typeAdapter(gson);
    }
    // Each Enroll class has a branch of its own, and nothing here groups them by prefix. A new
    // enrollment parameter class gets no adapter from this factory until a matching check is
    // added; until then create reaches the final return and gives null for it.
    if (EnrollGetConvertedPayableParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollGetConvertedPayableParam.typeAdapter(gson);
    }
    if (EnrollGetCurrencyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollGetCurrencyParam.typeAdapter(gson);
    }
    if (EnrollGetProductsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollGetProductsParam.typeAdapter(gson);
    }
    if (EnrollGetTotalPayableParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollGetTotalPayableParam.typeAdapter(gson);
    }
    if (EnrollMembershipParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollMembershipParam.typeAdapter(gson);
    }
    if (EnrollProductSearchParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollProductSearchParam.typeAdapter(gson);
    }
    if (EnrollResendCodeEmailParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollResendCodeEmailParam.typeAdapter(gson);
    }
    if (EnrollResendCodeSmsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollResendCodeSmsParam.typeAdapter(gson);
    }
    if (EnrollSaveInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollSaveInfoParam.typeAdapter(gson);
    }
    if (EnrollSaveMembershipOptionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollSaveMembershipOptionParam.typeAdapter(gson);
    }
    if (EnrollSavePlacementOptionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollSavePlacementOptionParam.typeAdapter(gson);
    }
    if (EnrollSaveShippingAddressParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollSaveShippingAddressParam.typeAdapter(gson);
    }
    if (EnrollValidateSignupCodeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollValidateSignupCodeParam.typeAdapter(gson);
    }
    // EnrollmentValidateReferrerEmailParam sorts after EnrollValidateSignupCodeParam only because
    // lowercase m follows uppercase V in character order. Its position says nothing about how the
    // classes relate and matters only if one extends the other.
    if (EnrollmentValidateReferrerEmailParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollmentValidateReferrerEmailParam.typeAdapter(gson);
    }
    if (EnrollmentValidateReferrerSmsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EnrollmentValidateReferrerSmsParam.typeAdapter(gson);
    }
    if (EstoreValidateEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EstoreValidateEcardParam.typeAdapter(gson);
    }
    if (EstoreValidateQaSecParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EstoreValidateQaSecParam.typeAdapter(gson);
    }
    // When no check matches, create walks every branch before returning null, so the cost of a
    // miss grows with each type added. A hit costs one isAssignableFrom call per check above it
    // plus its own. For example, BeneficiaryRelationshipParam costs one call, while VisGenUrlParam
    // costs as many calls as there are branches.
    if (GenealogyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GenealogyParam.typeAdapter(gson);
    }
    if (GetBusinessUpdateDetailsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetBusinessUpdateDetailsParam.typeAdapter(gson);
    }
    if (GetBusinessUpdatesParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetBusinessUpdatesParam.typeAdapter(gson);
    }
    if (GetBvDistParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetBvDistParam.typeAdapter(gson);
    }
    if (GetCardAgreementParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCardAgreementParam.typeAdapter(gson);
    }
    if (GetCoinifyShopNowPaymentUrlParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCoinifyShopNowPaymentUrlParam.typeAdapter(gson);
    }
    if (GetCoinifySignupPaymentUrlParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCoinifySignupPaymentUrlParam.typeAdapter(gson);
    }
    if (GetCommissionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCommissionParam.typeAdapter(gson);
    }
    if (GetComplimentStickerParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetComplimentStickerParam.typeAdapter(gson);
    }
    if (GetCountryCityParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCountryCityParam.typeAdapter(gson);
    }
    if (GetCreditCardTypesParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCreditCardTypesParam.typeAdapter(gson);
    }
    // Naming GetCrfParam.class in the test loads the class but does not run its static
    // initialization. The static call GetCrfParam.typeAdapter(gson) on the next line does
    // initialize it. So a parameter class is initialized only once some request actually matches
    // its branch.
    if (GetCrfParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCrfParam.typeAdapter(gson);
    }
    if (GetCuvDetailsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCuvDetailsParam.typeAdapter(gson);
    }
    if (GetCuvDistRankParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetCuvDistRankParam.typeAdapter(gson);
    }
    if (GetDashboardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetDashboardParam.typeAdapter(gson);
    }
    if (GetDeliveryOptionsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetDeliveryOptionsParam.typeAdapter(gson);
    }
    // GetEnrollComputedVatParam and ComputeVatParam near the top are separate branches. A request
    // for either stops at its own check, because neither is reached through the other unless one
    // is declared a subtype of the other.
    if (GetEnrollComputedVatParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollComputedVatParam.typeAdapter(gson);
    }
    if (GetEnrollDeliveryAddressParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollDeliveryAddressParam.typeAdapter(gson);
    }
    if (GetEnrollDeliveryOptionsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollDeliveryOptionsParam.typeAdapter(gson);
    }
    if (GetEnrollPickupFeeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollPickupFeeParam.typeAdapter(gson);
    }
    if (GetEnrollPickupOptionsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollPickupOptionsParam.typeAdapter(gson);
    }
    if (GetEnrollProductCategoryParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollProductCategoryParam.typeAdapter(gson);
    }
    if (GetEnrollShippingFeeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollShippingFeeParam.typeAdapter(gson);
    }
    if (GetEnrollmentReceiptParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollmentReceiptParam.typeAdapter(gson);
    }
    if (GetEnrollmentTermsAndConditionsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetEnrollmentTermsAndConditionsParam.typeAdapter(gson);
    }
    // Any exception thrown inside a typeAdapter call, such as GetIndoBankParam.typeAdapter(gson),
    // propagates out of create unchanged. Nothing here catches it, and no later branch is tried in
    // its place.
    if (GetIndoBankParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetIndoBankParam.typeAdapter(gson);
    }
    if (GetIndoStateParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetIndoStateParam.typeAdapter(gson);
    }
    if (GetLoginCurrencyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetLoginCurrencyParam.typeAdapter(gson);
    }
    if (GetNationalitiesParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetNationalitiesParam.typeAdapter(gson);
    }
    // GetNationalitiesParam is tested just before GetNationalityParam because the letter i sorts
    // before y. A request for GetNationalityParam.class passes the earlier test only if it is a
    // subtype of GetNationalitiesParam; otherwise it falls through to its own check here.
    if (GetNationalityParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetNationalityParam.typeAdapter(gson);
    }
    if (GetOrientationVideoUrlParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetOrientationVideoUrlParam.typeAdapter(gson);
    }
    if (GetPaymentOptionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetPaymentOptionParam.typeAdapter(gson);
    }
    if (GetProductInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetProductInfoParam.typeAdapter(gson);
    }
    if (GetReceiptDetailsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetReceiptDetailsParam.typeAdapter(gson);
    }
    if (GetReferralDetailsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetReferralDetailsParam.typeAdapter(gson);
    }
    if (GetRelationshipTypesParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetRelationshipTypesParam.typeAdapter(gson);
    }
    if (GetRepeatProductIntervalParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetRepeatProductIntervalParam.typeAdapter(gson);
    }
    if (GetShoppingCartTermsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetShoppingCartTermsParam.typeAdapter(gson);
    }
    if (GetSignupCountryParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetSignupCountryParam.typeAdapter(gson);
    }
    if (GetSignupPaymentOptionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetSignupPaymentOptionParam.typeAdapter(gson);
    }
    if (GetTitlesParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetTitlesParam.typeAdapter(gson);
    }
    if (GetTotalPayableParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetTotalPayableParam.typeAdapter(gson);
    }
    if (GetValidIdTypesParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetValidIdTypesParam.typeAdapter(gson);
    }
    // GlobalParam sits in the G block like any other entry. If some listed class extended it,
    // requests for that subclass would stop here only when the subclass's own branch sorts later.
    // Subclasses sorting earlier, in the A to F range, would hit their own check first.
    if (GlobalParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GlobalParam.typeAdapter(gson);
    }
    if (GtfWaivedParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GtfWaivedParam.typeAdapter(gson);
    }
    // IRInfoParam comes before IrDeclarationParam and IrReviewParam because uppercase R sorts
    // before lowercase r. These are separate classes, each matched only through its own class
    // object.
    if (IRInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IRInfoParam.typeAdapter(gson);
    }
    if (IrDeclarationParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IrDeclarationParam.typeAdapter(gson);
    }
    if (IrReviewParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) IrReviewParam.typeAdapter(gson);
    }
    if (LanguageOnlyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LanguageOnlyParam.typeAdapter(gson);
    }
    // Trace for LoginParam.class: every earlier test fails unless the class descends from one of
    // those types. This test passes, LoginParam.typeAdapter(gson) is called, and its result is
    // cast to TypeAdapter<T> with T bound to LoginParam. That adapter serves both directions,
    // write to produce JSON and read to parse it.
    if (LoginParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginParam.typeAdapter(gson);
    }
    if (NextOrderNumberParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NextOrderNumberParam.typeAdapter(gson);
    }
    if (OrderHistoryParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderHistoryParam.typeAdapter(gson);
    }
    if (PlaceNewTcParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PlaceNewTcParam.typeAdapter(gson);
    }
    if (PopupDisplayParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PopupDisplayParam.typeAdapter(gson);
    }
    if (ProductCategoryListParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductCategoryListParam.typeAdapter(gson);
    }
    if (ProductParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ProductParam.typeAdapter(gson);
    }
    if (PromoBannerParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PromoBannerParam.typeAdapter(gson);
    }
    // Within the QA names, QABalanceParam precedes QAccountBalanceParam because uppercase B sorts
    // before lowercase c. Both exist as separate entries, so a balance request for either class
    // gets its own type's adapter.
    if (QABalanceParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QABalanceParam.typeAdapter(gson);
    }
    if (QABankCountryParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QABankCountryParam.typeAdapter(gson);
    }
    if (QABankCurrencyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QABankCurrencyParam.typeAdapter(gson);
    }
    if (QABankOrderAddressParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QABankOrderAddressParam.typeAdapter(gson);
    }
    if (QAIrInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QAIrInfoParam.typeAdapter(gson);
    }
    if (QAOrderNumberParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QAOrderNumberParam.typeAdapter(gson);
    }
    if (QAPopupParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QAPopupParam.typeAdapter(gson);
    }
    if (QAccountBalanceParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QAccountBalanceParam.typeAdapter(gson);
    }
    // An array type such as QNetProExamLinkParam[].class fails this check, because array classes
    // are not subtypes of their element class. Any adapter for the array's elements comes from a
    // separate request for the element class itself.
    if (QNetProExamLinkParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QNetProExamLinkParam.typeAdapter(gson);
    }
    if (QNetProLinkParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) QNetProLinkParam.typeAdapter(gson);
    }
    if (RateMyReferrerParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RateMyReferrerParam.typeAdapter(gson);
    }
    // The Redemption checks cover separate classes that share only a prefix. Removing one of these
    // branches makes create return null for that class, and the adapter then has to come from
    // whatever other factory the Gson instance consults.
    if (RedemptionCategoryListParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionCategoryListParam.typeAdapter(gson);
    }
    if (RedemptionConfirmOrderParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionConfirmOrderParam.typeAdapter(gson);
    }
    if (RedemptionDisclaimerParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionDisclaimerParam.typeAdapter(gson);
    }
    if (RedemptionEVoucherParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionEVoucherParam.typeAdapter(gson);
    }
    if (RedemptionEvpBalanceParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionEvpBalanceParam.typeAdapter(gson);
    }
    if (RedemptionHistoryParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionHistoryParam.typeAdapter(gson);
    }
    if (RedemptionProductListParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionProductListParam.typeAdapter(gson);
    }
    if (RedemptionSaveTempOrderParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionSaveTempOrderParam.typeAdapter(gson);
    }
    if (RedemptionShippingInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionShippingInfoParam.typeAdapter(gson);
    }
    if (RedemptionTermsAndConditionsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RedemptionTermsAndConditionsParam.typeAdapter(gson);
    }
    if (RegisterCheckParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RegisterCheckParam.typeAdapter(gson);
    }
    if (ReleaseEnrollEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReleaseEnrollEcardParam.typeAdapter(gson);
    }
    // RemailRegCodeParam and ResendRegCodeParam differ by a single letter and sort m before s.
    // Each is matched by its imported class object, so a typo in a name fails at compile time
    // rather than silently missing at run time.
    if (RemailRegCodeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RemailRegCodeParam.typeAdapter(gson);
    }
    if (ResendRegCodeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResendRegCodeParam.typeAdapter(gson);
    }
    if (ReviewAllowedParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReviewAllowedParam.typeAdapter(gson);
    }
    if (RspGenealogyParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) RspGenealogyParam.typeAdapter(gson);
    }
    if (SaveEnrollPaymentParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveEnrollPaymentParam.typeAdapter(gson);
    }
    if (SaveEnrollTempOrderParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveEnrollTempOrderParam.typeAdapter(gson);
    }
    if (SaveIrDeclarationParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveIrDeclarationParam.typeAdapter(gson);
    }
    if (SaveIrTerminationParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveIrTerminationParam.typeAdapter(gson);
    }
    if (SaveLanguageParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveLanguageParam.typeAdapter(gson);
    }
    if (SavePaymentOptionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SavePaymentOptionParam.typeAdapter(gson);
    }
    if (SaveTcBvParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveTcBvParam.typeAdapter(gson);
    }
    // SaveTempOrderParam is checked before SaveTempOrderPaymentOptionParam because a name that is
    // a prefix of another sorts first. The longer-named class reaches its own branch unless it is
    // a subtype of SaveTempOrderParam, in which case it stops here.
    if (SaveTempOrderParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveTempOrderParam.typeAdapter(gson);
    }
    if (SaveTempOrderPaymentOptionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SaveTempOrderPaymentOptionParam.typeAdapter(gson);
    }
    if (SendFeedbackParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SendFeedbackParam.typeAdapter(gson);
    }
    if (SendOTPParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SendOTPParam.typeAdapter(gson);
    }
    if (SendRegCodeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SendRegCodeParam.typeAdapter(gson);
    }
    if (ShipmentDetailParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShipmentDetailParam.typeAdapter(gson);
    }
    if (ShopCurrencyConversionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShopCurrencyConversionParam.typeAdapter(gson);
    }
    if (ShopNowNoteParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ShopNowNoteParam.typeAdapter(gson);
    }
    // SignUpSendCodeEmailParam and SignUpSendCodeSmsParam precede every Signup name because
    // uppercase U sorts before lowercase u. The two casings are separate classes with separate
    // branches.
    if (SignUpSendCodeEmailParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignUpSendCodeEmailParam.typeAdapter(gson);
    }
    if (SignUpSendCodeSmsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignUpSendCodeSmsParam.typeAdapter(gson);
    }
    if (SignupCodeCheckParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupCodeCheckParam.typeAdapter(gson);
    }
    if (SignupConfirmEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupConfirmEcardParam.typeAdapter(gson);
    }
    if (SignupConfirmPaymentCreditParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupConfirmPaymentCreditParam.typeAdapter(gson);
    }
    if (SignupGetTotalPayableParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupGetTotalPayableParam.typeAdapter(gson);
    }
    if (SignupReleaseEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupReleaseEcardParam.typeAdapter(gson);
    }
    if (SignupSaveInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupSaveInfoParam.typeAdapter(gson);
    }
    if (SignupSaveMembershipPaymentOptionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupSaveMembershipPaymentOptionParam.typeAdapter(gson);
    }
    if (SignupSavePlacementParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupSavePlacementParam.typeAdapter(gson);
    }
    if (SignupValidateEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignupValidateEcardParam.typeAdapter(gson);
    }
    // The TT names come before TcExtensionsParam and the other Tc entries for the same casing
    // reason: uppercase T sorts ahead of lowercase c. Their order among themselves follows the
    // word after TT.
    if (TTAgreementParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TTAgreementParam.typeAdapter(gson);
    }
    if (TTBankInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TTBankInfoParam.typeAdapter(gson);
    }
    if (TTCalculatorFeeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TTCalculatorFeeParam.typeAdapter(gson);
    }
    if (TTConfirmTransactionParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TTConfirmTransactionParam.typeAdapter(gson);
    }
    if (TTUpdateBankDetailsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TTUpdateBankDetailsParam.typeAdapter(gson);
    }
    if (TcExtensionsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TcExtensionsParam.typeAdapter(gson);
    }
    if (TcPlacementParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TcPlacementParam.typeAdapter(gson);
    }
    if (TcoToBankParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TcoToBankParam.typeAdapter(gson);
    }
    // No field or lock is read here. Concurrent calls to create on the same instance share nothing
    // through this object, and every call computes its answer from the token alone.
    if (TermsAndConditionsParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TermsAndConditionsParam.typeAdapter(gson);
    }
    if (TotalCuvParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TotalCuvParam.typeAdapter(gson);
    }
    // Each Update class gets its adapter through an identical two-line pattern. A new class
    // follows the same pattern, inserted at its alphabetical position, and needs an import and a
    // static typeAdapter(Gson) method on that class for this call to compile.
    if (UpdateAddressParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateAddressParam.typeAdapter(gson);
    }
    if (UpdateContactParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateContactParam.typeAdapter(gson);
    }
    if (UpdateIbanBenefParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateIbanBenefParam.typeAdapter(gson);
    }
    if (UpdatePasswordParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdatePasswordParam.typeAdapter(gson);
    }
    if (UpdatePhotoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdatePhotoParam.typeAdapter(gson);
    }
    if (UpdateQNetProStatusParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateQNetProStatusParam.typeAdapter(gson);
    }
    if (UpdateQaPinParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateQaPinParam.typeAdapter(gson);
    }
    if (UpdateTCOInfoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UpdateTCOInfoParam.typeAdapter(gson);
    }
    // A request for a subclass of ValidateContactParam passes here and receives the
    // ValidateContactParam adapter, cast to the subclass's adapter type. Because of erasure, the
    // cast itself performs no run-time check.
    if (ValidateContactParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateContactParam.typeAdapter(gson);
    }
    if (ValidateEnrollEcardParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateEnrollEcardParam.typeAdapter(gson);
    }
    if (ValidateIbanSwiftParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateIbanSwiftParam.typeAdapter(gson);
    }
    if (ValidateOTPParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateOTPParam.typeAdapter(gson);
    }
    if (ValidatePinParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidatePinParam.typeAdapter(gson);
    }
    if (ValidateShopNowFATokenParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateShopNowFATokenParam.typeAdapter(gson);
    }
    if (ValidateTcoParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateTcoParam.typeAdapter(gson);
    }
    if (ValidateTokenParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidateTokenParam.typeAdapter(gson);
    }
    // ValidationMethod2Param is checked before ValidationMethodParam because the digit 2 sorts
    // before uppercase P. A request for ValidationMethodParam.class passes the earlier test only
    // if it is a subtype of ValidationMethod2Param.
    if (ValidationMethod2Param.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidationMethod2Param.typeAdapter(gson);
    }
    if (ValidationMethodParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ValidationMethodParam.typeAdapter(gson);
    }
    if (VerificationCodeParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VerificationCodeParam.typeAdapter(gson);
    }
    // Tokens for primitive types such as int.class, for String, or for collections all fail this
    // and every other check, because none of them is a subtype of a listed parameter class.
    if (VersionCheckParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VersionCheckParam.typeAdapter(gson);
    }
    // VisGenUrlParam is the last branch, so it is reached only after every earlier test has
    // failed. A class that should be tested after all the others goes below this check and above
    // the return.
    if (VisGenUrlParam.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VisGenUrlParam.typeAdapter(gson);
    }
    // Null is the decline signal. In Gson's factory contract the lookup then moves on to its other
    // factories, so a type matched by no check above still gets an adapter from elsewhere, such as
    // Gson's built-in or reflective ones.
    return null;
  }
}
