/*
 * A zero-argument Kotlin function that allocates a new square ARGB_8888 bitmap on each invoke,
 * with the screen width as its side. The two shared instances differ only in kind and build the
 * same kind of bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import app.util.AdUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlankBitmapProvider extends Lambda implements Function0 {
    public final int kind;

    public BlankBitmapProvider(int input0) {
        // super(0) records the Kotlin lambda arity, since invoke takes no arguments.
        super(0);
        kind = input0;
    }

    /**
     * Shared instances mean callers need not allocate a provider per use, but each invoke still
     * returns a fresh bitmap.
     */
    public static final BlankBitmapProvider DEFAULT_INSTANCE = new BlankBitmapProvider(0);
    public static final BlankBitmapProvider ALTERNATE_INSTANCE = new BlankBitmapProvider(1);

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Width and height each come from a getScreenWidth() call. ARGB_8888 uses 4 bytes per
                // pixel, so 1000 x 1000 takes about 4 MB.
                return (Bitmap.createBitmap(AdUtils.getScreenWidth(), AdUtils.getScreenWidth(), Bitmap.Config.ARGB_8888));
            }
            case 1: {
                return (Bitmap.createBitmap(AdUtils.getScreenWidth(), AdUtils.getScreenWidth(), Bitmap.Config.ARGB_8888));
            }
            default: {
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
            }
        }
    }

}
