// Stand-in for the GDT ad SDK (no network, no server): answers at once on the calling thread.
package com.qq.e.ads.cfg;

/** The stand-in's ads hold no video, so the options change nothing. */
public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        /**
         * Every setter drops its value, unlike the SDK builder, which keeps it.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
