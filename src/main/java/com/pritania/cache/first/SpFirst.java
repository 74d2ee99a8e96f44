/*
 * Stores one flag in shared preferences; it reads false until saveIsFirstMain stores a value.
 */
package com.pritania.cache.first;

import com.sw.basiclib.utils.SPUtils;

public class SpFirst {
    private static final String IS_FIRST_MAIN = "IS_FIRST_MAIN";

    //主页是否刚创建
    public static boolean getIsFirstMain() {
        return (boolean) SPUtils.get(IS_FIRST_MAIN, Boolean.FALSE);
    }

    public static void saveIsFirstMain(boolean isFirstMain) {
        SPUtils.put(IS_FIRST_MAIN, isFirstMain);
    }
}
