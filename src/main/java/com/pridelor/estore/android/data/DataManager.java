package com.pridelor.estore.android.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mikepenz.fastadapter.IItem;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.model.Commission;
import com.pridelor.estore.android.data.model.Country;
import com.pridelor.estore.android.data.model.DeliveryOption;
import com.pridelor.estore.android.data.model.EcardChecker;
import com.pridelor.estore.android.data.model.EcardPreredeem;
import com.pridelor.estore.android.data.model.EnrollPickupOption;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.PickUpCart;
import com.pridelor.estore.android.data.model.PickupOption;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.model.QAccountBalance;
import com.pridelor.estore.android.data.model.RedemptionProduct;
import com.pridelor.estore.android.data.model.RepeatProductInterval;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Results2;
import com.pridelor.estore.android.data.model.ShippingAddress;
import com.pridelor.estore.android.data.model.ShippingCart;
import com.pridelor.estore.android.data.model.SignupSavePlacement;
import com.pridelor.estore.android.data.model.SignupTcExtension;
import com.pridelor.estore.android.data.model.Table1;
import com.pridelor.estore.android.data.model.TermsAndConditions;
import com.pridelor.estore.android.data.model.TotalShipFee;
import com.pridelor.estore.android.data.model.ValidationMethod;
import com.pridelor.estore.android.data.model.VatDetails;
import com.pridelor.estore.android.data.network.IPService;
import com.pridelor.estore.android.data.network.IPService2;
import com.pridelor.estore.android.data.network.QnetGenealogyService;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.ui.MaintenanceActivity;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.zendesk.util.ObjectUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the app's shared static state (session, account and signup values, carts and
 * product lists) and the services it talks to, and maps server result codes to
 * user-facing error messages.
 */
@Singleton
public class DataManager {

    /**
     * Signup state is static and lives for the whole process. Values left over from one signup
     * stay in place until overwritten.
     */
    public static String sSignupAmount;
    public static String signupEmail;
    public static String signupMobile;
    public static String signupCurrency;
    public static SignupSavePlacement sPlacement;
    public static String sOrderNumber;
    public static String sReceiptNumber;

    /**
     * Fixed values for this client. Not referenced by any method in this class as it stands.
     */
    private static final String APP_TYPE = "1";
    private static final String DEVICE_OS = "Android";

    /**
     * Created once per instance and never reassigned, so any holder of it sees the same object.
     */
    private final Results internetIsDeadResult = new Results();
    private final QnetService mQnetService;
    private final QnetGenealogyService mQnetGenealogyService;
    private final IPService mIPService;
    private final IPService2 mIPService2;
    private final JsonHelper mJsonHelper;

    /**
     * The services are stored per instance, while all saved data below is static. Every instance,
     * and every caller that never obtains one, shares the same session state.
     */
    @Inject
    public DataManager(QnetService qnetService, IPService ipService, IPService2 ipService2, QnetGenealogyService qnetGenealogyService, JsonHelper jsonHelper) {
        this.mQnetService = qnetService;
        this.mIPService = ipService;
        this.mIPService2 = ipService2;
        this.mQnetGenealogyService = qnetGenealogyService;
        this.mJsonHelper = jsonHelper;
    }

    /***** Saved Data *****/

    private static String mCountryCode;
    private static String mDisplayName;
    private static String mName;
    private static String mMobileNumber;
    private static String mEmail;
    private static String mShowQnetProVideo;
    private static String mDisplayMessage;
    private static String mRedemptionEnableCart;
    private static String mIrId;
    public static String birthDate;
    private static String mLiveChatKey;
    private static String mIsFirstLogin;
    public static String loginEmail;
    public static String loginMobile;
    public static String eCardsForChecking;
    public static String loginMaskedEmail;
    public static String loginMaskedMobile;
    /**
     * Starts as "0" rather than null, so readers get a value before setIPv4 has run.
     */
    private  static String mIPv4 = "0";
    public static String homeCountry;
    private static String sSecurityWord;
    private static String irpw;
    private static String deviceID;
    public static ArrayList<MenuModel> sMenuModelList = new ArrayList<>();
    public static ArrayList<EcardPreredeem> preRedeemedEcards = new ArrayList<>();
    public static ArrayList<Product> temporaryProducts = new ArrayList<>();
    /**
     * A TreeSet keeps its elements sorted and drops any element that compares equal to one already
     * present. Product must therefore be Comparable, and two products whose comparison returns 0
     * occupy a single entry.
     */
    public static TreeSet<Product> productsInCartTreeSet = new TreeSet<>();
    /**
     * Same TreeSet rules apply: RedemptionProduct must be Comparable, and equal-comparing items
     * collapse into one.
     */
    public static TreeSet<RedemptionProduct> productsInRedemptionCartTreeSet = new TreeSet<>();
    public static TreeSet<Product> productsInWishlistTreeSet = new TreeSet<>();
    /**
     * Holds the adapter items for the cart, separately from the TreeSet of products. Changes to
     * one are not mirrored into the other by this class.
     */
    public static ArrayList<IItem> productsInCartValues = new ArrayList<>();
    public static ArrayList<IItem> productsInRedemptionCartValues = new ArrayList<>();
    /**
     * Kept alongside productsList so a filtered view can be restored. Neither list is copied here;
     * both are shared references.
     */
    public static ArrayList<IItem> originalList = new ArrayList<>();
    public static ArrayList<IItem> productsList = new ArrayList<>();
    public static ArrayList<RepeatProductInterval> sRepeatProductIntervals = new ArrayList<>();
    public static ArrayList<DeliveryOption> sDeliveryOptions = new ArrayList<>();
    public static ArrayList<PickUpCart> sPickUpCarts = new ArrayList<>();
    public static ArrayList<PickupOption> sPickupOptions = new ArrayList<>();
    /**
     * Kept apart from productsInCartTreeSet, so enrollment items and regular cart items never mix.
     */
    public static TreeSet<Product> enrollmentProductsInCart = new TreeSet<>();
    /**
     * No initializer, unlike most lists here, so it is null until assigned.
     */
    private static List<EcardChecker> mEcardsStatus;
    /**
     * No initializer, so it is null until assigned.
     */
    public static List<EnrollPickupOption> sEnrollPickupOptions;
    public static ArrayList<ShippingCart> sShippingCarts = new ArrayList<>();
    public static ValidationMethod sValidationMethod;
    public static VatDetails sVatDetails;
    public static TotalShipFee sTotalShipFee;
    /**
     * Null until setCountries runs. getCountries returns this same list, not a copy.
     */
    public static List<Country> mCountries;
    private static TermsAndConditions mTermsAndConditions;
    /**
     * Private, and separate from the public signupCurrency above; writing one does not update the
     * other.
     */
    private static String sSignupCurrency;
    /**
     * No initializer, so it is null until assigned.
     */
    public static List<SignupTcExtension> sSignupTcExtensions;
    /**
     * No initializer, so it is null until assigned.
     */
    public static  List<Commission> sCommissions;
    public static QAccountBalance qAccountBalance;
    public static ShippingAddress sShippingAddress;
    /**
     * Static flag separate from the IS_TIMED_OUT preference that getErrorMessage uses. Setting one
     * does not change the other.
     */
    public static boolean isTimedOut = false;
    private static String pResidentialAddress;
    private static String pResAddress1;
    private static String pResAddress2;
    private static String pResCity;
    private static String pResState;
    private static String pResZipCode;
    private static String pDistrict;
    private static String pMobileCountryCode;
    private static String pResCountryName;
    private static String pMobileNo;
    private static String pOfficeNo;
    private static String pHomeNo;
    private static String pFaxNo;
    private static String pEmailAdd;
    private static String pMaskedEmail;
    private static String pMaskedMobile;
    private static String pKycStatus;
    private static String pFirstName;
    private static String pLastName;
    private static String pSameAsResidentialAddress;
    private static String pShippingAddress;
    private static String pShipContactPerson;
    private static String pShipAddress1;
    private static String pShipAddress2;
    private static String pShipCity;
    private static String pShipDistrict;
    private static String pShipState;
    private static String pShipZipCode;
    private static String pShipCountryName;
    private static String pShipMobileNo;
    private static String pShipHomeNo;
    private static String pNatCode;
    private static String pNatCountryName;
    private static String pGender;
    private static String pChequeName;
    private static String pBankName;
    private static String pIbanNo;
    private static String pIbanPrefix;
    private static String pIbanNum;
    private static String pIbanInfo;
    private static String pBenefInfo;
    private static String pChequeFlag;
    private static String pSwiftCode;
    private static String pBeneficiaryName;
    private static String pBeneficiaryRelationship;
    private static String pTitle;
    private static String pIrPhoto;
    private static String pQaPinTab;
    private static String pPasswordTab;
    private static String pReferrerName;
    private static String pNature;
    private static String pMotherMaiden;
    private static String pAadharNo;
    private static String pIrStatus;
    private static String sCurrentPaymentCode;
    private static String sShippingCountryCode;
    private static String sSignupMemberCode;
    private static String sFinalPrice;
    private static String sPickupCode;
    private static String voWebUrl;

    public static String getIrId() {
        return mIrId;
    }

    public static void setIrId(String irId) {
        mIrId = irId;
    }

    public static String getIPv4() {
        return mIPv4;
    }

    public static void setIPv4(String IPv4) {
        mIPv4 = IPv4;
    }

    /***** END/ Saved Data *****/

    public static ArrayList<String> indoStates = new ArrayList<>();

    /**
     * Returns the live static list, so changes made by a caller are seen everywhere.
     */
    public static List<String> getIndoStates() {
        return indoStates;
    }
    public static List<Country> getCountries() {
        return mCountries;
    }

    public static void setCountries(List<Country> countries) {
        mCountries = countries;
    }
    public static TermsAndConditions getTermsAndConditions() {
        return mTermsAndConditions;
    }

    public static void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        mTermsAndConditions = termsAndConditions;
    }
    public static String getCountryCode() {
        return mCountryCode;
    }

    public static void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    /**
     * The getter keeps the "m" of the field name, while the setter below does not.
     */
    public static String getmShowQnetProVideo(){
        return mShowQnetProVideo;
    }
    public static void setShowQnetProVideo(String showQNPVideo){
        mShowQnetProVideo=showQNPVideo;
    }
    public static String getDisplayMessage(){
        return mDisplayMessage;
    }
    public static void setDisplayMessage(String dispMessage){
        mDisplayMessage=dispMessage;
    }

    /**
     * Reads the public static field of the same name, which can also be written directly,
     * bypassing setBirthDate.
     */
    public static String getBirthDate(){
        return birthDate;

    }
    public static void setBirthDate(String birthDate){
        DataManager.birthDate=birthDate;
    }
    /**
     * Shared by every static helper here that reads resources or starts activities. It must be
     * assigned before getErrorMessage is called, or those calls throw NullPointerException.
     */
    public static Context mContext;

    /**
     * Maps a server result code to the text to show the user. Some codes open another screen
     * instead and return an empty string, so callers should not show a blank message. mContext
     * must be assigned before the first call. A null code throws NullPointerException, because a
     * switch on a String dereferences it.
     */
    public static String getErrorMessage(Results2 results) {
        final String code = results.getCode();
        String message = "";
        switch (code) {
            case "604":
            case "610":
                message = mContext.getString(R.string.msg_invalid_ir_id);
                break;
            case "920":
            case "999":
                message = mContext.getString(R.string.msg_server_is_busy);
                break;
            case "901":
                Intent intentToMaintenance = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                intentToMaintenance.putExtra("MESSAGE", results.getDisplayMessage());
                // CLEAR_TASK only takes effect together with NEW_TASK. NEW_TASK is also required
                // to start an activity from the application context. Together they wipe the back
                // stack, so Back cannot return to the failed screen.
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToMaintenance);
                break;
            case "925":
                message = results.getDescription();
                // Starts from mContext itself, not its application context. NEW_TASK keeps this
                // working when mContext is not an Activity.
                Intent intentToDialog = new Intent(mContext, NewVersionActivity.class);
                intentToDialog.putExtra("CODE", "925");
                intentToDialog.putExtra("MESSAGE", message);
                intentToDialog.putExtra("LINK", results.getDescription());
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToDialog);
                break;
            case "492":
                Intent intentToNewVersion = new Intent(mContext, NewVersionActivity.class);
                intentToNewVersion.putExtra("CODE", code);
                intentToNewVersion.putExtra("MESSAGE", results.getDisplayMessage());
                intentToNewVersion.putExtra("LINK", results.getDescription());
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToNewVersion);
                break;
            case "923":
                final Intent intentToLvn = new Intent(mContext, NewVersionActivity.class);
                intentToLvn.putExtra("CODE", "923");
                // For "923" the shown text always comes from a local string resource; the server
                // text is only passed as the link.
                intentToLvn.putExtra("MESSAGE", mContext.getString(R.string.msg_require_kyc_verification));
                intentToLvn.putExtra("LINK", results.getDescription());
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToLvn);
                break;
            case "333":
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                    // The contains check ignores case, but replace matches only the exact spelling
                    // "eCard". A message containing "ECARD", for example, passes the check and is
                    // returned unchanged.
                    if (message.toLowerCase().contains("ecard")) {
                        message = message.replace("eCard", "iCoupon");
                    }
                }

                // Display message is applied after description, so when both are non-empty the
                // display message wins. Reordering these two blocks changes which text users see.
                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                // Fallback only when both texts are null or empty. A non-empty description alone
                // is never replaced by the busy message.
                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
            case "-300":
                if (results.getDescription() != null) {
                    // "-300" containing "Server Error" in either field goes to maintenance. Any
                    // other "-300" is treated as a session timeout and sends the user to login.
                    if (results.getDescription().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDescription());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }
                // A null display message falls into the else branch below and is handled as a
                // timeout, even when the description already triggered maintenance.
                if (results.getDisplayMessage() != null) {
                    if (results.getDisplayMessage().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDisplayMessage());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                        // IS_TIMED_OUT keeps a burst of "-300" responses from opening the login
                        // screen once per request. The flag is written before the activity starts,
                        // and apply() updates the in-memory preferences at once, so the next check
                        // in the same process already sees true. Nothing in this method clears the
                        // flag, so after the first timeout later timeouts stay silent until it is
                        // reset.
                        if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                            preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                            Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                            intentToLogin.putExtra("IS_TIMEOUT", true);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intentToLogin);
                        }
                    }
                } else {
                    final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                    if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                        preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                        Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                        intentToLogin.putExtra("IS_TIMEOUT", true);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intentToLogin);
                    }
                }

                break;
            default:
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                }

                // The display message overrides the description here too. Same precedence as code
                // "333", but without the eCard wording swap.
                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
        }
        return message;
    }

    /**
     * Same mapping as the Results2 overload, plus code "932". Keep the two in step when adding or
     * changing a code, since each carries its own copy of every branch.
     */
    public static String getErrorMessage(Results results) {
        final String code = results.getCode();
        String message = "";
        switch (code) {
            case "604":
            case "610":
                message = mContext.getString(R.string.msg_invalid_ir_id);
                break;
            case "920":
            case "999":
                message = mContext.getString(R.string.msg_server_is_busy);
                break;
            case "932":
                // "932" passes the display message to the translator with no null or empty check,
                // unlike the default branch.
                message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                break;
            case "901":
                Intent intentToMaintenance = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                intentToMaintenance.putExtra("MESSAGE", results.getDisplayMessage());
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToMaintenance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToMaintenance);
                break;
            case "925":
                // For "925" the returned message and both extras come from the description. This
                // is the one navigation branch that also returns non-empty text.
                message = results.getDescription();
                Intent intentToDialog = new Intent(mContext, NewVersionActivity.class);
                intentToDialog.putExtra("CODE", "925");
                intentToDialog.putExtra("MESSAGE", message);
                intentToDialog.putExtra("LINK", results.getDescription());
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToDialog);
                break;
            case "492":
                Intent intentToNewVersion = new Intent(mContext, NewVersionActivity.class);
                intentToNewVersion.putExtra("CODE", code);
                intentToNewVersion.putExtra("MESSAGE", results.getDisplayMessage());
                intentToNewVersion.putExtra("LINK", results.getDescription());
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToNewVersion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToNewVersion);
                break;
            case "923":
                final Intent intentToLvn = new Intent(mContext, NewVersionActivity.class);
                intentToLvn.putExtra("CODE", "923");
                intentToLvn.putExtra("MESSAGE", mContext.getString(R.string.msg_require_kyc_verification));
                intentToLvn.putExtra("LINK", results.getDescription());
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentToLvn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentToLvn);
                break;
            case "333":
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                    if (message.toLowerCase().contains("ecard")) {
                        message = message.replace("eCard", "iCoupon");
                    }
                }

                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
            case "-300":
                if (results.getDescription() != null) {
                    if (results.getDescription().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDescription());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }
                if (results.getDisplayMessage() != null) {
                    if (results.getDisplayMessage().contains("Server Error")) {
                        Intent intent = new Intent(mContext.getApplicationContext(), MaintenanceActivity.class);
                        intent.putExtra("MESSAGE", results.getDisplayMessage());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {

                        final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                        // Guarded by the same IS_TIMED_OUT flag as the Results2 overload. Both
                        // overloads share one flag, so a timeout seen by either one suppresses the
                        // login redirect in the other.
                        if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                            preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                            Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                            intentToLogin.putExtra("IS_TIMEOUT", true);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intentToLogin);
                        }
                    }
                } else {

                    final SharedPreferences preferences = mContext.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                    if (!preferences.getBoolean("IS_TIMED_OUT", false)) {
                        preferences.edit().putBoolean("IS_TIMED_OUT", true).apply();

                        Intent intentToLogin = new Intent(mContext.getApplicationContext(), LoginActivity.class);
                        intentToLogin.putExtra("IS_TIMEOUT", true);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intentToLogin);
                    }
                }
                break;
            default:
                if (results.getDescription() != null && results.getDescription().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDescription());
                }

                if (results.getDisplayMessage() != null && results.getDisplayMessage().length() > 0) {
                    message = WebStringTranslator.translate(mContext, results.getDisplayMessage());
                }

                if ((results.getDescription() == null || results.getDescription().length() == 0)
                        && (results.getDisplayMessage() == null || results.getDisplayMessage().length() == 0)) {
                    message = mContext.getString(R.string.msg_server_is_busy);
                }
                break;
        }
        return message;
    }

    /**
     * Display message takes precedence over description. Unlike the Results overloads, an empty
     * string counts as present and is returned as is; only null falls through. Both texts get the
     * same help address replaced.
     */
    private static String getErrorMessage(Table1 table1) {
        String message;
        if (table1.getDisplayMessage() != null) {
            message = table1.getDisplayMessage().replace("help@vendor.example", "helpdesk@vendor-region.example");
            return message;
        }
        if (table1.getDescription() != null) {
            message = table1.getDescription().replace("help@vendor.example", "helpdesk@vendor-region.example");
            return message;
        }
        // Reached only when both display message and description are null.
        return mContext.getString(R.string.msg_server_is_busy);
    }

    public static String getMobileNumber() {
        return mMobileNumber;
    }

    public static void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public static String getName() {
        return mName;
    }

    public static void setName(String name) {
        mName = name;
    }

    public static String getDisplayName() {
        return mDisplayName;
    }

    public static void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public static String getRedemptionEnableCart() {
        return mRedemptionEnableCart;
    }

    public static void setRedemptionEnableCart(String redemptionEnableCart) {
        mRedemptionEnableCart = redemptionEnableCart;
    }
    public static String getEmail() {
        return mEmail;
    }

    public static void setEmail(String email) {
        mEmail = email;
    }

    public static String getLiveChatKey() {
        return mLiveChatKey;
    }

    public static void setLiveChatKey(String liveChatKey) {
        mLiveChatKey = liveChatKey;
    }

    public static String getIsFirstLogin() {
        return mIsFirstLogin;
    }

    public static void setIsFirstLogin(String isFirstLogin) {
        mIsFirstLogin = isFirstLogin;
    }


    /**
     * Never returns null: an unset or null-assigned value comes back as "", so callers can
     * concatenate or compare without a null check. The setter below still stores null as given.
     */
    public static String getpResidentialAddress() {
        return ObjectUtils.getOrDefault(pResidentialAddress,"");
    }

    public static void setpResidentialAddress(String pResidentialAddress) {
        DataManager.pResidentialAddress = pResidentialAddress;
    }

    public static String getpResAddress1() {
        return ObjectUtils.getOrDefault(pResAddress1,"");
    }

    public static void setpResAddress1(String pResAddress1) {
        DataManager.pResAddress1 = pResAddress1;
    }

    public static String getpResAddress2() {
        return ObjectUtils.getOrDefault(pResAddress2,"");
    }

    public static void setpResAddress2(String pResAddress2) {
        DataManager.pResAddress2 = pResAddress2;
    }

    public static String getpResCity() {
        return ObjectUtils.getOrDefault(pResCity,"");
    }

    public static void setpResCity(String pResCity) {
        DataManager.pResCity = pResCity;
    }

    public static String getpResState() {
        return ObjectUtils.getOrDefault(pResState,"");
    }

    public static void setpResState(String pResState) {
        DataManager.pResState = pResState;
    }

    public static String getpResZipCode() {
        return ObjectUtils.getOrDefault(pResZipCode,"");
    }
}
