/*
 * A one-argument Kotlin function that applies a string choice to the ColorPickerActivity's text
 * label, chosen by kind, and returns Unit. Kind 0 loads a typeface from the app's assets under
 * font/. Kind 1 sets the label's background colour and kind 2 its text colour. For kinds 1 and 2
 * an empty string opens a colour dialog instead of applying a colour.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.colorpicker.edit.ColorPickerActivity;
import app.resources.ids.ResourceIds;

public final class TextStyleFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object obj;

    public TextStyleFunction(int input0, Object input1) {
        // super(1) records that invoke takes one argument.
        super((1));
        kind = input0;
        obj = input1;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {

            case 0: {
                String font = (String) value;

                TextView tvText = (TextView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.sizeLabel);
                // The value is a file name appended to "font/", so "bold.ttf" loads
                // assets/font/bold.ttf.
                tvText.setTypeface(Typeface.createFromAsset(((ColorPickerActivity) this.obj).getAssets(), "font/" + font));

                break;
            }
            case 1: {
                String color = (String) value;
                // An empty string asks for a colour dialog. Any other value must be a colour
                // string that Color.parseColor accepts, such as "#FF0000" or "red", or parseColor
                // throws IllegalArgumentException.
                boolean isEmpty = color.length() == 0;
                if (isEmpty) {
                    ((ColorPickerActivity) this.obj).showColorDialog(true);
                } else {
                    ((TextView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.sizeLabel)).setBackgroundColor(Color.parseColor(color));
                }
                break;
            }
            case 2: {
                String color = (String) value;
                boolean isEmpty = color.length() == 0;
                // The text-colour case goes through openColorDialog(false), while the background
                // case uses showColorDialog(true).
                if (isEmpty) {
                    ((ColorPickerActivity) this.obj).openColorDialog(false);
                } else {
                    ((TextView) ((ColorPickerActivity) this.obj).findCachedViewById(ResourceIds.sizeLabel)).setTextColor(Color.parseColor(color));
                }
                break;
            }
            default: {
                throw null;
            }

        }

        // Reached by kinds 0 to 2, so Kotlin callers get Unit.
        return Unit.INSTANCE;
    }
}
