/*
 * Backs a RecyclerView of color swatches: the first row is a "pick a color" entry and each later
 * row shows one color string from a fixed list. Binding tints each swatch from its string and
 * attaches an ItemClickListener that remembers the row position. That listener later reads this
 * adapter's onColorPicked callback and colors list.
 */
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class ColorAdapter extends RecyclerView.Adapter {

    /**
     * Holds 37 color strings. Row n (n >= 1) shows colors.get(n - 1), so indexes here are one
     * behind adapter positions.
     */
    public final List<String> colors;

    /**
     * Left null until set by the owner; a null callback makes swatch clicks do nothing.
     */
    public Function1<? super String, Unit> onColorPicked;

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
        // The list is built once per adapter in this initializer and never changed afterwards, so
        // getItemCount stays at 38.
        this.colors = CollectionsKt.listOf(colors);
    }

    /**
     * Every view type inflates the same item_color layout without attaching it to the parent, as
     * RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, StringDecoder.decode(""));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent,false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026tem_color, parent, false)");

        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        Intrinsics.checkParameterIsNotNull(holder, StringDecoder.decode(""));
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, StringDecoder.decode(""));
        // Position 0 is the "pick a color" entry; the palette colors follow it.
        if (position == 0) {
            ((ImageView) view.findViewById(ResourceIds.colorSwatch)).setBackgroundResource(R.drawable.ic_pick_color);
        } else {
            ((ImageView) view.findViewById(ResourceIds.colorSwatch)).setBackgroundResource(R.drawable.ic_color);
            ImageView swatch = (ImageView) view.findViewById(ResourceIds.colorSwatch);
            Intrinsics.checkExpressionValueIsNotNull(swatch, StringDecoder.decode(""));
            // Shifts by one for the leading entry: position 3 reads colors.get(2), the third
            // color.
            String hex = this.colors.get(position - 1);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every list entry must be a valid color string.
            swatch.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(hex)));
        }

        ImageView highlight = (ImageView) view.findViewById(ResourceIds.selectedMark);
        Intrinsics.checkExpressionValueIsNotNull(highlight, StringDecoder.decode(""));
        // The selection mark shows only on position 1, the first palette color, whatever the user
        // has clicked.
        int visibility = position == 1 ? View.VISIBLE : View.GONE;
        highlight.setVisibility(visibility);

        // A new listener is attached on each bind, replacing the previous one, so a recycled row
        // reports the position it was last bound to.
        view.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // One extra item for the "pick a color" entry.
        return 1 + this.colors.size();
    }
}
