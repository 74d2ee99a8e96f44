/*
 * Supplies the SkinTycoon variant's ad IDs for both GroMore and TopOn. It is the only shown config
 * that also overrides the TopOn getters, so when SpInitConfig.openTopOn() is true,
 * InfoFlowAdHelper takes its TopOn info-flow ID from getTopOnInfoFlow() here.
 */
package com.pritania.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class SkinTycoonAdConfig : AdConfig() {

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

    /**
     * TopOn 默认开屏配置（广点通）
     */
    private val topOn_GDT_Splash =
        "{\"unit_id\":0,\"ad_type\":4,\"nw_firm_id\":8,\"adapter_class\":\"com.anythink.network.gdt.GDTATSplashAdapter\",\"content\":\"{\\\"zoomoutad_sw\\\":\\\"1\\\",\\\"unit_id\\\":\\\"YOUR_GDT_UNIT_ID\\\",\\\"app_id\\\":\\\"YOUR_GDT_APP_ID\\\"}\"}"

    /**
     * Returns a JSON object whose content field is itself a JSON document stored as an escaped
     * string. A reader must therefore parse twice to reach the inner unit_id and app_id.
     */
    override fun getTopOnDefaultSplashConfig(): String {
        return topOn_GDT_Splash
    }

    /**
     * Paired with getTopOnAppKey() as the TopOn app credentials for this variant.
     */
    override fun getTopOnAppId(): String {
        return "YOUR_TOPON_APP_ID"
    }

    override fun getTopOnAppKey(): String {
        return "YOUR_TOPON_APP_KEY"
    }

    override fun getTopOnSplash(): String {
        return "YOUR_TOPON_SPLASH_ID"
    }

    override fun getTopOnRewardVideo(): String {
        return "YOUR_TOPON_REWARD_VIDEO_ID"
    }

    override fun getTopOnInfoFlow(): String {
        return "YOUR_TOPON_INFO_FLOW_ID"
    }

    override fun getTopOnInsert(): String {
        return "YOUR_TOPON_INSERT_ID"
    }

    override fun getTopOnBanner(): String {
        return "YOUR_TOPON_BANNER_ID"
    }

    /**
     * Returns the same ID as getTopOnInsert(), so half-screen reward inserts and ordinary inserts
     * share one TopOn placement.
     */
    override fun getTopOnRewardHalfInsert(): String {
        return "YOUR_TOPON_INSERT_ID"
    }

    override fun getTopOnRewardFullInsert(): String {
        return "YOUR_TOPON_REWARD_FULL_INSERT_ID"
    }
}
