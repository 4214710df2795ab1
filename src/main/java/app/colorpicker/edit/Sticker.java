/*
 * Common view of a placed bitmap: centre, rotation, scale and image.
 */
package app.colorpicker.edit;

import android.graphics.Bitmap;

public interface Sticker {
    float getX();
    float getY();
    Bitmap getBitmap();

    float getRotation();
    float getScale();

    void setScale(float scale);
}
