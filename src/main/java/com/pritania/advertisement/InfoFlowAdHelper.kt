/*
 * Loads an info-flow ad into a container through TopOn when SpInitConfig.openTopOn() is true and
 * through GroMore otherwise, taking the unit ID from whichever config AdConfigManager currently
 * selects.
 */
package com.pritania.advertisement

import android.app.Activity
import android.widget.FrameLayout
import com.anythink.nativead.api.ATNativeAdView
import com.silas.advertisement.gromore.GMInfoFlowAdHelper
import com.pritania.advertisement.config.AdConfigManager
import com.sw.advertisement.topon.TopOnInfoFlowAdHelper
import com.sw.basiclib.advertisement.cache.SpInitConfig

object InfoFlowAdHelper {

    @JvmStatic
    fun initAd(activity: Activity, flAd: FrameLayout?) {
        if (SpInitConfig.openTopOn()) {
            val atNativeAdView = ATNativeAdView(activity)
            // When flAd is null this is skipped, so the new view is handed to TopOn without being
            // attached to any layout.
            flAd?.addView(atNativeAdView)
            TopOnInfoFlowAdHelper.initAd(
                activity,
                AdConfigManager.getInstance().getTopOnInfoFlow(),
                atNativeAdView
            )
        } else {
            GMInfoFlowAdHelper.initAd(
                activity,
                AdConfigManager.getInstance().groMoreInfoFlow,
                flAd
            )
        }
    }
}
