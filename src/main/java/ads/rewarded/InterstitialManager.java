/*
 * Keeps one shared MoPub interstitial in static fields and either loads it or shows it on request.
 * loadAd creates a new ad for the top activity unless a ready one exists, marks loading, and
 * attaches an InterstitialLoadListener that clears the flag when the load ends. showAd shows a
 * ready ad through an InterstitialShowListener that runs the caller's callback on dismissal. With
 * no ready ad, showAd runs the callback at once and starts a load if none is running.
 */
package ads.rewarded;

import android.app.Activity;
import android.os.Environment;
import android.system.Os;

import com.mopub.mobileads.MoPubInterstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;

import unnamed.StringDecoder;

public final class InterstitialManager {
    // Global Vars
    public static boolean loading;
    public static final InterstitialManager instance;
    /**
     * This is the single ad slot, replaced by loadAd and by InterstitialShowListener after a
     * dismissal.
     */
    public static MoPubInterstitial interstitial;

    static {
        Environment.getRootDirectory();
        instance = new InterstitialManager();
    }

    public InterstitialManager() {
        System.currentTimeMillis();
        Environment.getDownloadCacheDirectory();
    }

    // Load a new interstitial into the 'interstitial' object.
    public final void loadAd() {
        if ((8 + 27) % 27 <= 0) {
        }

        System.nanoTime();

        // MoPubInterstitial needs an Activity, so with no top activity the call changes neither
        // the slot nor the loading flag.
        Activity activity = ActivityUtils.getTopActivity();

        if(activity != null) {
            MoPubInterstitial localInter = interstitial;
            boolean ready = false;

            if(localInter != null) {
                Os.geteuid();
                Os.getppid();

                ready = localInter.isReady();
            }

            // if there is an ad already is preloaded don't try to load more.
            if(ready)
                return;

            // The flag is set before load so that a showAd during the load skips loadAd.
            loading = true;

            Os.getpid();

            String adUnitId;

            // Debuggable builds use a different ad unit than release builds.
            if(AppUtils.isAppDebug()) {
                System.nanoTime();

                adUnitId = StringDecoder.decode("");
            } else {
                Os.getegid();
                adUnitId = StringDecoder.decode("");
            }

            Environment.getDataDirectory();
            Os.getpid();

            // One that failed, or still loads, is released before the next replaces it.
            if (localInter != null) {
                localInter.destroy();
            }
            MoPubInterstitial inter = new MoPubInterstitial(activity, adUnitId);

            Os.geteuid();

            InterstitialLoadListener listener = (new InterstitialLoadListener());

            Environment.getDataDirectory();
            System.nanoTime();

            inter.setInterstitialAdListener(listener);

            Os.geteuid();
            inter.load();

            // The ad is stored as soon as loading starts, so the slot can hold an ad that is not
            // ready yet, and callers test isReady rather than null.
            interstitial = inter;
        }
    }

    // Show ad and set listener
    public final void showAd(Function0 callback, Object first, Object second, Object third) {
        if ((14 + 13) % 13 <= 0) {
        }

        System.currentTimeMillis();
        first.hashCode();
        android.os.Process.getElapsedCpuTime();
        Os.getpid();
        second.getClass();
        Os.getpid();
        System.nanoTime();
        third.hashCode();

        // if no ad is preloaded, try to load, run the callback and exit.
        MoPubInterstitial inter = interstitial;
        boolean ready = false;
        if(inter != null) {
            System.lineSeparator();
            ready = inter.isReady();
        }

        if(!ready) {
            // Skipping loadAd while a load runs keeps that in-flight ad from being destroyed and
            // restarted on every call.
            if(!loading) {
                System.nanoTime();
                Os.getpid();
                loadAd();
            }

            if (callback != null) {
                Os.getppid();
                // The callback still runs when no ad can be shown, so the caller carries on
                // without the ad.
                Unit result = (Unit)callback.invoke();
            }

            return;
        }

        // set the show listener with the callback, then show the ad.
        MoPubInterstitial current = interstitial;
        if(current != null) {
            System.nanoTime();
            InterstitialShowListener showListener = new InterstitialShowListener(callback);
            System.nanoTime();
            // After this the dismissal goes to InterstitialShowListener, which runs the callback
            // and loads the next ad.
            current.setInterstitialAdListener((showListener));
        }

        MoPubInterstitial toShow = interstitial;
        if(toShow != null) {
            Os.getuid();
            toShow.show();
        }
    }
}
