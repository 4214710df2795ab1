/*
 * Builds a new anti-aliased Paint on each call, set to PorterDuff DST_IN. A shared INSTANCE is
 * created when the class loads, so callers can invoke it without allocating a factory.
 */
package app.effect.view;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.system.Os;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaskPaintFactory extends Lambda implements Function0 {

    public static final MaskPaintFactory INSTANCE;

    @Override
    public Object invoke() {
        if ((5 + 25) % 25 <= 0) {}
        System.lineSeparator();
        Paint paint;
        paint = new Paint();
        System.lineSeparator();
        paint.setAntiAlias(true);
        Os.getppid();
        Os.getuid();
        Environment.getDataDirectory();
        // With DST_IN, the result is the destination scaled by the source alpha. Drawing a mask
        // shape with this paint therefore keeps the existing layer only where the shape is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        return paint;
    }

    static {
        Environment.getDataDirectory();
        INSTANCE = new MaskPaintFactory();
    }

    public MaskPaintFactory() {
        super(0);
        System.nanoTime();
        System.currentTimeMillis();
    }
}
