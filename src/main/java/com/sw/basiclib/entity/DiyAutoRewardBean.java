package com.sw.basiclib.entity;

/**
 * One diy auto-reward slot: its ad position and the seconds counted since it last loaded.
 */
public class DiyAutoRewardBean {
    public String posId;
    private int cacheTime;

    public int getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }
}
