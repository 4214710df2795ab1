/*
 * Shows one row per font file found by FontFilesLoader and renders each row's label in that font.
 * The file list is loaded lazily the first time getItemCount or onBindViewHolder reads it, and is
 * then reused, so positions always index the same list. Each row gets a click listener built from
 * this adapter and the row's file name.
 */
package app.colorpicker.edit;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.hit.camera.pip.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import unnamed.StringDecoder;

public final class FontListAdapter extends RecyclerView.Adapter {

    /**
     * The adapter never sets this, so it is null until the owner assigns it.
     */
    public Function1<? super String, Unit> onFontSelected;
    public final Lazy fontNames;

    @Override
    public int getItemCount() {
        List names = (List) this.fontNames.getValue();
        int count = names.size();
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, StringDecoder.decode(""));
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_font, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026item_font, parent, false)");
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder fontHolder = (FontViewHolder) viewHolder;
        String message = StringDecoder.decode("");
        Intrinsics.checkParameterIsNotNull(fontHolder, message);
        RecyclerView.ViewHolder holder = fontHolder;
        View itemView = holder.itemView;
        String itemViewMessage = StringDecoder.decode("");
        Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewMessage);
        Context context = itemView.getContext();
        List names = (List) this.fontNames.getValue();
        // Positions come from getItemCount, which reads the same lazy list, so the index is in
        // range.
        String name = (String) names.get(position);
        View nameView = itemView.findViewById(ResourceIds.fontNameId);
        TextView textViewFontName = (TextView) nameView;
        message = StringDecoder.decode("");
        Intrinsics.checkExpressionValueIsNotNull(textViewFontName, message);

        message = StringDecoder.decode("");
        Intrinsics.checkExpressionValueIsNotNull(context, message);
        AssetManager assets = context.getAssets();
        // The typeface is created from the asset folder prefix plus the file name on every bind,
        // with no caching, so scrolling reopens the font asset each time.
        Typeface typeface = Typeface.createFromAsset(assets, StringDecoder.decode("") + name);
        textViewFontName.setTypeface(typeface);
        ValueClickListener listener = new ValueClickListener(this, name);
        itemView.setOnClickListener(listener);
    }

    public FontListAdapter() {
        super();
        // Passing the shared loader means no asset access happens until the list is first needed.
        this.fontNames = LazyKt.lazy(FontFilesLoader.INSTANCE);
    }
}
