package app.sdk.ads.core.util;

import android.content.Context;

/** Stand-in for the ad SDK's resource lookup: holds what the app's code reads, reaches no SDK. */
public class ResourceHelper {
    /** The string resource of that name, or "" where the app has none (the SDK's own strings are not here). */
    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
