package app.sdk.ads.core.event;

import android.content.Context;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK's ad event: holds what the app's code reads, reaches no SDK. */
public class AdEvent {
    public final String uuid;
    public final JSONObject data;

    public AdEvent(String uuid, JSONObject data) {
        this.uuid = uuid;
        this.data = data;
    }

    public static AdEvent create(Context context, String tag, String label, String adId, JSONObject extra) {
        JSONObject data = new JSONObject();
        try {
            data.put("tag", tag);
            data.put("label", label);
            data.put("value", adId);
            data.put("ad_extra_data", extra);
        } catch (JSONException ignored) {
        }
        return new AdEvent(UUID.randomUUID().toString(), data);
    }
}
