package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's ad request: holds what the app's code reads, reaches no SDK. */
public class AdRequestInfo {
    public int renderControl;
}
