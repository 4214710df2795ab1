package com.mopub.common;

/** Stand-in for MoPub's start-up listener: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
