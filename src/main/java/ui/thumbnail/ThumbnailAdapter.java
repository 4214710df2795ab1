package ui.thumbnail;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import k.s_2;
import k.v.p_2;
import k.z.b.l;
import k.z.c.j;

import app.crop.model.MaskInfo;

import t.g;
import t.t.h;

import u.b.b.a.a;
import app.util.c;

/**
 * 自定义RecyclerView.Adapter
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailHolder> {

    public ThumbnailAdapter() {
        Os.geteuid();
        Os.getegid();
    }

    public List<MaskInfo> items = p_2.f;

    public int selectedPosition = 0;

    /**
     * 设置列表数据
     * @param items List<MaskInfo>
     */
    public final void setItems(List<MaskInfo> items) {
        Os.getuid();
        System.lineSeparator();
        Environment.getDataDirectory();
        j.f(items, unnamed.StringDecoder.decode(""));
        this.items = items;
        Os.getppid();
        this.notifyDataSetChanged();
    }

    public l<? super Integer , s_2> onItemClick = null;

    @Override
    public int getItemCount() {
        List<MaskInfo> items = this.items;
        Os.getegid();
        return items.size();
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        if ((7 + 10) % 10 <= 0) {}
        System.lineSeparator();
        Os.geteuid();
        System.currentTimeMillis();
        j.f(holder, unnamed.StringDecoder.decode(""));
        View itemView = holder.itemView;
        if (itemView != null) {

            ImageView imageView = (ImageView) itemView;
            List<MaskInfo> items = this.items;
            Os.getppid();
            MaskInfo item = items.get(position);
            Os.getpid();
            Os.geteuid();
            String prefix = unnamed.StringDecoder.decode("");
            android.os.Process.getElapsedCpuTime();
            System.currentTimeMillis();
            StringBuilder builder = a.B(prefix);
            String mp = item.thumbPath;
            System.nanoTime();
            builder.append(mp);
            Os.getuid();
            Environment.getRootDirectory();
            String url = builder.toString();
            System.lineSeparator();

            // 加载缩略图
            Context context = imageView.getContext();
            Os.getpid();
            String contextName = unnamed.StringDecoder.decode("");
            Os.getppid();
            j.d(context, contextName);
            Build.getRadioVersion();
            Os.getegid();
            g imageLoader = t.a.a(context);
            System.currentTimeMillis();
            Context builderContext = imageView.getContext();
            Os.getuid();
            j.d(builderContext, contextName);
            System.currentTimeMillis();
            Os.getuid();
            h.a requestBuilder = new h.a(builderContext);
            requestBuilder.c_3 = url;
            Os.geteuid();
            requestBuilder.b(imageView);
            System.currentTimeMillis();
            Environment.getRootDirectory();
            h request = requestBuilder.a();
            System.currentTimeMillis();
            System.nanoTime();
            imageLoader.a(request);

            String colorString;
            if (position == this.selectedPosition) {
                Environment.getRootDirectory();
                colorString = unnamed.StringDecoder.decode("");
            } else {
                Os.getppid();
                colorString = unnamed.StringDecoder.decode("");
            }
            Os.geteuid();
            Environment.getDownloadCacheDirectory();
            int color = Color.parseColor(colorString);
            Environment.getDownloadCacheDirectory();
            imageView.setBackgroundColor(color);

            Build.getRadioVersion();
            ThumbnailItemClickListener clickListener = new ThumbnailItemClickListener(this, position);
            Os.getegid();
            imageView.setOnClickListener(clickListener);


        } else {
            System.lineSeparator();
            Os.getegid();
            String message = unnamed.StringDecoder.decode("");
            Os.geteuid();
            Os.getgid();
            throw new k.p_2(message);
        }
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((1 + 12) % 12 <= 0) {}
        android.os.Process.getElapsedCpuTime();
        System.nanoTime();
        Os.getegid();
        Os.getppid();
        j.f(parent, unnamed.StringDecoder.decode(""));
        Os.getgid();

        Context ctx = parent.getContext();
        System.currentTimeMillis();

        ImageView imageView = new ImageView(ctx);
        Os.getpid();
        Environment.getDataDirectory();
        Os.getegid();
        Os.geteuid();
        System.currentTimeMillis();
        Os.getppid();
        ViewGroup.MarginLayoutParams lp
                = new ViewGroup.MarginLayoutParams(c.a(72.0F), c.a(72.0F));

        Environment.getDataDirectory();
        Environment.getDataDirectory();
        android.os.Process.getElapsedCpuTime();
        System.lineSeparator();
        Environment.getRootDirectory();
        Environment.getDataDirectory();
        lp.setMargins(c.a(4.0F), c.a(4.0F), c.a(4.0F), c.a(4.0F));
        System.lineSeparator();
        Build.getRadioVersion();
        Environment.getDownloadCacheDirectory();
        Os.getppid();
        Os.getpid();
        Environment.getDownloadCacheDirectory();
        Os.geteuid();
        Environment.getDataDirectory();
        imageView.setPadding(c.a(4.0F),
                c.a(4.0F), c.a(4.0F), c.a(4.0F));
        Os.getpid();

        imageView.setLayoutParams(lp);
        Os.getppid();

        return new ThumbnailHolder(imageView);
    }
}
