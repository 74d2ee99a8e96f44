/*
 * Checks that the static app selectors pick the per-app ad config, and that the three-page style
 * depends on both the app and the global ad switch. It also checks that InfoFlowAdHelper puts its
 * ad either into a TopOn native ad view or straight into the container, depending on the stored
 * init config. The tests write the static fields AdConfigManager.app, ConfigManager.app and
 * AdConfig.OPEN_AD, which outlive a single test, so restore puts them back after each one.
 */
package com.pritania.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.google.gson.Gson;
import com.pritania.advertisement.InfoFlowAdHelper;
import com.pritania.advertisement.config.AdConfigManager;
import com.pritania.advertisement.config.channel.IdolStarAdConfig;
import com.pritania.advertisement.config.channel.PiPiWorldAdConfig;
import com.pritania.advertisement.config.channel.SkinTycoonAdConfig;
import com.sw.basiclib.advertisement.cache.SpInitConfig;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.entity.InitConfigBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelConfigTest {

    @After
    public void restore() {
        AdConfigManager.app = APP.FreeSkin;
        ConfigManager.app = APP.FreeSkin;
        AdConfig.OPEN_AD = true;
    }

    @Test
    public void eachAppGetsItsOwnAdConfig() {
        // getInstance reads app again on each call: three switches without a reset give three
        // different config types.
        AdConfigManager.app = APP.SkinTycoon;
        assertTrue(AdConfigManager.getInstance() instanceof SkinTycoonAdConfig);
        assertEquals("YOUR_TOPON_INFO_FLOW_ID", AdConfigManager.getInstance().getTopOnInfoFlow());
        AdConfigManager.app = APP.PiPiWorld;
        assertTrue(AdConfigManager.getInstance() instanceof PiPiWorldAdConfig);
        AdConfigManager.app = APP.IdolStar;
        assertTrue(AdConfigManager.getInstance() instanceof IdolStarAdConfig);
        assertEquals("", AdConfigManager.getInstance().getTopOnInfoFlow());
    }

    @Test
    public void threePageStyleOnlyWithAdsOffForTheListedApps() {
        ConfigManager.app = APP.PiPiWorld;
        assertFalse(ConfigStyleHelper.useThreePageStyle());
        // PiPiWorld gets the three-page style only once ads are off; StarClub does not get it even
        // then.
        AdConfig.OPEN_AD = false;
        assertTrue(ConfigStyleHelper.useThreePageStyle());
        ConfigManager.app = APP.StarClub;
        assertFalse(ConfigStyleHelper.useThreePageStyle());
    }

    @Test
    public void infoFlowGoesToTopOnViewOrToGroMoreContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // No init config is stored yet, so the ad goes straight into the container as its single
        // child rather than inside an ATNativeAdView.
        InfoFlowAdHelper.initAd(activity, container);
        assertFalse(container.getChildAt(0) instanceof ATNativeAdView);
        assertEquals(1, container.getChildCount());

        // Storing an init config with openTopOn true switches the next call to the TopOn path.
        SpInitConfig.saveInitConfig(new Gson().fromJson("{\"openTopOn\":true}", InitConfigBean.class));
        FrameLayout topOn = new FrameLayout(activity);
        InfoFlowAdHelper.initAd(activity, topOn);
        assertTrue(topOn.getChildAt(0) instanceof ATNativeAdView);
        // The TopOn view wraps exactly one child, and that view is the container's only child.
        assertEquals(1, ((ATNativeAdView) topOn.getChildAt(0)).getChildCount());
    }
}
