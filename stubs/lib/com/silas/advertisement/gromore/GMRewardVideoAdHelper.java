// Stand-in for the maker's GroMore reward-video wrapper: no video; showing one reports shown, reward and complete at once.
package com.silas.advertisement.gromore;

import android.app.Activity;

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;

import java.util.HashSet;
import java.util.Set;

public class GMRewardVideoAdHelper {

    /** Ids asked to load. */
    public static final Set<String> loaded = new HashSet<>();

    public static void loadAd(Activity activity, String adId) {
        loaded.add(adId);
    }

    /** Set by a test: the next video fails to load with this message. */
    public static String failNext;

    public static void showAd(Activity activity, String adId, RewardVideoAdCallBack cb) {
        if (cb == null) return;
        if (failNext != null) {
            cb.onError(failNext);
            failNext = null;
            return;
        }
        cb.onAdShow();
        cb.onReward();
        cb.onAdComplete();
    }
}
