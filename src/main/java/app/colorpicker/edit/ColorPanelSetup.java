package app.colorpicker.edit;

import android.widget.FrameLayout;

import app.resources.ids.ResourceIds;
import ads.rewarded.BannerAdHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.StringDecoder;

public final class ColorPanelSetup extends Lambda implements Function0 {

    public final BannerAdHolder adapter;

    public final ColorPickerActivity host;

    public ColorPanelSetup(final BannerAdHolder BannerAdHolder, final ColorPickerActivity host) {
        super(0);
        this.adapter = BannerAdHolder;
        this.host = host;
    }

    @Override
    public Object invoke() {
        final BannerAdHolder BannerAdHolder = this.adapter;
        final ColorPickerActivity host = this.host;
        final FrameLayout frame = (FrameLayout) host.findCachedViewById(ResourceIds.bannerContainer);
        Intrinsics.checkExpressionValueIsNotNull(frame, StringDecoder.decode(""));
        BannerAdHolder.attachBanner(host, frame, BannerAdHolder, BannerAdHolder);

        return Unit.INSTANCE;
    }
}
