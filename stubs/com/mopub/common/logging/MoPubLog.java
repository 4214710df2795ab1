package com.mopub.common.logging;

/** Stand-in for MoPub's log settings: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class MoPubLog {
    public enum LogLevel {
        DEBUG, NONE
    }
}
