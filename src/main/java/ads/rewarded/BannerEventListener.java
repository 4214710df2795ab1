/*
 * Receives the banner callbacks for one load started by BannerAdHolder. Every callback logs a
 * message, in debug builds only, and only the loaded callback changes any state.
 */
package ads.rewarded;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import kotlin.jvm.functions.Function0;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class BannerEventListener implements MoPubView.BannerAdListener {
    public final BannerAdHolder holder;
    public final Function0 onLoaded;

    public BannerEventListener(BannerAdHolder holder, Function0 onLoaded) {
        this.holder = holder;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (AppUtils.isAppDebug()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (AppUtils.isAppDebug()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (AppUtils.isAppDebug()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        String message = StringDecoder.decode("");
        if (AppUtils.isAppDebug()) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        String message = StringDecoder.decode("");
        if (AppUtils.isAppDebug()) {
            Log.d(StringDecoder.decode(""), message);
        }
        // Promotes the view that finished loading: it becomes the shown banner and is no longer
        // pending. This happens before onLoaded runs, so the callback sees bannerView set.
        this.holder.bannerView = moPubView;
        this.holder.pendingView = null;
        this.onLoaded.invoke();
    }
}
