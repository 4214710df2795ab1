package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's ad slot: holds what the app's code reads, reaches no SDK. */
public class AdSlot {
    /** Collects the slot's settings; the app reads none of them back, so this stand-in keeps none. */
    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setRewardName(String name) { return this; }
        public Builder setRewardAmount(int amount) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setNativeAdType(int type) { return this; }
        public Builder setIsAutoPlay(boolean autoPlay) { return this; }
        public Builder isExpressAd(boolean express) { return this; }
        public Builder withBid(String bid) { return this; }
        public AdSlot build() { return slot; }
    }
}
