// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

/** Every stand-in ad is a download ad: a click on it starts the download. */
abstract class DownloadAd {

    private TTAppDownloadListener downloadListener;

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public int getInteractionType() {
        // Fixed here, while real ads each report their own type.
        return 4;
    }

    void startDownload() {
        if(downloadListener != null) {
            downloadListener.onDownloadActive(0, 0, "ad.apk", "ad");
        }
    }
}
