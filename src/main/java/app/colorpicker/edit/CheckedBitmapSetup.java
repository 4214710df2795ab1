/*
 * Places a new bitmap sticker on the activity's palette view and unchecks the font checkbox. Each
 * call decodes the drawable resource it receives as an integer id, centers the sticker
 * horizontally a quarter of the way down the view, makes it the selected sticker, adds it to the
 * sticker list and requests a redraw.
 */
package app.colorpicker.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;

import app.resources.ids.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.StringDecoder;

public final class CheckedBitmapSetup extends Lambda implements Function1 {

    public final ColorPickerActivity host;

    public CheckedBitmapSetup(final ColorPickerActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(final Object resourceId) {

        final ColorPickerActivity colorPicker = this.host;
        final View stickerView = colorPicker.findCachedViewById(ResourceIds.paletteView);
        final PaletteView stickerDrawView = (PaletteView) stickerView;

        // The anchor is half the view width and a quarter of its height: a 1080 by 1920 view puts
        // the sticker at (540, 480).
        final float half = (float) 0.5;
        final float sticker1x = stickerDrawView.viewWidth * half;
        final float sticker1y = stickerDrawView.viewHeight * ((float) 0.25);
        // The argument arrives as an Object and is cast to Number, so anything other than a boxed
        // resource id throws ClassCastException before the sticker is built.
        final Bitmap bitmap = BitmapFactory.decodeResource(stickerDrawView.context.getResources(), ((Number) resourceId).intValue());
        final BitmapMarker newSticker = new BitmapMarker(sticker1x, sticker1y, bitmap);

        // The new sticker becomes the selected one as well as joining the list, and invalidate()
        // makes the view redraw with it.
        stickerDrawView.selectedBitmapSticker = newSticker;
        stickerDrawView.stickers.add(newSticker);
        stickerDrawView.invalidate();

        final CheckBox checkBox = (CheckBox) colorPicker.findCachedViewById(ResourceIds.fontCheckBox);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, StringDecoder.decode(""));
        checkBox.setChecked(false);
        return Unit.INSTANCE;
    }
}
