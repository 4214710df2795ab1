/*
 * Applies a SeekBar's progress as the text size of the activity's size label while the user drags.
 */
package app.colorpicker.edit;

import android.widget.SeekBar;
import android.widget.TextView;

import app.resources.ids.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class TextSizeListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final ColorPickerActivity owner;

    public TextSizeListener(final ColorPickerActivity colorPickerActivity) {
        this.owner = colorPickerActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        final ColorPickerActivity colorPickerActivity = this.owner;
        TextView previewTextView = (TextView) colorPickerActivity.findCachedViewById(ResourceIds.sizeLabel);
        Intrinsics.checkExpressionValueIsNotNull(previewTextView, StringDecoder.decode(""));

        // setTextSize(float) uses scaled-pixel units, so progress 24 gives 24 sp; progress 0 sets
        // size zero and the label text disappears.
        previewTextView.setTextSize(progress);
    }

    /**
     * Start and stop of tracking need no handling because every progress step is already applied.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
