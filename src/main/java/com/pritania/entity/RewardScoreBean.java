package com.pritania.entity;

/**
 * Answer of app/takeIntegral: the diamonds just given.
 */
public class RewardScoreBean {
    private double rewardScore;

    public double getRewardScore() {
        return rewardScore;
    }
}
