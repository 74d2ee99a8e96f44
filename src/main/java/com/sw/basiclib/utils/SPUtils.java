/*
 * One static SharedPreferences handle, set by init, serves every put and get, so init must run
 * first. Each call branches on the runtime type of its value or default, so a key must be read
 * back with the type it was written with.
 */
package com.sw.basiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value cache on one SharedPreferences file. The stored type follows the value (or the
 * default) given: String, Integer, Boolean, Float, Long; a Double is kept as its text.
 */
public class SPUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("sp_cache", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Strings, Doubles and any other value, null included, are stored as String.valueOf
            // text. For example, 12.5 is stored as "12.5".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after a put sees the new value.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Double) {
            // Parses the stored text back to a number. With a default of 0d and nothing saved, the
            // text "0.0" reads as 0.0.
            return Double.valueOf(sp.getString(key, String.valueOf(defaultValue)));
        }
        // Covers a String default or a null default. With a null default, an absent key returns
        // null.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
