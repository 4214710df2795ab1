package app.sdk.ads.core.ad.security;

import com.bytedance.sdk.openadsdk.TTSecAbs;

/** Stand-in for the ad SDK's SDK globals: holds what the app's code reads, reaches no SDK. */
public class SdkGlobals {
    public static TTSecAbs secAbs;

    public static String getDefaultRit() {
        return "";
    }
}
