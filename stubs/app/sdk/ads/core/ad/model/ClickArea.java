package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's click area: holds what the app's code reads, reaches no SDK. */
public class ClickArea {
    public boolean clickUpperContentArea;
    public boolean clickUpperNonContentArea;
    public boolean clickLowerContentArea;
    public boolean clickLowerNonContentArea;
    public boolean clickButtonArea;
    public boolean clickVideoArea;
}
