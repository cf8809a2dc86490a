package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.SignupSavePlacement;
import com.pridelor.estore.android.data.model.SignupTcExtension;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.ConfirmPaymentQaParam;
import com.pridelor.estore.android.data.network.param.EstoreValidateQaSecParam;
import com.pridelor.estore.android.data.network.param.GetBusinessUpdatesParam;
import com.pridelor.estore.android.data.network.param.GetCuvDetailsParam;
import com.pridelor.estore.android.data.network.param.GetReferralDetailsParam;
import com.pridelor.estore.android.data.network.param.GetSignupCountryParam;
import com.pridelor.estore.android.data.network.param.GetSignupPaymentOptionParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.SignUpSendCodeEmailParam;
import com.pridelor.estore.android.data.network.param.SignUpSendCodeSmsParam;
import com.pridelor.estore.android.data.network.param.SignupCodeCheckParam;
import com.pridelor.estore.android.data.network.param.SignupGetTotalPayableParam;
import com.pridelor.estore.android.data.network.param.SignupReleaseEcardParam;
import com.pridelor.estore.android.data.network.param.SignupSaveInfoParam;
import com.pridelor.estore.android.data.network.param.SignupSaveMembershipPaymentOptionParam;
import com.pridelor.estore.android.data.network.param.SignupSavePlacementParam;
import com.pridelor.estore.android.data.network.param.TotalCuvParam;
import com.pridelor.estore.android.data.network.response.BvYearWeekResp;
import com.pridelor.estore.android.data.network.response.ConfirmPaymentEcardResp;
import com.pridelor.estore.android.data.network.response.EstoreValidateQaSecResp;
import com.pridelor.estore.android.data.network.response.GeneralResp;
import com.pridelor.estore.android.data.network.response.GetBusinessUpdatesResp;
import com.pridelor.estore.android.data.network.response.GetCuvCountryDetailsResp;
import com.pridelor.estore.android.data.network.response.GetCuvProductDetailsResp;
import com.pridelor.estore.android.data.network.response.GetReferralDetailsResp;
import com.pridelor.estore.android.data.network.response.GetReferralResp;
import com.pridelor.estore.android.data.network.response.GetSignupCountryResp;
import com.pridelor.estore.android.data.network.response.GetSignupMemberDetailsResp;
import com.pridelor.estore.android.data.network.response.GetSignupPaymentOptionResp;
import com.pridelor.estore.android.data.network.response.GetSignupRegionResp;
import com.pridelor.estore.android.data.network.response.SignUpSendCodeEmailResp;
import com.pridelor.estore.android.data.network.response.SignUpSendCodeSmsResp;
import com.pridelor.estore.android.data.network.response.SignupGetTotalPayableResp;
import com.pridelor.estore.android.data.network.response.SignupSaveInfoResp;
import com.pridelor.estore.android.data.network.response.SignupSavePlacementResp;
import com.pridelor.estore.android.data.network.response.TotalCuvResp;
import java.util.List;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Signup and payment state is held in static fields, so it is shared process-wide across every
 * instance and caller, and each step of the flow reads what an earlier step stored.
 */
@Singleton
public class DataManager {
    /**
     * Must be set before any call that reads preferences when building its parameters, and before
     * any offline path, which loads the message string from it.
     */
    public static Context mContext;
    public static SignupSavePlacement sPlacement;
    public static String sSignupAmount;
    public static String sReceiptNumber;
    public static String sOrderNumber;
    public static String signupEmail;
    public static String signupMobile;
    public static List<SignupTcExtension> sSignupTcExtensions;
    /**
     * Sent as clientip in the signup country request; it starts as "0".
     */
    private static String mIPv4 = "0";
    private static String sSignupMemberCode;
    private static String sSignupCurrency;
    private static String sCurrentPaymentCode;
    private static String sFinalPrice;
    private static String sPickupCode;
    private static String sSecurityWord;
    private final QnetService mQnetService;
    private final JsonHelper mJsonHelper;
    /**
     * One instance is shared by every call. Each offline path rewrites its display message just
     * before attaching it, so the message always comes from the current mContext resources.
     */
    private final Results internetIsDeadResult = new Results();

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
}
