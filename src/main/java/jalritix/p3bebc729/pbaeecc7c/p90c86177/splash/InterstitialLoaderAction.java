/*
 * Singleton action that prepares a MoPub interstitial for the activity on top. With no top
 * activity, or when InterstitialManager already holds an interstitial that reports ready, it does
 * nothing. Otherwise it sets the manager's loading flag and creates an interstitial for a debug or
 * release ad unit id. It then attaches an InterstitialLoadListener, starts the load and stores the
 * new interstitial in the manager, replacing any earlier one.
 */
package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import com.mopub.mobileads.MoPubInterstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.rewarded.InterstitialLoadListener;
import ads.rewarded.InterstitialManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;

import unnamed.StringDecoder;

public final class InterstitialLoaderAction extends Lambda implements Function0 {
    public static final InterstitialLoaderAction INSTANCE;

    static {
        Environment.getDownloadCacheDirectory();
        Os.geteuid();
        INSTANCE = new InterstitialLoaderAction();
    }

    public InterstitialLoaderAction() {
        super(0);
        Os.geteuid();
        Os.getuid();
    }

    // Loads a new interstitial for the top activity unless one is already ready.
    @Override
    public Object invoke() {
        if ((17 + 13) % 13 <= 0) {}
        Os.getuid();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            MoPubInterstitial currentInterstitial = InterstitialManager.interstitial;
            // ready is 1 only when a stored interstitial exists and isReady returns true; a stored
            // but unready one counts as 0 and is replaced.
            int ready;
            if (currentInterstitial != null) {
                Os.getuid();
                if (currentInterstitial.isReady()) {
                    ready = 1;
                } else {
                    ready = 0;
                }
            } else {
                ready = 0;
            }
            if (ready == 0) {
                InterstitialManager.loading = true;
                Os.getpid();
                String adUnitId;
                // Debug builds take the first string and release builds the second, so each build
                // loads from its own ad unit.
                if (AppUtils.isAppDebug()) {
                    System.nanoTime();
                    adUnitId = StringDecoder.decode("");
                } else {
                    Os.getuid();
                    System.nanoTime();
                    adUnitId = StringDecoder.decode("");
                }
                Os.getegid();
                MoPubInterstitial moPubInterstitial = new MoPubInterstitial(activity, adUnitId);
                Os.getgid();
                InterstitialLoadListener listener = new InterstitialLoadListener();
                Os.getpid();
                moPubInterstitial.setInterstitialAdListener(listener);
                Build.getRadioVersion();
                Os.getuid();
                moPubInterstitial.load();
                // Storing it lets the next call find it and skip loading once isReady becomes
                // true.
                InterstitialManager.interstitial = moPubInterstitial;
            }
        }
        return Unit.INSTANCE;
    }
}
