package app.sdk.ads.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's thread pool: holds what the app's code reads, reaches no SDK. */
public class ThreadUtils {
    public static ExecutorService ioExecutor;

    public static synchronized void initIoExecutor() {
        if (ioExecutor == null) {
            ioExecutor = Executors.newCachedThreadPool();
        }
    }

    public static void execute(Runnable runnable, int priority) {
        initIoExecutor();
        ioExecutor.execute(runnable);
    }
}
