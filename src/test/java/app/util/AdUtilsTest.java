/*
 * Tests the static AdUtils helpers that the ad code shares, under Robolectric so Android settings,
 * display and activities are available. Each test covers one group of helpers. The groups are:
 * finding the Application and process name and tracking activities, screen size, and the HTTP
 * date, charset, URL, method and resource-type helpers. The remaining groups are cache entries
 * built from response headers, parsing ad JSON into AdInfo and judging it valid, a security token
 * gated by a setting, and event counts. Several tests change static state in AdUtils or
 * GlobalContextHolder; the token test restores its flag.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import app.sdk.ads.component.cache.model.CacheEntry;
import app.sdk.ads.component.net.HttpResponseData;
import app.sdk.ads.core.ad.GlobalContextHolder;
import app.sdk.ads.core.ad.model.AdInfo;
import app.sdk.ads.core.ad.model.AppInfo;
import app.sdk.ads.core.ad.render.template.diff.ResourceType;
import app.sdk.ads.net.http.HttpRequest;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void getApplicationFindsTheProcessApplicationAndTracksItsActivities() {
        AdUtils.currentApplication = null; // as before the Application hands itself over
        // Even with the field cleared, getApplication still returns the running Application.
        assertSame(app, AdUtils.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Building an activity registers it with LifecycleTracker, and the built activity sits at
        // the head of the tracker's list.
        assertSame(activity, LifecycleTracker.instance.activities.getFirst());
        assertEquals(app.getPackageName(), AdUtils.getProcessName());
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-mdpi")
    public void screenSizeIsTheDisplaySize() {
        assertEquals(400, AdUtils.getScreenWidth());
        assertEquals(700, AdUtils.getScreenHeight());
    }

    @Test
    public void httpHelpers() {
        // An RFC 1123 date becomes epoch milliseconds. A string that does not parse gives 0.
        assertEquals(784111777000L, AdUtils.parseHttpDate("Sun, 06 Nov 1994 08:49:37 GMT"));
        assertEquals(0L, AdUtils.parseHttpDate("yesterday"));
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/html; charset=utf-8");
        // The charset parameter of Content-Type wins. Without that header, the given default comes
        // back.
        assertEquals("utf-8", AdUtils.getCharset(headers, "ISO-8859-1"));
        assertEquals("ISO-8859-1", AdUtils.getCharset(new HashMap<>(), "ISO-8859-1"));
        // A query is appended after a question mark, and a null query leaves the URL unchanged.
        assertEquals("/a?b=1", AdUtils.getUrlWithQuery(new HttpRequest("/a", "b=1")));
        assertEquals("/a", AdUtils.getUrlWithQuery(new HttpRequest("/a", null)));
        // PATCH counts as a method that carries a body. Of the two methods checked for being
        // known, GET answers false and DELETE answers true.
        assertTrue(AdUtils.isBodyHttpMethod("PATCH"));
        assertFalse(AdUtils.isKnownHttpMethod("GET"));
        assertTrue(AdUtils.isKnownHttpMethod("DELETE"));
        // The type comes from the path's extension, with the query ignored. An empty URL falls
        // back to IMAGE.
        assertEquals(ResourceType.CSS, AdUtils.getResourceType("https://x/a.css?v=1"));
        assertEquals(ResourceType.HTML, AdUtils.getResourceType("https://x/index.html"));
        assertEquals(ResourceType.IMAGE, AdUtils.getResourceType(""));
    }

    @Test
    public void cacheEntryFollowsCacheControlThenExpires() {
        HttpResponseData response = new HttpResponseData();
        response.headers = new HashMap<>();
        response.headers.put("Cache-Control", "max-age=60, stale-while-revalidate=30");
        response.headers.put("ETag", "v1");
        CacheEntry entry = AdUtils.parseCacheEntry(response);
        // stale-while-revalidate=30 keeps the entry usable for 30 s past its soft expiry, so ttl
        // lies 30000 ms beyond softTtl.
        assertEquals(30000L, entry.ttl - entry.softTtl);
        assertEquals("v1", entry.etag);

        response.headers.put("Cache-Control", "max-age=60, must-revalidate");
        entry = AdUtils.parseCacheEntry(response);
        // must-revalidate removes that grace window, so both expiries are equal.
        assertEquals(entry.softTtl, entry.ttl);

        response.headers.put("Cache-Control", "public, no-store");
        // no-store yields no cache entry at all.
        assertNull(AdUtils.parseCacheEntry(response));

        response.headers.remove("Cache-Control");
        // Without Cache-Control, the lifetime is Expires minus Date, here 60 s, added to the
        // current time. That is why softTtl must land within 60000 ms of the clock readings taken
        // around the call.
        response.headers.put("Date", "Sun, 06 Nov 1994 08:49:37 GMT");
        response.headers.put("Expires", "Sun, 06 Nov 1994 08:50:37 GMT");
        long before = System.currentTimeMillis();
        entry = AdUtils.parseCacheEntry(response);
        assertTrue(entry.softTtl >= before + 60000L && entry.softTtl <= System.currentTimeMillis() + 60000L);
    }

    @Test
    public void parsesAdJsonIntoAValidAd() throws Exception {
        // The filter word has two options, and the second, with an empty id and no name, is left
        // out, so one option remains.
        JSONObject json = new JSONObject("{\"ad_id\":\"12345\",\"interaction_type\":4,\"title\":\"t\","
                + "\"show_url\":[\"https://s\"],\"app\":{\"download_url\":\"https://d\"},"
                + "\"filter_words\":[{\"id\":\"1\",\"name\":\"dull\",\"options\":[{\"id\":\"2\",\"name\":\"x\"},{\"id\":\"\"}]}]}");
        AdInfo ad = AdUtils.parseAdInfo(json, null, null);
        assertEquals("12345", ad.adId);
        assertEquals("https://s", ad.showUrls.get(0));
        assertEquals(1, ad.filterWords.size());
        FilterWord word = ad.filterWords.get(0);
        assertEquals(1, word.getOptions().size());
        // An ad with an id, a title, a show URL and app info carrying a download URL passes as
        // valid.
        assertTrue(AdUtils.isValidAd(ad));

        ad.appInfo = new AppInfo();
        // Swapping in an empty AppInfo makes the same ad invalid.
        assertFalse(AdUtils.isValidAd(ad));
        ad.interactionType = 1;
        ad.adId = "1";
        assertFalse(AdUtils.isValidAd(ad));
        // Null JSON gives null from both parsers.
        assertNull(AdUtils.parseAdInfo(null, null, null));
        assertNull(AdUtils.parseFilterWord(null));
    }

    @Test
    public void securityTokenIsTheDeviceIdUpperCasedWhileReportingIsOn() {
        // The token stays null until security reporting is switched on; it is then the Android ID
        // upper-cased. The flag is switched back afterwards because the settings object is shared.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertNull(AdUtils.getSecurityToken("app"));
        GlobalContextHolder.getSettings().secReportEnabled = true;
        assertEquals("A1B2", AdUtils.getSecurityToken("app"));
        GlobalContextHolder.getSettings().secReportEnabled = false;
    }

    @Test
    public void adEventsGoToTheEventManager() {
        AdInfo ad = new AdInfo();
        ad.adId = "42";
        // Counting from the current size keeps events from earlier tests out of the check. Each of
        // the two calls adds one event.
        int before = GlobalContextHolder.getEventManager().events.size();
        AdUtils.sendAdEvent(app, ad, "embeded_ad", "show", new JSONObject());
        AdUtils.sendShowEvent(app, ad, "embeded_ad", null);
        assertEquals(before + 2, GlobalContextHolder.getEventManager().events.size());
    }
}
