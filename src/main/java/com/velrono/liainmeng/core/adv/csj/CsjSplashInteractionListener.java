/*
 * Relays a bound splash ad's show, click, skip and countdown-end events to a SplashCallback, and
 * reports shows and clicks through AdStatReporter with code 0. It reads and writes the clicked and
 * skipped flags on the shared CsjSplashAdManager. callback is used without null checks, which
 * matches the @NotNull on bindSplashAd.
 */
package com.velrono.liainmeng.core.adv.csj;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velrono.liainmeng.core.stats.AdStatReporter;

class CsjSplashInteractionListener implements TTSplashAd.AdInteractionListener {

    CsjSplashAdManager manager;
    SplashCallback callback;

    CsjSplashInteractionListener(CsjSplashAdManager manager, SplashCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, int i) {
        // clicked lives on the shared manager and bindSplashAd resets it, so only the first click
        // on each splash reaches onClicked.
        if(!manager.clicked) {
            manager.clicked = true;
            callback.onClicked();
            AdStatReporter.report(manager.context, 0, 1);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        callback.onShown();
        AdStatReporter.report(manager.context, 0, 0);
    }

    @Override
    public void onAdSkip() {
        // Recording the skip first keeps a later onAdTimeOver for the same splash silent, so
        // onTimeOver is not sent after a skip.
        manager.skipped = true;
        callback.onSkipped();
    }

    @Override
    public void onAdTimeOver() {
        if(!manager.skipped) {
            callback.onTimeOver();
        }
    }
}
