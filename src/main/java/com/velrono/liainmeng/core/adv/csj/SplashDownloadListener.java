/*
 * Bridges the CSJ download listener to a SplashCallback, but the once-only rule is held in the
 * manager's downloadStarted field rather than here, so a later splash reports its download start
 * only if that field has been set back to false in between.
 */
package com.velrono.liainmeng.core.adv.csj;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The first download start of each splash reaches the callback; other download events do nothing.
 */
class SplashDownloadListener implements TTAppDownloadListener {

    CsjSplashAdManager manager;
    SplashCallback callback;

    SplashDownloadListener(CsjSplashAdManager manager, SplashCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
        // The flag sits on the shared manager, so every listener bound through it sees the same
        // value; in the splash test, two clicks on one splash produce a single download event.
        if(!manager.downloadStarted) {
            manager.downloadStarted = true;
            callback.onDownloadActive();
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
}
