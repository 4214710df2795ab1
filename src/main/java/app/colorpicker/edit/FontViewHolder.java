/*
 * Wraps an inflated font row view for FontListAdapter and rejects a null view after the superclass
 * has stored it.
 */
package app.colorpicker.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class FontViewHolder extends RecyclerView.ViewHolder {

   public FontViewHolder(View itemView) {
      super(itemView);
      String message = StringDecoder.decode("");
      Intrinsics.checkParameterIsNotNull(itemView, message);
   }

}
