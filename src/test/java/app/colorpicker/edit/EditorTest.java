/*
 * Robolectric tests drive the colour-picker editor through its views and check what the
 * PaletteView holds afterwards. setUp fills a 400x300 blue bitmap and places it in
 * WatermarkResultActivity.sharedBitmap, builds the activity, and keeps the palette that the tests
 * inspect. Helpers send synthetic one- and two-finger MotionEvents straight to the palette's
 * onTouchEvent. idle() advances the main looper by 100 ms so posted work runs before each
 * assertion. The tests cover sticker placement, dragging, pinching, long-press deletion, the text
 * panel, picking a background image, and the back and ok flow that passes the picture to
 * WatermarkResultActivity.
 */
package app.colorpicker.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.rewarded.AdsTest;

import app.dialog.DeleteDialog;
import app.dialog.ExitDialog;
import app.resources.ids.ResourceIds;
import app.resources.ids.ui.watermark.WatermarkResultActivity;

import com.mopub.common.MoPub;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.TextStyleFunction;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ColorPickerActivity screen;
    private PaletteView palette;

    /**
     * Runs only the main-looper tasks due within the next 100 ms instead of draining the queue, so
     * work scheduled further ahead stays pending. The long-press test idles a full second
     * separately for that reason.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Before
    public void setUp() {
        AdsTest.resetAds();
        // Fill is switched on before the activity is built; the first test relies on it to find
        // exactly one child in the banner container.
        MoPub.setFillForTests(true);
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Set before buildActivity so the picture is in place when the screen is created. The
        // first test expects the shown width to equal the screen width, not the bitmap's own 400
        // px.
        WatermarkResultActivity.sharedBitmap = photo;
        screen = Robolectric.buildActivity(ColorPickerActivity.class).setup().get();
        idle();
        palette = screen.findViewById(ResourceIds.paletteView);
    }

    @After
    public void tearDown() {
        // The fill flag is static, so it is switched off again to keep it from carrying into other
        // test classes.
        MoPub.setFillForTests(false);
    }

    private View view(int id) {
        return screen.findViewById(id);
    }

    /**
     * Checking the font checkbox opens the sticker grid. The idle lets the grid lay out, because
     * findViewHolderForAdapterPosition returns null for an item that has not been bound. The
     * helper then taps position 1 and returns the sticker the palette now marks as selected.
     */
    private BitmapMarker addSticker() {
        ((CheckBox) view(ResourceIds.fontCheckBox)).setChecked(true);
        idle();
        RecyclerView grid = (RecyclerView) view(ResourceIds.colorList);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        return palette.selectedBitmapSticker;
    }

    private void touch(int action, float x, float y) {
        // Down time and event time are the same instant, and the event goes to the palette
        // directly rather than through view dispatch.
        long now = SystemClock.uptimeMillis();
        palette.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Two fingers on a line from x, y, the second at 200, 300 and 400 px away. */
    private void pinch(float x, float y) {
        long down = SystemClock.uptimeMillis();
        palette.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (float span : new float[]{200, 300, 400}) {
            // Only the first step (span 200) is ACTION_POINTER_DOWN, with pointer index 1 shifted
            // into the action bits; 300 and 400 are moves. The finger gap therefore doubles, a
            // ratio of 2, at event times down+200, down+300 and down+400 ms.
            int action = span == 200 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            palette.onTouchEvent(twoFingers(down, down + (long) span, action, x, y, span));
        }
    }

    /**
     * Pointer ids are 0 (the default) and 1. Both fingers sit at height y, the second span px to
     * the right of the first. The trailing arguments set meta state, buttons, device, edge flags,
     * source and flags to 0 and precision to 1.
     */
    private static MotionEvent twoFingers(long down, long time, int action, float x, float y, float span) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x;
        at[0].y = y;
        at[1].x = x + span;
        at[1].y = y;
        return MotionEvent.obtain(down, time, action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void showsThePictureAtScreenWidthAndAttachesTheBanner() {
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, palette.background.getBitmapWidth());
        assertEquals(1, ((FrameLayout) view(ResourceIds.bannerContainer)).getChildCount());
    }

    @Test
    public void stickerGridAddsTheTappedStickerSelectedAndCloses() {
        BitmapMarker sticker = addSticker();
        assertNotNull(sticker);
        assertTrue(palette.stickers.contains(sticker));
        // A new sticker is placed at the horizontal centre of the palette.
        assertEquals(palette.viewWidth * 0.5f, sticker.x, 0.01f);
        assertFalse(((CheckBox) view(ResourceIds.fontCheckBox)).isChecked());
        assertEquals(View.GONE, view(ResourceIds.colorList).getVisibility());
    }

    @Test
    public void selectedStickerFollowsDragAndPinchAndLongPressDeletesIt() {
        BitmapMarker sticker = addSticker();
        float x = sticker.x;
        // Converts sticker.y into view coordinates. The picture's top edge lies at offsetY minus
        // half the bitmap height, and that value is added to sticker.y.
        float y = sticker.y + palette.background.offsetY - palette.background.getBitmapHeight(null, null) * 0.5f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(MotionEvent.ACTION_UP, x + 30, y + 20);
        // A 30 px finger move shifts the sticker by exactly 30 px, so dragging maps 1:1.
        assertEquals(x + 30, sticker.x, 0.01f);

        // Pinches at the sticker's dragged position, 20 px lower. The gap grows from 200 to 400,
        // so a scale near 2 is expected; the check only asks for more than 1.3.
        pinch(sticker.x, y + 20);
        assertTrue(sticker.scale > 1.3f); // fingers moving apart scale it up
        assertEquals(0f, sticker.rotation, 0.01f); // along a straight line through its centre: no turn

        touch(MotionEvent.ACTION_DOWN, sticker.x, y + 20);
        // No ACTION_UP follows, so the finger is still down when a full second has elapsed; that
        // is when the delete dialog must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DeleteDialog);
        // dialogButton1 is the confirming button of DeleteDialog, as DialogsTest also checks.
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.dialogButton1).performClick();
        assertFalse(palette.stickers.contains(sticker));
    }

    @Test
    public void pinchScalesTheTouchedStickerOnlyAndATurnedStickerIsHitWhereDrawn() {
        BitmapMarker first = addSticker();
        float top = palette.background.offsetY - palette.background.getBitmapHeight(null, null) * 0.5f;
        float x = first.x;
        float y = first.y + top;
        pinch(x, y);
        float scaled = first.scale;
        long now = SystemClock.uptimeMillis();
        // With no index bits in the action, pointer index 0 lifts, and the finger at x+400 stays
        // down.
        palette.onTouchEvent(twoFingers(now, now, MotionEvent.ACTION_POINTER_UP, x, y, 400)); // the first finger lifts
        touch(MotionEvent.ACTION_MOVE, x + 410, y);
        touch(MotionEvent.ACTION_UP, x + 410, y);
        // Worked example: the remaining finger goes from x+400 to x+410, a 10 px move. The sticker
        // goes from x to x+10 instead of jumping under the finger at x+410.
        assertEquals(x + 10, first.x, 0.01f); // the finger left drags on from where it is

        pinch(first.x, y + 1000); // on no sticker
        assertEquals(scaled, first.scale, 0.001f);
        BitmapMarker second = addSticker();
        // The second sticker starts from the default scale, so the same 200 to 400 pinch gives it
        // the same scale the first one reached.
        pinch(second.x, y);
        assertEquals(scaled, second.scale, 0.001f); // from its own scale, not the first one's

        second.rotation = 180; // turned about its centre, where it is drawn
        // The touch point lies 0.4 of the scaled height below the centre. A 180° turn about the
        // centre maps it to 0.4 above, which is still inside the half-height of 0.5, so the hit
        // test must account for the rotation.
        touch(MotionEvent.ACTION_DOWN, second.x, y + 0.4f * second.bitmap.getHeight() * second.scale);
        assertTrue(palette.bitmapSelected);
        assertSame(second, palette.selectedBitmapSticker);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, the root
     * included, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the colour on the open colour-wheel dialog and confirms it. */
    private static void pickOnWheel(int color) {
        // Takes the most recent AlertDialog, which is expected to be the wheel opened by the
        // colour-list click just before.
        AlertDialog wheel = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        find(wheel.getWindow().getDecorView(), u.g.a.c.class).c(color, true);
        // The positive button commits the colour; the idle lets the resulting updates run before
        // the caller asserts.
        wheel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void textPanelStylesThePreviewAndAppliesItAsASticker() {
        ((CheckBox) view(ResourceIds.colorCheckBox)).setChecked(true);
        // Checking the colour checkbox opens the font panel.
        assertEquals(View.VISIBLE, view(ResourceIds.fontPanel).getVisibility());
        // The colour lists' hidden colours are all "", which is no colour: binding one throws, so
        // the panel's layout pass would too. They are left out of the layout here.
        for (int id : new int[]{ResourceIds.firstColorList, ResourceIds.secondColorList}) {
            view(id).setVisibility(View.GONE);
        }
        idle();

        TextView preview = (TextView) view(ResourceIds.sizeLabel);
        ((EditText) view(ResourceIds.previewEdit)).setText("Hi");
        // The preview shows the typed text padded with one space on each side.
        assertEquals(" Hi ", preview.getText().toString());
        RecyclerView fonts = (RecyclerView) view(ResourceIds.fontList);
        // The listener is invoked directly with a null view, and it selects the font by its asset
        // file name.
        new ValueClickListener((FontListAdapter) fonts.getAdapter(), "DejaVuSans.ttf").onClick(null);
        assertNotNull(preview.getTypeface());
        assertFalse(preview.getTypeface().equals(android.graphics.Typeface.DEFAULT));

        // Item 0 of the first list sets the preview's background colour through the wheel; item 0
        // of the second list sets its text colour.
        new ItemClickListener((ColorAdapter) ((RecyclerView) view(ResourceIds.firstColorList)).getAdapter(), 0).onClick(null);
        pickOnWheel(Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) preview.getBackground()).getColor());
        new ItemClickListener((ColorAdapter) ((RecyclerView) view(ResourceIds.secondColorList)).getAdapter(), 0).onClick(null);
        pickOnWheel(Color.GREEN);
        assertEquals(Color.GREEN, preview.getCurrentTextColor());
        ((SeekBar) view(ResourceIds.sizeSeekBar)).setProgress(40);
        // Seek-bar progress is taken as sp: 40 × scaledDensity px, within 0.5 px.
        assertEquals(40f * app.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.5f);

        int before = palette.stickers.size();
        ((EditText) view(ResourceIds.previewEdit)).setText("  ");
        // Text that is only whitespace adds no sticker when tabColor is clicked.
        view(ResourceIds.tabColor).performClick();
        assertEquals(before, palette.stickers.size());
        ((EditText) view(ResourceIds.previewEdit)).setText("Hi");
        idle();
        view(ResourceIds.tabColor).performClick();
        assertEquals(before + 1, palette.stickers.size());
        // The new text sticker is appended at the end of the sticker list.
        assertTrue(palette.stickers.get(before) instanceof BitmapSticker);
        assertEquals(View.GONE, view(ResourceIds.fontPanel).getVisibility());
        assertFalse(((CheckBox) view(ResourceIds.colorCheckBox)).isChecked());

        ((CheckBox) view(ResourceIds.colorCheckBox)).setChecked(true);
        // tabFont hides the panel.
        view(ResourceIds.tabFont).performClick();
        assertEquals(View.GONE, view(ResourceIds.fontPanel).getVisibility());
        view(ResourceIds.colorCheckBox).performClick(); // closed: one tap opens the panel again
        assertEquals(View.VISIBLE, view(ResourceIds.fontPanel).getVisibility());

        palette.touchMoved = true; // after a move, the selected text sticker takes the new text
        // The old bitmap is kept for comparison. "Hello" is longer than "Hi", so the redrawn
        // bitmap must be wider, and an unchanged count of before+1 shows the sticker was replaced
        // rather than added.
        Bitmap old = palette.selectedDrawable.bitmap;
        ((EditText) view(ResourceIds.previewEdit)).setText("Hello");
        idle();
        view(ResourceIds.tabColor).performClick();
        assertEquals(before + 1, palette.stickers.size());
        assertTrue(palette.selectedDrawable.bitmap.getWidth() > old.getWidth());
    }

    @Test
    public void backgroundComesFromThePickedImage() throws Exception {
        view(ResourceIds.selectButton).performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult()); // permission of hidden name: denied

        File picked = new File(app.getCacheDir(), "picked.png");
        Bitmap image = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered directly with request code 1. The 100x50 image has a
        // width/height ratio of 2.0, which must survive scaling within 0.05.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked))); // as the picker returns
        assertEquals(2.0f, (float) palette.background.getBitmapWidth() / palette.background.getBitmapHeight(null, null), 0.05f);
    }

    @Test
    public void backClosesAPanelFirstAndNextHandsThePictureOn() {
        ((CheckBox) view(ResourceIds.fontCheckBox)).setChecked(true);
        // With the sticker grid open, back hides the grid instead of leaving; only the back button
        // then brings up the exit dialog.
        screen.onBackPressed();
        assertEquals(View.GONE, view(ResourceIds.colorList).getVisibility());
        view(ResourceIds.backButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);

        // Cleared so the next assertion proves that okButton wrote a new bitmap.
        WatermarkResultActivity.sharedBitmap = null;
        view(ResourceIds.okButton).performClick();
        assertNotNull(WatermarkResultActivity.sharedBitmap);
        // okButton also starts WatermarkResultActivity, which the started intent's component
        // shows.
        assertEquals(WatermarkResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
