/*
 * Turns CSJ splash load results into a SplashLoadCallback. SDK errors pass through unchanged,
 * while a timeout or a missing ad or splash view becomes onError with code -1. Only an ad that has
 * a splash view reaches onSplashLoaded.
 */
package com.velrono.liainmeng.core.adv.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class CsjSplashLoadListener implements TTAdNative.SplashAdListener {

    CsjSplashAdManager.SplashLoadCallback callback;
    CsjSplashAdManager manager;

    CsjSplashLoadListener(CsjSplashAdManager manager, CsjSplashAdManager.SplashLoadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        callback.onError(code, msg);
    }

    @Override
    public void onTimeout() {
        callback.onError(-1, "timeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {

        // Checking getSplashView here lets the caller add the view without its own null check.
        if (ttSplashAd == null || ttSplashAd.getSplashView() == null) {
            callback.onError(-1, "adv is null.");
            return;
        }

        callback.onSplashLoaded(ttSplashAd);
    }
}
