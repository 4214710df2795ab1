package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's image: holds what the app's code reads, reaches no SDK. */
public class Image {
    public String url;
    public int height;
    public int width;
}
