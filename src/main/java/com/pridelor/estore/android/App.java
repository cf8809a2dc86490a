/*
 * Starts and holds app-wide services for the store app: logging, saved language, OneSignal push
 * notifications, icon fonts, a secondary data client and Google and Firebase analytics, all set up
 * in onCreate. Each incoming push is turned into a Notification, put at the front of a JSON list
 * in private storage by saveNotifications (which reads it back through loadNotifications), and
 * then reported to the current NotificationsListener. Tapping a push opens a screen chosen from
 * its extra data. The shared preferences field must be set before initNotifications runs, because
 * both push handlers and the subscription setup read it. Screens reach this instance through get
 * and call the Firebase helpers, which send Bundles to analytics and echo them to Logcat.
 */
package com.pridelor.estore.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.Iconics;
import com.onesignal.OneSignal;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.pridelor.estore.android.data.Notification;
import com.pridelor.estore.android.data.SecondaryDataManager;
import com.pridelor.estore.android.injection.component.AppComponent;
import com.pridelor.estore.android.injection.component.DaggerAppComponent;
import com.pridelor.estore.android.injection.module.AppModule;
import com.pridelor.estore.android.ui.LocaleUtils;
import com.pridelor.estore.android.ui.items.LanguageItem;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import rx.Subscription;

public class App extends MultiDexApplication {

    public static String message = "";
    public static boolean isBusy = false;
    public static final String EN = "en";
    public static final String FR = "fr";
    public static final String AR = "ar";
    private  static FirebaseAnalytics fAnalytics;
    private  static GoogleAnalytics sAnalytics;
    private  static Tracker sTracker;
    /**
     * Shared across the app; unSubscribe ends it if it is still running.
     */
    public static Subscription subs;

    private AppComponent mComponent;
    private SharedPreferences preferences;
    /**
     * Shared preferences file that holds LANGUAGE, IS_NOTIFICATIONS_ENABLED and PLAYER_ID; it is
     * set in onCreate.
     */
    private int newNotificationsCount = 0;
    /**
     * Told each time a push arrives; it may be null until a screen sets one.
     */
    private NotificationsListener notificationsListener;

    /**
     * Works only because the application class is App, so the cast of the application context
     * holds.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public NotificationsListener getNotificationsListener() {
        return notificationsListener;
    }

    public void setNotificationsListener(NotificationsListener notificationsListener) {
        this.notificationsListener = notificationsListener;
    }

    /**
     * Sets up OneSignal with two handlers, stores the player id whenever the subscription changes,
     * and turns the subscription on or off from the IS_NOTIFICATIONS_ENABLED preference, which is
     * off when unset.
     */
    private void initNotifications() {
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationReceivedHandler(notification -> {
                            // A no-op listener is put in place when none is set, so the call below
                            // cannot hit a null reference.
                            if (notificationsListener == null) {
                                notificationsListener = () -> {};
                            }
                            Calendar calendar = Calendar.getInstance();
                            // The received time is formatted with US names for the AM/PM marker,
                            // whatever the device locale, and uses a 12-hour clock.
                            SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);
                            Notification newNotification = new Notification(notification.payload.title,
                                    notification.payload.body,
                                    sd.format(calendar.getTime()));
                            if (notification.payload.additionalData != null) {
                                newNotification.setAdditionalData(notification.payload.additionalData);
                            }
                            saveNotifications(newNotification);
                            notificationsListener.onNotificationReceived();
                        }
                )
                .setNotificationOpenedHandler(result -> {
                    // The screen to open is chosen in this order: CATEGORY first, then ActionURL,
                    // then the notifications preference; with no extra data, nothing opens.
                    JSONObject data = result.notification.payload.additionalData;
                    if (data != null) {
                        // optString with a null fallback gives null when the key is absent, which
                        // the checks below depend on.
                        String category = data.optString("CATEGORY", null);
                        String actionUrl = data.optString("ActionURL", null);

                        if(category != null){

                            // The match ignores case, so "Product" and "PRODUCT" both open the
                            // main screen, with FRAGMENT set to 2 and any activity above it in the
                            // task cleared; any other category opens news and updates.
                            if(category.toLowerCase().equals("product")){
                                Intent intent = new Intent(getApplicationContext(), MainActivity2.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("FRAGMENT", 2);
                                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,intent,0);
                                try {
                                    pendingIntent.send();
                                } catch (PendingIntent.CanceledException e) {
                                }
                            }else{
                                Intent intent = new Intent(getApplicationContext(), NewsAndUpdatesActivity.class);
                                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,intent,0);
                                try {
                                    pendingIntent.send();
                                } catch (PendingIntent.CanceledException e) {
                                }
                            }

                        }

                        else if (actionUrl != null) {
                            // With no category, the ActionURL is handed to whatever app handles
                            // ACTION_VIEW for that URI.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(actionUrl));
                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,intent,0);

                            try {
                                pendingIntent.send();
                            } catch (PendingIntent.CanceledException e) {
                            }

                        } else if (preferences.getBoolean("IS_NOTIFICATIONS_ENABLED", false)) {
                            Intent intent = new Intent(getApplicationContext(), NewsAndUpdatesActivity.class);
                            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0,intent,0);
                            try {
                                pendingIntent.send();
                            } catch (PendingIntent.CanceledException e) {
                            }
                        }
                    }

                 }).unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        OneSignal.addSubscriptionObserver(stateChanges -> {
            preferences.edit().putString("PLAYER_ID", stateChanges.getTo().getUserId()).apply();
        });

        OneSignal.setSubscription(preferences.getBoolean("IS_NOTIFICATIONS_ENABLED", false));
    }

    /**
     * Reads notifications.json line by line and joins the lines without separators, which is
     * enough for JSON. If the file is missing or unreadable, the error is logged and the builder
     * stays empty; Gson then returns null for empty input, so callers must handle a null list.
     */
    public ArrayList<Notification> loadNotifications() {
        StringBuilder builder = new StringBuilder();
        try (InputStream is = getApplicationContext().openFileInput("notifications.json")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while (line != null) {
                builder.append(line);
                line = reader.readLine();
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
        // An anonymous TypeToken keeps the generic element type, so Gson builds Notification
        // objects rather than plain maps.
        java.lang.reflect.Type type = new TypeToken<ArrayList<Notification>>() {
        }.getType();
        return new Gson().fromJson(builder.toString(), type);
    }

    /**
     * Newest first: the new entry goes to index 0.
     */
    public void saveNotifications(Notification notification) {
        try {
            // The list is read before the output stream opens, because openFileOutput in
            // MODE_PRIVATE truncates the file and reading afterwards would lose every stored
            // entry.
            ArrayList<Notification> allNotifications = loadNotifications();
            try (OutputStream os = getApplicationContext().openFileOutput("notifications.json", MODE_PRIVATE)) {
            if (allNotifications == null)
                allNotifications = new ArrayList<>();
            allNotifications.add(0, notification);
            os.write(new Gson().toJson(allNotifications).getBytes());
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Safe to call when nothing is running: a null or finished subscription is left alone.
     */
    public static void unSubscribe(){
        if(App.subs != null && !App.subs.isUnsubscribed()){
            App.subs.unsubscribe();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("EstoreLog")
                .build();

        // Logger output is dropped in non-debug builds because isLoggable returns
        // BuildConfig.DEBUG.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return BuildConfig.DEBUG;
            }
        });

        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        // Uses the saved LANGUAGE, or else the device language; any code other than ar, en or fr
        // leaves the locale unchanged.
        switch (preferences.getString("LANGUAGE", Locale.getDefault().getLanguage())) {
            case AR:
                LocaleUtils.setLocale(LanguageItem.LOCALE_AR);
                break;
            case EN:
                LocaleUtils.setLocale(LanguageItem.LOCALE_EN);
                break;
            case FR:
                LocaleUtils.setLocale(LanguageItem.LOCALE_FR);
                break;
        }
        // Pushes the chosen locale into the app's resource configuration; onConfigurationChanged
        // repeats this so a system change does not undo it.
        LocaleUtils.updateConfig(this, getBaseContext().getResources().getConfiguration());

        // Must come after preferences is assigned, since the OneSignal setup reads it right away.
        initNotifications();

        Iconics.init(getApplicationContext());
        Iconics.registerFont(new GoogleMaterial());
        SecondaryDataManager.initClient(getApplicationContext());
        // getDefaultTracker depends on this assignment, so it works only after onCreate.
        sAnalytics = GoogleAnalytics.getInstance(this);
        fAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.updateConfig(this, newConfig);
    }

    public AppComponent getComponent() {
        // Built on first use and reused for the life of the process.
        if (mComponent == null){
            mComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return mComponent;
    }

    /**
     * Synchronized so that concurrent callers create only one tracker.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(BuildConfig.ANALYTICS_KEY);
        }
        return sTracker;
    }


    public void firebaseTrackScreen(Activity activity, String name){
        this.fAnalytics.setCurrentScreen(activity, name, null);
        Log.i("fAnalytics-screen", "SCREEN NAME : " + name );
    }


    /**
     * Sends category as the Firebase event name and puts action, label and value in the bundle,
     * with value stored as text. For example, ("Business Updates", "view_business_updates", title,
     * 1L) logs value "1".
     */
    public void sendEvent(String category, String action, String label , Long value){
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("label", label);
        bundle.putString("value", value.toString());

        this.fAnalytics.logEvent(category, bundle);
        Log.i("fAnalytics-events", category.toUpperCase() + " : " + bundle.toString().replace("Bundle",""));
    }


    /**
     * coupon joins irid and orderNo with no separator, so "A1" and "99" give "A199". revenue and
     * amount must parse as doubles, or parseDouble throws. The tax parameter is not read; tax is
     * always logged as 0.00.
     */
    public void firebaseTrackReceiptEvent(String receiptNo, String irid, String orderNo, String revenue, String tax, String amount, String currency){
        Bundle bndl = new Bundle();
        bndl.putString("coupon", irid + orderNo);
        bndl.putString("currency", currency);
        bndl.putDouble("value", Double.parseDouble(revenue) );
        bndl.putDouble("tax", 0.00 );
        bndl.putDouble("shipping", Double.parseDouble(amount) );
        bndl.putString("transaction_id", receiptNo);

        this.fAnalytics.logEvent("ecommerce_purchase", bndl);
        Log.i("fAnalytics-events", "ECOMMERCE_PURCHASE : " + bndl.toString().replace("Bundle",""));
    }

    public void firebaseTrackCart(String collectionName, String itemCategory, String itemQty, String contentName, String contentId, String entityLocationId, String itemAmount, String itemValue, String currency){
        Bundle bndl = new Bundle();
        bndl.putString("quantity", itemQty);
        bndl.putString("item_category", itemCategory);
        bndl.putString("item_name", contentName);
        bndl.putString("item_id", contentId);
        bndl.putString("item_location_id", entityLocationId);
        bndl.putString("value", itemAmount);
        bndl.putString("price", itemValue);
        bndl.putString("currency", currency);

        // The name is matched without regard to case; any value other than add_to_cart is logged
        // as add_to_wishlist.
        if(collectionName.toLowerCase().equals("add_to_cart")) {
            this.fAnalytics.logEvent("add_to_cart", bndl);
        }
        else {
            this.fAnalytics.logEvent("add_to_wishlist", bndl);
        }
        Log.i("fAnalytics-events", collectionName.toUpperCase() + " : " + bndl.toString().replace("Bundle",""));
    }

    /**
     * Sends a login event with the method and also sets irid as the Firebase user id for later
     * events.
     */
    public void firebaseLogin(String irid, String loginType){
        Bundle bndl = new Bundle();
        bndl.putString("method", loginType);

        this.fAnalytics.logEvent("login", bndl);
        this.fAnalytics.setUserId(irid);

        Log.i("fAnalytics-events", "LOGIN : " + bndl.toString().replace("Bundle",""));
        Log.i("fAnalytics-events", "LOGIN_USER_ID : " + irid );
    }

    /**
     * The method bundle is only written to Logcat. The purchase event receives receiptAmount as
     * revenue and "0" as amount, so shipping is logged as 0.0.
     */
    public void firebaseTrackEnrol(String irid, String orderNo, String paymentMode, String receiptNo, String receiptAmount, String receiptCurrency){
        Bundle bndl = new Bundle();
        bndl.putString("method", paymentMode + " : " + irid + orderNo );

        Log.i("fAnalytics-events", "METHOD : " + bndl.toString().replace("Bundle",""));
        firebaseTrackReceiptEvent(receiptNo, irid, orderNo, receiptAmount, "0", "0", receiptCurrency);
    }

}
