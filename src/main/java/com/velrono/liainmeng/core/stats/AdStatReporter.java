/*
 * Each report reads the counter from PrefsUtils and writes it back plus one; for example, a first
 * report(ctx, 11, 1) raises ad_stat_11_1 from 0 to 1.
 */
package com.velrono.liainmeng.core.stats;

import android.content.Context;

import com.velrono.liainmeng.core.utils.PrefsUtils;

/**
 * Counts ad events on the device. type: 0 splash, 1 CSJ feed, 2 reward video, 11 GDT feed;
 * action: 0 shown, 1 clicked.
 */
public class AdStatReporter {

    public static void report(Context context, int type, int action) {
        String key = "ad_stat_" + type + "_" + action;
        PrefsUtils.put(context, key, PrefsUtils.getInt(context, key) + 1);
    }
}
