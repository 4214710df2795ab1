package u.g.a;

import com.hit.camera.pip.R;

/** Stand-in for the colour-picker dialog library (view ids), which no registry here serves; named as ColorPickerActivity calls it. */
public class h {
    public static final int image_preview = R.id.image_preview;
}
