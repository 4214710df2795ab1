package app.sdk.ads.component.net;

import java.util.List;
import java.util.Map;

/** Stand-in for the ad SDK's HTTP response: holds what the app's code reads, reaches no SDK. */
public class HttpResponseData {
    public int statusCode;
    public byte[] data;
    public Map<String, String> headers;
    public List<Header> allHeaders;
}
