/*
 * Reports whether the third page style is used, which needs ads switched off in AdConfig and
 * ConfigManager.app to be one of five listed APP values.
 */
package com.pritania.config;

import com.sw.basiclib.advertisement.config.AdConfig;

public class ConfigStyleHelper {
    //广告关闭时，指定应用是否使用第三种页面风格
    public static boolean useThreePageStyle() {
        return !AdConfig.OPEN_AD && (ConfigManager.app == APP.FreeSkin || ConfigManager.app == APP.FreeGetSkin || ConfigManager.app == APP.DailyGetSkin || ConfigManager.app == APP.PiPiWorld || ConfigManager.app == APP.FreeGetSkinHuaWei);
    }
}
