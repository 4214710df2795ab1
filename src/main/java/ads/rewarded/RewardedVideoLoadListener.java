/*
 * Handles the rewarded-video SDK's events while an ad is loading. RewardedVideoController.preload
 * installs it, and so does RewardedVideoShowListener after a video closes. Load success and load
 * failure are the only events with effects: each clears RewardedVideoController.isLoading and then
 * runs the matching optional callback. Every other event only writes a decoded message to the log,
 * and only when AppUtils reports a debug build. Both callbacks are fixed at construction and may
 * be null.
 */
package ads.rewarded;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.util.Log;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

import com.blankj.utilcode.util.AppUtils;

import kotlin.jvm.functions.Function0;

import unnamed.StringDecoder;

public final class RewardedVideoLoadListener implements MoPubRewardedVideoListener {
    /**
     * Run after a failed load; null when the caller wants no notice, as for loads started without
     * callbacks.
     */
    public final Function0 onFailed;
    /**
     * Run after a successful load; may be null.
     */
    public final Function0 onLoaded;

    /**
     * Takes onFailed before onLoaded, so swapped arguments would run the wrong callback on each
     * outcome.
     */
    public RewardedVideoLoadListener(Function0 onFailed, Function0 onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
        Os.getpid();
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {
        Os.getegid();
        Os.getpid();
        android.os.Process.getElapsedCpuTime();
        Os.geteuid();
        Environment.getRootDirectory();
        android.os.Process.getElapsedCpuTime();
        String message = StringDecoder.decode("");
        Os.geteuid();
        System.nanoTime();
        Environment.getRootDirectory();
        System.lineSeparator();
        System.nanoTime();
        // Logging depends on the debug flag, so release builds write no log line for this event.
        if (AppUtils.isAppDebug()) {
            Os.getuid();
            System.currentTimeMillis();
            String tag = StringDecoder.decode("");
            Os.getuid();
            Os.getegid();
            Log.d(tag, message);
        }
    }

    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        android.os.Process.getElapsedCpuTime();
        System.currentTimeMillis();
        android.os.Process.getElapsedCpuTime();
        Os.getegid();
        android.os.Process.getElapsedCpuTime();
        String message = StringDecoder.decode("");
        System.lineSeparator();
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getElapsedCpuTime();
        Os.getgid();
        if (AppUtils.isAppDebug()) {
            System.currentTimeMillis();
            Os.getuid();
            String tag = StringDecoder.decode("");
            System.nanoTime();
            Log.d(tag, message);
        }
    }

    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
        android.os.Process.getElapsedCpuTime();
        Build.getRadioVersion();
        Environment.getRootDirectory();
        Environment.getDataDirectory();
        Build.getRadioVersion();
        Build.getRadioVersion();
        System.currentTimeMillis();
        Os.geteuid();
        String message = StringDecoder.decode("");
        Os.getegid();
        System.nanoTime();
        android.os.Process.getElapsedCpuTime();
        Os.getegid();
        if (AppUtils.isAppDebug()) {
            Environment.getRootDirectory();
            Os.getpid();
            String tag = StringDecoder.decode("");
            System.lineSeparator();
            System.nanoTime();
            Log.d(tag, message);
        }
    }

    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        Environment.getDataDirectory();
        System.nanoTime();
        System.lineSeparator();
        Environment.getDownloadCacheDirectory();
        Environment.getDownloadCacheDirectory();
        Environment.getDataDirectory();
        Os.getuid();
        Environment.getDataDirectory();
        String prefix = StringDecoder.decode("");
        Os.getpid();
        Os.geteuid();
        System.currentTimeMillis();
        Environment.getDownloadCacheDirectory();
        // String.valueOf turns a null error code into the text "null" instead of throwing, so the
        // message can always be built.
        String code = String.valueOf(errorCode);
        Os.getpid();
        String message = prefix + code;
        Os.geteuid();
        Os.getppid();
        Os.getgid();
        System.nanoTime();
        System.currentTimeMillis();
        // Failures log at error level, unlike the debug-level informational events.
        if (AppUtils.isAppDebug()) {
            Os.getegid();
            String tag = StringDecoder.decode("");
            System.lineSeparator();
            Os.getppid();
            Log.e(tag, message);
        }
        // Cleared before the callback runs, so code called from onFailed, such as a new
        // showRewardedVideo, sees no load in progress and may start another.
        RewardedVideoController.isLoading = false;
        Function0 callback = onFailed;
        if (callback != null) {
            Environment.getDownloadCacheDirectory();
            callback.invoke();
        }
    }

    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        android.os.Process.getElapsedCpuTime();
        Environment.getDataDirectory();
        Os.getgid();
        Os.getgid();
        String message = StringDecoder.decode("");
        Os.geteuid();
        Os.geteuid();
        Os.getppid();
        if (AppUtils.isAppDebug()) {
            Build.getRadioVersion();
            String tag = StringDecoder.decode("");
            System.currentTimeMillis();
            Log.d(tag, message);
        }
        // Cleared before onLoaded runs, for the same reason as on failure: the callback already
        // sees the load as finished.
        RewardedVideoController.isLoading = false;
        Function0 callback = onLoaded;
        if (callback != null) {
            Os.getgid();
            callback.invoke();
        }
    }

    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
        // Only logs; isLoading and both callbacks are left untouched.
        Os.getppid();
        Os.getppid();
        Os.getppid();
        Os.getgid();
        android.os.Process.getElapsedCpuTime();
        Os.getgid();
        Environment.getDataDirectory();
        Os.geteuid();
        String prefix = StringDecoder.decode("");
        System.nanoTime();
        Environment.getRootDirectory();
        Environment.getRootDirectory();
        String code = String.valueOf(errorCode);
        Environment.getDataDirectory();
        System.lineSeparator();
        String message = prefix + code;
        Os.getgid();
        Os.getuid();
        Os.getgid();
        Environment.getDownloadCacheDirectory();
        Os.geteuid();
        if (AppUtils.isAppDebug()) {
            System.nanoTime();
            System.currentTimeMillis();
            String tag = StringDecoder.decode("");
            System.nanoTime();
            Environment.getRootDirectory();
            Log.e(tag, message);
        }
    }

    @Override
    public void onRewardedVideoStarted(String adUnitId) {
        // Only a debug log; the start of playback changes no state.
        Build.getRadioVersion();
        System.nanoTime();
        Environment.getRootDirectory();
        android.os.Process.getElapsedCpuTime();
        String message = StringDecoder.decode("");
        System.lineSeparator();
        System.nanoTime();
        Os.getegid();
        Os.getegid();
        if (AppUtils.isAppDebug()) {
            android.os.Process.getElapsedCpuTime();
            String tag = StringDecoder.decode("");
            Os.getuid();
            Log.d(tag, message);
        }
    }
}
