package com.pritania.util;

import android.content.Context;

import com.sw.basiclib.utils.ChannelHelper;

import java.util.Arrays;
import java.util.List;

public class AppStoreHelper {
    //应用商店渠道
    private static final List<String> APP_STORE_CHANNELS = Arrays.asList("huawei", "xiaomi", "oppo", "vivo", "yyb");

    /**
     * Whether this build is an app-store package, by its channel.
     */
    public static boolean isAppStore(Context context) {
        return APP_STORE_CHANNELS.contains(ChannelHelper.getChannel(context));
    }
}
