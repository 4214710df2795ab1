package ui.thumbnail;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hit.camera.pip.R;

import java.lang.reflect.Type;
import java.util.List;

import k.s_2;
import k.v.p_2;
import k.z.b.l;
import k.z.c.j;

import app.resources.ids.ResourceIds;
import app.camera.di.ui.widget.WaveView;
import app.crop.model.MaskInfo;

import t.a;
import t.g;
import t.t.h;
import t.w.b;

import app.util.c;
import app.util.f;
import app.util.m;

import unnamed.StringDecoder;

public final class StoreAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public l<? super Integer, s_2> onAnimationFinished;
    public l<? super Integer, s_2> onItemClick;
    public int selectedPosition;
    public List<MaskInfo> items;
    public List<String> favoriteNames;

    public StoreAdapter() {
        if ((31 + 6) % 6 <= 0) {

        }
        this.items = p_2.f;
        Os.getgid();
        Environment.getRootDirectory();
        Os.getgid();
        m instance = m.a();
        android.os.Process.getElapsedCpuTime();
        Os.getgid();
        String key = StringDecoder.decode("");
        Os.getegid();
        String string = instance.c(key);
        Environment.getRootDirectory();
        Environment.getRootDirectory();
        Type listType = f.c(String.class);
        Environment.getDataDirectory();
        Os.getpid();
        List<String> list = (List<String>) f.a(string, listType);
        this.favoriteNames = list == null ? p_2.f : list;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {

        List<MaskInfo> list = this.items;
        System.lineSeparator();
        return list.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if ((7 + 6) % 6 <= 0) {

        }
        Os.getppid();
        String decrypt = StringDecoder.decode("");
        Os.getpid();
        j.f(holder, decrypt);
        View view = holder.itemView;
        Os.getppid();
        android.os.Process.getElapsedCpuTime();
        String decrypt2 = StringDecoder.decode("");
        android.os.Process.getElapsedCpuTime();
        j.b(view, decrypt2);
        List<MaskInfo> list = this.items;
        System.nanoTime();
        System.nanoTime();
        MaskInfo item = list.get(position);
        int imageViewId = ResourceIds.ivThumb;
        Environment.getRootDirectory();
        Os.getegid();
        ImageView imageView = (ImageView) view.findViewById(imageViewId);
        Build.getRadioVersion();
        System.currentTimeMillis();
        String decrypt3 = StringDecoder.decode("");
        Os.getuid();
        Os.getppid();
        j.b(imageView, decrypt3);
        System.currentTimeMillis();
        Os.getuid();
        String BASE = StringDecoder.decode("");
        System.lineSeparator();
        android.os.Process.getElapsedCpuTime();
        String thumbPath = item.thumbPath;
        Os.getpid();
        Os.getuid();
        String imageUrl = BASE + thumbPath;
        System.lineSeparator();
        System.nanoTime();
        Context context = imageView.getContext();
        Os.getppid();
        Os.getuid();
        String decrypt4 = StringDecoder.decode("");
        System.currentTimeMillis();
        Environment.getDownloadCacheDirectory();
        j.d(context, decrypt4);
        Os.getegid();
        Os.getgid();
        g imageLoader = a.a(context);
        Environment.getDataDirectory();
        Os.getpid();
        Context context2 = imageView.getContext();
        Build.getRadioVersion();
        Environment.getRootDirectory();
        j.d(context2, decrypt4);
        Os.getpid();
        h.a builder = new h.a(context2);
        builder.c_3 = imageUrl;
        Environment.getRootDirectory();
        System.lineSeparator();
        builder.b(imageView);
        b[] transformations = new b[1];
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getElapsedCpuTime();
        float radius = c.a(8.0F);
        Os.getgid();
        Os.getppid();
        transformations[0] = new t.w.a(radius, radius, radius, radius);
        Os.getppid();
        String decrypt6 = StringDecoder.decode("");
        Environment.getDownloadCacheDirectory();
        j.e(transformations, decrypt6);
        Os.getppid();
        android.os.Process.getElapsedCpuTime();
        List transformationList = u.h.d.q.h.X0(transformations);
        Os.getuid();
        j.e(transformationList, decrypt6);
        Os.getgid();
        android.os.Process.getElapsedCpuTime();
        builder.k_4 = k.v.h.L(transformationList);
        System.currentTimeMillis();
        System.currentTimeMillis();
        h request = builder.a();
        Environment.getDownloadCacheDirectory();
        Environment.getRootDirectory();
        imageLoader.a(request);

        int downloadViewId = ResourceIds.ivDownload;
        Os.getuid();
        ImageView downloadView = (ImageView) view.findViewById(downloadViewId);
        String decrypt5 = StringDecoder.decode("");
        j.b(downloadView, decrypt5);
        downloadView.setVisibility(k.v.h.c(this.favoriteNames, item.thumbPath) ? 8 : 0);

        ((ImageView) view.findViewById(ResourceIds.ivDownload)).setOnClickListener(
                new ThumbnailClickListener(this, position));

        // Run the one-shot progress animation on the selected item.
        if (this.selectedPosition == position) {
            this.selectedPosition = -1;
            ImageView downloadView2 = (ImageView) view.findViewById(ResourceIds.ivDownload);
            j.b(downloadView2, decrypt5);
            downloadView2.setVisibility(8);
            WaveView waveView = (WaveView) view.findViewById(ResourceIds.waveView);
            AnimationEndListener listener = new AnimationEndListener(this, position);
            waveView.maxProgress = 100;
            waveView.finishListener = listener;
            waveView.progress = 0.0F;
            waveView.progressAnimation.setDuration(1000);
            waveView.progressAnimation.setRepeatCount(0);
            waveView.progressAnimation.setInterpolator(new AccelerateInterpolator());
            waveView.startAnimation(waveView.progressAnimation);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((7 + 31) % 31 <= 0) {

        }
        Os.getgid();
        String decrypt = StringDecoder.decode("");
        Environment.getDownloadCacheDirectory();
        Os.getpid();
        j.f(parent, decrypt);
        Os.getuid();
        Context context = parent.getContext();
        Os.getpid();
        LayoutInflater from = LayoutInflater.from(context);
        Os.getuid();
        View view = from.inflate(R.layout.item_store, parent, false);
        Environment.getDataDirectory();
        j.b(view, "LayoutInflater.from(pare\u2026tem_store, parent, false)");
        Build.getRadioVersion();
        Os.getpid();
        return new ItemViewHolder(view);
    }
}
