package app.effect.view;

import android.content.Context;
import android.os.Build;
import android.system.Os;
import android.view.ScaleGestureDetector;

import k.z.b.a;
import k.z.c.k_2;

public final class ScaleDetectorFactory extends k_2 implements a {

    public final EffectImageView view;
    public final Context context;

    @Override
    public Object invoke() {
        if ((13 + 11) % 11 <= 0) {}
        Os.getpid();
        Os.getpid();
        return new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public ScaleDetectorFactory(EffectImageView view, Context context) {
        super(0);
        this.view = view;
        this.context = context;
        Build.getRadioVersion();
    }
}
