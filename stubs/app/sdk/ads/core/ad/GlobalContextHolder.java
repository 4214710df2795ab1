package app.sdk.ads.core.ad;

import android.content.Context;
import app.sdk.ads.core.event.AdEvent;
import app.util.AdUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the ad SDK's global context: holds what the app's code reads, reaches no SDK. */
public class GlobalContextHolder {
    private static final EventManager EVENTS = new EventManager();
    private static final TrackingManager TRACKING = new TrackingManager();
    private static final Settings SETTINGS = new Settings();
    private static final AdStats STATS = new AdStats();

    public static Context getContext() {
        return AdUtils.getApplication();
    }

    public static EventManager getEventManager() { return EVENTS; }
    public static TrackingManager getTrackingManager() { return TRACKING; }
    public static Settings getSettings() { return SETTINGS; }
    public static AdStats getAdStats() { return STATS; }

    /** Holds the ad events; the SDK would upload them. */
    public static class EventManager {
        public final List<AdEvent> events = new ArrayList<>();

        public void addEvent(AdEvent event) {
            events.add(event);
        }
    }

    /** The SDK would call the tracking urls; this stand-in calls none. */
    public static class TrackingManager {
        public void sendTrackingUrls(List<String> urls) {
        }
    }

    public static class Settings {
        public boolean secReportEnabled;

        public boolean isSecReportEnabled() {
            return secReportEnabled;
        }
    }

    public static class AdStats {
        public final Set<String> drawAdIds = new HashSet<>();
    }
}
