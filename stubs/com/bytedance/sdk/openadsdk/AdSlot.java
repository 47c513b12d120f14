// Stand-in for the CSJ ad SDK (no network, no server): answers at once on the calling thread.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    int adCount = 1;
    int expressWidth;
    int expressHeight;
    String rewardName;
    int rewardAmount;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * The code id is ignored in this stub, whereas the real builder keeps it to tell the
         * server which slot to fill.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = (int) width;
            slot.expressHeight = (int) height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
