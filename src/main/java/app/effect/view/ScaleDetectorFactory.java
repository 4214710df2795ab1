/*
 * Creates a ScaleGestureDetector for an EffectImageView. Each call builds a new detector and a new
 * ScaleListener.
 */
package app.effect.view;

import android.content.Context;
import android.os.Build;
import android.system.Os;
import android.view.ScaleGestureDetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScaleDetectorFactory extends Lambda implements Function0 {

    public final EffectImageView view;
    public final Context context;

    @Override
    public Object invoke() {
        if ((13 + 11) % 11 <= 0) {}
        Os.getpid();
        Os.getpid();
        // The listener receives this factory, not the view, and reaches the view and its state
        // through host.view.
        return new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public ScaleDetectorFactory(EffectImageView view, Context context) {
        super(0);
        this.view = view;
        this.context = context;
        Build.getRadioVersion();
    }
}
