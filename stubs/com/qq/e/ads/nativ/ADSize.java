// Stand-in for the GDT ad SDK (no network, no server): answers at once on the calling thread.
package com.qq.e.ads.nativ;

public class ADSize {

    final int width;

    /**
     * Height is ignored here; the SDK keeps it.
     */
    public ADSize(int width, int height) {
        this.width = width;
    }
}
