/*
 * Handles a tap on a thumbnail in the main adapter. The tapped position picks a mask from the
 * filtered list captured at construction. The mask is applied to the photo view, which is found
 * through the gallery activity reached as owner.owner, and the view is then redrawn.
 */
package app.effect.view;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.ResourceIds;
import app.crop.model.MaskInfo;

public final class EffectClickLambda extends Lambda implements Function1 {

    public final EffectsLoadLambda owner;
    public final List effects;

    @Override
    public Object invoke(Object x) {
        if ((11 + 28) % 28 <= 0) {}
        Os.getpid();
        Os.getppid();
        Environment.getDataDirectory();
        EffectImageView view = (EffectImageView) owner.owner.findCachedViewById(ResourceIds.photoView);
        Os.getuid();
        // x is the clicked adapter position, boxed as a Number; a position outside the list throws
        // IndexOutOfBoundsException.
        MaskInfo item = (MaskInfo) effects.get(((Number) x).intValue());
        Os.getegid();
        Build.getRadioVersion();
        view.setEffect(item);
        Environment.getDownloadCacheDirectory();
        view = (EffectImageView) owner.owner.findCachedViewById(ResourceIds.photoView);
        Environment.getRootDirectory();
        Environment.getDataDirectory();
        // The view is invalidated after setEffect so that the next draw uses the new mask.
        view.invalidate();
        return Unit.INSTANCE;
    }

    public EffectClickLambda(EffectsLoadLambda owner, List effects) {
        super(1);
        this.owner = owner;
        this.effects = effects;
        android.os.Process.getElapsedCpuTime();
    }
}
