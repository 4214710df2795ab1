/*
 * Callback run after a banner loads that puts the holder's current banner into the container
 * captured at creation, replacing anything there. It does nothing while bannerView is null and
 * returns Unit.
 */
package ads.rewarded;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerViewReattacher extends Lambda implements Function0 {
    public final BannerAdHolder holder;
    public final ViewGroup container;

    public BannerViewReattacher(BannerAdHolder holder, ViewGroup container) {
        super(0);
        this.holder = holder;
        this.container = container;
    }

    @Override
    public Object invoke() {
        if (this.holder.bannerView != null) {
            this.container.removeAllViews();
            this.container.addView(this.holder.bannerView);
        }
        return Unit.INSTANCE;
    }
}
