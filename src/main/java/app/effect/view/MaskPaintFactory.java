package app.effect.view;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.system.Os;

import k.z.b.a;
import k.z.c.k_2;

public final class MaskPaintFactory extends k_2 implements a {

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
