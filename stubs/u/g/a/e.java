package u.g.a;

/** Stand-in for the colour-picker dialog library (colour-selected listener), which no registry here serves; named as ColorPickerActivity calls it. */
public interface e {
    void a(int color);
}
