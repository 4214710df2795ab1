/*
 * An OverlayViewChangeListener that keeps the UCropView it was constructed with in a public field.
 */
package com.yalantis.ucrop.view;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class CropViewOverlayListener implements OverlayViewChangeListener {
    public final UCropView cropView;

    public CropViewOverlayListener(UCropView cropView) {
        this.cropView = cropView;
    }
}
