package u.g.a;

import com.hit.camera.pip.R;

/** Stand-in for the colour-picker dialog library (layouts), which no registry here serves; named as ColorPickerActivity calls it. */
public class i {
    public static final int color_edit = R.layout.color_edit;
    public static final int color_preview = R.layout.color_preview;
    public static final int color_selector = R.layout.color_selector;
}
