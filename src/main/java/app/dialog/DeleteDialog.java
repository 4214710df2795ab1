/*
 * Builds a blocking dialog from the dialog_delete layout, fills its bannerAdView frame with the
 * shared NativeAdHolder ad, and gives its two buttons DialogActionListener instances tagged 0 and
 * 1, each holding this dialog. The static show method is the entry point: it checks its arguments,
 * constructs the dialog with the callback and shows it at once. When the window detaches, loadAd
 * is called with null on the holder.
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

import unnamed.DialogActionListener;
import unnamed.StringDecoder;

/**
 * Dialog that asks whether to delete and reports the choice to a callback.
 */
public final class DeleteDialog
extends BlockingDialog {

    public DeleteDialog(Activity activity, Function0<Unit> onDelete, DeleteCallback deleteListener) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode(""));

        this.activity3 = activity;
        this.onDelete = null;
        this.deleteListener = deleteListener;
    }

    /**
     * The constructor stores this without a null check, so show is where a null callback is
     * rejected.
     */
    public final DeleteCallback deleteListener;

    public final Activity activity3;

    public final Function0<Unit> onDelete;

    /**
     * Unlike the constructor, this also rejects a null callback before any dialog is created.
     */
    public static final void show(Activity activity, DeleteCallback callback) {
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(callback, StringDecoder.decode(""));
        var dialog = new DeleteDialog(activity, null, callback);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        FrameLayout bannerAdView = (FrameLayout) findViewById(ResourceIds.bannerAdView);
        Intrinsics.checkExpressionValueIsNotNull(bannerAdView, StringDecoder.decode(""));
        NativeAdHolder.INSTANCE.attachAdView(bannerAdView, NativeAdHolder.INSTANCE);
        var btn1 = (TextView) findViewById(ResourceIds.dialogButton1);
        // Both buttons share one listener type, and the integer 0 or 1 is the only thing that
        // separates the two listeners.
        btn1.setOnClickListener(new DialogActionListener(0, this));
        var btn2 = (TextView) findViewById(ResourceIds.dialogButton2);
        btn2.setOnClickListener(new DialogActionListener(1, this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NativeAdHolder.INSTANCE.loadAd(null);
    }

}
