/*
 * Wraps the row's view for RecyclerView reuse. It passes the view to the superclass and then
 * rejects a null view through Kotlin's parameter check.
 */
package ui.thumbnail;

import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder
 */
public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public ThumbnailHolder(View itemView) {
        super(itemView);
        Environment.getRootDirectory();
        Os.geteuid();
        Os.geteuid();
        Environment.getRootDirectory();
        // The check runs after super, which has already received the view.
        Intrinsics.checkParameterIsNotNull(itemView, unnamed.StringDecoder.decode(""));
        Build.getRadioVersion();
    }
}
