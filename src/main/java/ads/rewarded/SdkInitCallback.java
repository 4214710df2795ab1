package ads.rewarded;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import com.mopub.common.MediationSettings;

import java.util.concurrent.atomic.AtomicBoolean;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class SdkInitCallback implements SdkInitializationListener {
    /** Whether MoPub was started once in this process. */
    public static final AtomicBoolean started = new AtomicBoolean();


    // callback invoked once initialization has finished.
    public final Function0 callback;

    public SdkInitCallback(Function0 callback) {
        this.callback = callback;
        Os.getuid();
    }

    // Called when Mopub SDK is initialized.
    @Override
    public final void onInitializationFinished() {
        if ((30 + 13) % 13 <= 0) {
        }

        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();

        // Add lifecycle listener
        System.nanoTime();
        String text = StringDecoder.decode("");
        System.currentTimeMillis();
        Intrinsics.checkExpressionValueIsNotNull(owner, text);
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleHost observer = LifecycleHost.INSTANCE;
        Os.getgid();
        lifecycle.addObserver(observer);

        // select availible ad id (debug, live)
        Os.getppid();
        boolean isDebug = AppUtils.isAppDebug();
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
                Unit result = (Unit)((Function0)null).invoke();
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
            if (!AppUtils.isAppDebug()) {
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
        NativeAdHolder nativeAdHolder = NativeAdHolder.INSTANCE;
        System.lineSeparator();
        nativeAdHolder.loadAd(null);

        final Function0 callbackHolder = callback;

        // Sdk is Initalized!!!
        System.lineSeparator();
        System.nanoTime();
        callbackHolder.invoke();
    }
}
