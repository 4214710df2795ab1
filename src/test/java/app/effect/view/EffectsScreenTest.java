/*
 * Robolectric tests of the effects screen. setUp writes a 400x400 blue PNG to the cache, puts its
 * file Uri in the launch intent, builds GalleryActivity and keeps its EffectImageView. The tests
 * hand the entries of the shipped "effects" asset folder to the screen's load callbacks,
 * EffectsLoadLambda for the main strip and EffectsLoader for the secondary one, and then inspect
 * the adapters and the view's effectState. Helpers send one-finger drags and two-finger pinches
 * straight to onTouchEvent. The tests check which effect a strip tap shows, the scale and position
 * limits that keep the photo covering the effect region, and where each action button leads.
 */
package app.effect.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.edit.ColorPickerActivity;
import app.crop.model.MaskInfo;
import app.crop.model.PixelRect;
import app.dialog.ExitDialog;
import app.resources.ids.ResourceIds;
import app.resources.ids.mvvm.AssetListLoader;
import app.resources.ids.ui.watermark.WatermarkResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.thumbnail.ItemClickListener;
import ui.thumbnail.ThumbnailAdapter;

@RunWith(RobolectricTestRunner.class)
public class EffectsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GalleryActivity screen;
    private EffectImageView photo;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Before
    public void setUp() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        Bitmap image = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, GalleryActivity.class).putExtra("", Uri.fromFile(file));
        screen = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        idle();
        photo = screen.findViewById(ResourceIds.photoView);
    }

    private List<MaskInfo> shippedEffects() {
        // Reads the "effects" asset folder into MaskInfo entries, the same list each test passes
        // to the load callbacks.
        return new AssetListLoader().loadAssetList(screen, "effects");
    }

    private void pinch(float fromSpan, float toSpan) {
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        photo.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // Pointer 0 stays at (100, 200). Pointer 1 starts fromSpan to the right, repeats that span
        // on the first move, then goes halfway, then to toSpan, with events 10 ms apart. For 200
        // to 400 the spans are 200, 200, 300 and 400.
        float[] spans = {fromSpan, fromSpan, (fromSpan + toSpan) / 2, toSpan};
        for (int i = 0; i < spans.length; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 100;
            at[0].y = 200;
            at[1].x = 100 + spans[i];
            at[1].y = 200;
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            photo.onTouchEvent(MotionEvent.obtain(down, down + 10 * i, action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
        }
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = 100 + toSpan;
        // Pointer index 1 lifts, then ACTION_UP ends the gesture, so the next drag or pinch starts
        // from a fresh down.
        photo.onTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
        photo.onTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /**
     * One-finger horizontal drag from (200, 200) by dx, three events 10 ms apart.
     */
    private void drag(float dx) {
        long now = SystemClock.uptimeMillis();
        photo.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0));
        photo.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 200 + dx, 200, 0));
        photo.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 200 + dx, 200, 0));
    }

    @Test
    public void opensWithThePhotoBlurredAndSharpAndFillsTheStrip() {
        assertNotNull(photo.getBlurredBitmap());
        assertNotNull(photo.getSourceBitmap());
        // The screen asks for the hidden folder "", whose paths cannot be opened; the strip's
        // callback gets here the shipped folder's entries instead.
        new EffectsLoadLambda(screen).invoke(shippedEffects());
        ThumbnailAdapter strip = GalleryActivity.getAdapter(screen);
        assertEquals(1, strip.getItemCount()); // single-region effects only
        // Loading the strip also applies an effect to the source bitmap, so effectState exists and
        // holds that same bitmap.
        assertNotNull(photo.effectState);
        assertSame(photo.getSourceBitmap(), photo.effectState.bitmap);
        assertSame(strip, ((RecyclerView) screen.findViewById(ResourceIds.thumbnailList)).getAdapter());
    }

    @Test
    public void aTapInEitherStripShowsThatEffect() {
        new EffectsLoadLambda(screen).invoke(shippedEffects());
        new EffectsLoader(screen).invoke(shippedEffects());
        // The secondary strip is filled by EffectsLoader; its item 1 and the main strip's item 0
        // each set a different region on the view.
        new ItemClickListener(GalleryActivity.getSecondaryAdapter(screen), 1).onClick(null);
        assertEquals(20, photo.effectState.left); // "twins", whose first region sits at 20
        new ItemClickListener(GalleryActivity.getAdapter(screen), 0).onClick(null);
        assertEquals(10, photo.effectState.left); // "heart"
    }

    @Test
    public void dragAndPinchKeepThePhotoCoveringTheRegion() {
        photo.setEffect(new MaskInfo("effects/heart", "effects/heart", "effects/heart", List.of(new PixelRect(100, 100, 300, 300, 200, 200))));
        ImageViewState state = photo.effectState;
        // The starting scale is the covering minimum, kept to compare against after pinching.
        float cover = state.minScale;
        drag(10);
        assertEquals(200f, state.centerX, 0.01f); // at the covering scale it cannot move
        // Pinching the gap from 200 to 400 zooms in past the covering scale. Now there is slack,
        // so a 10 px drag moves centerX from 200 to 210.
        pinch(200, 400);
        assertTrue(state.scale > cover);
        drag(10);
        assertEquals(210f, state.centerX, 0.01f);
        float scaled = state.scale;
        // Pinching inward from 400 to 50 shrinks the photo, but not below the covering scale and
        // not above the scale it had before.
        pinch(400, 50);
        assertTrue(state.scale >= cover && state.scale <= scaled);
    }

    @Test
    public void buttonsSwapTheStripPublishAndGoBack() {
        RecyclerView list = screen.findViewById(ResourceIds.thumbnailList);
        // The fourth button switches the list between the two adapters; a second click switches it
        // back.
        screen.findViewById(ResourceIds.fourthActionButton).performClick();
        assertSame(GalleryActivity.getSecondaryAdapter(screen), list.getAdapter());
        screen.findViewById(ResourceIds.fourthActionButton).performClick();
        assertSame(GalleryActivity.getAdapter(screen), list.getAdapter());

        WatermarkResultActivity.sharedBitmap = null;
        // The second button publishes the final bitmap through the shared static field and opens
        // the colour picker. The third button opens the colour picker too, and the first shows the
        // exit dialog.
        screen.findViewById(ResourceIds.secondActionButton).performClick();
        assertSame(photo.getFinalBitmap(), WatermarkResultActivity.sharedBitmap);
        assertEquals(ColorPickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(ResourceIds.thirdActionButton).performClick();
        assertEquals(ColorPickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(ResourceIds.firstActionButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }
}
