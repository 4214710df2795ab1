/*
 * Kotlin no-argument function object that opens CameraActivity through ActivityUtils; the single
 * shared instance can be passed wherever a Function0 callback is expected, and invoking it returns
 * Unit.
 */
package app.camera.pip.ui.crop;

import app.camera.ui.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.ActivityUtils;

public final class ActivityLauncher extends Lambda implements Function0 {
    public static final ActivityLauncher instance = new ActivityLauncher();

    public ActivityLauncher() {
        super(0);
    }

    @Override
    public Object invoke() {
        ActivityUtils.startActivity(CameraActivity.class);
        return Unit.INSTANCE;
    }
}
