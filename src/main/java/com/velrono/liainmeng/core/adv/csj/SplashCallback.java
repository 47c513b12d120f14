package com.velrono.liainmeng.core.adv.csj;

/**
 * Protected no-op hooks called by the splash listeners in this package; override only the ones
 * needed.
 */
public abstract class SplashCallback {

    // 展示
    protected void onShown() {}

    // 点击广告
    protected void onClicked() {}

    // 跳过
    protected void onSkipped() {}

    // 倒计时结束
    protected void onTimeOver() {}

    // 下载
    protected void onDownloadActive() {}
}
