package ads.rewarded;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import k.z.b.a;

import u.c.a.e.h;

import unnamed.StringDecoder;

public final class BannerEventListener implements MoPubView.BannerAdListener {
    public final BannerAdHolder holder;
    public final a onLoaded;

    public BannerEventListener(BannerAdHolder holder, a onLoaded) {
        this.holder = holder;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (h.W0()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (h.W0()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (h.W0()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        String message = StringDecoder.decode("");
        if (h.W0()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (h.W0()) {
            Log.d(StringDecoder.decode(""), message);
        }
        this.holder.bannerView = moPubView;
        this.onLoaded.invoke();
    }
}
