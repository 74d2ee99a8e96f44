/*
 * Writes any object to the error log under one tag, with null written as "null".
 */
package com.pritania.util.log;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
