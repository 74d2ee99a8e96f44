/*
 * Builds a new Retrofit instance on every call, on MyHttpUtil's client with Gson converters. Each
 * call reads BASE_URL afresh, so a changed base url applies to the next service.
 */
package com.pritania.http;

import com.sw.basiclib.http.BaseHttpConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on the shared client, at the current BASE_URL.
 */
public class RetrofitUtils {

    public static <T> T getService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(BaseHttpConfig.BASE_URL)
                .client(MyHttpUtil.client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
