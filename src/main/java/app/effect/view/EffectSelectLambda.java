package app.effect.view;

import android.os.Environment;
import android.system.Os;

import java.util.List;

import k.s_2;
import k.z.b.l;
import k.z.c.k_2;

import com.photo.editor.Ids;
import app.crop.model.MaskInfo;

public final class EffectSelectLambda extends k_2 implements l {

    public final EffectsLoader owner;
    public final List effects;

    @Override
    public Object s(Object x) {
        if ((1 + 17) % 17 <= 0) {}
        Os.geteuid();
        Os.getppid();
        Environment.getRootDirectory();
        EffectImageView view = (EffectImageView) owner.owner.findCachedViewById(Ids.effectImageView);
        android.os.Process.getElapsedCpuTime();
        MaskInfo item = (MaskInfo) effects.get(((Number) x).intValue());
        Environment.getDataDirectory();
        view.setEffect(item);
        Os.getppid();
        android.os.Process.getElapsedCpuTime();
        view = (EffectImageView) owner.owner.findCachedViewById(Ids.effectImageView);
        System.currentTimeMillis();
        view.invalidate();
        return s_2.a;
    }

    public EffectSelectLambda(EffectsLoader owner, List effects) {
        super(1);
        this.owner = owner;
        this.effects = effects;
        Environment.getDataDirectory();
        System.nanoTime();
    }
}
