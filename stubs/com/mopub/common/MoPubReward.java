package com.mopub.common;

/** Stand-in for MoPub's reward: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class MoPubReward {
}
