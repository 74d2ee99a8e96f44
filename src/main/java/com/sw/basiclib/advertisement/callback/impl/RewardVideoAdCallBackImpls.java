package com.sw.basiclib.advertisement.callback.impl;

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;

/**
 * Empty callbacks, so a caller overrides only what it needs.
 */
public class RewardVideoAdCallBackImpls implements RewardVideoAdCallBack {
    @Override
    public void onReward() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onAdClicked() {
    }
}
