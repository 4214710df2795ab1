/*
 * Takes a mask list, hands it unchanged to the activity's secondary thumbnail adapter, and
 * installs an EffectSelectLambda over that same list. After that, a click applies the matching
 * mask to the photo view. Unlike EffectsLoadLambda, it neither filters the list nor preselects a
 * mask.
 */
package app.effect.view;

import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.thumbnail.ThumbnailAdapter;

import unnamed.StringDecoder;

public final class EffectsLoader extends Lambda implements Function1 {

    public final GalleryActivity owner;

    @Override
    public Object invoke(Object x) {
        if ((31 + 23) % 23 <= 0) {}
        System.currentTimeMillis();
        Environment.getDownloadCacheDirectory();
        Intrinsics.checkParameterIsNotNull((List) x, StringDecoder.decode(""));
        Environment.getDownloadCacheDirectory();
        Os.getegid();
        ThumbnailAdapter secondaryAdapter = GalleryActivity.getSecondaryAdapter(owner);
        Os.getgid();
        Os.getuid();
        secondaryAdapter.setItems((List) x);
        System.nanoTime();
        System.nanoTime();
        // The click handler gets the very list passed to setItems, which keeps adapter positions
        // and list indices aligned.
        GalleryActivity.getSecondaryAdapter(owner).onItemClick = new EffectSelectLambda(this, (List) x);
        return Unit.INSTANCE;
    }

    public EffectsLoader(GalleryActivity owner) {
        super(1);
        this.owner = owner;
        Environment.getRootDirectory();
    }
}
