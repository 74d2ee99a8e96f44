package com.pritania.util;

/**
 * Drops a second tap on the same view within a short window.
 */
public class FastClickUtil {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime;
    private static int lastViewId;

    public static boolean isFastClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean fast = viewId == lastViewId && now - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = now;
        lastViewId = viewId;
        return fast;
    }
}
