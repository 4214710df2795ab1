/*
 * Robolectric tests for CameraActivity. setUp registers a back camera (id 0, 90°) and a front
 * camera (id 1, 270°) and reports GLES 2.0 through the activity manager. Only then does it start
 * and resume the activity. The tests check the camera preview, the mask lists and their toggle,
 * layer drawing, switching cameras, capture, the store and crop flows, and the exit dialog. The
 * renderer is reached through getRendererHolder, and the mask entries come from the shipped
 * effects asset folder.
 */
package app.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.edit.ColorPickerActivity;
import app.crop.model.MaskInfo;
import app.dialog.ExitDialog;
import app.effect.view.GalleryActivity;
import app.resources.ids.ResourceIds;
import app.resources.ids.mvvm.AssetListLoader;
import app.resources.ids.ui.watermark.WatermarkResultActivity;
import app.store.ui.StoreActivity;

import com.yalantis.ucrop.UCropActivity;

import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.util.Rotation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can pause and resume the activity.
     */
    private ActivityController<CameraActivity> controller;
    private CameraActivity screen;

    /**
     * Runs main-looper tasks due within the next 100 ms.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Before
    public void setUp() {
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        // Only created, so the system services can be set before start opens the camera.
        controller = Robolectric.buildActivity(CameraActivity.class).create();
        screen = controller.get();
        // GlEnvironment asks for the activity manager under a hidden name, "": the device's answers.
        ActivityManager activities = (ActivityManager) app.getSystemService(Activity.ACTIVITY_SERVICE);
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 is GLES 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf(activities).setDeviceConfigurationInfo(gles2);
        ((ShadowContextImpl) Shadow.extract(screen.getBaseContext())).setSystemService("", activities);
        controller.start().resume().visible();
        idle();
    }

    private Camera camera() {
        // This field is null once the camera is released.
        return CameraActivity.requireCameraController(screen).camera;
    }

    private List<MaskInfo> shippedEffects() {
        // Loads the entries of the shipped effects asset folder; these tests use its two entries.
        return new AssetListLoader().loadAssetList(screen, "effects");
    }

    @Test
    public void opensTheCameraIntoASquarePreviewAndReleasesItOnPause() {
        GLSurfaceView preview = screen.findViewById(ResourceIds.gl_surface_view);
        // The preview is a square as wide as the display.
        assertEquals(preview.getLayoutParams().width, preview.getLayoutParams().height);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, preview.getLayoutParams().width);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId()); // the front camera, with two
        Camera camera = camera();
        assertTrue(shadowOf(camera).isPreviewing());
        assertNotNull(camera.getParameters().getPreviewSize());
        CameraRenderer renderer = screen.getRendererHolder().renderer;
        // The front camera at 270° gives ROTATION_270 and a vertical flip.
        assertSame(Rotation.ROTATION_270, renderer.rotation);
        assertTrue(renderer.flipVertical);
        // 640 × 480 luma bytes plus half as many chroma bytes make one YUV 4:2:0 frame of 460800
        // bytes.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertEquals(1, renderer.runOnDraw.size()); // the frame waits for the GL thread

        // Pausing releases the camera and clears the controller's field.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(camera());
        renderer.textureId = 5; // the frame texture of the context that a pause can lose
        renderer.onSurfaceCreated(null, null);
        assertEquals(-1, renderer.textureId);
    }

    @Test
    public void maskListsLoadAndTheToggleSwapsThem() {
        // The screen asks for hidden folders, whose paths cannot be opened; the callbacks get
        // the shipped folder's entries instead.
        new PageListLoadedAction(screen).invoke(shippedEffects());
        // Both entries show as thumbnails.
        assertEquals(2, CameraActivity.getThumbnailAdapter(screen).getItemCount());
        new PageListInitAction(screen).invoke(shippedEffects());
        assertEquals(2, screen.getItemAdapter().getItemCount());
        // The first item becomes current.
        assertSame(screen.items.get(0), screen.currentItem);
        CameraRenderer renderer = screen.getRendererHolder().renderer;
        assertNotNull(renderer.topLayer); // the mask (under Robolectric any asset decodes)
        assertSame(screen.items.get(0), renderer.overlayLayer.sheet); // the preview window
        // Clicking thumbnail 1 puts the second mask in the preview window.
        new ui.thumbnail.ItemClickListener(CameraActivity.getThumbnailAdapter(screen), 1).onClick(null);
        assertEquals("effects/twins", renderer.overlayLayer.sheet.maskPath);
        // Clicking item 0 restores the first.
        new ui.thumbnail.ItemClickListener(screen.getItemAdapter(), 0).onClick(null);
        assertSame(screen.items.get(0), renderer.overlayLayer.sheet);

        RecyclerView strip = screen.findViewById(ResourceIds.item_rv_adapter);
        // The first click swaps the strip to the thumbnail adapter, and the second click swaps it
        // back.
        screen.findViewById(ResourceIds.iv_frame_delete).performClick();
        assertSame(CameraActivity.getThumbnailAdapter(screen), strip.getAdapter());
        screen.findViewById(ResourceIds.iv_frame_delete).performClick();
        assertSame(screen.getItemAdapter(), strip.getAdapter());

        BitmapRenderer mask = renderer.topLayer;
        // With no mask image on the current item, pause and resume keep the old top layer.
        screen.currentItem = new MaskInfo(null, null, null, screen.items.get(0).coordinates); // no mask image
        controller.pause().resume();
        assertSame(mask, renderer.topLayer);
    }

    /** GLES20 as the device has it, counting the quads drawn. */
    @Implements(GLES20.class)
    public static class CountingGles20 {
        /**
         * Static so that the test can reset the count and read it.
         */
        static int draws;

        @Implementation
        protected static void glDrawElements(int mode, int count, int type, Buffer indices) {
            // Counts each call and draws nothing.
            draws++;
        }
    }

    @Test
    @Config(shadows = CountingGles20.class)
    public void eachLayerDrawsItsQuadOnce() {
        new PageListInitAction(screen).invoke(shippedEffects());
        CameraRenderer renderer = screen.getRendererHolder().renderer;
        CountingGles20.draws = 0;
        // Each layer is drawn once, and each issues one glDrawElements, so the count is 2.
        renderer.topLayer.drawSingle(null, renderer.mvpMatrix, this, this);
        renderer.overlayLayer.drawItem(renderer.mvpMatrix, 0, 0, this);
        assertEquals(2, CountingGles20.draws);
    }

    @Test
    public void switchOpensTheOtherCamera() {
        Camera first = camera();
        // The switch releases the front camera and opens id 0, the back camera, without a flip.
        screen.findViewById(ResourceIds.iv_camera_capture).performClick();
        assertTrue(shadowOf(first).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(screen.getRendererHolder().renderer.flipVertical);
    }

    @Test
    public void captureComposesTheNextFrameAndOpensTheEditor() {
        CameraRenderer renderer = screen.getRendererHolder().renderer;
        // A 4 × 4 surface makes the read-back bitmap 4 × 4.
        renderer.onSurfaceChanged(null, 4, 4);
        // The device's GPU, standing in: every read-back pixel is opaque red (as RGBA bytes).
        GL10 gpu = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (proxy, method, args) -> {
            if (method.getName().equals("glReadPixels")) {
                IntBuffer pixels = (IntBuffer) args[6];
                while (pixels.hasRemaining()) {
                    pixels.put(0xFF0000FF);
                }
            }
            return null;
        });
        WatermarkResultActivity.sharedBitmap = null;
        // The clear button arms a capture. The next frame drawn clears GlEnvironment.clicked,
        // stores the red bitmap and opens ColorPickerActivity.
        screen.findViewById(ResourceIds.iv_frame_clear).performClick();
        renderer.onDrawFrame(gpu);
        assertFalse(GlEnvironment.clicked);
        assertEquals(4, WatermarkResultActivity.sharedBitmap.getWidth());
        assertEquals(0xFFFF0000, WatermarkResultActivity.sharedBitmap.getPixel(1, 1));
        assertEquals(ColorPickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addMaskOpensTheStoreAndTakesItsEffect() {
        // Add mask opens StoreActivity for a result.
        screen.findViewById(ResourceIds.add_mask_flag).performClick();
        Intent store = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        MaskInfo chosen = shippedEffects().get(1);
        // With request code 2, the chosen mask is appended, selected in the item adapter and made
        // current.
        screen.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("", chosen));
        assertEquals(chosen, screen.items.get(screen.items.size() - 1));
        assertEquals(screen.items.size() - 1, screen.getItemAdapter().selectedPosition);
        assertSame(screen.items.get(screen.items.size() - 1), screen.currentItem);
    }

    @Test
    public void pickedBackgroundGoesToTheCropThenTheEffectsScreen() {
        screen.findViewById(ResourceIds.choice_background_flag_rl).performClick();
        assertNull(shadowOf(screen).getNextStartedActivityForResult()); // the permission's name is hidden: denied

        Uri picked = Uri.parse("content://media/external/images/media/1");
        // Request code 1 with a picked Uri starts the crop screen.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The input and output places go under two hidden keys, which are one key now.
        assertEquals(Uri.fromFile(new java.io.File(screen.getCacheDir(), "")), crop.getParcelableExtra(""));

        Uri cropped = Uri.fromFile(new java.io.File(screen.getCacheDir(), "cropped.jpg"));
        // Request code 69 passes the cropped Uri on to GalleryActivity.
        screen.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra("", cropped));
        Intent effects = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), effects.getComponent().getClassName());
        assertEquals(cropped, effects.getParcelableExtra(""));
    }

    @Test
    public void backOpensTheExitDialog() {
        // The back button shows an ExitDialog.
        screen.findViewById(ResourceIds.iv_return_from_camera).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }
}
