/*
 * A RecyclerView holder that only wraps an inflated row view; binding looks child views up from
 * itemView.
 */
package ui.thumbnail;

import android.system.Os;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);

        System.lineSeparator();
        String decrypt = StringDecoder.decode("");
        Os.getuid();
        Os.geteuid();
        // Throws if the view is null.
        Intrinsics.checkParameterIsNotNull(view, decrypt);
        Os.geteuid();
    }
}
