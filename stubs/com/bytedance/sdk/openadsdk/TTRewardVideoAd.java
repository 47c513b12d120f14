// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Showing plays the video through at once. */
public class TTRewardVideoAd extends DownloadAd {

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg);
        void onSkippedVideo();
    }

    private final int rewardAmount;
    private final String rewardName;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Everything fires in one call here, whereas the real ad opens a video screen and reports
     * these events as playback proceeds.
     */
    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, rewardAmount, rewardName, 0, "");
        listener.onAdClose();
    }
}
