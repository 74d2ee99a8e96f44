/*
 * Maps the variant held in app to the AdConfig subclass that carries that variant's ad unit IDs.
 * Set app before calling getInstance(), because each call reads it afresh.
 */
package com.pritania.advertisement.config

import com.pritania.advertisement.config.channel.ChouDuoDuoAdConfig
import com.pritania.advertisement.config.channel.DailyGetSkinAdConfig
import com.pritania.advertisement.config.channel.DreamSkinAdConfig
import com.pritania.advertisement.config.channel.FreeGetSkinAdConfig
import com.pritania.advertisement.config.channel.FreeGetSkinHuaWeiAdConfig
import com.pritania.advertisement.config.channel.FreeSkinAdConfig
import com.pritania.advertisement.config.channel.HappyGloryAdConfig
import com.pritania.advertisement.config.channel.IdolStarAdConfig
import com.pritania.advertisement.config.channel.MagicPlayAdConfig
import com.pritania.advertisement.config.channel.PiPiWorldAdConfig
import com.pritania.advertisement.config.channel.QueenWelfareAdConfig
import com.pritania.advertisement.config.channel.SkinTycoonAdConfig
import com.pritania.advertisement.config.channel.StarClubAdConfig
import com.pritania.config.APP
import com.sw.basiclib.advertisement.config.AdConfig

object AdConfigManager {

    @JvmField
    var app = APP.FreeSkin

    /**
     * Builds a new config object on every call rather than caching one, so a change to app takes
     * effect on the next call. For example, setting app = APP.StarClub yields a fresh
     * StarClubAdConfig.
     */
    @JvmStatic
    fun getInstance(): AdConfig {
        // Any APP value without its own branch falls back to FreeSkinAdConfig, the same class as
        // the default variant.
        return when (app) {
            APP.FreeSkin -> FreeSkinAdConfig()
            APP.FreeGetSkin -> FreeGetSkinAdConfig()
            APP.IdolStar -> IdolStarAdConfig()
            APP.DreamSkin -> DreamSkinAdConfig()
            APP.MagicPlay -> MagicPlayAdConfig()
            APP.HappyGlory -> HappyGloryAdConfig()
            APP.ChouDuoDuo -> ChouDuoDuoAdConfig()
            APP.StarClub -> StarClubAdConfig()
            APP.SkinTycoon -> SkinTycoonAdConfig()
            APP.QueenWelfare -> QueenWelfareAdConfig()
            APP.DailyGetSkin -> DailyGetSkinAdConfig()
            APP.PiPiWorld -> PiPiWorldAdConfig()
            APP.FreeGetSkinHuaWei -> FreeGetSkinHuaWeiAdConfig()
            else -> FreeSkinAdConfig()
        }
    }

}
