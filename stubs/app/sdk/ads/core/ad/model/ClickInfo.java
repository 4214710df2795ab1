package app.sdk.ads.core.ad.model;

import org.json.JSONObject;

/** Stand-in for the ad SDK's click info: holds what the app's code reads, reaches no SDK. */
public class ClickInfo {
    public final JSONObject values = new JSONObject();

    public JSONObject toJson() {
        return values;
    }
}
