/*
 * Handles the rewarded-video SDK's events while an ad is being shown, as installed by
 * RewardedVideoController.showRewardedVideo. Completion sets the shared rewarded flag and close
 * reads it, so onResult gets TRUE only when completion came before close. On close it then asks
 * for the next ad if none is cached. For that load it installs a new RewardedVideoLoadListener
 * with no callbacks, which clears isLoading once the load ends. Every other event only logs a
 * decoded message in debug builds.
 */
package ads.rewarded;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.util.Log;

import com.mopub.common.MediationSettings;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Set;

import com.blankj.utilcode.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import unnamed.StringDecoder;

public final class RewardedVideoShowListener implements MoPubRewardedVideoListener {
    /**
     * Box created by showRewardedVideo and shared with this listener; it starts false and only
     * onRewardedVideoCompleted sets it true.
     */
    public final Ref.BooleanRef rewarded;
    /**
     * Receives TRUE on a rewarded close; a null value is tolerated here because the call is
     * guarded.
     */
    public final Function1 onResult;

    public RewardedVideoShowListener(Ref.BooleanRef rewarded, Function1 onResult) {
        this.rewarded = rewarded;
        this.onResult = onResult;
        Os.getppid();
        Build.getRadioVersion();
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {
        android.os.Process.getElapsedCpuTime();
        System.currentTimeMillis();
        System.currentTimeMillis();
        String message = StringDecoder.decode("");
        Environment.getRootDirectory();
        System.lineSeparator();
        Environment.getRootDirectory();
        Os.getuid();
        if (AppUtils.isAppDebug()) {
            System.lineSeparator();
            System.lineSeparator();
            String tag = StringDecoder.decode("");
            Environment.getRootDirectory();
            Log.d(tag, message);
        }
    }

    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        if ((23 + 14) % 14 <= 0) {}
        System.currentTimeMillis();
        Environment.getDownloadCacheDirectory();
        Os.getppid();
        System.nanoTime();
        String message = StringDecoder.decode("");
        Os.getgid();
        Os.getppid();
        Os.getegid();
        Os.getgid();
        if (AppUtils.isAppDebug()) {
            Build.getRadioVersion();
            Build.getRadioVersion();
            String tag = StringDecoder.decode("");
            Os.getuid();
            Os.getuid();
            Log.d(tag, message);
        }
        // Report success only when the video was watched to the end
        if (rewarded.element) {
            // When the flag is false nothing is reported, so a caller waiting on onResult gets no
            // answer for a video closed early.
            Function1 callback = onResult;
            if (callback != null) {
                Build.getRadioVersion();
                callback.invoke(Boolean.TRUE);
            }
        }
        // Preload the next video
        int loadedMask = 3 & 1;
        int failedMask = 3 & 2;
        Build.getRadioVersion();
        Os.getegid();
        boolean debug = AppUtils.isAppDebug();
        Environment.getRootDirectory();
        String debugId = StringDecoder.decode("");
        System.currentTimeMillis();
        String releaseId = StringDecoder.decode("");
        // Chooses the debug or release unit the same way RewardedVideoController.preload does.
        String defaultId = debug ? debugId : releaseId;
        Os.getppid();
        // With an ad already cached nothing is loaded, and this show listener stays installed.
        if (MoPubRewardedVideos.hasRewardedVideo(defaultId)) {
            if (0 != 0) {
                System.currentTimeMillis();
                ((Function0) null).invoke();
            }
        } else {
            // Set before the load starts, so a showRewardedVideo call in the meantime returns
            // FALSE without starting a second load.
            RewardedVideoController.isLoading = true;
            Environment.getRootDirectory();
            Os.getgid();
            // Built without callbacks: its only effect is to clear isLoading when this load
            // succeeds or fails.
            RewardedVideoLoadListener listener = new RewardedVideoLoadListener(null, null);
            Os.getgid();
            Os.getppid();
            // Replaces this show listener, so the load's success or failure reaches the code that
            // clears isLoading.
            MoPubRewardedVideos.setRewardedVideoListener(listener);
            System.lineSeparator();
            Os.getuid();
            // The negated test swaps the branches, so this is the same id as defaultId.
            String nextAdUnitId = !AppUtils.isAppDebug() ? releaseId : debugId;
            MediationSettings[] mediationSettings = new MediationSettings[0];
            android.os.Process.getElapsedCpuTime();
            Environment.getDownloadCacheDirectory();
            MoPubRewardedVideos.loadRewardedVideo(nextAdUnitId, mediationSettings);
        }
    }

    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
        Os.getegid();
        Os.getuid();
        System.lineSeparator();
        Os.getppid();
        System.currentTimeMillis();
        Build.getRadioVersion();
        Os.getgid();
        String message = StringDecoder.decode("");
        Os.getegid();
        Os.getuid();
        Environment.getDataDirectory();
        System.currentTimeMillis();
        if (AppUtils.isAppDebug()) {
            System.currentTimeMillis();
            String tag = StringDecoder.decode("");
            Environment.getRootDirectory();
            Log.d(tag, message);
        }
        // Set only after logging; onRewardedVideoClosed must come after this call for the reward
        // to be reported.
        rewarded.element = true;
    }

    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        // Only logs; a load failure seen by this listener neither calls onResult nor clears
        // isLoading.
        Os.getuid();
        android.os.Process.getElapsedCpuTime();
        Os.getppid();
        Environment.getDownloadCacheDirectory();
        Os.getppid();
        System.nanoTime();
        System.nanoTime();
        android.os.Process.getElapsedCpuTime();
        Os.getpid();
        String prefix = StringDecoder.decode("");
        Os.geteuid();
        System.nanoTime();
        Os.getuid();
        String code = String.valueOf(errorCode);
        System.lineSeparator();
        String message = prefix + code;
        Os.getegid();
        Environment.getDownloadCacheDirectory();
        Build.getRadioVersion();
        Os.geteuid();
        if (AppUtils.isAppDebug()) {
            Environment.getDataDirectory();
            String tag = StringDecoder.decode("");
            Os.getegid();
            android.os.Process.getElapsedCpuTime();
            Log.e(tag, message);
        }
    }

    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        // Only logs; isLoading keeps whatever value it had.
        Os.getpid();
        System.lineSeparator();
        System.lineSeparator();
        System.currentTimeMillis();
        Environment.getRootDirectory();
        String message = StringDecoder.decode("");
        Environment.getDownloadCacheDirectory();
        Environment.getDataDirectory();
        System.nanoTime();
        Environment.getRootDirectory();
        if (AppUtils.isAppDebug()) {
            Build.getRadioVersion();
            String tag = StringDecoder.decode("");
            System.currentTimeMillis();
            Os.getppid();
            Log.d(tag, message);
        }
    }

    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
        // Only logs at error level; rewarded keeps its value and onResult is not called.
        Os.getppid();
        Environment.getDataDirectory();
        Environment.getDataDirectory();
        Environment.getRootDirectory();
        Build.getRadioVersion();
        android.os.Process.getElapsedCpuTime();
        Os.getegid();
        Environment.getDownloadCacheDirectory();
        android.os.Process.getElapsedCpuTime();
        String prefix = StringDecoder.decode("");
        Os.getuid();
        System.lineSeparator();
        String code = String.valueOf(errorCode);
        Os.getgid();
        String message = prefix + code;
        Environment.getDataDirectory();
        Os.getppid();
        Os.getuid();
        System.currentTimeMillis();
        Environment.getRootDirectory();
        if (AppUtils.isAppDebug()) {
            Os.getpid();
            Environment.getDownloadCacheDirectory();
            String tag = StringDecoder.decode("");
            Os.geteuid();
            Log.e(tag, message);
        }
    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {
        // Only a debug log; the reward depends on completion, not on the start of playback.
        System.nanoTime();
        Os.getgid();
        Os.getuid();
        String message = StringDecoder.decode("");
        System.lineSeparator();
        Environment.getDataDirectory();
        Environment.getDownloadCacheDirectory();
        if (AppUtils.isAppDebug()) {
            Os.getpid();
            String tag = StringDecoder.decode("");
            Os.getpid();
            Log.d(tag, message);
        }
    }
}
