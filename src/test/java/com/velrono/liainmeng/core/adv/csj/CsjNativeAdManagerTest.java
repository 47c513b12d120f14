/*
 * Tests the two steps of CsjNativeAdManager: loadFeedAd hands the loaded express ads to a
 * CsjFeedCallback, and renderAd binds one ad to an ExpressAdCallback and renders it. Events from
 * both callbacks go into one ordered list, so each test checks the exact call sequence. Loads and
 * renders answer on the calling thread, so ads and rendered are set when each call returns.
 */
package com.velrono.liainmeng.core.adv.csj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velrono.liainmeng.core.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CsjNativeAdManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    /**
     * This is filled by onAdLoaded and stays null after a failed load, so tests that index it
     * depend on the load succeeding.
     */
    private List<TTNativeExpressAd> ads;
    private View rendered;

    private final CsjFeedCallback feedCallback = new CsjFeedCallback() {
        @Override
        protected void onLoadFailed() {
            events.add("load failed");
        }

        @Override
        protected void onAdLoaded(List<TTNativeExpressAd> list) {
            ads = list;
        }
    };

    private final ExpressAdCallback adCallback = new ExpressAdCallback() {
        @Override
        protected void onRendered(View view) {
            rendered = view;
            events.add("rendered");
        }

        @Override
        protected void onClicked() {
            events.add("clicked");
        }

        @Override
        protected void onDisliked() {
            events.add("disliked");
        }

        @Override
        protected void onDownloadActive() {
            events.add("download");
        }

        @Override
        protected void onRenderFailed() {
            events.add("render failed");
        }
    };

    @After
    public void fill() {
        TTAdSdk.noFill = false;
    }

    @Test
    public void loadsAdsAndRendersOne() {
        CsjNativeAdManager manager = new CsjNativeAdManager(activity);
        // Three ads are asked for and three must arrive, each carrying the 360 px width into its
        // render.
        manager.loadFeedAd(1, 3, 360, feedCallback);
        assertEquals(3, ads.size());

        manager.renderAd(ads.get(0), adCallback);
        // The first click gives clicked and then download; the second gives only clicked, because
        // the download start is passed on once; the long click is the dislike gesture, reported as
        // disliked.
        rendered.performClick();
        rendered.performClick();
        rendered.performLongClick();

        assertEquals(List.of("rendered", "clicked", "download", "clicked", "disliked"), events);
        assertEquals(1, PrefsUtils.getInt(activity, "ad_stat_1_0"));
        // Both clicks count here, so ad_stat_1_1 reads 2 while the show counter reads 1.
        assertEquals(2, PrefsUtils.getInt(activity, "ad_stat_1_1"));
    }

    @Test
    public void eachAdKeepsItsOwnCallback() {
        CsjNativeAdManager manager = new CsjNativeAdManager(activity);
        manager.loadFeedAd(0, 2, 360, feedCallback);
        manager.renderAd(ads.get(0), adCallback);
        // This callback overrides only onClicked, so rendered still holds the first ad's view, and
        // clicking it must reach adCallback rather than this one.
        manager.renderAd(ads.get(1), new ExpressAdCallback() {
            @Override
            protected void onClicked() {
                events.add("other clicked");
            }
        });
        rendered.performClick();

        assertEquals(List.of("rendered", "clicked", "download"), events);
    }

    @Test
    public void getInstanceServesTheCurrentActivity() {
        // A destroyed activity is passed in first, and the later getInstance must serve the live
        // one instead.
        CsjNativeAdManager.getInstance(Robolectric.buildActivity(Activity.class).setup().destroy().get());
        CsjNativeAdManager manager = CsjNativeAdManager.getInstance(activity);
        manager.loadFeedAd(0, 1, 360, feedCallback);
        manager.renderAd(ads.get(0), adCallback);
        assertEquals(activity, rendered.getContext());
    }

    @Test
    public void noAdOrNoneAskedForFailsTheLoad() {
        CsjNativeAdManager manager = new CsjNativeAdManager(activity);
        // Asking for zero ads counts as a failed load, just as the SDK returning no fill does, so
        // the list gets two load failures.
        manager.loadFeedAd(0, 0, 360, feedCallback);
        TTAdSdk.noFill = true;
        manager.loadFeedAd(0, 1, 360, feedCallback);
        assertEquals(List.of("load failed", "load failed"), events);
    }

    @Test
    public void zeroWidthFailsTheRender() {
        CsjNativeAdManager manager = new CsjNativeAdManager(activity);
        // Width 0 still loads an ad, but rendering it must fail with nothing else reported.
        manager.loadFeedAd(0, 1, 0, feedCallback);
        manager.renderAd(ads.get(0), adCallback);
        assertEquals(List.of("render failed"), events);
    }
}
