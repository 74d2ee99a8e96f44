/*
 * Events that a caller receives while one reward video ad plays, including its reward.
 */
package com.sw.basiclib.advertisement.callback;

public interface RewardVideoAdCallBack {
    void onReward();

    void onAdShow();

    void onAdComplete();

    void onError(String msg);

    void onAdClicked();
}
