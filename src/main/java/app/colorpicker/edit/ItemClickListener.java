/*
 * Turns a click on a ColorAdapter row into a call to the adapter's onColorPicked callback with
 * that row's color string.
 */
package app.colorpicker.edit;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    /**
     * Fixed when the row is bound; position 0 is the picker entry and n maps to colors index n -
     * 1.
     */
    public final int position;

    public ItemClickListener(final ColorAdapter colorAdapter, final int position) {
        this.adapter = colorAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The callback is read when the click happens, so one set after binding is still used.
        final Function1 onColorPicked = this.adapter.onColorPicked;
        if (onColorPicked != null) {
            // Position 0 is the "pick a color" entry and reports an empty color.
            String color = this.position == 0 ? "" : this.adapter.colors.get(this.position - 1);
            onColorPicked.invoke(color);
        }
    }
}
