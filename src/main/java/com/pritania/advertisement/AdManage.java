/*
 * Single entry point for ad calls. Each method posts its work to the given activity's UI thread.
 * Most pass the id from AdConfigManager's current config to a GroMore helper; initDiyAutoAd
 * instead loads a reward video for a position id the caller gives.
 */
package com.pritania.advertisement;

import android.app.Activity;
import android.widget.FrameLayout;

import com.pritania.advertisement.config.AdConfigManager;
import com.silas.advertisement.gromore.GMBannerAdHelper;
import com.silas.advertisement.gromore.GMInsertAdHelper;
import com.silas.advertisement.gromore.GMRewardVideoAdHelper;
import com.sw.basiclib.advertisement.cache.SpAdShowTimes;
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;

/**
 * The app's ad calls, with this channel's ad ids. Every call runs on the UI thread, since some
 * come from a timer thread.
 */
public class AdManage {
    //小 banner 高度（dp）
    public static final int BANNER_SMALL_HEIGHT = 60;
    /**
     * Created with the class; it holds no state of its own.
     */
    private static final AdManage instance = new AdManage();

    public static AdManage getInstance() {
        return instance;
    }

    public void initAutoAd(Activity activity) {
        activity.runOnUiThread(() -> GMRewardVideoAdHelper.loadAd(activity, AdConfigManager.getInstance().getGroMoreRewardVideo()));
    }

    public void initDiyAutoAd(Activity activity, String posId) {
        activity.runOnUiThread(() -> GMRewardVideoAdHelper.loadAd(activity, posId));
    }

    /**
     * Every video shown counts in SpAdShowTimes.
     */
    public void showRewardVideoAd(Activity activity, RewardVideoAdCallBack callBack) {
        activity.runOnUiThread(() -> {
            // Counted before showAd is called, so every show attempt counts, whatever the ad then
            // does.
            SpAdShowTimes.addRewardVideoShowTime();
            GMRewardVideoAdHelper.showAd(activity, AdConfigManager.getInstance().getGroMoreRewardVideo(), callBack);
        });
    }

    public void showInsertAd(Activity activity, RewardVideoAdCallBack callBack) {
        // Interstitial with the config's new-insert id; the caller's callback goes straight to
        // GMInsertAdHelper.
        activity.runOnUiThread(() -> GMInsertAdHelper.showAd(activity, AdConfigManager.getInstance().getGroMoreNewInsert(), callBack));
    }

    public void showBannerAd(Activity activity, FrameLayout container, int height, RewardVideoAdCallBack callBack) {
        activity.runOnUiThread(() -> GMBannerAdHelper.showAd(activity, AdConfigManager.getInstance().getGroMoreBanner(), container, height));
    }
}
