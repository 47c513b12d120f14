/*
 * Receives a CSJ native express load for NativeAdManager and keeps adCount, width and callback so
 * the same request can be retried on GDT. A load error or an empty result calls loadGdtAd;
 * otherwise only the first ad goes to renderAd.
 */
package com.velrono.liainmeng.core.ad;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class NativeLoadListener implements TTAdNative.NativeExpressAdListener {

    final NativeAdManager manager;
    final int adCount;
    final int width;
    final NativeAdCallback callback;

    NativeLoadListener(NativeAdManager manager, int adCount, int width, NativeAdCallback callback) {
        this.manager = manager;
        this.adCount = adCount;
        this.width = width;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        // The CSJ code and message are dropped, so the callback hears only the outcome of the GDT
        // request.
        manager.loadGdtAd(adCount, width, callback);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> nativeExpressAds) {

        // A null or empty result falls back to GDT, as a load error does.
        if(nativeExpressAds == null || nativeExpressAds.size() <= 0 || nativeExpressAds.get(0) == null) {
            manager.loadGdtAd(adCount, width, callback);
            return;
        }

        manager.renderAd(nativeExpressAds.get(0), callback);
    }
}
