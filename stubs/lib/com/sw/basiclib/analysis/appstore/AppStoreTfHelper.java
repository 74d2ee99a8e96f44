// Stand-in for the maker's app-store attribution helper: nothing is reported; the token and the bound flag are kept.
package com.sw.basiclib.analysis.appstore;

import android.app.Activity;

public class AppStoreTfHelper {

    public static String token;
    public static boolean bound;

    public static void updateToken(String t) {
        token = t;
    }

    public static void bindPlatform(Activity activity) {
        bound = true;
    }
}
