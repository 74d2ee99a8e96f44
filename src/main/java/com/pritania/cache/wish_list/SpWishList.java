package com.pritania.cache.wish_list;

import com.pritania.cache.user.UserInfo;
import com.sw.basiclib.utils.SPUtils;

/**
 * Whether today's wish is made and waiting to be claimed; keyed by today's date.
 */
public class SpWishList {
    private static final String KEY_TODAY_WISH = "today_wish_";

    public static boolean getTodayWish() {
        return (boolean) SPUtils.get(KEY_TODAY_WISH + UserInfo.today(), false);
    }

    public static void addTodayWish(boolean wish) {
        SPUtils.put(KEY_TODAY_WISH + UserInfo.today(), wish);
    }
}
