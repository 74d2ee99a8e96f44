/*
 * Both lookups share one helper that reads the app's manifest meta-data bundle for the given name.
 */
package com.sw.basiclib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app channel and sub-channel, from the manifest meta-data CHANNEL and SUB_CHANNEL; "" when
 * absent.
 */
public class ChannelHelper {

    public static String getChannel(Context context) {
        return meta(context, "CHANNEL");
    }

    public static String getSubChannel(Context context) {
        return meta(context, "SUB_CHANNEL");
    }

    private static String meta(Context context, String name) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data. A value written as a plain
            // number is stored as an int, so getString returns null and the result is "".
            if (data != null && data.getString(name) != null) {
                return data.getString(name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This happens only when the app's own package is not found, and then the empty
            // default is returned.
            e.printStackTrace();
        }
        return "";
    }
}
