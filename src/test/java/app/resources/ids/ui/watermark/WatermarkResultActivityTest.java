/*
 * Drives WatermarkResultActivity under Robolectric with native graphics, so drawn pixels can be
 * read back and compared. Before each test, setUp resets the static ad state and clears SPUtils
 * preferences. open() then hands the screen a 200 by 200 blue bitmap through the static
 * sharedBitmap field, builds the activity and idles the main looper. The tests cover the
 * watermarked display and its ads, saving a PNG that the media scanner records, sharing to apps or
 * a chooser, removing the watermark after a rewarded video, and the rating and exit dialogs on
 * back. tearDown switches MoPub fill off so a filled ad cannot carry into the next test.
 */
package app.resources.ids.ui.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.rewarded.AdsTest;
import ads.rewarded.InterstitialManager;

import app.camera.di.ui.widget.StarRatingView;
import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;
import app.dialog.RateDialog;
import app.resources.ids.ResourceIds;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hit.camera.pip.R;
import com.mopub.common.MoPub;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Native graphics renders real pixels, which the colour checks on the shown bitmap depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkResultActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WatermarkResultActivity screen;

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of fake time. Tests call it
     * after clicks whose effects are posted rather than run at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void open() {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The bitmap is set before the activity is built, because setup() runs the activity
        // through creation and the shown image is checked right after.
        WatermarkResultActivity.sharedBitmap = photo;
        screen = Robolectric.buildActivity(WatermarkResultActivity.class).setup().get();
        idle();
    }

    /** The pixel just inside the watermark's corner: 16dp in from the bottom right. */
    private int watermarkPixel() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img_capture_result)).getDrawable()).getBitmap();
        int inset = SizeUtils.dp2px(16f);
        // The last pixel of the 200 px bitmap is 199, and the point is stepped the 16dp inset in
        // from there on both axes. At a density where 16dp is 16 px, that gives (183, 183).
        return shown.getPixel(199 - inset, 199 - inset);
    }

    @Before
    public void setUp() {
        // Ad state is static and would survive between tests, so it is reset here. Preferences
        // written by earlier tests are cleared as well.
        AdsTest.resetAds();
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        // Fill is a static switch, so it is turned off after every test.
        MoPub.setFillForTests(false);
    }

    @Test
    public void showsThePictureWatermarkedAskesForAnInterstitialAndAttachesALoadedBanner() {
        // Fill is on before open() so the banner the screen requests actually loads.
        MoPub.setFillForTests(true);
        open();
        // Pixel (0, 0) lies outside the watermark, so it keeps the source blue.
        assertEquals(Color.BLUE, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.img_capture_result)).getDrawable()).getBitmap().getPixel(0, 0));
        // At the watermark corner, the opaque grey 0xFFE0E0E0 replaces the blue underneath.
        assertEquals(0xFFE0E0E0, watermarkPixel());
        assertNotNull(InterstitialManager.interstitial); // none was ready: one is loading for later
        // The banner container holds exactly one child, the loaded banner.
        assertEquals(1, ((FrameLayout) screen.findViewById(ResourceIds.layoutId)).getChildCount());
    }

    private File[] saved() {
        // Saved images go into a folder named after the package, under the external Pictures path.
        // listFiles returns null while that folder does not exist, and that case is mapped to an
        // empty array.
        File[] files = new File(PathUtils.getExternalPicturesPath(), app.getPackageName()).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveWritesAPngAndHasItScanned() throws Exception {
        // External storage is reported as mounted before the screen opens, for the save path to
        // use.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open();
        // Save asks for the storage permission first, under its hidden name "", which no
        // manifest declares: the request is denied and nothing is saved.
        screen.findViewById(R.id.btn_help_result).performClick();
        assertEquals(0, saved().length);

        screen.saveImage(false); // what Save runs once the permission is granted
        assertEquals(1, saved().length);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved()[0])) {
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
        // The scan is reported some time after the save returns, so this polls up to 100 times at
        // 20 ms intervals. It then checks that the saved file's path reached the scanner.
        for (int i = 0; i < 100 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved()[0].getPath()));
    }

    @Test
    public void sharesTheSavedPictureToOneAppOrTheChooser() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open();
        // Not saved yet: sharing asks for the permission of hidden name first, as Save does.
        screen.findViewById(R.id.img_save_result).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once a saved file exists, the same button shares it instead of asking for the
        // permission.
        screen.saveImage(true);
        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.Share");
        // Registers a fake activity that accepts image sends, so resolving the share intent finds
        // exactly this activity.
        IntentFilter takesImages = new IntentFilter(Intent.ACTION_SEND);
        takesImages.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(facebook);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(facebook, takesImages);
        screen.findViewById(R.id.img_save_result).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The picture travels as a stream URI. The read-grant flag lets the receiving app open
        // that URI.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        List<ResolveInfo> takers = app.getPackageManager().queryIntentActivities(share, 0);
        assertEquals(facebook.getClassName(), takers.get(0).activityInfo.name);
        screen.findViewById(R.id.img_facebook_result).performClick();
        assertEquals("com.whatsapp", shadowOf(app).getNextStartedActivity().getPackage());
        screen.findViewById(R.id.img_instagram_result).performClick();
        assertEquals("com.instagram.android", shadowOf(app).getNextStartedActivity().getPackage());
        screen.findViewById(R.id.img_whatsapp_result).performClick();
        // The last button wraps the share in a chooser with no fixed package. The final check
        // shows that sharing never wrote a second copy: one saved file remains.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNull(chooser.getPackage());
        assertEquals(1, saved().length);
    }

    @Test
    public void removingTheWatermarkNeedsAWatchedVideo() {
        open();
        screen.findViewById(R.id.btn_resize).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Without fill, no reward comes. Once the looper idles, the loading dialog closes and the
        // watermark stays.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        assertEquals(0xFFE0E0E0, watermarkPixel());

        // With fill on, the same click ends with the watermark gone, so the corner shows the
        // source blue.
        MoPub.setFillForTests(true);
        screen.findViewById(R.id.btn_resize).performClick();
        idle();
        assertEquals(Color.BLUE, watermarkPixel());
    }

    @Test
    public void backOffersTheRatingOnceThenAsksToLeave() {
        open();
        screen.findViewById(R.id.img_home).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog && rate.isShowing());
        ((StarRatingView) rate.findViewById(ResourceIds.sv)).getOnTouchListener().invoke(4);
        idle();
        assertFalse(rate.isShowing()); // the review request answers unsuccessful here: nothing more
        assertNull(shadowOf(app).getNextStartedActivity());

        // The rating is offered on the first back only. The next back shows the exit dialog
        // instead.
        screen.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }
}
