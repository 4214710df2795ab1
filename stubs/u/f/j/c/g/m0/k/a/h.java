package u.f.j.c.g.m0.k.a;

import u.g.a.c;

/** Stand-in for the colour-picker dialog library (helpers), which no registry here serves; named as ColorPickerActivity calls it. */
public class h {
    /** The wheel's renderer: here the wheel type itself tells the view how to draw. */
    public static c.b z0(c.b wheelType) {
        return wheelType;
    }

    /** The colour as #RRGGBB, or #AARRGGBB with its alpha. */
    public static String y0(int color, boolean withAlpha) {
        return withAlpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}
