package app.sdk.ads.core.media;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for the ad SDK's video cache: holds what the app's code reads, reaches no SDK. */
public class VideoCacheManager {
    public static class PreloadRequest {
        public String url;
        public String fileName;
        public int preloadSize;
    }

    /** Before API 23 the SDK preloads through a worker; this stand-in has none, so it is never ready. */
    public static class Preloader {
        public Worker worker;

        public boolean isReady() {
            return worker != null;
        }

        public static class Holder {
            public static final Preloader INSTANCE = new Preloader();
        }

        public static class Worker {
            public final Queue<Task> taskPool = new ArrayDeque<>();
            public final Queue<Task> taskQueue = new ArrayDeque<>();

            public class Task {
                public int type;
                public PreloadRequest request;
            }
        }
    }
}
