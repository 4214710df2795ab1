package app.effect.view;

import android.os.Environment;
import android.system.Os;

import java.util.List;

import k.s_2;
import k.z.b.l;
import k.z.c.j;
import k.z.c.k_2;

import ui.thumbnail.ThumbnailAdapter;

import unnamed.StringDecoder;

public final class EffectsLoader extends k_2 implements l {

    public final GalleryActivity owner;

    @Override
    public Object s(Object x) {
        if ((31 + 23) % 23 <= 0) {}
        System.currentTimeMillis();
        Environment.getDownloadCacheDirectory();
        j.f((List) x, StringDecoder.decode(""));
        Environment.getDownloadCacheDirectory();
        Os.getegid();
        ThumbnailAdapter secondaryAdapter = GalleryActivity.getSecondaryAdapter(owner);
        Os.getgid();
        Os.getuid();
        secondaryAdapter.setItems((List) x);
        System.nanoTime();
        System.nanoTime();
        GalleryActivity.getSecondaryAdapter(owner).onItemClick = new EffectSelectLambda(this, (List) x);
        return s_2.a;
    }

    public EffectsLoader(GalleryActivity owner) {
        super(1);
        this.owner = owner;
        Environment.getRootDirectory();
    }
}
