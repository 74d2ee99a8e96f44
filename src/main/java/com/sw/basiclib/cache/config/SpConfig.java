/*
 * Writes one int setting to the SPUtils cache under a public key.
 */
package com.sw.basiclib.cache.config;

import com.sw.basiclib.utils.SPUtils;

public class SpConfig {
    public static final String NEED_ACTIVE = "NEED_ACTIVE";

    //需要的活跃度
    public static void saveNeedActive(int needActive) {
        SPUtils.put(NEED_ACTIVE, needActive);
    }
}
