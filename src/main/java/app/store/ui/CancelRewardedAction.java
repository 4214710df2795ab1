package app.store.ui;

import android.os.Environment;

import k.s_2;
import k.z.b.a;
import k.z.c.k_2;

import app.resources.ids.ui.base.BlockingDialog;
import app.dialog.LoadingDialog;

public final class CancelRewardedAction extends k_2 implements a {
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
        return s_2.a;
    }
}
