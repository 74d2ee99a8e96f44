/*
 * Keeps the logged-in user as Gson JSON in the SPUtils cache. checkLogin treats the user as logged
 * in whenever that stored JSON parses to a user object.
 */
package com.sw.basiclib.cache.user;

import com.google.gson.Gson;
import com.sw.basiclib.utils.SPUtils;

public class SpUser {
    private static final String USER_INFO = "USER_INFO";

    public static boolean checkLogin() {
        return getUserInfo() != null;
    }

    public static UserInfoEntity getUserInfo() {
        return new Gson().fromJson((String) SPUtils.get(USER_INFO, ""), UserInfoEntity.class);
    }

    public static void saveUserInfo(UserInfoEntity entity) {
        SPUtils.put(USER_INFO, new Gson().toJson(entity));
    }
}
