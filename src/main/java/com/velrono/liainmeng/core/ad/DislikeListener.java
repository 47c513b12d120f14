/*
 * Turns a selected dislike reason on a CSJ express ad into onClosed on the caller's callback, when
 * one was given; cancelling or refusing the dislike dialog does nothing.
 */
package com.velrono.liainmeng.core.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    final NativeAdManager manager;
    final NativeAdCallback callback;

    DislikeListener(NativeAdManager manager, NativeAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSelected(int i, String s) {
        if(callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }
}
