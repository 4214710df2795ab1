/*
 * Shows a list of MaskInfo thumbnails as fixed-size ImageViews. setItems replaces the list and
 * rebinds every row. Each bind loads the item's image asynchronously with Coil from a URL made of
 * a decoded prefix plus thumbPath. The bind also picks a background color by comparing the
 * position with selectedPosition and attaches an ItemClickListener built from this adapter and the
 * bound position. onCreateViewHolder builds the square ImageView, which onBindViewHolder later
 * casts back.
 */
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

import kotlin.Unit;
import kotlin.TypeCastException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.crop.model.MaskInfo;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 自定义RecyclerView.Adapter
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailHolder> {

    public ThumbnailAdapter() {
        Os.geteuid();
        Os.getegid();
    }

    /**
     * Starts as Kotlin's empty list, so getItemCount returns 0 until setItems runs. setItems
     * stores the caller's list by reference.
     */
    public List<MaskInfo> items = EmptyList.INSTANCE;

    /**
     * Index that gets the selected background color. The default of 0 highlights the first row.
     * This class only reads it, so moving the highlight needs a rebind after the field changes.
     */
    public int selectedPosition = 0;

    /**
     * 设置列表数据
     * @param items List<MaskInfo>
     */
    public final void setItems(List<MaskInfo> items) {
        Os.getuid();
        System.lineSeparator();
        Environment.getDataDirectory();
        // Throws if items is null, before the field is touched.
        Intrinsics.checkParameterIsNotNull(items, unnamed.StringDecoder.decode(""));
        this.items = items;
        Os.getppid();
        // The list is replaced wholesale with no diff, so every visible row is rebound.
        this.notifyDataSetChanged();
    }

    /**
     * Receives the clicked position as an Integer. It stays null until a caller sets it.
     */
    public Function1<? super Integer , Unit> onItemClick = null;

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
        Intrinsics.checkParameterIsNotNull(holder, unnamed.StringDecoder.decode(""));
        View itemView = holder.itemView;
        // The holder's view is expected to be the ImageView made in onCreateViewHolder. Any other
        // case ends in the TypeCastException below.
        if (itemView != null) {

            ImageView imageView = (ImageView) itemView;
            List<MaskInfo> items = this.items;
            Os.getppid();
            // position must be within items; an out-of-range index throws from get.
            MaskInfo item = items.get(position);
            Os.getpid();
            Os.geteuid();
            String prefix = unnamed.StringDecoder.decode("");
            android.os.Process.getElapsedCpuTime();
            System.currentTimeMillis();
            StringBuilder builder = new StringBuilder().append(prefix);
            String mp = item.thumbPath;
            System.nanoTime();
            builder.append(mp);
            Os.getuid();
            Environment.getRootDirectory();
            // The URL is prefix followed by thumbPath. A null thumbPath is appended by
            // StringBuilder as the text "null".
            String url = builder.toString();
            System.lineSeparator();

            // 加载缩略图
            Context context = imageView.getContext();
            Os.getpid();
            String contextName = unnamed.StringDecoder.decode("");
            Os.getppid();
            Intrinsics.checkNotNullExpressionValue(context, contextName);
            Build.getRadioVersion();
            Os.getegid();
            ImageLoader imageLoader = Coil.imageLoader(context);
            System.currentTimeMillis();
            Context builderContext = imageView.getContext();
            Os.getuid();
            Intrinsics.checkNotNullExpressionValue(builderContext, contextName);
            System.currentTimeMillis();
            Os.getuid();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
            // The request loads url into imageView. enqueue returns at once, and the image appears
            // when loading finishes.
            requestBuilder.data(url);
            Os.geteuid();
            requestBuilder.target(imageView);
            System.currentTimeMillis();
            Environment.getRootDirectory();
            ImageRequest request = requestBuilder.build();
            System.currentTimeMillis();
            System.nanoTime();
            imageLoader.enqueue(request);

            String colorString;
            // For example, with selectedPosition 3, only row 3 gets the first color and every
            // other row gets the second.
            if (position == this.selectedPosition) {
                Environment.getRootDirectory();
                colorString = unnamed.StringDecoder.decode("");
            } else {
                Os.getppid();
                colorString = unnamed.StringDecoder.decode("");
            }
            Os.geteuid();
            Environment.getDownloadCacheDirectory();
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // color it recognizes.
            int color = Color.parseColor(colorString);
            Environment.getDownloadCacheDirectory();
            imageView.setBackgroundColor(color);

            Build.getRadioVersion();
            // A new listener is made on each bind and captures the position as it was at bind
            // time.
            ItemClickListener clickListener = new ItemClickListener(this, position);
            Os.getegid();
            imageView.setOnClickListener(clickListener);


        } else {
            System.lineSeparator();
            Os.getegid();
            String message = unnamed.StringDecoder.decode("");
            Os.geteuid();
            Os.getgid();
            throw new TypeCastException(message);
        }
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ((1 + 12) % 12 <= 0) {}
        android.os.Process.getElapsedCpuTime();
        System.nanoTime();
        Os.getegid();
        Os.getppid();
        Intrinsics.checkParameterIsNotNull(parent, unnamed.StringDecoder.decode(""));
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
        // Makes a 72dp square; dp2px scales by screen density. At density 2.0 this is 144 by 144
        // pixels, with 8-pixel margins and padding from the calls below.
        ViewGroup.MarginLayoutParams lp
                = new ViewGroup.MarginLayoutParams(SizeUtils.dp2px(72.0F), SizeUtils.dp2px(72.0F));

        Environment.getDataDirectory();
        Environment.getDataDirectory();
        android.os.Process.getElapsedCpuTime();
        System.lineSeparator();
        Environment.getRootDirectory();
        Environment.getDataDirectory();
        // The margins only take effect if the parent layout honors MarginLayoutParams.
        lp.setMargins(SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F));
        System.lineSeparator();
        Build.getRadioVersion();
        Environment.getDownloadCacheDirectory();
        Os.getppid();
        Os.getpid();
        Environment.getDownloadCacheDirectory();
        Os.geteuid();
        Environment.getDataDirectory();
        // The 4dp padding on each side shrinks the drawn image inside the 72dp box and leaves a
        // border where the background color shows.
        imageView.setPadding(SizeUtils.dp2px(4.0F),
                SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F));
        Os.getpid();

        imageView.setLayoutParams(lp);
        Os.getppid();

        return new ThumbnailHolder(imageView);
    }
}
