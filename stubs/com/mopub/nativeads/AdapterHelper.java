package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for MoPub's native ad view helper: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    /** A plain view standing for the ad; it inflates no layout. */
    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder binder) {
        return convertView != null ? convertView : new FrameLayout(context);
    }
}
