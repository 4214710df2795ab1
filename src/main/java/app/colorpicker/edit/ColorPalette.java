/*
 * Adapter for a grid of sticker images. The item count and each cell's image come from the colors
 * array of drawable ids, and each bound cell gets a SwatchClickListener that holds this adapter
 * and the cell's position.
 */
package app.colorpicker.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hit.camera.pip.R;

import kotlin.jvm.functions.Function1;

/** The sticker grid: one image per sticker drawable; a tap reports the drawable's id. */
public final class ColorPalette extends RecyclerView.Adapter<ColorViewHolder> {
    public final int[] colors = {R.drawable.sticker_heart, R.drawable.sticker_star, R.drawable.sticker_sun, R.drawable.sticker_leaf};
    public Function1 onColorPicked;

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(colors[position]);
        // The position is captured when the cell is bound, so the listener reports the index the
        // cell had at bind time.
        holder.itemView.setOnClickListener(new SwatchClickListener(this, position));
    }
}
