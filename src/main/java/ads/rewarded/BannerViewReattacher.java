package ads.rewarded;

import android.view.ViewGroup;

import k.s_2;
import k.z.b.a;
import k.z.c.k_2;

public final class BannerViewReattacher extends k_2 implements a {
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
        return s_2.a;
    }
}
