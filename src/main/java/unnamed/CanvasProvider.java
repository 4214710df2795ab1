/*
 * Wraps one of an EffectImageView's bitmaps in a new Canvas: kind 0 draws into the buffer bitmap
 * and kind 1 into the center bitmap.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.effect.view.EffectImageView;

public final class CanvasProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object obj;

    public CanvasProvider(int input0, Object input1) {
        super(0);
        kind = input0;
        obj = input1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Each invoke builds a new Canvas over whatever bitmap the getter returns at that
                // moment, so drawing on it changes that bitmap.
                return (new Canvas(((EffectImageView) this.obj).getBufferBitmap()));
            }
            case 1: {
                return (new Canvas(((EffectImageView) this.obj).getCenterBitmap()));
            }
            default: {
                throw null;
            }
        }
    }

}
