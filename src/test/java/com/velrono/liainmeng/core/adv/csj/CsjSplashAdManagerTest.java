/*
 * Tests CsjSplashAdManager. loadSplashAd2 delivers a TTSplashAd through SplashLoadCallback,
 * bindSplashAd attaches a SplashCallback, and setting the splash view as content attaches it to
 * the window, which fires the show. Time is moved forward with idleFor on the main looper instead
 * of being waited out, so the delayed time-over runs inside waitDisplayTime. Every SplashCallback
 * event is appended to one list to check order.
 */
package com.velrono.liainmeng.core.adv.csj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velrono.liainmeng.core.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CsjSplashAdManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CsjSplashAdManager manager = new CsjSplashAdManager(activity);
    private final List<String> events = new ArrayList<>();
    private TTSplashAd splash;

    private final CsjSplashAdManager.SplashLoadCallback loadCallback = new CsjSplashAdManager.SplashLoadCallback() {
        @Override
        public void onError(int code, String msg) {
            events.add("error " + code);
        }

        @Override
        public void onSplashLoaded(TTSplashAd ad) {
            splash = ad;
        }
    };

    private final SplashCallback callback = new SplashCallback() {
        @Override
        protected void onShown() {
            events.add("shown");
        }

        @Override
        protected void onClicked() {
            events.add("clicked");
        }

        @Override
        protected void onSkipped() {
            events.add("skipped");
        }

        @Override
        protected void onTimeOver() {
            events.add("time over");
        }

        @Override
        protected void onDownloadActive() {
            events.add("download");
        }
    };

    @After
    public void fill() {
        TTAdSdk.noFill = false;
    }

    private void show() {
        // Loads 1080 x 1920 with a 3000 ms timeout; splash must already be set when this returns,
        // because bindSplashAd uses it on the next line.
        manager.loadSplashAd2(1080, 1920, 3000, loadCallback);
        manager.bindSplashAd(splash, callback);
        activity.setContentView(splash.getSplashView());
    }

    private void waitDisplayTime() {
        // Runs the main-thread work due within DISPLAY_MILLIS, including the time-over posted when
        // the view was attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTSplashAd.DISPLAY_MILLIS));
    }

    @Test
    public void showsCountsOneClickAndTimesOut() {
        show();
        // Two clicks must give a single clicked and a single download event, and the show and
        // click counters each read 1.
        splash.getSplashView().performClick();
        splash.getSplashView().performClick();
        waitDisplayTime();

        assertEquals(List.of("shown", "clicked", "download", "time over"), events);
        assertEquals(1, PrefsUtils.getInt(activity, "ad_stat_0_0"));
        assertEquals(1, PrefsUtils.getInt(activity, "ad_stat_0_1"));
    }

    @Test
    public void noTimeOverAfterASkip() {
        show();
        // A long click is a skip, and the time-over the view still posts afterwards must then be
        // dropped.
        splash.getSplashView().performLongClick();
        waitDisplayTime();
        assertEquals(List.of("shown", "skipped"), events);
    }

    @Test
    public void aSkipLeavesALaterSplashsTimeOver() {
        show();
        splash.getSplashView().performLongClick();
        waitDisplayTime();
        // A second splash shown after a skip must get its own time over, so suppression from the
        // earlier skip must not carry over.
        show();
        waitDisplayTime();
        assertEquals(List.of("shown", "skipped", "shown", "time over"), events);
    }

    @Test
    public void noAdReachesOnError() {
        TTAdSdk.noFill = true;
        manager.loadSplashAd2(1080, 1920, 3000, loadCallback);
        // The no-fill code 20001 must reach onError unchanged.
        assertEquals(List.of("error 20001"), events);
    }
}
