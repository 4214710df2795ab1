/*
 * Click handler for a WatermarkResultActivity. Kind 0 goes back. Kinds 1 to 3 share the result
 * image aimed at a given app by its Android package name, and kind 4 shares it with no target.
 */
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
        switch (this.kind) {
            case 0: {
                ((WatermarkResultActivity) this.obj).onBackPressed();
                break;
            }
            case 1: {
                ((WatermarkResultActivity) this.obj).shareImage("com.facebook.katana");
                break;
            }
            case 2: {
                ((WatermarkResultActivity) this.obj).shareImage("com.whatsapp");
                break;
            }
            case 3: {
                ((WatermarkResultActivity) this.obj).shareImage("com.instagram.android");
                break;
            }
            case 4: {
                // The package is left at its default, so the chooser asks for the app.
                ((WatermarkResultActivity) this.obj).shareImage();
                break;
            }
            default: {
                // Kinds outside 0 to 4 throw a NullPointerException.
                throw null;
            }
        }
    }
}
