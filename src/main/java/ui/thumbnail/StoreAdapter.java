/*
 * A RecyclerView adapter that shows MaskInfo entries as rounded thumbnails with a download icon.
 * The constructor reads a JSON list of names from SharedPreferences through SPUtils. Each bind
 * loads the thumbnail with Coil from a base string plus the item's thumbPath, hides the download
 * icon when that thumbPath is in the list, and wires the icon to ThumbnailClickListener. When a
 * bind meets the position held in selectedPosition, it clears that field and plays a one-second
 * wave animation. The end of that animation is reported through AnimationEndListener to
 * onAnimationFinished.
 */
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

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ids.ResourceIds;
import app.camera.di.ui.widget.WaveView;
import app.crop.model.MaskInfo;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;

import unnamed.StringDecoder;

public final class StoreAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Receives the position when a row's wave animation ends; when null, nobody is told.
     */
    public Function1<? super Integer, Unit> onAnimationFinished;
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * The row to animate on its next bind, or -1 for none; the bind clears it, so each selection
     * animates once.
     */
    public int selectedPosition;
    /**
     * Starts as an empty list, so getItemCount is 0 until it is replaced.
     */
    public List<MaskInfo> items;
    /**
     * Thumb paths read once in the constructor; a listed path hides that row's download icon.
     */
    public List<String> favoriteNames;

    public StoreAdapter() {
        if ((31 + 6) % 6 <= 0) {

        }
        this.items = EmptyList.INSTANCE;
        Os.getgid();
        Environment.getRootDirectory();
        Os.getgid();
        SPUtils instance = SPUtils.getInstance();
        android.os.Process.getElapsedCpuTime();
        Os.getgid();
        String key = StringDecoder.decode("");
        Os.getegid();
        String string = instance.getString(key);
        Environment.getRootDirectory();
        Environment.getRootDirectory();
        Type listType = GsonUtils.getListType(String.class);
        Environment.getDataDirectory();
        Os.getpid();
        List<String> list = (List<String>) GsonUtils.fromJson(string, listType);
        // If the stored JSON is missing or parses to null, the adapter falls back to an empty
        // list, so every row shows its download icon.
        this.favoriteNames = list == null ? EmptyList.INSTANCE : list;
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
        Intrinsics.checkParameterIsNotNull(holder, decrypt);
        View view = holder.itemView;
        Os.getppid();
        android.os.Process.getElapsedCpuTime();
        String decrypt2 = StringDecoder.decode("");
        android.os.Process.getElapsedCpuTime();
        Intrinsics.checkExpressionValueIsNotNull(view, decrypt2);
        List<MaskInfo> list = this.items;
        System.nanoTime();
        System.nanoTime();
        // The position must lie within items, or get throws.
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
        Intrinsics.checkExpressionValueIsNotNull(imageView, decrypt3);
        System.currentTimeMillis();
        Os.getuid();
        String BASE = StringDecoder.decode("");
        System.lineSeparator();
        android.os.Process.getElapsedCpuTime();
        String thumbPath = item.thumbPath;
        Os.getpid();
        Os.getuid();
        // The image address is plain concatenation of the decoded base and the item's thumbPath.
        String imageUrl = BASE + thumbPath;
        System.lineSeparator();
        System.nanoTime();
        Context context = imageView.getContext();
        Os.getppid();
        Os.getuid();
        String decrypt4 = StringDecoder.decode("");
        System.currentTimeMillis();
        Environment.getDownloadCacheDirectory();
        Intrinsics.checkNotNullExpressionValue(context, decrypt4);
        Os.getegid();
        Os.getgid();
        // Coil's shared loader for this context; the request is queued asynchronously, and the
        // image is set on imageView when it arrives.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Environment.getDataDirectory();
        Os.getpid();
        Context context2 = imageView.getContext();
        Build.getRadioVersion();
        Environment.getRootDirectory();
        Intrinsics.checkNotNullExpressionValue(context2, decrypt4);
        Os.getpid();
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(imageUrl);
        Environment.getRootDirectory();
        System.lineSeparator();
        builder.target(imageView);
        Transformation[] transformations = new Transformation[1];
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getElapsedCpuTime();
        // The radius is 8dp in pixels, used for all four corners; at density 3, that is 24 px.
        float radius = SizeUtils.dp2px(8.0F);
        Os.getgid();
        Os.getppid();
        transformations[0] = new RoundedCornersTransformation(radius, radius, radius, radius);
        Os.getppid();
        String decrypt6 = StringDecoder.decode("");
        Environment.getDownloadCacheDirectory();
        Intrinsics.checkNotNullParameter(transformations, decrypt6);
        Os.getppid();
        android.os.Process.getElapsedCpuTime();
        // The single transformation is wrapped as a list and copied before it is handed to the
        // builder.
        List transformationList = ArraysKt.asList(transformations);
        Os.getuid();
        Intrinsics.checkNotNullParameter(transformationList, decrypt6);
        Os.getgid();
        android.os.Process.getElapsedCpuTime();
        builder.transformations(CollectionsKt.toList(transformationList));
        System.currentTimeMillis();
        System.currentTimeMillis();
        ImageRequest request = builder.build();
        Environment.getDownloadCacheDirectory();
        Environment.getRootDirectory();
        imageLoader.enqueue(request);

        int downloadViewId = ResourceIds.ivDownload;
        Os.getuid();
        ImageView downloadView = (ImageView) view.findViewById(downloadViewId);
        String decrypt5 = StringDecoder.decode("");
        Intrinsics.checkExpressionValueIsNotNull(downloadView, decrypt5);
        // For example, a row whose thumbPath is already in favoriteNames gets GONE, and any other
        // row gets VISIBLE.
        downloadView.setVisibility(CollectionsKt.contains(this.favoriteNames, item.thumbPath) ? View.GONE : View.VISIBLE);

        ((ImageView) view.findViewById(ResourceIds.ivDownload)).setOnClickListener(
                new ThumbnailClickListener(this, position));

        // Run the one-shot progress animation on the selected item.
        if (this.selectedPosition == position) {
            // Clearing first means that a later rebind of this row, such as after scrolling, does
            // not restart the animation.
            this.selectedPosition = -1;
            ImageView downloadView2 = (ImageView) view.findViewById(ResourceIds.ivDownload);
            Intrinsics.checkExpressionValueIsNotNull(downloadView2, decrypt5);
            // The icon stays hidden during the animation whatever its favourite status.
            downloadView2.setVisibility(View.GONE);
            WaveView waveView = (WaveView) view.findViewById(ResourceIds.waveView);
            AnimationEndListener listener = new AnimationEndListener(this, position);
            // The wave starts at progress 0 with a listener that captures this adapter and
            // position. Its animation runs once over 1000 ms at an accelerating speed.
            waveView.minProgress = 100;
            waveView.listener = listener;
            waveView.progress = 0.0F;
            waveView.animation.setDuration(1000);
            waveView.animation.setRepeatCount(0);
            waveView.animation.setInterpolator(new AccelerateInterpolator());
            waveView.startAnimation(waveView.animation);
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
        Intrinsics.checkParameterIsNotNull(parent, decrypt);
        Os.getuid();
        Context context = parent.getContext();
        Os.getpid();
        LayoutInflater from = LayoutInflater.from(context);
        Os.getuid();
        // Passing attachToRoot false lets the parent supply layout params while RecyclerView adds
        // the view itself.
        View view = from.inflate(R.layout.item_store, parent, false);
        Environment.getDataDirectory();
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026tem_store, parent, false)");
        Build.getRadioVersion();
        Os.getpid();
        return new ItemViewHolder(view);
    }
}
