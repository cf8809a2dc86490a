/*
 * Shows the screen that confirms a finished enrollment and hands the new member on to a logged-in
 * session. onCreate unwraps the enrollment data from the intent, writes the member's name, IR id,
 * mobile number and email to shared preferences, fills the IR id and receipt labels, and sends an
 * enrol analytics event. From here the KYC button opens the CRF page in a custom tab, while the OK
 * menu item and the back key each log in with the enrolled credentials and then call
 * getIrTerminationPopup to choose the next screen. App.isBusy guards both login paths: it is set
 * before the request and cleared on completion or on any error, so a repeat tap in between only
 * shows the busy message.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.PopupDisplay;
import com.pridelor.estore.android.data.network.response.GetCrfResp;
import com.pridelor.estore.android.data.network.response.LoginResp;
import com.pridelor.estore.android.data.network.response.PopupDisplayResp;
import com.pridelor.estore.android.data.network.response.ReviewAllowedResp;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.login.IrTerminationPopupActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EnrollmentCompleteActivity extends BaseActivity {

    /**
     * Filled by getComponent().inject(this) in onCreate; every network call on this screen goes
     * through it.
     */
    @Inject DataManager mDataManager;
    @BindView(R.id.textEnrollmentReceipt) TextView textEnrollmentReceipt;
    @BindView(R.id.textIrId) TextView textIrId;
    @BindView(R.id.toolbar) Toolbar toolbar;

    private App app;
    private EnrollmentData mEnrollmentData;
    /**
     * These start as an empty string and 0.0, so the analytics call in onCreate still has values
     * when setReceiptNoAndTotalFee finds no receipt or fee.
     */
    private String fReceiptNo = "";
    private Double fTotalAmount = 0.0;

    /**
     * Bound to the KYC button by the view binding, which drops rapid repeat clicks before this
     * runs.
     */
    @OnClick(R.id.buttonCompleteKyc) public void onClickCompleteKyc() {
        startCrf();
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the screen: it logs in with the enrolled credentials. The busy
        // flag stays set until getIrTerminationPopup answers, so a second back press in that
        // window only shows the busy message.
        if (!App.isBusy) {
            App.isBusy = true;
            mDataManager.login(
                    getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE),
                    mEnrollmentData.getUserDetails().getUserIrId(),
                    mEnrollmentData.getUserDetails().getPassword(),
                    mEnrollmentData.getUserDetails().getMobileNumber(),
                    getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("DEVICE_ID", "NULL")
            ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((LoginResp resp) -> {
                        // Type 1 makes a successful popup check start MainActivity2 in a cleared
                        // task, so back cannot return here.
                        getIrTerminationPopup(1);
                    }, (Throwable error) -> {
                        // Clearing the flag on error lets the user press back again to retry.
                        App.isBusy = false;
                        Utils.showMessage(toolbar, error.getMessage());
                    });
        } else Utils.showBusyMessage(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_complete);

        ButterKnife.bind(this);

        getComponent().inject(this);

        app = ((App) getApplication());

        setSupportActionBar(toolbar);
        getSupportActionBar();

        // The activity needs the intent to carry the enrollment parcel; every later step reads
        // mEnrollmentData without a null check.
        mEnrollmentData = Parcels.unwrap(getIntent().getExtras().getParcelable("ENROLLMENT_PARCEL"));

        // The layout's label text is kept as a prefix, and the IR id is appended after one space.
        String textIrIdNo = textIrId.getText().toString() + " " +
                mEnrollmentData.getUserDetails().getUserIrId();

        // The name is stored as first and last name joined by one space, for example "Ana" and
        // "Lee" give "Ana Lee".
        getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).edit()
                .putString("NAME", String.format("%s %s",
                        mEnrollmentData.getUserDetails().getFirstName(),
                        mEnrollmentData.getUserDetails().getLastName()))
                .putString("IR_ID", mEnrollmentData.getUserDetails().getUserIrId())
                .putString("MOBILE_NUMBER", mEnrollmentData.getUserDetails().getMobileNumber())
                .putString("EMAIL", mEnrollmentData.getUserDetails().getEmailAddress())
                .apply();

        textIrId.setText(textIrIdNo);

        // This must run before the analytics call below, which reads fReceiptNo and fTotalAmount.
        setReceiptNoAndTotalFee();

        // With no second receipt number the label gets one line. Otherwise a second line is added
        // that carries the purchase-receipt caption and receipt number 2.
        String textReceipt = mEnrollmentData.getPurchaseDetails().getReceiptNumber2() == null
                ? textEnrollmentReceipt.getText().toString() + " " + mEnrollmentData.getPurchaseDetails().getReceiptNumber()
                : textEnrollmentReceipt.getText().toString() + " " + mEnrollmentData.getPurchaseDetails().getReceiptNumber()
                + "\n" + getString(R.string.msg_your_purchase_receipt_number) + " "
                + mEnrollmentData.getPurchaseDetails().getReceiptNumber2();

        textEnrollmentReceipt.setText(textReceipt);

        // The IR id and IPv4 come from DataManager's static getters, not from the enrollment data.
        // The amount is sent as Double.toString, so a fee of 0 is sent as "0.0".
        app.firebaseTrackEnrol(
                DataManager.getIrId(),
                DataManager.getIPv4(),
                "enrol",
                fReceiptNo,
                fTotalAmount.toString(),
                mEnrollmentData.getPurchaseDetails().getCurrency()
        );
    }

    /**
     * Takes the first non-null of receipt number 1 and 2, and the first non-zero of total fee 1
     * and 2. For example, fees of 0 and 120.5 give 120.5. If both are 0 the default of 0.0 is
     * kept, and if both receipts are null fReceiptNo stays "".
     */
    public void setReceiptNoAndTotalFee() {
        if (mEnrollmentData.getPurchaseDetails().getReceiptNumber() != null)
            fReceiptNo = mEnrollmentData.getPurchaseDetails().getReceiptNumber();
        else if (mEnrollmentData.getPurchaseDetails().getReceiptNumber2() != null)
            fReceiptNo = mEnrollmentData.getPurchaseDetails().getReceiptNumber2();

        if (mEnrollmentData.getPurchaseDetails().getTotalFee() != 0)
            fTotalAmount = mEnrollmentData.getPurchaseDetails().getTotalFee();
        else if (mEnrollmentData.getPurchaseDetails().getTotalFee2() != 0)
            fTotalAmount = mEnrollmentData.getPurchaseDetails().getTotalFee2();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds the OK item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_signup_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void startCrf() {
        // The loading indicator is dismissed in both the success and the error callback.
        Utils.showLoading(this);

        mDataManager.getCrf(mEnrollmentData.getUserDetails().getUserIrId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((GetCrfResp resp) -> {
                    Utils.dismissLoading(this);

                    CustomTabsIntent intentCustomTab = new CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                            .build();

                    // The CRF URL from the response opens in a custom tab whose toolbar uses the
                    // primary color. This activity stays on the back stack behind it.
                    intentCustomTab.launchUrl(this, Uri.parse(resp.getDetails().getUrl()));

                }, (Throwable error) -> {
                    Utils.dismissLoading(this);
                    Utils.showMessageDialog(this, error.getMessage());
                });
    }

    /**
     * intType 1 starts MainActivity2 with CLEAR_TASK and NEW_TASK. Any other value finishes this
     * activity and then starts MainActivity2 normally, which is the path the OK-menu login takes
     * after the review check.
     */
    public void getIrTerminationPopup(int intType) {
        mDataManager.getIrTerminationPopup()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((PopupDisplayResp resp) -> {
                    PopupDisplay popupDisplay = resp.getPopupDisplay();
                    // Lower-casing means both "N" and "n" count as no popup.
                    String display = popupDisplay.getDisplay().toLowerCase();

                    // The display flag and popup content are saved before any routing, on every
                    // branch.
                    getPreferences().edit()
                            .putString("POPUP_DISPLAY", display)
                            .putString("POPUP_CONTENT", popupDisplay.getContent())
                            .apply();

                    // The busy flag is cleared before any new screen starts, so all three routes
                    // leave it unset.
                    App.isBusy = false;
                    if (display.equals("n")) {
                        // A pending KYC requirement takes precedence over intType. The user goes
                        // to NewVersionActivity with code "923" and the KYC message, and the task
                        // is cleared.
                        if (getPreferences().getBoolean("SHOW_KYC", false)) {
                            Intent intent = new Intent(this, NewVersionActivity.class);
                            intent.putExtra("CODE", "923");
                            intent.putExtra("MESSAGE", getString(R.string.msg_require_kyc_verification));
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            if (intType == 1) {
                                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                finish();
                                startActivity(intent);
                            }
                        }
                    } else {
                        // Any display value other than "n" opens the termination popup on top of
                        // this screen without finishing it.
                        startActivity(new Intent(this, IrTerminationPopupActivity.class));
                    }
                }, (Throwable error) -> {
                    App.isBusy = false;
                    Utils.showMessage(toolbar, error.getMessage());
                });
    }

    /**
     * Any failure to get the preferences is rethrown as an unchecked exception, so callers never
     * receive null.
     */
    private SharedPreferences getPreferences() {
        try {
            return getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        } catch (Exception e) {
            throw new RuntimeException("Activity not available");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the OK item starts a login. Every item, including OK, is still passed to the
        // superclass at the end.
        if (item.getItemId() == R.id.ok) {
            if (!App.isBusy) {
                Utils.showLoading(this);
                App.isBusy = true;

                // The IR id comes first and the password second. That order is what the Secret
                // helper receives.
                String [] stringsToEncrypt = {mEnrollmentData.getUserDetails().getUserIrId(),mEnrollmentData.getUserDetails().getPassword()};

                Secret encryptData = new Secret();
                // API 23 and above passes the preferences and the strings; an exception is only
                // printed, and the login below still runs. API 18 to 22 passes this activity
                // instead. Below 18 nothing is stored.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        encryptData.encryptStringAndStore(getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE),stringsToEncrypt, "Qv236Lr7hT1x");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (Build.VERSION.SDK_INT >= 18) {
                    encryptData.supportEncrypt(this, stringsToEncrypt);
                }

                // These are the same login arguments as the back-press path. The device id falls
                // back to the literal "NULL" when none is stored.
                mDataManager.login(
                        this.getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE),
                        mEnrollmentData.getUserDetails().getUserIrId(),
                        mEnrollmentData.getUserDetails().getPassword(),
                        mEnrollmentData.getUserDetails().getMobileNumber(),
                        getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("DEVICE_ID", "NULL")
                ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe((LoginResp resp) -> {
                            SharedPreferences preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
                            // If the flag is set, the stored language (default "en") is sent once
                            // and the flag is then cleared. Without the flag, API 26 and above
                            // sends the device's display-language code instead. Both requests
                            // ignore the response and only print errors.
                            if (preferences.getBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false)) {
                                String currentLangCode = preferences.getString("LANGUAGE", "en");
                                mDataManager.saveLanguage(currentLangCode)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(respLang -> {}, Throwable::printStackTrace);
                                preferences.edit().putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false).apply();
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                String currentLangCode = Locale.getDefault(Locale.Category.DISPLAY).getLanguage();
                                mDataManager.saveLanguage(currentLangCode)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(respLang -> {}, Throwable::printStackTrace);
                            }

                            // The loading indicator and busy flag are cleared here, before the
                            // review and popup requests. Those later requests therefore run
                            // without the busy guard.
                            Utils.dismissLoading(this);
                            App.isBusy = false;

                            List<MenuModel> menuModel = resp.getMenus();

                            boolean isFuncCodeExist = false;
                            // Each pass overwrites the flag, so the break is what keeps a match.
                            // For example, codes "1000", "2400", "3000" stop at the second entry
                            // with true. An empty menu list leaves the flag false.
                            for (int count = 0; count < menuModel.size(); count++) {
                                isFuncCodeExist = menuModel.get(count).getFuncCode().equals("2400");
                                if (isFuncCodeExist)
                                    break;
                            }

                            if (isFuncCodeExist) {
                                mDataManager.isReviewAllowed()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((ReviewAllowedResp reviewResp) -> {
                                            // Only an exact, case-sensitive "True" stores true;
                                            // any other description stores false. Type 2 is then
                                            // passed, so this activity finishes before
                                            // MainActivity2 starts.
                                            if (reviewResp.reviewAllowed().getDescription().equals("True"))
                                                preferences.edit().putBoolean("IS_REVIEW_ALLOWED", true).apply();
                                            else
                                                preferences.edit().putBoolean("IS_REVIEW_ALLOWED", false).apply();

                                            getIrTerminationPopup(2);
                                        }, (Throwable throwable) -> {
                                            // A failed review check never reaches the popup
                                            // request, and the user stays on this screen.
                                            throwable.printStackTrace();
                                            Utils.dismissLoading(this);
                                            App.isBusy = false;
                                            Utils.showMessage(toolbar, throwable.getMessage());
                                        });
                            } else {
                                // Without the 2400 menu, routing matches the back-press path.
                                getIrTerminationPopup(1);
                            }
                        }, (Throwable error) -> {
                            Utils.dismissLoading(this);
                            App.isBusy = false;
                            Utils.showMessage(toolbar, error.getMessage());
                        });
            } else Utils.showBusyMessage(toolbar);
        }
        return super.onOptionsItemSelected(item);
    }

}
