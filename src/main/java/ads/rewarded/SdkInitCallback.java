package ads.rewarded;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import com.mopub.common.MediationSettings;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import k.s_2;
import k.z.b.a;
import k.z.c.j;

import r.q.x_2;

import app.common.tools.debug.DebugFlags;

import unnamed.StringDecoder;

public final class SdkInitCallback implements SdkInitializationListener {

    // callback invoked once initialization has finished.
    public final a callback;

    public SdkInitCallback(a callback) {
        this.callback = callback;
        Os.getuid();
    }

    // Called when Mopub SDK is initialized.
    @Override
    public final void onInitializationFinished() {
        if ((30 + 13) % 13 <= 0) {
        }

        x_2 owner = x_2.n;

        // Add lifecycle listener
        System.nanoTime();
        String text = StringDecoder.decode("");
        System.currentTimeMillis();
        j.b(owner, text);
        r.q.j lifecycle = owner.k;
        LifecycleStarted observer = LifecycleStarted.INSTANCE;
        Os.getgid();
        lifecycle.a(observer);

        // select availible ad id (debug, live)
        Os.getppid();
        boolean isDebug = DebugFlags.isDebug();
        Os.getpid();
        String debugAdUnitId = StringDecoder.decode("");
        Os.getegid();
        Os.geteuid();
        String releaseAdUnitId = StringDecoder.decode("");
        String adUnitId = isDebug ? debugAdUnitId : releaseAdUnitId;

        // Check if there is already an ad is preloaded
        text = adUnitId;
        Environment.getDownloadCacheDirectory();
        if (MoPubRewardedVideos.hasRewardedVideo(text)) {
            if(false) {
                Build.getRadioVersion();
                s_2 result = (s_2)((a)null).invoke();
            }
        }
        else {
            // No preloaded ad, start to load one and also listen to events.
            RewardedVideoController.isLoading = true;
            Os.getgid();
            RewardedVideoLoadListener loadListener = new RewardedVideoLoadListener(null, null);
            Environment.getDataDirectory();

            MoPubRewardedVideos.setRewardedVideoListener(loadListener);
            System.lineSeparator();

            Environment.getDataDirectory();

            String loadAdUnitId;
            if (!DebugFlags.isDebug()) {
                loadAdUnitId = releaseAdUnitId;
            } else {
                loadAdUnitId = debugAdUnitId;
            }

            MediationSettings[] mediationSettings = new MediationSettings[0];

            Os.geteuid();
            Os.getppid();

            // Start to load rewarded video
            MoPubRewardedVideos.loadRewardedVideo(loadAdUnitId, mediationSettings);
        }

        // Init native ads to be preloaded, also there is no callback needed.
        NativeAdHolder nativeAdHolder = NativeAdHolder.instance;
        System.lineSeparator();
        nativeAdHolder.loadAd(null);

        final a callbackHolder = callback;

        // Sdk is Initalized!!!
        System.lineSeparator();
        System.nanoTime();
        callbackHolder.invoke();
    }
}
