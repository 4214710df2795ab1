/*
 * Implements uCrop's CropBoundsChangeListener and keeps the UCropView handed to its constructor in
 * a public final field.
 */
package com.yalantis.ucrop.view;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;

public class CropViewBoundsListener implements CropBoundsChangeListener {
    public final UCropView cropView;

    public CropViewBoundsListener(UCropView cropView) {
        this.cropView = cropView;
    }
}
