package com.yalantis.ucrop.callback;

/** Stand-in for uCrop (the crop view's bounds listener), whose served build needs the old Android support library. */
public interface CropBoundsChangeListener {
}
