/*
 * Reads the "effects" asset list through AssetListLoader, both directly and through
 * CameraViewModel.loadEffects. The first test pins the parsed shape: two entries, where the first
 * uses one path for mask, source and thumb and holds one region, and the second holds two regions.
 * The second test starts the view model's load, then pumps the Robolectric main looper until the
 * callback fires. It then checks that the callback ran once, received both entries and ran on the
 * main thread.
 */
package app.resources.ids.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.crop.model.MaskInfo;
import app.crop.model.PixelRect;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectsDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void entriesWithOneOrSeveralRegions() {
        List<MaskInfo> effects = new AssetListLoader().loadAssetList(context, "effects");
        assertEquals(2, effects.size());
        MaskInfo heart = effects.get(0);
        assertEquals("effects/heart", heart.maskPath);
        assertEquals("effects/heart", heart.sourcePath);
        assertEquals("effects/heart", heart.thumbPath);
        assertEquals(1, heart.coordinates.size());
        PixelRect region = heart.coordinates.get(0);
        assertEquals(10, region.left);
        assertEquals(0, region.width); // the four hidden keys are one key now: left = right
        assertEquals(2, effects.get(1).coordinates.size());
        assertEquals(30, effects.get(1).coordinates.get(1).bottom);
    }

    @Test
    public void loadEffectsHandsTheEntriesToTheCallbackOnTheMainThread() throws InterruptedException {
        List<Object> received = new ArrayList<>();
        // A one-slot array lets the lambda record the thread it ran on, because locals captured by
        // a lambda must be effectively final.
        Thread[] thread = new Thread[1];
        new CameraViewModel(new AssetListLoader()).loadEffects(context, "effects", effects -> {
            received.add(effects);
            thread[0] = Thread.currentThread();
            return Unit.INSTANCE;
        });
        // The result arrives later, not during the call, so this waits up to 100 rounds of 20 ms,
        // about two seconds. Each round idles the main looper so a callback posted there can run.
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, received.size());
        assertEquals(2, ((List<?>) received.get(0)).size());
        // The callback must have run on the main looper's thread, the same thread the UI uses.
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }
}
