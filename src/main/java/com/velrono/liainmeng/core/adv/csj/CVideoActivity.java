/*
 * Shows one CSJ reward video as soon as it loads, then returns the outcome to the activity that
 * started it. onCreate requests the ad for the device's user id and adds one to the
 * insp_video_flag preference. Once the ad loads, this activity listens to its interaction and
 * download events. Closing the ad finishes with state 1, and a load or playback error finishes
 * with state -1; both use result code 4002 and req 4001. A show and a bar click are reported with
 * code 2.
 */
package com.velrono.liainmeng.core.adv.csj;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velrono.liainmeng.core.stats.AdStatReporter;
import com.velrono.liainmeng.core.utils.DeviceUtils;
import com.velrono.liainmeng.core.utils.PrefsUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class CVideoActivity
        extends RxAppCompatActivity
        implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener, TTAppDownloadListener {

    private boolean downloadStarted = false;

    /**
     * Back presses are swallowed, so the user cannot leave with back and the activity ends through
     * finishWithState.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(this);

        TTAdNative ttAdNative = ttAdManager.createAdNative(this);

        // setUserID ties the reward to DeviceUtils.getUserId; the result arrives later through
        // this activity's listener methods.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_VIDEO_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("积分")
                .setRewardAmount(10)
                .setUserID(DeviceUtils.getUserId(this))
                .setOrientation(1)
                .build();

        ttAdNative.loadRewardVideoAd(adSlot, this);

        // The counter rises on every onCreate, recreations included, whether or not the video then
        // loads.
        int count = PrefsUtils.getInt(this, "insp_video_flag");
        PrefsUtils.put(this, "insp_video_flag", count + 1);
    }

    @Override
    public void onError(int code, String msg) {
        // A load error ends the activity with state -1 before anything is shown.
        finishWithState(-1);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(this);
        ad.setDownloadListener(this);
        // Both listeners are set before showRewardVideoAd so that the show and close events of
        // this ad reach this activity.
        ad.showRewardVideoAd(this);
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onAdShow() {
        AdStatReporter.report(this, 2, 0);
    }

    @Override
    public void onAdVideoBarClick() {
        AdStatReporter.report(this, 2, 1);
    }

    @Override
    public void onAdClose() {
        // Closing gives state 1 whether or not the video completed or the reward was verified,
        // because onRewardVerify and onVideoComplete do nothing.
        finishWithState(1);
    }

    @Override
    public void onVideoError() {
        finishWithState(-1);
    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
        if(!downloadStarted) {
            downloadStarted = true;
        }
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {

    }

    @Override
    public void onInstalled(String s, String s1) {

    }

    @Override
    public void onIdle() {

    }

    private void finishWithState(int state) {
        // The starting intent is reused as the result data, so its extras go back along with state
        // and req.
        Intent in = getIntent();
        in.putExtra("state", state);
        in.putExtra("req", 4001);
        setResult(4002, in);
        finish();
    }
}
