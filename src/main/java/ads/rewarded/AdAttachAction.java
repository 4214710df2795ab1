/*
 * Moves the shared native ad view into a given container once a load finishes. NativeAdHolder
 * passes an instance as the load callback, and AdLoadListener runs it after storing the new view.
 */
package ads.rewarded;

import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdAttachAction extends Lambda<Unit> implements Function0<Unit> {
    public final ViewGroup group;

    public Unit invoke() {
        // If no view was built, the container keeps its current children.
        if (NativeAdHolder.adView != null) {
            ViewParent parent = NativeAdHolder.adView.getParent();
            ViewGroup vp = (ViewGroup) parent;

            // A view can have only one parent, so it is detached first; addView would otherwise
            // throw.
            if (vp != null) {
                vp.removeView(NativeAdHolder.adView);
            }

            group.removeAllViews();
            group.addView(NativeAdHolder.adView);
        }

        return Unit.INSTANCE;
    }

    public AdAttachAction(ViewGroup group) {
        super(0);
        this.group = group;
    }
}
