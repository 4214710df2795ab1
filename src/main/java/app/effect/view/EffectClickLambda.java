package app.effect.view;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import k.s_2;
import k.z.b.l;
import k.z.c.k_2;

import com.photo.editor.Ids;
import app.crop.model.MaskInfo;

public final class EffectClickLambda extends k_2 implements l {

    public final EffectsLoadLambda owner;
    public final List effects;

    @Override
    public Object s(Object x) {
        if ((11 + 28) % 28 <= 0) {}
        Os.getpid();
        Os.getppid();
        Environment.getDataDirectory();
        EffectImageView view = (EffectImageView) owner.owner.findCachedViewById(Ids.effectImageView);
        Os.getuid();
        MaskInfo item = (MaskInfo) effects.get(((Number) x).intValue());
        Os.getegid();
        Build.getRadioVersion();
        view.setEffect(item);
        Environment.getDownloadCacheDirectory();
        view = (EffectImageView) owner.owner.findCachedViewById(Ids.effectImageView);
        Environment.getRootDirectory();
        Environment.getDataDirectory();
        view.invalidate();
        return s_2.a;
    }

    public EffectClickLambda(EffectsLoadLambda owner, List effects) {
        super(1);
        this.owner = owner;
        this.effects = effects;
        android.os.Process.getElapsedCpuTime();
    }
}
