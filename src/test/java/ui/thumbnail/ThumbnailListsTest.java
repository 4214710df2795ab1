package ui.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.di.ui.widget.WaveView;
import app.camera.di.ui.widget.WidgetsTest;
import app.crop.model.MaskInfo;
import app.resources.ids.ResourceIds;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailListsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> reported = new ArrayList<>();

    private static List<MaskInfo> items(String... thumbs) {
        List<MaskInfo> items = new ArrayList<>();
        for (String thumb : thumbs) {
            items.add(new MaskInfo(thumb, thumb, thumb, Collections.emptyList()));
        }
        return items;
    }

    private Unit report(Integer position) {
        reported.add(position);
        return Unit.INSTANCE;
    }

    @Test
    public void thumbnailTapSelectsRepaintsAndReports() {
        ThumbnailAdapter adapter = new ThumbnailAdapter();
        adapter.setItems(items("a", "b"));
        assertEquals(2, adapter.getItemCount());
        adapter.onItemClick = this::report;
        int[] repaints = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                repaints[0]++;
            }
        });
        ThumbnailHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding paints the selection in hidden colours, and "" is no colour: it stops there.
        assertThrows(StringIndexOutOfBoundsException.class, () -> adapter.onBindViewHolder(holder, 0));

        new ItemClickListener(adapter, 1).onClick(holder.itemView);
        assertEquals(1, adapter.selectedPosition);
        assertEquals(1, repaints[0]);
        assertEquals(List.of(1), reported);
    }

    @Test
    public void storeItemsDownloadThenPlayTheWaveOnce() {
        SPUtils.getInstance().put("", "[\"saved\"]");
        StoreAdapter adapter = new StoreAdapter();
        adapter.items = items("saved", "locked");
        adapter.onItemClick = this::report;
        adapter.onAnimationFinished = this::report;
        FrameLayout parent = new FrameLayout(context);
        ItemViewHolder saved = adapter.onCreateViewHolder(parent, 0);
        ItemViewHolder locked = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(saved, 0);
        adapter.onBindViewHolder(locked, 1);
        assertEquals(View.GONE, saved.itemView.findViewById(ResourceIds.ivDownload).getVisibility());
        View download = locked.itemView.findViewById(ResourceIds.ivDownload);
        assertEquals(View.VISIBLE, download.getVisibility());

        download.performClick();
        assertEquals(1, adapter.selectedPosition);
        assertEquals(List.of(1), reported);

        adapter.onBindViewHolder(locked, 1);
        WaveView wave = locked.itemView.findViewById(ResourceIds.waveView);
        assertEquals(View.GONE, download.getVisibility());
        assertEquals(-1, adapter.selectedPosition);
        wave.animation.getTransformation(0, new android.view.animation.Transformation());
        wave.animation.getTransformation(500, new android.view.animation.Transformation());
        assertTrue(wave.progress > 0f); // the wave rises towards its target
        WidgetsTest.finish(wave.animation);
        assertEquals(List.of(1, 1), reported);
    }
}
