/*
 * Supplies fixed ad ids to the shared AdConfig base: the GroMore app id, one id for each ad format
 * (splash, default CSJ splash, reward video, info flow, new insert, banner) and the applog app id.
 */
package com.pritania.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * Each getter returns a literal, so every read gives the same value and nothing is stored or
 * computed.
 */
class PiPiWorldAdConfig : AdConfig() {

    override val groMoreDefaultCsjSplash: String
        get() = "YOUR_GROMORE_DEFAULT_CSJ_SPLASH_ID"

    override fun getGroMoreAppId(): String {
        return "YOUR_GROMORE_APP_ID"
    }

    override val groMoreSplash: String
        get() = "YOUR_GROMORE_SPLASH_ID"

    override val groMoreRewardVideo: String
        get() = "YOUR_GROMORE_REWARD_VIDEO_ID"

    override val groMoreInfoFlow: String
        get() = "YOUR_GROMORE_INFO_FLOW_ID"

    override val groMoreNewInsert: String
        get() = "YOUR_GROMORE_NEW_INSERT_ID"

    override val groMoreBanner: String
        get() = "YOUR_GROMORE_BANNER_ID"

    override fun getApplogAppID(): String {
        return ""
    }

}
