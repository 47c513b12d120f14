/*
 * Loads one CSJ splash ad, then wires a shown splash to a SplashCallback. loadSplashAd2 passes the
 * result through CsjSplashLoadListener to a SplashLoadCallback, and the caller then calls
 * bindSplashAd. That call resets the click, skip and download flags and attaches
 * CsjSplashInteractionListener, plus SplashDownloadListener for download-type ads. The flags live
 * on this manager, so they describe the splash bound last. getInstance keeps its first caller's
 * context and, unlike the feed managers, never replaces it.
 */
package com.velrono.liainmeng.core.adv.csj;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.jetbrains.annotations.NotNull;

public class CsjSplashAdManager {

    private static CsjSplashAdManager instance;
    Context context ;

    public CsjSplashAdManager(Context context) {
        this.context = context;
    }

    public static CsjSplashAdManager getInstance(Context context) {
        if(instance == null) {
            instance = new CsjSplashAdManager(context);
        }
        return instance;
    }

    /**
     * width and height go to setImageAcceptedSize without conversion, and timeout goes to
     * loadSplashAd; CsjSplashLoadListener turns a timeout into onError with code -1.
     */
    public void loadSplashAd2(int width, int height, int timeout, SplashLoadCallback callback) {
        if(TextUtils.isEmpty("YOUR_CSJ_SPLASH_ID")) {
            return;
        }

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Uses the context stored when the shared instance was first created.
        TTAdNative ttAdNative = ttAdManager.createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .build();
        ttAdNative.loadSplashAd(adSlot, new CsjSplashLoadListener(this, callback), timeout);
    }

    /**
     * clicked, skipped and downloadStarted are shared by the listeners of the splash bound last;
     * bindSplashAd resets them for each splash.
     */
    boolean clicked = false;

    public void bindSplashAd(TTSplashAd ad, @NotNull SplashCallback callback){
        // Resetting before attaching the listeners keeps a click or skip on an earlier splash from
        // suppressing this splash's events.
        clicked = skipped = downloadStarted = false;
        ad.setSplashInteractionListener(new CsjSplashInteractionListener(this, callback));
        // download-type ads also get a download listener
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new SplashDownloadListener(this, callback));
        }
    }

    public interface SplashLoadCallback {
        void onError(int code, String msg);
        void onSplashLoaded(TTSplashAd ad);
    }

    boolean downloadStarted = false;
    boolean skipped = false;
}
