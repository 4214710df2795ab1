package ads.sdk.res.lib.core.storage.prefs;

import android.content.Context;
import app.sdk.ads.core.ad.GlobalContextHolder;

/** Stand-in for the ad SDK's shared preferences: holds what the app's code reads, reaches no SDK. */
public class SharedPrefsUtils {
    public static void putString(String file, String key, String value) {
        GlobalContextHolder.getContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
