package com.pridelor.estore.android;

/**
 * Told by App when a push notification has been received and saved.
 */
public interface NotificationsListener {

    void onNotificationReceived();
}
