/*
 * Keeps one native ad and its rendered view in static fields shared with the listener classes.
 * loadAd tears down the current ad and view, then starts a request whose AdLoadListener fills both
 * fields and runs the given callback. attachAdView moves the cached view into a container. When no
 * view exists yet, it starts a load whose callback does the move later.
 */
package ads.rewarded;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.hit.camera.pip.R;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.PangleAdRenderer;
import com.mopub.nativeads.PangleAdViewBinder;
import com.mopub.nativeads.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.AdUtils;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class NativeAdHolder {
    /**
     * Rendered view for loadedAd. It is null until a load succeeds, and it is cleared again at the
     * start of each loadAd.
     */
    public static View adView;
    /**
     * Set by AdLoadListener.onNativeLoad, then destroyed and cleared at the start of every loadAd.
     */
    public static NativeAd loadedAd;
    public static final NativeAdHolder INSTANCE;

    public final void loadAd(Function0<Unit> callback) {
        // The old ad is destroyed and both fields are cleared before the request. Until the new
        // load succeeds, attachAdView sees no view and would start another load.
        NativeAd previousAd = loadedAd;
        if (previousAd != null) {
            previousAd.destroy();
        }

        loadedAd = null;
        ViewParent parent = adView != null ? adView.getParent() : null;
        ViewGroup parentGroup = (ViewGroup) parent;

        // The old view is removed from whatever container shows it, so that container no longer
        // holds the destroyed ad.
        if (parentGroup != null) {
            parentGroup.removeView(adView);
        }

        adView = null;
        Application application = AdUtils.getApplication();
        String adUnitId;
        String decoded;
        // Debug and release builds request different ad unit ids.
        if (AppUtils.isAppDebug()) {
            decoded = StringDecoder.decode("");
            adUnitId = decoded;
        } else {
            decoded = StringDecoder.decode("");
            adUnitId = decoded;
        }

        // The listener carries the callback, which runs only after a successful load.
        AdLoadListener listener = new AdLoadListener(callback);
        MoPubNative moPubNative = new MoPubNative(application, adUnitId, listener);
        MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer((new ViewBinder.Builder(R.layout.layout_native_ad)).iconImageId(R.id.native_ad_icon).mainImageId(R.id.native_ad_main_image).titleId(R.id.native_ad_title).textId(R.id.native_ad_body).callToActionId(R.id.native_ad_call_to_action).privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image).sponsoredTextId(R.id.native_ad_sponsored_label).build());
        FacebookAdRenderer facebookRenderer = new FacebookAdRenderer((new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.layout_native_ad)).adIconViewId(R.id.native_ad_icon_facebook).mediaViewId(R.id.native_ad_media_facebook).titleId(R.id.native_ad_title).textId(R.id.native_ad_body).callToActionId(R.id.native_ad_call_to_action).adChoicesRelativeLayoutId(R.id.native_ad_choices_relative).sponsoredNameId(R.id.native_ad_sponsored_label).build());
        GooglePlayServicesAdRenderer googleRenderer = new GooglePlayServicesAdRenderer((new GooglePlayServicesViewBinder.Builder(R.layout.layout_native_ad)).iconImageId(R.id.native_ad_icon).mediaLayoutId(R.id.native_ad_media_admob).titleId(R.id.native_ad_title).textId(R.id.native_ad_body).callToActionId(R.id.native_ad_call_to_action).privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image).sponsoredTextId(R.id.native_ad_sponsored_label).build());
        PangleAdRenderer pangleRenderer = new PangleAdRenderer((new PangleAdViewBinder.Builder(R.layout.layout_native_ad)).iconImageId(R.id.native_ad_icon).mediaViewIdId(R.id.native_ad_media_pangle).titleId(R.id.native_ad_title).decriptionTextId(R.id.native_ad_body).callToActionId(R.id.native_ad_call_to_action).build());
        // One renderer is registered for each supported network, and all of them inflate the same
        // layout. Each binder maps its network's fields onto the shared title, body and
        // call-to-action ids.
        moPubNative.registerAdRenderer(staticRenderer);
        moPubNative.registerAdRenderer(facebookRenderer);
        moPubNative.registerAdRenderer(googleRenderer);
        moPubNative.registerAdRenderer(pangleRenderer);

        // The result arrives later through AdLoadListener, and loadAd returns at once.
        moPubNative.makeRequest();
    }

    public final void attachAdView(ViewGroup container, Object caller) {
        // Only required to be non-null.
        caller.getClass();
        Intrinsics.checkParameterIsNotNull(container, StringDecoder.decode(""));
        // With no cached view, the move is deferred into AdAttachAction, which runs once the load
        // succeeds. If the load fails, the container is left unchanged.
        if (adView == null) {
            this.loadAd(new AdAttachAction(container));
        } else {
            ViewGroup parentGroup = (ViewGroup) adView.getParent();

            if (parentGroup != null) {
                parentGroup.removeView(adView);
            }

            // Existing children are removed so that the container holds only the ad.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    public NativeAdHolder() {
    }

    static {
        // A single instance is created eagerly and serves as the receiver for the instance
        // methods.
        NativeAdHolder instance = new NativeAdHolder();
        INSTANCE = instance;
    }
}
