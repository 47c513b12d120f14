/*
 * Adapts CSJ's native express load listener into two hooks. onAdLoaded gets a non-empty ad list,
 * and onLoadFailed covers both SDK errors, which are logged with code and message, and a null or
 * empty list.
 */
package com.velrono.liainmeng.core.adv.csj;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velrono.liainmeng.core.utils.DeviceUtils;

import java.util.List;

public abstract class CsjFeedCallback implements TTAdNative.NativeExpressAdListener {
    @Override
    public void onError(int code, String msg) {
        DeviceUtils.logError("onError:" + code + "," + msg);
        onLoadFailed();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

        // The elements are not checked, so a list that holds a null still reaches onAdLoaded.
        if(list != null && list.size() > 0) {
            onAdLoaded(list);
        }
        else {
            onLoadFailed();
        }
    }

    protected abstract void onLoadFailed();
    protected abstract void onAdLoaded(List<TTNativeExpressAd> list);
}
