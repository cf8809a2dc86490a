package com.pridelor.estore.android.data;

import android.annotation.SuppressLint;
import android.content.Context;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Commission;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.EnrollGetCurrencyParam;
import com.pridelor.estore.android.data.network.param.EnrollMembershipParam;
import com.pridelor.estore.android.data.network.param.EnrollResendCodeEmailParam;
import com.pridelor.estore.android.data.network.param.EnrollResendCodeSmsParam;
import com.pridelor.estore.android.data.network.param.EnrollSaveInfoParam;
import com.pridelor.estore.android.data.network.param.EnrollValidateSignupCodeParam;
import com.pridelor.estore.android.data.network.param.EnrollmentValidateReferrerEmailParam;
import com.pridelor.estore.android.data.network.param.EnrollmentValidateReferrerSmsParam;
import com.pridelor.estore.android.data.network.param.GetCommissionParam;
import com.pridelor.estore.android.data.network.param.GetShoppingCartTermsParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.SignupConfirmEcardParam;
import com.pridelor.estore.android.data.network.param.SignupConfirmPaymentCreditParam;
import com.pridelor.estore.android.data.network.param.SignupValidateEcardParam;
import com.pridelor.estore.android.data.network.response.EnrollGetMembershipDetailsResp;
import com.pridelor.estore.android.data.network.response.EnrollGetMembershipOptionResp;
import com.pridelor.estore.android.data.network.response.EnrollGetRegistrationAgreementResp;
import com.pridelor.estore.android.data.network.response.EnrollGetRegistrationTncResp;
import com.pridelor.estore.android.data.network.response.EnrollSaveInfoResp;
import com.pridelor.estore.android.data.network.response.EnrollmentValidateReferrerResp;
import com.pridelor.estore.android.data.network.response.EstoreValidateEcardResp;
import com.pridelor.estore.android.data.network.response.GeneralResp;
import com.pridelor.estore.android.data.network.response.GetCardAgreementResp;
import com.pridelor.estore.android.data.network.response.GetCommissisonResp;
import com.pridelor.estore.android.data.network.response.GetLoginCurrencyResp;
import com.pridelor.estore.android.data.network.response.GetShoppingCartTermsResp;
import java.util.List;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Builds a parameter object for each server operation, maps it to a payload through JsonHelper and
 * calls QnetService. Each returned Observable emits the response only when its Results is null.
 * Otherwise it fails with a RuntimeException whose message comes from getErrorMessage.
 */
@Singleton
public class DataManager {
  /**
   * Sent as the card currency by confirmSignupPaymentCredit. Its value is read when that method is
   * called, not when the request runs.
   */
  private static String sSignupCurrency;
  private final QnetService mQnetService;
  private final JsonHelper mJsonHelper;
  /**
   * One instance is shared by every offline reply, and its display message is overwritten each
   * time it is used.
   */
  private final Results internetIsDeadResult = new Results();
  /**
   * Must be assigned before any call. Language lookups and every offline branch read strings and
   * preferences through it.
   */
  @SuppressLint("StaticFieldLeak") public static Context mContext;
  /**
   * Holds the list from the last getCommissions reply whose Results was null.
   */
  public static List<Commission> sCommissions;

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

}
