/*
 * Holds a bitmap placed with its centre at x, y, plus a rotation in degrees and a scale, and
 * serves them through Sticker so PaletteView can draw and hit-test it.
 */
package app.colorpicker.edit;

import android.graphics.Bitmap;

public class BitmapMarker implements Sticker {
    public float x, y;
    public Bitmap bitmap;
    public float rotation;
    /**
     * Starts at 1, the bitmap's own size.
     */
    public float scale = 1f;


    public BitmapMarker(float px, float py, Bitmap m) {
        x = px;
        y = py;
        bitmap = m;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public float getScale() { return scale; }

    @Override
    public float getRotation() { return rotation; }

    @Override
    public float getX() { return x; }

    @Override
    public float getY() { return y; }

    @Override
    public Bitmap getBitmap() { return bitmap; }
};
