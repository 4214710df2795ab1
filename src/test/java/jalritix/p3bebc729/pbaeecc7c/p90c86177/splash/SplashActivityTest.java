/*
 * Launches SplashActivity the way the launcher does, and checks its two start paths and its ad
 * setup. setUp resets ads, clears preferences and marks the MoPub start as not yet run, because
 * SdkInitCallback.started is static. On a first run the screen shows a start button and policy
 * text, and pressing start stores a false flag and opens CropActivity. Once that flag is stored,
 * later runs hide the button and open CropActivity on their own after a delay. launcher() is also
 * used by StartTest.
 */
package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import ads.rewarded.AdsTest;
import ads.rewarded.InterstitialManager;
import ads.rewarded.NativeAdHolder;
import ads.rewarded.SdkInitCallback;

import app.camera.pip.ui.crop.CropActivity;
import app.resources.ids.ResourceIds;

import com.blankj.utilcode.util.SPUtils;
import com.mopub.common.MoPub;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdsTest.resetAds();
        SPUtils.getInstance().clear();
        SdkInitCallback.started.set(false);
    }

    /** Starts the activity the manifest names as the launcher, as Android does. */
    static Intent launcher(Application app) {
        // Asks the package manager for this package's MAIN and LAUNCHER activity and takes the
        // first match. If the manifest declares none, get(0) throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    private SplashActivity open() {
        Intent intent = launcher(app);
        // Confirms that the manifest's launcher is SplashActivity before building it.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing has started, which lets callers poll.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsStartWhichSavesTheFlagAndOpensHome() {
        SplashActivity splash = open();
        assertEquals(View.VISIBLE, splash.findViewById(ResourceIds.startButton).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(ResourceIds.policyText).getVisibility());
        splash.findViewById(ResourceIds.startButton).performClick();
        // The default of true means a missing flag would read true, so reading false proves that
        // start wrote it.
        assertEquals(false, SPUtils.getInstance().getBoolean("", true));
        assertEquals(CropActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsOpenHomeAboutASecondLater() throws InterruptedException {
        // Stores the flag a returning run finds, so the start button stays hidden.
        SPUtils.getInstance().put("", false);
        SplashActivity splash = open();
        assertEquals(View.GONE, splash.findViewById(ResourceIds.startButton).getVisibility());
        // Nothing starts at once; home only comes after a delay.
        assertNull(nextStarted());
        long start = System.currentTimeMillis();
        String home = null;
        // Polls every 50 ms for up to 5 s of real time. The launch must come no sooner than 900
        // ms, which fits a delay of about a second.
        while (home == null && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(50);
            home = nextStarted();
        }
        assertEquals(CropActivity.class.getName(), home);
        assertTrue(System.currentTimeMillis() - start >= 900);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void policyTextOpensItsLinkAsANewTask() {
        SplashActivity splash = open();
        // Drains any activity already started, so the next intent read comes from the click.
        nextStarted();
        splash.findViewById(ResourceIds.policyText).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("", link.getAction()); // the action and the address are hidden strings
    }

    @Test
    public void moPubStartsOnceAndItsCallbackPreloadsTheInterstitial() {
        MoPub.setFillForTests(true);
        open();
        assertTrue(SdkInitCallback.started.get());
        assertNotNull(InterstitialManager.interstitial);
        assertNotNull(NativeAdHolder.adView); // the start's callback preloaded a native ad too

        // The ads are cleared while started stays true, so the second open shows only what runs
        // when MoPub has already started.
        InterstitialManager.interstitial = null;
        InterstitialManager.loading = false;
        NativeAdHolder.adView = null;
        open(); // started already: only the interstitial preload runs
        assertNotNull(InterstitialManager.interstitial);
        assertNull(NativeAdHolder.adView);
        MoPub.setFillForTests(false);
    }
}
