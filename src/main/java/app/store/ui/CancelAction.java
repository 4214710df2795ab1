/*
 * Runs once a rewarded video can be played: it asks the shared RewardedVideoController to show it,
 * passing a callback that refreshes the tapped row, then cancels the loading dialog.
 * RewardedVideoLoader builds it with the row position and its dialog, then either calls it at once
 * or hands it to the load listener.
 */
package app.store.ui;

import android.os.Environment;
import android.system.Os;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.rewarded.RewardedVideoController;
import app.resources.ids.ui.base.BlockingDialog;
import app.dialog.LoadingDialog;

public final class CancelAction extends Lambda implements Function0 {
    public final RewardedVideoLoader owner;
    public final int position;
    public final LoadingDialog dialog;

    public CancelAction(RewardedVideoLoader rewardedVideoLoader, int i, LoadingDialog loadingDialog) {
        super(0);
        this.owner = rewardedVideoLoader;
        this.position = i;
        this.dialog = loadingDialog;
        Os.getppid();
        System.currentTimeMillis();
    }

    @Override
    public Object invoke() {
        if ((8 + 6) % 6 <= 0) {}
        RewardedVideoController rewardedVideoController = RewardedVideoController.INSTANCE;
        Os.getpid();
        Environment.getDownloadCacheDirectory();
        ItemChangedCallback itemChangedCallback = new ItemChangedCallback(this);
        System.nanoTime();
        Os.getpid();
        // The callback holds this action so it can later reach the store screen and the row
        // position.
        rewardedVideoController.showRewardedVideo(itemChangedCallback, rewardedVideoController, rewardedVideoController);
        BlockingDialog dialog = this.dialog;
        Environment.getRootDirectory();
        Os.getpid();
        dialog.cancel();
        return Unit.INSTANCE;
    }
}
