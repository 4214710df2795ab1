package app.sdk.ads.core.util;

import android.util.Log;

/** Stand-in for the ad SDK's log: holds what the app's code reads, reaches no SDK. */
public class AdLogger {
    public static boolean isDebug;

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String message) {
        Log.e("AdLogger", message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
