package ads.sdk.res.lib.core.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Stand-in for the ad SDK's view helpers: holds what the app's code reads, reaches no SDK. */
public class ViewUtils {
    public static int screenWidth;

    public static void updateScreenSize(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The SDK's tap animation: a short pulse of the view. */
    public static void animateView(View view) {
        if (view != null) {
            ScaleAnimation pulse = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pulse.setDuration(150);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(1);
            view.startAnimation(pulse);
        }
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
