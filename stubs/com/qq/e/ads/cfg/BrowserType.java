// Stand-in for the GDT ad SDK (no network, no server): answers at once on the calling thread.
package com.qq.e.ads.cfg;

public enum BrowserType {
    /**
     * The SDK enum has more values than Default.
     */
    Default
}
