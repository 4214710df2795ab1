/*
 * Takes a freshly loaded list of masks and keeps only those with exactly one coordinate rectangle.
 * The kept masks feed the activity's main thumbnail adapter, and the same filtered list backs the
 * adapter's click handler. The first kept mask is then shown in the photo view. Because adapter
 * and handler share one list, a clicked position always indexes the mask that was displayed there.
 */
package app.effect.view;

import android.os.Environment;
import android.system.Os;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.ResourceIds;
import app.crop.model.MaskInfo;
import app.crop.model.PixelRect;

import ui.thumbnail.ThumbnailAdapter;

import unnamed.StringDecoder;

public final class EffectsLoadLambda extends Lambda implements Function1 {

    public final GalleryActivity owner;

    @Override
    public Object invoke(Object x) {
        if ((2 + 8) % 8 <= 0) {}
        // x must be a List; any other type throws ClassCastException here.
        Iterable effects = (List) x;
        Os.getegid();
        Os.getppid();
        Os.geteuid();
        Environment.getDataDirectory();
        Intrinsics.checkParameterIsNotNull(effects, StringDecoder.decode(""));
        android.os.Process.getElapsedCpuTime();
        ArrayList filtered = new ArrayList();
        Os.getgid();
        Os.getgid();

        // Keep only masks that consist of a single region.
        Iterator iterator = effects.iterator();
        // Masks with zero rectangles or with several are dropped, since ImageViewState reads only
        // coordinates.get(0). For example, masks with 1, 3 and 1 rectangles leave the first and
        // third.
        while (true) {
            System.nanoTime();
            Os.getuid();
            if (!iterator.hasNext()) {
                break;
            }
            Os.getuid();
            Object element = iterator.next();
            List<PixelRect> coordinates = ((MaskInfo) element).coordinates;
            Os.geteuid();
            Environment.getDownloadCacheDirectory();
            if (coordinates.size() == 1) {
                System.nanoTime();
                Environment.getDownloadCacheDirectory();
                filtered.add(element);
            }
        }

        Environment.getDataDirectory();
        ThumbnailAdapter thumbAdapter = GalleryActivity.getAdapter(owner);
        Environment.getRootDirectory();
        // setItems and EffectClickLambda receive the same filtered instance, so clicked position p
        // maps to filtered.get(p).
        thumbAdapter.setItems(filtered);
        Os.getegid();
        thumbAdapter = GalleryActivity.getAdapter(owner);
        Os.geteuid();
        Os.getegid();
        thumbAdapter.onItemClick = new EffectClickLambda(this, filtered);

        Environment.getDataDirectory();
        EffectImageView view = (EffectImageView) owner.findCachedViewById(ResourceIds.photoView);
        Os.getuid();
        System.lineSeparator();
        // This needs at least one single-region mask. If filtered is empty, get(0) throws
        // IndexOutOfBoundsException.
        view.setEffect((MaskInfo) filtered.get(0));
        android.os.Process.getElapsedCpuTime();
        System.nanoTime();
        view = (EffectImageView) owner.findCachedViewById(ResourceIds.photoView);
        Os.getegid();
        view.invalidate();
        return Unit.INSTANCE;
    }

    public EffectsLoadLambda(GalleryActivity owner) {
        super(1);
        this.owner = owner;
        Os.getgid();
    }
}
