/*
 * Builds requests to the second server on one static OkHttp client whose cookies are stored in
 * SharedPreferences, so a session cookie from one response is sent on later requests and survives
 * app restarts. The read methods return a Call that has not started, and the caller must execute
 * or enqueue it. The two TC form posts enqueue at once and report through the given Callback.
 */
package com.pridelor.estore.android.data;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.pridelor.estore.android.BuildConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Calls the JSON endpoints of the second server (push history, placement history, orphans and TC
 * placement). The base URL is the setting "secondary.url", by default BuildConfig.API_PREFIX.
 * initClient must run first; App does it in onCreate.
 */
public class SecondaryDataManager {

    /**
     * Null until initClient runs, and get and post dereference it, so any request made before then
     * throws NullPointerException.
     */
    private static OkHttpClient sClient;

    public static void initClient(Context context) {
        sClient = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(new SetCookieCache(),
                        new SharedPrefsCookiePersistor(context)))
                .build();
    }

    public static Call getNotifications() {
        return get(url("api/notifications").build());
    }

    public static Call getOrphans(String tco) {
        return get(url("api/orphans").addQueryParameter("tco", tco).build());
    }

    public static Call getPlacementHistory(String tco) {
        return get(url("api/placementhistory").addQueryParameter("tco", tco).build());
    }

    /**
     * The callback runs on an OkHttp background thread, not on the Android main thread.
     */
    public static void validateTc(String userId, String preferredId, String unassignedIr, Callback callback) {
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("preferredId", preferredId)
                .add("unassignedIr", unassignedIr)
                .build();
        post(url("api/validatetc").build(), body).enqueue(callback);
    }

    /**
     * The argument order differs from validateTc, with unassignedIr before preferredId, so callers
     * must follow this order.
     */
    public static void placeTc(String userId, String unassignedIr, String preferredId, String position, Callback callback) {
        FormBody body = new FormBody.Builder()
                .add("userId", userId)
                .add("unassignedIr", unassignedIr)
                .add("preferredId", preferredId)
                .add("position", position)
                .build();
        post(url("api/placetc").build(), body).enqueue(callback);
    }

    /**
     * The property is read on every call, so a change to secondary.url applies from the next
     * request, and a value that is not an http or https URL makes HttpUrl.get throw
     * IllegalArgumentException.
     */
    private static HttpUrl.Builder url(String path) {
        return HttpUrl.get(System.getProperty("secondary.url", BuildConfig.API_PREFIX))
                .newBuilder()
                .addPathSegments(path);
    }

    private static Call get(HttpUrl url) {
        return sClient.newCall(new Request.Builder().url(url).build());
    }

    private static Call post(HttpUrl url, FormBody body) {
        return sClient.newCall(new Request.Builder().url(url).post(body).build());
    }
}
