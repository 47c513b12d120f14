/*
 * Starts an activity of another package through PackageManager, does nothing when no matching
 * activity resolves, and always starts it in a new task.
 */
package com.velrono.liainmeng.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Opens another installed app: its launch activity when className is empty, else that activity.
 */
public class AppLauncher {

    public static void launch(Context context, String packageName, String className) {
        PackageManager pm = context.getPackageManager();
        // An explicit class intent is never null, so a missing package or class is caught only by
        // resolveActivity; getLaunchIntentForPackage, by contrast, already gives null when nothing
        // is found.
        Intent intent = TextUtils.isEmpty(className)
                ? pm.getLaunchIntentForPackage(packageName)
                : new Intent().setClassName(packageName, className);

        // Not installed: nothing opens.
        if(intent == null || intent.resolveActivity(pm) == null) {
            return;
        }

        // This flag is needed when context is not an Activity, such as an application context,
        // because startActivity throws without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
