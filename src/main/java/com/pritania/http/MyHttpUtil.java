/*
 * Creates RequestCall objects on one OkHttpClient, which RetrofitUtils shares, so both
 * interceptors see every request. get takes a full url. post appends a path to BASE_URL and sends
 * its params as a form body.
 */
package com.pritania.http;

import android.text.TextUtils;

import com.pritania.cache.token.SpToken;
import com.sw.basiclib.http.BaseHttpConfig;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the app's requests on the one shared client. A POST goes to BASE_URL + path as a form
 * and carries the stored token.
 */
public class MyHttpUtil {
    /**
     * Built once when the class loads; the interceptors run in the order they are added.
     */
    static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new EmergentRetryInterceptor())
            .addInterceptor(new TokenInterceptor().interceptor())
            .build();

    public static RequestCall get(String url) {
        return new RequestCall(client, new Request.Builder().url(url).build());
    }

    public static RequestCall post(String path, Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as an empty string instead of being passed to FormBody.
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        String token = SpToken.getToken();
        // A token param from the caller wins. The stored token is added only when it is non-empty
        // and the caller passed no token.
        if (!TextUtils.isEmpty(token) && !params.containsKey("token")) {
            form.add("token", token);
        }
        return new RequestCall(client, new Request.Builder().url(BaseHttpConfig.BASE_URL + path).post(form.build()).build());
    }
}
