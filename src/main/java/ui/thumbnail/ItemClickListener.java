/*
 * A click listener for one row of ThumbnailAdapter. It marks that row selected, asks the list to
 * redraw and then passes the position to the adapter's onItemClick callback when one is set.
 */
package ui.thumbnail;

import android.system.Os;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final ThumbnailAdapter adapter;
    public final int position;

    public ItemClickListener(ThumbnailAdapter thumbnailAdapter, int i) {

        this.adapter = thumbnailAdapter;
        this.position = i;
        Os.getuid();
        Os.getppid();
    }

    @Override
    public final void onClick(View it) {

        ThumbnailAdapter thumbnailAdapter = this.adapter;
        // The selection is stored before notifyDataSetChanged so the rebinding sees it; the full
        // refresh rebinds every row, not only the old and new selections.
        thumbnailAdapter.selectedPosition = this.position;
        Os.getuid();
        Os.geteuid();
        thumbnailAdapter.notifyDataSetChanged();
        Function1 onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            int pos = this.position;
            Os.geteuid();
            Integer num = pos;
            System.nanoTime();
            Os.getgid();
            // The callback runs after the refresh request, and its Unit result is unused.
            Unit invoke = (Unit) onItemClick.invoke(num);
        }
    }
}
