package app.sdk.ads.component.net;

import android.util.Log;

/** Stand-in for the ad SDK's network log: holds what the app's code reads, reaches no SDK. */
public class LogUtils {
    public static void error(Throwable error, String format, Object... args) {
        Log.e("LogUtils", String.format(format, args), error);
    }
}
