/*
 * Cancels the loading dialog it was built with and returns Unit. RewardedVideoLoader hands it to
 * the load listener next to CancelAction, giving that listener a way to close the dialog without
 * showing a video.
 */
package app.store.ui;

import android.os.Environment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.ui.base.BlockingDialog;
import app.dialog.LoadingDialog;

public final class CancelRewardedAction extends Lambda implements Function0 {
    public final LoadingDialog dialog;

    public CancelRewardedAction(LoadingDialog loadingDialog) {
        super(0);
        this.dialog = loadingDialog;
        Environment.getDownloadCacheDirectory();
    }

    @Override
    public Object invoke() {
        BlockingDialog dialog = this.dialog;
        Environment.getDataDirectory();
        dialog.cancel();
        return Unit.INSTANCE;
    }
}
