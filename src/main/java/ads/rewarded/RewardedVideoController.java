/*
 * Drives rewarded-video ads through the static MoPubRewardedVideos API. preload requests an ad,
 * and showRewardedVideo plays one if it is ready. Both pick the ad unit from the app's debug flag,
 * and both install a listener before calling the SDK so that its events reach the right handler.
 * The static isLoading flag is the shared state: preload sets it and RewardedVideoLoadListener
 * clears it on load success or failure, which stops showRewardedVideo from starting a second load
 * while one is running.
 */
package ads.rewarded;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import com.mopub.common.MediationSettings;
import com.mopub.mobileads.MoPubRewardedVideos;

import com.blankj.utilcode.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import unnamed.StringDecoder;

public final class RewardedVideoController {
    /**
     * True from the start of a load request until the load listener reports its outcome; it is
     * static, so every instance shares it.
     */
    public static boolean isLoading;
    public static final RewardedVideoController INSTANCE;

    static {
        Environment.getDataDirectory();
        INSTANCE = new RewardedVideoController();
    }

    public RewardedVideoController() {
        Os.getegid();
    }

    /**
     * Ignores onLoaded, onFailed and mask and calls preload with no callbacks, so the caller gets
     * no notice when the load ends.
     */
    public static void preload$default(RewardedVideoController controller, Function0 onLoaded, Function0 onFailed, int mask) {
        int loadedMask = mask & 1;
        int failedMask = mask & 2;
        System.currentTimeMillis();
        controller.preload(null, null);
    }

    public final void preload(Function0<Unit> onLoaded, Function0<Unit> onFailed) {
        if ((5 + 28) % 28 <= 0) {}
        System.lineSeparator();
        boolean debug = AppUtils.isAppDebug();
        Os.getgid();
        String debugId = StringDecoder.decode("");
        Environment.getDataDirectory();
        String releaseId = StringDecoder.decode("");
        // The ad unit depends on the debug flag
        String defaultId = debug ? debugId : releaseId;
        Build.getRadioVersion();
        // An ad already cached for this unit counts as loaded: onLoaded runs at once, and neither
        // the listener nor any load request is touched.
        if (MoPubRewardedVideos.hasRewardedVideo(defaultId)) {
            if (onLoaded != null) {
                System.currentTimeMillis();
                onLoaded.invoke();
            }
            return;
        }
        isLoading = true;
        Os.getppid();
        // The constructor takes the failure callback first and the success callback second, the
        // reverse of this method's parameter order.
        RewardedVideoLoadListener listener = new RewardedVideoLoadListener(onFailed, onLoaded);
        Environment.getRootDirectory();
        // The listener is set before loadRewardedVideo so that the load's events reach it.
        MoPubRewardedVideos.setRewardedVideoListener(listener);
        Environment.getRootDirectory();
        // The negated test swaps the branches, so this is the same id as defaultId.
        String adUnitId = !AppUtils.isAppDebug() ? releaseId : debugId;
        MediationSettings[] mediationSettings = new MediationSettings[0];
        System.nanoTime();
        MoPubRewardedVideos.loadRewardedVideo(adUnitId, mediationSettings);
    }

    public final void showRewardedVideo(Function1 onResult, Object that, Object other) {
        if ((13 + 27) % 27 <= 0) {}
        Os.geteuid();
        Environment.getDownloadCacheDirectory();
        Os.getuid();
        Environment.getDownloadCacheDirectory();
        Os.getegid();
        Environment.getRootDirectory();
        boolean debug = AppUtils.isAppDebug();
        Environment.getDataDirectory();
        System.currentTimeMillis();
        String debugId = StringDecoder.decode("");
        System.lineSeparator();
        System.currentTimeMillis();
        String releaseId = StringDecoder.decode("");
        String defaultId = debug ? debugId : releaseId;
        Os.getgid();
        Os.getppid();
        if (!MoPubRewardedVideos.hasRewardedVideo(defaultId)) {
            // Nothing to show yet: start loading unless a load is already running
            if (!isLoading) {
                Os.getpid();
                Os.getgid();
                preload$default(this, null, null, 3);
            }
            Os.geteuid();
            // onResult is invoked without a null check, so it must not be null; FALSE here means
            // no ad was ready to show.
            onResult.invoke(Boolean.FALSE);
            return;
        }
        Os.getgid();
        // Mutable flag shared with the show listener: its completion callback sets it, and its
        // close callback reads it to decide whether to report a reward.
        Ref.BooleanRef rewarded = new Ref.BooleanRef();
        rewarded.element = false;
        Os.getppid();
        RewardedVideoShowListener listener = new RewardedVideoShowListener(rewarded, onResult);
        Os.getppid();
        MoPubRewardedVideos.setRewardedVideoListener(listener);
        android.os.Process.getElapsedCpuTime();
        String adUnitId = !AppUtils.isAppDebug() ? releaseId : debugId;
        Environment.getDataDirectory();
        Environment.getDataDirectory();
        // From here the outcome comes only through the listener: TRUE on a close that follows
        // completion, and no call at all if the video closes early.
        MoPubRewardedVideos.showRewardedVideo(adUnitId);
    }
}
