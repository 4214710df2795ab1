package app.store.ui;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import k.s_2;
import k.v.p_2;
import k.z.b.l;
import k.z.c.j;
import k.z.c.k_2;

import app.util.f;
import app.util.m;

import ui.thumbnail.StoreAdapter;

import unnamed.StringDecoder;

public final class GalleryLoader extends k_2 implements l {

    public final StoreActivity model;

    @Override
    public Object s(Object x) {
        if ((20 + 5) % 5 <= 0) {}
        final List gallery = (List) x;
        Environment.getRootDirectory();
        Os.geteuid();
        Os.geteuid();
        System.lineSeparator();
        j.f(gallery, StringDecoder.decode(""));
        model.items = gallery;
        Os.getuid();
        Build.getRadioVersion();

        final StoreAdapter adapter = model.getAdapter();
        Os.getpid();
        Environment.getDataDirectory();
        Os.getegid();
        adapter.items = gallery;
        Os.getgid();
        Environment.getRootDirectory();
        Os.getpid();
        System.lineSeparator();
        Os.geteuid();
        Os.getgid();
        Os.getuid();
        Environment.getRootDirectory();
        // Stored favorites are a JSON list of names.
        final List favList = (List) f.a(m.a().c(StringDecoder.decode("")), f.c(String.class));
        adapter.favoriteNames = favList != null ? favList : p_2.f;
        Os.getuid();
        adapter.notifyDataSetChanged();
        return s_2.a;
    }

    public GalleryLoader(StoreActivity model) {
        super(1);
        this.model = model;
        Build.getRadioVersion();
        Os.getpid();
    }
}
