package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.GetLoginCurrencyParam;
import com.pridelor.estore.android.data.network.param.IRInfoParam;
import com.pridelor.estore.android.data.network.param.LoginParam;
import com.pridelor.estore.android.data.network.param.RemailRegCodeParam;
import com.pridelor.estore.android.data.network.param.VerificationCodeParam;
import com.pridelor.estore.android.data.network.response.GetLoginCurrencyResp;
import com.pridelor.estore.android.data.network.response.IRInfoResp;
import com.pridelor.estore.android.data.network.response.LoginResp;
import com.pridelor.estore.android.data.network.response.RemailRegCodeResp;
import com.pridelor.estore.android.data.network.response.VerificationCodeResp;
import java.util.ArrayList;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds login session state for the app. The menu list, the context and the country codes are
 * static, so every instance shares them and each login or verification overwrites them.
 */
@Singleton
public class DataManager {
    private final QnetService mQnetService;
    private final JsonHelper mJsonHelper;

    /**
     * Menus from the last successful login or code check. Both flows clear the list and refill it
     * in place, so anything holding this list sees the new contents.
     */
    public static ArrayList<MenuModel> sMenuModelList = new ArrayList<>();

    public static Context mContext;

    public static String homeCountry;
    private static String mCountryCode, sShippingCountryCode;

    private static String mIPv4 = "0";
    /**
     * One Results object is reused for every offline reply. Its display message is set again each
     * time it is returned.
     */
    private final Results internetIsDeadResult = new Results();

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
                        return null;
                    }
                })
                .flatMap(response -> {
                    // A null response skips the menu check, and the chain still goes on to the IR
                    // info request.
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
}
