package com.pridelor.estore.android.data;

import android.content.Context;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.EcardChecker;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.IPService;
import com.pridelor.estore.android.data.network.IPService2;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.CountryListParam;
import com.pridelor.estore.android.data.network.param.EmailRegCodeParam;
import com.pridelor.estore.android.data.network.param.RegisterCheckParam;
import com.pridelor.estore.android.data.network.param.ResendRegCodeParam;
import com.pridelor.estore.android.data.network.param.SendRegCodeParam;
import com.pridelor.estore.android.data.network.param.TermsAndConditionsParam;
import com.pridelor.estore.android.data.network.response.CountryListResp;
import com.pridelor.estore.android.data.network.response.EmailRegCodeResp;
import com.pridelor.estore.android.data.network.response.RegisterCheckResp;
import com.pridelor.estore.android.data.network.response.ResendRegCodeResp;
import com.pridelor.estore.android.data.network.response.SendRegCodeResp;
import com.pridelor.estore.android.data.network.response.TermsAndConditionsResp;
import com.zendesk.util.ObjectUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import javax.inject.Singleton;
import org.json.JSONObject;

import rx.Observable;

import static android.content.Context.MODE_PRIVATE;

/**
 * Entry point for accessing different data sources.
 */

@Singleton
public class DataManager  {

    private final QnetService mQnetService;
    private final IPService mIPService;
    private final IPService2 mIPService2;
    private final JsonHelper mJsonHelper;

    /**
     * This value is sent as clientip in the register check until one of the IPv4 fetches stores a
     * value.
     */
    private static String mIPv4 = "0";

    /**
     * Must be set before registerCheck or any reg-code call, because those read shared preferences
     * and strings from it without a null check.
     */
    public static Context mContext;

    /**
     * These are process-wide static fields shared by every DataManager instance. They are filled
     * from the last successful register check.
     */
    public static String loginMobile;
    public static String loginEmail;
    public static String loginMaskedMobile;
    public static String loginMaskedEmail;
    /**
     * Holds the password from the last registerCheck call and is read back through getIrpw.
     */
    private static String irpw;



    private static String pShippingAddress;
    private static String pFirstName;
    private static String pLastName;
    private static String pGender;
    private static String pNature;
    private static String pSameAsResidentialAddress;
    private static String pTitle;
    private static String pNatCode;
    private static String pNatCountryName;
    private static String pMotherMaiden;
    private static String pHomeNo;
    private static String pOfficeNo;
    private static String pMobileNo;


    private static String pEmailAdd;
    private static String pReferrerName;
    private static String pKycStatus;
    private static String pDistrict;

    private static String pIbanInfo;
    private static String pBenefInfo;



    private static String pResCountryName;
    private static String pShipCountryName;

    private static String pAadharNo;
    private static String pBeneficiaryName;

    private static List<EcardChecker> mEcardsStatus;

    public List<EcardChecker> getEcardsStatus() {
        return mEcardsStatus;
    }

    private static String voWebUrl;
    private static String pResZipCode;
    private static String pShipZipCode;
    private static String pShipContactPerson;
    private static String pQaPinTab;
    private static String pShipAddress1;
    private static String pShipAddress2;
    private static String pShipCity;
    private static String pShipState;

    private static String deviceID;

    private static String pPasswordTab;
    private static String pBeneficiaryRelationship;

    private static String pBankName;
    private static String pFaxNo;
    private static String pShipHomeNo;
    private static String pShipMobileNo;


    private static String pIbanNo;
    private static String pIbanNum;
    private static String pSwiftCode;
    private static String pIbanPrefix;

    private static String pChequeName;
    private static String pChequeFlag;


    private static String pIrStatus;
    private static String pMaskedEmail;
    private static String pMaskedMobile;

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

    private static String pMobileCountryCode;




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
    private static String pIrPhoto;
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

    private static String pShipDistrict;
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

    private final Results internetIsDeadResult = new Results();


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


}
