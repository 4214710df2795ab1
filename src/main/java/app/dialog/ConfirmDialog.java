/*
 * Builds a blocking dialog from the dialog_apply layout, places the shared NativeAdHolder ad into
 * its bannerAdView frame, and wires the first button to ConfirmClickListener, which dismisses the
 * dialog and then calls onConfirm. The constructor rejects a null activity or callback, so the
 * listener can invoke onConfirm without a check. When the window detaches, loadAd is called with
 * null on the same holder.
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

import unnamed.StringDecoder;

/**
 * Dialog that asks the user to confirm and then runs the given callback.
 */
public final class ConfirmDialog
extends BlockingDialog {

    public ConfirmDialog(Activity activity, Function0<Unit> onConfirm) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(onConfirm, StringDecoder.decode(""));

        this.activity2 = activity;
        this.onConfirm = onConfirm;
    }

    public final Activity activity2;

    public final Function0<Unit> onConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply);
        FrameLayout bannerAdView = (FrameLayout) findViewById(ResourceIds.bannerAdView);
        Intrinsics.checkExpressionValueIsNotNull(bannerAdView, StringDecoder.decode(""));
        // The holder singleton is passed both as receiver and as argument; the check above throws
        // if the layout has no bannerAdView.
        NativeAdHolder.INSTANCE.attachAdView(bannerAdView, NativeAdHolder.INSTANCE);
        var btn = (TextView) findViewById(ResourceIds.dialogButton1);
        // Only this one button gets a listener here.
        btn.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the superclass handling, each time the dialog leaves the window.
        NativeAdHolder.INSTANCE.loadAd(null);
    }

}
