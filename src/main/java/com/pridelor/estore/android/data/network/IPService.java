package com.pridelor.estore.android.data.network;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Looks up the device's public IPv4 address; the reply body is the address as plain text.
 */
public interface IPService {

    @GET("/")
    Observable<String> getIPv4();
}
