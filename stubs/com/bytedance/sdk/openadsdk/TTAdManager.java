// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // The stand-in needs no permission, so it asks for none.
    public void requestPermissionIfNecessary(Context context) {
    }
}
