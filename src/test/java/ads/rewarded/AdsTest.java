/*
 * Robolectric tests for the ad helpers: interstitial showing and reloading, rewarded video
 * results, banner placement, and SDK-init wiring. Ads only fill once setFillForTests(true) is
 * called. Loads finish only when the main looper is idled, so each test idles between acting and
 * checking. resetAds clears the helpers' static fields so tests start alike, and other test
 * classes call it too.
 */
package ads.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    /**
     * Counts calls to count(), which tests pass as the ad callback.
     */
    private int callbacks;

    /** The ad classes keep their state in statics, which outlive a test. */
    public static void resetAds() {
        // Fill is off, so any load fails unless the test turns fill on.
        MoPub.setFillForTests(false);
        MoPubRewardedVideos.setRewardedVideoListener(null);
        MoPubRewardedVideos.showRewardedVideo(""); // uses up a video an earlier test loaded
        // Runs the show posted above, so the video is consumed before the static fields are
        // cleared.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the static fields, so each test starts with no ad held and no load flagged.
        InterstitialManager.interstitial = null;
        InterstitialManager.loading = false;
        RewardedVideoController.isLoading = false;
        NativeAdHolder.adView = null;
        NativeAdHolder.loadedAd = null;
    }

    @Before
    public void setUp() {
        resetAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Lets pending loads finish before fill is turned off, so none completes during the next
        // test.
        idle();
        MoPub.setFillForTests(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns Unit so that this::count can be passed where a Kotlin function is expected.
     */
    private Unit count() {
        callbacks++;
        return Unit.INSTANCE;
    }

    @Test
    public void showAdWithoutReadyAdRunsCallbackAndStartsOneLoad() {
        // With no ready ad, the callback runs at once and a load starts.
        InterstitialManager.instance.showAd(this::count, this, this, this);
        assertEquals(1, callbacks);
        MoPubInterstitial loading = InterstitialManager.interstitial;
        assertNotNull(loading);
        assertTrue(InterstitialManager.loading);

        // A second call while loading runs the callback again but keeps the same interstitial, so
        // no second load starts.
        InterstitialManager.instance.showAd(this::count, this, this, this);
        assertEquals(2, callbacks);
        assertSame(loading, InterstitialManager.interstitial);

        // Idling lets the load finish. With no fill, it fails, which clears loading and leaves the
        // ad not ready.
        idle();
        assertFalse(InterstitialManager.loading);
        assertFalse(loading.isReady());
    }

    @Test
    public void readyInterstitialShowsThenRunsCallbackAndLoadsTheNext() {
        MoPub.setFillForTests(true);
        InterstitialManager.instance.loadAd();
        idle();
        MoPubInterstitial shown = InterstitialManager.interstitial;
        assertTrue(shown.isReady());

        // A ready ad defers the callback until the shown ad finishes on the looper. After that,
        // the callback has run once and a new interstitial is ready in its place.
        InterstitialManager.instance.showAd(this::count, this, this, this);
        assertEquals(0, callbacks);
        idle();
        assertEquals(1, callbacks);
        assertTrue(InterstitialManager.interstitial != shown && InterstitialManager.interstitial.isReady());
    }

    @Test
    public void rewardedVideoAnswersFalseWithoutFillAndTrueOnceWatched() {
        List<Boolean> results = new ArrayList<>();
        Function1<Object, Unit> onResult = rewarded -> {
            results.add((Boolean) rewarded);
            return Unit.INSTANCE;
        };
        // With no fill, the result is false at once and a load is started.
        RewardedVideoController.INSTANCE.showRewardedVideo(onResult, this, this);
        assertEquals(List.of(false), results);
        assertTrue(RewardedVideoController.isLoading);
        idle();
        assertFalse(RewardedVideoController.isLoading);

        MoPub.setFillForTests(true);
        RewardedVideoController.INSTANCE.preload(null, null);
        idle();
        // With a loaded video, the result waits for playback on the looper and is then true.
        RewardedVideoController.INSTANCE.showRewardedVideo(onResult, this, this);
        assertEquals(List.of(false), results);
        idle();
        assertEquals(List.of(false, true), results);
        assertTrue(MoPubRewardedVideos.hasRewardedVideo("")); // the next one was preloaded
    }

    @Test
    public void bannerGoesIntoItsContainerOnlyWhenLoaded() {
        FrameLayout container = new FrameLayout(activity);
        BannerAdHolder holder = new BannerAdHolder(null);
        // Without fill, the container stays empty after the load.
        holder.attachBanner(activity, container, this, this);
        idle();
        assertEquals(0, container.getChildCount());

        MoPub.setFillForTests(true);
        holder.attachBanner(activity, container, this, this);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof MoPubView);
        // Destroying clears bannerView.
        holder.destroy();
        assertNull(holder.bannerView);

        holder.attachBanner(activity, container, this, this);
        // Destroying before the load ends means the finished load adds no view.
        holder.destroy(); // while it loads
        idle();
        assertEquals(0, container.getChildCount());
        assertNull(holder.bannerView);
    }

    @Test
    public void sdkInitRegistersTheObserverPreloadsAndRunsItsCallback() {
        MoPub.setFillForTests(true);
        // The process lifecycle is cast to LifecycleRegistry so the test can count observers and
        // drive events.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.removeObserver(LifecycleHost.INSTANCE); // the process outlives tests: as at its start
        int observers = process.getObserverCount();
        // Finishing init runs the callback once, adds one observer and starts a rewarded load.
        new SdkInitCallback(this::count).onInitializationFinished();
        assertEquals(1, callbacks);
        assertEquals(observers + 1, process.getObserverCount());
        assertTrue(RewardedVideoController.isLoading);
        idle();
        assertTrue(MoPubRewardedVideos.hasRewardedVideo(""));

        // ON_START reaches LifecycleHost.onStart, which loads an interstitial.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(InterstitialManager.interstitial); // the app in the foreground preloads one
        // Removing the observer again leaves the process lifecycle as the next test expects it.
        process.removeObserver(LifecycleHost.INSTANCE);
    }
}
