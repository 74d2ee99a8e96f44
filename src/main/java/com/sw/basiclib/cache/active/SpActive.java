/*
 * Stores one int active count in the SPUtils cache, and reads 0 until a count is saved.
 */
package com.sw.basiclib.cache.active;

import com.sw.basiclib.utils.SPUtils;

public class SpActive {
    private static final String ACTIVE = "ACTIVE";

    public static int getActive() {
        return (int) SPUtils.get(ACTIVE, 0);
    }

    public static void saveActive(int active) {
        SPUtils.put(ACTIVE, active);
    }
}
