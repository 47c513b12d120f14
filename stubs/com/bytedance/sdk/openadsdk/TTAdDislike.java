// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
        void onCancel();
        void onRefuse();
    }
}
