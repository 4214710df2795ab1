/*
 * A feed ad view built on BaseAdView that handles taps on itself and never autoplays. loadAd marks
 * the ad as a draw ad and records its key in the global ad stats before the base class loads it.
 * While the play icon is showing, focus and window-visibility changes bring back the static cover
 * image instead of going to the base class. savePauseIcon keeps the pause bitmap in the shared
 * AdCache and, when persistence is on, also stores it in shared preferences as PNG Base64.
 */
package app.ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

import ads.sdk.res.lib.core.ad.AdCache;
import app.sdk.ads.core.ad.GlobalContextHolder;
import app.sdk.ads.core.ad.render.template.diff.AdUtilsHelper;
import app.sdk.ads.core.ad.model.AdInfo;
import ads.sdk.res.lib.core.image.ImageLoader;
import ads.sdk.res.lib.core.storage.prefs.SharedPrefsUtils;
import app.util.AdUtils;
import ads.sdk.res.lib.core.utils.ViewUtils;

/**
 * There is no (Context, AttributeSet) constructor, so this view can only be created in code, not
 * inflated from XML, which is why the lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
public class EmbeddedAdView extends BaseAdView implements View.OnClickListener {

    /**
     * 列表广告是否可在视频播放时打断
     */
    public boolean canInterruptVideoPlay = false;

    public EmbeddedAdView(Context context, AdInfo info) {
        super(context, info, false, "embeded_ad", false, false);
        // Taps anywhere on the view reach onClick below.
        setOnClickListener(this);
    }

    @Override
    public void loadAd() {
        // These fields are set before super.loadAd so the base load sees no autoplay and the
        // draw-ad type.
        autoPlay = false;
        adType = "draw_ad";
        int key = AdUtils.getAdKey(adInfo.adId);
        // The key is stored as its decimal string.
        GlobalContextHolder.getAdStats().drawAdIds.add(String.valueOf(key));
        super.loadAd();
    }

    @Override
    public void onClick(View view) {
        // A tap while the play icon shows animates the container, but playback only starts when
        // canInterruptVideoPlay is set.
        if (playIcon != null && playIcon.getVisibility() == View.VISIBLE) {
            ViewUtils.animateView(container);
        }
        if (canInterruptVideoPlay) {
            super.startPlay();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
        // While the play icon shows, focus changes skip the base handling and keep the static
        // image on screen.
        if (playIcon != null && playIcon.getVisibility() == View.VISIBLE) {
            updateVisibility();
        } else {
            super.onWindowFocusChanged(focus);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (playIcon != null && playIcon.getVisibility() == View.VISIBLE) {
            updateVisibility();
        } else {
            super.onWindowVisibilityChanged(visibility);
        }
    }

    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
        this.canInterruptVideoPlay = canInterruptVideoPlay;
    }

    /**
     * pauseTime goes on this view, and the bitmap goes into the process-wide cache even when
     * persistence is off or the bitmap is null, so null clears the cached icon.
     */
    public void savePauseIcon(Bitmap bitmap, int pauseTime) {
        AdCache cache = AdCache.instance;
        String iconData = null;
        if (AdUtilsHelper.isPersistEnabled()) {
            // 将暂停图标以 PNG Base64 形式保存到全局 SP
            if (bitmap != null) {
                ByteArrayOutputStream stream = null;
                try {
                    stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    stream.close();
                    // A compression failure leaves iconData null, so nothing is written below.
                    iconData = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                } catch (Throwable ignored) {
                } finally {
                    if (stream != null) {
                        try {
                            stream.flush();
                            stream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            // The check skips the write when encoding failed, which keeps any icon stored earlier.
            if (!TextUtils.isEmpty(iconData)) {
                SharedPrefsUtils.putString("sp_global_info", "pause_icon", iconData);
            }
        }
        cache.pauseIcon = bitmap;
        this.pauseTime = pauseTime;
    }

    /**
     * resetState always runs first. If the container is already visible, the method stops there
     * without reloading the image. Otherwise it loads the material image into imageView and shows
     * the container and image over the hidden cover.
     */
    private void updateVisibility() {
        resetState();
        if (container != null) {
            if (container.getVisibility() == View.VISIBLE) {
                return;
            }
            ImageLoader.getInstance(getContext()).load(adInfo.material.imageUrl, imageView);
        }
        ViewUtils.setVisibility(container, View.VISIBLE);
        ViewUtils.setVisibility(imageView, View.VISIBLE);
        ViewUtils.setVisibility(coverView, View.GONE);
    }
}
