/*
 * Robolectric tests for CropActivity with ad fill on. setUp builds the activity, idles so the
 * banner loads, and drains the starts recorded so far. The tests click the camera and gallery
 * buttons and feed results back through onActivityResult. The gallery path is followed through a
 * real UCropActivity to GalleryActivity.
 */
package app.camera.pip.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import ads.rewarded.AdsTest;

import app.camera.ui.CameraActivity;
import app.effect.view.GalleryActivity;
import app.resources.ids.ResourceIds;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.mopub.common.MoPub;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CropActivity home;

    @Before
    public void setUp() {
        // Clears ad state left by earlier tests, then turns fill on so the banner loads.
        AdsTest.resetAds();
        MoPub.setFillForTests(true);
        home = Robolectric.buildActivity(CropActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so the loop drains the queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start itself recorded
        }
    }

    @After
    public void tearDown() {
        MoPub.setFillForTests(false);
    }

    @Test
    public void cameraButtonAsksTheCameraPermissionThenOpensTheCamera() {
        home.findViewById(ResourceIds.cameraButton).performClick();
        // Without the permission, the click starts blankj's UtilsTransActivity to ask for it.
        assertEquals(UtilsTransActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(ResourceIds.cameraButton).performClick();
        // Once the permission is granted, the same click opens CameraActivity.
        assertEquals(CameraActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ((FrameLayout) home.findViewById(ResourceIds.containerId)).getChildCount()); // the banner
    }

    @Test
    public void galleryImageGoesThroughTheCropToTheEffectsScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(ResourceIds.galleryButton).performClick();
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // The picker is asked for external image content.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());

        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 60 by 40 PNG in the cache serves as the picked image.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // 1 is the activity's pick request code.
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        // The crop screen runs on the intent the activity built, and its crop button sets the
        // screen's result.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        cropScreen.cropButton.performClick();
        // 69 is the crop request code, and the result code and intent come from the crop screen.
        home.onActivityResult(69, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        Intent effects = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), effects.getComponent().getClassName());
        // The effects screen gets the same output Uri that the crop intent named.
        assertEquals(crop.getParcelableExtra(UCropActivity.EXTRA_OUTPUT_URI), effects.getParcelableExtra(""));
    }
}
