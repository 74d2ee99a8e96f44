package com.sw.basiclib.advertisement.cache;

import com.sw.basiclib.utils.SPUtils;

/**
 * How many reward videos have been shown on this install.
 */
public class SpAdShowTimes {
    private static final String REWARD_VIDEO_SHOW_TIME = "REWARD_VIDEO_SHOW_TIME";

    public static int getRewardVideoShowTime() {
        return (int) SPUtils.get(REWARD_VIDEO_SHOW_TIME, 0);
    }

    public static void addRewardVideoShowTime() {
        SPUtils.put(REWARD_VIDEO_SHOW_TIME, getRewardVideoShowTime() + 1);
    }
}
