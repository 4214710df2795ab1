package com.mopub.nativeads;

/** Stand-in for MoPub's native ad renderer: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public interface MoPubAdRenderer {
}
