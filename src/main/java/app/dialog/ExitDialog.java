/*
 * Builds a blocking dialog from the dialog_exit layout, places the shared NativeAdHolder ad in its
 * bannerAdView frame, and hands both buttons to DialogDismissListener with the integers 0 and 1
 * and a reference to this dialog. The constructor requires a non-null activity and onExit and
 * keeps both in public fields. When the window detaches, loadAd is called with null on the holder.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import ads.rewarded.NativeAdHolder;
import app.resources.ids.ui.base.BlockingDialog;

import com.hit.camera.pip.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DialogDismissListener;
import unnamed.StringDecoder;

/**
 * Dialog shown before leaving; its buttons are handled by {@link DialogDismissListener}.
 */
public final class ExitDialog
extends BlockingDialog {

    public ExitDialog(Activity activity, Function0<Unit> onExit) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(onExit, StringDecoder.decode(""));

        this.activity4 = activity;
        this.onExit = onExit;
    }

    public final Activity activity4;

    public final Function0<Unit> onExit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        FrameLayout bannerAdView = (FrameLayout) findViewById(ResourceIds.bannerAdView);
        Intrinsics.checkExpressionValueIsNotNull(bannerAdView, StringDecoder.decode(""));
        NativeAdHolder.INSTANCE.attachAdView(bannerAdView, NativeAdHolder.INSTANCE);
        var btn1 = (TextView) findViewById(ResourceIds.dialogButton1);
        // The same listener type serves both buttons; the integer passed first is the only thing
        // that tells them apart.
        btn1.setOnClickListener(new DialogDismissListener(0, this));
        var btn2 = (TextView) findViewById(ResourceIds.dialogButton2);
        btn2.setOnClickListener(new DialogDismissListener(1, this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NativeAdHolder.INSTANCE.loadAd(null);
    }

}
