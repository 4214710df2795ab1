package app.colorpicker.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k.z.c.j;

import unnamed.StringDecoder;

public final class FontViewHolder extends RecyclerView.ViewHolder {

   public FontViewHolder(View itemView) {
      super(itemView);
      String message = StringDecoder.decode("");
      j.f(itemView, message);
   }

}
