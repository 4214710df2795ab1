/*
 * Function object that places a banner into the crop screen's container. It looks up the cached
 * view with ResourceIds.containerId, casts it to FrameLayout and passes the activity, that layout
 * and the holder to attachBanner. It must run after that view exists: a null lookup fails the
 * Kotlin not-null check before attachBanner runs, and a view of another type fails the cast.
 */
package app.camera.pip.ui.crop;

import android.widget.FrameLayout;

import app.resources.ids.ResourceIds;
import ads.rewarded.BannerAdHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.StringDecoder;

public final class ViewSetupAction extends Lambda implements Function0 {
    public final BannerAdHolder controller;
    public final CropActivity activity;

    public ViewSetupAction(BannerAdHolder controller, CropActivity activity) {
        super(0);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BannerAdHolder controller = this.controller;
        CropActivity activity = this.activity;
        FrameLayout layout = (FrameLayout) activity.findCachedViewById(ResourceIds.containerId);
        Intrinsics.checkExpressionValueIsNotNull(layout, StringDecoder.decode(""));
        controller.attachBanner(activity, layout, controller, controller);
        return Unit.INSTANCE;
    }
}
