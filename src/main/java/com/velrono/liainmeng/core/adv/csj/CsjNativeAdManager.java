/*
 * Loads CSJ native express feed ads into a CsjFeedCallback and then binds one ad at a time to an
 * ExpressAdCallback. The shared instance from getInstance only loads and renders. renderAd builds
 * a fresh instance for each ad, and that instance is the ad's interaction, dislike and download
 * listener, so each ad keeps its own callback and download flag. Render success and clicks are
 * reported through AdStatReporter with code 1, and exceptions from the SDK are printed and
 * swallowed.
 */
package com.velrono.liainmeng.core.adv.csj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velrono.liainmeng.core.stats.AdStatReporter;
import com.velrono.liainmeng.core.utils.DeviceUtils;

// 穿山甲信息流广告
public class CsjNativeAdManager
        implements
            TTNativeExpressAd.ExpressAdInteractionListener,
            TTAppDownloadListener,
            TTAdDislike.DislikeInteractionCallback {

    /**
     * Per instance, and renderAd gives each ad its own instance, so onDownloadActive reaches a
     * callback once per ad.
     */
    private boolean downloadStarted = false;
    /**
     * Set on the instance that renderAd makes for each ad, so each ad's events reach its own
     * callback.
     */
    private ExpressAdCallback callback;
    /**
     * Used for dp conversion, the SDK, the dislike dialog and stat reports; getInstance rebinds it
     * on every call.
     */
    private Activity activity;

    public CsjNativeAdManager(Activity activity) {
        this.activity = activity;
    }

    private static CsjNativeAdManager instance;
    /**
     * The shared instance is pointed at each caller's activity.
     */
    public static CsjNativeAdManager getInstance(Activity activity) {
        if(instance == null) {
            instance = new CsjNativeAdManager(activity);
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * width and height arrive in dp. Only the converted width constrains the express view, whose
     * height is given as 0, while the converted height goes into the image size.
     */
    private void loadCsjAd(String codeId, int adCount, int width, int height, CsjFeedCallback callback) {
        try {
            int w = DeviceUtils.dp2px(activity, width);
            int h = DeviceUtils.dp2px(activity, height);

            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative ttAdNative = ttAdManager.createAdNative(activity);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(adCount)
                    .setExpressViewAcceptedSize(w, 0)
                    .setOrientation(1)
                    .setImageAcceptedSize(w, h)
                    .build();

            // Results go straight to the caller's CsjFeedCallback; nothing here renders them, so
            // the caller passes a loaded ad to renderAd.
            ttAdNative.loadNativeExpressAd(adSlot, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 加载信息流广告
    public void loadFeedAd(int type, int adCount, int width, CsjFeedCallback callback) {
        // Type 0 uses the first id with a height of width/1.78 (360 dp gives 202), and type 1 uses
        // the second id with width/1.56 (230). Any other type keeps the first id with a height of
        // 0.
        String id = "YOUR_CSJ_FEED_ID";
        int height = 0;

        if(TextUtils.isEmpty(id)) return;

        if(type == 0) {
            id = "YOUR_CSJ_FEED_ID";
            height = (int)(width / 1.78);
        }
        else if(type == 1) {
            id = "YOUR_CSJ_FEED_ID2";
            height = (int)(width / 1.56);
        }

        loadCsjAd(id, adCount, width, height, callback);
    }

    /**
     * A null ad is dropped without notifying the callback; otherwise a new manager for this
     * activity becomes the ad's listener before it renders.
     */
    public void renderAd(TTNativeExpressAd ad, ExpressAdCallback callback) {
        if(ad == null) {
            return;
        }

        try {

            // A new instance per ad keeps each ad's callback and downloadStarted apart. Reusing
            // this instance would let the last render replace the callback for every earlier ad.
            CsjNativeAdManager listener = new CsjNativeAdManager(activity);
            listener.callback = callback;
            // 绑定事件回调
            ad.setExpressInteractionListener(listener);

            if(activity != null) {
                // 绑定点击不再显示回调
                ad.setDislikeCallback(activity, listener);
            }

            // 下载监听只用针对是下载类才设置
            if(ad.getInteractionType() == 4) {
                ad.setDownloadListener(listener);
            }

            ad.render();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(View view, int i) {
        if(callback != null) {
            callback.onClicked();
            // Every click is reported: under code 1, 1 marks a click and 0 marks a render.
            AdStatReporter.report(activity, 1, 1);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The SDK's message and code are not passed on; ExpressAdCallback only learns that
        // rendering failed.
        if(callback != null) {
            callback.onRenderFailed();
        }
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // Unlike NativeInteractionListener, this passes a null view on to onRendered.
        if(callback != null) {
            callback.onRendered(view);
            AdStatReporter.report(activity, 1, 0);
        }
    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
        // Later progress events are ignored. Pausing, failing, finishing or installing does not
        // reset the flag, so a resumed download is not announced again.
        if(!downloadStarted) {
            downloadStarted = true;

            if(callback != null) {
                callback.onDownloadActive();
            }
        }
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {

    }

    @Override
    public void onInstalled(String s, String s1) {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onSelected(int i, String s) {
        // Any dislike reason maps to onDisliked, and the reason index and text are dropped;
        // cancelling or refusing the dialog does nothing.
        if(callback != null) {
            callback.onDisliked();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }
}
