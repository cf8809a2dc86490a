package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.DeliveryOption;
import com.pridelor.estore.android.data.model.PickUpCart;
import com.pridelor.estore.android.data.model.PickupOption;
import com.pridelor.estore.android.data.model.RepeatProductInterval;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.ShippingAddress;
import com.pridelor.estore.android.data.model.ShippingCart;
import com.pridelor.estore.android.data.model.TotalShipFee;
import com.pridelor.estore.android.data.model.VatDetails;
import com.pridelor.estore.android.data.network.QnetGenealogyService;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.ComputeVatParam;
import com.pridelor.estore.android.data.network.param.ConfirmPaymentCreditParam;
import com.pridelor.estore.android.data.network.param.ConfirmPaymentEcardParam;
import com.pridelor.estore.android.data.network.param.EstoreValidateEcardParam;
import com.pridelor.estore.android.data.network.param.GenealogyParam;
import com.pridelor.estore.android.data.network.param.GetCardAgreementParam;
import com.pridelor.estore.android.data.network.param.GetDeliveryOptionsParam;
import com.pridelor.estore.android.data.network.param.GetPaymentOptionParam;
import com.pridelor.estore.android.data.network.param.GetReceiptDetailsParam;
import com.pridelor.estore.android.data.network.param.GetRepeatProductIntervalParam;
import com.pridelor.estore.android.data.network.param.GetTotalPayableParam;
import com.pridelor.estore.android.data.network.param.GlobalParam;
import com.pridelor.estore.android.data.network.param.NextOrderNumberParam;
import com.pridelor.estore.android.data.network.param.ProductParam;
import com.pridelor.estore.android.data.network.param.RspGenealogyParam;
import com.pridelor.estore.android.data.network.param.SavePaymentOptionParam;
import com.pridelor.estore.android.data.network.param.SaveTempOrderParam;
import com.pridelor.estore.android.data.network.response.ComputeVatResp;
import com.pridelor.estore.android.data.network.response.ConfirmPaymentCreditResp;
import com.pridelor.estore.android.data.network.response.ConfirmPaymentEcardResp;
import com.pridelor.estore.android.data.network.response.EstoreValidateEcardResp;
import com.pridelor.estore.android.data.network.response.GenealogyResp;
import com.pridelor.estore.android.data.network.response.GetCardAgreementResp;
import com.pridelor.estore.android.data.network.response.GetDeliveryOptionsResp;
import com.pridelor.estore.android.data.network.response.GetPaymentOptionResp;
import com.pridelor.estore.android.data.network.response.GetReceiptDetailsResp;
import com.pridelor.estore.android.data.network.response.GetRepeatProductIntervalResp;
import com.pridelor.estore.android.data.network.response.GetTotalPayableResp;
import com.pridelor.estore.android.data.network.response.NextOrderNumberResp;
import com.pridelor.estore.android.data.network.response.ProductResp;
import com.pridelor.estore.android.data.network.response.RspGenealogyResp;
import com.pridelor.estore.android.data.network.response.SavePaymentOptionResp;
import com.pridelor.estore.android.data.network.response.SaveTempOrderResp;
import com.pridelor.estore.android.data.network.response.ValidationMethodResp;
import java.util.ArrayList;
import java.util.Locale;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Checkout state is kept in static fields shared by every instance and caller. It carries from one
 * step to the next: getNextOrderNumber sets sOrderNumber, saveTempOrder sets sPickupCode,
 * savePaymentOption sets sCurrentPaymentCode, getTotalPayable sets sFinalPrice, and the confirm
 * calls set sReceiptNumber for getReceiptDetails. A non-null getResults() on any response is
 * treated as a server error and turned into a RuntimeException carrying getErrorMessage.
 */
@Singleton
public class DataManager {

    private final QnetGenealogyService mQnetGenealogyService;
    private final QnetService mQnetService;
    private final JsonHelper mJsonHelper;
    /**
     * These lists are refilled in place with clear and addAll, never reassigned, so code holding a
     * reference to one of them sees the new contents.
     */
    public static ArrayList<RepeatProductInterval> sRepeatProductIntervals = new ArrayList<>();
    public static ArrayList<DeliveryOption> sDeliveryOptions = new ArrayList<>();
    public static ArrayList<PickUpCart> sPickUpCarts = new ArrayList<>();
    public static ArrayList<PickupOption> sPickupOptions = new ArrayList<>();
    public static ArrayList<ShippingCart> sShippingCarts = new ArrayList<>();
    public static ShippingAddress sShippingAddress;
    public static TotalShipFee sTotalShipFee;
    public static VatDetails sVatDetails;
    public static String sOrderNumber;
    private static String sFinalPrice;
    private static String sCurrentPaymentCode;
    private static String sPickupCode;
    private static String sSecurityWord;
    public static String sReceiptNumber;
    /**
     * Must be set before any offline fallback or getEstoreValidationMethod runs, because both read
     * strings or preferences through it.
     */
    public static Context mContext;

    /**
     * One instance is shared by every request. Its display message is written again on each
     * offline fallback before it is attached to a response.
     */
    private final Results internetIsDeadResult = new Results();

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
                    return response;
                });
    }
}
