/*
 * One Robolectric test runs FrameLoadTask into a PlayerAdView through the view's inner
 * FrameCallback. A 640x360 frame is registered with ShadowMediaMetadataRetriever at 2,000,000 µs,
 * and the task, given 2000, gets that frame back. The frame is shown at full screen width with its
 * aspect kept. For a path with no frame, the task returns null and the view loads its cover image
 * from the AdInfo's imageUrl instead.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import ads.sdk.res.lib.core.ad.video.view.PlayerAdView;

import app.sdk.ads.core.ad.model.AdInfo;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class FrameLoadTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLandscapeFrameFillsTheScreenWidthAndNoFrameLoadsTheCover() throws Exception {
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame("/ads/video.mp4", 2000000L, frame);
        PlayerAdView view = new PlayerAdView(app, new AdInfo());
        // get() blocks until the task finishes, and the idle then runs the callback's main-thread
        // work.
        new FrameLoadTask(view.new FrameCallback(), 2000L).execute("/ads/video.mp4").get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) view.imageView.getDrawable()).getBitmap();
        assertEquals(640, shown.getWidth());
        assertEquals(360, shown.getHeight());
        ViewGroup.LayoutParams size = view.imageView.getLayoutParams();
        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth, size.width);
        // Height keeps the aspect with integer division: on a 1080 px wide screen, 360 × 1080 /
        // 640 = 607.5, which becomes 607.
        assertEquals(360 * screenWidth / 640, size.height);

        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdInfo info = new AdInfo();
        info.material.imageUrl = Uri.fromFile(cover).toString();
        PlayerAdView noFrame = new PlayerAdView(app, info);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(noFrame); // Coil loads into shown views only
        assertNull(new FrameLoadTask(noFrame.new FrameCallback(), 2000L).execute("/ads/other.mp4").get());
        // The cover loads asynchronously, so the loop idles and sleeps 20 ms up to 100 times,
        // about 2 s, stopping as soon as a drawable appears.
        for (int i = 0; i < 100 && noFrame.imageView.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(noFrame.imageView.getDrawable()); // the cover, loaded from its url
    }
}
