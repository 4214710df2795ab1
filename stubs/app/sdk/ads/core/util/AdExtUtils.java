package app.sdk.ads.core.util;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK's ad ext helpers: holds what the app's code reads, reaches no SDK. */
public class AdExtUtils {
    /** Reads a timestamp from the ad's ext JSON, or 0. */
    public static long getTimestamp(String ext) {
        return read(ext).optLong("req_start_time", 0);
    }

    /** Reads the slot id (rit) from the ad's ext JSON, or null. */
    public static String getRit(String ext) {
        JSONObject json = read(ext);
        return json.has("rit") ? json.optString("rit") : null;
    }

    private static JSONObject read(String ext) {
        try {
            return ext == null ? new JSONObject() : new JSONObject(ext);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
