package com.pritania.cache.user;

import com.sw.basiclib.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Daily task state of the "我的" tab: the watch-video task and the three-wheel-turns task.
 * Every value is keyed by today's date, so it starts over each day.
 */
public class UserInfo {
    private static final String KEY_MINE_VIDEO_TIMES = "mine_video_times_";
    private static final String KEY_REWARD_MINE_VIDEO = "reward_mine_video_";
    private static final String KEY_REWARD_MINE_SIGN_INS = "reward_mine_sign_ins_";

    /**
     * Today's date, the suffix of the daily keys.
     */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static int getMineVideoTimes() {
        return (int) SPUtils.get(KEY_MINE_VIDEO_TIMES + today(), 0);
    }

    public static void addMineVideoTimes() {
        SPUtils.put(KEY_MINE_VIDEO_TIMES + today(), getMineVideoTimes() + 1);
    }

    public static boolean isRewardMineVideo() {
        return (boolean) SPUtils.get(KEY_REWARD_MINE_VIDEO + today(), false);
    }

    public static void rewardMineVideo() {
        SPUtils.put(KEY_REWARD_MINE_VIDEO + today(), true);
    }

    public static boolean isRewardMineSignIns() {
        return (boolean) SPUtils.get(KEY_REWARD_MINE_SIGN_INS + today(), false);
    }

    public static void rewardMineSignIns() {
        SPUtils.put(KEY_REWARD_MINE_SIGN_INS + today(), true);
    }
}
