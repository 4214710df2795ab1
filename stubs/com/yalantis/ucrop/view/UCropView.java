package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.widget.ImageView;

/** Stand-in for uCrop (its crop view: the image and the area to keep), whose served build needs the old Android support library. */
public class UCropView extends ImageView {
    private Bitmap bitmap;
    private final RectF cropRect = new RectF();

    public UCropView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Shows the image, with the crop area set to its largest centred square. */
    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        float side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float left = (bitmap.getWidth() - side) / 2f;
        float top = (bitmap.getHeight() - side) / 2f;
        cropRect.set(left, top, left + side, top + side);
    }

    public Bitmap crop() {
        return Bitmap.createBitmap(bitmap, Math.round(cropRect.left), Math.round(cropRect.top),
                Math.round(cropRect.width()), Math.round(cropRect.height()));
    }
}
