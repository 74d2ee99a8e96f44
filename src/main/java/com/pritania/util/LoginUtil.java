/*
 * Builds the login parameters for an identity from a third-party platform, adding the app channel
 * that is read from the manifest.
 */
package com.pritania.util;

import android.content.Context;

import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.sw.basiclib.utils.ChannelHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginUtil {

    /**
     * The parameters of app/appLogin for a platform identity.
     */
    public static Map<String, String> getLoginParameter(ThreePlatformUserInfoEntity entity, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", entity.getId());
        params.put("name", entity.getName());
        params.put("iconUrl", entity.getIconUrl());
        // The platform is sent as the name of its enum constant.
        params.put("platform", entity.getLoginPlatform().name());
        // This is an empty string when the manifest has no CHANNEL meta-data.
        params.put("channel", ChannelHelper.getChannel(context));
        return params;
    }
}
