package com.pritania.plugs.channel;

import android.content.Context;

import com.sw.basiclib.utils.ChannelHelper;

public class ChannelPlug {

    /**
     * The app channel, the same value as ChannelHelper's (manifest meta-data CHANNEL).
     */
    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }
}
