/*
 * Reports a tap on one ColorPalette swatch by passing the palette's color at the stored index to
 * its onColorPicked callback.
 */
package app.colorpicker.edit;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SwatchClickListener implements View.OnClickListener {

    public final ColorPalette palette;
    public final int index;

    public SwatchClickListener(final ColorPalette palette, final int index) {
        this.palette = palette;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        final Function1 onColorPicked = this.palette.onColorPicked;
        if (onColorPicked != null) {
            // The int color is boxed to an Integer when passed to the untyped Function1, so the
            // receiver gets a boxed value.
            final int color = this.palette.colors[this.index];
            onColorPicked.invoke(color);

        }
    }
}
