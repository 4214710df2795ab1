package app.colorpicker.edit;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.hit.camera.pip.R;

import java.util.List;

import k.s_2;
import k.z.b.l;
import k.z.c.j;

import unnamed.StringDecoder;

public final class ColorAdapter extends RecyclerView.Adapter {

    public final List<String> colors;

    public l<? super String, s_2> onColorPicked;

    {
        String[] colors = new String[]{
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")};
        this.colors = k.v.l.d2(colors);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j.f(parent, StringDecoder.decode(""));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent,false);
        j.b(view, "LayoutInflater.from(pare\u2026tem_color, parent, false)");

        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        j.f(holder, StringDecoder.decode(""));
        View view = holder.itemView;
        j.b(view, StringDecoder.decode(""));
        // Position 0 is the "pick a color" entry; the palette colors follow it.
        if (position == 0) {
            ((ImageView) view.findViewById(ResourceIds.colorSwatch)).setBackgroundResource(R.drawable.ic_pick_color);
        } else {
            ((ImageView) view.findViewById(ResourceIds.colorSwatch)).setBackgroundResource(R.drawable.ic_color);
            ImageView swatch = (ImageView) view.findViewById(ResourceIds.colorSwatch);
            j.b((Object) swatch, StringDecoder.decode(""));
            String hex = this.colors.get(position - 1);
            swatch.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(hex)));
        }

        ImageView highlight = (ImageView) view.findViewById(ResourceIds.selectedMark);
        j.b((Object) highlight, StringDecoder.decode(""));
        int visibility = position == 1 ? View.VISIBLE : View.GONE;
        highlight.setVisibility(visibility);

        view.setOnClickListener((android.view.View.OnClickListener) (new ItemClickListener(this, position)));
    }

    @Override
    public int getItemCount() {
        // One extra item for the "pick a color" entry.
        return 1 + this.colors.size();
    }
}
