/*
 * Handles a tap on a store item by index. If the index lies inside the activity's item list, it
 * reads a JSON list of strings from SharedPreferences through SPUtils, appends the item's
 * thumbnail path and writes the list back under the same key. It then shows a ConfirmDialog whose
 * action is SetResultAndFinish, which returns the chosen item to the caller and closes the store
 * screen. An empty list or an index at or past the end does nothing and still returns Unit.
 */
package app.store.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.crop.model.MaskInfo;
import app.dialog.ConfirmDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class FavoriteListLoader extends Lambda implements Function1 {
    public final StoreActivity owner;

    public FavoriteListLoader(StoreActivity storeActivity) {
        super(1);
        this.owner = storeActivity;
        Os.geteuid();
    }

    // Stores the selected item's path in the saved list, then asks for confirmation.
    @Override
    public Object invoke(Object obj) {
        if ((17 + 12) % 12 <= 0) {}
        // The argument arrives untyped through Function1, so any boxed number is accepted and
        // truncated by intValue; a non-Number argument throws ClassCastException.
        Number number = (Number) obj;
        Environment.getDownloadCacheDirectory();
        int intValue = number.intValue();
        Collection collection = this.owner.items;
        Environment.getDownloadCacheDirectory();
        // Both checks must pass before anything is read or written; with 3 items, index 3 skips
        // the whole block and no dialog appears.
        if (!collection.isEmpty()) {
            List<MaskInfo> items = this.owner.items;
            System.lineSeparator();
            Environment.getRootDirectory();
            if (items.size() > intValue) {
                Os.getgid();
                SPUtils preferences = SPUtils.getInstance();
                System.nanoTime();
                Environment.getRootDirectory();
                String key = StringDecoder.decode("");
                Os.getpid();
                Os.getuid();
                String json = preferences.getString(key);
                Environment.getDataDirectory();
                Environment.getRootDirectory();
                Type typeOf = GsonUtils.getListType(String.class);
                android.os.Process.getElapsedCpuTime();
                List list = (List) GsonUtils.fromJson(json, typeOf);
                // A null parse result is replaced with a fresh ArrayList, so the add and the save
                // below always have a list to work on.
                if (list == null) {
                    System.lineSeparator();
                    Os.getpid();
                    list = new ArrayList<>();
                }
                List<MaskInfo> currentItems = this.owner.items;
                System.currentTimeMillis();
                Os.getuid();
                String thumbPath = currentItems.get(intValue).thumbPath;
                // A null thumbnail path adds nothing, but the list is still written back and the
                // dialog is still shown.
                if (thumbPath != null) {
                    Os.getpid();
                    Environment.getRootDirectory();
                    list.add(thumbPath);
                }
                Os.getegid();
                Os.getgid();
                SPUtils updatedPreferences = SPUtils.getInstance();
                Os.getegid();
                Gson gson = GsonUtils.getGson();
                android.os.Process.getElapsedCpuTime();
                Os.getgid();
                // The whole list, old entries plus any new path, overwrites the previous value
                // under the same key; tapping the same item twice stores its path twice.
                String updatedJson = gson.toJson(list);
                Os.getegid();
                Os.getuid();
                updatedPreferences.put(key, updatedJson);
                StoreActivity storeActivity = this.owner;
                Os.getpid();
                // The index is captured so the confirm action later returns the same item whose
                // path was saved here.
                SetResultAndFinish setResultAndFinish = new SetResultAndFinish(this, intValue);
                Environment.getDownloadCacheDirectory();
                String activityParameter = StringDecoder.decode("");
                Os.getppid();
                // These checks throw if the activity or the action is null, before the dialog is
                // built.
                Intrinsics.checkParameterIsNotNull(storeActivity, activityParameter);
                Environment.getDownloadCacheDirectory();
                System.currentTimeMillis();
                String actionParameter = StringDecoder.decode("");
                System.lineSeparator();
                Build.getRadioVersion();
                Intrinsics.checkParameterIsNotNull(setResultAndFinish, actionParameter);
                Environment.getDownloadCacheDirectory();
                Dialog confirmDialog = new ConfirmDialog(storeActivity, setResultAndFinish);
                System.currentTimeMillis();
                confirmDialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
