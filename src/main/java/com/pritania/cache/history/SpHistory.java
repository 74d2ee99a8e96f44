/*
 * Stores one boolean flag under the EXCHANGE_HISTORY key through SPUtils; isKnow returns false
 * until saveIKnow has written a value.
 */
package com.pritania.cache.history;

import com.sw.basiclib.utils.SPUtils;

public class SpHistory {
    private static final String EXCHANGE_HISTORY = "EXCHANGE_HISTORY";

    public static void saveIKnow(boolean isKnow) {
        SPUtils.put(EXCHANGE_HISTORY, isKnow);
    }

    public static boolean isKnow() {
        return (boolean) SPUtils.get(EXCHANGE_HISTORY, Boolean.FALSE);
    }
}
