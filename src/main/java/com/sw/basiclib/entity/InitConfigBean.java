/*
 * Ad start-up settings that SpInitConfig stores and parses with Gson. A new instance has every
 * switch off and no slots.
 */
package com.sw.basiclib.entity;

import java.util.ArrayList;
import java.util.List;

public class InitConfigBean {
    private boolean openTopOn;
    private boolean openDiyAutoReward;
    //自动加载广告的间隔（秒）
    private int cacheTime;
    /**
     * Starts empty, so a config without adList still gives an empty list. An explicit null in the
     * JSON would replace it.
     */
    private List<DiyAutoRewardBean> adList = new ArrayList<>();

    public boolean isOpenTopOn() {
        return openTopOn;
    }

    public boolean isOpenDiyAutoReward() {
        return openDiyAutoReward;
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public List<DiyAutoRewardBean> getAdList() {
        return adList;
    }

    public InitConfigBean setAdList(List<DiyAutoRewardBean> adList) {
        this.adList = adList;
        return this;
    }
}
