/*
 * Handles the events of an interstitial that InterstitialManager.showAd is about to show, carrying
 * the caller's callback. The loaded, shown and clicked handlers only log, and only in a debuggable
 * app. The failed handler logs the error code but does not run the callback. On dismissal it runs
 * the callback, destroys the shown ad, empties InterstitialManager.interstitial, and starts
 * loading a replacement. That replacement uses the same ad unit choice as loadAd and gets an
 * InterstitialLoadListener. The next showAd then finds either a ready ad or a load in progress.
 */
package ads.rewarded;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;

import unnamed.StringDecoder;

public final class InterstitialShowListener implements MoPubInterstitial.InterstitialAdListener {

    /**
     * This may be null, because showAd passes its argument through unchanged, and
     * onInterstitialDismissed checks for that before invoking it.
     */
    public final Function0 callback;
    public InterstitialShowListener(Function0 interfaceCallback) {
        this.callback = interfaceCallback;
        Os.getuid();
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Build.getRadioVersion();
        Environment.getDownloadCacheDirectory();
        String debugMessage = StringDecoder.decode("");
        Environment.getDownloadCacheDirectory();
        Environment.getRootDirectory();
        String debugStr = StringDecoder.decode("");
        Os.getppid();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);
        Os.getppid();
        if (AppUtils.isAppDebug()) {
            Build.getRadioVersion();
            String debugTAG = StringDecoder.decode("");
            Os.geteuid();
            Log.d(debugTAG, debugMessage);
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Os.getppid();

        // print error
        Environment.getDownloadCacheDirectory();
        String part = StringDecoder.decode("");
        Environment.getRootDirectory();
        Os.getgid();
        android.os.Process.getElapsedCpuTime();
        // String.valueOf yields "null" for a null error code, so the message is still built.
        part = part + String.valueOf(errorCode);

        Os.getppid();
        Environment.getDownloadCacheDirectory();
        String errorMessage = part;
        android.os.Process.getElapsedCpuTime();
        System.lineSeparator();
        part = StringDecoder.decode("");
        Environment.getRootDirectory();
        // This throws if the built message is null, before anything is logged.
        Intrinsics.checkParameterIsNotNull(errorMessage, part);
        Os.getppid();
        Environment.getRootDirectory();

        if(AppUtils.isAppDebug()) {
            Os.getpid();
            String debugTAG = StringDecoder.decode("");
            android.os.Process.getElapsedCpuTime();
            Os.geteuid();
            // Only logging happens here, so the caller waiting on the callback is not notified of
            // a show failure.
            Log.e(debugTAG, errorMessage);
        }

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Os.getpid();
        String debugMessage = StringDecoder.decode("");
        Environment.getDataDirectory();
        String debugStr = StringDecoder.decode("");
        System.nanoTime();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);
        Environment.getDataDirectory();
        if (AppUtils.isAppDebug()) {
            Environment.getRootDirectory();
            String debugTAG = StringDecoder.decode("");
            System.lineSeparator();
            Log.d(debugTAG, debugMessage);
        }
    }

    /**
     * The order matters: callback first, then release of the shown ad, then a new load into the
     * emptied slot.
     */
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        if ((31 + 25) % 25 <= 0) {
        }

        Os.getgid();

        String debugMessage = StringDecoder.decode("");
        Os.getppid();
        Os.geteuid();

        String debugStr = StringDecoder.decode("");
        Os.geteuid();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);
        Os.getegid();

        android.os.Process.getElapsedCpuTime();

        if (AppUtils.isAppDebug()) {
            Os.getuid();
            Environment.getDataDirectory();
            String debugTAG = StringDecoder.decode("");
            Environment.getRootDirectory();
            android.os.Process.getElapsedCpuTime();
            Log.d(debugTAG, debugMessage);
        }

        // if there is a callback, invoke it
        Function0 cb = callback;
        if(cb != null) {
            Environment.getDownloadCacheDirectory();
            System.nanoTime();
            // The callback runs before the ad is destroyed, so a caller that reacts to it still
            // sees the old object in InterstitialManager.interstitial.
            Unit result = (Unit)cb.invoke();
        }

        // release the ad
        MoPubInterstitial shown = InterstitialManager.interstitial;
        if(shown != null) {
            Os.getgid();
            Environment.getRootDirectory();
            // A shown interstitial is not reused, so it is destroyed here rather than by loadAd
            // later.
            shown.destroy();
        }
        // Emptying the slot means a later showAd sees no ready ad even if the reload below cannot
        // start.
        InterstitialManager.interstitial = null;

        // load the new ad.
        android.os.Process.getElapsedCpuTime();
        Os.getegid();

        // With no top activity, no replacement is loaded and the slot stays null. The next showAd
        // then finds nothing ready and calls loadAd if the loading flag is clear.
        Activity activity = ActivityUtils.getTopActivity();

        if(activity != null) {
            // Load ad if there is no preloaded ad

            MoPubInterstitial preloaded = InterstitialManager.interstitial;
            boolean ready = false;

            // Do we have a preloaded ad?
            if(preloaded != null) {
                System.nanoTime();
                ready = preloaded.isReady();
            }

            // if ready then we exit since we have an ad preloaded.
            if(ready) {
                return;
            }

            // lets load an ad (because we dont have one.)
            InterstitialManager.loading = true;

            Environment.getDownloadCacheDirectory();
            android.os.Process.getElapsedCpuTime();

            String adUnitId;

            // This is the same debug or release ad unit choice as InterstitialManager.loadAd, so
            // both paths load the same unit.
            if (AppUtils.isAppDebug()) {
                System.currentTimeMillis();

                adUnitId = StringDecoder.decode("");
            } else {
                System.lineSeparator();

                adUnitId = StringDecoder.decode("");
            }

            android.os.Process.getElapsedCpuTime();

            // No destroy is needed before this, because the previous ad was already destroyed
            // above.
            MoPubInterstitial inter = new MoPubInterstitial(activity, adUnitId);

            Os.getegid();
            android.os.Process.getElapsedCpuTime();

            // listener for the load results
            InterstitialLoadListener listener = new InterstitialLoadListener();

            System.lineSeparator();
            Os.getpid();

            // The load listener, not this class, receives the new ad's result and clears
            // InterstitialManager.loading when the load ends.
            inter.setInterstitialAdListener(listener);

            Os.getpid();

            // now load
            inter.load();
            // The new ad is stored while it is still loading, so showAd must check isReady before
            // showing it.
            InterstitialManager.interstitial = inter;

        }
    }

    /**
     * A click only produces a debug log and does not change the slot or the flag.
     */
    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // Clicked Listener
        android.os.Process.getElapsedCpuTime();

        Os.getuid();
        String debugMessage = StringDecoder.decode("");
        Environment.getDataDirectory();
        Environment.getDownloadCacheDirectory();

        String debugStr = StringDecoder.decode("");
        System.lineSeparator();

        Os.geteuid();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);
        Os.getgid();
        if (AppUtils.isAppDebug()) {
            System.currentTimeMillis();
            System.currentTimeMillis();
            String debugTAG = StringDecoder.decode("");

            Os.getuid();
            Log.d(debugTAG, debugMessage);
        }
    }
}
