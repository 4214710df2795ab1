/*
 * Wraps an inflated color item view for ColorAdapter with no extra state; rows find their child
 * views through itemView when bound.
 */
package app.colorpicker.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public ColorViewHolder(View v) {
        super(v);
        Intrinsics.checkParameterIsNotNull(v, StringDecoder.decode(""));
    }
}
