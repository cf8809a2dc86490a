package com.pridelor.estore.android.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.mikepenz.fastadapter.IItem;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Commission;
import com.pridelor.estore.android.data.model.Country;
import com.pridelor.estore.android.data.model.DeliveryOption;
import com.pridelor.estore.android.data.model.EcardChecker;
import com.pridelor.estore.android.data.model.EcardPreredeem;
import com.pridelor.estore.android.data.model.EnrollPickupOption;
import com.pridelor.estore.android.data.model.GetCountryCityResp;
import com.pridelor.estore.android.data.model.IndoState;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.PickUpCart;
import com.pridelor.estore.android.data.model.PickupOption;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.QAccountBalance;
import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.pridelor.estore.android.data.model.RepeatProductInterval;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Results2;
import com.pridelor.estore.android.data.model.ShippingAddress;
import com.pridelor.estore.android.data.model.ShippingCart;
import com.pridelor.estore.android.data.model.SignupSavePlacement;
import com.pridelor.estore.android.data.model.SignupTcExtension;
import com.pridelor.estore.android.data.model.Table1;
import com.pridelor.estore.android.data.model.TermsAndConditions;
import com.pridelor.estore.android.data.model.TotalShipFee;
import com.pridelor.estore.android.data.model.ValidationMethod;
import com.pridelor.estore.android.data.model.VatDetails;
import com.pridelor.estore.android.data.network.IPService;
import com.pridelor.estore.android.data.network.IPService2;
import com.pridelor.estore.android.data.network.QnetGenealogyService;
import com.pridelor.estore.android.data.network.QnetService;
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
import com.pridelor.estore.android.data.network.param.GetCrfParam;
import com.pridelor.estore.android.data.network.param.GetCuvDetailsParam;
import com.pridelor.estore.android.data.network.param.GetCuvDistRankParam;
import com.pridelor.estore.android.data.network.param.GetDashboardParam;
import com.pridelor.estore.android.data.network.param.GetDeliveryOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollComputedVatParam;
import com.pridelor.estore.android.data.network.param.GetEnrollDeliveryOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollPickupFeeParam;
import com.pridelor.estore.android.data.network.param.GetEnrollPickupOptionsParam;
import com.pridelor.estore.android.data.network.param.GetEnrollProductCategoryParam;
import com.pridelor.estore.android.data.network.param.GetEnrollShippingFeeParam;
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
import com.pridelor.estore.android.data.network.response.IRInfoResp;
import com.pridelor.estore.android.data.network.response.IrDeclarationResp;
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
import com.pridelor.estore.android.ui.MaintenanceActivity;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.zendesk.util.ObjectUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.UUID;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.json.JSONObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import static android.content.Context.MODE_PRIVATE;

/**
 * Holds the app's shared static state (session, account and signup values, carts and
 * product lists) and the services it talks to, and maps server result codes to
 * user-facing error messages.
 */
@Singleton
public class DataManager {

    /**
     * Signup state is static and lives for the whole process. Values left over from one signup
     * stay in place until overwritten.
     */
    public static String sSignupAmount;
    public static String signupEmail;
    public static String signupMobile;
    public static String signupCurrency;
    public static SignupSavePlacement sPlacement;
    public static String sOrderNumber;
    public static String sReceiptNumber;

    /**
     * Fixed values for this client. Not referenced by any method in this class as it stands.
     */
    private static final String APP_TYPE = "1";
    private static final String DEVICE_OS = "Android";

    /**
     * Created once per instance and never reassigned, so any holder of it sees the same object.
     */
    private final Results internetIsDeadResult = new Results();
    private final QnetService mQnetService;
    private final QnetGenealogyService mQnetGenealogyService;
    private final IPService mIPService;
    private final IPService2 mIPService2;
    private final JsonHelper mJsonHelper;

    /**
     * The services are stored per instance, while all saved data below is static. Every instance,
     * and every caller that never obtains one, shares the same session state.
     */
    @Inject
    public DataManager(QnetService qnetService, IPService ipService, IPService2 ipService2, QnetGenealogyService qnetGenealogyService, JsonHelper jsonHelper) {
        this.mQnetService = qnetService;
        this.mIPService = ipService;
        this.mIPService2 = ipService2;
        this.mQnetGenealogyService = qnetGenealogyService;
        this.mJsonHelper = jsonHelper;
    }

    /***** Saved Data *****/

    private static String mCountryCode;
    private static String mDisplayName;
    private static String mName;
    private static String mMobileNumber;
    private static String mEmail;
    private static String mShowQnetProVideo;
    private static String mDisplayMessage;
    private static String mRedemptionEnableCart;
    private static String mIrId;
    public static String birthDate;
    private static String mLiveChatKey;
    private static String mIsFirstLogin;
    public static String loginEmail;
    public static String loginMobile;
    public static String eCardsForChecking;
    public static String loginMaskedEmail;
    public static String loginMaskedMobile;
    /**
     * Starts as "0" rather than null, so readers get a value before setIPv4 has run.
     */
    private  static String mIPv4 = "0";
    public static String homeCountry;
    private static String sSecurityWord;
    private static String irpw;
    private static String deviceID;
    public static ArrayList<MenuModel> sMenuModelList = new ArrayList<>();
    public static ArrayList<EcardPreredeem> preRedeemedEcards = new ArrayList<>();
    public static ArrayList<Product> temporaryProducts = new ArrayList<>();
    /**
     * A TreeSet keeps its elements sorted and drops any element that compares equal to one already
     * present. Product must therefore be Comparable, and two products whose comparison returns 0
     * occupy a single entry.
     */
    public static TreeSet<Product> productsInCartTreeSet = new TreeSet<>();
    /**
     * Same TreeSet rules apply: RedemptionProduct must be Comparable, and equal-comparing items
     * collapse into one.
     */
    public static TreeSet<RedemptionProduct> productsInRedemptionCartTreeSet = new TreeSet<>();
    public static TreeSet<Product> productsInWishlistTreeSet = new TreeSet<>();
    /**
     * Holds the adapter items for the cart, separately from the TreeSet of products. Changes to
     * one are not mirrored into the other by this class.
     */
    public static ArrayList<IItem> productsInCartValues = new ArrayList<>();
    public static ArrayList<IItem> productsInRedemptionCartValues = new ArrayList<>();
    /**
     * Kept alongside productsList so a filtered view can be restored. Neither list is copied here;
     * both are shared references.
     */
    public static ArrayList<IItem> originalList = new ArrayList<>();
    public static ArrayList<IItem> productsList = new ArrayList<>();
    public static ArrayList<RepeatProductInterval> sRepeatProductIntervals = new ArrayList<>();
    public static ArrayList<DeliveryOption> sDeliveryOptions = new ArrayList<>();
    public static ArrayList<PickUpCart> sPickUpCarts = new ArrayList<>();
    public static ArrayList<PickupOption> sPickupOptions = new ArrayList<>();
    /**
     * Kept apart from productsInCartTreeSet, so enrollment items and regular cart items never mix.
     */
    public static TreeSet<Product> enrollmentProductsInCart = new TreeSet<>();
    /**
     * No initializer, unlike most lists here, so it is null until assigned.
     */
    private static List<EcardChecker> mEcardsStatus;
    /**
     * No initializer, so it is null until assigned.
     */
    public static List<EnrollPickupOption> sEnrollPickupOptions;
    public static ArrayList<ShippingCart> sShippingCarts = new ArrayList<>();
    public static ValidationMethod sValidationMethod;
    public static VatDetails sVatDetails;
    public static TotalShipFee sTotalShipFee;
    /**
     * Null until setCountries runs. getCountries returns this same list, not a copy.
     */
    public static List<Country> mCountries;
    private static TermsAndConditions mTermsAndConditions;
    /**
     * Private, and separate from the public signupCurrency above; writing one does not update the
     * other.
     */
    private static String sSignupCurrency;
    /**
     * No initializer, so it is null until assigned.
     */
    public static List<SignupTcExtension> sSignupTcExtensions;
    /**
     * No initializer, so it is null until assigned.
     */
    public static  List<Commission> sCommissions;
    public static QAccountBalance qAccountBalance;
    public static ShippingAddress sShippingAddress;
    /**
     * Static flag separate from the IS_TIMED_OUT preference that getErrorMessage uses. Setting one
     * does not change the other.
     */
    public static boolean isTimedOut = false;
    private static String pResidentialAddress;
    private static String pResAddress1;
    private static String pResAddress2;
    private static String pResCity;
    private static String pResState;
    private static String pResZipCode;
    private static String pDistrict;
    private static String pMobileCountryCode;
    private static String pResCountryName;
    private static String pMobileNo;
    private static String pOfficeNo;
    private static String pHomeNo;
    private static String pFaxNo;
    private static String pEmailAdd;
    private static String pMaskedEmail;
    private static String pMaskedMobile;
    private static String pKycStatus;
    private static String pFirstName;
    private static String pLastName;
    private static String pSameAsResidentialAddress;
    private static String pShippingAddress;
    private static String pShipContactPerson;
    private static String pShipAddress1;
    private static String pShipAddress2;
    private static String pShipCity;
    private static String pShipDistrict;
    private static String pShipState;
    private static String pShipZipCode;
    private static String pShipCountryName;
    private static String pShipMobileNo;
    private static String pShipHomeNo;
    private static String pNatCode;
    private static String pNatCountryName;
    private static String pGender;
    private static String pChequeName;
    private static String pBankName;
    private static String pIbanNo;
    private static String pIbanPrefix;
    private static String pIbanNum;
    private static String pIbanInfo;
    private static String pBenefInfo;
    private static String pChequeFlag;
    private static String pSwiftCode;
    private static String pBeneficiaryName;
    private static String pBeneficiaryRelationship;
    private static String pTitle;
    private static String pIrPhoto;
    private static String pQaPinTab;
    private static String pPasswordTab;
    private static String pReferrerName;
    private static String pNature;
    private static String pMotherMaiden;
    private static String pAadharNo;
    private static String pIrStatus;
    private static String sCurrentPaymentCode;
    private static String sShippingCountryCode;
    private static String sSignupMemberCode;
    private static String sFinalPrice;
    private static String sPickupCode;
    private static String voWebUrl;

    public static String getIrId() {
        return mIrId;
    }

    public static void setIrId(String irId) {
        mIrId = irId;
    }

    public static String getIPv4() {
        return mIPv4;
    }

    public static void setIPv4(String IPv4) {
        mIPv4 = IPv4;
    }

    /***** END/ Saved Data *****/

    public static ArrayList<String> indoStates = new ArrayList<>();

    /**
     * Returns the live static list, so changes made by a caller are seen everywhere.
     */
    public static List<String> getIndoStates() {
        return indoStates;
    }
    public static List<Country> getCountries() {
        return mCountries;
    }

    public static void setCountries(List<Country> countries) {
        mCountries = countries;
    }
    public static TermsAndConditions getTermsAndConditions() {
        return mTermsAndConditions;
    }

    public static void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        mTermsAndConditions = termsAndConditions;
    }
    public static String getCountryCode() {
        return mCountryCode;
    }

    public static void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    /**
     * The getter keeps the "m" of the field name, while the setter below does not.
     */
    public static String getmShowQnetProVideo(){
        return mShowQnetProVideo;
    }
    public static void setShowQnetProVideo(String showQNPVideo){
        mShowQnetProVideo=showQNPVideo;
    }
    public static String getDisplayMessage(){
        return mDisplayMessage;
    }
    public static void setDisplayMessage(String dispMessage){
        mDisplayMessage=dispMessage;
    }

    /**
     * Reads the public static field of the same name, which can also be written directly,
     * bypassing setBirthDate.
     */
    public static String getBirthDate(){
        return birthDate;

    }
    public static void setBirthDate(String birthDate){
        DataManager.birthDate=birthDate;
    }
    /**
     * Shared by every static helper here that reads resources or starts activities. It must be
     * assigned before getErrorMessage is called, or those calls throw NullPointerException.
     */
    @SuppressLint("StaticFieldLeak") public static Context mContext;

    /**
     * Maps a server result code to the text to show the user. Some codes open another screen
     * instead and return an empty string, so callers should not show a blank message. mContext
     * must be assigned before the first call. A null code throws NullPointerException, because a
     * switch on a String dereferences it.
     */
    public static String getErrorMessage(Results2 results) {
        final String code = results.getCode();
        String message = "";
        switch (code) {
            case "604":
            case "610":
                message = mContext.getString(R.string.msg_invalid_ir_id);
                break;
            case "920":
            case "999":
                message = mContext.getString(R.string.msg_server_is_busy);
                break;
            case "901":
                Intent intentToMaintenance = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                intentToMaintenance.putExtra("MESSAGE", results.getDisplayMessage());
                // CLEAR_TASK only takes effect together with NEW_TASK. NEW_TASK is also required
                // to start an activity from the application context. Together they wipe the back
                // stack, so Back cannot return to the failed screen.
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToMaintenance);
                break;
            case "925":
                message = results.getDescription();
                // Starts from mContext itself, not its application context. NEW_TASK keeps this
                // working when mContext is not an Activity.
                Intent intentToDialog = new Intent(mContext, NewVersionActivity.class);
                intentToDialog.putExtra("CODE", "925");
                intentToDialog.putExtra("MESSAGE", message);
                intentToDialog.putExtra("LINK", results.getDescription());
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToDialog);
                break;
            case "492":
                Intent intentToNewVersion = new Intent(mContext, NewVersionActivity.class);
                intentToNewVersion.putExtra("CODE", code);
                intentToNewVersion.putExtra("MESSAGE", results.getDisplayMessage());
                intentToNewVersion.putExtra("LINK", results.getDescription());
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToNewVersion);
                break;
            case "923":
                final Intent intentToLvn = new Intent(mContext, NewVersionActivity.class);
                intentToLvn.putExtra("CODE", "923");
                // For "923" the shown text always comes from a local string resource; the server
                // text is only passed as the link.
                intentToLvn.putExtra("MESSAGE", mContext.getString(R.string.msg_require_kyc_verification));
                intentToLvn.putExtra("LINK", results.getDescription());
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToLvn);
                break;
            case "333":
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                    // The contains check ignores case, but replace matches only the exact spelling
                    // "eCard". A message containing "ECARD", for example, passes the check and is
                    // returned unchanged.
                    if (message.toLowerCase().contains("ecard")) {
                        message = message.replace("eCard", "iCoupon");
                    }
                }

                // Display message is applied after description, so when both are non-empty the
                // display message wins. Reordering these two blocks changes which text users see.
                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                // Fallback only when both texts are null or empty. A non-empty description alone
                // is never replaced by the busy message.
                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
            case "-300":
                if (results.getDescription() != null) {
                    // "-300" containing "Server Error" in either field goes to maintenance. Any
                    // other "-300" is treated as a session timeout and sends the user to login.
                    if (results.getDescription().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDescription());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }
                // A null display message falls into the else branch below and is handled as a
                // timeout, even when the description already triggered maintenance.
                if (results.getDisplayMessage() != null) {
                    if (results.getDisplayMessage().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDisplayMessage());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                        // IS_TIMED_OUT keeps a burst of "-300" responses from opening the login
                        // screen once per request. The flag is written before the activity starts,
                        // and apply() updates the in-memory preferences at once, so the next check
                        // in the same process already sees true. Nothing in this method clears the
                        // flag, so after the first timeout later timeouts stay silent until it is
                        // reset.
                        if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                            preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                            Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                            intentToLogin.putExtra("IS_TIMEOUT", true);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intentToLogin);
                        }
                    }
                } else {
                    final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                    if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                        preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                        Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                        intentToLogin.putExtra("IS_TIMEOUT", true);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intentToLogin);
                    }
                }

                break;
            default:
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                }

                // The display message overrides the description here too. Same precedence as code
                // "333", but without the eCard wording swap.
                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
        }
        return message;
    }

    /**
     * Same mapping as the Results2 overload, plus code "932". Keep the two in step when adding or
     * changing a code, since each carries its own copy of every branch.
     */
    public static String getErrorMessage(Results results) {
        final String code = results.getCode();
        String message = "";
        switch (code) {
            case "604":
            case "610":
                message = mContext.getString(R.string.msg_invalid_ir_id);
                break;
            case "920":
            case "999":
                message = mContext.getString(R.string.msg_server_is_busy);
                break;
            case "932":
                // "932" passes the display message to the translator with no null or empty check,
                // unlike the default branch.
                message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                break;
            case "901":
                Intent intentToMaintenance = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                intentToMaintenance.putExtra("MESSAGE", results.getDisplayMessage());
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToMaintenance);
                break;
            case "925":
                // For "925" the returned message and both extras come from the description. This
                // is the one navigation branch that also returns non-empty text.
                message = results.getDescription();
                Intent intentToDialog = new Intent(mContext, NewVersionActivity.class);
                intentToDialog.putExtra("CODE", "925");
                intentToDialog.putExtra("MESSAGE", message);
                intentToDialog.putExtra("LINK", results.getDescription());
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToDialog);
                break;
            case "492":
                Intent intentToNewVersion = new Intent(mContext, NewVersionActivity.class);
                intentToNewVersion.putExtra("CODE", code);
                intentToNewVersion.putExtra("MESSAGE", results.getDisplayMessage());
                intentToNewVersion.putExtra("LINK", results.getDescription());
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToNewVersion);
                break;
            case "923":
                final Intent intentToLvn = new Intent(mContext, NewVersionActivity.class);
                intentToLvn.putExtra("CODE", "923");
                intentToLvn.putExtra("MESSAGE", mContext.getString(R.string.msg_require_kyc_verification));
                intentToLvn.putExtra("LINK", results.getDescription());
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToLvn);
                break;
            case "333":
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                    if (message.toLowerCase().contains("ecard")) {
                        message = message.replace("eCard", "iCoupon");
                    }
                }

                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
            case "-300":
                if (results.getDescription() != null) {
                    if (results.getDescription().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDescription());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }
                if (results.getDisplayMessage() != null) {
                    if (results.getDisplayMessage().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDisplayMessage());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {

                        final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                        // Guarded by the same IS_TIMED_OUT flag as the Results2 overload. Both
                        // overloads share one flag, so a timeout seen by either one suppresses the
                        // login redirect in the other.
                        if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                            preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                            Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                            intentToLogin.putExtra("IS_TIMEOUT", true);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intentToLogin);
                        }
                    }
                } else {

                    final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                    if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                        preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                        Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                        intentToLogin.putExtra("IS_TIMEOUT", true);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intentToLogin);
                    }
                }
                break;
            default:
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                }

                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
        }
        return message;
    }

    /**
     * Display message takes precedence over description. Unlike the Results overloads, an empty
     * string counts as present and is returned as is; only null falls through. Both texts get the
     * same help address replaced.
     */
    private static String getErrorMessage(Table1 table1) {
        String message;
        if (table1.getDisplayMessage() != null) {
            message = table1.getDisplayMessage().replace("help@vendor.example", "helpdesk@vendor-region.example");
            return message;
        }
        if (table1.getDescription() != null) {
            message = table1.getDescription().replace("help@vendor.example", "helpdesk@vendor-region.example");
            return message;
        }
        // Reached only when both display message and description are null.
        return mContext.getString(R.string.msg_server_is_busy);
    }

    public static String getMobileNumber() {
        return mMobileNumber;
    }

    public static void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public static String getName() {
        return mName;
    }

    public static void setName(String name) {
        mName = name;
    }

    public static String getDisplayName() {
        return mDisplayName;
    }

    public static void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public static String getRedemptionEnableCart() {
        return mRedemptionEnableCart;
    }

    public static void setRedemptionEnableCart(String redemptionEnableCart) {
        mRedemptionEnableCart = redemptionEnableCart;
    }
    public static String getEmail() {
        return mEmail;
    }

    public static void setEmail(String email) {
        mEmail = email;
    }

    public static String getLiveChatKey() {
        return mLiveChatKey;
    }

    public static void setLiveChatKey(String liveChatKey) {
        mLiveChatKey = liveChatKey;
    }

    public static String getIsFirstLogin() {
        return mIsFirstLogin;
    }

    public static void setIsFirstLogin(String isFirstLogin) {
        mIsFirstLogin = isFirstLogin;
    }


    /**
     * Never returns null: an unset or null-assigned value comes back as "", so callers can
     * concatenate or compare without a null check. The setter below still stores null as given.
     */
    public static String getpResidentialAddress() {
        return ObjectUtils.getOrDefault(pResidentialAddress,"");
    }

    public static void setpResidentialAddress(String pResidentialAddress) {
        DataManager.pResidentialAddress = pResidentialAddress;
    }

    public static String getpResAddress1() {
        return ObjectUtils.getOrDefault(pResAddress1,"");
    }

    public static void setpResAddress1(String pResAddress1) {
        DataManager.pResAddress1 = pResAddress1;
    }

    public static String getpResAddress2() {
        return ObjectUtils.getOrDefault(pResAddress2,"");
    }

    public static void setpResAddress2(String pResAddress2) {
        DataManager.pResAddress2 = pResAddress2;
    }

    public static String getpResCity() {
        return ObjectUtils.getOrDefault(pResCity,"");
    }

    public static void setpResCity(String pResCity) {
        DataManager.pResCity = pResCity;
    }

    public static String getpResState() {
        return ObjectUtils.getOrDefault(pResState,"");
    }

    public static void setpResState(String pResState) {
        DataManager.pResState = pResState;
    }

    public static String getpResZipCode() {
        return ObjectUtils.getOrDefault(pResZipCode,"");
    }

    public List<EcardChecker> getEcardsStatus() {
        return mEcardsStatus;
    }

    public static void setpResZipCode(String pResZipCode) {
        DataManager.pResZipCode = pResZipCode;
    }

    /**
     * Each getter here returns "" instead of null when its field has not been set. Callers can
     * tell "unset" apart from "set to empty" only by checking the static field directly.
     */
    public static String getpShipContactPerson() {
        return ObjectUtils.getOrDefault(pShipContactPerson, "");
    }

    public static void setpShipContactPerson(String pShipContactPerson) {
        DataManager.pShipContactPerson = pShipContactPerson;
    }

    public static String getpShippingAddress() {
        return ObjectUtils.getOrDefault(pShippingAddress, "");
    }

    public static void setpShippingAddress(String pShippingAddress) {
        DataManager.pShippingAddress = pShippingAddress;
    }

    public static String getpShipAddress1() {
        return ObjectUtils.getOrDefault(pShipAddress1, "");
    }

    public static void setpShipAddress1(String pShipAddress1) {
        DataManager.pShipAddress1 = pShipAddress1;
    }

    public static String getpShipAddress2() {
        return ObjectUtils.getOrDefault(pShipAddress2, "");
    }

    public static void setpShipAddress2(String pShipAddress2) {
        DataManager.pShipAddress2 = pShipAddress2;
    }

    public static String getpShipCity() {
        return ObjectUtils.getOrDefault(pShipCity, "");
    }

    public static void setpShipCity(String pShipCity) {
        DataManager.pShipCity = pShipCity;
    }

    public static String getpShipState() {
        return ObjectUtils.getOrDefault(pShipState, "");
    }

    public static void setpShipState(String pShipState) {
        DataManager.pShipState = pShipState;
    }

    public static String getpShipZipCode() {
        return ObjectUtils.getOrDefault(pShipZipCode, "");
    }

    public static void setpShipZipCode(String pShipZipCode) {
        DataManager.pShipZipCode = pShipZipCode;
    }

    public static String getpShipMobileNo() {
        return ObjectUtils.getOrDefault(pShipMobileNo, "");
    }

    public static void setpShipMobileNo(String pShipMobileNo) {
        DataManager.pShipMobileNo = pShipMobileNo;
    }

    public static String getpShipHomeNo() {
        return ObjectUtils.getOrDefault(pShipHomeNo, "");
    }

    public static void setpShipHomeNo(String pShipHomeNo) {
        DataManager.pShipHomeNo = pShipHomeNo;
    }

    public static String getpHomeNo() {
        return ObjectUtils.getOrDefault(pHomeNo, "");
    }

    public static void setpHomeNo(String pHomeNo) {
        DataManager.pHomeNo = pHomeNo;
    }

    public static String getpOfficeNo() {
        return ObjectUtils.getOrDefault(pOfficeNo, "");
    }

    public static void setpOfficeNo(String pOfficeNo) {
        DataManager.pOfficeNo = pOfficeNo;
    }

    public static String getpMobileNo() {
        return ObjectUtils.getOrDefault(pMobileNo, "");
    }

    public static void setpMobileNo(String pMobileNo) {
        DataManager.pMobileNo = pMobileNo;
    }

    public static String getpFaxNo() {
        return ObjectUtils.getOrDefault(pFaxNo, "");
    }

    public static void setpFaxNo(String pFaxNo) {
        DataManager.pFaxNo = pFaxNo;
    }

    public static String getpMobileCountryCode() {
        return ObjectUtils.getOrDefault(pMobileCountryCode, "");
    }

    public static void setpMobileCountryCode(String pMobileCountryCode) {
        DataManager.pMobileCountryCode = pMobileCountryCode;
    }

    public static String getpEmailAdd() {
        return ObjectUtils.getOrDefault(pEmailAdd, "");
    }

    public static void setpEmailAdd(String pEmailAdd) {
        DataManager.pEmailAdd = pEmailAdd;
    }

    public static String getpBeneficiaryName() {
        return ObjectUtils.getOrDefault(pBeneficiaryName, "");
    }

    public static void setpBeneficiaryName(String pBeneficiaryName) {
        DataManager.pBeneficiaryName = pBeneficiaryName;
    }

    public static String getpReferrerName() {
        return ObjectUtils.getOrDefault(pReferrerName, "");
    }

    public static void setpReferrerName(String pReferrerName) {
        DataManager.pReferrerName = pReferrerName;
    }

    public static String getpKycStatus() {
        return ObjectUtils.getOrDefault(pKycStatus, "");
    }

    public static void setpKycStatus(String pKycStatus) {
        DataManager.pKycStatus = pKycStatus;
    }

    public static String getpIbanPrefix() {
        return ObjectUtils.getOrDefault(pIbanPrefix, "");
    }

    public static void setpIbanPrefix(String pIbanPrefix) {
        DataManager.pIbanPrefix = pIbanPrefix;
    }

    public static String getpIbanNum() {
        return ObjectUtils.getOrDefault(pIbanNum, "");
    }

    public static void setpIbanNum(String pIbanNum) {
        DataManager.pIbanNum = pIbanNum;
    }

    public static String getpIbanNo() {
        return ObjectUtils.getOrDefault(pIbanNo, "");
    }

    public static void setpIbanNo(String pIbanNo) {
        DataManager.pIbanNo = pIbanNo;
    }

    public static String getpSwiftCode() {
        return ObjectUtils.getOrDefault(pSwiftCode, "");
    }

    public static void setpSwiftCode(String pSwiftCode) {
        DataManager.pSwiftCode = pSwiftCode;
    }

    public static String getpBeneficiaryRelationship() {
        return ObjectUtils.getOrDefault(pBeneficiaryRelationship, "");
    }

    public static void setpBeneficiaryRelationship(String pBeneficiaryRelationship) {
        DataManager.pBeneficiaryRelationship = pBeneficiaryRelationship;
    }

    public static String getpIrStatus() {
        return ObjectUtils.getOrDefault(pIrStatus, "");
    }

    public static void setpIrStatus(String pIrStatus) {
        DataManager.pIrStatus = pIrStatus;
    }

    public static String getpChequeName() {
        return ObjectUtils.getOrDefault(pChequeName, "");
    }

    public static void setpChequeName(String pChequeName) {
        DataManager.pChequeName = pChequeName;
    }

    public static String getpIrPhoto() {
        return ObjectUtils.getOrDefault(pIrPhoto, "");
    }

    public static void setpIrPhoto(String pIrPhoto) {
        DataManager.pIrPhoto = pIrPhoto;
    }

    public static String getpIbanInfo() {
        return ObjectUtils.getOrDefault(pIbanInfo, "");
    }

    public static void setpIbanInfo(String pIbanInfo) {
        DataManager.pIbanInfo = pIbanInfo;
    }

    public static String getpBenefInfo() {
        return ObjectUtils.getOrDefault(pBenefInfo, "");
    }

    public static void setpBenefInfo(String pBenefInfo) {
        DataManager.pBenefInfo = pBenefInfo;
    }

    public static String getpPasswordTab() {
        return ObjectUtils.getOrDefault(pPasswordTab, "");
    }

    public static void setpPasswordTab(String pPasswordTab) {
        DataManager.pPasswordTab = pPasswordTab;
    }

    public static String getpQaPinTab() {
        return ObjectUtils.getOrDefault(pQaPinTab, "");
    }

    public static void setpQaPinTab(String pQaPinTab) {
        DataManager.pQaPinTab = pQaPinTab;
    }

    public static String getpResCountryName() {
        return ObjectUtils.getOrDefault(pResCountryName, "");
    }

    public static void setpResCountryName(String pResCountryName) {
        DataManager.pResCountryName = pResCountryName;
    }

    public static String getpShipCountryName() {
        return ObjectUtils.getOrDefault(pShipCountryName, "");
    }

    public static void setpShipCountryName(String pShipCountryName) {
        DataManager.pShipCountryName = pShipCountryName;
    }

    public static String getpSameAsResidentialAddress() {
        return ObjectUtils.getOrDefault(pSameAsResidentialAddress, "");
    }

    public static void setpSameAsResidentialAddress(String pSameAsResidentialAddress) {
        DataManager.pSameAsResidentialAddress = pSameAsResidentialAddress;
    }

    public static String getVoWebUrl() {
        return ObjectUtils.getOrDefault(voWebUrl, "");
    }

    public static void setVoWebUrl(String voWebUrl) {
        DataManager.voWebUrl = voWebUrl;
    }

    public static String getIrpw() {
        return ObjectUtils.getOrDefault(irpw, "");
    }

    public static void setIrpw(String irpw) {
        DataManager.irpw = irpw;
    }

    public static String getpTitle() {
        return ObjectUtils.getOrDefault(pTitle, "");
    }

    public static void setpTitle(String pTitle) {
        DataManager.pTitle = pTitle;
    }

    public static String getpNatCode() {
        return ObjectUtils.getOrDefault(pNatCode, "");
    }

    public static void setpNatCode(String pNatCode) {
        DataManager.pNatCode = pNatCode;
    }

    public static String getpNatCountryName() {
        return ObjectUtils.getOrDefault(pNatCountryName, "");
    }

    public static void setpNatCountryName(String pNatCountryName) {
        DataManager.pNatCountryName = pNatCountryName;
    }

    public static String getpMotherMaiden() {
        return ObjectUtils.getOrDefault(pMotherMaiden, "");
    }

    public static void setpMotherMaiden(String pMotherMaiden) {
        DataManager.pMotherMaiden = pMotherMaiden;
    }

    public static String getpFirstName() {
        return ObjectUtils.getOrDefault(pFirstName, "");
    }

    public static void setpFirstName(String pFirstName) {
        DataManager.pFirstName = pFirstName;
    }

    public static String getpLastName() {
        return ObjectUtils.getOrDefault(pLastName, "");
    }

    public static void setpLastName(String pLastName) {
        DataManager.pLastName = pLastName;
    }

    public static String getpGender() {
        return ObjectUtils.getOrDefault(pGender, "");
    }

    public static void setpGender(String pGender) {
        DataManager.pGender = pGender;
    }

    public static String getpChequeFlag() {
        return ObjectUtils.getOrDefault(pChequeFlag, "");
    }

    public static void setpChequeFlag(String pChequeFlag) {
        DataManager.pChequeFlag = pChequeFlag;
    }

    public static String getpMaskedEmail() {
        return ObjectUtils.getOrDefault(pMaskedEmail, "");
    }

    public static void setpMaskedEmail(String pMaskedEmail) {
        DataManager.pMaskedEmail = pMaskedEmail;
    }

    public static String getpMaskedMobile() {
        return ObjectUtils.getOrDefault(pMaskedMobile, "");
    }

    public static void setpMaskedMobile(String pMaskedMobile) {
        DataManager.pMaskedMobile = pMaskedMobile;
    }

    public static String getpDistrict() {
        return ObjectUtils.getOrDefault(pDistrict, "");
    }

    public static void setpDistrict(String pDistrict) {
        DataManager.pDistrict = pDistrict;
    }

    public static String getpShipDistrict() {
        return ObjectUtils.getOrDefault(pShipDistrict, "");
    }

    public static void setpShipDistrict(String pShipDistrict) {
        DataManager.pShipDistrict = pShipDistrict;
    }

    public static String getpBankName() {
        return ObjectUtils.getOrDefault(pBankName, "");
    }

    public static void setpBankName(String pBankName) {
        DataManager.pBankName = pBankName;
    }

    public static String getpAadharNo() {
        return ObjectUtils.getOrDefault(pAadharNo, "");
    }

    public static void setpAadharNo(String pAadharNo) {
        DataManager.pAadharNo = pAadharNo;
    }

    public static String getpNature() {
        return ObjectUtils.getOrDefault(pNature, "");
    }

    public static void setpNature(String pNature) {
        DataManager.pNature = pNature;
    }

    /**
     * The fetched address is still emitted downstream even if storing it throws, because that
     * exception is swallowed here.
     */
    public Observable<String> fetchIPv4() {
        return mIPService.getIPv4()
                .doOnNext(ipv4 -> {
                    try {
                        setIPv4(ipv4);
                    } catch (Exception e) {
                    }
                });
    }

    /**
     * The backup response is parsed as JSON and its "query" field is used. If parsing fails,
     * setIPv4 is never reached and the previous address remains.
     */
    public Observable<String> fetchIPv4Backup() {
        return mIPService2.getIPv42()
                .doOnNext(ipv4 -> {
                    try {
                        setIPv4(new JSONObject(ipv4).getString("query"));
                    } catch (Exception e) {
                    }
                });
    }

    public Observable<RegisterCheckResp> registerCheck(final String tco, final String tcoPassword) {
        RegisterCheckParam param = RegisterCheckParam.builder()
                .op("registercheck")
                .app_type("1")
                .tco(tco)
                .tcopassword(tcoPassword)
                .deviceid(generateUUID())
                .deviceos("Android")
                .appversion("1.6.2")
                .clientip(mIPv4)
                .build();

        // Every occurrence of the password in the logged text becomes "****", including any other
        // field that holds the same string. For example, "tcopassword=abc" is logged as
        // "tcopassword=****". A null or empty password leaves the text unchanged.
        opLogger(maskValue(param.toString(), tcoPassword));
        // The id and password are stored before the request is sent, so they stay set even if the
        // check later fails.
        setIrId(tco);
        setIrpw(tcoPassword);
        return mQnetService.registerCheck(mJsonHelper.fromJson(mJsonHelper.toJson(param)))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        RegisterCheckResp respResult = new RegisterCheckResp();
                        // One Results instance is reused across calls, so each offline failure
                        // overwrites the message of the previous one.
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        respResult.setResults(internetIsDeadResult);
                        return respResult;
                    } else {
                        return null;
                    }
                })
                .flatMap(respResult -> {
                    // A non-null Results always means failure. It comes either from the server or
                    // from the offline placeholder above.
                    if (respResult.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(respResult.getResults()));
                    }
                    // Only codes "000" and "923" count as a successful check. Any other code is
                    // raised as an error built from Table1.
                    if (!respResult.getTable1().getCode().equals("000") && !respResult.getTable1().getCode().equals("923")) {
                        throw new RuntimeException(getErrorMessage(respResult.getTable1()));
                    } else {
                        // code 923 still logs in but flags a pending KYC notice
                        if(respResult.getTable1() != null && respResult.getTable1().getCode().equals("923")){
                            // This class only sets SHOW_KYC to true. Nothing here resets it, so it
                            // persists across launches until something else clears it.
                            mContext.getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE)
                                    .edit()
                                    .putBoolean("SHOW_KYC", true)
                                    .putString("KYC_MESSAGE", respResult.getTable1().getDescription())
                                    .apply();
                        }

                        // The login contact fields are static, so each successful check overwrites
                        // the values from the previous login.
                        loginMobile = respResult.getTable1().getMobile();
                        loginEmail = respResult.getTable1().getEmail();
                        loginMaskedMobile = respResult.getTable1().getMaskedMobile();
                        loginMaskedEmail = respResult.getTable1().getMaskedEmail();


                        //language flag
                        String cLang = mContext.getSharedPreferences(
                                "QNET_PREFERENCES", MODE_PRIVATE)
                                .getString("LANGUAGE", "en");

                        // The login response is emitted only after the terms load without error. A
                        // failed terms fetch therefore fails the whole register check.
                        return  DataManager.this.fetchTermsAndConditions(cLang) //map throws if the terms response carries an error
                                .map(TCResp -> {
                                    if (TCResp.getResults() != null) {
                                        throw new RuntimeException(getErrorMessage(TCResp.getResults()));
                                    } else {
                                        return respResult;
                                    }
                                });
                    }
                });
    }

    /**
     * Returns the text unchanged when either argument is null or the value is empty. This avoids
     * replacing the empty string, which would insert "****" between every character.
     */
    private static String maskValue(String text, String value) {
        if (text == null || value == null || value.isEmpty()) {
            return text;
        }
        return text.replace(value, "****");
    }

    /**
     * Builds a new id on every call: a random UUID followed by a timestamp, with all dashes
     * removed. The 36-character UUID becomes 32 hex characters. The timestamp gives 14 digits,
     * because "ssss" pads seconds to four digits (7 seconds becomes "0007"). The result is always
     * 46 characters long.
     */
    private String generateUUID(){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        Date today = cal.getTime();
        // Locale.US keeps the digits ASCII whatever the device locale is.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yy-HH-mm-ssss", Locale.US);
        String date = dateFormat.format(today);
        // random UUID plus timestamp, dashes stripped
        date = (UUID.randomUUID().toString()+"-"+date).replace("-","");
        // The new id replaces the stored one, so getDeviceID reflects the most recent register
        // check.
        setDeviceID(date);
        return getDeviceID();
    }

    /**
     * The terms are cached only when the response carries them. An error response leaves the
     * previously cached terms in place.
     */
    public Observable<TermsAndConditionsResp> fetchTermsAndConditions(final String language) {
        TermsAndConditionsParam param = TermsAndConditionsParam.builder()
                .op("termsandconditions")
                .language(language)
                .app_type("1")
                .build();
        opLogger(param.toString());
        return mQnetService.getTermsAndConditions(mJsonHelper.fromJson(mJsonHelper.toJson(param)))
                .doOnNext(respResult -> {
                    if (respResult.getTermsAndConditions() != null) {
                        setTermsAndConditions(respResult.getTermsAndConditions());
                    }
                });
    }

    /**
     * Countries are cached only when the response has a list; otherwise the cached list is left as
     * it was.
     */
    public Observable<CountryListResp> fetchCountryList(String clientIp, String irid) {
        CountryListParam param = CountryListParam.builder()
                .op("sgetcountrylist")
                .app_type("1")
                .sreferrerid("")
                .clientip(clientIp)
                .build();
        opLogger(param.toString());
        return mQnetService.getCountryList(mJsonHelper.fromJson(mJsonHelper.toJson(param)))
                .doOnNext(respResult -> {
                    if (respResult.getCountries() != null) {
                        setCountries(respResult.getCountries());
                    } else {
                        getErrorMessage(respResult.getResults());
                    }
                });
    }

    /**
     * Returns null until the first registerCheck has generated an id.
     */
    public String getDeviceID() {
        return deviceID;
    }

    public static void setDeviceID(String deviceID) {
        DataManager.deviceID = deviceID;
    }

    /**
     * The preferred language falls back to "en" when none has been saved.
     */
    public Observable<SendRegCodeResp> sendRegCode(final String mobileNo, final String email) {

        String cLang = mContext.getSharedPreferences(
                "QNET_PREFERENCES", MODE_PRIVATE)
                .getString("LANGUAGE", "en");

        SendRegCodeParam param = SendRegCodeParam.builder()
                .op("regcodesend")
                .mobileno(mobileNo)
                .regemailadd(email)
                .language(cLang)
                .build();

        opLogger(param.toString());
        // Mobile number and email are stored before the request is sent, so they are kept even if
        // sending the code fails.
        setMobileNumber(mobileNo);
        setEmail(email);
        return mQnetService.sendRegCode(mJsonHelper.fromJson(mJsonHelper.toJson(param)));

    }

    public Observable<EmailRegCodeResp> emailRegCode(final String mobileNo, final String email) {

        String cLang = mContext.getSharedPreferences(
                "QNET_PREFERENCES", MODE_PRIVATE)
                .getString("LANGUAGE", "en");

        EmailRegCodeParam param = EmailRegCodeParam.builder()
                .op("regvalidateemail")
                .mobileno(mobileNo)
                .regemailadd(email)
                .language(cLang)
                .build();

        opLogger(param.toString());

        // Mobile number and email are stored as in sendRegCode, before the outcome is known.
        setMobileNumber(mobileNo);
        setEmail(email);

        return mQnetService.emailRegCode(mJsonHelper.fromJson(mJsonHelper.toJson(param)));

    }

    public Observable<ResendRegCodeResp> resendRegCode(final String irid, final String password, final String mobileNumber) {

        String cLang = mContext.getSharedPreferences(
                "QNET_PREFERENCES", MODE_PRIVATE)
                .getString("LANGUAGE", "en");


        ResendRegCodeParam param = ResendRegCodeParam.builder()
                .op("regcoderesend")
                .regapptype("1")
                .regtco(irid)
                .regtcopass(password)
                .regtcomobileno(mobileNumber)
                .language(cLang)
                .build();

        // The password is masked in the log line, the same way as in registerCheck.
        opLogger(maskValue(param.toString(), password));

        return mQnetService.resendRegCode(mJsonHelper.fromJson(mJsonHelper.toJson(param)));

    }

    /**
     * Sends the request to resend the registration code by email. The language comes from
     * QNET_PREFERENCES and defaults to "en", so mContext must be set before this is called.
     */
    public Observable<RemailRegCodeResp> remailRegCode() {
        //get language
        final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = preferences.getString("LANGUAGE", "en");

        RemailRegCodeParam param = RemailRegCodeParam.builder()
                .op("regresendcodetoemail")
                .language(language)
                .build();

        opLogger(param.toString());

        return mQnetService.remailRegCode(mJsonHelper.fromJson(mJsonHelper.toJson(param)));
    }

    /**
     * Checks the registration code, then loads IR info, then the login currency, and only then
     * writes preferences. A non-null results object at any step turns into an error that ends the
     * whole chain.
     */
    public Observable<VerificationCodeResp> verifyRegCode(String registrationCode,
                                                          SharedPreferences preferences,
                                                          int verificationMethod) {

        VerificationCodeParam param = VerificationCodeParam.builder()
                .op("regcodecheck")
                .registrationcode(registrationCode)
                .build();

        opLogger(param.toString());

        return mQnetService.verifyCode(mJsonHelper.fromJson(mJsonHelper.toJson(param)))
                .onErrorReturn(throwable -> {
                    // When offline, the error becomes a reply that carries internetIsDeadResult.
                    // Because that reply has results, the next step throws with the offline
                    // message instead of going on.
                    if (!isConnected()) {
                        VerificationCodeResp mVerificationCodeResp = new VerificationCodeResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        mVerificationCodeResp.setResults(internetIsDeadResult);
                        return mVerificationCodeResp;
                    } else {
                        return null;
                    }
                })
                .flatMap(response -> {
                    // A non-null results object in the reply means the server rejected the code.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    } else {
                        // getMenus() must not be null here, since addAll throws on a null
                        // collection.
                        sMenuModelList.clear();
                        sMenuModelList.addAll(response.getMenus());

                        // The language is read from the preferences passed in, not from
                        // QNET_PREFERENCES.
                        return fetchIRInfo(preferences.getString("LANGUAGE", "en"))
                                .flatMap(irInfoResp -> {

                                    if (irInfoResp.getResults() != null) {
                                        throw new RuntimeException(getErrorMessage(irInfoResp.getResults()));
                                    } else {
                                        setName(irInfoResp.getIrInfo().getName());
                                        setLiveChatKey(irInfoResp.getIrInfo().getLiveChatKey());
                                        homeCountry = irInfoResp.getIrInfo().getCountryCode();
                                        setShowQnetProVideo(irInfoResp.getIrInfo().getShowQNetProVideo());
                                        setDisplayName(irInfoResp.getIrInfo().getmDisplayName());
                                        setBirthDate(irInfoResp.getIrInfo().getBirthDate());
                                        setRedemptionEnableCart(irInfoResp.getIrInfo().getRedemptionEnableCart());
                                        setIsFirstLogin(irInfoResp.getIrInfo().getIsFirstLogin());
                                        setMobileNumber(irInfoResp.getIrInfo().getmMobileno());
                                        setEmail(irInfoResp.getIrInfo().getmEmail());

                                        setpResidentialAddress(irInfoResp.getIrInfo().getmResidentialAddress());
                                        setpResAddress1(irInfoResp.getIrInfo().getmResAddress1());
                                        setpResAddress2(irInfoResp.getIrInfo().getmResAddress2());
                                        setpResCity(irInfoResp.getIrInfo().getmResCity());
                                        setpResState(irInfoResp.getIrInfo().getmResState());
                                        setpResZipCode(irInfoResp.getIrInfo().getmResZipcode());
                                        setpShipContactPerson(irInfoResp.getIrInfo().getmShipContactName());
                                        setpShippingAddress(irInfoResp.getIrInfo().getmShippingAddress());

                                        setpShipAddress1(irInfoResp.getIrInfo().getmShipAddress1());
                                        setpShipAddress2(irInfoResp.getIrInfo().getmShipAddress2());
                                        setpShipCity(irInfoResp.getIrInfo().getmShipCity());
                                        setpShipState(irInfoResp.getIrInfo().getmShipState());
                                        setpShipZipCode(irInfoResp.getIrInfo().getmShipZipCode());
                                        setpShipMobileNo(irInfoResp.getIrInfo().getmShipMobileNo());
                                        setpShipHomeNo(irInfoResp.getIrInfo().getmShipHomeNo());
                                        setpHomeNo(irInfoResp.getIrInfo().getmHomeno());
                                        setpOfficeNo(irInfoResp.getIrInfo().getmOfficeno());
                                        setpMobileNo(irInfoResp.getIrInfo().getmMobileno());
                                        setpFaxNo(irInfoResp.getIrInfo().getmFaxNo());
                                        setpMobileCountryCode(irInfoResp.getIrInfo().getmMobileCountryCode());
                                        setpEmailAdd(irInfoResp.getIrInfo().getmEmail());
                                        setpBeneficiaryName(irInfoResp.getIrInfo().getmBeneficiary());
                                        setpReferrerName(irInfoResp.getIrInfo().getReferrerName());
                                        setpKycStatus(irInfoResp.getIrInfo().getmKycStatus());

                                        setpIbanPrefix(irInfoResp.getIrInfo().getmIbanPrefix());
                                        setpIbanNum(irInfoResp.getIrInfo().getmIbanNum());
                                        setpIbanNo(irInfoResp.getIrInfo().getmIbanNo());
                                        setpSwiftCode(irInfoResp.getIrInfo().getmSwiftCode());
                                        setpBeneficiaryRelationship(irInfoResp.getIrInfo().getmBeneficiaryRelCode());
                                        setpIrStatus(irInfoResp.getIrInfo().getmIrStatus());
                                        setpChequeName(irInfoResp.getIrInfo().getmChequeName());
                                        setpIrPhoto(irInfoResp.getIrInfo().getmIrPhoto());
                                        setpIbanInfo(irInfoResp.getIrInfo().getmDisplayIBAN());
                                        setpBenefInfo(irInfoResp.getIrInfo().getmDisplayBeneficiary());
                                        setpPasswordTab(irInfoResp.getIrInfo().getmDisplayPasswordTab());
                                        setpQaPinTab(irInfoResp.getIrInfo().getmDisplayQAPinTab());
                                        setpResCountryName(irInfoResp.getIrInfo().getmCountryName());
                                        setpShipCountryName(irInfoResp.getIrInfo().getmShipCountryName());
                                        setpSameAsResidentialAddress(irInfoResp.getIrInfo().getIsSameAsResidentialAddr());

                                        setpTitle(irInfoResp.getIrInfo().getTitle());
                                        setpNatCode(irInfoResp.getIrInfo().getNatCode());
                                        setpNatCountryName(irInfoResp.getIrInfo().getNatCountryName());
                                        setpMotherMaiden(irInfoResp.getIrInfo().getMotherMaiden());
                                        setpFirstName(irInfoResp.getIrInfo().getFirstName());
                                        setpLastName(irInfoResp.getIrInfo().getLastName());
                                        setpGender(irInfoResp.getIrInfo().getGender());

                                        setpChequeFlag(irInfoResp.getIrInfo().getChequeFlag());
                                        setpMaskedEmail(irInfoResp.getIrInfo().getMaskedEmail());
                                        setpMaskedMobile(irInfoResp.getIrInfo().getMaskedMobile());
                                        setpDistrict(irInfoResp.getIrInfo().getDistrict());
                                        setpShipDistrict(irInfoResp.getIrInfo().getShipDistrict());

                                        setpBankName(irInfoResp.getIrInfo().getBankName());
                                        setpAadharNo(irInfoResp.getIrInfo().getAadharNo());
                                        setpNature(irInfoResp.getIrInfo().getNature());

                                        // The shipping code is replaced only when the reply has
                                        // one. Otherwise the static value left by an earlier login
                                        // stays in place.
                                        if (irInfoResp.getIrInfo().getShippingCountryCode() != null)
                                            sShippingCountryCode = irInfoResp.getIrInfo().getShippingCountryCode().trim();

                                        // In this flow homeCountry is kept as received and only
                                        // mCountryCode is trimmed. The login flow trims
                                        // homeCountry itself. homeCountry must not be null here.
                                        mCountryCode = homeCountry.trim();

                                        // This must run after homeCountry and sShippingCountryCode
                                        // are set, because getLoginCurrency falls back to
                                        // homeCountry when there is no shipping code.
                                        return getLoginCurrency()
                                                .map(getLoginCurrencyResp -> {
                                                    if (getLoginCurrencyResp.getResults() != null) {
                                                        throw new RuntimeException(getErrorMessage(getLoginCurrencyResp.getResults()));
                                                    } else {
                                                        // These values are stored for every successful
                                                        // currency reply, before the menu check below.
                                                        preferences.edit()
                                                                .putString("DEFAULT_CURRENCY", getLoginCurrencyResp.getCurrency().mCurrency)
                                                                .putString("DISABLE_SHOP_NOW_DISPLAY_MESSAGE", getDisplayMessage())
                                                                .putString("SHOW_QNETPRO_VIDEO", getmShowQnetProVideo())
                                                                .putString("BIRTHDATE", getBirthDate())
                                                                .putString("REDEMPTION_ENABLE_CART", getRedemptionEnableCart())
                                                                .putString("IR_PHOTO", getpIrPhoto())
                                                                .apply();
                                                        if (response.getMenus() != null) {
                                                            // The language is pushed to all channels at most
                                                            // once for each time the flag is set. The flag is
                                                            // cleared as soon as the save starts, and the result
                                                            // of the save is ignored.
                                                            if (preferences.getBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false)) {
                                                                saveLanguage(preferences.getString("LANGUAGE", "en"))
                                                                        .subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                        .subscribe(saveLanguageResponse -> {
                                                                        }, throwable -> {
                                                                        });
                                                                preferences.edit().putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false).apply();
                                                            }

                                                            // Profile values are written only when the reply had
                                                            // menus.
                                                            preferences.edit()
                                                                    .putString("NAME", getName())
                                                                    .putString("MOBILE_NUMBER", getMobileNumber())
                                                                    .putString("BIRTH_DATE", irInfoResp.getIrInfo().getBirthDate())
                                                                    .putString("EMAIL", getEmail())
                                                                    .putString("LIVE_CHAT_KEY", getLiveChatKey())
                                                                    .putString("DISPLAY_NAME", getDisplayName())
                                                                    .apply();

                                                            // Remember-me turns on auto login and turns off
                                                            // fingerprint and quick dashboard login.
                                                            if (preferences.getBoolean("IS_CHECKBOX_REMEMBER_CHECKED", false)) {
                                                                preferences.edit().putBoolean("AUTO_LOGIN", true).putBoolean("IS_FIRST_TIME_REMEMBER_ME", true).putBoolean("FINGERPRINT_LOGIN", false).putBoolean("QUICK_DASHBOARD", false).apply();
                                                            }

                                                        }
                                                        // code 923 only asks for KYC; any other code is an error
                                                        if (response.getResults2() != null)
                                                            if (response.getResults2().getCode().equals("923")) {
                                                                // The KYC notice is stored and the response still
                                                                // goes downstream.
                                                                preferences.edit().putBoolean("SHOW_KYC", true).putString("KYC_MESSAGE", response.getResults2().getDescription()).apply();
                                                            } else {
                                                                // Any other code fails the chain after the menus and
                                                                // preferences have already been saved.
                                                                throw new RuntimeException(getErrorMessage(response.getResults2()));
                                                            }
                                                    }
                                                    return response;
                                                });
                                    }
                                });
                    }
                });
    }

    /**
     * Returns the raw IR info reply. Callers must check getResults() before reading getIrInfo().
     */
    public Observable<IRInfoResp> fetchIRInfo(String language) {
        IRInfoParam param = IRInfoParam.builder()
                .op("getirinfo")
                .language(getMLanguage())
                .build();

        opLogger(param.toString());

        return mQnetService.getIRInfo(mJsonHelper.fromJson(mJsonHelper.toJson(param)))
                .doOnNext(response -> {
                });
    }

    public Observable<GetLoginCurrencyResp> getLoginCurrency() {
        // With no shipping code, the home country is used. Because this assigns the static field,
        // later calls keep using that value until a reply brings a shipping code.
        if (sShippingCountryCode == null) {
            sShippingCountryCode = homeCountry;
        }
        GetLoginCurrencyParam param = GetLoginCurrencyParam.builder()
                .op("getcountrycurrency")
                .getcountrycode(sShippingCountryCode)
                .build();

        opLogger(param.toString());

        return mQnetService.getLoginCurrency(mJsonHelper.fromJson(mJsonHelper.toJson(param)))
                .map(getLoginCurrencyResp -> getLoginCurrencyResp);
    }

    /**
     * Logs in, then loads IR info, then the login currency, storing session values on the way. The
     * stream emits the original login response.
     */
    public Observable<LoginResp> quickLogin(SharedPreferences preferences, String tco, String password, String mobileNumber,
                                            String deviceId) {
        // app_type, the OS and the app version are fixed values. clientip sends whatever mIPv4
        // holds, which starts as "0".
        LoginParam param = LoginParam.builder()
                .op("login")
                .app_type("1")
                .tco(tco)
                .tcoPassword(password)
                .mobileno(mobileNumber)
                .deviceID(deviceId)
                .deviceos("Android")
                .appversion("1.6.2")
                .clientip(mIPv4)
                .build();

        // keep the password out of the log
        String loggedParam = param.toString();
        // An empty password is skipped, because replacing "" would put "****" between every
        // character. For example, "ab" would become "****a****b****".
        if (password != null && !password.isEmpty()) {
            // Every occurrence is masked. With password "abc", any other field containing "abc" is
            // masked too.
            loggedParam = loggedParam.replace(password, "****");
        }
        opLogger(loggedParam);

        // The stored HOME_COUNTRY ("NA" if absent) is used only while no country code has been set
        // yet in this process.
        if (mCountryCode == null) {
            mCountryCode = preferences.getString("HOME_COUNTRY", "NA");
        }

        // The login request body is built with map(), not with the toJson/fromJson round trip the
        // other calls use.
        return mQnetService.login(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    // Same offline handling as the code check. Here the reply has no menus but
                    // does have results, so the next step throws with that results description.
                    if (!isConnected()) {
                        LoginResp mLoginResp = new LoginResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        mLoginResp.setResults(internetIsDeadResult);
                        return mLoginResp;
                    } else {
                        throw Exceptions.propagate(throwable);
                    }
                })
                .flatMap(response -> {
                    if (response != null) {
                        // A reply without menus counts as a failed login. The server's description
                        // is used when present, otherwise the generic busy message.
                        if (response.getMenus() == null) {
                            if (response.getResults() != null) {
                                throw new RuntimeException(response.getResults().getDescription());
                            } else {
                                throw new RuntimeException(mContext.getString(R.string.msg_server_is_busy));
                            }
                        } else {
                            // Menus are replaced only after a reply that has them.
                            sMenuModelList.clear();
                            sMenuModelList.addAll(response.getMenus());
                        }
                    }
                    return fetchIRInfo(preferences.getString("LANGUAGE", "en"))
                            .flatMap(irInfoResp -> {

                                if (irInfoResp.getResults() != null) {
                                    throw new RuntimeException(getErrorMessage(irInfoResp.getResults()));
                                } else {
                                    setName(irInfoResp.getIrInfo().getName());
                                    setLiveChatKey(irInfoResp.getIrInfo().getLiveChatKey());
                                    // The country code must be present, since it is trimmed
                                    // directly.
                                    homeCountry = irInfoResp.getIrInfo().getCountryCode().trim();
                                    setShowQnetProVideo(irInfoResp.getIrInfo().getShowQNetProVideo());
                                    setDisplayName(irInfoResp.getIrInfo().getmDisplayName());
                                    setBirthDate(irInfoResp.getIrInfo().getBirthDate());
                                    setRedemptionEnableCart(irInfoResp.getIrInfo().getRedemptionEnableCart());
                                    setIsFirstLogin(irInfoResp.getIrInfo().getIsFirstLogin());
                                    setMobileNumber(irInfoResp.getIrInfo().getmMobileno());
                                    setEmail(irInfoResp.getIrInfo().getmEmail());

                                    setpResidentialAddress(irInfoResp.getIrInfo().getmResidentialAddress());
                                    setpResAddress1(irInfoResp.getIrInfo().getmResAddress1());
                                    setpResAddress2(irInfoResp.getIrInfo().getmResAddress2());
                                    setpResCity(irInfoResp.getIrInfo().getmResCity());
                                    setpResState(irInfoResp.getIrInfo().getmResState());
                                    setpResZipCode(irInfoResp.getIrInfo().getmResZipcode());
                                    setpShipContactPerson(irInfoResp.getIrInfo().getmShipContactName());
                                    setpShippingAddress(irInfoResp.getIrInfo().getmShippingAddress());

                                    setpShipAddress1(irInfoResp.getIrInfo().getmShipAddress1());
                                    setpShipAddress2(irInfoResp.getIrInfo().getmShipAddress2());
                                    setpShipCity(irInfoResp.getIrInfo().getmShipCity());
                                    setpShipState(irInfoResp.getIrInfo().getmShipState());
                                    setpShipZipCode(irInfoResp.getIrInfo().getmShipZipCode());
                                    setpShipMobileNo(irInfoResp.getIrInfo().getmShipMobileNo());
                                    setpShipHomeNo(irInfoResp.getIrInfo().getmShipHomeNo());
                                    setpHomeNo(irInfoResp.getIrInfo().getmHomeno());
                                    setpOfficeNo(irInfoResp.getIrInfo().getmOfficeno());
                                    setpMobileNo(irInfoResp.getIrInfo().getmMobileno());
                                    setpFaxNo(irInfoResp.getIrInfo().getmFaxNo());
                                    setpMobileCountryCode(irInfoResp.getIrInfo().getmMobileCountryCode());
                                    setpEmailAdd(irInfoResp.getIrInfo().getmEmail());
                                    setpBeneficiaryName(irInfoResp.getIrInfo().getmBeneficiary());
                                    setpReferrerName(irInfoResp.getIrInfo().getReferrerName());
                                    setpKycStatus(irInfoResp.getIrInfo().getmKycStatus());

                                    setpIbanPrefix(irInfoResp.getIrInfo().getmIbanPrefix());
                                    setpIbanNum(irInfoResp.getIrInfo().getmIbanNum());
                                    setpIbanNo(irInfoResp.getIrInfo().getmIbanNo());
                                    setpSwiftCode(irInfoResp.getIrInfo().getmSwiftCode());
                                    setpBeneficiaryRelationship(irInfoResp.getIrInfo().getmBeneficiaryRelCode());
                                    setpIrStatus(irInfoResp.getIrInfo().getmIrStatus());
                                    setpChequeName(irInfoResp.getIrInfo().getmChequeName());
                                    setpIrPhoto(irInfoResp.getIrInfo().getmIrPhoto());
                                    setpIbanInfo(irInfoResp.getIrInfo().getmDisplayIBAN());
                                    setpBenefInfo(irInfoResp.getIrInfo().getmDisplayBeneficiary());
                                    setpPasswordTab(irInfoResp.getIrInfo().getmDisplayPasswordTab());
                                    setpQaPinTab(irInfoResp.getIrInfo().getmDisplayQAPinTab());
                                    setpResCountryName(irInfoResp.getIrInfo().getmCountryName());
                                    setpShipCountryName(irInfoResp.getIrInfo().getmShipCountryName());
                                    setpSameAsResidentialAddress(irInfoResp.getIrInfo().getIsSameAsResidentialAddr());

                                    setpTitle(irInfoResp.getIrInfo().getTitle());
                                    setpNatCode(irInfoResp.getIrInfo().getNatCode());
                                    setpNatCountryName(irInfoResp.getIrInfo().getNatCountryName());
                                    setpMotherMaiden(irInfoResp.getIrInfo().getMotherMaiden());
                                    setpFirstName(irInfoResp.getIrInfo().getFirstName());
                                    setpLastName(irInfoResp.getIrInfo().getLastName());
                                    setpGender(irInfoResp.getIrInfo().getGender());

                                    setpChequeFlag(irInfoResp.getIrInfo().getChequeFlag());
                                    setpMaskedEmail(irInfoResp.getIrInfo().getMaskedEmail());
                                    setpMaskedMobile(irInfoResp.getIrInfo().getMaskedMobile());
                                    setpDistrict(irInfoResp.getIrInfo().getDistrict());
                                    setpShipDistrict(irInfoResp.getIrInfo().getShipDistrict());

                                    setpBankName(irInfoResp.getIrInfo().getBankName());
                                    setpAadharNo(irInfoResp.getIrInfo().getAadharNo());
                                    setpNature(irInfoResp.getIrInfo().getNature());

                                    // As in the code check, an absent shipping code leaves the
                                    // earlier static value in place.
                                    if (irInfoResp.getIrInfo().getShippingCountryCode() != null)
                                        sShippingCountryCode = irInfoResp.getIrInfo().getShippingCountryCode().trim();

                                    // The two branches differ only by MOBILE_NUMBER. Without a
                                    // mobile number that key is left alone, so a previously stored
                                    // number stays.
                                    if (getMobileNumber() == null)
                                        preferences.edit()
                                                .putString("NAME", getName())
                                                .putString("BIRTH_DATE", irInfoResp.getIrInfo().getBirthDate())
                                                .putString("LIVE_CHAT_KEY", getLiveChatKey())
                                                .putString("DISABLE_SHOP_NOW_DISPLAY_MESSAGE", getDisplayMessage())
                                                .putString("SHOW_QNETPRO_VIDEO", getmShowQnetProVideo())
                                                .putString("DISPLAY_NAME", getDisplayName())
                                                .putString("BIRTHDATE", getBirthDate())
                                                .putString("REDEMPTION_ENABLE_CART", getRedemptionEnableCart())
                                                .putString("IR_PHOTO", getpIrPhoto())
                                                .apply();
                                    else
                                        preferences.edit()
                                                .putString("NAME", getName())
                                                .putString("MOBILE_NUMBER", getMobileNumber())
                                                .putString("BIRTH_DATE", irInfoResp.getIrInfo().getBirthDate())
                                                .putString("LIVE_CHAT_KEY", getLiveChatKey())
                                                .putString("DISABLE_SHOP_NOW_DISPLAY_MESSAGE", getDisplayMessage())
                                                .putString("SHOW_QNETPRO_VIDEO", getmShowQnetProVideo())
                                                .putString("DISPLAY_NAME", getDisplayName())
                                                .putString("BIRTHDATE", getBirthDate())
                                                .putString("REDEMPTION_ENABLE_CART", getRedemptionEnableCart())
                                                .putString("IR_PHOTO", getpIrPhoto())
                                                .apply();

                                    // Must follow the homeCountry and shipping code updates above,
                                    // because of the fallback in getLoginCurrency.
                                    return getLoginCurrency()
                                            .map(getLoginCurrencyResp -> {
                                                if (getLoginCurrencyResp.getResults() != null) {
                                                    throw new RuntimeException(getErrorMessage(getLoginCurrencyResp.getResults()));
                                                } else {
                                                    // Only the currency is stored here; the other
                                                    // profile keys were written before the currency
                                                    // request.
                                                    preferences.edit()
                                                            .putString("DEFAULT_CURRENCY", getLoginCurrencyResp.getCurrency().mCurrency)
                                                            .apply();
                                                    // code 923 only asks for KYC; any other code is an error
                                                    if (response.getResults2() != null)
                                                        if (response.getResults2().getCode().equals("923")) {
                                                            // The KYC notice is stored and the login response
                                                            // still goes downstream.
                                                            preferences.edit().putBoolean("SHOW_KYC", true).putString("KYC_MESSAGE", response.getResults2().getDescription()).apply();
                                                        } else {
                                                            // Any other code fails the login after the menus and
                                                            // profile preferences have already been written.
                                                            throw new RuntimeException(getErrorMessage(response.getResults2()));
                                                        }
                                                }
                                                return response;
                                            });
                                }
                            });

                });
    }

    /**
     * Logs in, then fetches the profile, then fetches the login currency, each step starting only
     * after the previous one is accepted. Profile fields are cached statically and partly in
     * preferences. Any server-side rejection surfaces as a RuntimeException carrying the server's
     * text.
     */
    public Observable<LoginResp> login(final SharedPreferences preferences, final String tco, final String password, final String mobileNumber, final String deviceId) {
        final LoginParam param = LoginParam.builder().op("login").app_type("1").tco(tco).tcoPassword(password).mobileno(mobileNumber)
                .deviceID(deviceId).deviceos("Android").appversion("1.6.2").clientip(mIPv4).build();
        opLogger(param.toString());
        // These run before the request is sent, so they take effect whether or not the login
        // succeeds.
        setIrId(tco);
        setIrpw(password);
        // Read from preferences only once per process, defaulting to "NA"; later logins keep the
        // first value.
        if (mCountryCode == null) {
            mCountryCode = preferences.getString("HOME_COUNTRY", "NA");
        }
        return mQnetService.login(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    // When there is no connection, the error is replaced by a normal response
                    // whose results hold the localized no-internet message. Because such a
                    // response has no menus, it then fails the menus check below like any server
                    // rejection.
                    if (!isConnected()) {
                        final LoginResp loginResp = new LoginResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        loginResp.setResults(internetIsDeadResult);
                        return loginResp;
                    } else {
                        throw Exceptions.propagate(throwable);
                    }
                }).flatMap(loginResponse -> {
                    if (loginResponse != null) {
                        // A response without menus counts as a failed login. The server's
                        // description is used as the message when present, otherwise a generic
                        // server-busy message.
                        if (loginResponse.getMenus() == null) {
                            if (loginResponse.getResults() != null) {
                                throw new RuntimeException(loginResponse.getResults().getDescription());
                            } else {
                                throw new RuntimeException(mContext.getString(R.string.msg_server_is_busy));
                            }
                        } else {
                            // The list is cleared before refilling, so it reflects only the most
                            // recent login.
                            sMenuModelList.clear();
                            sMenuModelList.addAll(loginResponse.getMenus());
                        }
                    }
                    // The profile is requested in the language saved in preferences, "en" if none
                    // is saved.
                    return fetchIRInfo(preferences.getString("LANGUAGE", "en")).flatMap(irInfoResp -> {
                        // A null results object means success; any results object is treated as an
                        // error.
                        if (irInfoResp.getResults() == null) {
                            setName(irInfoResp.getIrInfo().getName());
                            DataManager.setLiveChatKey(irInfoResp.getIrInfo().getLiveChatKey());
                            homeCountry = irInfoResp.getIrInfo().getCountryCode().trim();
                            DataManager.setShowQnetProVideo(irInfoResp.getIrInfo().getShowQNetProVideo());
                            DataManager.setDisplayName(irInfoResp.getIrInfo().getmDisplayName());
                            setBirthDate(irInfoResp.getIrInfo().getBirthDate());
                            DataManager.setRedemptionEnableCart(irInfoResp.getIrInfo().getRedemptionEnableCart());
                            setIsFirstLogin(irInfoResp.getIrInfo().getIsFirstLogin());
                            setMobileNumber(irInfoResp.getIrInfo().getmMobileno());
                            setEmail(irInfoResp.getIrInfo().getmEmail());

                            setpResidentialAddress(irInfoResp.getIrInfo().getmResidentialAddress());
                            setpResAddress1(irInfoResp.getIrInfo().getmResAddress1());
                            setpResAddress2(irInfoResp.getIrInfo().getmResAddress2());
                            setpResCity(irInfoResp.getIrInfo().getmResCity());
                            setpResState(irInfoResp.getIrInfo().getmResState());
                            setpResZipCode(irInfoResp.getIrInfo().getmResZipcode());

                            setpShipContactPerson(irInfoResp.getIrInfo().getmShipContactName());
                            setpShippingAddress(irInfoResp.getIrInfo().getmShippingAddress());
                            setpShipAddress1(irInfoResp.getIrInfo().getmShipAddress1());
                            setpShipAddress2(irInfoResp.getIrInfo().getmShipAddress2());
                            setpShipCity(irInfoResp.getIrInfo().getmShipCity());
                            setpShipState(irInfoResp.getIrInfo().getmShipState());
                            setpShipZipCode(irInfoResp.getIrInfo().getmShipZipCode());
                            setpShipMobileNo(irInfoResp.getIrInfo().getmShipMobileNo());
                            setpShipHomeNo(irInfoResp.getIrInfo().getmShipHomeNo());

                            setpHomeNo(irInfoResp.getIrInfo().getmHomeno());
                            setpOfficeNo(irInfoResp.getIrInfo().getmOfficeno());
                            setpMobileNo(irInfoResp.getIrInfo().getmMobileno());
                            setpFaxNo(irInfoResp.getIrInfo().getmFaxNo());
                            setpMobileCountryCode(irInfoResp.getIrInfo().getmMobileCountryCode());
                            setpEmailAdd(irInfoResp.getIrInfo().getmEmail());

                            setpBeneficiaryName(irInfoResp.getIrInfo().getmBeneficiary());
                            setpReferrerName(irInfoResp.getIrInfo().getReferrerName());

                            setpKycStatus(irInfoResp.getIrInfo().getmKycStatus());

                            setpIbanPrefix(irInfoResp.getIrInfo().getmIbanPrefix());
                            setpIbanNum(irInfoResp.getIrInfo().getmIbanNum());
                            setpIbanNo(irInfoResp.getIrInfo().getmIbanNo());
                            setpSwiftCode(irInfoResp.getIrInfo().getmSwiftCode());
                            setpBeneficiaryRelationship(irInfoResp.getIrInfo().getmBeneficiaryRelCode());
                            setpIrStatus(irInfoResp.getIrInfo().getmIrStatus());
                            setpChequeName(irInfoResp.getIrInfo().getmChequeName());
                            setpIrPhoto(irInfoResp.getIrInfo().getmIrPhoto());

                            setpIbanInfo(irInfoResp.getIrInfo().getmDisplayIBAN());
                            setpBenefInfo(irInfoResp.getIrInfo().getmDisplayBeneficiary());
                            setpPasswordTab(irInfoResp.getIrInfo().getmDisplayPasswordTab());
                            setpQaPinTab(irInfoResp.getIrInfo().getmDisplayQAPinTab());
                            setpResCountryName(irInfoResp.getIrInfo().getmCountryName());
                            setpShipCountryName(irInfoResp.getIrInfo().getmShipCountryName());

                            setpSameAsResidentialAddress(irInfoResp.getIrInfo().getIsSameAsResidentialAddr());
                            setpTitle(irInfoResp.getIrInfo().getTitle());
                            setpNatCode(irInfoResp.getIrInfo().getNatCode());
                            setpNatCountryName(irInfoResp.getIrInfo().getNatCountryName());
                            setpMotherMaiden(irInfoResp.getIrInfo().getMotherMaiden());
                            setpFirstName(irInfoResp.getIrInfo().getFirstName());
                            setpLastName(irInfoResp.getIrInfo().getLastName());
                            setpGender(irInfoResp.getIrInfo().getGender());

                            setpChequeFlag(irInfoResp.getIrInfo().getChequeFlag());

                            setpMaskedEmail(irInfoResp.getIrInfo().getMaskedEmail());
                            setpMaskedMobile(irInfoResp.getIrInfo().getMaskedMobile());

                            setpDistrict(irInfoResp.getIrInfo().getDistrict());
                            setpShipDistrict(irInfoResp.getIrInfo().getShipDistrict());
                            setpBankName(irInfoResp.getIrInfo().getBankName());

                            setpAadharNo(irInfoResp.getIrInfo().getAadharNo());
                            setpNature(irInfoResp.getIrInfo().getNature());

                            // The shipping country code is optional. When it is absent, the
                            // previously cached value stays in place.
                            if (irInfoResp.getIrInfo().getShippingCountryCode() != null) {
                                sShippingCountryCode = irInfoResp.getIrInfo().getShippingCountryCode().trim();
                            }
                            // The two branches differ only in MOBILE_NUMBER: when no mobile number
                            // is known, the stored one is left untouched instead of being
                            // overwritten.
                            if (getMobileNumber() == null) {
                                preferences.edit()
                                        .putString("NAME", getName())
                                        .putString("LIVE_CHAT_KEY", getLiveChatKey())
                                        .putString("BIRTH_DATE", irInfoResp.getIrInfo().getBirthDate())
                                        .putString("SHOW_QNETPRO_VIDEO", getmShowQnetProVideo())
                                        .putString("DISPLAY_NAME", getDisplayName())
                                        .putString("BIRTHDATE", getBirthDate())
                                        .putString("REDEMPTION_ENABLE_CART", getRedemptionEnableCart())
                                        .putString("IR_PHOTO", getpIrPhoto())
                                        .apply();
                            } else {
                                preferences.edit()
                                        .putString("NAME", getName())
                                        .putString("MOBILE_NUMBER", getMobileNumber())
                                        .putString("BIRTH_DATE", irInfoResp.getIrInfo().getBirthDate())
                                        .putString("LIVE_CHAT_KEY", getLiveChatKey())
                                        .putString("SHOW_QNETPRO_VIDEO", getmShowQnetProVideo())
                                        .putString("DISPLAY_NAME", getDisplayName())
                                        .putString("BIRTHDATE", getBirthDate())
                                        .putString("REDEMPTION_ENABLE_CART", getRedemptionEnableCart())
                                        .putString("IR_PHOTO", getpIrPhoto())
                                        .apply();
                            }

                            // DEFAULT_CURRENCY is saved before results2 is examined, so it is
                            // stored even when the login then fails on results2.
                            return getLoginCurrency()
                                    .map(getLoginCurrencyResp -> {
                                        if (getLoginCurrencyResp.getResults() == null) {
                                            preferences.edit().putString("DEFAULT_CURRENCY", getLoginCurrencyResp.getCurrency().mCurrency).apply();
                                        } else {
                                            throw new RuntimeException(getErrorMessage(getLoginCurrencyResp.getResults()));
                                        }

                                        // results2 is a secondary status. Null passes. Code "923"
                                        // still lets the login succeed but flags a KYC prompt with
                                        // the server's message. Any other code fails the login.
                                        if (loginResponse.getResults2() == null) {
                                            return loginResponse;
                                        } else if (loginResponse.getResults2().getCode().equals("923")) {
                                            preferences.edit()
                                                    .putBoolean("SHOW_KYC", true)
                                                    .putString("KYC_MESSAGE", loginResponse.getResults2().getDescription())
                                                    .apply();
                                        } else {
                                            throw new RuntimeException(getErrorMessage(loginResponse.getResults2()));
                                        }
                                        return loginResponse;
                                    });
                        } else {
                            throw new RuntimeException(getErrorMessage(irInfoResp.getResults()));
                        }
                    });
                });
    }

    /**
     * The response is passed through unchanged, with no results check and no offline mapping,
     * unlike the other calls.
     */
    public Observable<TcExtensionsResp> getTcExtensions() {
        TcExtensionsParam param = TcExtensionsParam.builder().op("tcext").build();
        opLogger(param.toString());
        return mQnetService.getTcExtensions(mJsonHelper.map(param));

    }

    public Observable<ProductCategoryResp> getProductCategories() {
        ProductCategoryListParam param = ProductCategoryListParam.builder()
                .op("getproductcatlist").bvtype("Merged").build();
        opLogger(param.toString());
        return mQnetService.getProductCategories(mJsonHelper.map(param))
                .map(productCategoryResp -> {
                    if (productCategoryResp.getResults() == null) {
                        return productCategoryResp;
                    } else {
                        throw new RuntimeException(getErrorMessage(productCategoryResp.getResults()));
                    }
                });
    }

    public Observable<QAccountBalanceResp> getQAccountBalance(final String pin) {
        // The PIN is sent with version "0".
        QAccountBalanceParam param = QAccountBalanceParam.builder().op("balance").pinbal(pin).version("0").build();
        opLogger(param.toString());
        return mQnetService.getQAccountBalance(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        final QAccountBalanceResp qAccountBalanceResp = new QAccountBalanceResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qAccountBalanceResp.setResults(internetIsDeadResult);
                        return qAccountBalanceResp;
                    } else {
                        return null;
                    }
                })
                .map(qAccountBalanceResp -> {
                    if (qAccountBalanceResp.getResults() == null) {
                        // Cached statically for use outside this call. It is updated only on
                        // success, so a failed request leaves the earlier balance in place.
                        qAccountBalance = qAccountBalanceResp.getQAccountBalance();
                    } else {
                        throw new RuntimeException(getErrorMessage(qAccountBalanceResp.getResults()));
                    }
                    return qAccountBalanceResp;
                });
    }

    public Observable<EcardCheckerResp> checkEcards(final String eCards) {
        EcardCheckerParam param = EcardCheckerParam.builder().op("ecardchecker").ecardorderno(eCards).build();
        opLogger(param.toString());
        // Stored before the request is sent, so it holds the last string checked even when the
        // check fails.
        DataManager.eCardsForChecking = eCards;
        return mQnetService.checkEcards(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        final EcardCheckerResp ecardCheckerResp = new EcardCheckerResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ecardCheckerResp.setResults(internetIsDeadResult);
                        return ecardCheckerResp;
                    } else {
                        return null;
                    }
                })
                .map(ecardCheckerResp -> {
                    // A reply with neither a card list nor results is rejected as invalid input.
                    // The status list is cached only on success.
                    if (ecardCheckerResp.getEcardList() == null && ecardCheckerResp.getResults() == null) {
                        throw new RuntimeException("Invalid eCards");
                    } else if (ecardCheckerResp.getResults() == null) {
                        mEcardsStatus = ecardCheckerResp.getEcardList();
                    } else {
                        throw new RuntimeException(getErrorMessage(ecardCheckerResp.getResults()));
                    }
                    return ecardCheckerResp;
                });
    }

    public Observable<EcardSettlementResp> getEcardSummary() {
        EcardSettlementParam param = EcardSettlementParam.builder().op("ecardsettlementno").build();
        opLogger(param.toString());
        return mQnetService.getEcardSettlements(mJsonHelper.map(param))
                .map(ecardSettlementResp -> {
                    if (ecardSettlementResp.getResults() == null) {
                        return ecardSettlementResp;
                    } else {
                        throw new RuntimeException(getErrorMessage(ecardSettlementResp.getResults()));
                    }
                });
    }

    public Observable<EcardSettlementDetailsResp> getEcardSettlementDetails(final String settlementNumber) {
        EcardSettlementDetailsParam param = EcardSettlementDetailsParam.builder().op("ecardsettlement").bankorderno(settlementNumber).build();
        opLogger(param.toString());
        return mQnetService.getEcardSettlementDetails(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        final EcardSettlementDetailsResp ecardSettlementDetailsResp = new EcardSettlementDetailsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ecardSettlementDetailsResp.setResults(internetIsDeadResult);
                        return ecardSettlementDetailsResp;
                    } else {
                        return null;
                    }
                }).map(ecardSettlementDetailsResp -> {
                    // Any results object means the server rejected the request.
                    if (ecardSettlementDetailsResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(ecardSettlementDetailsResp.getResults()));
                    }
                    return ecardSettlementDetailsResp;
                });
    }

    public Observable<EcardCurrencyResp> getEcardCurrencies() {
        EcardCurrencyParam param = EcardCurrencyParam.builder().op("ecardcurrency").build();
        opLogger(param.toString());
        return mQnetService.getEcardCurrencies(mJsonHelper.map(param))
                .map(ecardCurrencyResp -> {
                    // Errors reported in results become a RuntimeException carrying the mapped
                    // message.
                    if (ecardCurrencyResp.getResults() == null) {
                        return ecardCurrencyResp;
                    } else {
                        throw new RuntimeException(getErrorMessage(ecardCurrencyResp.getResults()));
                    }
                });
    }

    public Observable<EcardNoteResp> getEcardNote() {
        EcardNoteParam param = EcardNoteParam.builder().op("ecardnote").build();
        opLogger(param.toString());
        return mQnetService.getEcardNote(mJsonHelper.map(param))
                .map(ecardNoteResp -> {
                    if (ecardNoteResp.getResults() == null) {
                        return ecardNoteResp;
                    } else {
                        throw new RuntimeException(getErrorMessage(ecardNoteResp.getResults()));
                    }
                });
    }

    public Observable<EcardPreredeemResp> preRedeemEcards(final String amount, final String currency, final String denomList) {
        EcardPreredeemParam param = EcardPreredeemParam.builder().op("preredeem").amount(amount).currency(currency).denomlist(denomList).build();
        opLogger(param.toString());
        return mQnetService.preRedeemEcard(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        final EcardPreredeemResp ecardPreredeemResp = new EcardPreredeemResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ecardPreredeemResp.setResults(internetIsDeadResult);
                        return ecardPreredeemResp;
                    } else {
                        return null;
                    }
                }).map(ecardPreredeemResp -> {
                    // On success, the previous pre-redeemed set is replaced wholesale.
                    if (ecardPreredeemResp.getResults() == null) {
                        preRedeemedEcards.clear();
                        preRedeemedEcards.addAll(ecardPreredeemResp.getPreredeem());
                    } else {
                        // Codes "302" and "307" are passed on as responses instead of errors, and
                        // the previous pre-redeemed list is left unchanged. Callers must inspect
                        // getResults() to tell these apart from success.
                        if (!ecardPreredeemResp.getResults().getCode().equals("302")
                                && !ecardPreredeemResp.getResults().getCode().equals("307")) {
                            throw new RuntimeException(getErrorMessage(ecardPreredeemResp.getResults()));
                        }
                    }
                    return ecardPreredeemResp;
                });
    }

    public Observable<ValidationMethodResp> getValidationMethod() {
        ValidationMethodParam param = ValidationMethodParam.builder().op("validationmethod").build();
        opLogger(param.toString());
        return mQnetService.getValidationMethod(mJsonHelper.map(param))
                .map(validationMethodResp -> {
                    if (validationMethodResp.getResults() == null) {
                        // Cached for validationMethod2, which takes the security word sequence
                        // from it.
                        sValidationMethod = validationMethodResp.getValidationMethod();
                    } else {
                        throw new RuntimeException(getErrorMessage(validationMethodResp.getResults()));
                    }
                    return validationMethodResp;
                });
    }

    /**
     * Reads the security word from sValidationMethod, so getValidationMethod must have succeeded
     * first or this throws.
     */
    public Observable<ValidationMethod2Resp> validationMethod2(final String questionAnswer, final String wordAnswer) {
        ValidationMethod2Param param = ValidationMethod2Param.builder().op("method2").securityquestionanswer(questionAnswer)
                .securitywordsequence(sValidationMethod.getSecurityWord()).securitywordanswer(wordAnswer).build();
        opLogger(param.toString());
        return mQnetService.validateByMethod2(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        final ValidationMethod2Resp validationMethod2Resp = new ValidationMethod2Resp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        validationMethod2Resp.setResults(internetIsDeadResult);
                        return validationMethod2Resp;
                    } else {
                        return null;
                    }
                }).map(validationMethod2Resp -> {
                    if (validationMethod2Resp.getResults() == null) {
                        return validationMethod2Resp;
                    } else {
                        throw new RuntimeException(getErrorMessage(validationMethod2Resp.getResults()));
                    }
                });
    }

    /**
     * The request carries only the op; no amounts or cards are passed here.
     */
    public Observable<EcardRedeemResp> redeemEcard() {
        EcardRedeemParam param = EcardRedeemParam.builder().op("redeem").build();
        opLogger(param.toString());
        return mQnetService.redeemEcards(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        final EcardRedeemResp ecardRedeemResp = new EcardRedeemResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ecardRedeemResp.setResults(internetIsDeadResult);
                        return ecardRedeemResp;
                    } else {
                        return null;
                    }
                }).map(ecardRedeemResp -> {
                    if (ecardRedeemResp.getResults() == null) {
                        return ecardRedeemResp;
                    } else {
                        throw new RuntimeException(getErrorMessage(ecardRedeemResp.getResults()));
                    }
                });
    }

    /**
     * The PIN is checked first. Only when it is valid is the balance fetched with the same PIN and
     * the expiry flag refreshed. The emitted value is the PIN response, not the balance response.
     */
    public Observable<ValidatePinResp> validatePin(final String pin) {
        ValidatePinParam param = ValidatePinParam.builder().op("validateqapin").pincode(pin).build();
        opLogger(param.toString());
        return mQnetService.validatePin(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        final ValidatePinResp validatePinResp = new ValidatePinResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        validatePinResp.setResults(internetIsDeadResult);
                        return validatePinResp;
                    } else {
                        return null;
                    }
                }).flatMap(validatePinResp -> {
                    if (validatePinResp.getResults() == null) {
                        return getQAccountBalance(pin).map(qAccountBalanceResp -> {
                            if (qAccountBalanceResp.getResults() == null) {
                                setPinExpiration(qAccountBalanceResp);
                            } else {
                                throw new RuntimeException(getErrorMessage(validatePinResp.getResults()));
                            }
                            return validatePinResp;
                        });
                    } else {
                        throw new RuntimeException(getErrorMessage(validatePinResp.getResults()));
                    }

                });
    }

    /**
     * Marks the PIN expired in QNET_PREFERENCES when the balance expiry date is today or earlier.
     * Any parse failure is caught below, and IS_PIN_EXPIRED then keeps its earlier value.
     */
    private void setPinExpiration(final QAccountBalanceResp vPinResp) {
        try {
            // Today is taken in the fixed Asia/Hong_Kong zone rather than the device zone, so the
            // day count does not change with where the phone is.
            LocalDate today = LocalDate.now(DateTimeZone.forID("Asia/Hong_Kong"));
            String expiryDate = vPinResp.getQAccountBalance().getExpirydate();

            // Only the date before "T" is used and the time of day is dropped. The remaining
            // "yyyy-MM-dd" text is split into year, month and day.
            String[] tokenTempDate = expiryDate.split("T");
            tokenTempDate = tokenTempDate[0].split("-");

            // The Calendar starts at the current moment, but only year, month and day are
            // overwritten. fromCalendarFields reads only those fields, so the leftover time of day
            // has no effect.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, Integer.valueOf(tokenTempDate[0]));
            // Calendar months are zero-based, so a month of "03" becomes Calendar.MONTH 2.
            c.set(Calendar.MONTH, Integer.valueOf(tokenTempDate[1]) - 1);
            c.set(Calendar.DAY_OF_MONTH, Integer.valueOf(tokenTempDate[2]));

            LocalDate expiryLocalDate = LocalDate.fromCalendarFields(c);
            // daysBetween is negative once the expiry has passed and zero on the expiry day
            // itself. For example, expiry yesterday gives "-1" (expired), today gives "0"
            // (expired) and tomorrow gives "1" (not expired).
            String result = Integer.valueOf(Days.daysBetween(today, expiryLocalDate).getDays())
                    .toString();

            if (result.contains("-") || result.equals("0")) {
                mContext.getSharedPreferences("QNET_PREFERENCES", 0)
                        .edit().putBoolean("IS_PIN_EXPIRED", true).apply();
            } else {
                mContext.getSharedPreferences("QNET_PREFERENCES", 0)
                        .edit().putBoolean("IS_PIN_EXPIRED", false).apply();
            }

        } catch (Exception e) {
            // A null expiry, a missing date part or a non-numeric part throws here. In that case
            // no flag is written.
            e.printStackTrace();
        }

    }

    public Observable<GenealogyResp> getGenealogy(String tco, String tcext) {

        // This is the only request that goes through mQnetGenealogyService; every other call uses
        // mQnetService.
        GenealogyParam genealogyParam = GenealogyParam.builder().tcext(tcext).tco(tco).build();
        return mQnetGenealogyService.getGenealogy(mJsonHelper.map(genealogyParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GenealogyResp resp = new GenealogyResp();
                        internetIsDeadResult.setDisplayMessage(mContext
                                .getString(R.string.msg_internet_is_dead));
                        // The response carries only the offline results, and the map below throws
                        // as soon as it sees them.
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(genServer -> {
                    // On the offline path getResults() is always non-null, so this throw always
                    // fires for it.
                    if (genServer.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(genServer.getResults()));
                    }
                    return genServer;
                });
    }

    public Observable<RspGenealogyResp> getRspGenealogy() {

        // The source is always sent as "Android".
        RspGenealogyParam rspGenealogyParam = RspGenealogyParam.builder()
                .op("getrspvg").source("Android").build();
        // The whole param is logged through its toString().
        opLogger(rspGenealogyParam.toString());

        // There is no offline fallback here, so a network error reaches the subscriber unchanged
        // rather than as the offline message.
        return mQnetService.getRspGenealogy(mJsonHelper.map(rspGenealogyParam))
                .map(rspGen -> {
                    if (rspGen.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(rspGen.getResults()));
                    }
                    return rspGen;
                });
    }

    public Observable<ProductResp> loadProducts(String id) {

        // Looks products up by product line id with an empty keyword. searchProducts sends the
        // opposite: an empty id with a name.
        ProductParam productParam = ProductParam.builder().op("prod").id(id)
                .searchkeyword("").mode("ByProductLine").build();
        opLogger(productParam.toString());

        return mQnetService.loadProducts(mJsonHelper.map(productParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ProductResp resp = new ProductResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(products -> {
                    if (products.getResults() != null) {
                        // An offline fallback response always reaches this throw, since its
                        // results are set.
                        throw new RuntimeException(getErrorMessage(products.getResults()));
                    }
                    return products;
                });
    }

    public Observable<ProductResp> searchProducts(String productName) {

        // Searches by name, so the id is sent empty.
        ProductParam productParam = ProductParam.builder().op("prod").id("")
                .searchkeyword(productName).mode("ByName").build();
        opLogger(productParam.toString());

        return mQnetService.loadProducts(mJsonHelper.map(productParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ProductResp resp = new ProductResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(products -> {
                    if (products.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(products.getResults()));
                    }
                    return products;
                });
    }

    public Observable<GetRepeatProductIntervalResp>
    getRepeatProductInterval(String orderedProductsJson) {

        GetRepeatProductIntervalParam intervalParam = GetRepeatProductIntervalParam.builder()
                .op("getrepeatproducts").orderedproducts(orderedProductsJson).build();
        opLogger(intervalParam.toString());

        return mQnetService.getRepeatProductInterval(mJsonHelper.map(intervalParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetRepeatProductIntervalResp resp = new GetRepeatProductIntervalResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(products -> {
                    // The results check comes before the cache update, so a failed response never
                    // touches sRepeatProductIntervals.
                    if (products.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(products.getResults()));
                    }
                    // A null interval list leaves the previously cached intervals in place. A
                    // non-null one, even if empty, replaces them.
                    if (products.getRepeatProductIntervals() != null) {
                        DataManager.sRepeatProductIntervals.clear();
                        DataManager.sRepeatProductIntervals.addAll(products
                                .getRepeatProductIntervals());
                    }
                    return products;
                });
    }

    public Observable<NextOrderNumberResp> getNextOrderNumber() {

        NextOrderNumberParam orderNumberParam = NextOrderNumberParam.builder()
                .op("getnextorderno").build();
        opLogger(orderNumberParam.toString());

        // There is no offline fallback here; a network error passes through as is and sOrderNumber
        // keeps its previous value.
        return mQnetService.getNextOrderNumber(mJsonHelper.map(orderNumberParam))
                .map(response -> {
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }

                    // save to public static data member
                    sOrderNumber = response.getNextOrderNumber().getOrderNumber();

                    return response;
                });
    }

    public Observable<GetDeliveryOptionsResp> getDeliveryOptions(String productOrderList) {

        // The bvtype is always sent as "Merged", the same as in computeVat and saveTempOrder.
        GetDeliveryOptionsParam deliveryOptionsParam = GetDeliveryOptionsParam.builder()
                .op("estoregetdodapo")
                .bvtype("Merged")
                .prodorderlist(productOrderList)
                .build();

        opLogger(deliveryOptionsParam.toString());

        return mQnetService.getDeliveryOptions(mJsonHelper.map(deliveryOptionsParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetDeliveryOptionsResp resp = new GetDeliveryOptionsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    // The results check runs first, so an error response leaves every delivery
                    // cache as it was.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    // getDeliveryOptions() must be non-null here; addAll throws
                    // NullPointerException on a null collection, and that error reaches the
                    // subscriber.
                    sDeliveryOptions.clear();
                    sDeliveryOptions.addAll(response.getDeliveryOptions());

                    // All three cart and option caches are emptied on every successful response,
                    // so lists the server omits end up empty rather than stale.
                    sPickUpCarts.clear();
                    sPickupOptions.clear();
                    sShippingCarts.clear();

                    // Pickup carts and options are filled only when the response has pickup carts;
                    // otherwise both lists stay empty after the clear above.
                    if (response.getPickUpCarts() != null) {
                        try {
                            sPickUpCarts.addAll((response.getPickUpCarts()));
                            sPickupOptions.addAll(response.getPickupOptions());
                        } catch (NullPointerException npe) {
                        }
                    }

                    try {
                        sShippingCarts.addAll(response.getShippingCarts());
                    } catch (NullPointerException npe) {
                    }

                    // These are overwritten on every successful response, including with null when
                    // the server omits them.
                    sShippingAddress = response.getShippingAddress();
                    sTotalShipFee = response.getTotalShipFee();

                    return response;
                });
    }

    public Observable<ComputeVatResp> computeVat(String productOrderList,
                                                 String deliveryOption,
                                                 String pickupCode) {

        ComputeVatParam computeVatParam = ComputeVatParam.builder()
                .op("computevat")
                .prodorderlist(productOrderList)
                .deliveryoption(deliveryOption)
                .pickupcode(pickupCode)
                .bvtype("Merged")
                .build();

        opLogger(computeVatParam.toString());

        return mQnetService.computeVat(mJsonHelper.map(computeVatParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ComputeVatResp resp = new ComputeVatResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    // The results check runs first, so an error response keeps the previous
                    // sVatDetails.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    // Overwritten on each successful response, so sVatDetails always reflects the
                    // last delivery option and pickup code sent.
                    sVatDetails = response.getVatDetails();

                    return response;
                });
    }

    public Observable<SaveTempOrderResp> saveTempOrder(String rfdonationamount,
                                                       String orderlist,
                                                       String deliveryoption,
                                                       String pickupcode,
                                                       SharedPreferences sharedPreferences) {

        // A missing pickup code is sent as "0". The same value is stored in sPickupCode and reused
        // by both confirm calls.
        pickupcode = (pickupcode == null) ? "0" : pickupcode;
        sPickupCode = pickupcode;

        // sOrderNumber must already be set by getNextOrderNumber; otherwise the order number is
        // sent as null. deliveryoption must be non-null because toUpperCase is called on it.
        SaveTempOrderParam saveTempOrderParam = SaveTempOrderParam.builder()
                .op("savetemporder")
                .orderno(sOrderNumber)
                .rfdonationamount(rfdonationamount)
                .orderlist(orderlist)
                .deliveryoption(deliveryoption.toUpperCase())
                .pickupcode(pickupcode)
                .bvtype("Merged")
                .currency(sharedPreferences.getString("DEFAULT_CURRENCY", "INR"))
                .build();

        opLogger(saveTempOrderParam.toString());

        return mQnetService.saveTempOrder(mJsonHelper.map(saveTempOrderParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveTempOrderResp resp = new SaveTempOrderResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    // No state is updated from this response; only sPickupCode, set before the
                    // request, persists.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    return response;
                });
    }

    public Observable<GetPaymentOptionResp> getPaymentOption(boolean isWithRepeatProducts) {

        // The flag is sent as the string "1" for true and "0" for false.
        String iswithrepeatproducts = isWithRepeatProducts ? "1" : "0";

        GetPaymentOptionParam paymentOptionParam = GetPaymentOptionParam.builder()
                .op("getpaymentoption")
                .iswithrepeatproducts(iswithrepeatproducts)
                .build();

        opLogger(paymentOptionParam.toString());

        return mQnetService.getPaymentOption(mJsonHelper.map(paymentOptionParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetPaymentOptionResp resp = new GetPaymentOptionResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    return response;
                });
    }

    public Observable<SavePaymentOptionResp> savePaymentOption(String paymentmode) {

        // Stored before the request is sent, so the code is kept for confirmPayment even when this
        // call fails.
        sCurrentPaymentCode = paymentmode;

        SavePaymentOptionParam savePaymentOptionParam = SavePaymentOptionParam.builder()
                .op("savepaymentoption")
                .orderno(sOrderNumber)
                .paymentmode(paymentmode)
                .build();

        opLogger(savePaymentOptionParam.toString());

        return mQnetService.savePaymentOption(mJsonHelper.map(savePaymentOptionParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SavePaymentOptionResp resp = new SavePaymentOptionResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    // Even when the server rejects the mode, sCurrentPaymentCode already holds it.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    return response;
                });
    }

    public Observable<GetTotalPayableResp> getTotalPayable(SharedPreferences sharedPreferences) {

        GetTotalPayableParam totalPayableParam = GetTotalPayableParam.builder()
                .op("estoregettotalpayable")
                .orderno(sOrderNumber)
                .currency(sharedPreferences.getString("SHOP_CURRENCY", "INR"))
                .build();

        opLogger(totalPayableParam.toString());

        return mQnetService.getTotalPayable(mJsonHelper.map(totalPayableParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetTotalPayableResp resp = new GetTotalPayableResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    // The results check runs first, so a failed call keeps the previous
                    // sFinalPrice.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    // sFinalPrice is stored as the server's string unchanged and later sent as
                    // totalpayprice by confirmPayment.
                    sFinalPrice = response.getTotalPayable().getAmount();
                    return response;
                });
    }

    public Observable<EstoreValidateEcardResp> eStoreValidateEcard(String ecardno,
                                                                   String ecardpin,
                                                                   SharedPreferences
                                                                           sharedPreferences) {

        EstoreValidateEcardParam eStoreValidateEcardParam = EstoreValidateEcardParam.builder()
                .op("estorevalidateecard")
                .ecardno(ecardno)
                .ecardpin(ecardpin)
                .currency(sharedPreferences.getString("SHOP_CURRENCY", "INR"))
                .build();

        // Only the literal op name is passed to opLogger, so the card number and pin held in the
        // param never reach it.
        opLogger("op=estorevalidateecard");

        return mQnetService.eStoreValidateEcard(mJsonHelper.map(eStoreValidateEcardParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EstoreValidateEcardResp resp = new EstoreValidateEcardResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    // Validation stores nothing; the caller has to pass the e-card details on to
                    // confirmPayment itself.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    return response;
                });
    }

    public Observable<ConfirmPaymentEcardResp> confirmPayment(String ecarddetails,
                                                              String qapin,
                                                              SharedPreferences sharedPreferences) {

        // Relies on earlier steps in this session: sFinalPrice comes from getTotalPayable,
        // sOrderNumber from getNextOrderNumber, sCurrentPaymentCode from savePaymentOption and
        // sPickupCode from saveTempOrder. Any of them not yet run is sent as null.
        ConfirmPaymentEcardParam confirmPaymentParam = ConfirmPaymentEcardParam.builder()
                .op("confirmpayment")
                .totalpayprice(sFinalPrice)
                .ecarddetails(ecarddetails)
                .orderno(sOrderNumber)
                .language(sharedPreferences.getString("LANGUAGE", "en"))
                .paymentmode(sCurrentPaymentCode)
                .qapin(qapin)
                .currency(sharedPreferences.getString("SHOP_CURRENCY", "INR"))
                .pickupcode(sPickupCode)
                .build();

        // Only the op name is logged, so the e-card details and qapin are never passed to
        // opLogger.
        opLogger("op=confirmpayment");

        return mQnetService.confirmPaymentEcard(mJsonHelper.map(confirmPaymentParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ConfirmPaymentEcardResp resp = new ConfirmPaymentEcardResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(response -> {

                    // The receipt is recorded before the results check, so a failed response that
                    // still carries a payment updates sReceiptNumber before the exception is
                    // thrown.
                    if (response.getPayment() != null) {
                        sReceiptNumber = response.getPayment().getReceipt();
                    }

                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }

                    return response;
                });
    }

    public Observable<GetReceiptDetailsResp> getReceiptDetails() {
        // sReceiptNumber comes from the last confirm call that returned a receipt; if there was
        // none, null is sent.
        GetReceiptDetailsParam receiptDetailsParam = GetReceiptDetailsParam.builder()
                .op("estoregetreceiptdetails")
                .receiptno(sReceiptNumber)
                .build();

        opLogger(receiptDetailsParam.toString());

        // There is no offline fallback here, so network errors reach the subscriber unchanged.
        return mQnetService.getReceiptDetails(mJsonHelper.map(receiptDetailsParam))
                .map(receiptresp -> {
                    if (receiptresp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(receiptresp.getResults()));
                    }
                    return receiptresp;
                });
    }

    public Observable<GetCardAgreementResp> getCardAgreement() {

        GetCardAgreementParam cardAgreementParam = GetCardAgreementParam.builder()
                .op("sccardtypelist").build();
        opLogger(cardAgreementParam.toString());

        // There is no offline fallback here, so network errors reach the subscriber unchanged.
        return mQnetService.getCardAgreement(mJsonHelper.map(cardAgreementParam))
                .map(response -> {
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    return response;
                });
    }

    public Observable<ConfirmPaymentCreditResp> confirmPaymentCredit(SharedPreferences
                                                                              sharedPreferences,
                                                                      String name,
                                                                      String amount,
                                                                      String paymentmode,
                                                                      String month,
                                                                      String year,
                                                                      String contact,
                                                                      String email,
                                                                      String card,
                                                                      String type,
                                                                      String issuebank,
                                                                      String scsidno) {

        // Pads the month to two digits, e.g. "3" becomes "03" and "11" stays "11". Locale.US keeps
        // the digits ASCII. A null or non-numeric month throws NumberFormatException here, before
        // any request is built.
        String sccexpirymonth = String.format(Locale.US, "%02d", Integer.valueOf(month));

        // The amount goes into both totalpayprice and sccpaymentamount, and sOrderNumber into both
        // orderno and sorderno. Unlike confirmPayment, this method takes the amount from the
        // caller rather than from sFinalPrice.
        ConfirmPaymentCreditParam confirmPaymentCreditParam = ConfirmPaymentCreditParam.builder()
                .op("purchaseconfirmpaymentwithcc")
                .totalpayprice(amount)
                .sccpaymentamount(amount)
                .ecarddetails("")
                .language(sharedPreferences.getString("LANGUAGE", "en"))
                .orderno(sOrderNumber)
                .sorderno(sOrderNumber)
                .paymentmode(paymentmode)
                .qapin("")
                .currency(sharedPreferences.getString("SHOP_CURRENCY", "INR"))
                .scccurrency(sharedPreferences.getString("SHOP_CURRENCY", "INR"))
                .sccexpirymonth(sccexpirymonth)
                .sccexpiryyear(year)
                .sccholdercontact(contact)
                .sccholderemail(email)
                .sccno(card)
                .sccvalidationoption("true")
                .scctype(type)
                .sccissuebank(issuebank)
                .pickupcode(sPickupCode)
                .scctrancode("")
                .sccidno(scsidno)
                .sccname(name)
                .build();

        // Only the op name is logged; the card number, holder contact and id in the param are
        // never passed to opLogger.
        opLogger("op=purchaseconfirmpaymentwithcc");

        return mQnetService.confirmPaymentCredit(mJsonHelper.map(confirmPaymentCreditParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ConfirmPaymentCreditResp response = new ConfirmPaymentCreditResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        response.setResults(internetIsDeadResult);
                        return response;
                    } else {
                        return null;
                    }
                })
                .map(response -> {

                    // The receipt is stored before the results check, so a response that carries
                    // both a receipt and an error still leaves sReceiptNumber set for
                    // getReceiptDetails.
                    if (response.getConfirmPayment() != null) {
                        sReceiptNumber = response.getConfirmPayment().getReceipt();
                    }

                    // Results with code "614" are not thrown here; the response reaches the
                    // subscriber with its results still set, so callers must check getResults()
                    // themselves for that code.
                    if (response.getResults() != null && !response.getResults().getCode().equals
                            ("614")) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }

                    return response;
                });
    }

    public Observable<ValidationMethodResp> getEstoreValidationMethod() {
        // The language is read from the private "QNET_PREFERENCES" file and defaults to "en" when
        // unset.
        GlobalParam eStoreValidationParam = GlobalParam.builder()
                .op("estoregetvalidationmethod")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE)
                        .getString("LANGUAGE", "en"))
                .build();

        opLogger(eStoreValidationParam.toString());

        return mQnetService.getValidationMethod(mJsonHelper.map(eStoreValidationParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ValidationMethodResp response = new ValidationMethodResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string
                                .msg_internet_is_dead));
                        response.setResults(internetIsDeadResult);
                        return response;
                    } else {
                        return null;
                    }
                })
                .map(response -> {
                    // The results check runs first, so a failed call keeps the previous
                    // sSecurityWord.
                    if (response.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(response.getResults()));
                    }
                    // The security word is kept only after a response without results.
                    sSecurityWord = response.getValidationMethod().getSecurityWord();
                    sValidationMethod = response.getValidationMethod();
                    return response;
                });
    }

    public Observable<EstoreValidateQaSecResp> eStoreValidateQaSec(String pin, String questionAnswer, String sequenceAnswer) {
        // The sequence is taken from sSecurityWord while the answer comes from the caller, so the
        // stored word must match what the user answered against.
        EstoreValidateQaSecParam param = EstoreValidateQaSecParam.builder()
                .op("estorevalidateqawswa")
                .qapin(pin)
                .securityquestionanswer(questionAnswer)
                .securitywordsequence(sSecurityWord)
                .securitywordanswer(sequenceAnswer)
                .build();
        // The parameters are logged when the method is called, before the request is subscribed.
        opLogger(param.toString());
        return mQnetService.eStoreValidationQaSec(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    // When the device is offline, the failure becomes a response carrying the
                    // shared offline result. The map below then turns that into a RuntimeException
                    // with the localized offline message, so subscribers see one error type for
                    // both server and connectivity failures.
                    if (!isConnected()) {
                        EstoreValidateQaSecResp resp = new EstoreValidateQaSecResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    // Any non-null results block is treated as a server-side error, so a
                    // successful response must arrive with results absent. The same rule applies
                    // in every call in this class.
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<ConfirmPaymentEcardResp> confirmPaymentQa(SharedPreferences preferences, String pin) {
        // Price, order number, payment mode and pickup code come from static state rather than
        // from arguments. Language falls back to "en" and currency to "INR" when the given
        // preferences lack them.
        ConfirmPaymentQaParam param = ConfirmPaymentQaParam.builder()
                .op("confirmpayment")
                .totalpayprice(sFinalPrice)
                .ecarddetails("")
                .orderno(sOrderNumber)
                .paymentmode(sCurrentPaymentCode)
                .qapin(pin)
                .language(preferences.getString("LANGUAGE", "en"))
                .currency(preferences.getString("SHOP_CURRENCY", "INR"))
                .pickupcode(sPickupCode)
                .build();
        opLogger(param.toString());
        return mQnetService.confirmPaymentEcard(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ConfirmPaymentEcardResp resp = new ConfirmPaymentEcardResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    // The receipt number is stored before the error check, so it is kept even when
                    // the same response also carries results and the call then fails.
                    if (resp.getPayment() != null) {
                        sReceiptNumber = resp.getPayment().getReceipt();
                    }
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    /**
     * HTML is turned off for business updates.
     */
    public Observable<GetBusinessUpdatesResp> getBusinessUpdates() {
        // Build params
        GetBusinessUpdatesParam param = GetBusinessUpdatesParam.builder()
                .op("businessupdates")
                .enablehtml("false")
                .build();
        opLogger(param.toString());
        // There is no offline handling, so network errors propagate as they are rather than as the
        // offline message.
        return mQnetService.getBusinessDetails(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<GetReferralResp> getReferrals() {
        // Build params
        GlobalParam param = GlobalParam.builder()
                .op("referrals")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        // Network errors are not converted here; only results-based errors are rethrown.
        return mQnetService.getReferral(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    /**
     * The tco argument is sent as referraltco.
     */
    public Observable<GetReferralDetailsResp> getReferralDetails(String tco) {
        // Build params
        GetReferralDetailsParam param = GetReferralDetailsParam.builder()
                .op("referraldetails")
                .referraltco(tco)
                .build();
        opLogger(param.toString());
        return mQnetService.getReferralDetails(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetReferralDetailsResp resp = new GetReferralDetailsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    // CUV Start
    public Observable<BvYearWeekResp> getCuvYearWeek() {
        GlobalParam param = GlobalParam.builder()
                .op("yearweek")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE)
                        .getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        // Year and week come from this call, with no offline substitution on transport failure.
        return mQnetService.getBvYearWeek(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    /**
     * Week, year and tc extension are passed through unchanged; nothing here validates their
     * format.
     */
    public Observable<TotalCuvResp> getTotalCuv(String cuvWeek, String cuvYear, String tcExtension) {
        TotalCuvParam param = TotalCuvParam.builder()
                .op("cuv")
                .week(cuvWeek)
                .year(cuvYear)
                .tcextension(tcExtension)
                .build();
        opLogger(param.toString());
        return mQnetService.getTotalCuv(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        TotalCuvResp resp = new TotalCuvResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<GetCuvCountryDetailsResp> getCuvCountryDetails(String cuvWeek, String cuvYear, String tcExtension, String branchLevel) {
        // Mode "0" is what the country breakdown sends. getCuvProductDetails uses the same op with
        // mode "1", and the two differ only in that field and the response type.
        GetCuvDetailsParam param = GetCuvDetailsParam.builder()
                .op("cuvdist")
                .week(cuvWeek)
                .year(cuvYear)
                .tcextension(tcExtension)
                .mode("0")
                .direction(branchLevel)
                .build();
        opLogger(param.toString());
        return mQnetService.getCuvCountryDetails(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetCuvCountryDetailsResp resp = new GetCuvCountryDetailsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });

    }

    public Observable<GetCuvProductDetailsResp> getCuvProductDetails(String week, String year, String tcExtension, String branchLevel) {
        // Same op as the country variant, but with mode "1".
        GetCuvDetailsParam param = GetCuvDetailsParam.builder()
                .op("cuvdist")
                .week(week)
                .year(year)
                .tcextension(tcExtension)
                .mode("1")
                .direction(branchLevel)
                .build();
        opLogger(param.toString());
        return mQnetService.getCuvProductDetails(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetCuvProductDetailsResp resp = new GetCuvProductDetailsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });

    }

// Signup
    public Observable<GetSignupRegionResp> getSignupRegion() {
        // Build params
        GlobalParam param = GlobalParam.builder()
                .op("signupregion")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        // Transport errors pass through untouched; only a results block becomes a
        // RuntimeException.
        return mQnetService.getSignupRegion(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<GetSignupCountryResp> getSignupCountries(String region) {
        // Build params
        GetSignupCountryParam param = GetSignupCountryParam.builder()
                .op("signupcountrylist")
                .signupselregion(region)
                .clientip(mIPv4)
                .build();
        opLogger(param.toString());
        // The country list depends on both the selected region and the client IP value.
        return mQnetService.getSignupCountry(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetSignupCountryResp resp = new GetSignupCountryResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<SignUpSendCodeSmsResp> signUpSendCodeSms(String code, String phone, String email) {
        SignUpSendCodeSmsParam param = SignUpSendCodeSmsParam.builder()
                .op("signupcodesend")
                .signupcountrycode(code)
                .signupprospectno(phone)
                .signupemailadd(email)
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        // These are assigned when the method is called, not when the Observable is subscribed, so
        // they hold the latest values even if the request never runs or fails. signupSaveInfo
        // later reads signupEmail from here.
        signupEmail = email;
        signupMobile = phone;
        // The SMS request is sent only after checkCountryCurrency emits, once per emitted item,
        // and that item's value is not used. If checkCountryCurrency errors, no code is sent.
        return checkCountryCurrency(code)
                .flatMap(cc -> mQnetService.sendSignUpCodeSms(mJsonHelper.map(param))
                        .onErrorReturn(throwable -> {
                            if (!isConnected()) {
                                SignUpSendCodeSmsResp resp = new SignUpSendCodeSmsResp();
                                internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                                resp.setResults(internetIsDeadResult);
                                return resp;
                            } else {
                                return null;
                            }
                        })
                        .map(resp -> {
                            if (resp.getResults() != null) {
                                throw new RuntimeException(getErrorMessage(resp.getResults()));
                            } else {
                                return resp;
                            }
                        }));
    }

    public Observable<SignUpSendCodeEmailResp> signUpSendCodeEmail(String email, String code, String phone) {
        SignUpSendCodeEmailParam param = SignUpSendCodeEmailParam.builder()
                .op("signupvalidateemail")
                .signupprospectno(phone)
                .signupemailadd(email)
                .signupcountrycode(code)
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        // Set at call time, before the request; signupSaveInfo relies on signupEmail being filled
        // by one of the send-code calls first.
        signupEmail = email;
        signupMobile = phone;
        // As in the SMS path, the email request waits for checkCountryCurrency and ignores its
        // emitted value.
        return checkCountryCurrency(code)
                .flatMap(signupCountry -> mQnetService.sendSignUpCodeEmail(mJsonHelper.map(param))
                        .onErrorReturn(throwable -> {
                            if (!isConnected()) {
                                SignUpSendCodeEmailResp resp = new SignUpSendCodeEmailResp();
                                internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                                resp.setResults(internetIsDeadResult);
                                return resp;
                            } else {
                                return null;
                            }
                        })
                        .map(resp -> {
                            if (resp.getResults() != null) {
                                throw new RuntimeException(getErrorMessage(resp.getResults()));
                            } else {
                                return resp;
                            }
                        }));
    }

    /**
     * The op string alone selects the server action; signupCodeCheck,
     * saveSignupMembershipPaymentOption and releaseSignupEcard reuse the same endpoint with their
     * own parameter types.
     */
    public Observable<GeneralResp> postGlobal(String op) {
        // Build params
        GlobalParam param = GlobalParam.builder()
                .op(op)
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        // postGlobal answers with GeneralResp for every op, so callers get no op-specific fields
        // back.
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<GeneralResp> signupCodeCheck(String otp) {
        SignupCodeCheckParam param = SignupCodeCheckParam.builder()
                .op("signupcodecheck")
                .signupcode(otp)
                .build();
        opLogger(param.toString());
        // The code is checked through the generic endpoint, so success yields only a GeneralResp.
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    /**
     * signupEmail must already be set by signUpSendCodeSms or signUpSendCodeEmail; this method
     * does not take an email argument.
     */
    public Observable<SignupSaveInfoResp> signupSaveInfo(String firstName, String lastName, String nameOnCheque) {
        // Registration type is fixed to "I", with an empty company name.
        SignupSaveInfoParam param = SignupSaveInfoParam.builder()
                .op("signupsavepinfo")
                .signupregtype("I")
                .signuplastname(lastName)
                .signfirstname(firstName)
                .signupcompname("")
                .signupchequename(nameOnCheque)
                .signupemailadd(signupEmail)
                .build();
        opLogger(param.toString());
        return mQnetService.signupSaveInfo(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SignupSaveInfoResp resp = new SignupSaveInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        // The tc extension list is replaced only on success, and with whatever the
                        // response holds, which may be null.
                        sSignupTcExtensions = resp.getTcExtensionList();
                        return resp;
                    }
                });
    }

    /**
     * tc goes to signuprefext and sc to signupsellr.
     */
    public Observable<SignupSavePlacementResp> signupSavePlacement(String tc, String sc) {
        SignupSavePlacementParam param = SignupSavePlacementParam.builder()
                .op("signupsaveplacement")
                .signuprefext(tc)
                .signupsellr(sc)
                .build();
        opLogger(param.toString());
        return mQnetService.signupSavePlacement(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SignupSavePlacementResp resp = new SignupSavePlacementResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        // The placement is cached only on success; earlier failures leave the
                        // previous placement untouched.
                        sPlacement = resp.getPlacement();
                        return resp;
                    }
                });

    }

    public Observable<GetSignupPaymentOptionResp> getSignupPaymentOptions() {
        // The product code comes from sSignupMemberCode, which this class assigns only after
        // getSignupMemberDetails succeeds. Call that first, or the code sent here is whatever was
        // stored before.
        GetSignupPaymentOptionParam param = GetSignupPaymentOptionParam.builder()
                .op("signupsavemembershipopt")
                .signupproductcode(sSignupMemberCode)
                .signupoptioncode("")
                .build();
        opLogger(param.toString());
        // There is no offline substitution here, so transport errors reach the subscriber
        // unchanged rather than as the offline message.
        return mQnetService.getSignupPaymentOptions(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<GeneralResp> saveSignupMembershipPaymentOption(String signupPaymentCode) {
        SignupSaveMembershipPaymentOptionParam param = SignupSaveMembershipPaymentOptionParam.builder()
                .op("susavemembershippaymentoption")
                .signuppaymentcode(signupPaymentCode)
                .build();
        opLogger(param.toString());
        // The payment code is saved through the generic endpoint, and success is signalled only by
        // the absence of results.
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<SignupGetTotalPayableResp> getSignupTotalPayable(String currencyCode) {
        SignupGetTotalPayableParam param = SignupGetTotalPayableParam.builder()
                .op("signupgettotalpayable")
                .signupselcurrency(currencyCode)
                .build();
        opLogger(param.toString());
        // The chosen currency is stored before the request is made, so it changes even when the
        // total-payable call fails.
        sSignupCurrency = currencyCode;
        return mQnetService.getSignupTotalPayable(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SignupGetTotalPayableResp resp = new SignupGetTotalPayableResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        // The payable amount is cached only when results is absent; a failed call
                        // leaves the previous amount in place.
                        sSignupAmount = resp.getPayable().getAmount();
                        return resp;
                    }
                });
    }

    public Observable<GetSignupMemberDetailsResp> getSignupMemberDetails() {
        // Build params
        GlobalParam param = GlobalParam.builder()
                .op("signupmemberdetails")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE)
                        .getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        // Without onErrorReturn, connectivity failures here surface as the raw transport error.
        return mQnetService.getSignupMemberDetails(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        // The member code is stored only on success and is read by
                        // getSignupPaymentOptions.
                        sSignupMemberCode = resp.getDetails().getCode();
                        return resp;
                    }
                });
    }

    /**
     * The card number is passed through as given; the parameter name says it is already encrypted,
     * and nothing here changes it.
     */
    public Observable<GeneralResp> releaseSignupEcard(String encryptedEcardNum) {
        SignupReleaseEcardParam param = SignupReleaseEcardParam.builder()
                .op("signupecardrelease")
                .signupecardno(encryptedEcardNum)
                .build();
        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    } else {
                        return null;
                    }
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    } else {
                        return resp;
                    }
                });
    }

    public Observable<EstoreValidateEcardResp> validateSignupEcard(String eCardNumber,
            String eCardPin) {
        // The params are built and the operation is logged when the method is called. The request and
        // the result mapping run through the returned Observable.
        SignupValidateEcardParam params = SignupValidateEcardParam.builder()
                .op("signupecardvalidate")
                .signupecardno(eCardNumber)
                .signupecardpin(eCardPin)
                .build();

        // only the operation is logged, the params hold the card pin
        opLogger("signupecardvalidate");
        return mQnetService.eStoreValidateEcard(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    // Offline failures become a response whose Results holds the no-internet message. The
                    // map step below then rethrows it as a RuntimeException like any server error, so
                    // subscribers handle a single error path.
                    if (!isConnected()) {
                        EstoreValidateEcardResp errResp = new EstoreValidateEcardResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(estoreValidateEcardResp -> {
                    // Any non-null Results is treated as an error; a successful reply must leave it null.
                    if (estoreValidateEcardResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(estoreValidateEcardResp.getResults()));
                    }
                    return estoreValidateEcardResp;
                });
    }

    public Observable<GeneralResp> signupConfirmEcard(String eCardDetails) {
        SignupConfirmEcardParam params = SignupConfirmEcardParam.builder()
                .op("signupconfirm")
                .signupecarddetails(eCardDetails)
                .signuppaymentcode("QE")
                .build();

        opLogger(params.toString());
        return mQnetService.postGlobal(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp errResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GeneralResp> signupConfirmFreeEnrollment() {
        // This uses the same operation as signupConfirmEcard, but sends empty card details and payment
        // code NR instead of QE.
        SignupConfirmEcardParam params = SignupConfirmEcardParam.builder()
                .op("signupconfirm")
                .signupecarddetails("")
                .signuppaymentcode("NR")
                .build();

        opLogger(params.toString());
        return mQnetService.postGlobal(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp errResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GetCardAgreementResp> getSignupCreditAgreement() {
        // The language comes from the QNET_PREFERENCES file, opened with mode 0 (private), and falls
        // back to en when no LANGUAGE entry is stored.
        GlobalParam params = GlobalParam.builder()
                .op("succardagreement")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", 0).getString("LANGUAGE", "en"))
                .build();

        opLogger(params.toString());
        // There is no onErrorReturn here, so network failures, offline ones included, reach the
        // subscriber as the original throwable rather than the no-internet message.
        return mQnetService.getCardAgreement(mJsonHelper.map(params))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GeneralResp> confirmSignupPaymentCredit(String cardExpiryMnth,
            String cardExpiryYr, String cardHolderContact, String cardHolderEmail,
            String cardNo, String cardType, String cardBank, String cardAmount, String cardIdNo,
            String cardHolderName) {

        // The payment code is always CC, the validation option is always true and the transaction code
        // is always empty. The card values are passed through as given.
        SignupConfirmPaymentCreditParam params = SignupConfirmPaymentCreditParam.builder()
                .op("suconfirmpaymentwithcc")
                .scccurrency(sSignupCurrency)
                .sccexpirymonth(cardExpiryMnth)
                .signuppaymentcode("CC")
                .sccexpiryyear(cardExpiryYr)
                .sccholdercontact(cardHolderContact)
                .sccholderemail(cardHolderEmail)
                .sccno(cardNo)
                .sccvalidationoption("true")
                .scctype(cardType)
                .sccissuebank(cardBank)
                .scctrancode("")
                .sccpaymentamount(cardAmount)
                .sccidno(cardIdNo)
                .sccname(cardHolderName)
                .build();

        // only the operation is logged, the params hold the card data
        opLogger("suconfirmpaymentwithcc");
        return mQnetService.postGlobal(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp errResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    // A non-null Results normally means failure, but code 614 is let through and the
                    // response reaches the subscriber with its Results still set. getCode() is called
                    // without a null check, so a reply that carries Results must also carry a code.
                    if (resp.getResults() != null) {
                        //check if results is ok even if there is an error
                        if (!resp.getResults().getCode().equals("614")) {
                            throw new RuntimeException(getErrorMessage(resp.getResults()));
                        }
                    }
                    return resp;
                });
    }

    public Observable<GetCommissisonResp> getCommissions(String week, String mnemonic) {
        // mnemonic is sent in the year field, and version is always 0.
        GetCommissionParam params = GetCommissionParam.builder()
                .op("comm")
                .version("0")
                .week(week)
                .year(mnemonic)
                .build();

        opLogger(params.toString());
        return mQnetService.getCommissions(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetCommissisonResp errResp = new GetCommissisonResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    // Only reached when Results is null, so a failed call leaves the previous list in place.
                    sCommissions = resp.getCommissions();
                    return resp;
                });
    }

    public Observable<EnrollmentValidateReferrerResp> validateEnrollmentReferrerSms(
            String referrerId,
            String mobileNumber, String emailAddress, String countryCode) {
        // app_type, deviceos and appversion are fixed values. appversion is sent as 1.6.2 whatever
        // build is running.
        EnrollmentValidateReferrerSmsParam params = EnrollmentValidateReferrerSmsParam.builder()
                .op("svalidateprospect")
                .sreferrerid(referrerId)
                .scountrycode(countryCode)
                .sprospectmobile(mobileNumber)
                .ssemailadd(emailAddress)
                .app_type("1")
                .deviceos("Android")
                .appversion("1.6.2")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", 0).getString("LANGUAGE", "en"))
                .build();

        opLogger(params.toString());
        return mQnetService.validateEnrollmentReferrer(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EnrollmentValidateReferrerResp errResp = new EnrollmentValidateReferrerResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<EnrollmentValidateReferrerResp> validateEnrollmentReferrerEmail(
            String referrerId,
            String mobileNumber, String emailAddress, String countryCode) {
        // Differs from the SMS variant in op and field order. Both go through
        // validateEnrollmentReferrer and share a response type.
        EnrollmentValidateReferrerEmailParam params = EnrollmentValidateReferrerEmailParam.builder()
                .op("ssvalidateemail")
                .sreferrerid(referrerId)
                .sprospectmobile(mobileNumber)
                .ssemailadd(emailAddress)
                .app_type("1")
                .scountrycode(countryCode)
                .deviceos("Android")
                .appversion("1.6.2")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", 0).getString("LANGUAGE", "en"))
                .build();

        opLogger(params.toString());
        return mQnetService.validateEnrollmentReferrer(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EnrollmentValidateReferrerResp errResp = new EnrollmentValidateReferrerResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GetShoppingCartTermsResp> getShoppingCartTerms(String prodOrderList) {
        GetShoppingCartTermsParam params = GetShoppingCartTermsParam.builder()
                .op("estoregettac")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", 0).getString("LANGUAGE", "en"))
                .prodorderlist(prodOrderList)
                .build();

        opLogger(params.toString());
        return mQnetService.getShoppingCartTerms(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetShoppingCartTermsResp errResp = new GetShoppingCartTermsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GeneralResp> resendEnrollCodeSms(EnrollmentData enrollmentData) {
        // Sends the verification code already held in enrollmentData, together with the mobile number,
        // referrer and country code. getUserDetails() must be non-null.
        EnrollResendCodeSmsParam params = EnrollResendCodeSmsParam.builder()
                .op("sresendsignupcode")
                .scode(enrollmentData.getUserDetails().getVerificationCode())
                .app_type("1")
                .sprospectmobile(enrollmentData.getUserDetails().getMobileNumber())
                .sreferrerid(enrollmentData.getUserDetails().getReferrerId())
                .scountrycode(enrollmentData.getUserDetails().getCountryCode())
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", 0).getString("LANGUAGE", "en"))
                .build();

        opLogger(params.toString());
        return mQnetService.postGlobal(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp errResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GeneralResp> resendEnrollCodeEmail(EnrollmentData enrollmentData) {
        // Same fields as the SMS resend, plus the email address, under a different op.
        EnrollResendCodeEmailParam params = EnrollResendCodeEmailParam.builder()
                .op("ssresendcodetoemail")
                .scode(enrollmentData.getUserDetails().getVerificationCode())
                .app_type("1")
                .sprospectmobile(enrollmentData.getUserDetails().getMobileNumber())
                .sreferrerid(enrollmentData.getUserDetails().getReferrerId())
                .scountrycode(enrollmentData.getUserDetails().getCountryCode())
                .ssemailadd(enrollmentData.getUserDetails().getEmailAddress())
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", 0).getString("LANGUAGE", "en"))
                .build();

        opLogger(params.toString());
        return mQnetService.postGlobal(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp errResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GeneralResp> validateEnrollCode(EnrollmentData enrollmentData,
            String verificationInput) {
        // The code typed by the user is sent here, not the one stored in enrollmentData.
        EnrollValidateSignupCodeParam params = EnrollValidateSignupCodeParam.builder()
                .op("svalidatesignupcode")
                .sreferrerid(enrollmentData.getUserDetails().getReferrerId())
                .sprospectmobile(enrollmentData.getUserDetails().getMobileNumber())
                .scode(verificationInput)
                .app_type("1")
                .build();

        opLogger(params.toString());
        // These values are stored when this method is called, before the code is checked. They are
        // kept even if validation fails or the returned Observable is never subscribed.
        setMobileNumber(enrollmentData.getUserDetails().getMobileNumber());
        setEmail(enrollmentData.getUserDetails().getEmailAddress());
        return mQnetService.postGlobal(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp errResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<EnrollGetMembershipOptionResp> getEnrollMembershipOptions(
            EnrollmentData enrollmentData) {
        // The membership options, details, agreement and tnc calls share this param shape and differ
        // only in op. Each needs a country code in enrollmentData.
        EnrollMembershipParam params = EnrollMembershipParam.builder()
                .op("sgetmembershipoptions")
                .app_type("1")
                .scountrycode(enrollmentData.getUserDetails().getCountryCode())
                .build();

        opLogger(params.toString());
        return mQnetService.getEnrollMembershipOptions(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EnrollGetMembershipOptionResp errResp = new EnrollGetMembershipOptionResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<EnrollGetMembershipDetailsResp> getEnrollMembershipDetails(
            EnrollmentData enrollmentData) {
        EnrollMembershipParam params = EnrollMembershipParam.builder()
                .op("sgetmembershipdetails")
                .app_type("1")
                .scountrycode(enrollmentData.getUserDetails().getCountryCode())
                .build();

        opLogger(params.toString());
        return mQnetService.getEnrollMembershipDetails(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EnrollGetMembershipDetailsResp errResp = new EnrollGetMembershipDetailsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    // On success this writes the default product code into enrollmentData. getDetails() is
                    // read without a null check, so a reply with null Results must include details.
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    //set default product code
                    enrollmentData.getPurchaseDetails()
                            .setEnrollmentProductCode(resp.getDetails().getProductCode());
                    return resp;
                });
    }

    public Observable<EnrollGetRegistrationAgreementResp> getEnrollRegistrationAgreement(
            EnrollmentData enrollmentData) {
        EnrollMembershipParam params = EnrollMembershipParam.builder()
                .op("sregistrationagreement")
                .app_type("1")
                .scountrycode(enrollmentData.getUserDetails().getCountryCode())
                .build();

        opLogger(params.toString());
        return mQnetService.getEnrollRegistrationAgreement(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EnrollGetRegistrationAgreementResp errResp = new EnrollGetRegistrationAgreementResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<EnrollGetRegistrationTncResp> getEnrollRegistrationTnc(
            EnrollmentData enrollmentData) {
        EnrollMembershipParam params = EnrollMembershipParam.builder()
                .op("sregistrationtnc")
                .app_type("1")
                .scountrycode(enrollmentData.getUserDetails().getCountryCode())
                .build();

        opLogger(params.toString());
        return mQnetService.getEnrollRegistrationTnc(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EnrollGetRegistrationTncResp errResp = new EnrollGetRegistrationTncResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<GetLoginCurrencyResp> getEnrollCurrency(EnrollmentData enrollmentData) {
        EnrollGetCurrencyParam params = EnrollGetCurrencyParam.builder()
                .op("sgetcountrycurrency")
                .getcountrycode(enrollmentData.getUserDetails().getCountryCode())
                .app_type("1")
                .build();

        opLogger(params.toString());
        return mQnetService.getLoginCurrency(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetLoginCurrencyResp errResp = new GetLoginCurrencyResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    // The default currency is written into enrollmentData only on success, and getCurrency()
                    // is read without a null check.
                    enrollmentData.getPurchaseDetails()
                            .setDefaultCurrency(resp.getCurrency().getCurrency());
                    return resp;
                });
    }

    /**
     * Every field is read from getUserDetails(), and a value missing there goes to the builder as
     * null.
     */
    public Observable<EnrollSaveInfoResp> saveEnrollInfo(EnrollmentData enrollmentInputs) {
        EnrollSaveInfoParam params = EnrollSaveInfoParam.builder()
                .op("ssavepersonalinfo")
                .slname(enrollmentInputs.getUserDetails().getLastName())
                .sfname(enrollmentInputs.getUserDetails().getFirstName())
                .semail(enrollmentInputs.getUserDetails().getEmailAddress())
                .saddress1(enrollmentInputs.getUserDetails().getAddress1())
                .saddress2(enrollmentInputs.getUserDetails().getAddress2())
                .bankacctholder(enrollmentInputs.getUserDetails().getBankAccountName())
                .bankacctnum(enrollmentInputs.getUserDetails().getBankAccountNumber())
                .bankname(enrollmentInputs.getUserDetails().getBankName())
                .scity(enrollmentInputs.getUserDetails().getCity())
                .sstate(enrollmentInputs.getUserDetails().getState())
                .szipcode(enrollmentInputs.getUserDetails().getZipCode())
                .shomephone(enrollmentInputs.getUserDetails().getHomePhone())
                .sirpass(enrollmentInputs.getUserDetails().getPassword())
                .sqapin(enrollmentInputs.getUserDetails().getPin())
                .scountrycode(enrollmentInputs.getUserDetails().getCountryCode())
                .app_type("1")
                .sprospectmobile(enrollmentInputs.getUserDetails().getMobileNumber())
                .sreferrerid(enrollmentInputs.getUserDetails().getReferrerId())
                .pan(enrollmentInputs.getUserDetails().getPanCard())
                .bankifscode(enrollmentInputs.getUserDetails().getIfsCode())
                .bankbranch(enrollmentInputs.getUserDetails().getBankAccountName())
                .saadhar(enrollmentInputs.getUserDetails().getAadhar())
                .sdob(enrollmentInputs.getUserDetails().getDateOfBirth())
                .smfamilyname(enrollmentInputs.getUserDetails().getMotherFamilyName())
                .snameofbeneficiary(enrollmentInputs.getUserDetails().getBeneficiaryName())
                .snationality(enrollmentInputs.getUserDetails().getNationality())
                .sndob(enrollmentInputs.getUserDetails().getBeneficiaryDateOfBirth())
                .srelationship(enrollmentInputs.getUserDetails().getRelationship())
                .svalididno(enrollmentInputs.getUserDetails().getIdNumber())
                .svalididtype(enrollmentInputs.getUserDetails().getIdType())
                .stitle(enrollmentInputs.getUserDetails().getTitle())
                .checkname(enrollmentInputs.getUserDetails().getChequeName())
                .district(enrollmentInputs.getUserDetails().getDistrict())
                .build();

        // only the operation is logged, the params hold the password and pin
        opLogger("ssavepersonalinfo");
        return mQnetService.saveEnrollInfo(mJsonHelper.map(params))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EnrollSaveInfoResp errResp = new EnrollSaveInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        errResp.setResults(internetIsDeadResult);
                        return errResp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    // On success the server's tco value is stored as the user's IR id in enrollmentData.
                    // getTco() is read without a null check.
                    enrollmentInputs.getUserDetails().setUserIrId(resp.getTco().getTco());
                    return resp;
                });
    }

    /**
     * First step of a purchase. The returned order number is stored on the enrollment data, and
     * later calls read it back from there. isEnrollment picks which slot receives it: the
     * enrollment order or the products order.
     */
    public Observable<EnrollGenerateOrderNumberResp> generateEnrollOrderNumber(EnrollmentData object, boolean isEnrollment) {
        GlobalParam param = GlobalParam.builder()
                .op("sgenerateorderno")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        return mQnetService.generateEnrollOrderNumber(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    // Turns a failed request into a normal response only when the device is
                    // offline. That response carries the shared offline Results, so the map step
                    // below sees non-null results and throws with the localized offline message.
                    // The subscriber therefore always gets an error, never a value, when there is
                    // no connection.
                    if (!isConnected()) {
                        EnrollGenerateOrderNumberResp resp = new EnrollGenerateOrderNumberResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    // A successful response carries null results. Any non-null results is treated
                    // as a server-side failure and surfaces as a RuntimeException built from it.
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    if (isEnrollment) {
                        object.getPurchaseDetails().setEnrollmentOrderNumber(r.getOrderNumber().getOrderNumber());
                    } else {
                        object.getPurchaseDetails().setProductsOrderNumber(r.getOrderNumber().getOrderNumber());
                    }
                    return r;
                });
    }

    /**
     * Reads the enrollment order number, so generateEnrollOrderNumber must have completed with
     * isEnrollment true. The user's position is sent as the selected side, and the referrer
     * extension is fixed.
     */
    public Observable<SaveEnrollPlacementOptionResp> saveEnrollPlacementOption(EnrollmentData object) {
        EnrollSavePlacementOptionParam param = EnrollSavePlacementOptionParam.builder()
                .op("ssaveplacementoption")
                .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                .sreferrerext("001")
                .sselectedlr(object.getUserDetails().getPosition())
                .build();
        opLogger(param.toString());
        return mQnetService.saveEnrollPlacementOption(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveEnrollPlacementOptionResp resp = new SaveEnrollPlacementOptionResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    // The transaction time stored here is sent as the transaction date by every
                    // confirm call, so placement must be saved before confirming.
                    object.purchaseDetails.setTransactionTime(r.getPlacementResults().getTransactionTime());
                    return r;
                });
    }

    public Observable<GeneralResp> saveEnrolMembershipOption(EnrollmentData object) {
        EnrollSaveMembershipOptionParam param = EnrollSaveMembershipOptionParam.builder()
                .op("ssavemembershipoption")
                .sproductcode(object.getPurchaseDetails().getEnrollmentProductCode())
                .soptioncode(object.getPurchaseDetails().getPackageOption())
                .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                .build();
        opLogger(param.toString());
        return mQnetService.saveEnrolMembershipOption(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    /**
     * Always quotes in EUR and writes the Fee2 fields, which are kept apart from the fees in the
     * order's own currency set by getEnrollTotalPayable. This call has no offline fallback and no
     * results check, so network errors reach the subscriber as thrown.
     */
    public Observable<GetEnrollTotalPayableResp> getEurTotalPayable(EnrollmentData object, boolean isEnrollment) {
        EnrollGetTotalPayableParam param;
        if (isEnrollment) {
            param = EnrollGetTotalPayableParam.builder()
                    .op("sgettotalpayable")
                    .scurrency("EUR")
                    .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                    .build();
            opLogger(param.toString());
        } else {
            param = EnrollGetTotalPayableParam.builder()
                    .op("sgettotalpayable")
                    .scurrency("EUR")
                    .sorderno(object.getPurchaseDetails().getProductsOrderNumber())
                    .build();
            opLogger(param.toString());
        }

        return mQnetService.getEnrollTotalPayable(mJsonHelper.map(param))
                .map(r -> {
                    if (isEnrollment) {
                        // Double.valueOf fails with NumberFormatException when the amount is not
                        // numeric. That exception becomes a stream error, and no fee is written.
                        object.getPurchaseDetails().setEnrollmentFee2(Double.valueOf(r.getPayable().getAmount()));
                    } else {
                        object.getPurchaseDetails().setProductsFee2(Double.valueOf(r.getPayable().getAmount()));
                    }
                    return r;
                });
    }

    /**
     * Quotes in the order's own currency. isEnrollment picks both the order number sent and the
     * fee field that receives the amount.
     */
    public Observable<GetEnrollTotalPayableResp> getEnrollTotalPayable(EnrollmentData object, boolean isEnrollment) {
        EnrollGetTotalPayableParam param;
        if (isEnrollment) {
            param = EnrollGetTotalPayableParam.builder()
                    .op("sgettotalpayable")
                    .scurrency(object.getPurchaseDetails().getCurrency())
                    .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                    .build();
            opLogger(param.toString());
        } else {
            param = EnrollGetTotalPayableParam.builder()
                    .op("sgettotalpayable")
                    .scurrency(object.getPurchaseDetails().getCurrency())
                    .sorderno(object.getPurchaseDetails().getProductsOrderNumber())
                    .build();
            opLogger(param.toString());
        }

        return mQnetService.getEnrollTotalPayable(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetEnrollTotalPayableResp resp = new GetEnrollTotalPayableResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    if (isEnrollment) {
                        object.getPurchaseDetails().setEnrollmentFee(Double.valueOf(r.getPayable().getAmount()));
                    } else {
                        object.getPurchaseDetails().setProductsFee(Double.valueOf(r.getPayable().getAmount()));
                    }
                    return r;
                });
    }

    /**
     * Converts the enrollment fee to EUR, so getEnrollTotalPayable with isEnrollment true must
     * have run first. Otherwise the fee sent is whatever is currently stored.
     */
    public Observable<GetEnrollConvertedPayableResp> getEnrollConvertedPayable(EnrollmentData object) {
        EnrollGetConvertedPayableParam param = EnrollGetConvertedPayableParam.builder()
                .op("sgetconvertedamount")
                .scurrency("EUR")
                .stotalpayable(Utils.formatNumber(object.getPurchaseDetails().getEnrollmentFee()))
                .build();
        opLogger(param.toString());
        return mQnetService.getEnrollConvertedAmount(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetEnrollConvertedPayableResp resp = new GetEnrollConvertedPayableResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    // Only the exchange rate is kept from the response. The converted amount
                    // itself is not stored.
                    object.getPurchaseDetails().setExchangeRate(Double.valueOf(r.getAmount().getExchangeRate()));
                    return r;
                });
    }

    /**
     * Without an offline fallback, network errors here reach the subscriber unchanged rather than
     * as the localized offline message. The same applies to getDashboard and
     * getEnrollCardAgreement.
     */
    public Observable<GetEnrollPaymentOptionResp> getEnrollPaymentOptions() {
        GlobalParam param = GlobalParam.builder()
                .op("sgetpaymentoption")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        return mQnetService.getEnrollPaymentOptions(mJsonHelper.map(param))
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    /**
     * useAlternative switches the source of every field from the user's own details to the
     * alternative shipping address. In that case the mobile number is sent as the home phone.
     */
    public Observable<GeneralResp> saveEnrollShippingAddress(EnrollmentData object, boolean useAlternative) {
        EnrollSaveShippingAddressParam param;
        if (!useAlternative) {
            param = EnrollSaveShippingAddressParam.builder()
                    .op("ssaveshippingaddress")
                    .slname(object.getUserDetails().getLastName())
                    .sfname(object.getUserDetails().getFirstName())
                    .semail(object.getUserDetails().getEmailAddress())
                    .saddress1(object.getUserDetails().getAddress1())
                    .saddress2(object.getUserDetails().getAddress2())
                    .scity(object.getUserDetails().getCity())
                    .sstate(object.getUserDetails().getState())
                    .scountrycode(object.getUserDetails().getCountryCode())
                    .szipcode(object.getUserDetails().getZipCode())
                    .shomephone(object.getUserDetails().getHomePhone())
                    .build();
            opLogger(param.toString());
        } else {
            param = EnrollSaveShippingAddressParam.builder()
                    .op("ssaveshippingaddress")
                    .slname(object.getAlternativeShippingAddress().getLastName())
                    .sfname(object.getAlternativeShippingAddress().getFirstName())
                    .semail(object.getAlternativeShippingAddress().getEmail())
                    .saddress1(object.getAlternativeShippingAddress().getAddress())
                    .saddress2(object.getAlternativeShippingAddress().getAddress())
                    .scity(object.getAlternativeShippingAddress().getCity())
                    .sstate(object.getAlternativeShippingAddress().getState())
                    .scountrycode(object.getAlternativeShippingAddress().getCountryCode())
                    .szipcode(object.getAlternativeShippingAddress().getZipCode())
                    .shomephone(object.getAlternativeShippingAddress().getMobileNumber())
                    .build();
            opLogger(param.toString());
        }
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    public Observable<EstoreValidateEcardResp> validateEnrollEcard(String ecardNumber, String ecardPin, EnrollmentData object) {
        ValidateEnrollEcardParam param = ValidateEnrollEcardParam.builder()
                .op("secardvalidation")
                .secardno(ecardNumber)
                .secardpin(ecardPin)
                .scurrency(object.getPurchaseDetails().getCurrency())
                .build();
        // The parameters hold the e-card PIN, so they are not logged.
        return mQnetService.eStoreValidateEcard(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        EstoreValidateEcardResp resp = new EstoreValidateEcardResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    /**
     * The argument is the e-card number. The amount sent is fixed at "1".
     */
    public Observable<GeneralResp> releaseEnrollEcard(String object) {
        ReleaseEnrollEcardParam param = ReleaseEnrollEcardParam.builder()
                .op("secardrelease")
                .secardno(object)
                .samount("1")
                .build();
        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    /**
     * Uses the fixed payment code "NR" that confirmFreeEnrollment also sends.
     * saveEnrollPaymentOption sends the user's chosen code instead.
     */
    public Observable<GeneralResp> saveFreeEnrollPaymentOption(EnrollmentData object) {
        SaveEnrollPaymentParam param = SaveEnrollPaymentParam.builder()
                .op("ssavemembershippaymentoption")
                .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                .spaymentcode("NR")
                .build();
        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    public Observable<GeneralResp> saveEnrollPaymentOption(EnrollmentData object) {
        SaveEnrollPaymentParam param;
        param = SaveEnrollPaymentParam.builder()
                .op("ssavemembershippaymentoption")
                .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                .spaymentcode(object.getPurchaseDetails().getPaymentOption())
                .build();
        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    /**
     * Confirms a zero-cost enrollment. Currency is fixed to INR, the total is "0", and e-card
     * details are empty, whatever the order's own currency is.
     */
    public Observable<GeneralResp> confirmFreeEnrollment(SharedPreferences sharedPreferences, EnrollmentData object) {
        // A new value from generateUUID() replaces DEVICE_ID on every confirmation. apply()
        // updates the in-memory preferences at once, so the read below sees the new value before
        // the disk write finishes, and the "NULL" default is not reached.
        sharedPreferences.edit().putString("DEVICE_ID", generateUUID()).apply();

        ConfirmRegistrationEcardParam param = ConfirmRegistrationEcardParam.builder()
                .op("sregistrationconfirm")
                .scurrency("INR")
                .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                .secarddetails("")
                .stransdate(object.getPurchaseDetails().getTransactionTime())
                .stotalpayment("0")
                .sdeviceid(sharedPreferences.getString("DEVICE_ID", "NULL"))
                .spaymentcode("NR")
                .semail(object.getUserDetails().getEmailAddress())
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    // Keeps only the receipt number by removing the "Receipt No. " prefix, e.g.
                    // "Receipt No. 12345" becomes "12345". If the prefix is absent, the whole
                    // message is stored.
                    object.getPurchaseDetails().setReceiptNumber(r.getTable1().getDisplayMessage().replace("Receipt No. ", ""));
                    return r;
                });
    }

    /**
     * Confirms payment by e-card under payment code "QE". totalPayment is passed through as given,
     * so the caller formats it.
     */
    public Observable<GeneralResp> confirmRegistrationEcard(SharedPreferences sharedPreferences, String ecardDetails, String totalPayment, EnrollmentData object) {
        sharedPreferences.edit().putString("DEVICE_ID", generateUUID()).apply();
        ConfirmRegistrationEcardParam param = ConfirmRegistrationEcardParam.builder()
                .op("sregistrationconfirm")
                .scurrency(object.getPurchaseDetails().getCurrency())
                .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                .secarddetails(ecardDetails)
                .stransdate(object.getPurchaseDetails().getTransactionTime())
                .stotalpayment(totalPayment)
                .sdeviceid(sharedPreferences.getString("DEVICE_ID", "NULL"))
                .spaymentcode("QE")
                .semail(object.getUserDetails().getEmailAddress())
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    object.getPurchaseDetails().setReceiptNumber(r.getTable1().getDisplayMessage().replace("Receipt No. ", ""));
                    return r;
                });
    }

    /**
     * The dashboard source is fixed, and the language comes from preferences, defaulting to "en"
     * when none is saved.
     */
    public Observable<GetDashboardResp> getDashboard() {
        GetDashboardParam param = GetDashboardParam.builder()
                .op("getdashboardurl")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .dashboardsource("QNETMOBILEAND")
                .build();
        opLogger(param.toString());
        return mQnetService.getDashboard(mJsonHelper.map(param))
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    public Observable<GetCardAgreementResp> getEnrollCardAgreement() {
        GlobalParam param = GlobalParam.builder()
                .op("sccardagreement")
                .language(mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("LANGUAGE", "en"))
                .build();
        opLogger(param.toString());
        return mQnetService.getCardAgreement(mJsonHelper.map(param))
                .map(r -> {
                    if (r.getResults() != null) {
                        throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                    }
                    return r;
                });
    }

    /**
     * totalPayment must not be null because doubleValue() is called on it. The same formatted
     * amount is sent as both the total payment and the card payment amount, and the order's
     * currency is sent for both currency fields.
     */
    public Observable<GeneralResp> confirmEnrollPaymentCredit(SharedPreferences sharedPreferences, EnrollmentData object, String cardMonth,
                                                              String cardYear, String mobileNumber, String cardEmail, String creditCardNumber,
                                                              String cardType, String selectedBank, String cardCVV, String cardName,
                                                              Double totalPayment) {
        sharedPreferences.edit().putString("DEVICE_ID", generateUUID()).apply();

        ConfirmEnrollPaymentCreditParam param = ConfirmEnrollPaymentCreditParam.builder()
                .op("sregistrationconfirmpaymentwithcc")
                .scurrency(object.getPurchaseDetails().getCurrency())
                .stransdate(object.getPurchaseDetails().getTransactionTime())
                .stotalpayment(Utils.formatNumber(totalPayment.doubleValue()))
                .spaymentcode("CC")
                .sdeviceid(sharedPreferences.getString("DEVICE_ID", "NULL"))
                .semail(object.getUserDetails().getEmailAddress())
                .sorderno(object.getPurchaseDetails().getEnrollmentOrderNumber())
                .scccurrency(object.getPurchaseDetails().getCurrency())
                .sccexpirymonth(cardMonth)
                .sccexpiryyear(cardYear)
                .sccholdercontact(mobileNumber)
                .sccholderemail(cardEmail)
                .sccno(creditCardNumber)
                .sccvalidationoption("true")
                .scctype(cardType)
                .sccissuebank(selectedBank)
                .scctrancode("")
                .sccpaymentamount(Utils.formatNumber(totalPayment.doubleValue()))
                .sccidno(cardCVV)
                .sccname(cardName)
                .build();

        // The parameters hold the card number and CVV, so they are not logged.

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp resp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(r -> {
                    if (r.getResults() != null) {
                        // On this endpoint, a result code of 614 is accepted instead of thrown,
                        // and the receipt number is read from the response. Every other non-null
                        // code fails the stream. When results is null, no receipt number is stored
                        // here.
                        if (!r.getResults().getCode().equals("614")) {
                            throw new RuntimeException(DataManager.getErrorMessage(r.getResults()));
                        } else {
                            object.getPurchaseDetails().setReceiptNumber(r.getTable1().getDisplayMessage().replace("Receipt No. ", ""));
                        }
                    }
                    return r;
                });
    }

    public Observable<ProductCategoryResp> getEnrollProductCategories() {
        GetEnrollProductCategoryParam param = GetEnrollProductCategoryParam.builder().op("sproductcategorylist").sbvtype("sbvtype").build();
        opLogger(param.toString());
        // There is no onErrorReturn here, so a network failure reaches the subscriber as the raw
        // error, without the offline message.
        return mQnetService.getProductCategories(mJsonHelper.map(param))
                .map(new Func1<ProductCategoryResp, ProductCategoryResp>() {
                    @Override
                    public ProductCategoryResp call(ProductCategoryResp resp) {
                        if (resp.getResults() != null) {
                            throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                        }
                        return resp;
                    }
                });
    }

    public Observable<ProductResp> searchEnrollProducts(String keyword) {
        EnrollProductSearchParam param = EnrollProductSearchParam.builder().op("sproductlist").smode("Merged").scategory("").skeyword(keyword).build();
        opLogger(param.toString());
        // This pattern repeats in every call below. When the request fails while offline, the
        // failure is replaced by a response carrying internetIsDeadResult. The map step then turns
        // that non-null results into a RuntimeException with a readable message. Throughout this
        // class a non-null getResults() is treated as failure.
        return mQnetService.loadProducts(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, ProductResp>() {
            @Override
            public ProductResp call(Throwable throwable) {
                if (!isConnected()) {
                    ProductResp resp = new ProductResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<ProductResp, ProductResp>() {
            @Override
            public ProductResp call(ProductResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }
                // The list is cleared before addAll so the static list holds only the latest
                // search results. A failed search leaves the previous contents in place, and
                // getEnrollProductList never touches it.
                DataManager.temporaryProducts.clear();
                DataManager.temporaryProducts.addAll(resp.getProducts());
                return resp;
            }
        });
    }

    public Observable<ProductResp> getEnrollProductList(String categoryCode) {
        EnrollGetProductsParam param = EnrollGetProductsParam.builder().op("sproductlist").smode("ByProductLine").scategory(categoryCode).skeyword("").build();
        opLogger(param.toString());
        return mQnetService.loadProducts(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, ProductResp>() {
            @Override
            public ProductResp call(Throwable throwable) {
                if (!isConnected()) {
                    ProductResp resp = new ProductResp();
                    // Offline, the error message is read from resources through the static
                    // mContext.
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<ProductResp, ProductResp>() {
            @Override
            public ProductResp call(ProductResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }
                return resp;
            }
        });
    }

    public Observable<GetDeliveryOptionsResp> getEnrollDeliveryOptions(final EnrollmentData enrollmentData) {
        // Delivery options depend on the products currently in the purchase, so they should be
        // requested again after the product list changes.
        GetEnrollDeliveryOptionsParam param = GetEnrollDeliveryOptionsParam.builder().op("sdeliveryoptions").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).build();
        opLogger(param.toString());
        return mQnetService.getDeliveryOptions(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetDeliveryOptionsResp>() {
            @Override
            public GetDeliveryOptionsResp call(Throwable throwable) {
                if (!isConnected()) {
                    GetDeliveryOptionsResp resp = new GetDeliveryOptionsResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GetDeliveryOptionsResp, GetDeliveryOptionsResp>() {
            @Override
            public GetDeliveryOptionsResp call(GetDeliveryOptionsResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                // Each option is checked against both values. DELIVER and PICKUP only ever set
                // their has-flags to true, so flags from an earlier call on the same
                // enrollmentData stay set. If both options are marked default, the one later in
                // the list decides deliveryOption.
                for (int i = 0; i < resp.getDeliveryOptions().size(); i++) {
                    if (resp.getDeliveryOptions().get(i).getValue().equals("DELIVER")) {
                        enrollmentData.getPurchaseDetails().setHasDelivery(true);
                        // isDefault is compared as the exact string "true", so any other spelling
                        // does not count as default.
                        if (resp.getDeliveryOptions().get(i).getIsDefault().equals("true")) {
                            enrollmentData.getPurchaseDetails().setPickupDefault(false);
                            // A default delivery also resets the pickup code to "0". A default
                            // pickup leaves the current pickup code untouched.
                            enrollmentData.getPurchaseDetails().setPickupCode("0");
                            enrollmentData.getPurchaseDetails().setDeliveryOption("DELIVER");
                        }
                    }
                    if (resp.getDeliveryOptions().get(i).getValue().equals("PICKUP")) {
                        enrollmentData.getPurchaseDetails().setHasPickup(true);
                        if (resp.getDeliveryOptions().get(i).getIsDefault().equals("true")) {
                            enrollmentData.getPurchaseDetails().setPickupDefault(true);
                            enrollmentData.getPurchaseDetails().setDeliveryOption("PICKUP");
                        }
                    }
                }

                return resp;
            }
        });
    }

    public Observable<GetDeliveryOptionsResp> getEnrollShippingFee(final EnrollmentData enrollmentData) {
        // The shipping fee uses the delivery-options endpoint and response type. The op and
        // parameters differ, and the fee is read from getTotalShipFee.
        GetEnrollShippingFeeParam param = GetEnrollShippingFeeParam.builder().op("sgetshippingfee").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).sbvtype("Merged").build();
        opLogger(param.toString());
        return mQnetService.getDeliveryOptions(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetDeliveryOptionsResp>() {
            @Override
            public GetDeliveryOptionsResp call(Throwable throwable) {
                if (!isConnected()) {
                    GetDeliveryOptionsResp resp = new GetDeliveryOptionsResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GetDeliveryOptionsResp, GetDeliveryOptionsResp>() {
            @Override
            public GetDeliveryOptionsResp call(GetDeliveryOptionsResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                enrollmentData.getPurchaseDetails().setProductsShippingFee(Double.valueOf(resp.getTotalShipFee().getShippingFee()));
                // The second fee is the same server value converted with the purchase's exchange
                // rate. For example, a fee of "12.50" at rate 3.75 gives 46.875. Double.valueOf
                // throws on a non-numeric fee, which ends the stream with an error.
                enrollmentData.getPurchaseDetails().setProductsShippingFee2(Double.valueOf(resp.getTotalShipFee().getShippingFee()) * enrollmentData.getPurchaseDetails().getExchangeRate());

                return resp;
            }
        });
    }

    public Observable<GetEnrollPickupOptionsResp> getEnrollPickupOptions(final EnrollmentData enrollmentData) {
        GetEnrollPickupOptionsParam param = GetEnrollPickupOptionsParam.builder().op("sgetpickupoptions").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).sbvtype("Merged").build();
        opLogger(param.toString());
        return mQnetService.getEnrollPickupOptions(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetEnrollPickupOptionsResp>() {
            @Override
            public GetEnrollPickupOptionsResp call(Throwable throwable) {
                if (!isConnected()) {
                    GetEnrollPickupOptionsResp resp = new GetEnrollPickupOptionsResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GetEnrollPickupOptionsResp, GetEnrollPickupOptionsResp>() {
            @Override
            public GetEnrollPickupOptionsResp call(GetEnrollPickupOptionsResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                // This list is static, so it is shared by every caller and replaced by each
                // successful call.
                DataManager.sEnrollPickupOptions = resp.getOptions();

                // The first pickup option becomes the selected pickup code. An empty options list
                // makes get(0) throw, and the stream fails after sEnrollPickupOptions has already
                // been replaced.
                enrollmentData.getPurchaseDetails().setPickupCode(resp.getOptions().get(0).getOptionCode());

                return resp;
            }
        });
    }

    public Observable<GetEnrollPickupFeeResp> getEnrollPickupFee(final EnrollmentData enrollmentData) {
        // This reads the pickup code set by getEnrollDeliveryOptions or getEnrollPickupOptions, so
        // the fee is for whichever of those last chose a code.
        GetEnrollPickupFeeParam param = GetEnrollPickupFeeParam.builder().op("sgetpickupfee").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).spickupcode(enrollmentData.getPurchaseDetails().getPickupCode()).build();
        opLogger(param.toString());
        return mQnetService.getEnrollPickupFee(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetEnrollPickupFeeResp>() {
            @Override
            public GetEnrollPickupFeeResp call(Throwable throwable) {
                if (!isConnected()) {
                    GetEnrollPickupFeeResp resp = new GetEnrollPickupFeeResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GetEnrollPickupFeeResp, GetEnrollPickupFeeResp>() {
            @Override
            public GetEnrollPickupFeeResp call(GetEnrollPickupFeeResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                enrollmentData.getPurchaseDetails().setProductsPickupFee(Double.valueOf(resp.getPickupFee().getPickUpFee()));

                return resp;
            }
        });
    }

    public Observable<GetEnrollComputedVatResp> getEnrollComputedVat(final EnrollmentData enrollmentData) {
        // The VAT request carries the currently selected delivery option and pickup code, so the
        // amount matches the method chosen by the option calls.
        GetEnrollComputedVatParam param = GetEnrollComputedVatParam.builder().op("sgetcomputedvat").sorderlist(enrollmentData.getPurchaseDetails().getProducts()).sdeliveryoption(enrollmentData.getPurchaseDetails().getDeliveryOption()).sbvtype("Merged").spickupcode(enrollmentData.getPurchaseDetails().getPickupCode()).build();
        opLogger(param.toString());
        return mQnetService.getEnrollComputedVat(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetEnrollComputedVatResp>() {
            @Override
            public GetEnrollComputedVatResp call(Throwable throwable) {
                if (!isConnected()) {
                    GetEnrollComputedVatResp resp = new GetEnrollComputedVatResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        })
                .map(new Func1<GetEnrollComputedVatResp, GetEnrollComputedVatResp>() {
                    @Override
                    public GetEnrollComputedVatResp call(GetEnrollComputedVatResp resp) {
                        if (resp.getResults() != null) {
                            throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                        }

                        enrollmentData.getPurchaseDetails().setVat(Double.valueOf(resp.getVat().getAmount()));

                        return resp;
                    }
                });
    }

    public Observable<GeneralResp> saveEnrollTempOrder(EnrollmentData enrollmentData) {
        // The donation field is always sent as "0" and the bv type as "Merged".
        SaveEnrollTempOrderParam param = SaveEnrollTempOrderParam.builder().op("ssavetemporder").scurrency(enrollmentData.getPurchaseDetails().getCurrency()).srfdonation("0").sdeliveryoption(enrollmentData.getPurchaseDetails().getDeliveryOption()).spickupcode(enrollmentData.getPurchaseDetails().getPickupCode()).sbvtype("Merged").sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber()).sorderlist(enrollmentData.getPurchaseDetails().getProducts()).build();
        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
            @Override
            public GeneralResp call(Throwable throwable) {
                if (!isConnected()) {
                    GeneralResp resp = new GeneralResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GeneralResp, GeneralResp>() {
            @Override
            public GeneralResp call(GeneralResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                return resp;
            }
        });
    }

    public Observable<GeneralResp> saveEnrollOrderPaymentOption(EnrollmentData enrollmentData) {
        // This sends the same order number as saveEnrollTempOrder, tying the payment code to that
        // temp order.
        SaveTempOrderPaymentOptionParam param = SaveTempOrderPaymentOptionParam.builder().op("ssavetemporderpaymentoption").sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber()).spaymentcode(enrollmentData.getPurchaseDetails().getPaymentCode()).build();
        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
            @Override
            public GeneralResp call(Throwable throwable) {
                if (!isConnected()) {
                    GeneralResp resp = new GeneralResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GeneralResp, GeneralResp>() {
            @Override
            public GeneralResp call(GeneralResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                return resp;
            }
        });
    }

    public Observable<GeneralResp> confirmPurchaseWithCredit(final EnrollmentData enrollmentData, String expirationMonth, String expirationYear, String mobileNumber, String email, String cardNumber, String cardType, String bankName, String idNumber, String cardHolderName, final Double paymentAmount) {
        // The language comes from the app preferences and defaults to "en". The static mContext
        // must be assigned before this runs.
        SharedPreferences prefs = mContext.getSharedPreferences(
                "QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = prefs.getString("LANGUAGE", "en");

        ConfirmEnrollCreditPurchaseParam param = ConfirmEnrollCreditPurchaseParam.builder().op("spurchaseconfirmpaymentwithcc")
                .language(language)
                .sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber())
                .scurrency(enrollmentData.getPurchaseDetails().getCurrency())
                .spickupcode(enrollmentData.getPurchaseDetails().getPickupCode())
                .stotalpayment(Utils.formatNumber(paymentAmount.doubleValue()))
                .scccurrency(enrollmentData.getPurchaseDetails().getCurrency())
                .sccexpirymonth(expirationMonth)
                .sccexpiryyear(expirationYear)
                .sccholdercontact(mobileNumber)
                .sccholderemail(email)
                .sccno(cardNumber)
                .sccvalidationoption("true")
                .scctype(cardType)
                .sccissuebank(bankName)
                .sccpaymentamount(Utils.formatNumber(paymentAmount.doubleValue()))
                .sccidno(idNumber)
                .sccname(cardHolderName)
                .build();

        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
            @Override
            public GeneralResp call(Throwable throwable) {
                if (!isConnected()) {
                    GeneralResp resp = new GeneralResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GeneralResp, GeneralResp>() {
            @Override
            public GeneralResp call(GeneralResp resp) {
                if (resp.getResults() != null) {
                    // Code 614 is the one non-null result let through here, and only in that case
                    // is the receipt number copied from table1. Any other code ends the stream
                    // with an error. A null results passes the response on without setting a
                    // receipt.
                    if (!resp.getResults().getCode().equals("614")) {
                        throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                    }
                    enrollmentData.getPurchaseDetails().setPurchaseReceiptNumber(resp.getTable1().getReceipt());
                }

                return resp;
            }
        });
    }

    public Observable<GeneralResp> confirmPurchaseWithEcard(final EnrollmentData enrollmentData, String encodedEcardDetails, double paymentAmount) {
        SharedPreferences prefs = mContext.getSharedPreferences(
                "QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = prefs.getString("LANGUAGE", "en");


        ConfirmEnrollPurchaseEcardParam param = ConfirmEnrollPurchaseEcardParam.builder().op("spurchaseconfirm")
                .language(language)
                .sorderno(enrollmentData.getPurchaseDetails().getProductsOrderNumber())
                .spaymentcode(enrollmentData.getPurchaseDetails().getPaymentCode())
                .secarddetails(encodedEcardDetails)
                .sqapin(enrollmentData.getUserDetails().getPin())
                .scurrency(enrollmentData.getPurchaseDetails().getCurrency())
                .spickupcode(enrollmentData.getPurchaseDetails().getPickupCode())
                .stotalpayment(Utils.formatNumber(paymentAmount))
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
            @Override
            public GeneralResp call(Throwable throwable) {
                if (!isConnected()) {
                    GeneralResp resp = new GeneralResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GeneralResp, GeneralResp>() {
            @Override
            public GeneralResp call(GeneralResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }
                // On success the receipt number is always read from table1.
                enrollmentData.getPurchaseDetails().setPurchaseReceiptNumber(resp.getTable1().getReceipt());

                return resp;
            }
        });
    }

    public Observable<GetDownlineActivitiesResp> getReferralActivities() {
        SharedPreferences prefs = mContext.getSharedPreferences(
                "QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = prefs.getString("LANGUAGE", "en");

        GlobalParam param = GlobalParam.builder().op("getreferralactivities").language(language).build();
        opLogger(param.toString());
        // There is no onErrorReturn here, so a network failure reaches the subscriber as the raw
        // error, without the offline message.
        return mQnetService.getDownlineActivities(mJsonHelper.map(param)).map(new Func1<GetDownlineActivitiesResp, GetDownlineActivitiesResp>() {
            @Override
            public GetDownlineActivitiesResp call(GetDownlineActivitiesResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                return resp;
            }
        });
    }

    public Observable<RetrieveDashboardDetailsResp>retrieveDashboardDetails() {
        SharedPreferences prefs = mContext.getSharedPreferences(
                "QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = prefs.getString("LANGUAGE", "en");

        GlobalParam param = GlobalParam.builder().op("getquickdashboard").language(language).build();
        opLogger(param.toString());
        return mQnetService.retrieveDashboardDetails(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, RetrieveDashboardDetailsResp>() {
            @Override
            public RetrieveDashboardDetailsResp call(Throwable throwable) {
                if (!isConnected()) {
                    RetrieveDashboardDetailsResp resp = new RetrieveDashboardDetailsResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<RetrieveDashboardDetailsResp, RetrieveDashboardDetailsResp>() {
            @Override
            public RetrieveDashboardDetailsResp call(RetrieveDashboardDetailsResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }
                // Besides results, the dashboard details carry their own code. "999" is treated as
                // failure, and its display message becomes the error.
                if (resp.getDetails().getCode().equals("999")) {
                    throw new RuntimeException(resp.getDetails().getDisplayMessage());
                }

                return resp;
            }
        });
    }

    public Observable<GetProductInfoResp> getProductInfo(String productCode) {
        // Product info is always requested in "en", whatever language is stored in the
        // preferences.
        GetProductInfoParam param = GetProductInfoParam.builder().op("getproductinfo").language("en").productcode(productCode).build();
        opLogger(param.toString());
        return mQnetService.getProductInfo(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GetProductInfoResp>() {
            @Override
            public GetProductInfoResp call(Throwable throwable) {
                if (!isConnected()) {
                    GetProductInfoResp resp = new GetProductInfoResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GetProductInfoResp, GetProductInfoResp>() {
            @Override
            public GetProductInfoResp call(GetProductInfoResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                return resp;
            }
        });
    }

    public Observable<GeneralResp> getCoinifyShopNowPaymentUrl(String orderNumber, String currency, String totalPayment) {
        GetCoinifyShopNowPaymentUrlParam param = GetCoinifyShopNowPaymentUrlParam.builder().op("cpaymentgatewayurl").corderno(orderNumber).ccurrency(currency).ctotalamount(totalPayment).build();
        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
            @Override
            public GeneralResp call(Throwable throwable) {
                if (!isConnected()) {
                    GeneralResp resp = new GeneralResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GeneralResp, GeneralResp>() {
            @Override
            public GeneralResp call(GeneralResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                return resp;
            }
        });
    }

    public Observable<GeneralResp> getCoinifySignupPaymentUrl(String currency, String totalPayment) {
        GetCoinifySignupPaymentUrlParam param = GetCoinifySignupPaymentUrlParam.builder().op("sucpaymentgatewayurl").ccurrency(currency).ctotalamount(totalPayment).build();
        opLogger(param.toString());
        return mQnetService.postGlobal(mJsonHelper.map(param)).onErrorReturn(new Func1<Throwable, GeneralResp>() {
            @Override
            public GeneralResp call(Throwable throwable) {
                if (!isConnected()) {
                    GeneralResp resp = new GeneralResp();
                    DataManager.this.internetIsDeadResult.setDisplayMessage(DataManager.mContext.getString(R.string.msg_internet_is_dead));
                    resp.setResults(DataManager.this.internetIsDeadResult);
                    return resp;
                }
                return null;
            }
        }).map(new Func1<GeneralResp, GeneralResp>() {
            @Override
            public GeneralResp call(GeneralResp resp) {
                if (resp.getResults() != null) {
                    throw new RuntimeException(DataManager.getErrorMessage(resp.getResults()));
                }

                return resp;
            }
        });
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The language is read when the method is called, not on
     * subscribe, and falls back to "en" when no LANGUAGE entry is stored.
     */
    public Observable<GetEnrollmentTermsAndConditionsResp> getEnrollmentTermsAndConditions(String sOrderList) {
        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GetEnrollmentTermsAndConditionsParam param = GetEnrollmentTermsAndConditionsParam.builder()
                .op("spurchasetnc")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .sorderlist(sOrderList)
                .build();

        opLogger(param.toString());

        return mQnetService.getEnrollmentTermsAndConditions(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetEnrollmentTermsAndConditionsResp getEnrollmentTermsAndConditionsResp = new GetEnrollmentTermsAndConditionsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        getEnrollmentTermsAndConditionsResp.setResults(internetIsDeadResult);
                        return getEnrollmentTermsAndConditionsResp;
                    } else {
                        return null;
                    }
                })
                .map(getEnrollmentTermsAndConditionsResp -> {

                    // A non-null Results means the server reported an error. It becomes onError
                    // with the getErrorMessage text, so a successful response must carry null
                    // results.
                    if (getEnrollmentTermsAndConditionsResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getEnrollmentTermsAndConditionsResp.getResults()));
                    }

                    return getEnrollmentTermsAndConditionsResp;
                });
    }

    /**
     * Sends the entered PIN and 2FA code together, with the token type from the shared
     * sValidationMethod.
     */
    public Observable<GeneralResp> validationShopNow2FAToken(String pin, String code) {

        ValidateShopNowFATokenParam param = ValidateShopNowFATokenParam.builder()
                .op("estorevalidatetoken")
                .qapin(pin)
                .twofatokenCode(code)
                .twofatokenType(sValidationMethod.getTokenType())
                .build();

        opLogger(param.toString());

        // Same offline fallback and Results-to-error rule as getEnrollmentTermsAndConditions.
        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp generalResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        generalResp.setResults(internetIsDeadResult);
                        return generalResp;
                    } else {
                        return null;
                    }
                })
                .map(generalResp -> {

                    if (generalResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(generalResp.getResults()));
                    }

                    return generalResp;
                });
    }

    /**
     * Sends only the code; the token type comes from sValidationMethod, which must already be set.
     */
    public Observable<GeneralResp> validate2FAToken(String code) {

        ValidateTokenParam param = ValidateTokenParam.builder()
                .op("method1")
                .twofatokencode(code)
                .twofatokentype(sValidationMethod.getTokenType())
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp generalResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        generalResp.setResults(internetIsDeadResult);
                        return generalResp;
                    } else {
                        return null;
                    }
                })
                .map(generalResp -> {

                    if (generalResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(generalResp.getResults()));
                    }

                    return generalResp;
                });
    }

    /**
     * Device details are appended before sending, so the server receives the user's text plus
     * brand, model, SDK level and the fixed app label.
     */
    public Observable<GeneralResp> sendFeedback(String message) {

        // The version text here and the appversion sent by checkVersion are both written as
        // "1.6.2" and have to be changed together.
        String feedback = message + " [sent from: " + android.os.Build.BRAND + " " + Build.MODEL + " / " + Build.VERSION.SDK_INT + " / QNET Mobile IN 1.6.2]";

        // Only spaces are encoded; every other character goes out as typed. For example, "Hi
        // there" becomes "Hi%20there%20[sent%20from:%20...", and a literal "%20" typed by the user
        // is left unchanged.
        SendFeedbackParam param = SendFeedbackParam.builder()
                .op("feedback")
                .msg(feedback.replace(" ", "%20"))
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp generalResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        generalResp.setResults(internetIsDeadResult);
                        return generalResp;
                    } else {
                        return null;
                    }
                })
                .map(generalResp -> {

                    if (generalResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(generalResp.getResults()));
                    }

                    return generalResp;
                });
    }

    /**
     * Takes a zero-based list index and sends a one-based news number, so index 0 is requested as
     * "1".
     */
    public Observable<GetBusinessUpdatesResp> getBusinessUpdateDetails(int indexNumber) {

        GetBusinessUpdateDetailsParam param = GetBusinessUpdateDetailsParam.builder()
                .op("businessupdatesdetails")
                .enablehtml("true")
                .newsnumber(String.valueOf(indexNumber + 1))
                .build();

        opLogger(param.toString());

        return mQnetService.getBusinessDetails(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetBusinessUpdatesResp getBusinessUpdatesResp = new GetBusinessUpdatesResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        getBusinessUpdatesResp.setResults(internetIsDeadResult);
                        return getBusinessUpdatesResp;
                    } else {
                        return null;
                    }
                })
                .map(getBusinessUpdatesResp -> {

                    if (getBusinessUpdatesResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getBusinessUpdatesResp.getResults()));
                    }

                    return getBusinessUpdatesResp;
                });
    }

    /**
     * Always asks for English text and ignores the stored LANGUAGE preference.
     */
    public Observable<GetProductInfoResp> getEnrollProductInfo(String sProductCode) {
        GetProductInfoParam param = GetProductInfoParam.builder()
                .op("sgetproductinfo")
                .language("en")
                .productcode(sProductCode)
                .build();

        opLogger(param.toString());

        return mQnetService.getProductInfo(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetProductInfoResp getProductInfoResp = new GetProductInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        getProductInfoResp.setResults(internetIsDeadResult);
                        return getProductInfoResp;
                    } else {
                        return null;
                    }
                })
                .map(getProductInfoResp -> {

                    if (getProductInfoResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getProductInfoResp.getResults()));
                    }

                    return getProductInfoResp;
                });
    }

    /**
     * Uses the same offline fallback and Results check as the other postGlobal calls.
     */
    public Observable<GeneralResp> getRspCalculatorUrl() {

        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GlobalParam param = GlobalParam.builder()
                .op("getrspcalc")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GeneralResp generalResp = new GeneralResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        generalResp.setResults(internetIsDeadResult);
                        return generalResp;
                    } else {
                        return null;
                    }
                })
                .map(generalResp -> {
                    if (generalResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(generalResp.getResults()));
                    }

                    return generalResp;
                });
    }

    /**
     * There is no offline fallback here, so transport errors reach subscribers unchanged. A
     * non-null Results still becomes a RuntimeException.
     */
    public Observable<GetCardAgreementResp> getShopNowCardAgreement() {

        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GlobalParam param = GlobalParam.builder()
                .op("pccardagreement")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .build();

        opLogger(param.toString());

        return mQnetService.getCardAgreement(mJsonHelper.map(param))
                .map(getCardAgreementResp -> {

                    if (getCardAgreementResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getCardAgreementResp.getResults()));
                    }

                    return getCardAgreementResp;
                });
    }

    /**
     * Returns the raw response with no offline fallback and no Results check. Callers must inspect
     * the response themselves.
     */
    public Observable<VersionCheckResp> checkVersion() {
        VersionCheckParam param = VersionCheckParam.builder()
                .op("v6version")
                .appversion("1.6.2")
                .deviceos("Android")
                .clientip(mIPv4)
                .build();

        opLogger(param.toString());

        return mQnetService.checkVersion(mJsonHelper.map(param));
    }

    /**
     * Like checkVersion, this passes the raw response through. A server error in Results is not
     * turned into onError here.
     */
    public Observable<GeneralResp> fetchCashbackMessage() {
        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GlobalParam param = GlobalParam.builder()
                .op("cashbackmessage")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param));
    }

    /**
     * On success, the currency from the response is also stored in the static signupCurrency for
     * later signup steps.
     */
    public Observable<CheckCountryCurrencyResp> checkCountryCurrency(String countryCode) {
        CheckCountryCurrencyParam param = CheckCountryCurrencyParam.builder()
                .op("rgetcountrycurrency")
                .getcountrycode(countryCode)
                .build();

        opLogger(param.toString());

        return mQnetService.checkCountryCurrency(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        CheckCountryCurrencyResp checkCountryCurrencyResp = new CheckCountryCurrencyResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        checkCountryCurrencyResp.setResults(internetIsDeadResult);
                        return checkCountryCurrencyResp;
                    } else {
                        return null;
                    }
                })
                .map(checkCountryCurrencyResp -> {
                    if (checkCountryCurrencyResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(checkCountryCurrencyResp.getResults()));
                    }

                    // This runs only after the Results check passes, so an error response leaves
                    // the previous signupCurrency in place. The response must include a currency
                    // model, or this line throws.
                    signupCurrency = checkCountryCurrencyResp.getCurrencyModel().getCurrency();

                    return checkCountryCurrencyResp;
                });
    }

    /**
     * There is no offline fallback here; network failures surface as they are.
     */
    public Observable<GetBannerResp> getBanners() {

        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GlobalParam param = GlobalParam.builder()
                .op("getbannersnew")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .build();

        opLogger(param.toString());

        return mQnetService.getBanners(mJsonHelper.map(param))
                .map(getBannerResp -> {

                    if (getBannerResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getBannerResp.getResults()));
                    }

                    return getBannerResp;
                });
    }

    /**
     * The caller's string is sent as the note id.
     */
    public Observable<ShopNoteResp> getShopNowNote(String params) {
        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        ShopNowNoteParam param = ShopNowNoteParam.builder()
                .op("pnotedisplay")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .id(params)
                .build();

        opLogger(param.toString());

        return mQnetService.getShopNote(mJsonHelper.map(param))
                .map(getShopNoteResp -> {
                    if (getShopNoteResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getShopNoteResp.getResults()));
                    }

                    return getShopNoteResp;
                });
    }

    /**
     * Sends the same kind of request as getShopNowNote with a different op, and returns a
     * GeneralResp.
     */
    public Observable<GeneralResp> getEnrollNote() {
        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GlobalParam param = GlobalParam.builder()
                .op("snotedisplay")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .build();

        opLogger(param.toString());

        return mQnetService.postGlobal(mJsonHelper.map(param))
                .map(generalResp -> {
                    if (generalResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(generalResp.getResults()));
                    }

                    return generalResp;
                });
    }

    public Observable<QuickDashboardRemainingTimeResp> getQuickDashboardRemainingTime() {
        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GlobalParam param = GlobalParam.builder()
                .op("getquickdashboardtr")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .build();

        opLogger(param.toString());

        return mQnetService.getQuickDashboardRemainingTime(mJsonHelper.map(param))
                .map(quickDashboardRemainingTimeResp -> {
                    if (quickDashboardRemainingTimeResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(quickDashboardRemainingTimeResp.getResults()));
                    }

                    return quickDashboardRemainingTimeResp;
                });
    }

    public Observable<QuickDashboardProgressResp> getQuickDashboardProgress() {
        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        GlobalParam param = GlobalParam.builder()
                .op("getquickdashboardpr")
                .language(sharedPref.getString("LANGUAGE", "en"))
                .build();

        opLogger(param.toString());

        return mQnetService.getDashboardProgress(mJsonHelper.map(param))
                .map(quickDashboardProgressResp -> {
                    if (quickDashboardProgressResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(quickDashboardProgressResp.getResults()));
                    }

                    return quickDashboardProgressResp;
                });
    }

    /**
     * The target currency is fixed to "EUR". totalPayAmount is sent as the caller's string without
     * parsing or formatting.
     */
    public Observable<ShopCurrencyConversionResp> getShopConvertedTotal(String totalPayAmount) {
        ShopCurrencyConversionParam param = ShopCurrencyConversionParam.builder()
                .op("estoregetconvertedamount")
                .totalpayamount(totalPayAmount)
                .currency("EUR")
                .build();

        opLogger(param.toString());

        return mQnetService.getShopCurrencyConversion(mJsonHelper.map(param))
                .map(shopCurrencyConversionResp -> {
                    if (shopCurrencyConversionResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(shopCurrencyConversionResp.getResults()));
                    }

                    return shopCurrencyConversionResp;
                });
    }

    /**
     * Side effect: rebuilds the shared indoStates list from the state names in the response.
     */
    public Observable<GetIndoStateResp> getIndoState(String sCountryCode) {
        GetIndoStateParam param = GetIndoStateParam.builder()
                .app_type("1")
                .op("sgetcountrystatelist")
                .scountrycode(sCountryCode)
                .build();

        opLogger(param.toString());

        return mQnetService.getIndoStates(mJsonHelper.map(param))
                .map(getIndoStateResp -> {
                    // The list is cleared before the Results check. After an error response it
                    // stays empty, not holding the previous states.
                    indoStates.clear();

                    if (getIndoStateResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getIndoStateResp.getResults()));
                    }

                    for (int i = 0; i < getIndoStateResp.getIndoState().size(); i++) {
                        // Each element is cast to IndoState. Names are added in response order,
                        // and duplicates are kept.
                        indoStates.add(((IndoState) getIndoStateResp.getIndoState().get(i)).getStateName());
                    }

                    return getIndoStateResp;
                });
    }

    public Observable<GetIndoBankResp> getIndoBanks(String countryCode) {
        GetIndoBankParam param = GetIndoBankParam.builder()
                .app_type("1")
                .op("sgetbankdetails")
                .scountrycode(countryCode)
                .build();

        opLogger(param.toString());

        return mQnetService.getIndoBanks(mJsonHelper.map(param))
                .map(getIndoBankResp -> {
                    if (getIndoBankResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getIndoBankResp.getResults()));
                    }
                    return getIndoBankResp;
                });
    }

    /**
     * Sends the language code as given. The stored LANGUAGE preference is not changed here.
     */
    public Observable<GeneralResp> saveLanguage(String language) {
        SaveLanguageParam param = SaveLanguageParam.builder()
                .op("savelanguage")
                .language(language)
                .build();

        opLogger(param.toString());

        return mQnetService.saveLanguage(mJsonHelper.map(param))
                .map(generalResp -> {
                    if (generalResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(generalResp.getResults()));
                    }

                    return generalResp;
                });
    }

    /**
     * On API 26 and up, the device display locale replaces the stored LANGUAGE preference. Below
     * that, the preference, or "en", is used.
     */
    public Observable<GetValidIdTypesResp> getValidIds() {
        SharedPreferences sharedPref = mContext.getSharedPreferences("QNET_PREFERENCES", 0);
        String language = sharedPref.getString("LANGUAGE", "en");

        if (Build.VERSION.SDK_INT >= 26) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }

        // Java reports Indonesian with the legacy code "in"; the server expects "id"
        if (language.toLowerCase().equals("in")) {
            language = "id";
        }

        GetValidIdTypesParam param = GetValidIdTypesParam.builder()
                .op("sgetvalididtype")
                .app_type("1")
                .getcountrycode("I4")
                .language(language)
                .build();

        opLogger(param.toString());

        return mQnetService.getValidIdTypes(mJsonHelper.map(param))
                .map(getValidIdTypesResp -> {
                    if (getValidIdTypesResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getValidIdTypesResp.getResults()));
                    }

                    return getValidIdTypesResp;
                });
    }

    /**
     * enrollmentData and its userDetails must be non-null; the country code is read when the
     * method is called.
     */
    public Observable<GetNationalitiesResp> getNationalities(EnrollmentData enrollmentData) {
        GetNationalitiesParam param = GetNationalitiesParam.builder()
                .op("sgetnationality")
                .app_type("1")
                .scountrycode(enrollmentData.userDetails.getCountryCode())
                .build();

        opLogger(param.toString());

        return mQnetService.getNationalities(mJsonHelper.map(param))
                .map(getNationalitiesResp -> {
                    if (getNationalitiesResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getNationalitiesResp.getResults()));
                    }

                    return getNationalitiesResp;
                });
    }

    public Observable<GetRelationshipTypesResp> getRelationshipTypes(EnrollmentData enrollmentData) {
        GetRelationshipTypesParam param = GetRelationshipTypesParam.builder()
                .op("sgetrelationship")
                .app_type("1")
                .build();

        opLogger(param.toString());

        return mQnetService.getRelationshipTypes(mJsonHelper.map(param))
                .map(getRelationshipTypesResp -> {
                    if (getRelationshipTypesResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getRelationshipTypesResp.getResults()));
                    }

                    return getRelationshipTypesResp;
                });
    }

    /**
     * The caller's irId is sent in the tco field.
     */
    public Observable<GetCrfResp> getCrf(String irId) {
        GetCrfParam param = GetCrfParam.builder()
                .op("getcrf")
                .app_type("1")
                .tco(irId)
                .build();

        opLogger(param.toString());

        return mQnetService.getCrf(mJsonHelper.map(param))
                .map(getCrfResp -> {
                    if (getCrfResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getCrfResp.getResults()));
                    }

                    return getCrfResp;
                });
    }

    public Observable<GetTitlesResp> getTitles(EnrollmentData enrollmentData) {
        GetTitlesParam param = GetTitlesParam.builder()
                .op("sgettitle")
                .app_type("1")
                .build();

        opLogger(param.toString());

        return mQnetService.getTitles(mJsonHelper.map(param))
                .map(getTitlesResp -> {
                    if (getTitlesResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getTitlesResp.getResults()));
                    }

                    return getTitlesResp;
                });
    }

    public Observable<GetOrientationVideoUrlResp> getOrientationVideoUrl() {
        GetOrientationVideoUrlParam param = GetOrientationVideoUrlParam.builder()
                .op("sgetorientationvideourl")
                .app_type("1")
                .build();

        opLogger(param.toString());

        return mQnetService.getOrientationVideoUrl(mJsonHelper.map(param))
                .map(getOrientationVideoUrlResp -> {
                    if (getOrientationVideoUrlResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getOrientationVideoUrlResp.getResults()));
                    }

                    return getOrientationVideoUrlResp;
                });
    }

    /**
     * Only null falls back to "I4"; an empty string is sent as it is.
     */
    public Observable<GetCountryCityResp> getCountryCity(String countryCode) {

        if (countryCode == null) {
            countryCode = "I4";
        }

        GetCountryCityParam param = GetCountryCityParam.builder()
                .op("sgetcountrycitylist")
                .app_type("1")
                .scountrycode(countryCode)
                .build();

        opLogger(param.toString());

        return mQnetService.getCountryCity(mJsonHelper.map(param))
                .map(getCountryCityResp -> {
                    if (getCountryCityResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getCountryCityResp.getResults()));
                    }

                    return getCountryCityResp;
                });
    }

    /**
     * Returns false when there is no active network. A connection that is still being set up
     * counts as connected.
     */
    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Uses the same offline fallback and Results-to-error rule as getEnrollmentTermsAndConditions.
     */
    public Observable<GetComplimentStickerResp> getComplimentSticker() {
        GetComplimentStickerParam param = GetComplimentStickerParam.builder()
                .op("getcomplimentsticker")
                .build();

        opLogger(param.toString());

        return mQnetService.getComplimentSticker(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetComplimentStickerResp complimentStickerResp = new GetComplimentStickerResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        complimentStickerResp.setResults(internetIsDeadResult);
                        return complimentStickerResp;
                    } else {
                        return null;
                    }
                })
                .map(complimentStickerResp -> {

                    if (complimentStickerResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(complimentStickerResp.getResults()));
                    }

                    return complimentStickerResp;
                });
    }

    /**
     * Sends a referrer rating together with a device description. rating and complimentId go to
     * the server as strings with no local checks.
     */
    public Observable<RateMyReferrerResp> rateMyReferrer(String comment, String rating, String complimentId, String email) {
        // Stays empty for any SDK level not listed below, for example API 29 or API 15. The device
        // field then ends in "/ " with no OS name.
        String OsName = "";
        // Sibling versions share one label, and the raw level is appended so they can still be
        // told apart. For example, API 25 gives "Nougat (25)".
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.JELLY_BEAN:
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                OsName = "Jelly Bean (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.KITKAT:
            case Build.VERSION_CODES.KITKAT_WATCH:
                OsName = "KitKat (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                OsName = "Lollipop (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.M:
                OsName = "Marshmallow (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                OsName = "Nougat (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                OsName = "Oreo (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.P:
                OsName = "Pie (" + Build.VERSION.SDK_INT + ")";
                break;
        }
        // device is "<brand> <model> / <OS label>", for example "<brand> <model> / Pie (28)".
        // appName and platform are fixed literals and are not read from the build.
        RateMyReferrerParam rateMyReferrerParam = RateMyReferrerParam.builder()
                .op("ratereferrer")
                .comment(comment)
                .rating(rating)
                .complimentId(complimentId)
                .appName("QNET Mobile IN (1.6.2)")
                .platform("Android")
                .device(Build.BRAND + " " + Build.MODEL + " / " + OsName)
                .email(email)
                .build();
        opLogger(rateMyReferrerParam.toString());

        // onErrorReturn is placed before map on purpose. When offline, the fallback response
        // carries internetIsDeadResult, and map then rethrows it as a RuntimeException. The
        // subscriber therefore sees the offline case through onError, exactly like a
        // server-reported failure.
        return mQnetService.rateMyReferrer(mJsonHelper.map(rateMyReferrerParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        RateMyReferrerResp rateMyReferrerResp = new RateMyReferrerResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        rateMyReferrerResp.setResults(internetIsDeadResult);
                        return rateMyReferrerResp;
                    } else {
                        return null;
                    }
                })
                .map(rateMyReferrerResp -> {
                    // A non-null results object marks a failed call. A successful response must
                    // leave it null to reach the subscriber.
                    if (rateMyReferrerResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(rateMyReferrerResp.getResults()));
                    } else {
                        return rateMyReferrerResp;
                    }
                });
    }

    /**
     * Fetches the review data. Its only parameter is the op name, and offline handling is the same
     * as in rateMyReferrer.
     */
    public Observable<GetIrReviewResp> getIrReview() {
        IrReviewParam irReviewParam = IrReviewParam.builder()
                .op("getirreview")
                .build();
        opLogger(irReviewParam.toString());

        return mQnetService.getIrReview(mJsonHelper.map(irReviewParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetIrReviewResp irReviewResp = new GetIrReviewResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        irReviewResp.setResults(internetIsDeadResult);
                        return irReviewResp;
                    } else {
                        return null;
                    }
                })
                .map(irReviewResp -> {
                    if (irReviewResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(irReviewResp.getResults()));
                    } else {
                        return irReviewResp;
                    }
                });
    }

    /**
     * Asks the server whether a review is allowed. Any non-null results, including the offline
     * fallback, reach the subscriber as an error instead of a response.
     */
    public Observable<ReviewAllowedResp> isReviewAllowed() {
        ReviewAllowedParam reviewAllowedParam = ReviewAllowedParam.builder()
                .op("reviewallowed")
                .build();
        opLogger(reviewAllowedParam.toString());

        return mQnetService.isReviewAllowed(mJsonHelper.map(reviewAllowedParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ReviewAllowedResp reviewAllowedResp = new ReviewAllowedResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        reviewAllowedResp.setResults(internetIsDeadResult);
                        return reviewAllowedResp;
                    } else {
                        return null;
                    }
                })
                .map(reviewAllowedResp -> {
                    if (reviewAllowedResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(reviewAllowedResp.getResults()));
                    } else {
                        return reviewAllowedResp;
                    }
                });
    }

    /**
     * Sends the saved "LANGUAGE" preference as it is, defaulting to "en" when unset. Unlike the
     * methods below, it neither overrides it with the device locale nor maps "in" to "id".
     */
    public Observable<QNetProLinkResp> getQNetProLink() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        QNetProLinkParam qNetProLinkParam = QNetProLinkParam.builder()
                .op("getqnetprolink")
                .language(language)
                .build();
        opLogger(qNetProLinkParam.toString());

        return mQnetService.qNetProLink(mJsonHelper.map(qNetProLinkParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QNetProLinkResp qNetProLinkResp1 = new QNetProLinkResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qNetProLinkResp1.setResults(internetIsDeadResult);
                        return qNetProLinkResp1;
                    } else {
                        return null;
                    }
                })
                .map(qNetProLinkResp -> {
                    if (qNetProLinkResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(qNetProLinkResp.getResults()));
                    } else {
                        return qNetProLinkResp;
                    }
                });
    }

    /**
     * isvideodone is passed through untouched as a string, so the caller decides its format.
     */
    public Observable<UpdateQNetProStatusResp> updateQNetProStatus(String isvideodone) {
        UpdateQNetProStatusParam updateQNetProStatusParam = UpdateQNetProStatusParam.builder()
                .op("updateqnetprostatus")
                .isvideodone(isvideodone)
                .build();
        opLogger(updateQNetProStatusParam.toString());

        return mQnetService.updateQNetProStatus(mJsonHelper.map(updateQNetProStatusParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdateQNetProStatusResp updateQNetProStatusResp = new UpdateQNetProStatusResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        updateQNetProStatusResp.setResults(internetIsDeadResult);
                        return updateQNetProStatusResp;
                    } else {
                        return null;
                    }
                })
                .map(updateQNetProStatusResp -> {
                    if (updateQNetProStatusResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(updateQNetProStatusResp.getResults()));
                    } else {
                        return updateQNetProStatusResp;
                    }
                });
    }

    /**
     * Picks the exam-link language. On API 26 and up, the device display language replaces the
     * saved preference.
     */
    public Observable<QNetProExamLinkResp> getQNetProExamLink() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        // The whitelist below is compared after lowercasing, so "EN" from preferences is sent as
        // "en".
        language = language.toLowerCase();
        // Only en, ar, fr, in and ru are sent, and anything else becomes "en". For example, "de"
        // gives "en". Indonesian stays "in" here, while the other methods send "id".
        if (!language.equals("en") && !language.equals("ar") && !language.equals("fr") && !language.equals("in") && !language.equals("ru"))
            language = "en";
        QNetProExamLinkParam qNetProExamLinkParam = QNetProExamLinkParam.builder()
                .op("getqnetproexamlink")
                .source("QNETMOBILEAND")
                .language(language)
                .build();
        opLogger(qNetProExamLinkParam.toString());

        return mQnetService.getQNetProExamLink(mJsonHelper.map(qNetProExamLinkParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QNetProExamLinkResp qNetProExamLinkResp = new QNetProExamLinkResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qNetProExamLinkResp.setmResults(internetIsDeadResult);
                        return qNetProExamLinkResp;
                    } else {
                        return null;
                    }
                })
                .map(qNetProExamLinkResp -> {
                    if (qNetProExamLinkResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(qNetProExamLinkResp.getmResults()));
                    } else {
                        return qNetProExamLinkResp;
                    }
                });
    }

    /**
     * All four arguments are forwarded as strings with no range or format checks. A null argument
     * is handed to the builder unchanged.
     */
    public Observable<GetCuvDistRankResp> getCuvDistRank(String direction, String tcextension, String year, String week) {
        GetCuvDistRankParam getCuvDistRankParam = GetCuvDistRankParam.builder()
                .op("cuvdistrank")
                .direction(direction)
                .tcextension(tcextension)
                .year(year)
                .week(week)
                .build();
        opLogger(getCuvDistRankParam.toString());

        return mQnetService.getCuvDistRank(mJsonHelper.map(getCuvDistRankParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetCuvDistRankResp getCuvDistRankResp = new GetCuvDistRankResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        getCuvDistRankResp.setResults(internetIsDeadResult);
                        return getCuvDistRankResp;
                    } else {
                        return null;
                    }
                })
                .map(getCuvDistRankResp -> {
                    if (getCuvDistRankResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getCuvDistRankResp.getResults()));
                    } else {
                        return getCuvDistRankResp;
                    }
                });
    }

    /**
     * Same language rule as getMLanguage. The check for "in" ignores case, but every other value
     * keeps its original case. For example, "IN" becomes "id" while "EN" stays "EN".
     */
    public Observable<QAPopupResp> getQAPopupNote() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }

        // Java's Locale reports Indonesian under the legacy code "in". It is rewritten to "id"
        // before sending.
        if (language.toLowerCase().equals("in")) language = "id";
        QAPopupParam qaPopupParam = QAPopupParam.builder()
                .op("qapopup")
                .language(language)
                .build();
        opLogger(qaPopupParam.toString());

        return mQnetService.getQAPopupNote(mJsonHelper.map(qaPopupParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QAPopupResp qaPopupResp = new QAPopupResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qaPopupResp.setmResults(internetIsDeadResult);
                        return qaPopupResp;
                    } else {
                        return null;
                    }
                })
                .map(qaPopupResp -> {
                    if (qaPopupResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(qaPopupResp.getmResults()));
                    } else {
                        return qaPopupResp;
                    }
                });
    }

    /**
     * Sends sOrderNumber exactly as it stands when this method is called.
     */
    public Observable<TcPlacementResp> getTcPlacement() {
        TcPlacementParam tcPlacementParam = TcPlacementParam.builder()
                .op("gettcplacement")
                .orderno(sOrderNumber)
                .build();
        opLogger(tcPlacementParam.toString());

        return mQnetService.getTcPlacement(mJsonHelper.map(tcPlacementParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        TcPlacementResp tcPlacementResp = new TcPlacementResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        tcPlacementResp.setmResults(internetIsDeadResult);
                        return tcPlacementResp;
                    } else {
                        return null;
                    }
                })
                .map(tcPlacementResp -> {
                    if (tcPlacementResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(tcPlacementResp.getmResults()));
                    } else {
                        return tcPlacementResp;
                    }
                });
    }

    /**
     * The caller's irid is sent under the name sponsortco.
     */
    public Observable<ValidateTcoResp> getValidateTco(String irid) {
        ValidateTcoParam validateTcoParam = ValidateTcoParam.builder()
                .op("validatetco")
                .sponsortco(irid)
                .build();
        opLogger(validateTcoParam.toString());

        return mQnetService.getValidateTco(mJsonHelper.map(validateTcoParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ValidateTcoResp validateTcoResp = new ValidateTcoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        validateTcoResp.setmResults(internetIsDeadResult);
                        return validateTcoResp;
                    } else {
                        return null;
                    }
                })
                .map(validateTcoResp -> {
                    if (validateTcoResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(validateTcoResp.getmResults()));
                    } else {
                        return validateTcoResp;
                    }
                });
    }

    /**
     * The three sponsor fields are forwarded untouched. This call has no local validation, so a
     * caller wanting an up-front check would call getValidateTco first.
     */
    public Observable<PlaceNewTcResp> placeNewTc(String sTco, String sTcExt, String sPosition) {
        PlaceNewTcParam placeNewTcParam = PlaceNewTcParam.builder()
                .op("placenewtc")
                .sponsortco(sTco)
                .sponsortcext(sTcExt)
                .sponsorposition(sPosition)
                .build();
        opLogger(placeNewTcParam.toString());

        return mQnetService.placeNewTc(mJsonHelper.map(placeNewTcParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        PlaceNewTcResp placeNewTcResp = new PlaceNewTcResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        placeNewTcResp.setmResults(internetIsDeadResult);
                        return placeNewTcResp;
                    } else {
                        return null;
                    }
                })
                .map(placeNewTcResp -> {
                    if (placeNewTcResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(placeNewTcResp.getmResults()));
                    } else {
                        return placeNewTcResp;
                    }
                });
    }

    /**
     * Sends only the op name. No order number or country code is attached.
     */
    public Observable<TcoToBankResp> setTcoToBank() {
        TcoToBankParam tcoToBankParam = TcoToBankParam.builder()
                .op("tctobank")
                .build();
        opLogger(tcoToBankParam.toString());

        return mQnetService.setTcoToBank(mJsonHelper.map(tcoToBankParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        TcoToBankResp tcoToBankResp = new TcoToBankResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        tcoToBankResp.setmResults(internetIsDeadResult);
                        return tcoToBankResp;
                    } else {
                        return null;
                    }
                })
                .map(tcoToBankResp -> {
                    if (tcoToBankResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(tcoToBankResp.getmResults()));
                    } else {
                        return tcoToBankResp;
                    }
                });
    }

    /**
     * Combines the static mCountryCode and sOrderNumber with the caller's placement, all read when
     * this method is called.
     */
    public Observable<GetBvDistResp> getBvDist(String tcPlacement) {
        GetBvDistParam getBvDistParam = GetBvDistParam.builder()
                .op("getbvdist")
                .getcountrycode(mCountryCode)
                .orderno(sOrderNumber)
                .tcplacement(tcPlacement)
                .build();
        opLogger(getBvDistParam.toString());

        return mQnetService.getBvDist(mJsonHelper.map(getBvDistParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetBvDistResp getBvDistResp = new GetBvDistResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        getBvDistResp.setmResults(internetIsDeadResult);
                        return getBvDistResp;
                    } else {
                        return null;
                    }
                })
                .map(getBvDistResp -> {
                    if (getBvDistResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(getBvDistResp.getmResults()));
                    } else {
                        return getBvDistResp;
                    }
                });
    }

    /**
     * Same static order and country fields as getBvDist, but without a placement.
     */
    public Observable<BvInfoResp> getBvInfo() {
        BvInfoParam bvInfoParam = BvInfoParam.builder()
                .op("getbvinfo")
                .getcountrycode(mCountryCode)
                .orderno(sOrderNumber)
                .build();
        opLogger(bvInfoParam.toString());

        return mQnetService.getBvInfo(mJsonHelper.map(bvInfoParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        BvInfoResp bvInfoResp = new BvInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        bvInfoResp.setmResults(internetIsDeadResult);
                        return bvInfoResp;
                    } else {
                        return null;
                    }
                })
                .map(bvInfoResp -> {
                    if (bvInfoResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(bvInfoResp.getmResults()));
                    } else {
                        return bvInfoResp;
                    }
                });
    }

    /**
     * Returns the request language. On API 26 and up the device display language wins over the
     * saved preference, and "in" in any case becomes "id".
     */
    private String getMLanguage() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        return language;
    }

    /**
     * Sends the caller's placement and allocation strings with the current sOrderNumber. Neither
     * string is parsed or range-checked here.
     */
    public Observable<SaveTcBvResp> saveTcBv(String tcPlacement, String bvAllocation) {
        SaveTcBvParam saveTcBvParam = SaveTcBvParam.builder()
                .op("savetcbv")
                .orderno(sOrderNumber)
                .tcplacement(tcPlacement)
                .bvallocation(bvAllocation)
                .build();
        opLogger(saveTcBvParam.toString());

        return mQnetService.saveTcBv(mJsonHelper.map(saveTcBvParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveTcBvResp saveTcBvResp = new SaveTcBvResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        saveTcBvResp.setmResults(internetIsDeadResult);
                        return saveTcBvResp;
                    } else {
                        return null;
                    }
                })
                .map(saveTcBvResp -> {
                    if (saveTcBvResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(saveTcBvResp.getmResults()));
                    } else {
                        return saveTcBvResp;
                    }
                });
    }

    /**
     * Uses the op "sgetirdeclaration" and the same language rule as getMLanguage.
     */
    public Observable<IrDeclarationResp> getEnrolIrDeclaration() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        IrDeclarationParam irDeclarationParam = IrDeclarationParam.builder()
                .op("sgetirdeclaration")
                .language(language)
                .build();
        opLogger(irDeclarationParam.toString());

        // This method has no onErrorReturn. A network failure, offline or not, reaches the
        // subscriber as the original throwable, not the offline message.
        return mQnetService.getIrDeclaration(mJsonHelper.map(irDeclarationParam))
                .map(irDeclarationResp -> {
                    if (irDeclarationResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(irDeclarationResp.getmResults()));
                    } else {
                        return irDeclarationResp;
                    }
                });
    }

    /**
     * Identical to getEnrolIrDeclaration except for the op "getirdeclaration". Both methods share
     * the same service call and response type.
     */
    public Observable<IrDeclarationResp> getShopIrDeclaration() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        IrDeclarationParam irDeclarationParam = IrDeclarationParam.builder()
                .op("getirdeclaration")
                .language(language)
                .build();
        opLogger(irDeclarationParam.toString());

        // This method has no offline fallback either, so transport errors propagate unchanged.
        return mQnetService.getIrDeclaration(mJsonHelper.map(irDeclarationParam))
                .map(irDeclarationResp -> {
                    if (irDeclarationResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(irDeclarationResp.getmResults()));
                    } else {
                        return irDeclarationResp;
                    }
                });
    }

    /**
     * app_type is always the literal "1". Only tco comes from the caller.
     */
    public Observable<SaveIrDeclarationResp> saveIrDeclaration(String tco) {
        SaveIrDeclarationParam saveIrDeclarationParam = SaveIrDeclarationParam.builder()
                .op("saveirdeclaration")
                .tco(tco)
                .app_type("1")
                .build();
        opLogger(saveIrDeclarationParam.toString());

        return mQnetService.saveIrDeclaration(mJsonHelper.map(saveIrDeclarationParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveIrDeclarationResp saveIrDeclarationResp = new SaveIrDeclarationResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        saveIrDeclarationResp.setmResults(internetIsDeadResult);
                        return saveIrDeclarationResp;
                    } else {
                        return null;
                    }
                })
                .map(saveIrDeclarationResp -> {
                    if (saveIrDeclarationResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(saveIrDeclarationResp.getmResults()));
                    } else {
                        return saveIrDeclarationResp;
                    }
                });
    }

    /**
     * Sends the op "homepopupdisplay" with the language resolved as in getMLanguage.
     */
    public Observable<PopupDisplayResp> getIrTerminationPopup() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        PopupDisplayParam popupDisplayParam = PopupDisplayParam.builder()
                .op("homepopupdisplay")
                .language(language)
                .build();
        opLogger(popupDisplayParam.toString());

        // This method has no onErrorReturn, so transport errors reach the subscriber as thrown.
        // Only a non-null results object in a received response is converted here.
        return mQnetService.getIrTermination(mJsonHelper.map(popupDisplayParam))
                .map(popupDisplayResp -> {
                    if (popupDisplayResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(popupDisplayResp.getmResults()));
                    } else {
                        return popupDisplayResp;
                    }
                });
    }

    /**
     * The request carries only the op name. Whether the call succeeded is decided by the results
     * field of the response.
     */
    public Observable<SaveIrTerminationResp> saveIrTermination() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        SaveIrTerminationParam saveIrTerminationParam = SaveIrTerminationParam.builder()
                .op("confirmirtermination")
                .build();
        opLogger(saveIrTerminationParam.toString());

        return mQnetService.saveIrTermination(mJsonHelper.map(saveIrTerminationParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveIrTerminationResp saveIrTerminationResp = new SaveIrTerminationResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        saveIrTerminationResp.setResults(internetIsDeadResult);
                        return saveIrTerminationResp;
                    } else {
                        return null;
                    }
                })
                .map(saveIrTerminationResp -> {
                    if (saveIrTerminationResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(saveIrTerminationResp.getResults()));
                    } else {
                        return saveIrTerminationResp;
                    }
                });
    }

    /**
     * Fetches promo banners in the user's language. It has no offline fallback, so network errors
     * reach the subscriber unchanged.
     */
    public Observable<PromoBannerResp> getPromoBanners() {

        // Uses the stored "LANGUAGE" preference, falling back to "en" when none is saved.
        SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String locale = preferences.getString("LANGUAGE", "en");
        // On API 26 and above the stored preference is discarded and the device display language
        // is used instead. The preference value therefore only matters below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locale = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        // Java's Locale reports Indonesian as "in", while the request sends "id". For example,
        // "in" or "IN" becomes "id", and any other value such as "en" passes through with its case
        // unchanged.
        locale = (locale.toLowerCase().equals("in") ? "id" : locale);

        PromoBannerParam promoBannerParam = PromoBannerParam.builder()
            .op("getmobilepromo")
            .language(locale)
            .build();
        opLogger(promoBannerParam.toString());

        return mQnetService.getPromoBanners(mJsonHelper.map(promoBannerParam)).map(
            promoBannerResp -> {
                // Any mResults at all counts as failure here. There are no tolerated codes, so the
                // subscriber gets a RuntimeException carrying getErrorMessage's text.
                if (promoBannerResp.getmResults() != null) {
                    throw new RuntimeException(getErrorMessage(promoBannerResp.getmResults()));
                }
                return promoBannerResp;
            }
        );
    }

    /**
     * Fetches order history filtered by month, year, mode and order number. It has no offline
     * fallback.
     */
    public Observable<OrderHistoryResp> getOrderHistory(String fMonth, String fYear, String fMode, String orderno) {
        OrderHistoryParam orderHistoryParam = OrderHistoryParam.builder()
                .op("getorderhistory")
                .month(fMonth)
                .year(fYear)
                .mode(fMode)
                .orderno(orderno)
                .build();
        opLogger(orderHistoryParam.toString());
        return mQnetService.getOrderHistories(mJsonHelper.map(orderHistoryParam)).map(
                orderHistoryResp -> {
                    if (orderHistoryResp.getmResults() != null) {
                        // Code "697" is tolerated: the response is emitted with mResults still
                        // set. Subscribers must inspect mResults themselves to tell this case from
                        // a normal result.
                        if (!orderHistoryResp.getmResults().getCode().equals("697")) {
                            throw new RuntimeException(getErrorMessage(orderHistoryResp.getmResults()));
                        }
                        return orderHistoryResp;
                    }
                    return orderHistoryResp;
                }
        );
    }

    /**
     * Calls the same service endpoint as getShipmentSubscribe and differs only in the op name.
     * Code "697" is tolerated the same way.
     */
    public Observable<ShipmentDetailResp> getShipDetail(String language, String shipno) {

        ShipmentDetailParam shipDetailParam = ShipmentDetailParam.builder()
                .op("shipdetail")
                .language(language)
                .shipno(shipno)
                .build();
        opLogger(shipDetailParam.toString());
        return mQnetService.getShipmentDetailList(mJsonHelper.map(shipDetailParam)).map(
                shipDetailListResp -> {
                    if (shipDetailListResp.getmResults() != null) {
                        // A "697" result is passed through with mResults set rather than raised as
                        // an error.
                        if (!shipDetailListResp.getmResults().getCode().equals("697")) {
                            throw new RuntimeException(getErrorMessage(shipDetailListResp.getmResults()));
                        }
                        return shipDetailListResp;
                    }
                    return shipDetailListResp;
                }
        );
    }

    /**
     * Same endpoint and response type as getShipDetail, sent with op "shipmentsubscribe".
     */
    public Observable<ShipmentDetailResp> getShipmentSubscribe(String language, String shipno) {

        ShipmentDetailParam shipDetailParam = ShipmentDetailParam.builder()
                .op("shipmentsubscribe")
                .language(language)
                .shipno(shipno)
                .build();
        opLogger(shipDetailParam.toString());
        return mQnetService.getShipmentDetailList(mJsonHelper.map(shipDetailParam)).map(
                shipDetailListResp -> {
                    if (shipDetailListResp.getmResults() != null) {
                        // A "697" result is passed through with mResults set; every other code
                        // becomes an error.
                        if (!shipDetailListResp.getmResults().getCode().equals("697")) {
                            throw new RuntimeException(getErrorMessage(shipDetailListResp.getmResults()));
                        }
                        return shipDetailListResp;
                    }
                    return shipDetailListResp;
                }
        );
    }

    /**
     * Fetches one CRM case by case number. Any mResults is an error, and there is no offline
     * fallback.
     */
    public Observable<CrmCaseDetailResp> getCrmCaseDetail(String caseno) {

        CrmCaseDetailParam crmCaseDetailParam = CrmCaseDetailParam.builder()
                .op("crmviewcasedetail")
                .caseno(caseno)
                .build();
        opLogger(crmCaseDetailParam.toString());
        return mQnetService.getCrmCaseDetailList(mJsonHelper.map(crmCaseDetailParam)).map(
                crmCaseDetailResp -> {
                    if (crmCaseDetailResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(crmCaseDetailResp.getmResults()));
                    }
                    return crmCaseDetailResp;
                }
        );
    }

    /**
     * Fetches the CRM case list. Any mResults is an error, and there is no offline fallback.
     */
    public Observable<CrmCaseResp> getCrmCase() {

        CrmCaseParam crmCaseParam = CrmCaseParam.builder()
                .op("crmviewcase")
                .build();
        opLogger(crmCaseParam.toString());
        return mQnetService.getCrmCaseList(mJsonHelper.map(crmCaseParam)).map(
                crmCaseDetailResp -> {
                    if (crmCaseDetailResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(crmCaseDetailResp.getmResults()));
                    }
                    return crmCaseDetailResp;
                }
        );
    }

    /**
     * From here on, every method adds an offline fallback before the result check. A network
     * failure while disconnected becomes a response carrying the shared result with a localized
     * message.
     */
    public Observable<RedemptionEvpBalanceResp> getRedemptionEvpBalance() {
        RedemptionEvpBalanceParam redemptionEvpBalanceParam = RedemptionEvpBalanceParam.builder()
                .op("redemptiongetevpbalance")
                .language(getMLanguage())
                .build();
        opLogger(redemptionEvpBalanceParam.toString());
        // onErrorReturn sits before map, so the synthesized offline response goes through the same
        // mResults check as a server reply. Here that check always throws, surfacing the localized
        // message as the error text.
        return mQnetService.getRedemptionEvpBalance(mJsonHelper.map(redemptionEvpBalanceParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionEvpBalanceResp redemptionEvpBalanceResp = new RedemptionEvpBalanceResp();
                        // The message comes from resources at the time of failure, so it follows
                        // the app's current language.
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionEvpBalanceResp.setmResults(internetIsDeadResult);
                        return redemptionEvpBalanceResp;
                    }
                    return null;
                }
        ).map(
                redemptionEvpBalanceResp -> {
                    // Any mResults, whether from the server or the offline fallback, becomes a
                    // RuntimeException.
                    if (redemptionEvpBalanceResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(redemptionEvpBalanceResp.getmResults()));
                    }
                    return redemptionEvpBalanceResp;
                }
        );
    }

    /**
     * Fetches redemption history by order number and mode, with the offline fallback.
     */
    public Observable<RedemptionHistoryResp> getRedemptionHistories(String fOrderNo, String fMode) {
        RedemptionHistoryParam redemptionHistoryParam = RedemptionHistoryParam.builder()
                .op("redemptiongethistory")
                .orderno(fOrderNo)
                .mode(fMode)
                .build();
        opLogger(redemptionHistoryParam.toString());
        return mQnetService.getRedemptionHistories(mJsonHelper.map(redemptionHistoryParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionHistoryResp redemptionHistoryResp = new RedemptionHistoryResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionHistoryResp.setmResults(internetIsDeadResult);
                        return redemptionHistoryResp;
                    }
                    return null;
                }
        ).map(
                redemptionHistoryResp -> {
                    if (redemptionHistoryResp.getmResults() != null) {
                        // Only "697" is tolerated. The offline result is subject to this same code
                        // test, so its code decides whether the subscriber gets an error or a
                        // response with mResults set.
                        if (!redemptionHistoryResp.getmResults().getCode().equals("697")) {
                            throw new RuntimeException(getErrorMessage(redemptionHistoryResp.getmResults()));
                        }
                        return redemptionHistoryResp;
                    }
                    return redemptionHistoryResp;
                }
        );
    }

    /**
     * Saves a temporary redemption order built from prodorderlist. Several result codes are
     * treated as usable outcomes rather than errors.
     */
    public Observable<RedemptionSaveTempOrderResp> getRedemptionSaveTempOrder(String prodorderlist) {
        RedemptionSaveTempOrderParam redemptionSaveTempOrderParam = RedemptionSaveTempOrderParam.builder()
                .op("redemptionsavetemporder")
                .language(getMLanguage())
                .prodorderlist(prodorderlist)
                .build();
        opLogger(redemptionSaveTempOrderParam.toString());
        return mQnetService.getRedemptionSaveTermOrder(mJsonHelper.map(redemptionSaveTempOrderParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionSaveTempOrderResp redemptionSaveTempOrderResp = new RedemptionSaveTempOrderResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionSaveTempOrderResp.setmResults(internetIsDeadResult);
                        return redemptionSaveTempOrderResp;
                    }
                    return null;
                }
        ).map(
                redemptionSaveTempOrderResp -> {
                    if (redemptionSaveTempOrderResp.getmResults() != null) {
                        // Codes "2000", "696", "100", "911" and "708" pass through with mResults
                        // set, and every other code throws. Adding or removing a code here changes
                        // which outcomes callers must handle from the response instead of from
                        // onError.
                        if (!redemptionSaveTempOrderResp.getmResults().getCode().equals("2000") &&
                                !redemptionSaveTempOrderResp.getmResults().getCode().equals("696") &&
                                !redemptionSaveTempOrderResp.getmResults().getCode().equals("100") &&
                                !redemptionSaveTempOrderResp.getmResults().getCode().equals("911") &&
                                !redemptionSaveTempOrderResp.getmResults().getCode().equals("708")) {
                            throw new RuntimeException(getErrorMessage(redemptionSaveTempOrderResp.getmResults()));
                        }
                        return redemptionSaveTempOrderResp;
                    }
                    return redemptionSaveTempOrderResp;
                }
        );
    }

    /**
     * Fetches shipping info for an order and its product list, with the offline fallback.
     */
    public Observable<RedemptionShippingInfoResp> getRedemptionShippingInfo(String forderno, String fprodorderlist) {
        RedemptionShippingInfoParam redemptionShippingInfoParam = RedemptionShippingInfoParam.builder()
                .op("redemptionshippinginfo")
                .language(getMLanguage())
                .orderno(forderno)
                .prodorderlist(fprodorderlist)
                .build();
        opLogger(redemptionShippingInfoParam.toString());
        return mQnetService.getRedemptionShippingInfo(mJsonHelper.map(redemptionShippingInfoParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionShippingInfoResp redemptionShippingInfoResp = new RedemptionShippingInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionShippingInfoResp.setmResults(internetIsDeadResult);
                        return redemptionShippingInfoResp;
                    }
                    return null;
                }
        ).map(
                redemptionShippingInfoResp -> {
                    if (redemptionShippingInfoResp.getmResults() != null) {
                        // Only "607" is tolerated, and the response is emitted with mResults still
                        // set. This is a different code from the "697" used by the history calls.
                        if (!redemptionShippingInfoResp.getmResults().getCode().equals("607")) {
                            throw new RuntimeException(getErrorMessage(redemptionShippingInfoResp.getmResults()));
                        }
                        return redemptionShippingInfoResp;
                    }
                    return redemptionShippingInfoResp;
                }
        );
    }

    /**
     * Requests an e-voucher for the order, the total EVP and the email address. Any mResults is an
     * error.
     */
    public Observable<RedemptionEVoucherResp> getRedemptionEVoucher(String forderno, String ftotalevp, String femailaddr, String fprodorderlist) {
        RedemptionEVoucherParam redemptionEVoucherParam = RedemptionEVoucherParam.builder()
                .op("redemptiongetevoucher")
                .language(getMLanguage())
                .orderno(forderno)
                .prodorderlist(fprodorderlist)
                .totalevp(ftotalevp)
                .emailaddr(femailaddr)
                .build();
        opLogger(redemptionEVoucherParam.toString());
        return mQnetService.getRedemptionEVoucher(mJsonHelper.map(redemptionEVoucherParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionEVoucherResp redemptionEVoucherResp = new RedemptionEVoucherResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionEVoucherResp.setmResults(internetIsDeadResult);
                        return redemptionEVoucherResp;
                    }
                    return null;
                }
        ).map(
                redemptionEVoucherResp -> {
                    if (redemptionEVoucherResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(redemptionEVoucherResp.getmResults()));
                    }
                    return redemptionEVoucherResp;
                }
        );
    }

    /**
     * Fetches terms and conditions for the product list. Any mResults is an error.
     */
    public Observable<RedemptionTermsAndConditionsResp> getRedemptionTermsAndConditions(String fprodorderlist) {
        RedemptionTermsAndConditionsParam redemptionTermsAndConditionsParam = RedemptionTermsAndConditionsParam.builder()
                .op("redemptiontermsconditions")
                .language(getMLanguage())
                .prodorderlist(fprodorderlist)
                .build();
        opLogger(redemptionTermsAndConditionsParam.toString());
        return mQnetService.getRedemptionTermsAndConditions(mJsonHelper.map(redemptionTermsAndConditionsParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionTermsAndConditionsResp redemptionTermsAndConditionsResp = new RedemptionTermsAndConditionsResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionTermsAndConditionsResp.setmResults(internetIsDeadResult);
                        return redemptionTermsAndConditionsResp;
                    }
                    return null;
                }
        ).map(
                redemptionTermsAndConditionsResp -> {
                    if (redemptionTermsAndConditionsResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(redemptionTermsAndConditionsResp.getmResults()));
                    }
                    return redemptionTermsAndConditionsResp;
                }
        );
    }

    /**
     * Confirms a redemption order with its pickup flag and pickup option code. Any mResults is an
     * error, including the offline result.
     */
    public Observable<RedemptionConfirmOrderResp> redemptionConfirmOrder(String forderno, String fispickup, String fpickupoptioncode, String fprodorderlist) {
        RedemptionConfirmOrderParam redemptionConfirmOrderParam = RedemptionConfirmOrderParam.builder()
                .op("redemptionconfirmorder")
                .language(getMLanguage())
                .orderno(forderno)
                .prodorderlist(fprodorderlist)
                .ispickup(fispickup)
                .pickupoptioncode(fpickupoptioncode)
                .build();
        opLogger(redemptionConfirmOrderParam.toString());
        return mQnetService.redemptionConfirmOrder(mJsonHelper.map(redemptionConfirmOrderParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionConfirmOrderResp redemptionConfirmOrderResp = new RedemptionConfirmOrderResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionConfirmOrderResp.setmResults(internetIsDeadResult);
                        return redemptionConfirmOrderResp;
                    }
                    return null;
                }
        ).map(
                redemptionConfirmOrderResp -> {
                    if (redemptionConfirmOrderResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(redemptionConfirmOrderResp.getmResults()));
                    }
                    return redemptionConfirmOrderResp;
                }
        );
    }

    /**
     * Fetches redemption categories in getMLanguage's language. Any mResults is an error.
     */
    public Observable<RedemptionCategoryListResp> getRedemptionCategoryList() {
        RedemptionCategoryListParam redemptionCategoryListParam = RedemptionCategoryListParam.builder()
                .op("redemptioncategorylist")
                .language(getMLanguage())
                .build();
        opLogger(redemptionCategoryListParam.toString());
        return mQnetService.getRedemptionCategoryList(mJsonHelper.map(redemptionCategoryListParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionCategoryListResp redemptionCategoryListResp = new RedemptionCategoryListResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionCategoryListResp.setmResults(internetIsDeadResult);
                        return redemptionCategoryListResp;
                    }
                    return null;
                }
        ).map(
                redemptionCategoryListResp -> {
                    if (redemptionCategoryListResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(redemptionCategoryListResp.getmResults()));
                    }
                    return redemptionCategoryListResp;
                }
        );
    }

    /**
     * Fetches products for one category id. Any mResults is an error.
     */
    public Observable<RedemptionProductListResp> getRedemptionProductList(String fcategoryId) {
        RedemptionProductListParam redemptionProductListParam = RedemptionProductListParam.builder()
                .op("redemptionproductlist")
                .language(getMLanguage())
                .categoryid(fcategoryId)
                .build();
        opLogger(redemptionProductListParam.toString());
        return mQnetService.getRedemptionProductList(mJsonHelper.map(redemptionProductListParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionProductListResp redemptionProductListResp = new RedemptionProductListResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionProductListResp.setmResults(internetIsDeadResult);
                        return redemptionProductListResp;
                    }
                    return null;
                }
        ).map(
                redemptionProductListResp -> {
                    if (redemptionProductListResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(redemptionProductListResp.getmResults()));
                    }
                    return redemptionProductListResp;
                }
        );
    }

    /**
     * Fetches the disclaimer for a category id. It is keyed the same way as
     * getRedemptionProductList.
     */
    public Observable<RedemptionDisclaimerResp> getRedemptionDisclaimer(String fcategoryId) {
        RedemptionDisclaimerParam redemptionDisclaimerParam = RedemptionDisclaimerParam.builder()
                .op("redemptiondisclaimer")
                .language(getMLanguage())
                .categoryid(fcategoryId)
                .build();
        opLogger(redemptionDisclaimerParam.toString());
        return mQnetService.getRedemptionDisclaimer(mJsonHelper.map(redemptionDisclaimerParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        RedemptionDisclaimerResp redemptionDisclaimerResp = new RedemptionDisclaimerResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        redemptionDisclaimerResp.setmResults(internetIsDeadResult);
                        return redemptionDisclaimerResp;
                    }
                    return null;
                }
        ).map(
                redemptionDisclaimerResp -> {
                    if (redemptionDisclaimerResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(redemptionDisclaimerResp.getmResults()));
                    }
                    return redemptionDisclaimerResp;
                }
        );
    }

    /**
     * Requests an order number for the given amount, admin fee and transfer fee. The amounts are
     * passed as strings exactly as given. Any mResults is an error.
     */
    public Observable<QAOrderNumberResp> getQAOrderNumber(String fttAmount, String fAdminFee, String ftranFee) {
        QAOrderNumberParam qAOrderNumberParam = QAOrderNumberParam
                .builder()
                .op("qaorderno")
                .ttamount(fttAmount)
                .adminfee(fAdminFee)
                .tranfee(ftranFee)
                .build();
        opLogger(qAOrderNumberParam.toString());
        return mQnetService.getQAOrderNo(mJsonHelper.map(qAOrderNumberParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        QAOrderNumberResp qAOrderNumberResp = new QAOrderNumberResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qAOrderNumberResp.setmResults(internetIsDeadResult);
                        return qAOrderNumberResp;
                    }
                    return null;
                }
        ).map(
                qAOrderNumberResp -> {
                    if (qAOrderNumberResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(qAOrderNumberResp.getmResults()));
                    }
                    return qAOrderNumberResp;
                }
        );
    }

    /**
     * Requests bank and order address details for an order number and email address. Any mResults
     * is an error.
     */
    public Observable<QABankOrderAddressResp> getBankOrderAddress(String orderno, String emailaddress) {
        QABankOrderAddressParam qABankOrderAddressParam = QABankOrderAddressParam
                .builder()
                .op("qabankorderaddr")
                .orderno(orderno)
                .emailaddress(emailaddress)
                .build();
        opLogger(qABankOrderAddressParam.toString());
        return mQnetService.getQABankOrderAddress(mJsonHelper.map(qABankOrderAddressParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        QABankOrderAddressResp qABankOrderAddressResp = new QABankOrderAddressResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qABankOrderAddressResp.setmResults(internetIsDeadResult);
                        return qABankOrderAddressResp;
                    }
                    return null;
                }
        ).map(
                qABankOrderAddressResp -> {
                    if (qABankOrderAddressResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(qABankOrderAddressResp.getmResults()));
                    }
                    return qABankOrderAddressResp;
                }
        );
    }

    /**
     * Asks the server to calculate fees for ttAmount, passed as given. Any mResults is an error.
     */
    public Observable<TTCalculatorFeeResp> ttCalculateFee(String ttAmount) {
        TTCalculatorFeeParam queryTTCalculateFeeParam = TTCalculatorFeeParam
                .builder()
                .op("telegraphiccalculatefee")
                .ttamount(ttAmount)
                .build();
        opLogger(queryTTCalculateFeeParam.toString());
        return mQnetService.getTTCalculatorFee(mJsonHelper.map(queryTTCalculateFeeParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        TTCalculatorFeeResp ttCalculatorFeeResp = new TTCalculatorFeeResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ttCalculatorFeeResp.setmResults(internetIsDeadResult);
                        return ttCalculatorFeeResp;
                    }
                    return null;
                }
        ).map(
                ttCalculatorFeeResp -> {
                    if (ttCalculatorFeeResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(ttCalculatorFeeResp.getmResults()));
                    }
                    return ttCalculatorFeeResp;
                }
        );
    }

    /**
     * Fetches the agreement text in getMLanguage's language. Any mResults is an error.
     */
    public Observable<TTAgreementResp> getTTAgreement() {
        TTAgreementParam ttCalculateFeeParam = TTAgreementParam
                .builder()
                .op("telegraphicagreement")
                .language(getMLanguage())
                .build();
        opLogger(ttCalculateFeeParam.toString());
        return mQnetService.getTTAgreement(mJsonHelper.map(ttCalculateFeeParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        TTAgreementResp ttAgreementResp = new TTAgreementResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ttAgreementResp.setmResults(internetIsDeadResult);
                        return ttAgreementResp;
                    }
                    return null;
                }
        ).map(
                ttAgreementResp -> {
                    if (ttAgreementResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(ttAgreementResp.getmResults()));
                    }
                    return ttAgreementResp;
                }
        );
    }

    /**
     * Fetches bank info for an order number. Any mResults is an error, including the offline
     * result.
     */
    public Observable<TTBankInfoResp> getTTBankInfo(String orderno) {
        TTBankInfoParam ttBankInfoParam = TTBankInfoParam
                .builder()
                .op("telegraphicbankinfo")
                .orderno(orderno)
                .build();
        opLogger(ttBankInfoParam.toString());
        return mQnetService.getTTBankInfo(mJsonHelper.map(ttBankInfoParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        TTBankInfoResp ttBankInfoResp = new TTBankInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ttBankInfoResp.setmResults(internetIsDeadResult);
                        return ttBankInfoResp;
                    }
                    return null;
                }
        ).map(
                ttCalculatorFeeResp -> {
                    if (ttCalculatorFeeResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(ttCalculatorFeeResp.getmResults()));
                    }
                    return ttCalculatorFeeResp;
                }
        );
    }

    /**
     * Sends all bank detail fields in one request under op "telegraphicupdatebank". Each argument
     * maps to the builder field of the same name. Any mResults is an error.
     */
    public Observable<TTUpdateBankResp> updateTTBankDetails(String orderno, String bankname, String bankaddr, String countrycode,
                                            String swiftcode, String bankacctholder, String bankacctnum, String bankcurrency,
                                            String ttcbanklist, String ttamount, String bankfee) {
        TTUpdateBankDetailsParam ttUpdateBankDetailsParam = TTUpdateBankDetailsParam
                .builder()
                .op("telegraphicupdatebank")
                .orderno(orderno)
                .bankname(bankname)
                .bankaddr(bankaddr)
                .countrycode(countrycode)
                .swiftcode(swiftcode)
                .bankacctholder(bankacctholder)
                .bankacctnum(bankacctnum)
                .bankcurrency(bankcurrency)
                .ttcbanklist(ttcbanklist)
                .ttamount(ttamount)
                .bankfee(bankfee)
                .build();
        opLogger(ttUpdateBankDetailsParam.toString());
        return mQnetService.getTTUpdateBank(mJsonHelper.map(ttUpdateBankDetailsParam)).onErrorReturn(
                throwable -> {
                    if (!isConnected()) {
                        TTUpdateBankResp ttUpdateBankResp = new TTUpdateBankResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        ttUpdateBankResp.setmResults(internetIsDeadResult);
                        return ttUpdateBankResp;
                    }
                    return null;
                }
        ).map(
                ttUpdateBankResp -> {
                    // Any mResults, whether from the server or the offline fallback, reaches the
                    // subscriber as a RuntimeException with getErrorMessage's text.
                    if (ttUpdateBankResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(ttUpdateBankResp.getmResults()));
                    }
                    return ttUpdateBankResp;
                }
        );
    }

    // Request parameter logging is disabled
    public void opLogger(String wsParam) {

    }

    /////////////////////////////// TELEGRAPHIC TRANSFER ////////////////////////////////////////////

    public Observable<TTConfirmTransactionResp> confirmTTTransaction(final String mOrderNo, final String mTTAmount, final String mAdminFee
            , final String mTransFee, final String mEmailAddress){

        // Amounts, fees and the order number go into the request as the strings the caller passes.
        // Nothing here parses or range-checks them.
        TTConfirmTransactionParam param = TTConfirmTransactionParam.builder()
                .op("telegraphicconfirmtranx")
                .orderno(mOrderNo)
                .ttamount(mTTAmount)
                .adminfee(mAdminFee)
                .tranfee(mTransFee)
                .emailaddress(mEmailAddress)
                .language(getMLanguage())
                .build();
        opLogger(param.toString());

        return mQnetService.confirmTTTransaction(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    // The failure is replaced only when isConnected() reports no connection. The
                    // substitute response carries a Results, so the map step below still turns it
                    // into a RuntimeException, now with the offline message. The subscriber always
                    // ends in onError when offline, never with a response.
                    if (!isConnected()) {
                        TTConfirmTransactionResp resp = new TTConfirmTransactionResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    // Any non-null Results is treated as failure. The subscriber receives a
                    // RuntimeException built from getErrorMessage rather than the response object,
                    // so fields on the response are unreachable in that case.
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    public Observable<QABankCountryResp> getQABankCountries() {

        // Only the op is sent; unlike the currency lookup below, no language is attached.
        QABankCountryParam param = QABankCountryParam.builder()
                .op("qabankcountrylist")
                .build();
        opLogger(param.toString());

        return mQnetService.getQABankCountries(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QABankCountryResp resp = new QABankCountryResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    public Observable<QABankCurrencyResp> getQABankCurrencies(String countryCode) {

        // countryCode goes into the request exactly as given, including null or empty values.
        QABankCurrencyParam param = QABankCurrencyParam.builder()
                .op("qabankcurrencylist")
                .countrycode(countryCode)
                .language(getMLanguage())
                .build();
        opLogger(param.toString());

        return mQnetService.getQABankCurrencies(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QABankCurrencyResp resp = new QABankCurrencyResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    ///////////////////////// OTP  ////////////////////////////////////
    public Observable<SendOTPResp> sendOTP(String mode, String type,
                                           String newemail, String newmobileno) {

        // Both new contact values are forwarded together with mode and type. Nothing here requires
        // either one to be set.
        SendOTPParam param = SendOTPParam.builder()
                .op("sendotp")
                .mode(mode)
                .type(type)
                .language(getMLanguage())
                .newemail(newemail)
                .newmobileno(newmobileno)
                .build();
        opLogger(param.toString());

        return mQnetService.sendOTP(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SendOTPResp resp = new SendOTPResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    public Observable<ValidateOTPResp> validateOTP(String verificationCode,
                                                   String newmobileno) {

        // Unlike sendOTP, this request carries no language.
        ValidateOTPParam param = ValidateOTPParam.builder()
                .op("validateotp")
                .verificationcode(verificationCode)
                .newmobileno(newmobileno)
                .build();
        opLogger(param.toString());

        return mQnetService.validateOTP(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ValidateOTPResp resp = new ValidateOTPResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    // A Results with code "107" is not treated as an error for this call. The
                    // response is emitted with its Results still set, so subscribers must inspect
                    // getmResults() themselves to tell that case from a plain success. Every other
                    // code becomes a RuntimeException.
                    if (resp.getmResults() != null) {
                        if(!resp.getmResults().getCode().equals("107"))
                            throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    public Observable<QABalanceResp> getQABalance() {

        QABalanceParam param = QABalanceParam.builder()
                .op("qabalance")
                .build();
        opLogger(param.toString());

        return mQnetService.getQABalance(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QABalanceResp resp = new QABalanceResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        // As in validateOTP, code "998" passes through as a normal emission with
                        // getmResults() still non-null. Subscribers have to check for it, and
                        // every other code is raised as an error.
                        if(!resp.getmResults().getCode().equals("998"))
                            throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    public Observable<QAIrInfoResp> getQAIrInfo() {

        QAIrInfoParam param = QAIrInfoParam.builder()
                .op("qairinfo")
                .build();
        opLogger(param.toString());

        return mQnetService.getQAIrInfo(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QAIrInfoResp resp = new QAIrInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        // Code "305" is let through here in the same way. The response reaches the
                        // subscriber with its Results attached, and any other code becomes a
                        // RuntimeException.
                        if(!resp.getmResults().getCode().equals("305"))
                            throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    //////////////////////////////** E - CARD **////////////////////////////////////////////
    public Observable<ECardDenomResp> getECardDenoms(String currency) {

        ECardDenomParam param = ECardDenomParam.builder()
                .op("ecarddenom")
                .currency(currency)
                .build();
        opLogger(param.toString());

        // There is no onErrorReturn on this chain. Transport failures, including loss of
        // connection, reach the subscriber as the original throwable instead of the offline
        // message.
        return mQnetService.getECardDenoms(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }

                    return resp;
                });
    }

    //////////////////////** TELEGRAPHIC TRANSFER **/////////////////////////////////////////
    public Observable<TTValidateBankResp> validateTTBank() {

        // GlobalParam carries only op and language here; the op literal alone identifies this
        // request.
        GlobalParam param = GlobalParam.builder()
                .op("telegraphicvalidatebank")
                .language(getMLanguage())
                .build();
        opLogger(param.toString());

        // As with getECardDenoms, there is no offline substitution, so network errors propagate
        // unchanged.
        return mQnetService.validateTTBank(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }

                    return resp;
                });
    }

    public Observable<VisGenUrlResp> getVisGenUrl(String mTcExt) {

        VisGenUrlParam param = VisGenUrlParam.builder()
                .op("getvisgenurl")
                .tcext(mTcExt)
                .language(getMLanguage())
                .build();
        opLogger(param.toString());

        // This response type exposes getResults() rather than getmResults(); the error rule is the
        // same. There is no offline substitution here either.
        return mQnetService.getVisGenUrl(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }

                    return resp;
                });
    }

    /////////////////////////////// LOGIN ////////////////////////////////
    public Observable<Table1Resp> updateFirstLogin() {

        // Sends only op and language.
        LanguageOnlyParam param = LanguageOnlyParam.builder()
                .op("wsupdatefirstlogin")
                .language(getMLanguage())
                .build();
        opLogger(param.toString());

        // The result type is Table1Resp, and the offline fallback builds one of those.
        return mQnetService.updateFirstLogin(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        Table1Resp resp = new Table1Resp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }

                    return resp;
                });
    }

    /////////////////////////////// EDIT BENEFICIARY && PROFILE && ETC////////////////////////////////////////////
    public Observable<ValidateIbanSwiftResp> validateIbanSwift(String mIbanPrefix, String mIbanNumber,
                                                               String mSwiftNo) {

        ValidateIbanSwiftParam param = ValidateIbanSwiftParam.builder()
                .op("validateibanswift")
                .ibanprefix(mIbanPrefix)
                .ibannumber(mIbanNumber)
                .swift(mSwiftNo)
                .language(getMLanguage())
                .build();
        opLogger(param.toString());

        // From here on most response types use setResults and getResults, not the m-prefixed
        // accessors used by the transfer and OTP responses. Mixing them up on a new method would
        // still compile only if both exist.
        return mQnetService.validateIbanSwift(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ValidateIbanSwiftResp resp = new ValidateIbanSwiftResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        // Code "943" is let through for this validation. The response arrives with
                        // getResults() still set, so callers must check the code before treating
                        // the IBAN and SWIFT as accepted. Any other code becomes a
                        // RuntimeException.
                        if(!resp.getResults().getCode().equals("943"))
                            throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });


    }

    public Observable<UpdateIbanBenefResp> updateIbanBenef(String mIbanPrefix, String mIbanNumber,
                                                           String mSwiftNo, String mBenName, String mBenRelationCode) {

        // This takes the same prefix, number and SWIFT values as validateIbanSwift, plus
        // beneficiary name and relationship code, but sends no language.
        UpdateIbanBenefParam param = UpdateIbanBenefParam.builder()
                .op("updateibabenef")
                .ibanprefix(mIbanPrefix)
                .ibannumber(mIbanNumber)
                .swift(mSwiftNo)
                .benefname(mBenName)
                .benefrelcode(mBenRelationCode)
                .build();
        opLogger(param.toString());

        return mQnetService.updateIbanBenef(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdateIbanBenefResp resp = new UpdateIbanBenefResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });

    }

    public Observable<UpdateTCOInfoResp> updateTcoInfo(String mChequeFlag, String mGender, String mTitle,
                                                       String mNationality, String mBenefRelCode, String mBenefName,
                                                       String mMothersMaiden) {

        // The builder order differs from the parameter order, and mNationality fills natcode. No
        // language is sent with this request.
        UpdateTCOInfoParam param = UpdateTCOInfoParam.builder()
                .op("updatetcoinfo")
                .natcode(mNationality)
                .benefname(mBenefName)
                .benefrelcode(mBenefRelCode)
                .mothermaiden(mMothersMaiden)
                .chequeflag(mChequeFlag)
                .gender(mGender)
                .title(mTitle)
                .build();
        opLogger(param.toString());

        return mQnetService.updateTCOInfo(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdateTCOInfoResp resp = new UpdateTCOInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<UpdateAddressResp> updateAddress(String sContactName, String sAddress1, String sAddress2,
                                                       String sCity, String sState, String sPostal,
                                                       String sMobileNo, String sHomeNo, String sDistrict) {

        // sPostal is sent as szipcode and the other address parts keep their own field. The
        // language is included here, unlike updateTcoInfo.
        UpdateAddressParam param = UpdateAddressParam.builder()
                .op("updateaddress")
                .language(getMLanguage())
                .scontactname(sContactName)
                .saddress1(sAddress1)
                .saddress2(sAddress2)
                .scity(sCity)
                .sstate(sState)
                .szipcode(sPostal)
                .smobileno(sMobileNo)
                .shomeno(sHomeNo)
                .sdistrict(sDistrict)
                .build();
        opLogger(param.toString());

        return mQnetService.updateAddress(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdateAddressResp resp = new UpdateAddressResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<UpdateContactResp> updateContact(String mNewEmail,
                                                       String mNewMobileNo) {

        // The argument order is email first, then mobile, which is the reverse of validateContact.
        // A call site that swaps them sends each value in the other field.
        UpdateContactParam param = UpdateContactParam.builder()
                .op("updatecontact")
                .language(getMLanguage())
                .newmobileno(mNewMobileNo)
                .newemail(mNewEmail)
                .build();
        opLogger(param.toString());

        return mQnetService.updateContact(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdateContactResp resp = new UpdateContactResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<UpdatePasswordResp> updatePassword(String oldPassword,
                                                         String newPassword, String confirmPassword) {

        // Old, new and confirmation passwords are all forwarded. No comparison between the new and
        // confirmation values happens in this method.
        UpdatePasswordParam param = UpdatePasswordParam.builder()
                .op("updatepassword")
                .language(getMLanguage())
                .oldpassword(oldPassword)
                .newpassword(newPassword)
                .confirmpassword(confirmPassword)
                .build();
        opLogger(param.toString());

        return mQnetService.updatePassword(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdatePasswordResp resp = new UpdatePasswordResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });

    }

    public Observable<UpdateQaPinResp> updateQaPin(String oldPin,
                                                         String newPin, String confirmPin) {

        // oldPin is sent in the qapin field, while newPin and confirmPin keep their own names.
        // Only the values are forwarded; nothing is compared here.
        UpdateQaPinParam param = UpdateQaPinParam.builder()
                .op("updateqapin")
                .language(getMLanguage())
                .qapin(oldPin)
                .newpin(newPin)
                .confirmpin(confirmPin)
                .build();
        opLogger(param.toString());

        return mQnetService.updateQaPin(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdateQaPinResp resp = new UpdateQaPinResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }
                    return resp;
                });
    }

    public Observable<UpdatePhotoResp> updatePhoto(String mImageUrl) {

        // Only the URL string is sent as imageurl; this method uploads no image data.
        UpdatePhotoParam param = UpdatePhotoParam.builder()
                .op("updatephoto")
                .language(getMLanguage())
                .imageurl(mImageUrl)
                .build();
        opLogger(param.toString());

        return mQnetService.updatePhoto(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdatePhotoResp resp = new UpdatePhotoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }

                    return resp;
                });
    }

    /////////////////////////////////** CONTACT **//////////////////////////////////////////
    public Observable<ValidateContactResp> validateContact(String mNewMobileNo,
                                                           String mNewEmail) {

        // The argument order here is mobile first, then email.
        ValidateContactParam param = ValidateContactParam.builder()
                .op("validatecontact")
                .newmobileno(mNewMobileNo)
                .newemail(mNewEmail)
                .build();
        opLogger(param.toString());

        return mQnetService.validateContact(mJsonHelper.map(param))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ValidateContactResp resp = new ValidateContactResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        resp.setmResults(internetIsDeadResult);
                        return resp;
                    }
                    return null;
                })
                .map(resp -> {
                    if (resp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getmResults()));
                    }
                    return resp;
                });
    }

    /*** BENEFICIARY RELATIONSHIP ***/
    public Observable<BeneficiaryRelationshipResp> getRelationships() {

        // app_type is fixed to "1" here, as for titles and nationalities. This lookup has no
        // offline substitution, so network errors reach the subscriber unchanged.
        BeneficiaryRelationshipParam param = BeneficiaryRelationshipParam.builder()
                .op("sgetrelationship")
                .app_type("1")
                .build();
        opLogger(param.toString());

        return mQnetService.getBenRelationships(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }

                    return resp;
                });
    }

    /*** Title ***/
    public Observable<GetTitlesResp> getTitles() {

        // Same shape as getRelationships: a fixed app_type, no language, and no onErrorReturn.
        GetTitlesParam param = GetTitlesParam.builder()
                .op("gettitle")
                .app_type("1")
                .build();
        opLogger(param.toString());

        return mQnetService.getTitles(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }

                    return resp;
                });
    }

    /*** Nationality ***/
    public Observable<GetNationalitiesResp> getNationalities() {

        // scountrycode is read from getCountryCode() each time this is called, so the request
        // reflects its value at call time. There is no offline substitution on this chain.
        GetNationalityParam param = GetNationalityParam.builder()
                .op("sgetnationality")
                .app_type("1")
                .scountrycode(getCountryCode())
                .build();
        opLogger(param.toString());

        return mQnetService.getNationalities(mJsonHelper.map(param))
                .map(resp -> {
                    if (resp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(resp.getResults()));
                    }

                    return resp;
                });
    }
}
