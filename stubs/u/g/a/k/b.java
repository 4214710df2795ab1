package u.g.a.k;

import android.content.DialogInterface;

/** Stand-in for the colour-picker dialog library (positive button), which no registry here serves; named as ColorPickerActivity calls it. */
public class b implements DialogInterface.OnClickListener {
    private final c builder;
    private final a listener;

    public b(c builder, a listener) {
        this.builder = builder;
        this.listener = listener;
    }

    /** The positive button hands the chosen colour, and all the picker's colours, to the listener. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Integer[] colors = builder.c.o != null ? builder.c.o : new Integer[]{builder.c.getSelectedColor()};
        listener.a(dialog, builder.c.getSelectedColor(), colors);
    }
}
