/*
 * Tests of NativeAdManager, where every assertion directly follows loadFeedAd or loadAdPreferGdt,
 * so the loads must answer and render before those calls return. The shared callback appends each
 * event to one ordered list and keeps the last rendered view for clicking. count reads the
 * counters that AdStatReporter keeps: type 1 is the CSJ feed, type 11 the GDT feed, action 0 shown
 * and action 1 clicked. The static noFill switches make either SDK return no ad.
 */
package com.velrono.liainmeng.core.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.velrono.liainmeng.core.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private View rendered;

    private final NativeAdCallback callback = new NativeAdCallback() {
        @Override
        public void onRendered(View view) {
            rendered = view;
            events.add("rendered");
        }

        @Override
        public void onClicked() {
            events.add("clicked");
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }

        @Override
        public void onFailed(int code, String error) {
            events.add("failed " + code);
        }
    };

    @After
    public void fill() {
        // These flags are static and outlive a test, so they are cleared after every test,
        // including one whose assertion failed.
        TTAdSdk.noFill = false;
        NativeExpressAD.noFill = false;
    }

    /**
     * This uses the same key format as AdStatReporter.report, so a pair that was never reported
     * reads 0.
     */
    private int count(int type, int action) {
        return PrefsUtils.getInt(activity, "ad_stat_" + type + "_" + action);
    }

    @Test
    public void loadFeedAdRendersTheCsjAd() {
        NativeAdManager.getInstance(activity).loadFeedAd(0, 1, 360, callback);
        rendered.performClick();
        rendered.performLongClick();

        // A long click reaches the ad's dislike callback and must surface as onClosed; one show
        // and one click are counted under CSJ type 1.
        assertEquals(List.of("rendered", "clicked", "closed"), events);
        assertEquals(360, rendered.getLayoutParams().width);
        assertEquals(1, count(1, 0));
        assertEquals(1, count(1, 1));
    }

    @Test
    public void getInstanceServesTheCurrentActivity() {
        // A destroyed activity is passed in first, and the next getInstance must stop serving it,
        // so the rendered view has to belong to the live activity.
        NativeAdManager.getInstance(Robolectric.buildActivity(Activity.class).setup().destroy().get());
        NativeAdManager.getInstance(activity).loadFeedAd(0, 1, 360, callback);
        assertEquals(activity, rendered.getContext());
    }

    @Test
    public void csjRenderFailureReachesOnFailed() {
        // Width 0 makes the CSJ render fail, and exactly one event must follow, which is a
        // failure.
        new NativeAdManager(activity).loadFeedAd(1, 1, 0, callback);
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("failed"));
    }

    @Test
    public void csjLoadErrorFallsBackToGdt() {
        // With CSJ returning no ad, the GDT path has to take over: the view is a
        // NativeExpressADView, and only type 11 counters move.
        TTAdSdk.noFill = true;
        new NativeAdManager(activity).loadFeedAd(0, 1, 360, callback);
        rendered.performClick();
        // Both clicks reach onClicked, yet the GDT click counter must read 1, so repeated clicks
        // on one ad are counted once.
        rendered.performClick();
        rendered.performLongClick();

        assertTrue(rendered instanceof NativeExpressADView);
        assertEquals(List.of("rendered", "clicked", "clicked", "closed"), events);
        assertEquals(1, count(11, 0));
        assertEquals(1, count(11, 1));
        assertEquals(0, count(1, 0));
    }

    @Test
    public void noAdFromEitherReachesOnFailedWithGdtsCode() {
        TTAdSdk.noFill = true;
        NativeExpressAD.noFill = true;
        new NativeAdManager(activity).loadFeedAd(0, 1, 360, callback);
        // When both SDKs fail, the code passed on is 5004 from the GDT attempt, not CSJ's 20001,
        // so the last failure decides the code.
        assertEquals(List.of("failed 5004"), events);
    }

    @Test
    public void loadAdPreferGdtRendersTheGdtAd() {
        // GDT is asked first here; since it fills, no CSJ show is counted.
        new NativeAdManager(activity).loadAdPreferGdt(1, 360, callback);
        assertTrue(rendered instanceof NativeExpressADView);
        assertEquals(1, count(11, 0));
        assertEquals(0, count(1, 0));
    }

    @Test
    public void gdtRenderFailureReachesOnFailed() {
        // Width 0 fails the GDT render, and onFailed must receive -1.
        new NativeAdManager(activity).loadAdPreferGdt(1, 0, callback);
        assertEquals(List.of("failed -1"), events);
    }
}
