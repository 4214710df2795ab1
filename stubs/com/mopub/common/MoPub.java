package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for MoPub's SDK entry point: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class MoPub {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean fill;

    /** Only a test's own call gives the stand-in a fill. */
    public static void setFillForTests(boolean hasFill) {
        fill = hasFill;
    }

    public static boolean hasFill() {
        return fill;
    }

    /** Runs the action on the main thread later, as an answer from the ad network would come. */
    public static void answer(Runnable action) {
        MAIN.post(action);
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        answer(listener::onInitializationFinished);
    }
}
