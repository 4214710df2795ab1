package ui.thumbnail;

import android.system.Os;
import android.view.View;

import k.z.b.l;

/**
 * Item点击事件监听器
 */
public final class ThumbnailClickListener implements View.OnClickListener {

    public ThumbnailClickListener(SelectionAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
        Os.geteuid();
        Os.getegid();
    }

    public final SelectionAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        SelectionAdapter adapter = this.adapter;

        int position = adapter.selectedPosition = this.position;

        l listener = adapter.onItemClick;

        if (listener != null) {
            Os.getegid();
            Integer boxedPosition = position;
            Os.getuid();
            Os.getgid();
            listener.s(boxedPosition);
        }
    }

}
