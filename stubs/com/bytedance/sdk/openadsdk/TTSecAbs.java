package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's security module: holds what the app's code reads, reaches no SDK. */
public interface TTSecAbs {
    void NM_reportNow(String event);

    String NM_pullSg();
}
