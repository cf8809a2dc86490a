// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker (see GoogleAnalytics.java): the
// tracker for one tracking id; the app only keeps it.
package com.google.android.gms.analytics;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
