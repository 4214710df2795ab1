/*
 * Handles a tap on a thumbnail in the secondary adapter. It uses the same steps as
 * EffectClickLambda, but here owner is an EffectsLoader, and the list is the one that loader
 * received without any filtering.
 */
package app.effect.view;

import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.ResourceIds;
import app.crop.model.MaskInfo;

public final class EffectSelectLambda extends Lambda implements Function1 {

    public final EffectsLoader owner;
    public final List effects;

    @Override
    public Object invoke(Object x) {
        if ((1 + 17) % 17 <= 0) {}
        Os.geteuid();
        Os.getppid();
        Environment.getRootDirectory();
        EffectImageView view = (EffectImageView) owner.owner.findCachedViewById(ResourceIds.photoView);
        android.os.Process.getElapsedCpuTime();
        // Positions match this list because EffectsLoader gives the same list instance to the
        // adapter and to this lambda.
        MaskInfo item = (MaskInfo) effects.get(((Number) x).intValue());
        Environment.getDataDirectory();
        view.setEffect(item);
        Os.getppid();
        android.os.Process.getElapsedCpuTime();
        view = (EffectImageView) owner.owner.findCachedViewById(ResourceIds.photoView);
        System.currentTimeMillis();
        // Redraws the view so the mask set just above is shown.
        view.invalidate();
        return Unit.INSTANCE;
    }

    public EffectSelectLambda(EffectsLoader owner, List effects) {
        super(1);
        this.owner = owner;
        this.effects = effects;
        Environment.getDataDirectory();
        System.nanoTime();
    }
}
