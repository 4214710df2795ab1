/*
 * Logs ad impressions and clicks in debug builds. AdLoadListener attaches a fresh instance to each
 * loaded ad, and neither callback uses the passed view or changes shared state.
 */
package ads.rewarded;

import android.util.Log;
import android.view.View;

import com.mopub.nativeads.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.AppUtils;

import unnamed.StringDecoder;

public final class AdEventListener implements NativeAd.MoPubNativeEventListener {
    public AdEventListener() {
    }

    public void onImpression(View view) {
        String message = StringDecoder.decode("");
        String paramName = StringDecoder.decode("");
        // Throws if the decoded message is null, before any logging happens.
        Intrinsics.checkParameterIsNotNull(message, paramName);
        // Only debug builds log; release builds return without output.
        if (AppUtils.isAppDebug()) {
            String tag = StringDecoder.decode("");
            Log.d(tag, message);
        }

    }

    public void onClick(View view) {
        String message = StringDecoder.decode("");
        String paramName = StringDecoder.decode("");
        Intrinsics.checkParameterIsNotNull(message, paramName);
        if (AppUtils.isAppDebug()) {
            String tag = StringDecoder.decode("");
            Log.d(tag, message);
        }

    }
}
