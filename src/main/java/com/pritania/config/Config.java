/*
 * Holds one global setting, non-final, so other code can reassign it at run time.
 */
package com.pritania.config;

public class Config {
    //插屏广告间隔（秒），0 及以下不展示
    public static int INSERT_TIME = 60;
}
