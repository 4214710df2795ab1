package unnamed;

import android.view.View;

import app.resources.ids.ui.watermark.WatermarkResultActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public ShareAppClickListener(int input0, Object input1) {
        kind = input0;
        obj = input1;
    }

    @Override
    public final void onClick(View view) {
        // Kind selects the button action. Obj must be a WatermarkResultActivity, otherwise the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((WatermarkResultActivity) this.obj).onBackPressed();
                break;
            }
            case 1: {
                // Cases 1 to 3 share to one target app, named by its package.
                WatermarkResultActivity.shareImageFor(
                        ((WatermarkResultActivity) this.obj), "com.facebook.katana");
                break;
            }
            case 2: {
                WatermarkResultActivity.shareImageFor(((WatermarkResultActivity) this.obj), "com.whatsapp");
                break;
            }
            case 3: {
                WatermarkResultActivity.shareImageFor(((WatermarkResultActivity) this.obj), "com.instagram.android");
                break;
            }
            case 4: {
                // Mask 1 marks the first parameter as defaulted, so the null passed for it is
                // ignored.
                WatermarkResultActivity.shareImageDefault$default(((WatermarkResultActivity) this.obj), null, (1));
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
