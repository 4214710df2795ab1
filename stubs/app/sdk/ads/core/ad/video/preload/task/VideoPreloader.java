package app.sdk.ads.core.ad.video.preload.task;

import android.content.Context;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the ad SDK's video preloader: holds what the app's code reads, reaches no SDK. */
public class VideoPreloader {
    public static final Set<String> downloadingFiles = new HashSet<>();

    public final Context context;
    public final String url;
    public final String fileName;
    public final int preloadSize;

    public VideoPreloader(Context context, String url, String fileName, int preloadSize) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.preloadSize = preloadSize;
    }
}
