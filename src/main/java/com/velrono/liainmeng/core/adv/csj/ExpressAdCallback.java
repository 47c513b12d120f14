/*
 * Hooks for one rendered CSJ express ad, all empty by default. CsjNativeAdManager calls them from
 * the same package, so subclasses override only the events they need.
 */
package com.velrono.liainmeng.core.adv.csj;

import android.view.View;

public abstract class ExpressAdCallback {

    // 广告渲染成功
    protected void onRendered(View view) {}

    // 点击广告
    protected void onClicked() {}

    // 关闭
    protected void onDisliked() {}

    // 下载
    protected void onDownloadActive() {}

    // 渲染失败
    protected void onRenderFailed() {}
}
