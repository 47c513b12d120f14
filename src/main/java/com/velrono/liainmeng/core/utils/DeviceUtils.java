/*
 * Small static helpers: converting dp to pixels with rounding, reading the device's ANDROID_ID,
 * and logging errors under one tag.
 */
package com.velrono.liainmeng.core.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class DeviceUtils {

    public static int dp2px(Context context, int dp) {
        // The result is rounded, not truncated: 3 dp at density 2.75 is 8.25 and gives 8, while 5
        // dp is 13.75 and gives 14.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // The reward-video slot's user id: this device's ANDROID_ID.
    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void logError(String msg) {
        Log.e("liainmeng", msg);
    }
}
