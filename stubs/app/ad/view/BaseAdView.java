package app.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import app.sdk.ads.core.ad.model.AdInfo;

/** Stand-in for the ad SDK's video ad view: it holds the views and state its subclasses read, and plays nothing. */
public class BaseAdView extends FrameLayout {
    public final Context context;
    public final AdInfo adInfo;
    public boolean autoPlay;
    public String adType;
    public final ImageView imageView;
    public final ImageView playIcon;
    public final View coverView;
    /** A RelativeLayout: FrameLoadTask sizes the image with RelativeLayout params. */
    public final RelativeLayout container;
    public int pauseTime;
    public boolean loaded;
    public boolean playing;

    public BaseAdView(Context context, AdInfo adInfo, boolean autoPlay, String adType, boolean muted, boolean showCover) {
        super(context);
        this.context = context;
        this.adInfo = adInfo;
        this.autoPlay = autoPlay;
        this.adType = adType;
        container = new RelativeLayout(context);
        imageView = new ImageView(context);
        coverView = new View(context);
        playIcon = new ImageView(context);
        container.addView(imageView);
        container.addView(coverView);
        addView(container);
        addView(playIcon);
    }

    /** Loading the video would reach the SDK; this stand-in marks the view loaded, and plays it when it auto-plays. */
    public void loadAd() {
        loaded = true;
        if (autoPlay) {
            startPlay();
        }
    }

    public void startPlay() {
        playing = true;
        playIcon.setVisibility(View.GONE);
    }

    public void resetState() {
        playing = false;
        playIcon.setVisibility(View.VISIBLE);
    }
}
