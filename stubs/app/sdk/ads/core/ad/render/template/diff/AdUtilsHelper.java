package app.sdk.ads.core.ad.render.template.diff;

import android.content.Context;
import android.os.Build;
import app.sdk.ads.core.ad.model.TemplateDiffConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK's template helpers: holds what the app's code reads, reaches no SDK. */
public class AdUtilsHelper {
    public static void clearTemplateData() {
    }

    public static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    public static TemplateDiffConfig loadTemplateDiffConfig() {
        return new TemplateDiffConfig();
    }

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("os", "Android");
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("model", Build.MODEL);
        } catch (JSONException ignored) {
        }
        return info;
    }

    public static List<String> buildTrackingUrls(List<String> urls, boolean replaceMacros) {
        return urls == null ? new ArrayList<>() : new ArrayList<>(urls);
    }

    /** Whether the SDK keeps its state across starts; it does not in this build. */
    public static boolean isPersistEnabled() {
        return false;
    }
}
