/*
 * Exercises StoreActivity's effect grid under Robolectric. setUp resets ads, stores a JSON list
 * marking effects/heart as saved, and builds the screen. It then feeds the screen's GalleryLoader
 * callback the two shipped effects and idles so the list binds. The tests check the two-column
 * grid and which items show a download button. They also check the download flow, which needs a
 * watched rewarded video before the effect is saved and then confirmed back to the caller, and the
 * back button's exit dialog.
 */
package app.store.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.rewarded.AdsTest;

import app.camera.di.ui.widget.WaveView;
import app.crop.model.MaskInfo;
import app.dialog.ConfirmDialog;
import app.dialog.ExitDialog;
import app.dialog.LoadingDialog;
import app.resources.ids.ResourceIds;
import app.resources.ids.mvvm.AssetListLoader;

import com.blankj.utilcode.util.SPUtils;
import com.hit.camera.pip.R;
import com.mopub.common.MoPub;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private StoreActivity screen;
    private RecyclerView list;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Before
    public void setUp() {
        AdsTest.resetAds();
        // Only effects/heart is listed here, which is why item 0 later shows no download button
        // and item 1 does.
        SPUtils.getInstance().put("", "[\"effects/heart\"]");
        screen = Robolectric.buildActivity(StoreActivity.class, new Intent()).setup().get();
        // The screen asks for the hidden folder "", whose asset paths cannot be opened; its callback
        // gets here the entries of the shipped folder instead.
        new GalleryLoader(screen).invoke(new AssetListLoader().loadAssetList(screen, "effects"));
        // Idling lets the adapter bind, so view holders exist for item() to read.
        idle();
        list = screen.findViewById(R.id.rcv_store);
    }

    @After
    public void tearDown() {
        MoPub.setFillForTests(false);
    }

    private View item(int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // depends on the list having bound in setUp.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void showsTheEffectsInTwoColumnsWithoutDownloadForSavedOnes() {
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, item(0, ResourceIds.ivDownload).getVisibility());
        // Item 1, effects/twins, is missing from the saved list, so it keeps its download button.
        assertEquals(View.VISIBLE, item(1, ResourceIds.ivDownload).getVisibility());
    }

    @Test
    public void downloadUnlocksOnlyAfterAWatchedVideoThenConfirmReturnsTheEffect() {
        item(1, ResourceIds.ivDownload).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        idle();
        assertFalse(loading.isShowing()); // no fill: it closes and the item stays locked
        // The stored list is unchanged when the reward fails.
        assertEquals("[\"effects/heart\"]", SPUtils.getInstance().getString(""));

        MoPub.setFillForTests(true);
        item(1, ResourceIds.ivDownload).performClick();
        idle();
        WaveView wave = (WaveView) item(1, ResourceIds.waveView);
        assertFalse(wave.drawFirstWave); // the rebind after the reward played the wave to its end
        // A watched video appends the effect's path to the stored JSON array, giving two entries.
        assertEquals("[\"effects/heart\",\"effects/twins\"]", SPUtils.getInstance().getString(""));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog && confirm.isShowing());

        // Confirming finishes the screen with RESULT_OK. The chosen MaskInfo travels as a
        // parcelable extra, and its thumb path names the effect just downloaded.
        confirm.findViewById(ResourceIds.dialogButton1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        MaskInfo chosen = shadowOf(screen).getResultIntent().getParcelableExtra("");
        assertEquals("effects/twins", chosen.thumbPath);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOpensTheExitDialog() {
        screen.findViewById(R.id.ic_back).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }
}
