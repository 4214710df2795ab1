/*
 * Puts a banner into the activity's banner container once invoked. It looks up the container frame
 * on the host activity and hands it to the banner holder. It returns Unit because it is a
 * Function0 lambda.
 */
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

    public final BannerAdHolder bannerHolder;

    public final ColorPickerActivity host;

    public ColorPanelSetup(final BannerAdHolder bannerHolder, final ColorPickerActivity host) {
        super(0);
        this.bannerHolder = bannerHolder;
        this.host = host;
    }

    @Override
    public Object invoke() {
        final BannerAdHolder bannerHolder = this.bannerHolder;
        final ColorPickerActivity host = this.host;
        final FrameLayout frame = (FrameLayout) host.findCachedViewById(ResourceIds.bannerContainer);
        Intrinsics.checkExpressionValueIsNotNull(frame, StringDecoder.decode(""));
        // The holder is passed as the receiver and again as the third and fourth arguments, so it
        // must fit all the roles attachBanner expects there.
        bannerHolder.attachBanner(host, frame, bannerHolder, bannerHolder);

        return Unit.INSTANCE;
    }
}
