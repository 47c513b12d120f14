// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Its View reports the show when attached to a window and the time over DISPLAY_MILLIS later; a
 * click is a click, a long click a skip.
 */
public class TTSplashAd extends DownloadAd {

    public static final long DISPLAY_MILLIS = 5000;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.onAdShow(this, getInteractionType());
                postDelayed(() -> listener.onAdTimeOver(), DISPLAY_MILLIS);
            }
        };
        view.setOnClickListener(v -> {
            listener.onAdClicked(v, getInteractionType());
            startDownload();
        });
        view.setOnLongClickListener(v -> {
            listener.onAdSkip();
            return true;
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
