/*
 * Every read and write goes to one private preferences file named after the app's package, which
 * is looked up again on each call.
 */
package com.velrono.liainmeng.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ints kept in the app's shared preferences.
 */
public class PrefsUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // 0 when nothing is kept under key.
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void put(Context context, String key, int value) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // getInt straight afterwards already sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }
}
