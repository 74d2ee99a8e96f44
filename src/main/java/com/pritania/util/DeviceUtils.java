package com.pritania.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.sw.basiclib.utils.SPUtils;

import java.util.UUID;

public class DeviceUtils {
    private static final String DEVICE_ID = "DEVICE_ID";

    /**
     * ANDROID_ID, or where the device has none, an id made once and kept for this install.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = (String) SPUtils.get(DEVICE_ID, "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                SPUtils.put(DEVICE_ID, id);
            }
        }
        return id;
    }
}
