package ads.sdk.res.lib.core.ad.video.view;

import android.content.Context;
import app.ad.view.BaseAdView;
import app.player.FrameTarget;
import app.sdk.ads.core.ad.model.AdInfo;

/** Stand-in for the ad SDK's video ad view: holds what the app's code reads, reaches no SDK. */
public class PlayerAdView extends BaseAdView {
    public PlayerAdView(Context context, AdInfo info) {
        super(context, info, true, "player_ad", true, true);
    }

    /** Receives the frame that FrameLoadTask extracts for this view. */
    public class FrameCallback implements FrameTarget {
        public final PlayerAdView outer = PlayerAdView.this;
    }
}
