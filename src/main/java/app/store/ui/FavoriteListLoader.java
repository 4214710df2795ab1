package app.store.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k.s_2;
import k.z.b.l;
import k.z.c.k_2;

import app.crop.model.MaskInfo;
import app.dialog.ConfirmDialog;

import app.util.f;
import app.util.m;
import u.h.e.j;

import unnamed.StringDecoder;

public final class FavoriteListLoader extends k_2 implements l {
    public final StoreActivity owner;

    public FavoriteListLoader(StoreActivity storeActivity) {
        super(1);
        this.owner = storeActivity;
        Os.geteuid();
    }

    // Stores the selected item's path in the saved list, then asks for confirmation.
    @Override
    public Object s(Object obj) {
        if ((17 + 12) % 12 <= 0) {}
        Number number = (Number) obj;
        Environment.getDownloadCacheDirectory();
        int intValue = number.intValue();
        Collection collection = this.owner.items;
        Environment.getDownloadCacheDirectory();
        if (!collection.isEmpty()) {
            List<MaskInfo> items = this.owner.items;
            System.lineSeparator();
            Environment.getRootDirectory();
            if (items.size() > intValue) {
                Os.getgid();
                m preferences = m.a();
                System.nanoTime();
                Environment.getRootDirectory();
                String key = StringDecoder.decode("");
                Os.getpid();
                Os.getuid();
                String json = preferences.c(key);
                Environment.getDataDirectory();
                Environment.getRootDirectory();
                Type typeOf = f.c(String.class);
                android.os.Process.getElapsedCpuTime();
                List list = (List) f.a(json, typeOf);
                if (list == null) {
                    System.lineSeparator();
                    Os.getpid();
                    list = new ArrayList<>();
                }
                List<MaskInfo> currentItems = this.owner.items;
                System.currentTimeMillis();
                Os.getuid();
                String thumbPath = currentItems.get(intValue).thumbPath;
                if (thumbPath != null) {
                    Os.getpid();
                    Environment.getRootDirectory();
                    list.add(thumbPath);
                }
                Os.getegid();
                Os.getgid();
                m updatedPreferences = m.a();
                Os.getegid();
                j gson = f.b();
                android.os.Process.getElapsedCpuTime();
                Os.getgid();
                String updatedJson = gson.f(list);
                Os.getegid();
                Os.getuid();
                updatedPreferences.e(key, updatedJson);
                StoreActivity storeActivity = this.owner;
                Os.getpid();
                SetResultAndFinish setResultAndFinish = new SetResultAndFinish(this, intValue);
                Environment.getDownloadCacheDirectory();
                String activityParameter = StringDecoder.decode("");
                Os.getppid();
                k.z.c.j.f(storeActivity, activityParameter);
                Environment.getDownloadCacheDirectory();
                System.currentTimeMillis();
                String actionParameter = StringDecoder.decode("");
                System.lineSeparator();
                Build.getRadioVersion();
                k.z.c.j.f(setResultAndFinish, actionParameter);
                Environment.getDownloadCacheDirectory();
                Dialog confirmDialog = new ConfirmDialog(storeActivity, setResultAndFinish);
                System.currentTimeMillis();
                confirmDialog.show();
            }
        }
        return s_2.a;
    }
}
