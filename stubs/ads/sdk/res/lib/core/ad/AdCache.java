package ads.sdk.res.lib.core.ad;

import android.graphics.Bitmap;

/** Stand-in for the ad SDK's ad cache: holds what the app's code reads, reaches no SDK. */
public class AdCache {
    public static final AdCache instance = new AdCache();

    public Bitmap pauseIcon;
}
