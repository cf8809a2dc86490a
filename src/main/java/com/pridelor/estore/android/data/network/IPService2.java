package com.pridelor.estore.android.data.network;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Backup IPv4 lookup; the reply body is JSON whose "query" field holds the address.
 */
public interface IPService2 {

    @GET("/json")
    Observable<String> getIPv42();
}
