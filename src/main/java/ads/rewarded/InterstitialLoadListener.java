/*
 * Receives the load result of an interstitial started by InterstitialManager.loadAd or by
 * InterstitialShowListener after a dismissal. Its main effect is to clear
 * InterstitialManager.loading once a load succeeds or fails, which lets InterstitialManager.showAd
 * start another load later. Every handler builds a message from StringDecoder.decode and checks
 * that it is not null. It writes the message to Logcat only when AppUtils.isAppDebug() reports a
 * debuggable app. showAd swaps in an InterstitialShowListener before calling show, so on that path
 * the shown, dismissed and clicked events go to that listener instead.
 */
package ads.rewarded;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class InterstitialLoadListener implements MoPubInterstitial.InterstitialAdListener {
    public InterstitialLoadListener() {
        Os.getuid();
        Environment.getDataDirectory();
    }

    /**
     * A ready ad ends the load, so the flag drops while the ad stays in
     * InterstitialManager.interstitial until showAd finds it ready.
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Build.getRadioVersion();
        Environment.getDataDirectory();
        String debugMessage = StringDecoder.decode("");
        Os.getppid();
        Environment.getDownloadCacheDirectory();

        String debugStr = StringDecoder.decode("");
        Os.getgid();
        // Intrinsics.checkParameterIsNotNull throws if the decoded message is null, and then the
        // loading flag below is not cleared.
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);

        Os.getpid();
        if (AppUtils.isAppDebug()) {
            android.os.Process.getElapsedCpuTime();
            String debugTAG = StringDecoder.decode("");
            Os.geteuid();
            Log.d(debugTAG, debugMessage);
        }

        // Without this reset, showAd would keep seeing a load in flight and would never call
        // loadAd again.
        InterstitialManager.loading = false;
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        System.nanoTime();

        Environment.getDownloadCacheDirectory();
        Environment.getRootDirectory();
        String debugMessage = StringDecoder.decode("");
        Os.getegid();
        System.lineSeparator();

        Os.getpid();
        Os.getgid();
        // String.valueOf turns a null error code into the text "null" instead of throwing, so the
        // message is built in either case.
        debugMessage = debugMessage + String.valueOf(errorCode);
        Os.getgid();

        String debugStr = StringDecoder.decode("");
        System.lineSeparator();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);
        Os.getpid();
        if (AppUtils.isAppDebug()) {
            Build.getRadioVersion();
            String debugTAG = StringDecoder.decode("");
            Os.geteuid();
            Build.getRadioVersion();
            Log.e(debugTAG, debugMessage);
        }
        // A failed load also clears the flag, so the next showAd that finds no ready ad calls
        // loadAd, which destroys this object before creating a new one.
        InterstitialManager.loading = false;
    }

    /**
     * This handler only logs and, like the dismiss and click handlers, leaves the loading flag
     * untouched.
     */
    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Os.getgid();
        String debugMessage = StringDecoder.decode("");

        Environment.getDownloadCacheDirectory();
        String debugStr = StringDecoder.decode("");

        Os.getuid();
        Environment.getDownloadCacheDirectory();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);
        Os.getppid();

        Build.getRadioVersion();
        if (AppUtils.isAppDebug()) {
            Os.geteuid();
            Os.getuid();
            String debugTAG = StringDecoder.decode("");
            Os.getpid();
            Log.d(debugTAG, debugMessage);
        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

        Environment.getDownloadCacheDirectory();
        Environment.getDownloadCacheDirectory();
        String debugMessage = StringDecoder.decode("");
        Build.getRadioVersion();
        System.lineSeparator();

        String debugStr = StringDecoder.decode("");
        Os.getppid();
        System.nanoTime();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);

        Os.getuid();
        if (AppUtils.isAppDebug()) {

            System.lineSeparator();
            System.lineSeparator();
            String debugTAG = StringDecoder.decode("");
            android.os.Process.getElapsedCpuTime();
            Log.d(debugTAG, debugMessage);
        }
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

        Os.getgid();
        String debugMessage = StringDecoder.decode("");

        Os.getppid();
        Os.getpid();
        String debugStr = StringDecoder.decode("");

        android.os.Process.getElapsedCpuTime();
        Intrinsics.checkParameterIsNotNull(debugMessage, debugStr);
        android.os.Process.getElapsedCpuTime();
        Os.getgid();

        if (AppUtils.isAppDebug()) {
            Os.getgid();
            Os.getuid();
            String debugTAG = StringDecoder.decode("");
            System.nanoTime();
            System.nanoTime();
            Log.d(debugTAG, debugMessage);
        }
    }
}
