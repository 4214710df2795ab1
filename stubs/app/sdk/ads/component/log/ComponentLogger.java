package app.sdk.ads.component.log;

import android.util.Log;

/** Stand-in for the ad SDK's component log: holds what the app's code reads, reaches no SDK. */
public class ComponentLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
