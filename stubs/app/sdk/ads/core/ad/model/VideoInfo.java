package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's video info: holds what the app's code reads, reaches no SDK. */
public class VideoInfo {
    public int coverHeight;
    public int coverWidth;
    public int ifPlayableLoadingShow;
    public int removeLoadingPageType;
    public int fallbackEndcardJudge;
    public String resolution;
    public String coverUrl;
    public String videoUrl;
    public String endcard;
    public String playableDownloadUrl;
    public String fileHash;
    public long size;
    public double videoDuration;
}
