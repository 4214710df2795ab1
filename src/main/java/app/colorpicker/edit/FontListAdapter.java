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

import k.g;
import k.s_2;
import k.z.b.l;
import k.z.c.j;

import u.h.d.q.h;

import unnamed.StringDecoder;

public final class FontListAdapter extends RecyclerView.Adapter {

    public l<? super String, s_2> onFontSelected;
    public final g fontNames$delegate;

    @Override
    public int getItemCount() {
        g fontNames = this.fontNames$delegate;
        List names = (List) fontNames.getValue();
        int count = names.size();
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j.f(parent, StringDecoder.decode(""));
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_font, parent, false);
        j.b(view, "LayoutInflater.from(pare\u2026item_font, parent, false)");
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder fontHolder = (FontViewHolder) viewHolder;
        String message = StringDecoder.decode("");
        j.f(fontHolder, message);
        RecyclerView.ViewHolder holder = fontHolder;
        View itemView = holder.itemView;
        String itemViewMessage = StringDecoder.decode("");
        j.b(itemView, itemViewMessage);
        Context context = itemView.getContext();
        g fontNames = this.fontNames$delegate;
        List names = (List) fontNames.getValue();
        String name = (String) names.get(position);
        View nameView = itemView.findViewById(ResourceIds.fontNameId);
        TextView textViewFontName = (TextView) nameView;
        message = StringDecoder.decode("");
        j.b(textViewFontName, message);

        message = StringDecoder.decode("");
        j.b(context, message);
        AssetManager assets = context.getAssets();
        Typeface typeface = Typeface.createFromAsset(assets, StringDecoder.decode("") + name);
        textViewFontName.setTypeface(typeface);
        FontClickListener listener = new FontClickListener(this, name);
        itemView.setOnClickListener(listener);
    }

    public FontListAdapter() {
        super();
        g fontNames = h.D0(FontFilesLoader.INSTANCE);
        this.fontNames$delegate = fontNames;
    }
}
