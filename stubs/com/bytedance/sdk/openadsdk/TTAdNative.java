// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    static final int NO_FILL = 20001;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    public interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if(TTAdSdk.noFill) {
            listener.onError(NO_FILL, "no ad");
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for(int i = 0; i < slot.adCount; i++) {
            ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if(TTAdSdk.noFill) {
            listener.onError(NO_FILL, "no ad");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.rewardAmount, slot.rewardName));
    }

    /**
     * The timeout is ignored and the answer comes at once, whereas the real SDK calls onTimeout
     * when no splash arrives in time.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if(TTAdSdk.noFill) {
            listener.onError(NO_FILL, "no ad");
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(context));
    }
}
