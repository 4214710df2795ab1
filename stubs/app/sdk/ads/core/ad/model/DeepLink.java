package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's deep link: holds what the app's code reads, reaches no SDK. */
public class DeepLink {
    public String deeplinkUrl;
    public String fallbackUrl;
    public int fallbackType;
}
