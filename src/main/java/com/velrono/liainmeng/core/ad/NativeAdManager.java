/*
 * Loads one native express feed ad for a NativeAdCallback, trying CSJ first and GDT second, or the
 * other way round in loadAdPreferGdt. A CSJ load goes through NativeLoadListener, which falls back
 * to loadGdtAd on an error or an empty result and otherwise calls renderAd to attach
 * NativeInteractionListener and DislikeListener. A GDT load goes through GdtNativeListener. Every
 * listener reads activity and clickReported from this manager at event time. Exceptions from
 * either SDK are printed and swallowed, and the callback is then not notified.
 */
package com.velrono.liainmeng.core.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velrono.liainmeng.core.utils.DeviceUtils;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

// 穿山甲信息流广告
public class NativeAdManager {

    /**
     * Reset by each GDT load, so each loaded ad reports its first click once.
     */
    boolean clickReported = false;
    /**
     * This activity is used for the SDK calls, dp conversion and stat reports. getInstance
     * replaces it on every call, so listeners of an earlier load report against the latest
     * activity.
     */
    Activity activity;

    public NativeAdManager(Activity activity) {
        this.activity = activity;
    }

    private static NativeAdManager instance;
    /**
     * The shared instance is pointed at each caller's activity.
     */
    public static NativeAdManager getInstance(Activity activity) {
        if(instance == null) {
            instance = new NativeAdManager(activity);
        }
        // The static instance keeps the activity passed in last until the next call.
        instance.activity = activity;
        return instance;
    }

    /**
     * The listeners are attached before render because the render result arrives through the
     * interaction listener; without an activity, no dislike callback is bound.
     */
    void renderAd(TTNativeExpressAd ad, NativeAdCallback callback) {

        try {
            // 绑定事件回调
            ad.setExpressInteractionListener(new NativeInteractionListener(this, callback));

            if(activity != null) {
                // 绑定点击不再显示回调
                ad.setDislikeCallback(activity, new DislikeListener(this, callback));
            }

            // 渲染广告
            ad.render();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * width and height are in dp and converted to px here; the express view gets height 0, so only
     * its width is fixed.
     */
    private void loadCsjAd(String codeId, int adCount, int width, int height, NativeAdCallback callback) {
        try {
            int w = DeviceUtils.dp2px(activity, width);
            int h = DeviceUtils.dp2px(activity, height);

            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative ttAdNative = ttAdManager.createAdNative(activity);

            // The express view gets only the converted width, while the image size also gets the
            // converted height. For example, 360 by 202 dp are both passed through dp2px.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(adCount)
                    .setExpressViewAcceptedSize(w, 0)
                    .setOrientation(1)
                    .setImageAcceptedSize(w, h)
                    .build();

            // The listener keeps adCount and the dp width so that a failed CSJ load can retry on
            // GDT with the same request.
            ttAdNative.loadNativeExpressAd(adSlot, new NativeLoadListener(this, adCount, width, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void loadGdtAd(int adCount, int width, NativeAdCallback callback) {
        // Reset before loading, so the first click on the newly loaded ad is reported again.
        clickReported = false;
        try {
            NativeExpressAD.NativeExpressADListener listener = new GdtNativeListener(this, callback);
            // Unlike loadCsjAd, the caller's dp width is passed to ADSize without conversion, with
            // -2 as the height.
            ADSize adSize = new ADSize(width, -2);
            NativeExpressAD ad = new NativeExpressAD(activity, adSize, "YOUR_GDT_FEED_ID", listener);

            ad.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(1)
                    .setAutoPlayMuted(false)                                        // 标识视频开始播放的时候，是否是静音状态。
                    .setDetailPageMuted(false)                                      // 点击 图广 VAST 视频详情页 播放视频时，标识是否是静音状态。
                    .build());
            ad.setVideoPlayPolicy(1);
            ad.setBrowserType(BrowserType.Default);
            ad.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
            ad.setMaxVideoDuration(60);

            // Up to adCount views may arrive, but GdtNativeListener renders only the first one.
            ad.loadAD(adCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 加载信息流广告
    public void loadFeedAd(int type, int adCount, int width, NativeAdCallback callback) {
        // Type 0 picks the first CSJ feed id with a height of width/1.78; any other type picks the
        // second id with width/1.56. A width of 360 gives 202 or 230.
        String id = "";
        int height = 0;

        if(!TextUtils.isEmpty("YOUR_CSJ_APP_ID")) {

            if(type == 0) {
                id = "YOUR_CSJ_FEED_ID";
                height = (int)(width / 1.78);
            }
            else {
                id = "YOUR_CSJ_FEED_ID2";
                height = (int)(width / 1.56);
            }

            if(!TextUtils.isEmpty(id)) {
                loadCsjAd(id, adCount, width, height, callback);
                // Returning here means this method calls GDT directly only when no CSJ id is set;
                // otherwise GDT is reached through NativeLoadListener's fallback.
                return ;
            }
        }

        if(!TextUtils.isEmpty("YOUR_GDT_APP_ID") && !TextUtils.isEmpty("YOUR_GDT_FEED_ID")) {
            // 穿山甲没有广告时，调用广点通广告
            loadGdtAd(adCount, width, callback);
        }
    }

    /**
     * Tries GDT when its ids are set, and otherwise CSJ's second feed id with a height of
     * width/1.56. A failed GDT load here ends in onFailed with no fallback.
     */
    public void loadAdPreferGdt(int adCount, int width, NativeAdCallback callback) {
        if(!TextUtils.isEmpty("YOUR_GDT_APP_ID") && !TextUtils.isEmpty("YOUR_GDT_FEED_ID")) {
            // 优先调用广点通广告
            loadGdtAd(adCount, width, callback);
        }
        else if(!TextUtils.isEmpty("YOUR_CSJ_APP_ID") && !TextUtils.isEmpty("YOUR_CSJ_FEED_ID2")) {
            int height = (int)(width / 1.56);
            loadCsjAd("YOUR_CSJ_FEED_ID2", adCount, width, height, callback);
        }
    }
}
