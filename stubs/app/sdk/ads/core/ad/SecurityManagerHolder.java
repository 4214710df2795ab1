package app.sdk.ads.core.ad;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's security manager: holds what the app's code reads, reaches no SDK. */
public class SecurityManagerHolder {
    public static SecurityReporter reporter;
    private static final Map<String, SecurityManagerHolder> HOLDERS = new HashMap<>();

    public boolean reported;

    public static synchronized SecurityManagerHolder getInstance(String appId) {
        SecurityManagerHolder holder = HOLDERS.get(appId);
        if (holder == null) {
            holder = new SecurityManagerHolder();
            HOLDERS.put(appId, holder);
        }
        return holder;
    }

    public boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }
}
