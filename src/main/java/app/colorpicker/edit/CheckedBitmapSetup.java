package app.colorpicker.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;

import app.resources.ids.ResourceIds;

import k.s_2;
import k.z.b.l;
import k.z.c.j;
import k.z.c.k_2;

import unnamed.StringDecoder;

public final class CheckedBitmapSetup extends k_2 implements l {

    public final ColorPickerActivity host;

    public CheckedBitmapSetup(final ColorPickerActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object s(final Object resourceId) {

        final ColorPickerActivity colorPicker = this.host;
        final View stickerView = colorPicker.findCachedViewById(ResourceIds.stickerView);
        final StickerView stickerDrawView = (StickerView) stickerView;

        final float half = (float) 0.5;
        final float sticker1x = stickerDrawView.viewWidth * half;
        final float sticker1y = stickerDrawView.viewHeight * ((float) 0.25);
        final Bitmap bitmap = BitmapFactory.decodeResource(stickerDrawView.context.getResources(), ((Number) resourceId).intValue());
        final BitmapSticker newSticker = new BitmapSticker(sticker1x, sticker1y, bitmap);

        stickerDrawView.selectedBitmapSticker = newSticker;
        stickerDrawView.stickers.add(newSticker);
        stickerDrawView.invalidate();

        final CheckBox checkBox = (CheckBox) colorPicker.findCachedViewById(ResourceIds.stickerCheckBox);
        j.b(checkBox, StringDecoder.decode(""));
        checkBox.setChecked(false);
        return s_2.a;
    }
}
