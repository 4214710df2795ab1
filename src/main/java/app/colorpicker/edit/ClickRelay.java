/*
 * Forwards a delete dialog's click to the palette view, which removes its active sticker.
 */
package app.colorpicker.edit;

import app.dialog.DeleteCallback;

public final class ClickRelay implements DeleteCallback {

    public final PaletteView palette;

    public ClickRelay(final PaletteView palette) {
        this.palette = palette;
    }

    @Override
    public final void onClick() {
        final PaletteView stickerView = this.palette;
        stickerView.removeActiveSticker();
    }
}
