/*
 * Pulls a single video frame on a background thread and shows it in the player ad's image view on
 * the main thread. doInBackground reads the frame at positionMs from the URL or path passed as the
 * first argument. onPostExecute resizes landscape frames to the screen width and shows them. When
 * no frame could be read, it falls back to the ad material's image URL.
 */
package app.player;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import java.util.HashMap;

import app.sdk.ads.core.ad.GlobalContextHolder;
import ads.sdk.res.lib.core.ad.video.view.PlayerAdView;
import ads.sdk.res.lib.core.image.ImageLoader;
import app.sdk.ads.core.util.AdLogger;
import ads.sdk.res.lib.core.utils.ViewUtils;

public class FrameLoadTask extends AsyncTask<String, Integer, Bitmap> {

    /**
     * At runtime this must be a PlayerAdView.FrameCallback, because onPostExecute casts it and
     * reads its outer view.
     */
    public FrameTarget target;
    /**
     * The position is in milliseconds and is turned into microseconds for the retriever.
     */
    public long positionMs = 0;

    public FrameLoadTask(FrameTarget target, long positionMs) {
        this.target = target;
        this.positionMs = positionMs;
    }

    @Override
    public Bitmap doInBackground(String... strings) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Only the first argument is used, so execute needs at least one.
            String url = strings[0];
            // Sources starting with "http" use the overload that takes an empty header map;
            // anything else is treated as a local path.
            if (url.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(url, new HashMap<String, String>());
            } else {
                mediaMetadataRetriever.setDataSource(url);
            }
            // For example, 2500 ms becomes 2,500,000 µs. OPTION_CLOSEST picks the nearest frame,
            // not only a sync frame.
            bitmap = mediaMetadataRetriever.getFrameAtTime(positionMs * 1000,
                    MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Throwable ex) {
            // Any failure is logged and leaves bitmap null, which triggers the image fallback.
            AdLogger.error("MediaUtils", "MediaUtils doInBackground : ", ex);
        } finally {
            try {
                // The finally block frees the retriever's native resources on every path.
                mediaMetadataRetriever.release();
            } catch (Throwable ex) {
                AdLogger.error("MediaUtils", "MediaUtils doInBackground : ", ex);
            }
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (target != null) {
            PlayerAdView.FrameCallback callback = (PlayerAdView.FrameCallback) target;
            if (bitmap != null) {
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) callback.outer.imageView.getLayoutParams();
                // Only landscape frames get new layout params; portrait and square frames keep the
                // current ones.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    ViewUtils.updateScreenSize(GlobalContextHolder.getContext());
                    // For example, a 1920x1080 frame on a 1080-wide screen gives 1080*1080/1920 =
                    // 607 px tall.
                    float height = bitmap.getHeight() * ViewUtils.screenWidth / bitmap.getWidth();
                    ViewUtils.updateScreenSize(GlobalContextHolder.getContext());
                    param.width = ViewUtils.screenWidth;
                    param.height = (int) height;
                    param.addRule(RelativeLayout.CENTER_IN_PARENT);
                    callback.outer.imageView.setLayoutParams(param);
                }
                callback.outer.imageView.setImageBitmap(bitmap);
            } else {
                ImageLoader.getInstance(callback.outer.context).load(
                        callback.outer.adInfo.material.imageUrl, callback.outer.imageView);
            }
        }
    }

}
