/*
 * Base callback for native feed ads; its four hooks do nothing by default, so callers override
 * only the events they need.
 */
package com.velrono.liainmeng.core.ad;

import android.view.View;

public abstract class NativeAdCallback {
    // 加载成功
    public void onRendered(View view) {

    }

    // 点击
    public void onClicked() {

    }

    // 关闭广告
    public void onClosed() {

    }

    // 加载失败
    public void onFailed(int code, String error) {

    }
}
