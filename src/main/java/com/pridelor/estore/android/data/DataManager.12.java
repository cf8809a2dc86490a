package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.CrmCaseDetailParam;
import com.pridelor.estore.android.data.network.param.CrmCaseParam;
import com.pridelor.estore.android.data.network.param.OrderHistoryParam;
import com.pridelor.estore.android.data.network.param.PromoBannerParam;
import com.pridelor.estore.android.data.network.param.QABankOrderAddressParam;
import com.pridelor.estore.android.data.network.param.QAOrderNumberParam;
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
import com.pridelor.estore.android.data.network.param.ShipmentDetailParam;
import com.pridelor.estore.android.data.network.param.TTAgreementParam;
import com.pridelor.estore.android.data.network.param.TTBankInfoParam;
import com.pridelor.estore.android.data.network.param.TTCalculatorFeeParam;
import com.pridelor.estore.android.data.network.param.TTUpdateBankDetailsParam;
import com.pridelor.estore.android.data.network.response.CrmCaseDetailResp;
import com.pridelor.estore.android.data.network.response.CrmCaseResp;
import com.pridelor.estore.android.data.network.response.OrderHistoryResp;
import com.pridelor.estore.android.data.network.response.PromoBannerResp;
import com.pridelor.estore.android.data.network.response.QABankOrderAddressResp;
import com.pridelor.estore.android.data.network.response.QAOrderNumberResp;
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
import com.pridelor.estore.android.data.network.response.ShipmentDetailResp;
import com.pridelor.estore.android.data.network.response.TTAgreementResp;
import com.pridelor.estore.android.data.network.response.TTBankInfoResp;
import com.pridelor.estore.android.data.network.response.TTCalculatorFeeResp;
import com.pridelor.estore.android.data.network.response.TTUpdateBankResp;
import java.util.Locale;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Facade over mQnetService. Each method builds a request param with a fixed op name, converts it
 * with mJsonHelper.map and returns the service Observable. A response whose mResults is non-null
 * is treated as a server error unless the method lists that code as tolerated. The param is built
 * and logged when the method is called, not when the Observable is subscribed.
 */
@Singleton
public class DataManager {

    private final JsonHelper mJsonHelper;
    private final QnetService mQnetService;
    /**
     * Static and assigned from outside this class. It must be set before getPromoBanners runs or
     * before any offline fallback fires, because both read preferences or string resources through
     * it.
     */
    public static Context mContext;
    /**
     * One instance shared by every offline fallback in this class. Its display message is set
     * again on each offline failure, so it reflects the current context's resources at that
     * moment.
     */
    private final Results internetIsDeadResult = new Results();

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
}
