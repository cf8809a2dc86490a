/*
 * Carries an auth token across OkHttp calls. Each outgoing request gets the current token as an
 * x-qnet-auth-token header, and each successful response that carries that header replaces the
 * stored token. As a singleton, one injected instance shares the token with every client it is
 * installed on. setToken can seed the token, or set it to null so that no header is added.
 */
package com.pridelor.estore.android.data.network.interceptor;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class AuthInterceptor implements Interceptor {
    private String mToken;

    @Inject
    public AuthInterceptor() {
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = chain.request();

        if (mToken != null) {
            Logger.d("mToken: present");
            newRequest = newRequest.newBuilder()
                    .addHeader("x-qnet-auth-token", mToken)
                    .build();
        }

        // Only successful responses update the token, so an error response never overwrites the
        // token in use.
        Response response = chain.proceed(newRequest);
        if (response.isSuccessful()) {
            if (response.header("x-qnet-auth-token") != null) {
                mToken = response.header("x-qnet-auth-token");
                Logger.d("x-qnet-auth-token: received");
            }
        }
        return response;
    }
}
