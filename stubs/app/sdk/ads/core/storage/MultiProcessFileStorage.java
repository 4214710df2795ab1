package app.sdk.ads.core.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.sdk.ads.component.storage.MultiProcessStorage;
import java.util.Map;

/** Stand-in for the ad SDK's file storage: holds what the app's code reads, reaches no SDK. */
public class MultiProcessFileStorage extends MultiProcessStorage {
    /** Keeps the values in the app's shared preferences of this name. */
    public void save(Context context, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tt_sdk_storage", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
