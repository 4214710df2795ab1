package u.g.a;

import com.hit.camera.pip.R;

/** Stand-in for the colour-picker dialog library (dimensions), which no registry here serves; named as ColorPickerActivity calls it. */
public class g {
    public static final int default_slider_height = R.dimen.default_slider_height;
}
