// Stand-in for the GDT ad SDK (no network, no server): answers at once on the calling thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A click on it is a click, a long click a close. */
public class NativeExpressADView extends View {

    private final int width;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, int width, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.width = width;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
        setOnLongClickListener(v -> {
            listener.onADClosed(this);
            return true;
        });
    }

    /** Pattern type 2 is a video ad; the stand-in's ads are images (1). */
    public static class AdData {
        public int getAdPatternType() {
            return 1;
        }
    }

    public AdData getBoundData() {
        return new AdData();
    }

    /**
     * Does nothing here; the SDK fetches the video ahead of play.
     */
    public void preloadVideo() {
    }

    public void render() {
        // Only a width of zero or below fails, since nothing is really rendered.
        if(width <= 0) {
            listener.onRenderFail(this);
            return;
        }
        setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        listener.onRenderSuccess(this);
    }
}
