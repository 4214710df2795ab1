/*
 * Keeps at most one MoPub banner shown and one in flight. loadBanner creates a new view as
 * pendingView and gives a BannerEventListener the callback; on success the listener moves that
 * view into bannerView and runs the callback. attachBanner puts the current banner into a
 * container, starting a load first when none exists. destroy releases both views.
 */
package ads.rewarded;

import android.content.Context;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class BannerAdHolder {
    public MoPubView bannerView;
    // The banner still loading, or whose load failed, until the next load or destroy.
    public MoPubView pendingView;

    public BannerAdHolder(DefaultConstructorMarker marker) {
    }

    /**
     * Both views are destroyed and both fields cleared, so a later attachBanner starts a fresh
     * load.
     */
    public final void destroy() {
        MoPubView moPubView = this.bannerView;
        if (moPubView != null) {
            moPubView.destroy();
        }
        this.bannerView = null;
        if (this.pendingView != null) {
            this.pendingView.destroy();
        }
        this.pendingView = null;
    }

    public final void loadBanner(Context context, Function0 onLoaded, Object caller) {
        // Only one load runs at a time: a view still pending from an earlier call is destroyed
        // first.
        if (this.pendingView != null) {
            this.pendingView.destroy();
        }
        MoPubView moPubView = new MoPubView(context);
        this.pendingView = moPubView;
        String adUnitId;
        if (AppUtils.isAppDebug()) {
            adUnitId = StringDecoder.decode("");
        } else {
            adUnitId = StringDecoder.decode("");
        }
        moPubView.setAdUnitId(adUnitId);
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        BannerEventListener bannerEventListener = new BannerEventListener(this, onLoaded);
        moPubView.setBannerAdListener(bannerEventListener);
        moPubView.loadAd();
    }

    public final void attachBanner(Context context, ViewGroup viewGroup, Object caller, Object extra) {
        if (this.bannerView == null) {
            // Adds the banner to the container once it has loaded
            BannerViewReattacher reattacher = new BannerViewReattacher(this, viewGroup);
            loadBanner(context, reattacher, this);
        }
        // When a load was just started, bannerView is still null here, so the container stays
        // empty until the reattacher fills it after the load.
        viewGroup.removeAllViews();
        MoPubView moPubView = this.bannerView;
        if (moPubView != null) {
            viewGroup.addView(moPubView);
        }
    }
}
