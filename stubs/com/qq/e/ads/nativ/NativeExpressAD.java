// Stand-in for the GDT ad SDK (no network, no server): answers at once on the calling thread.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

    /** Off by default; a test's own call turns it on so that every load answers as with no ad filled. */
    public static boolean noFill = false;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> ads);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
        void onADOpenOverlay(NativeExpressADView view);
        void onADCloseOverlay(NativeExpressADView view);
        void onNoAD(AdError error);
    }

    private final Context context;
    private final ADSize size;
    private final NativeExpressADListener listener;

    /**
     * posId is ignored here; the SDK uses it to pick the ad slot to request.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.listener = listener;
    }

    /**
     * These setters ignore their arguments, unlike the SDK, which applies them to later loads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setBrowserType(BrowserType type) {
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD(int count) {
        if(noFill) {
            listener.onNoAD(new AdError(5004, "no ad"));
            return;
        }
        List<NativeExpressADView> ads = new ArrayList<>();
        // Always exactly count views, where the SDK may fill fewer.
        for(int i = 0; i < count; i++) {
            ads.add(new NativeExpressADView(context, size.width, listener));
        }
        listener.onADLoaded(ads);
    }
}
