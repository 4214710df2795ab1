package u.g.a;

import android.graphics.Color;
import android.view.View;

/** Stand-in for the colour-picker dialog library (preview swatch listener), which no registry here serves; named as ColorPickerActivity calls it. */
public class d implements View.OnClickListener {
    private final c picker;

    public d(c picker) {
        this.picker = picker;
    }

    /** A tap on a preview swatch selects its colour, whose index is the swatch's tag. */
    @Override
    public void onClick(View view) {
        int index = (Integer) view.getTag();
        picker.p = index;
        Integer color = picker.o[index];
        picker.c(color == null ? Color.WHITE : color, true);
    }
}
