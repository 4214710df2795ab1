package app.sdk.ads.core.ad;

/** Stand-in for the ad SDK's security reporter: holds what the app's code reads, reaches no SDK. */
public class SecurityReporter {
    public boolean reported;
    public SecSdk secSdk;

    public boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }

    public interface SecSdk {
        void reportNow(String event);

        String pullSg();
    }
}
