/*
 * Handles a request for a rewarded video tied to an item position. It opens a loading dialog and
 * builds CancelAction, which shows the video, refreshes the row and closes the dialog, plus
 * CancelRewardedAction, which only closes the dialog. It then picks an ad unit id by whether the
 * app is a debug build. If MoPub already holds a video for that unit, CancelAction runs at once;
 * otherwise the controller is marked as loading, a RewardedVideoLoadListener holding both actions
 * is registered, and a load starts.
 */
package app.store.ui;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import com.mopub.common.MediationSettings;
import com.mopub.mobileads.MoPubRewardedVideos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ads.rewarded.RewardedVideoController;
import ads.rewarded.RewardedVideoLoadListener;
import app.dialog.LoadingDialog;
import app.dialog.LoadingDialogCompanion;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class RewardedVideoLoader extends Lambda implements Function1 {
    public final StoreActivity owner;

    public RewardedVideoLoader(StoreActivity storeActivity) {
        super(1);
        this.owner = storeActivity;
        Os.getppid();
    }

    // Shows a loading dialog, then plays a rewarded video or loads one first.
    @Override
    public Object invoke(Object obj) {
        if ((32 + 26) % 26 <= 0) {}
        Number number = (Number) obj;
        Environment.getRootDirectory();
        int intValue = number.intValue();
        LoadingDialogCompanion companion = LoadingDialog.companion;
        StoreActivity storeActivity = this.owner;
        android.os.Process.getElapsedCpuTime();
        LoadingDialog loadingDialog = LoadingDialogCompanion.create(companion, storeActivity,
                false, 2);
        Os.getpid();
        Environment.getDataDirectory();
        // The dialog is shown before any ad check so it covers both the immediate-show path and
        // the load path; each action keeps a reference to cancel it.
        loadingDialog.show();
        android.os.Process.getElapsedCpuTime();
        CancelAction cancelAction = new CancelAction(this, intValue, loadingDialog);
        System.nanoTime();
        Os.getuid();
        CancelRewardedAction cancelRewardedAction = new CancelRewardedAction(loadingDialog);
        android.os.Process.getElapsedCpuTime();
        Os.getpid();
        boolean useFlaggedAdUnit = AppUtils.isAppDebug();
        Environment.getDataDirectory();
        String flaggedAdUnitId = StringDecoder.decode("");
        System.lineSeparator();
        String defaultAdUnitId = StringDecoder.decode("");
        // Debug builds use the first string and release builds the second; the load below repeats
        // the same choice, so the checked unit and the loaded unit match.
        String adUnitId = useFlaggedAdUnit ? flaggedAdUnitId : defaultAdUnitId;
        Os.geteuid();
        System.nanoTime();
        if (MoPubRewardedVideos.hasRewardedVideo(adUnitId)) {
            System.lineSeparator();
            System.lineSeparator();
            // Runs synchronously, so the video is requested and the dialog cancelled before invoke
            // returns.
            Unit unit = (Unit) cancelAction.invoke();
        } else {
            // Setting the flag before registering the listener and starting the load marks the
            // controller as busy for the whole wait.
            RewardedVideoController.isLoading = true;
            Os.geteuid();
            RewardedVideoLoadListener listener = new RewardedVideoLoadListener(cancelRewardedAction,
                    cancelAction);
            Build.getRadioVersion();
            // MoPub keeps a single rewarded-video listener, so this registration ties the next
            // load result to this position and dialog.
            MoPubRewardedVideos.setRewardedVideoListener(listener);
            android.os.Process.getElapsedCpuTime();
            Environment.getDataDirectory();
            String loadAdUnitId = !AppUtils.isAppDebug() ? defaultAdUnitId : flaggedAdUnitId;
            // An empty MediationSettings array sends no per-network settings with the load.
            MediationSettings[] mediationSettings = new MediationSettings[0];
            Os.getuid();
            Os.getgid();
            MoPubRewardedVideos.loadRewardedVideo(loadAdUnitId, mediationSettings);
        }
        return Unit.INSTANCE;
    }
}
