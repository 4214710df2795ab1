package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's app info: holds what the app's code reads, reaches no SDK. */
public class AppInfo {
    public String appName;
    public String packageName;
    public String downloadUrl;
    public int score;
    public int commentNum;
    public int appSize;
}
