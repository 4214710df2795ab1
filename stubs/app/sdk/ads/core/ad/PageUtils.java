package app.sdk.ads.core.ad;

import android.content.Context;

/** Stand-in for the ad SDK's page utilities: holds what the app's code reads, reaches no SDK. */
public class PageUtils {
    /** The SDK's app id; none is configured in this build. */
    public static String getAppId(Context context) {
        return "";
    }
}
