package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.ConfirmEnrollPaymentCreditParam;
import com.pridelor.estore.android.data.network.param.ConfirmRegistrationEcardParam;
import com.pridelor.estore.android.data.network.param.EnrollGetConvertedPayableParam;
import com.pridelor.estore.android.data.network.param.EnrollGetTotalPayableParam;
import com.pridelor.estore.android.data.network.param.EnrollSaveMembershipOptionParam;
import com.pridelor.estore.android.data.network.param.EnrollSavePlacementOptionParam;
import com.pridelor.estore.android.data.network.param.EnrollSaveShippingAddressParam;
import com.pridelor.estore.android.data.network.param.GetDashboardParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.ReleaseEnrollEcardParam;
import com.pridelor.estore.android.data.network.param.SaveEnrollPaymentParam;
import com.pridelor.estore.android.data.network.param.ValidateEnrollEcardParam;
import com.pridelor.estore.android.data.network.response.EnrollGenerateOrderNumberResp;
import com.pridelor.estore.android.data.network.response.EstoreValidateEcardResp;
import com.pridelor.estore.android.data.network.response.GeneralResp;
import com.pridelor.estore.android.data.network.response.GetCardAgreementResp;
import com.pridelor.estore.android.data.network.response.GetDashboardResp;
import com.pridelor.estore.android.data.network.response.GetEnrollConvertedPayableResp;
import com.pridelor.estore.android.data.network.response.GetEnrollPaymentOptionResp;
import com.pridelor.estore.android.data.network.response.GetEnrollTotalPayableResp;
import com.pridelor.estore.android.data.network.response.SaveEnrollPlacementOptionResp;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Builds request parameters for each enrollment step, calls QnetService, and records results on
 * the shared EnrollmentData. Calls depend on one another through those stored values, so their
 * order matters.
 */
@Singleton
public class DataManager {
    private final QnetService mQnetService;
    private final JsonHelper mJsonHelper;
    /**
     * A single Results instance shared by every call and every response built while offline. Its
     * display message is overwritten on each use, so a response holding it reflects whatever
     * message was set last.
     */
    private final Results internetIsDeadResult = new Results();
    /**
     * Static and read by every method that builds a language parameter or an offline message. It
     * must be set before any of them runs.
     */
    public static Context mContext;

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
}
