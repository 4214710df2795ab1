package app.camera.pip.ui.crop;

import app.camera.ui.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u.c.a.e.h;

public final class ActivityLauncher extends Lambda implements Function0 {
    public static final ActivityLauncher instance = new ActivityLauncher();

    public ActivityLauncher() {
        super(0);
    }

    @Override
    public Object invoke() {
        h.a1(CameraActivity.class);
        return Unit.INSTANCE;
    }
}
