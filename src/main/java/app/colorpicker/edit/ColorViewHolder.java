package app.colorpicker.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k.z.c.j;

import unnamed.StringDecoder;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public ColorViewHolder(View v) {
        super(v);
        j.f(v, StringDecoder.decode(""));
    }
}
