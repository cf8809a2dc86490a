package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.param.BvInfoParam;
import com.pridelor.estore.android.data.network.param.GetBvDistParam;
import com.pridelor.estore.android.data.network.param.GetCuvDistRankParam;
import com.pridelor.estore.android.data.network.param.IrDeclarationParam;
import com.pridelor.estore.android.data.network.param.IrReviewParam;
import com.pridelor.estore.android.data.network.param.PlaceNewTcParam;
import com.pridelor.estore.android.data.network.param.PopupDisplayParam;
import com.pridelor.estore.android.data.network.param.QAPopupParam;
import com.pridelor.estore.android.data.network.param.QNetProExamLinkParam;
import com.pridelor.estore.android.data.network.param.QNetProLinkParam;
import com.pridelor.estore.android.data.network.param.RateMyReferrerParam;
import com.pridelor.estore.android.data.network.param.ReviewAllowedParam;
import com.pridelor.estore.android.data.network.param.SaveIrDeclarationParam;
import com.pridelor.estore.android.data.network.param.SaveIrTerminationParam;
import com.pridelor.estore.android.data.network.param.SaveTcBvParam;
import com.pridelor.estore.android.data.network.param.TcPlacementParam;
import com.pridelor.estore.android.data.network.param.TcoToBankParam;
import com.pridelor.estore.android.data.network.param.UpdateQNetProStatusParam;
import com.pridelor.estore.android.data.network.param.ValidateTcoParam;
import com.pridelor.estore.android.data.network.response.BvInfoResp;
import com.pridelor.estore.android.data.network.response.GetBvDistResp;
import com.pridelor.estore.android.data.network.response.GetCuvDistRankResp;
import com.pridelor.estore.android.data.network.response.GetIrReviewResp;
import com.pridelor.estore.android.data.network.response.IrDeclarationResp;
import com.pridelor.estore.android.data.network.response.PlaceNewTcResp;
import com.pridelor.estore.android.data.network.response.PopupDisplayResp;
import com.pridelor.estore.android.data.network.response.QAPopupResp;
import com.pridelor.estore.android.data.network.response.QNetProExamLinkResp;
import com.pridelor.estore.android.data.network.response.QNetProLinkResp;
import com.pridelor.estore.android.data.network.response.RateMyReferrerResp;
import com.pridelor.estore.android.data.network.response.ReviewAllowedResp;
import com.pridelor.estore.android.data.network.response.SaveIrDeclarationResp;
import com.pridelor.estore.android.data.network.response.SaveIrTerminationResp;
import com.pridelor.estore.android.data.network.response.SaveTcBvResp;
import com.pridelor.estore.android.data.network.response.TcPlacementResp;
import com.pridelor.estore.android.data.network.response.TcoToBankResp;
import com.pridelor.estore.android.data.network.response.UpdateQNetProStatusResp;
import com.pridelor.estore.android.data.network.response.ValidateTcoResp;
import java.util.Locale;
import javax.inject.Singleton;

import rx.Observable;

/**
 * One shared instance makes the static fields below process-wide. Every method returns a cold
 * Observable whose error path turns a dropped connection into the same error message used for a
 * server-side failure.
 */
@Singleton
public class DataManager {

    /**
     * Must be set before any request method runs. Every method reads preferences or the offline
     * message string through it, so a null here throws before or during the call.
     */
    public static Context mContext;
    /**
     * Read when the request is built, not when it is subscribed. getTcPlacement, getBvDist,
     * getBvInfo and saveTcBv therefore send whatever order number is set at the moment they are
     * called.
     */
    public static String sOrderNumber;
    private final QnetService mQnetService;
    private final JsonHelper mJsonHelper;
    /**
     * Sent as the country code by getBvDist and getBvInfo, and read at build time like the order
     * number.
     */
    private static String mCountryCode;

    /**
     * One instance is reused by every offline fallback. Each fallback overwrites its display
     * message before attaching it, so all fallback responses carry the current offline string.
     */
    private final Results internetIsDeadResult = new Results();

    /**
     * Sends a referrer rating together with a device description. rating and complimentId go to
     * the server as strings with no local checks.
     */
    public Observable<RateMyReferrerResp> rateMyReferrer(String comment, String rating, String complimentId, String email) {
        // Stays empty for any SDK level not listed below, for example API 29 or API 15. The device
        // field then ends in "/ " with no OS name.
        String OsName = "";
        // Sibling versions share one label, and the raw level is appended so they can still be
        // told apart. For example, API 25 gives "Nougat (25)".
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.JELLY_BEAN:
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                OsName = "Jelly Bean (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.KITKAT:
            case Build.VERSION_CODES.KITKAT_WATCH:
                OsName = "KitKat (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                OsName = "Lollipop (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.M:
                OsName = "Marshmallow (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                OsName = "Nougat (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                OsName = "Oreo (" + Build.VERSION.SDK_INT + ")";
                break;
            case Build.VERSION_CODES.P:
                OsName = "Pie (" + Build.VERSION.SDK_INT + ")";
                break;
        }
        // device is "<brand> <model> / <OS label>", for example "<brand> <model> / Pie (28)".
        // appName and platform are fixed literals and are not read from the build.
        RateMyReferrerParam rateMyReferrerParam = RateMyReferrerParam.builder()
                .op("ratereferrer")
                .comment(comment)
                .rating(rating)
                .complimentId(complimentId)
                .appName("QNET Mobile IN (1.6.2)")
                .platform("Android")
                .device(Build.BRAND + " " + Build.MODEL + " / " + OsName)
                .email(email)
                .build();
        opLogger(rateMyReferrerParam.toString());

        // onErrorReturn is placed before map on purpose. When offline, the fallback response
        // carries internetIsDeadResult, and map then rethrows it as a RuntimeException. The
        // subscriber therefore sees the offline case through onError, exactly like a
        // server-reported failure.
        return mQnetService.rateMyReferrer(mJsonHelper.map(rateMyReferrerParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        RateMyReferrerResp rateMyReferrerResp = new RateMyReferrerResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        rateMyReferrerResp.setResults(internetIsDeadResult);
                        return rateMyReferrerResp;
                    } else {
                        return null;
                    }
                })
                .map(rateMyReferrerResp -> {
                    // A non-null results object marks a failed call. A successful response must
                    // leave it null to reach the subscriber.
                    if (rateMyReferrerResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(rateMyReferrerResp.getResults()));
                    } else {
                        return rateMyReferrerResp;
                    }
                });
    }

    /**
     * Fetches the review data. Its only parameter is the op name, and offline handling is the same
     * as in rateMyReferrer.
     */
    public Observable<GetIrReviewResp> getIrReview() {
        IrReviewParam irReviewParam = IrReviewParam.builder()
                .op("getirreview")
                .build();
        opLogger(irReviewParam.toString());

        return mQnetService.getIrReview(mJsonHelper.map(irReviewParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetIrReviewResp irReviewResp = new GetIrReviewResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        irReviewResp.setResults(internetIsDeadResult);
                        return irReviewResp;
                    } else {
                        return null;
                    }
                })
                .map(irReviewResp -> {
                    if (irReviewResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(irReviewResp.getResults()));
                    } else {
                        return irReviewResp;
                    }
                });
    }

    /**
     * Asks the server whether a review is allowed. Any non-null results, including the offline
     * fallback, reach the subscriber as an error instead of a response.
     */
    public Observable<ReviewAllowedResp> isReviewAllowed() {
        ReviewAllowedParam reviewAllowedParam = ReviewAllowedParam.builder()
                .op("reviewallowed")
                .build();
        opLogger(reviewAllowedParam.toString());

        return mQnetService.isReviewAllowed(mJsonHelper.map(reviewAllowedParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ReviewAllowedResp reviewAllowedResp = new ReviewAllowedResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        reviewAllowedResp.setResults(internetIsDeadResult);
                        return reviewAllowedResp;
                    } else {
                        return null;
                    }
                })
                .map(reviewAllowedResp -> {
                    if (reviewAllowedResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(reviewAllowedResp.getResults()));
                    } else {
                        return reviewAllowedResp;
                    }
                });
    }

    /**
     * Sends the saved "LANGUAGE" preference as it is, defaulting to "en" when unset. Unlike the
     * methods below, it neither overrides it with the device locale nor maps "in" to "id".
     */
    public Observable<QNetProLinkResp> getQNetProLink() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        QNetProLinkParam qNetProLinkParam = QNetProLinkParam.builder()
                .op("getqnetprolink")
                .language(language)
                .build();
        opLogger(qNetProLinkParam.toString());

        return mQnetService.qNetProLink(mJsonHelper.map(qNetProLinkParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QNetProLinkResp qNetProLinkResp1 = new QNetProLinkResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qNetProLinkResp1.setResults(internetIsDeadResult);
                        return qNetProLinkResp1;
                    } else {
                        return null;
                    }
                })
                .map(qNetProLinkResp -> {
                    if (qNetProLinkResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(qNetProLinkResp.getResults()));
                    } else {
                        return qNetProLinkResp;
                    }
                });
    }

    /**
     * isvideodone is passed through untouched as a string, so the caller decides its format.
     */
    public Observable<UpdateQNetProStatusResp> updateQNetProStatus(String isvideodone) {
        UpdateQNetProStatusParam updateQNetProStatusParam = UpdateQNetProStatusParam.builder()
                .op("updateqnetprostatus")
                .isvideodone(isvideodone)
                .build();
        opLogger(updateQNetProStatusParam.toString());

        return mQnetService.updateQNetProStatus(mJsonHelper.map(updateQNetProStatusParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        UpdateQNetProStatusResp updateQNetProStatusResp = new UpdateQNetProStatusResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        updateQNetProStatusResp.setResults(internetIsDeadResult);
                        return updateQNetProStatusResp;
                    } else {
                        return null;
                    }
                })
                .map(updateQNetProStatusResp -> {
                    if (updateQNetProStatusResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(updateQNetProStatusResp.getResults()));
                    } else {
                        return updateQNetProStatusResp;
                    }
                });
    }

    /**
     * Picks the exam-link language. On API 26 and up, the device display language replaces the
     * saved preference.
     */
    public Observable<QNetProExamLinkResp> getQNetProExamLink() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        // The whitelist below is compared after lowercasing, so "EN" from preferences is sent as
        // "en".
        language = language.toLowerCase();
        // Only en, ar, fr, in and ru are sent, and anything else becomes "en". For example, "de"
        // gives "en". Indonesian stays "in" here, while the other methods send "id".
        if (!language.equals("en") && !language.equals("ar") && !language.equals("fr") && !language.equals("in") && !language.equals("ru"))
            language = "en";
        QNetProExamLinkParam qNetProExamLinkParam = QNetProExamLinkParam.builder()
                .op("getqnetproexamlink")
                .source("QNETMOBILEAND")
                .language(language)
                .build();
        opLogger(qNetProExamLinkParam.toString());

        return mQnetService.getQNetProExamLink(mJsonHelper.map(qNetProExamLinkParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QNetProExamLinkResp qNetProExamLinkResp = new QNetProExamLinkResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qNetProExamLinkResp.setmResults(internetIsDeadResult);
                        return qNetProExamLinkResp;
                    } else {
                        return null;
                    }
                })
                .map(qNetProExamLinkResp -> {
                    if (qNetProExamLinkResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(qNetProExamLinkResp.getmResults()));
                    } else {
                        return qNetProExamLinkResp;
                    }
                });
    }

    /**
     * All four arguments are forwarded as strings with no range or format checks. A null argument
     * is handed to the builder unchanged.
     */
    public Observable<GetCuvDistRankResp> getCuvDistRank(String direction, String tcextension, String year, String week) {
        GetCuvDistRankParam getCuvDistRankParam = GetCuvDistRankParam.builder()
                .op("cuvdistrank")
                .direction(direction)
                .tcextension(tcextension)
                .year(year)
                .week(week)
                .build();
        opLogger(getCuvDistRankParam.toString());

        return mQnetService.getCuvDistRank(mJsonHelper.map(getCuvDistRankParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetCuvDistRankResp getCuvDistRankResp = new GetCuvDistRankResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        getCuvDistRankResp.setResults(internetIsDeadResult);
                        return getCuvDistRankResp;
                    } else {
                        return null;
                    }
                })
                .map(getCuvDistRankResp -> {
                    if (getCuvDistRankResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(getCuvDistRankResp.getResults()));
                    } else {
                        return getCuvDistRankResp;
                    }
                });
    }

    /**
     * Same language rule as getMLanguage. The check for "in" ignores case, but every other value
     * keeps its original case. For example, "IN" becomes "id" while "EN" stays "EN".
     */
    public Observable<QAPopupResp> getQAPopupNote() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }

        // Java's Locale reports Indonesian under the legacy code "in". It is rewritten to "id"
        // before sending.
        if (language.toLowerCase().equals("in")) language = "id";
        QAPopupParam qaPopupParam = QAPopupParam.builder()
                .op("qapopup")
                .language(language)
                .build();
        opLogger(qaPopupParam.toString());

        return mQnetService.getQAPopupNote(mJsonHelper.map(qaPopupParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        QAPopupResp qaPopupResp = new QAPopupResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        qaPopupResp.setmResults(internetIsDeadResult);
                        return qaPopupResp;
                    } else {
                        return null;
                    }
                })
                .map(qaPopupResp -> {
                    if (qaPopupResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(qaPopupResp.getmResults()));
                    } else {
                        return qaPopupResp;
                    }
                });
    }

    /**
     * Sends sOrderNumber exactly as it stands when this method is called.
     */
    public Observable<TcPlacementResp> getTcPlacement() {
        TcPlacementParam tcPlacementParam = TcPlacementParam.builder()
                .op("gettcplacement")
                .orderno(sOrderNumber)
                .build();
        opLogger(tcPlacementParam.toString());

        return mQnetService.getTcPlacement(mJsonHelper.map(tcPlacementParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        TcPlacementResp tcPlacementResp = new TcPlacementResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        tcPlacementResp.setmResults(internetIsDeadResult);
                        return tcPlacementResp;
                    } else {
                        return null;
                    }
                })
                .map(tcPlacementResp -> {
                    if (tcPlacementResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(tcPlacementResp.getmResults()));
                    } else {
                        return tcPlacementResp;
                    }
                });
    }

    /**
     * The caller's irid is sent under the name sponsortco.
     */
    public Observable<ValidateTcoResp> getValidateTco(String irid) {
        ValidateTcoParam validateTcoParam = ValidateTcoParam.builder()
                .op("validatetco")
                .sponsortco(irid)
                .build();
        opLogger(validateTcoParam.toString());

        return mQnetService.getValidateTco(mJsonHelper.map(validateTcoParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        ValidateTcoResp validateTcoResp = new ValidateTcoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        validateTcoResp.setmResults(internetIsDeadResult);
                        return validateTcoResp;
                    } else {
                        return null;
                    }
                })
                .map(validateTcoResp -> {
                    if (validateTcoResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(validateTcoResp.getmResults()));
                    } else {
                        return validateTcoResp;
                    }
                });
    }

    /**
     * The three sponsor fields are forwarded untouched. This call has no local validation, so a
     * caller wanting an up-front check would call getValidateTco first.
     */
    public Observable<PlaceNewTcResp> placeNewTc(String sTco, String sTcExt, String sPosition) {
        PlaceNewTcParam placeNewTcParam = PlaceNewTcParam.builder()
                .op("placenewtc")
                .sponsortco(sTco)
                .sponsortcext(sTcExt)
                .sponsorposition(sPosition)
                .build();
        opLogger(placeNewTcParam.toString());

        return mQnetService.placeNewTc(mJsonHelper.map(placeNewTcParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        PlaceNewTcResp placeNewTcResp = new PlaceNewTcResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        placeNewTcResp.setmResults(internetIsDeadResult);
                        return placeNewTcResp;
                    } else {
                        return null;
                    }
                })
                .map(placeNewTcResp -> {
                    if (placeNewTcResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(placeNewTcResp.getmResults()));
                    } else {
                        return placeNewTcResp;
                    }
                });
    }

    /**
     * Sends only the op name. No order number or country code is attached.
     */
    public Observable<TcoToBankResp> setTcoToBank() {
        TcoToBankParam tcoToBankParam = TcoToBankParam.builder()
                .op("tctobank")
                .build();
        opLogger(tcoToBankParam.toString());

        return mQnetService.setTcoToBank(mJsonHelper.map(tcoToBankParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        TcoToBankResp tcoToBankResp = new TcoToBankResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        tcoToBankResp.setmResults(internetIsDeadResult);
                        return tcoToBankResp;
                    } else {
                        return null;
                    }
                })
                .map(tcoToBankResp -> {
                    if (tcoToBankResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(tcoToBankResp.getmResults()));
                    } else {
                        return tcoToBankResp;
                    }
                });
    }

    /**
     * Combines the static mCountryCode and sOrderNumber with the caller's placement, all read when
     * this method is called.
     */
    public Observable<GetBvDistResp> getBvDist(String tcPlacement) {
        GetBvDistParam getBvDistParam = GetBvDistParam.builder()
                .op("getbvdist")
                .getcountrycode(mCountryCode)
                .orderno(sOrderNumber)
                .tcplacement(tcPlacement)
                .build();
        opLogger(getBvDistParam.toString());

        return mQnetService.getBvDist(mJsonHelper.map(getBvDistParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        GetBvDistResp getBvDistResp = new GetBvDistResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        getBvDistResp.setmResults(internetIsDeadResult);
                        return getBvDistResp;
                    } else {
                        return null;
                    }
                })
                .map(getBvDistResp -> {
                    if (getBvDistResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(getBvDistResp.getmResults()));
                    } else {
                        return getBvDistResp;
                    }
                });
    }

    /**
     * Same static order and country fields as getBvDist, but without a placement.
     */
    public Observable<BvInfoResp> getBvInfo() {
        BvInfoParam bvInfoParam = BvInfoParam.builder()
                .op("getbvinfo")
                .getcountrycode(mCountryCode)
                .orderno(sOrderNumber)
                .build();
        opLogger(bvInfoParam.toString());

        return mQnetService.getBvInfo(mJsonHelper.map(bvInfoParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        BvInfoResp bvInfoResp = new BvInfoResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        bvInfoResp.setmResults(internetIsDeadResult);
                        return bvInfoResp;
                    } else {
                        return null;
                    }
                })
                .map(bvInfoResp -> {
                    if (bvInfoResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(bvInfoResp.getmResults()));
                    } else {
                        return bvInfoResp;
                    }
                });
    }

    /**
     * Returns the request language. On API 26 and up the device display language wins over the
     * saved preference, and "in" in any case becomes "id".
     */
    private String getMLanguage() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        return language;
    }

    /**
     * Sends the caller's placement and allocation strings with the current sOrderNumber. Neither
     * string is parsed or range-checked here.
     */
    public Observable<SaveTcBvResp> saveTcBv(String tcPlacement, String bvAllocation) {
        SaveTcBvParam saveTcBvParam = SaveTcBvParam.builder()
                .op("savetcbv")
                .orderno(sOrderNumber)
                .tcplacement(tcPlacement)
                .bvallocation(bvAllocation)
                .build();
        opLogger(saveTcBvParam.toString());

        return mQnetService.saveTcBv(mJsonHelper.map(saveTcBvParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveTcBvResp saveTcBvResp = new SaveTcBvResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        saveTcBvResp.setmResults(internetIsDeadResult);
                        return saveTcBvResp;
                    } else {
                        return null;
                    }
                })
                .map(saveTcBvResp -> {
                    if (saveTcBvResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(saveTcBvResp.getmResults()));
                    } else {
                        return saveTcBvResp;
                    }
                });
    }

    /**
     * Uses the op "sgetirdeclaration" and the same language rule as getMLanguage.
     */
    public Observable<IrDeclarationResp> getEnrolIrDeclaration() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        IrDeclarationParam irDeclarationParam = IrDeclarationParam.builder()
                .op("sgetirdeclaration")
                .language(language)
                .build();
        opLogger(irDeclarationParam.toString());

        // This method has no onErrorReturn. A network failure, offline or not, reaches the
        // subscriber as the original throwable, not the offline message.
        return mQnetService.getIrDeclaration(mJsonHelper.map(irDeclarationParam))
                .map(irDeclarationResp -> {
                    if (irDeclarationResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(irDeclarationResp.getmResults()));
                    } else {
                        return irDeclarationResp;
                    }
                });
    }

    /**
     * Identical to getEnrolIrDeclaration except for the op "getirdeclaration". Both methods share
     * the same service call and response type.
     */
    public Observable<IrDeclarationResp> getShopIrDeclaration() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        IrDeclarationParam irDeclarationParam = IrDeclarationParam.builder()
                .op("getirdeclaration")
                .language(language)
                .build();
        opLogger(irDeclarationParam.toString());

        // This method has no offline fallback either, so transport errors propagate unchanged.
        return mQnetService.getIrDeclaration(mJsonHelper.map(irDeclarationParam))
                .map(irDeclarationResp -> {
                    if (irDeclarationResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(irDeclarationResp.getmResults()));
                    } else {
                        return irDeclarationResp;
                    }
                });
    }

    /**
     * app_type is always the literal "1". Only tco comes from the caller.
     */
    public Observable<SaveIrDeclarationResp> saveIrDeclaration(String tco) {
        SaveIrDeclarationParam saveIrDeclarationParam = SaveIrDeclarationParam.builder()
                .op("saveirdeclaration")
                .tco(tco)
                .app_type("1")
                .build();
        opLogger(saveIrDeclarationParam.toString());

        return mQnetService.saveIrDeclaration(mJsonHelper.map(saveIrDeclarationParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveIrDeclarationResp saveIrDeclarationResp = new SaveIrDeclarationResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        saveIrDeclarationResp.setmResults(internetIsDeadResult);
                        return saveIrDeclarationResp;
                    } else {
                        return null;
                    }
                })
                .map(saveIrDeclarationResp -> {
                    if (saveIrDeclarationResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(saveIrDeclarationResp.getmResults()));
                    } else {
                        return saveIrDeclarationResp;
                    }
                });
    }

    /**
     * Sends the op "homepopupdisplay" with the language resolved as in getMLanguage.
     */
    public Observable<PopupDisplayResp> getIrTerminationPopup() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        PopupDisplayParam popupDisplayParam = PopupDisplayParam.builder()
                .op("homepopupdisplay")
                .language(language)
                .build();
        opLogger(popupDisplayParam.toString());

        // This method has no onErrorReturn, so transport errors reach the subscriber as thrown.
        // Only a non-null results object in a received response is converted here.
        return mQnetService.getIrTermination(mJsonHelper.map(popupDisplayParam))
                .map(popupDisplayResp -> {
                    if (popupDisplayResp.getmResults() != null) {
                        throw new RuntimeException(getErrorMessage(popupDisplayResp.getmResults()));
                    } else {
                        return popupDisplayResp;
                    }
                });
    }

    /**
     * The request carries only the op name. Whether the call succeeded is decided by the results
     * field of the response.
     */
    public Observable<SaveIrTerminationResp> saveIrTermination() {
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        String language = sharedpreferences.getString("LANGUAGE", "en");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            language = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
        }
        if (language.toLowerCase().equals("in")) language = "id";
        SaveIrTerminationParam saveIrTerminationParam = SaveIrTerminationParam.builder()
                .op("confirmirtermination")
                .build();
        opLogger(saveIrTerminationParam.toString());

        return mQnetService.saveIrTermination(mJsonHelper.map(saveIrTerminationParam))
                .onErrorReturn(throwable -> {
                    if (!isConnected()) {
                        SaveIrTerminationResp saveIrTerminationResp = new SaveIrTerminationResp();
                        internetIsDeadResult.setDisplayMessage(mContext.getString(R.string.msg_internet_is_dead));
                        saveIrTerminationResp.setResults(internetIsDeadResult);
                        return saveIrTerminationResp;
                    } else {
                        return null;
                    }
                })
                .map(saveIrTerminationResp -> {
                    if (saveIrTerminationResp.getResults() != null) {
                        throw new RuntimeException(getErrorMessage(saveIrTerminationResp.getResults()));
                    } else {
                        return saveIrTerminationResp;
                    }
                });
    }

}
