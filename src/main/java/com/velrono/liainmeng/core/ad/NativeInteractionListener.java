/*
 * Relays the render results and clicks of a CSJ express ad bound in NativeAdManager.renderAd to
 * the NativeAdCallback. Each render and click is reported through AdStatReporter with code 1, but
 * only when a callback was given.
 */
package com.velrono.liainmeng.core.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velrono.liainmeng.core.stats.AdStatReporter;

class NativeInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final NativeAdManager manager;
    final NativeAdCallback callback;

    NativeInteractionListener(NativeAdManager manager, NativeAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, int i) {
        if(callback != null) {
            callback.onClicked();
            // Unlike the GDT listener, this reports every click, not only the first.
            AdStatReporter.report(manager.activity, 1, 1);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        if(callback != null) {
            // The SDK gives the message before the code; they are swapped here to match
            // onFailed(code, error).
            callback.onFailed(code, msg);
        }
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        if(callback != null && view != null) {
            callback.onRendered(view);
            AdStatReporter.report(manager.activity, 1, 0);
        }
    }
}
