/*
 * Stores and reads one token string in shared preferences under a fixed key.
 */
package com.pritania.cache.token;

import com.sw.basiclib.utils.SPUtils;

public class SpToken {
    private static final String TOKEN = "TOKEN";

    public static String getToken() {
        return (String) SPUtils.get(TOKEN, "");
    }

    public static void saveToken(String token) {
        SPUtils.put(TOKEN, token);
    }
}
