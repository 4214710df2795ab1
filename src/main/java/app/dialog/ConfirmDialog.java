package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import ads.rewarded.NativeAdHolder;
import app.resources.ids.ui.base.BlockingDialog;

import com.hit.camera.pip.R;

import k.s_2;
import k.z.b.a;
import k.z.c.j;

import unnamed.StringDecoder;

/**
 * Dialog that asks the user to confirm and then runs the given callback.
 */
public final class ConfirmDialog
extends BlockingDialog {

    public ConfirmDialog(Activity activity, a<s_2> onConfirm) {
        super(activity);
        j.f(activity, StringDecoder.decode(""));
        j.f(onConfirm, StringDecoder.decode(""));

        this.activity2 = activity;
        this.onConfirm = onConfirm;
    }

    public final Activity activity2;

    public final a<s_2> onConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply);
        FrameLayout bannerAdView = (FrameLayout) findViewById(ResourceIds.bannerAdView);
        j.b(bannerAdView, StringDecoder.decode(""));
        NativeAdHolder.instance.attachAdView(bannerAdView, NativeAdHolder.instance);
        var btn = (TextView) findViewById(ResourceIds.dialogButton1);
        btn.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NativeAdHolder.instance.loadAd(null);
    }

}
