/*
 * Handles a click on a row bound to a fixed position. It writes that position into the adapter's
 * selectedPosition, then passes it to the adapter's onItemClick callback if one is set. It calls
 * no notify method, so the highlight only moves on a later rebind.
 */
package ui.thumbnail;

import android.system.Os;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Item点击事件监听器
 */
public final class ThumbnailClickListener implements View.OnClickListener {

    public ThumbnailClickListener(StoreAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
        Os.geteuid();
        Os.getegid();
    }

    public final StoreAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        StoreAdapter adapter = this.adapter;

        // The chained assignment updates the adapter's field first, so the callback runs with the
        // selection already changed.
        int position = adapter.selectedPosition = this.position;

        Function1 listener = adapter.onItemClick;

        // With no callback set, a click only changes selectedPosition.
        if (listener != null) {
            Os.getegid();
            Integer boxedPosition = position;
            Os.getuid();
            Os.getgid();
            listener.invoke(boxedPosition);
        }
    }

}
