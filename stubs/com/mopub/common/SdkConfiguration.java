package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/** Stand-in for MoPub's SDK configuration: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class SdkConfiguration {
    public final String adUnitId;

    private SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel level) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId);
        }
    }
}
