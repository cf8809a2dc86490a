package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.EcardChecker;
import com.pridelor.estore.android.data.model.EcardPreredeem;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.QAccountBalance;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ValidationMethod;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.EcardCheckerParam;
import com.pridelor.estore.android.data.network.param.EcardCurrencyParam;
import com.pridelor.estore.android.data.network.param.EcardNoteParam;
import com.pridelor.estore.android.data.network.param.EcardPreredeemParam;
import com.pridelor.estore.android.data.network.param.EcardRedeemParam;
import com.pridelor.estore.android.data.network.param.EcardSettlementDetailsParam;
import com.pridelor.estore.android.data.network.param.EcardSettlementParam;
import com.pridelor.estore.android.data.network.param.LoginParam;
import com.pridelor.estore.android.data.network.param.ProductCategoryListParam;
import com.pridelor.estore.android.data.network.param.QAccountBalanceParam;
import com.pridelor.estore.android.data.network.param.TcExtensionsParam;
import com.pridelor.estore.android.data.network.param.ValidatePinParam;
import com.pridelor.estore.android.data.network.param.ValidationMethod2Param;
import com.pridelor.estore.android.data.network.param.ValidationMethodParam;
import com.pridelor.estore.android.data.network.response.EcardCheckerResp;
import com.pridelor.estore.android.data.network.response.EcardCurrencyResp;
import com.pridelor.estore.android.data.network.response.EcardNoteResp;
import com.pridelor.estore.android.data.network.response.EcardPreredeemResp;
import com.pridelor.estore.android.data.network.response.EcardRedeemResp;
import com.pridelor.estore.android.data.network.response.EcardSettlementDetailsResp;
import com.pridelor.estore.android.data.network.response.EcardSettlementResp;
import com.pridelor.estore.android.data.network.response.LoginResp;
import com.pridelor.estore.android.data.network.response.ProductCategoryResp;
import com.pridelor.estore.android.data.network.response.QAccountBalanceResp;
import com.pridelor.estore.android.data.network.response.TcExtensionsResp;
import com.pridelor.estore.android.data.network.response.ValidatePinResp;
import com.pridelor.estore.android.data.network.response.ValidationMethod2Resp;
import com.pridelor.estore.android.data.network.response.ValidationMethodResp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import javax.inject.Singleton;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import rx.Observable;

/**
 * Wraps the remote calls. Each call builds a parameter object with an "op" name, logs it, maps it
 * through JsonHelper, and turns a non-null results object in the reply into a RuntimeException.
 * Most state is static and shared across the whole process.
 */
@Singleton
public class DataManager {

    private static String mCountryCode;
    public static String homeCountry;
    public static String eCardsForChecking;
    /**
     * Sent as the client IP at login; it stays "0" unless assigned elsewhere.
     */
    private static String mIPv4 = "0";
    /**
     * Replaced in full on each successful login and read elsewhere as the current menu.
     */
    public static ArrayList<MenuModel> sMenuModelList = new ArrayList<>();
    /**
     * Holds the cards from the last successful pre-redeem call only.
     */
    public static ArrayList<EcardPreredeem> preRedeemedEcards = new ArrayList<>();
    private static List<EcardChecker> mEcardsStatus;
    public static QAccountBalance qAccountBalance;
    public static ValidationMethod sValidationMethod;
    /**
     * Used for strings on the offline paths and for preferences in setPinExpiration, so it must be
     * set before either runs.
     */
    public static Context mContext;
    private final QnetService mQnetService;
    private final JsonHelper mJsonHelper;
    private static String sShippingCountryCode;
    /**
     * One shared instance is reused by every offline path, so its display message is reset just
     * before each use.
     */
    private final Results internetIsDeadResult = new Results();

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
                        return null;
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

}
