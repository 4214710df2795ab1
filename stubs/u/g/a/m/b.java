package u.g.a.m;

import android.content.Context;
import android.graphics.Color;

/** Stand-in for the colour-picker dialog library (alpha slider), which no registry here serves; named as ColorPickerActivity calls it: the lightness slider's bar, for the opacity. */
public class b extends c {
    public b(Context context) {
        super(context);
    }

    @Override
    protected int startColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int endColor() {
        return color | 0xFF000000;
    }

    @Override
    protected void apply(float value) {
        picker.setAlphaValue(value);
    }
}
