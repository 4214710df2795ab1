package com.mopub.mobileads;

/** Stand-in for MoPub's error codes: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public enum MoPubErrorCode {
    NO_FILL
}
