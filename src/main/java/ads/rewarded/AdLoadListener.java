/*
 * Receives the result of a native ad request started by NativeAdHolder.loadAd. On success it
 * stores the ad, hooks up event logging, renders the ad into the view held by NativeAdHolder, and
 * then runs the optional callback, so the callback finds the new view already in place. On failure
 * it only logs the error code in debug builds and never runs the callback.
 */
package ads.rewarded;

import android.util.Log;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.AdUtils;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class AdLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final Function0<Unit> callback;

    public void onNativeLoad(NativeAd nativeAd) {
        String message = StringDecoder.decode("");
        String paramName = StringDecoder.decode("");
        Intrinsics.checkParameterIsNotNull(message, paramName);
        if (AppUtils.isAppDebug()) {
            String tag = StringDecoder.decode("");
            Log.d(tag, message);
        }

        NativeAdHolder.loadedAd = nativeAd;
        if (nativeAd != null) {
            nativeAd.setMoPubNativeEventListener(new AdEventListener());
        }

        // The view is built from the stored field rather than the parameter, and it is assigned
        // before the callback so that AdAttachAction can find it.
        AdapterHelper helper = new AdapterHelper(AdUtils.getApplication(), 0, 3);
        NativeAd loaded = NativeAdHolder.loadedAd;
        ViewBinder binder = new ViewBinder.Builder(0).build();
        NativeAdHolder.adView = helper.getAdView(null, null, loaded, binder);
        Function0 listenerCallback = this.callback;
        // The callback may be null; the ad is then only cached for a later attachAdView call.
        if (listenerCallback != null) {
            listenerCallback.invoke();
        }

    }

    public void onNativeFail(NativeErrorCode errorCode) {
        StringBuilder builder = new StringBuilder();
        StringBuilder prefixed = builder.append(StringDecoder.decode(""));
        // String.valueOf turns a null error code into "null" rather than throwing.
        String codeText = String.valueOf(errorCode);
        prefixed.append(codeText);
        String message = builder.toString();
        String paramName = StringDecoder.decode("");
        Intrinsics.checkParameterIsNotNull(message, paramName);
        if (AppUtils.isAppDebug()) {
            String tag = StringDecoder.decode("");
            Log.e(tag, message);
        }

    }

    public AdLoadListener(Function0<Unit> callback) {
        this.callback = callback;
    }
}
