package app.sdk.ads.core.ad.video.preload;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's video preload registry: holds what the app's code reads, reaches no SDK. */
public class PreloadTaskRegistry {
    private static final Map<String, Runnable> TASKS = new HashMap<>();

    public static synchronized Runnable getTask(String fileName) {
        return TASKS.get(fileName);
    }
}
