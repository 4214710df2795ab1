package app.colorpicker.edit;

import app.dialog.DeleteCallback;

public final class ClickRelay implements DeleteCallback {

    public final StickerView palette;

    public ClickRelay(final StickerView palette) {
        this.palette = palette;
    }

    @Override
    public final void onClick() {
        final StickerView stickerView = this.palette;
        stickerView.removeActiveSticker();
    }
}
