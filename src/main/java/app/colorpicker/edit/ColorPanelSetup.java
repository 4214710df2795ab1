package app.colorpicker.edit;

import android.widget.FrameLayout;

import app.resources.ids.ResourceIds;
import ads.rewarded.BannerAdHolder;

import k.s_2;
import k.z.b.a;
import k.z.c.j;
import k.z.c.k_2;

import unnamed.StringDecoder;

public final class ColorPanelSetup extends k_2 implements a {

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
        j.b(frame, StringDecoder.decode(""));
        BannerAdHolder.attachBanner(host, frame, BannerAdHolder, BannerAdHolder);

        return s_2.a;
    }
}
