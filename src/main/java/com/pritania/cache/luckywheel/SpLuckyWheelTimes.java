/*
 * Each key is the fixed prefix plus UserInfo.today(), so a new day reads 0 until its first add.
 * Each add stores the read value plus one, so 2 becomes 3.
 */
package com.pritania.cache.luckywheel;

import com.pritania.cache.user.UserInfo;
import com.sw.basiclib.utils.SPUtils;

/**
 * Lucky-wheel draws made today; keyed by today's date.
 */
public class SpLuckyWheelTimes {
    private static final String KEY_DRAW_TIMES = "lucky_wheel_draw_times_";

    public static int getLuckyWheelDrawTimes() {
        return (int) SPUtils.get(KEY_DRAW_TIMES + UserInfo.today(), 0);
    }

    public static void addLuckyWheelDrawTimes() {
        SPUtils.put(KEY_DRAW_TIMES + UserInfo.today(), getLuckyWheelDrawTimes() + 1);
    }
}
