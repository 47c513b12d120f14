/*
 * Tests CVideoActivity, whose reward video is loaded, played and closed within setup(), because
 * showRewardVideoAd on this classpath fires show, complete, reward and close in one call. Both
 * cases expect result code 4002 with a state extra: 1 after a played video and -1 when no ad came.
 * insp_video_flag is set either way, while the reward-video show counter (type 2, action 0) moves
 * only when a video played.
 */
package com.velrono.liainmeng.core.adv.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.velrono.liainmeng.core.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CVideoActivityTest {

    @After
    public void fill() {
        TTAdSdk.noFill = false;
    }

    @Test
    public void playsTheVideoAndEndsClosed() {
        CVideoActivity activity = Robolectric.buildActivity(CVideoActivity.class, new Intent()).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // By the end of setup() the video has closed and the activity has already called finish.
        assertTrue(activity.isFinishing());
        assertEquals(4002, shadow.getResultCode());
        assertEquals(1, shadow.getResultIntent().getIntExtra("state", 0));
        // The req extra 4001 must come back inside the result intent.
        assertEquals(4001, shadow.getResultIntent().getIntExtra("req", 0));
        assertEquals(1, PrefsUtils.getInt(activity, "insp_video_flag"));
        assertEquals(1, PrefsUtils.getInt(activity, "ad_stat_2_0"));
    }

    @Test
    public void noAdEndsFailedAndStillCountsTheVisit() {
        // The no-ad path must still finish with code 4002 and mark insp_video_flag, but it must
        // not count a show.
        TTAdSdk.noFill = true;
        CVideoActivity activity = Robolectric.buildActivity(CVideoActivity.class, new Intent()).setup().get();

        assertEquals(4002, shadowOf(activity).getResultCode());
        assertEquals(-1, shadowOf(activity).getResultIntent().getIntExtra("state", 0));
        assertEquals(1, PrefsUtils.getInt(activity, "insp_video_flag"));
        assertEquals(0, PrefsUtils.getInt(activity, "ad_stat_2_0"));
    }
}
