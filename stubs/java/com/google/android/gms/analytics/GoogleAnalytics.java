// Stand-in for Google Analytics' com.google.android.gms.analytics.GoogleAnalytics (the served
// play-services-analytics holds no classes, and 8.4.0 can't load beside play-services 17.x): one instance per
// process that makes a Tracker for a tracking id. Nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
