// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Its rendered View reports a click, and a long click as a dislike. */
public class TTNativeExpressAd extends DownloadAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final int width;
    private final int height;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * Real rendering is asynchronous; here success or failure is reported before render returns,
     * and onAdShow is never called, unlike the real SDK.
     */
    public void render() {
        if(width <= 0) {
            listener.onRenderFail(null, "express width " + width, 107);
            return;
        }
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            listener.onAdClicked(v, getInteractionType());
            startDownload();
        });
        view.setOnLongClickListener(v -> {
            if(dislikeCallback != null) {
                dislikeCallback.onSelected(0, "not interested");
            }
            return true;
        });
        listener.onRenderSuccess(view, width, height);
    }
}
