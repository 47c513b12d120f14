// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    /** Off by default; a test's own call turns it on so that every load answers as with no ad filled. */
    public static boolean noFill = false;

    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }
}
