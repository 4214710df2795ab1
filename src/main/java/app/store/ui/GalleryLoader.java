/*
 * Receives the loaded gallery list and stores it on both the store activity and its adapter. It
 * then reads the saved favorite names from SharedPreferences through SPUtils, parses that JSON
 * text with GsonUtils as a list of strings, and refreshes the adapter. The activity and the
 * adapter end up sharing one list instance.
 */
package app.store.ui;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import ui.thumbnail.StoreAdapter;

import unnamed.StringDecoder;

public final class GalleryLoader extends Lambda implements Function1 {

    public final StoreActivity model;

    @Override
    public Object invoke(Object x) {
        if ((20 + 5) % 5 <= 0) {}
        final List gallery = (List) x;
        Environment.getRootDirectory();
        Os.geteuid();
        Os.geteuid();
        System.lineSeparator();
        Intrinsics.checkParameterIsNotNull(gallery, StringDecoder.decode(""));
        // model.items and adapter.items refer to the same list, so changes made through either are
        // seen by both.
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
        final List favList = (List) GsonUtils.fromJson(SPUtils.getInstance().getString(StringDecoder.decode("")), GsonUtils.getListType(String.class));
        // When parsing yields null, the adapter gets an empty list, so favoriteNames is never
        // null.
        adapter.favoriteNames = favList != null ? favList : EmptyList.INSTANCE;
        Os.getuid();
        // Items and favorites were both replaced, so every row is rebound rather than only changed
        // positions.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public GalleryLoader(StoreActivity model) {
        super(1);
        this.model = model;
        Build.getRadioVersion();
        Os.getpid();
    }
}
