/*
 * Saves and reads two JSON strings, fragment names and fragment images, through SPUtils. Writes
 * print and swallow any exception, and reads return an empty string when nothing was stored.
 */
package com.pritania.cache.fragment;

import com.pritania.config.ConfigManager;
import com.sw.basiclib.utils.SPUtils;

public class SpFragment {
    /**
     * The key carries ConfigManager's ad ID, fixed when the class loads, so each ad ID keeps its
     * own stored values.
     */
    private static final String FRAGMENT_NAME = "fragment_name" + ConfigManager.getInstance().getAD_ID();
    private static final String FRAGMENT_IMG = "fragment_img" + ConfigManager.getInstance().getAD_ID();

    //碎片名字
    public static void addName(String json) {
        try {
            SPUtils.put(FRAGMENT_NAME, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getName() {
        return (String) SPUtils.get(FRAGMENT_NAME, "");
    }

    //碎片图片
    public static void addImg(String json) {
        try {
            SPUtils.put(FRAGMENT_IMG, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getImg() {
        return (String) SPUtils.get(FRAGMENT_IMG, "");
    }
}
