/*
 * Forwards a compound button's checked state to a ColorPickerActivity: kind 0 shows or hides the
 * font panel and kind 1 the colour panel. isChecked is used directly as the visibility flag.
 */
package unnamed;

import android.widget.CompoundButton;

import app.colorpicker.edit.ColorPickerActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object obj;

    public CheckedChangeListener(int input0, Object input1) {
        kind = input0;
        obj = input1;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kinds other than 0 and 1 throw a NullPointerException.
        switch (this.kind) {
            case 0: {
                ((ColorPickerActivity) this.obj).setFontPanelVisible(isChecked);
                break;
            }
            case 1: {
                ((ColorPickerActivity) this.obj).setColorPanelVisible(isChecked);
                break;
            }
            default: {
                throw null;
            }
        }
    }

}
