package app.sdk.ads.net.http;

/** Stand-in for the ad SDK's HTTP request: holds what the app's code reads, reaches no SDK. */
public class HttpRequest {
    private final String path;
    private final String query;

    public HttpRequest(String path, String query) {
        this.path = path;
        this.query = query;
    }

    public String getPath() { return path; }
    public String getQuery() { return query; }
}
