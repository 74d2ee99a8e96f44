/*
 * Shared-preference state for location prompts: when the app's own prompt was last shown, and
 * whether the system dialog was requested.
 */
package com.pritania.cache.permission;

import com.sw.basiclib.utils.SPUtils;

public class SpPermission {
    private static final String LOCATION_PERMISSION_TIME = "LOCATION_PERMISSION_TIME";
    private static final String ORIGIN_LOCATION_PERMISSION = "ORIGIN_LOCATION_PERMISSION";
    //定位权限提示间隔 48小时
    private static final long LOCATION_PERMISSION_INTERVAL = 48 * 60 * 60 * 1000L;

    /**
     * Due on first use, then again once the interval has passed since the last prompt.
     */
    public static boolean isShowLocationPermission() {
        // With nothing saved, the stored time is 0 and the prompt is due. A prompt saved 47 hours
        // ago gives 47 < 48 hours, so it is not due.
        return System.currentTimeMillis() - (long) SPUtils.get(LOCATION_PERMISSION_TIME, 0L) >= LOCATION_PERMISSION_INTERVAL;
    }

    public static void saveShowLocationPermissionTime() {
        SPUtils.put(LOCATION_PERMISSION_TIME, System.currentTimeMillis());
    }

    //系统权限弹窗是否已请求过
    public static boolean isShowOriginLocationPermission() {
        return (boolean) SPUtils.get(ORIGIN_LOCATION_PERMISSION, Boolean.FALSE);
    }

    public static void saveIsShowOriginLocationPermission() {
        SPUtils.put(ORIGIN_LOCATION_PERMISSION, true);
    }
}
