package app.sdk.ads.component.cache.model;

import app.sdk.ads.component.net.Header;
import java.util.List;
import java.util.Map;

/** Stand-in for the ad SDK's HTTP cache entry: holds what the app's code reads, reaches no SDK. */
public class CacheEntry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public int statusCode;
    public Map<String, String> responseHeaders;
    public List<Header> allResponseHeaders;
}
