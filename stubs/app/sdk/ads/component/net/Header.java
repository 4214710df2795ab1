package app.sdk.ads.component.net;

/** Stand-in for the ad SDK's HTTP header: holds what the app's code reads, reaches no SDK. */
public class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
