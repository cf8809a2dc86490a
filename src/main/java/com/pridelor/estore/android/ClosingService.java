/*
 * When the user removes the app's task, writes APP_ON as false to the app's shared preferences and
 * then stops itself. It offers no binding, since onBind returns null.
 */
package com.pridelor.estore.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

/**
 * Marks the app as no longer running when its task is removed.
 */
public class ClosingService extends Service {
    @Override
    public void onTaskRemoved(Intent rootIntent) {

        super.onTaskRemoved(rootIntent);

        SharedPreferences preferences;

        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        preferences.edit().putBoolean("APP_ON", false).apply();
        stopSelf();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
