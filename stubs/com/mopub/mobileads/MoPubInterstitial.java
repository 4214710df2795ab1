package com.mopub.mobileads;

import android.app.Activity;
import com.mopub.common.MoPub;

/** Stand-in for MoPub's interstitial: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class MoPubInterstitial {
    private InterstitialAdListener listener;
    private boolean ready;

    /**
     * The activity and ad unit id are ignored here, while MoPub's interstitial requests its ad for
     * that unit.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        MoPub.answer(() -> {
            ready = MoPub.hasFill();
            if (listener != null) {
                if (ready) {
                    listener.onInterstitialLoaded(this);
                } else {
                    listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded ad; the person closes it at once. */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        MoPub.answer(() -> {
            if (listener != null) {
                listener.onInterstitialShown(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);
    }
}
