/*
 * Robolectric tests of GuideActivity. They check that it is the launcher entry, that it sizes its
 * image, button and back view from the screen width, that its button starts another app only once
 * that app is installed, and that its back view finishes the screen. Each test builds a fresh
 * activity with setup(), which runs create, start and resume before any check.
 */
package com.velrono.liainmeng.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensFromTheLauncherWithItsViewsSizedToTheScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The test fails if the manifest's launcher activity is any other class; if the package
        // had no launcher activity at all, launch would be null and this line would throw.
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        // The expected sizes are recomputed from the same widthPixels, so the checks hold for any
        // configured screen. For example, width 320 expects an image 288 wide, a top margin of 32,
        // a button 128 wide, and a back view 22 wide with 5 px left padding.
        int width = app.getResources().getDisplayMetrics().widthPixels;

        RelativeLayout.LayoutParams img = (RelativeLayout.LayoutParams) activity.guideImg.getLayoutParams();
        assertEquals((int) (width * 0.9), img.width);
        assertEquals(width / 10, img.topMargin);
        RelativeLayout.LayoutParams btn = (RelativeLayout.LayoutParams) activity.guideBtn.getLayoutParams();
        assertEquals((int) (width * 0.4), btn.width);
        // getRules holds 0 for a rule that is not set, so any non-zero value means the button is
        // pinned to the parent's bottom.
        assertTrue(btn.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        // The integer division happens before the 0.7 scale, so truncation applies twice: 1080
        // gives 108, then 75.6, then 75.
        assertEquals((int) (width / 10 * 0.7), activity.guideBack.getLayoutParams().width);
        assertEquals(width / 10 / 6, activity.guideBack.getPaddingLeft());
    }

    @Test
    public void buttonOpensTheInstalledGameOnlyWhenInstalled() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        activity.guideBtn.performClick();
        // No activity of the target package is known yet, so the click must start nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName main = new ComponentName("com.ninefun.yhg", "com.ninefun.yhg.MainActivity");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Registering the activity with a MAIN/LAUNCHER filter lets getLaunchIntentForPackage find
        // it and lets the resulting intent resolve.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);

        activity.guideBtn.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        // The started intent must carry FLAG_ACTIVITY_NEW_TASK as well as point at the registered
        // component.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void backButtonClosesTheScreen() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        activity.guideBack.performClick();
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }
}
