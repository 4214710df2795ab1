package com.mopub.nativeads;

/** Stand-in for MoPub's native error codes: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public enum NativeErrorCode {
    NETWORK_NO_FILL
}
