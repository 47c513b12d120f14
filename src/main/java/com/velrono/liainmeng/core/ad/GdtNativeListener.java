/*
 * Receives GDT native express load and render events for one loadGdtAd call and relays them to a
 * NativeAdCallback. A load preloads the video ads and renders only the first view. Render results,
 * clicks and closes then go to the callback, and a render and the first click are reported through
 * AdStatReporter with code 11. A no-ad error reaches onFailed with the SDK's own code and message.
 */
package com.velrono.liainmeng.core.ad;

import com.velrono.liainmeng.core.stats.AdStatReporter;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

class GdtNativeListener implements NativeExpressAD.NativeExpressADListener {

    final NativeAdManager manager;
    final NativeAdCallback callback;

    GdtNativeListener(NativeAdManager manager, NativeAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // A null or empty list reaches onFailed, like a render failure without a code.
        if (adList == null || adList.isEmpty()) {
            if(callback != null) {
                callback.onFailed(-1, "no ad.");
            }
            return;
        }

        try {
            for(NativeExpressADView ad : adList) {
                // preload video ads
                if (ad != null && ad.getBoundData().getAdPatternType() == 2) {
                    ad.preloadVideo();
                }
            }
            // Only the first view is rendered, even when adCount asked for more; the other views
            // in the list are dropped.
            if(adList.get(0) != null) {
                adList.get(0).render();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        if(callback != null) {
            callback.onFailed(-1, "render fail.");
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        // A success that comes with a null view reaches no callback and is not reported.
        if(callback != null && adView != null) {
            callback.onRendered(adView);
            AdStatReporter.report(manager.activity, 11, 0);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        if(callback != null) {
            callback.onClicked();
        }
        // clickReported lives on the shared manager and each GDT load resets it, so only the first
        // click on the loaded ad is reported, while onClicked fires on every click.
        if(!manager.clickReported) {
            manager.clickReported = true;
            AdStatReporter.report(manager.activity, 11, 1);
        }
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        if(callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {

    }

    @Override
    public void onNoAD(AdError adError) {
        if(callback != null) {
            // The SDK's error code and message pass through unchanged, unlike the -1 used for an
            // empty list or a render failure.
            callback.onFailed(adError.getErrorCode(), adError.getErrorMsg());
        }
    }
}
