package app.colorpicker.edit;

import android.view.View;

import k.z.b.l;

public final class SwatchClickListener implements View.OnClickListener {

    public final PaletteAdapter palette;
    public final int index;

    public SwatchClickListener(final PaletteAdapter palette, final int index) {
        this.palette = palette;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        final l onColorPicked = this.palette.onColorPicked;
        if (onColorPicked != null) {
            final int color = this.palette.colors[this.index];
            onColorPicked.s(color);

        }
    }
}
