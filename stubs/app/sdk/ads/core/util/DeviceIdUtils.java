package app.sdk.ads.core.util;

import android.content.Context;
import android.provider.Settings;

/** Stand-in for the ad SDK's device id: holds what the app's code reads, reaches no SDK. */
public class DeviceIdUtils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
