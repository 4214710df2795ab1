package u.g.a.k;

import android.content.DialogInterface;

/** Stand-in for the colour-picker dialog library (dialog's colour listener), which no registry here serves; named as ColorPickerActivity calls it. */
public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
