package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.GetCountryCityResp;
import com.pridelor.estore.android.data.model.IndoState;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ValidationMethod;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.CheckCountryCurrencyParam;
import com.pridelor.estore.android.data.network.param.GetBusinessUpdateDetailsParam;
import com.pridelor.estore.android.data.network.param.GetComplimentStickerParam;
import com.pridelor.estore.android.data.network.param.GetCountryCityParam;
import com.pridelor.estore.android.data.network.param.GetCrfParam;
import com.pridelor.estore.android.data.network.param.GetEnrollmentTermsAndConditionsParam;
import com.pridelor.estore.android.data.network.param.GetIndoBankParam;
import com.pridelor.estore.android.data.network.param.GetIndoStateParam;
import com.pridelor.estore.android.data.network.param.GetNationalitiesParam;
import com.pridelor.estore.android.data.network.param.GetOrientationVideoUrlParam;
import com.pridelor.estore.android.data.network.param.GetProductInfoParam;
import com.pridelor.estore.android.data.network.param.GetRelationshipTypesParam;
import com.pridelor.estore.android.data.network.param.GetTitlesParam;
import com.pridelor.estore.android.data.network.param.GetValidIdTypesParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.SaveLanguageParam;
import com.pridelor.estore.android.data.network.param.SendFeedbackParam;
import com.pridelor.estore.android.data.network.param.ShopCurrencyConversionParam;
import com.pridelor.estore.android.data.network.param.ShopNowNoteParam;
import com.pridelor.estore.android.data.network.param.ValidateShopNowFATokenParam;
import com.pridelor.estore.android.data.network.param.ValidateTokenParam;
import com.pridelor.estore.android.data.network.param.VersionCheckParam;
import com.pridelor.estore.android.data.network.response.CheckCountryCurrencyResp;
import com.pridelor.estore.android.data.network.response.GeneralResp;
import com.pridelor.estore.android.data.network.response.GetBannerResp;
import com.pridelor.estore.android.data.network.response.GetBusinessUpdatesResp;
import com.pridelor.estore.android.data.network.response.GetCardAgreementResp;
import com.pridelor.estore.android.data.network.response.GetComplimentStickerResp;
import com.pridelor.estore.android.data.network.response.GetCrfResp;
import com.pridelor.estore.android.data.network.response.GetEnrollmentTermsAndConditionsResp;
import com.pridelor.estore.android.data.network.response.GetIndoBankResp;
import com.pridelor.estore.android.data.network.response.GetIndoStateResp;
import com.pridelor.estore.android.data.network.response.GetNationalitiesResp;
import com.pridelor.estore.android.data.network.response.GetOrientationVideoUrlResp;
import com.pridelor.estore.android.data.network.response.GetProductInfoResp;
import com.pridelor.estore.android.data.network.response.GetRelationshipTypesResp;
import com.pridelor.estore.android.data.network.response.GetTitlesResp;
import com.pridelor.estore.android.data.network.response.GetValidIdTypesResp;
import com.pridelor.estore.android.data.network.response.QuickDashboardProgressResp;
import com.pridelor.estore.android.data.network.response.QuickDashboardRemainingTimeResp;
import com.pridelor.estore.android.data.network.response.ShopCurrencyConversionResp;
import com.pridelor.estore.android.data.network.response.ShopNoteResp;
import com.pridelor.estore.android.data.network.response.VersionCheckResp;
import java.util.ArrayList;
import java.util.Locale;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Builds one request per server "op", sends it through QnetService and hands back an Observable.
 * Static fields are shared by every instance; mContext must be set before any method runs, because
 * the preferences, strings and connectivity checks all read it.
 */
@Singleton
public class DataManager {

    private final QnetService mQnetService;

    private final JsonHelper mJsonHelper;

    public static Context mContext;

    /**
     * One shared Results object is reused by every offline fallback. Its display message is set
     * again each time, just before it is attached to a new response.
     */
    private final Results internetIsDeadResult = new Results();

    /**
     * Must be set before either 2FA validation method is called. The request is built eagerly at
     * call time, so a null value fails right away, not on subscribe.
     */
    public static ValidationMethod sValidationMethod;

    /**
     * Filled by getIndoState, which replaces the whole list on every emitted response.
     */
    public static ArrayList<String> indoStates = new ArrayList<>();

    /**
     * Set only as a side effect of a successful checkCountryCurrency.
     */
    public static String signupCurrency;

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
     * This class never reassigns it, so checkVersion always sends "0" as the client IP.
     */
    private static String mIPv4 = "0";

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

}
