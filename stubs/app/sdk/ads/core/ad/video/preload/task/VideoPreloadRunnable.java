package app.sdk.ads.core.ad.video.preload.task;

/** Stand-in for the ad SDK's video preload task: holds what the app's code reads, reaches no SDK. */
public class VideoPreloadRunnable implements Runnable {
    private final VideoPreloader preloader;

    public VideoPreloadRunnable(VideoPreloader preloader) {
        this.preloader = preloader;
    }

    /** Downloading the video would reach the SDK's servers: this stand-in only frees the name. */
    @Override
    public void run() {
        synchronized (VideoPreloader.downloadingFiles) {
            VideoPreloader.downloadingFiles.remove(preloader.fileName);
        }
    }
}
