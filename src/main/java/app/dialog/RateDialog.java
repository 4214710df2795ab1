/*
 * Builds a blocking dialog from the dialog_rate layout with a close button and a StarRatingView.
 * The close button only dismisses through DismissClickListener, while the star view reports to
 * RateTouchHandler, which dismisses and runs onDismiss once the value it receives is 3 or more; a
 * value of 2 leaves the dialog open.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.resources.ids.ResourceIds;
import app.resources.ids.ui.base.BlockingDialog;
import app.camera.di.ui.widget.StarRatingView;

import com.hit.camera.pip.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

/**
 * Dialog that lets the user rate the app with stars.
 */
public final class RateDialog
extends BlockingDialog {

    public RateDialog(Activity activity, Function0<Unit> onDismiss) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(onDismiss, StringDecoder.decode(""));

        this.onDismiss = onDismiss;
    }

    public final Function0<Unit> onDismiss;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate);
        
        var closeBtn = (ImageView) findViewById(ResourceIds.rsCloseBtn);
        closeBtn.setOnClickListener(new DismissClickListener(this));
        var starRatingView = (StarRatingView) findViewById(ResourceIds.sv);
        starRatingView.setOnTouchListener(new RateTouchHandler(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        // Looks the star view up again and cancels each of its star animations so none keeps
        // running after the dialog leaves the window.
        for (Animation anim : ((StarRatingView) findViewById(ResourceIds.sv)).starAnimations) {
            anim.cancel();
        }
    }

}
