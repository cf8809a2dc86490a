package com.pridelor.estore.android.data;

import android.content.Context;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.BeneficiaryRelationshipParam;
import com.pridelor.estore.android.data.network.param.ECardDenomParam;
import com.pridelor.estore.android.data.network.param.GetNationalityParam;
import com.pridelor.estore.android.data.network.param.GetTitlesParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.LanguageOnlyParam;
import com.pridelor.estore.android.data.network.param.QABalanceParam;
import com.pridelor.estore.android.data.network.param.QABankCountryParam;
import com.pridelor.estore.android.data.network.param.QABankCurrencyParam;
import com.pridelor.estore.android.data.network.param.QAIrInfoParam;
import com.pridelor.estore.android.data.network.param.SendOTPParam;
import com.pridelor.estore.android.data.network.param.TTConfirmTransactionParam;
import com.pridelor.estore.android.data.network.param.UpdateAddressParam;
import com.pridelor.estore.android.data.network.param.UpdateContactParam;
import com.pridelor.estore.android.data.network.param.UpdateIbanBenefParam;
import com.pridelor.estore.android.data.network.param.UpdatePasswordParam;
import com.pridelor.estore.android.data.network.param.UpdatePhotoParam;
import com.pridelor.estore.android.data.network.param.UpdateQaPinParam;
import com.pridelor.estore.android.data.network.param.UpdateTCOInfoParam;
import com.pridelor.estore.android.data.network.param.ValidateContactParam;
import com.pridelor.estore.android.data.network.param.ValidateIbanSwiftParam;
import com.pridelor.estore.android.data.network.param.ValidateOTPParam;
import com.pridelor.estore.android.data.network.param.VisGenUrlParam;
import com.pridelor.estore.android.data.network.response.BeneficiaryRelationshipResp;
import com.pridelor.estore.android.data.network.response.ECardDenomResp;
import com.pridelor.estore.android.data.network.response.GetNationalitiesResp;
import com.pridelor.estore.android.data.network.response.GetTitlesResp;
import com.pridelor.estore.android.data.network.response.QABalanceResp;
import com.pridelor.estore.android.data.network.response.QABankCountryResp;
import com.pridelor.estore.android.data.network.response.QABankCurrencyResp;
import com.pridelor.estore.android.data.network.response.QAIrInfoResp;
import com.pridelor.estore.android.data.network.response.SendOTPResp;
import com.pridelor.estore.android.data.network.response.TTConfirmTransactionResp;
import com.pridelor.estore.android.data.network.response.TTValidateBankResp;
import com.pridelor.estore.android.data.network.response.Table1Resp;
import com.pridelor.estore.android.data.network.response.UpdateAddressResp;
import com.pridelor.estore.android.data.network.response.UpdateContactResp;
import com.pridelor.estore.android.data.network.response.UpdateIbanBenefResp;
import com.pridelor.estore.android.data.network.response.UpdatePasswordResp;
import com.pridelor.estore.android.data.network.response.UpdatePhotoResp;
import com.pridelor.estore.android.data.network.response.UpdateQaPinResp;
import com.pridelor.estore.android.data.network.response.UpdateTCOInfoResp;
import com.pridelor.estore.android.data.network.response.ValidateContactResp;
import com.pridelor.estore.android.data.network.response.ValidateIbanSwiftResp;
import com.pridelor.estore.android.data.network.response.ValidateOTPResp;
import com.pridelor.estore.android.data.network.response.VisGenUrlResp;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class DataManager {

    private final QnetService mQnetService;
    private final JsonHelper mJsonHelper;

    /**
     * A single Results object is reused by every offline fallback in this class. Each fallback
     * overwrites its display message and attaches this same instance to its new response, so
     * responses built offline share one Results.
     */
    private final Results internetIsDeadResult = new Results();

    /**
     * This is static and assigned outside this class. The offline fallbacks call getString on it,
     * so it has to be set before any request with a fallback can fail.
     */
    public static Context mContext;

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
