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

import unnamed.DialogDismissListener;
import unnamed.StringDecoder;

/**
 * Dialog shown before leaving; its buttons are handled by {@link DialogDismissListener}.
 */
public final class ExitDialog
extends BlockingDialog {

    public ExitDialog(Activity activity, a<s_2> onExit) {
        super(activity);
        j.f(activity, StringDecoder.decode(""));
        j.f(onExit, StringDecoder.decode(""));

        this.activity4 = activity;
        this.onExit = onExit;
    }

    public final Activity activity4;

    public final a<s_2> onExit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        FrameLayout bannerAdView = (FrameLayout) findViewById(ResourceIds.bannerAdView);
        j.b(bannerAdView, StringDecoder.decode(""));
        NativeAdHolder.instance.attachAdView(bannerAdView, NativeAdHolder.instance);
        var btn1 = (TextView) findViewById(ResourceIds.dialogButton1);
        btn1.setOnClickListener(new DialogDismissListener(0, this));
        var btn2 = (TextView) findViewById(ResourceIds.dialogButton2);
        btn2.setOnClickListener(new DialogDismissListener(1, this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NativeAdHolder.instance.loadAd(null);
    }

}
