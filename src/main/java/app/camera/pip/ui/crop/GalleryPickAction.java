/*
 * Function object that asks the system for an image from external media storage and sends the
 * result back to the held CropActivity with request code 1. Any exception thrown while starting
 * the activity, such as ActivityNotFoundException when no app handles the intent, is printed and
 * ignored, and Unit is returned either way.
 */
package app.camera.pip.ui.crop;

import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.ActivityUtils;

import unnamed.StringDecoder;

public final class GalleryPickAction extends Lambda implements Function0 {
    public final CropActivity activity;

    public GalleryPickAction(CropActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        try {
            ActivityUtils.startActivityForResult(this.activity, new Intent(StringDecoder.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
