package com.sw.basiclib.advertisement.config

/**
 * Ad unit ids of one app channel. GroMore ids are given by every channel; TopOn ids default to
 * empty and are overridden where a channel uses TopOn.
 */
abstract class AdConfig {
    companion object {
        //广告总开关
        @JvmField
        var OPEN_AD = true
    }

    abstract val groMoreDefaultCsjSplash: String
    abstract val groMoreSplash: String
    abstract val groMoreRewardVideo: String
    abstract val groMoreInfoFlow: String
    abstract val groMoreNewInsert: String
    abstract val groMoreBanner: String

    abstract fun getGroMoreAppId(): String?
    abstract fun getApplogAppID(): String?

    open fun getTopOnDefaultSplashConfig(): String = ""
    open fun getTopOnAppId(): String = ""
    open fun getTopOnAppKey(): String = ""
    open fun getTopOnSplash(): String = ""
    open fun getTopOnRewardVideo(): String = ""
    open fun getTopOnInfoFlow(): String = ""
    open fun getTopOnInsert(): String = ""
    open fun getTopOnBanner(): String = ""
    open fun getTopOnRewardHalfInsert(): String = ""
    open fun getTopOnRewardFullInsert(): String = ""
}
